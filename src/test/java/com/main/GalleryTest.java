/*
 * Tests GalleryActivity's grid and GalleryActivity2's pager on photos written into the app's photo
 * folder, with Media registered under the "media" authority. Media gives each known path an id one
 * higher than its list index and records the URIs of a delete request. Media.confirm then deletes
 * those files. The tests click delete, call confirm and send RESULT_OK back with request code 502,
 * after which both screens must drop the deleted photos. Other tests cover newest-first order,
 * folder renaming, a rescan that may change the grid only from the main looper, long press,
 * swiping, and the info, share and editor actions.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.atsdev.mememakerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.dialog.ImagePreviewDialogTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /** Test-side system media store: ids for paths, and the delete request the system confirms. */
    public static class Media extends ContentProvider {
        static final List<String> paths = new ArrayList<>();
        /**
         * Filled by call with each delete request's URIs; confirm deletes the files they name.
         */
        static final List<Uri> requested = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Uses only args[0], the single selection argument, as a path: a known path gives one row
         * in the _id column, and an unknown one an empty cursor.
         */
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            if (paths.contains(args[0])) c.addRow(new Object[]{String.valueOf(paths.indexOf(args[0]) + 1)});
            return c;
        }
        /**
         * Copies the URIs from the clip_data extra into requested and returns a PendingIntent
         * under "result"; launching it is the IntentSender request the tests check for code 502.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            ClipData clip = extras.getParcelable("clip_data");
            for (int i = 0; i < clip.getItemCount(); i++) requested.add(clip.getItemAt(i).getUri());
            Bundle out = new Bundle();
            out.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return out;
        }
        /** The user confirms: the system deletes the requested files. */
        static void confirm() {
            // Maps each URI's last segment back to a path by subtracting 1, e.g. .../media/2
            // deletes paths.get(1), the middle photo.
            for (Uri uri : requested) new File(paths.get(Integer.parseInt(uri.getLastPathSegment()) - 1)).delete();
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    String dir;
    File oldest, middle, newest;

    @Before
    public void photos() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        // As on a device, the public picture folders sit under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        // The lists are static, so they are emptied here to keep ids and requests from earlier
        // tests out.
        Media.paths.clear();
        Media.requested.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        dir = AppConfig.getPhotoDirectory(RuntimeEnvironment.getApplication());
        // Sizes are b.jpg 50×20, c.png 60×10 and a.jpg 40×30; later checks use them to tell pages
        // apart.
        middle = ImagePreviewDialogTest.writePhoto(new File(dir + "b.jpg"), 50, 20);
        newest = ImagePreviewDialogTest.writePhoto(new File(dir + "c.png"), 60, 10);
        oldest = ImagePreviewDialogTest.writePhoto(new File(dir + "a.jpg"), 40, 30);
        // Timestamps run a, b, c from oldest to newest, unlike the write order b, c, a, so the
        // listing order must come from these times.
        oldest.setLastModified(1000000000000L);
        middle.setLastModified(1100000000000L);
        newest.setLastModified(1200000000000L);
        // Added oldest, middle, newest, giving ids 1, 2 and 3.
        for (File f : new File[]{oldest, middle, newest}) Media.paths.add(f.getPath());
    }

    @Test
    public void listsNewestFirstDeletesSelectedAndRenamesFolder() throws Exception {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        MemeCreatorTest.waitFor(() -> grid.getAdapter() != null);
        View first = grid.getAdapter().getView(0, null, grid);
        // A tap opens the pager with all names newest first and the folder path under
        // KEY_PATCH_PICTURE.
        first.findViewById(R.id.frameView).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList("c.png", "b.jpg", "a.jpg"), open.getStringArrayListExtra("listItem"));
        assertEquals(dir, open.getStringExtra("KEY_PATCH_PICTURE"));

        // Long-press the newest, tick the oldest, delete: the system request names those two.
        first.findViewById(R.id.frameView).performLongClick();
        // Row 2 is the oldest photo, a.jpg.
        grid.getAdapter().getView(2, null, grid).<android.widget.CheckBox>findViewById(R.id.checkBox).setChecked(true);
        activity.findViewById(R.id.deleteButton).performClick();
        assertEquals(2, Media.requested.size());
        // The delete goes through an IntentSender request with code 502; the same code is sent
        // back with RESULT_OK to finish it.
        assertEquals(502, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        Media.confirm();
        shadowOf(activity).callOnActivityResult(502, Activity.RESULT_OK, null);
        assertFalse(newest.exists() || oldest.exists());
        assertTrue(middle.exists());
        // Only after that result does the grid drop the two photos, leaving b.jpg.
        assertEquals(1, grid.getAdapter().getCount());

        // Rename: an empty name is refused, a new one is stored.
        activity.onChangeNameClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.etName);
        // A name of only spaces is refused like an empty one: the dialog stays open and shows
        // error_empty_name.
        name.setText("   ");
        dialog.findViewById(R.id.btnPrimary).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_empty_name), ((TextView) dialog.findViewById(R.id.tvError)).getText().toString());
        name.setText("My Memes");
        dialog.findViewById(R.id.btnPrimary).performClick();
        assertFalse(dialog.isShowing());
        // The accepted name is read back through AppConfig and shown on folderButton.
        assertEquals("My Memes", AppConfig.getFolderName(activity));
        assertEquals("My Memes", ((TextView) activity.findViewById(R.id.folderButton)).getText().toString());
    }

    @Test
    public void rescanOnResumeChangesTheGridListOnlyOnTheMainThread() throws Exception {
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GridView grid = controller.get().findViewById(R.id.gridView);
        MemeCreatorTest.waitFor(() -> grid.getAdapter() != null);
        // Pausing and resuming starts a rescan of the folder.
        controller.pause().resume();
        int shown = grid.getAdapter().getCount();
        // The scan has ample time to finish; its result must wait for the main looper.
        for (int i = 0; i < 50 && grid.getAdapter().getCount() == shown; i++) Thread.sleep(20);
        assertEquals(shown, grid.getAdapter().getCount());
        // The new list then has to arrive, with the count reaching 3.
        MemeCreatorTest.waitFor(() -> grid.getAdapter().getCount() == 3);
    }

    @Test
    public void longPressSelectsWithoutOpeningThePhoto() throws Exception {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridView);
        MemeCreatorTest.waitFor(() -> grid.getChildCount() > 0);
        View photo = grid.getChildAt(0).findViewById(R.id.frameView);
        long down = SystemClock.uptimeMillis();
        // Down at (1, 1), then the looper runs past the long-press timeout plus 200 ms so the long
        // press fires before the up; the up must not then count as a tap.
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        photo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(((CompoundButton) activity.findViewById(R.id.selectToggle)).isChecked());
        // Selection mode is on and no photo was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pagerShowsSwipesInfoSharesDeletes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity2.class)
                .putStringArrayListExtra("listItem", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.png")))
                .putExtra("KEY_PATCH_PICTURE", dir).putExtra("index", 0);
        GalleryActivity2 activity = Robolectric.buildActivity(GalleryActivity2.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TextView info = activity.findViewById(R.id.photoInfo);
        // a.jpg is 40×30: 100 × 40 / 30 = 133.3, rounded to 133; images are scaled to the pager,
        // so only the ratio tells which photo loaded.
        MemeCreatorTest.waitFor(() -> loadedAspects(pager).contains(133L)); // 40 x 30
        assertTrue(info.getText().toString().endsWith("40 x 30 pixels"));

        pager.beginFakeDrag();
        // Dragging left by 70% of the pager's width moves to item 1, b.jpg, which is 50×20.
        pager.fakeDragBy(-pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(info.getText().toString().endsWith("50 x 20 pixels"));

        activity.onMenuClick(info);
        ViewGroup buttons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.buttonContainer);
        // In the menu popup, button 1 opens the file info dialog for the current photo.
        buttons.getChildAt(1).performClick();
        Dialog fileInfo = ShadowDialog.getLatestDialog();
        assertEquals("b.jpg", ((TextView) fileInfo.findViewById(R.id.fileName)).getText().toString());
        assertEquals("50 x 20 pixels", ((TextView) fileInfo.findViewById(R.id.fileDimensions)).getText().toString());
        assertFalse(((TextView) fileInfo.findViewById(R.id.fileSize)).getText().toString().isEmpty());

        activity.onShareClick(null);
        // The started intent carries the ACTION_SEND in EXTRA_INTENT, and its stream is a content
        // URI rather than a file path.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        activity.onDeleteClick(null);
        // The current photo b.jpg has index 1 in Media.paths, so its id is 2.
        assertEquals(Uri.parse("content://media/external/images/media/2"), Media.requested.get(0));
        Media.confirm();
        shadowOf(activity).callOnActivityResult(502, Activity.RESULT_OK, null);
        assertFalse(middle.exists());
        // The list keeps a.jpg and c.png; the pager stays at index 1, which now holds c.png,
        // 60×10.
        assertEquals(Arrays.asList("a.jpg", "c.png"), activity.photoNames);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(info.getText().toString().endsWith("60 x 10 pixels"));
    }

    @Test
    public void editorMissingOffersThePromoLink() throws Exception {
        server.MediaServer.startForApp();
        // Cleared so the promo text shown comes from MediaServer, not from settings kept by
        // another test.
        app.promo.PromoHelper.cachedSettings = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity2.class)
                .putStringArrayListExtra("listItem", new ArrayList<>(Arrays.asList("a.jpg")))
                .putExtra("KEY_PATCH_PICTURE", dir).putExtra("index", 0);
        GalleryActivity2 activity = Robolectric.buildActivity(GalleryActivity2.class, intent).setup().get();
        activity.onEditorClick(activity.findViewById(R.id.photoInfo));
        // The dialog appears only after loading, so the test waits for a ShareTextDialog to be the
        // latest one.
        MemeCreatorTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ShareTextDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) share.findViewById(R.id.tv_promo_title)).getText().toString().isEmpty());
        share.findViewById(R.id.btn_open_link).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** The aspects (width / height, in hundredths) of the pages' loaded images; they are sized to the pager. */
    static List<Long> loadedAspects(ViewGroup pager) {
        // Only pages whose image is already a BitmapDrawable are counted, so pages still loading
        // are skipped and the list may be empty.
        List<Long> aspects = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.widget.ImageView image = pager.getChildAt(i).findViewById(R.id.imageZoom);
            if (image.getDrawable() instanceof BitmapDrawable) {
                android.graphics.Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
                // Rounded to whole hundredths: 50×20 gives 250 and 60×10 gives 600.
                aspects.add(Math.round(100.0 * bitmap.getWidth() / bitmap.getHeight()));
            }
        }
        return aspects;
    }
}
