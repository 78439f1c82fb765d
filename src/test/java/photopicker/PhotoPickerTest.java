/*
 * Robolectric tests for the photo picker, started as MultiPhotoActivity with the intent that
 * ReviewHelper.openMultiPicker sends. Before each test, three images are inserted into MediaStore
 * with bucket data, real JPEGs are written at their _data paths, the image-reading permission is
 * granted and AsyncTasks are made to run inline. Tests then drive the album popup, grid taps,
 * long-press, back, random pick and the columns menu. They check results through the picker's own
 * fields (photoAdapter, albums, photos, selectedPhotos, photoGrid, flipper) and through the result
 * intent's "all_path" array.
 */
package photopicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import com.main.MultiPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ReviewHelper;
import res.IdRes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerTest {
    /**
     * paths[i] is the file for p{i}.jpg. Index 1 is the only Screenshots photo.
     */
    private final String[] paths = new String[3];

    /** Three photos in MediaStore, newest first: two in "Camera", one in "Screenshots". */
    @Before
    public void putPhotosInMediaStore() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Order Camera, Screenshots, Camera. DATE_MODIFIED goes 100, 99, 98, so p0 is the newest.
        String[] folders = {"DCIM/Camera/", "Pictures/Screenshots/", "DCIM/Camera/"};
        for (int i = 0; i < 3; i++) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + i + ".jpg");
            v.put(MediaStore.Images.Media.RELATIVE_PATH, folders[i]);
            v.put(MediaStore.Images.Media.DATE_MODIFIED, 100 - i);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            // The fake provider names the bucket after the top folder and leaves its id empty.
            ContentValues bucket = new ContentValues();
            // The bucket id is the folder string's hash, equal for both Camera rows, so they group
            // into one album. The name is the last segment: "DCIM/Camera/" gives "Camera" and
            // "Pictures/Screenshots/" gives "Screenshots".
            bucket.put(MediaStore.Images.Media.BUCKET_ID, folders[i].hashCode());
            bucket.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, new File(folders[i]).getName());
            resolver.update(uri, bucket, null, null);
            // The _data column is read back to learn where the provider placed each row, so the
            // real file can be written there.
            try (Cursor c = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
                c.moveToFirst();
                paths[i] = c.getString(0);
            }
            // Real 40×30 JPEGs give the picker something decodable. The parent directories do not
            // exist yet, hence mkdirs.
            new File(paths[i]).getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(paths[i])) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // AsyncTasks run synchronously on the calling thread, so photo loading finishes inside
        // setup().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private PhotoPickerActivity start(Intent intent) {
        // Assigning to PhotoPickerActivity compiles because MultiPhotoActivity extends it, so
        // tests reach the base class fields.
        return Robolectric.buildActivity(MultiPhotoActivity.class, intent).setup().get();
    }

    /** The picker as ReviewHelper.openMultiPicker starts it. */
    private Intent pickerIntent() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewHelper.openMultiPicker(host, 2000);
        // Captures the intent passed to startActivityForResult with request code 2000.
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }

    @Test
    public void listsAlbumsFiltersAndReturnsTappedPath() {
        PhotoPickerActivity picker = start(pickerIntent());
        assertEquals(3, picker.photoAdapter.getCount());
        assertEquals(3, picker.albums.size());
        // Two buckets yield three album entries. Index 1 is Camera holding its 2 photos, and
        // position 2 is Screenshots.
        assertEquals("Camera", picker.albums.get(1).getName());
        assertEquals(2, picker.albums.get(1).getCount());

        // Album popup: choose "Screenshots".
        picker.findViewById(IdRes.album_button).performClick();
        GridView albumGrid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(IdRes.albumGrid);
        // Position and id 2 select Screenshots. No item view is needed for the click.
        albumGrid.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, picker.photoAdapter.getCount());

        GridView grid = picker.photoGrid;
        // getView builds a fresh item view for position 0, the album's only photo, paths[1].
        grid.performItemClick(picker.photoAdapter.getView(0, null, grid), 0, 0);
        // With no KEY_NUMBER_PHOTO extra, one tap ends the pick. The 500 ms idle lets the delayed
        // finish run before RESULT_OK and the single path are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertArrayEquals(new String[]{paths[1]}, shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
    }

    @Test
    public void photoDeletedFromAnAlbumLeavesTheOthers() {
        // The controller is kept so the test can pause and resume the same activity later.
        ActivityController<MultiPhotoActivity> controller = Robolectric.buildActivity(MultiPhotoActivity.class, pickerIntent()).setup();
        PhotoPickerActivity picker = controller.get();
        picker.findViewById(IdRes.album_button).performClick();
        GridView albumGrid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(IdRes.albumGrid);
        albumGrid.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Long-press the album's only photo: it opens in the gallery, which deletes it.
        GridView grid = picker.photoGrid;
        // Calls the long-click listener directly with a built item view instead of going through
        // the grid's own long-click handling.
        grid.getOnItemLongClickListener().onItemLongClick(grid, picker.photoAdapter.getView(0, null, grid), 0, 0);
        assertTrue(new File(paths[1]).delete());
        // Only the file is gone; its MediaStore row remains. After pause and resume the picker
        // must drop it from the open album (0 left) while the full list keeps paths[0] and
        // paths[2] in newest-first order.
        controller.pause().resume();
        assertEquals(0, picker.photoAdapter.getCount());
        assertEquals(Arrays.asList(paths[0], paths[2]), Arrays.asList(picker.photos.get(0).getPath(), picker.photos.get(1).getPath()));
    }

    @Test
    public void albumPopupOpensBelowTheAlbumButton() {
        PhotoPickerActivity picker = start(pickerIntent());
        View anchor = picker.findViewById(IdRes.album_button);
        anchor.performClick();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        WindowManager.LayoutParams placed = (WindowManager.LayoutParams) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().getRootView().getLayoutParams();
        // A non-zero height keeps the position check from passing trivially on an unlaid-out
        // button.
        assertTrue(anchor.getHeight() > 0);
        // The popup's y must equal the anchor's screen top plus its height, which places it
        // directly below the button.
        assertEquals(at[1] + anchor.getHeight(), placed.y);
    }

    @Test
    public void backUndoesPickAndRandomPickReturnsDevicePhotos() {
        // Allowing two photos means one tap selects without finishing, so back has a pick to undo.
        Intent intent = pickerIntent().putExtra("KEY_NUMBER_PHOTO", 2);
        PhotoPickerActivity picker = start(intent);
        picker.photoGrid.performItemClick(picker.photoAdapter.getView(0, null, picker.photoGrid), 0, 0);
        assertEquals(1, picker.selectedPhotos.size());
        picker.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null); // back undoes the pick
        assertEquals(0, picker.selectedPhotos.size());
        // Back with a selection only clears it; the picker must stay open.
        assertFalse(picker.isFinishing());
        picker.findViewById(IdRes.random_button).performClick();
        // After the random button the flipper shows index 1.
        assertEquals(1, picker.flipper.getDisplayedIndex());
        // Columns menu (the layout's showMenu2 button): the third choice is 4 columns.
        ((ViewGroup) picker.findViewById(IdRes.album_button).getParent()).getChildAt(3).performClick();
        ViewGroup buttons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(IdRes.buttonContainer);
        List<View> choices = new ArrayList<>();
        // The popup container also holds non-clickable children, so only clickable ones count as
        // choices. The third of them is 4 columns.
        for (int i = 0; i < buttons.getChildCount(); i++)
            if (buttons.getChildAt(i).isClickable())
                choices.add(buttons.getChildAt(i));
        choices.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, picker.photoGrid.getNumColumns());
        // The choice applies to the grid and is stored under "ColumnPhoto" in the default
        // preferences.
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(picker).getInt("ColumnPhoto", 0));

        picker.findViewById(IdRes.done_button).performClick();
        String[] picked = shadowOf(picker).getResultIntent().getStringArrayExtra("all_path");
        // The random pick's content is not fixed, so the test only checks the count (1 to 2,
        // within the allowed 2) and that every path is one of the inserted files.
        assertTrue(picked.length >= 1 && picked.length <= 2);
        List<String> all = Arrays.asList(paths);
        for (String p : picked)
            assertTrue(p, all.contains(p));
    }
}
