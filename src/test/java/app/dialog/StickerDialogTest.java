/*
 * Exercises the sheet of the user's own stickers, which are kept in an ObjectBox store. The tests
 * cover adding a file, showing its thumbnail, handing back its decoded bitmap on tap and deleting
 * it in edit mode, plus the case where no store is available. The first test writes a real PNG so
 * the dialog decodes actual pixels. Its listener's onStickerSelected calls addSticker, which is
 * how the add button's result reaches the dialog. Polling and image-size checks come from
 * StickerPickerDialogTest, and GraphicsMode NATIVE makes compression, decoding and pixel reads
 * real.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bean.Note_MySticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.R;
import app.util.BoxStoreHolder;
import io.objectbox.Box;
import io.objectbox.BoxStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerDialogTest {

    /** As the editor's "My" stickers: add a picked file, list it, hand back its bitmap, delete it. */
    @Test
    public void addsListsHandsBackAndDeletesOwnSticker() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "mine.png");
        // A solid green 40x30 source gives a known aspect for the thumbnail check and a known
        // colour for the pixel check.
        Bitmap source = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Object> events = new ArrayList<>();
        // A one-element array lets the anonymous listener reach the dialog, which does not exist
        // yet when the listener is built.
        StickerDialog[] dialog = new StickerDialog[1];
        dialog[0] = new StickerDialog(activity, new StickerDialog.StickerListener() {
            public void onStickerSelected(Box<Note_MySticker> box, StickerDialog.StickerAdapter adapter) {
                dialog[0].addSticker(file.getPath()); // what the picker's result does
            }
            public void onDismissed() { events.add("dismissed"); }
            public void onBitmapLoaded(Bitmap bitmap) { events.add(bitmap); }
        });
        dialog[0].show();
        View empty = dialog[0].findViewById(R.id.empty_image);
        // The empty placeholder stays visible until the first sticker is stored.
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The click goes through the listener, and the count is already 1 right after it, so the
        // add happens within the click.
        dialog[0].findViewById(R.id.add_button).performClick();
        GridView grid = dialog[0].findViewById(R.id.sticker_grid);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(View.GONE, empty.getVisibility());
        // Grid children exist only after layout, and the thumbnail loads in the background, so
        // both are polled.
        StickerPickerDialogTest.waitFor(() -> grid.getChildCount() > 0);
        ImageView thumb = grid.getChildAt(0).findViewById(R.id.sticker_image);
        // Passes once the shown bitmap keeps the 40:30 aspect and fills the cell's content box in
        // at least one dimension.
        StickerPickerDialogTest.waitFor(() -> StickerPickerDialogTest.showsImage(thumb, 40, 30));

        // A tap dismisses the sheet first and then delivers the full bitmap, so the events arrive
        // as dismissed, then bitmap; pixel (20,15) is the middle of the 40x30 source.
        grid.performItemClick(null, 0, 0);
        StickerPickerDialogTest.waitFor(() -> events.size() == 2);
        assertEquals("dismissed", events.get(0));
        assertEquals(Color.GREEN, ((Bitmap) events.get(1)).getPixel(20, 15));

        // After edit mode is switched on, a fresh view from the adapter shows the state each cell
        // gets, with its delete button visible.
        dialog[0].findViewById(R.id.edit_button).performClick();
        View delete = grid.getAdapter().getView(0, null, grid).findViewById(R.id.delete_button);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Deleting removes the stored sticker; once the looper drains, the count is 0 and the
        // placeholder shows again.
        delete.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    /** Without an object store the sheet does not open (a toast says so) and nothing crashes. */
    @Test
    public void noBoxStoreKeepsDialogClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The static boxStore field is saved, cleared by reflection and restored in finally, so
        // later tests find the store even if an assertion fails.
        BoxStore store = BoxStoreHolder.getBoxStore();
        ReflectionHelpers.setStaticField(BoxStoreHolder.class, "boxStore", null);
        try {
            // A null listener is fine here because the sheet must refuse to open before using it.
            StickerDialog dialog = new StickerDialog(activity, null);
            dialog.show();
            assertFalse(dialog.isShowing());
        } finally {
            ReflectionHelpers.setStaticField(BoxStoreHolder.class, "boxStore", store);
        }
    }
}
