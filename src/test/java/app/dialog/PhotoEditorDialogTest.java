/*
 * Tests PhotoEditorDialog's save and cancel paths. The first test loads the first arrow sticker
 * from the local media server, picks a preset colour and presses back. It expects the listener to
 * receive a 64-pixel bitmap in that colour together with the same PhotoItem. The other tests check
 * that cancel reports only onDismiss, and that saving a colour before any photo has loaded hands
 * back null and closes.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bean.PhotoItem;
import com.github.nikartm.button.FitButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.config.StickerCatalog;
import server.MediaServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorDialogTest {

    /** As the editor's Arrow tool: the remote arrow comes back tinted with the picked colour. */
    @Test
    public void savesArrowTintedWithPickedColour() throws Exception {
        // Serves the remote arrow image, so the load can complete.
        MediaServer.startForApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Bitmap> saved = new ArrayList<>();
        List<PhotoItem> items = new ArrayList<>();
        PhotoEditorDialog dialog = new PhotoEditorDialog(activity, 0, new PhotoEditorDialog.EditorListener() {
            public void onSave(Bitmap bitmap, PhotoItem item) { saved.add(bitmap); items.add(item); }
            public void onDismiss() { }
        });
        PhotoItem arrow = StickerCatalog.arrowStickers().get(0);
        dialog.show();
        dialog.setFrameBackground(R.color.grey);
        dialog.resetColor();
        dialog.loadPhoto(arrow);
        ImageView photo = dialog.findViewById(R.id.iv_photo);
        // Loading is asynchronous, so the test waits until the arrow is shown at 64 pixels wide
        // before picking a colour.
        StickerPickerDialogTest.waitFor(() -> StickerPickerDialogTest.showsImage(photo, 64));

        dialog.findViewById(R.id.btn_pick_color).performClick();
        FitButton preset = ShadowDialog.getLatestDialog().findViewById(R.id.colorPreset3);
        preset.performClick();
        // Back is what saves here: it reports onSave with the tinted bitmap.
        dialog.findViewById(R.id.btn_back).performClick();

        // The listener gets the very item that was loaded, not a copy.
        assertSame(arrow, items.get(0));
        assertEquals(64, saved.get(0).getWidth());
        // Pixel 32,32 is the centre of the 64-pixel bitmap, and it must equal the preset's colour
        // exactly.
        assertEquals(preset.getButtonColor(), saved.get(0).getPixel(32, 32));
    }

    /** Back or a tap outside cancels the editor: the listener hears of it once. */
    @Test
    public void cancelReportsDismissOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        PhotoEditorDialog dialog = new PhotoEditorDialog(activity, 0, new PhotoEditorDialog.EditorListener() {
            public void onSave(Bitmap bitmap, PhotoItem item) { calls.add("save"); }
            public void onDismiss() { calls.add("dismiss"); }
        });
        dialog.show();
        dialog.cancel();
        // Only dismiss is reported: cancel must not call onSave.
        assertEquals(List.of("dismiss"), calls);
    }

    /** A colour picked and saved before the arrow has loaded hands back no bitmap, as saving without a colour does. */
    @Test
    public void saveWithColourBeforeLoadHandsBackNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Bitmap> saved = new ArrayList<>();
        PhotoEditorDialog dialog = new PhotoEditorDialog(activity, 0, new PhotoEditorDialog.EditorListener() {
            public void onSave(Bitmap bitmap, PhotoItem item) { saved.add(bitmap); }
            public void onDismiss() { }
        });
        dialog.show();
        // btn_color_1 picks a colour straight from the editor while no photo has been loaded.
        dialog.findViewById(R.id.btn_color_1).performClick();
        dialog.findViewById(R.id.btn_back).performClick();
        assertEquals(1, saved.size());
        // onSave is still called once, with a null bitmap, rather than being skipped.
        assertNull(saved.get(0));
        assertFalse(dialog.isShowing());
    }
}
