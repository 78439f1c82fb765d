/*
 * Tests BorderEditDialog end to end with native graphics. It picks a preset colour from the colour
 * dialog, sets the border size by touching the seek bar, and confirms. It then checks the returned
 * bitmap's size and pixels and the two saved preferences.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.github.nikartm.button.FitButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.util.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderEditDialogTest {

    /** As the editor after a crop: the photo comes back framed in the picked colour and size. */
    @Test
    public void returnsBitmapWithChosenBorderAndKeepsTheChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap photo = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        List<Bitmap> edited = new ArrayList<>();
        BorderEditDialog dialog = new BorderEditDialog(activity, photo, false, new BorderEditDialog.Listener() {
            @Override
            public void onBitmapEdited(Bitmap bitmap) { edited.add(bitmap); }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();

        dialog.findViewById(R.id.colorView).performClick();
        // The colour view opens a separate dialog, so the preset is looked up in the latest shown
        // dialog, not in this one.
        FitButton preset = ShadowDialog.getLatestDialog().findViewById(R.id.colorPreset5);
        preset.performClick();
        SeekBar size = dialog.findViewById(R.id.seekBar);
        // The touch lands at 10% of the track inside its padding. The resulting progress is read
        // back rather than assumed, so the checks hold for whatever range the seek bar has.
        float x = size.getPaddingLeft() + (size.getWidth() - size.getPaddingLeft() - size.getPaddingRight()) * 0.1f;
        size.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, size.getHeight() / 2f, 0));
        size.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, size.getHeight() / 2f, 0));
        int border = size.getProgress();
        dialog.findViewById(R.id.okButton).performClick();

        Bitmap out = edited.get(0);
        // Example: with a border of 5, the 50x40 photo becomes 60x50, with the photo drawn at an
        // offset of border on each side.
        assertEquals(50 + 2 * border, out.getWidth());
        assertEquals(40 + 2 * border, out.getHeight());
        // border / 2 samples the middle of the frame band. border + 25, border + 20 is the photo's
        // centre, which must stay green.
        assertEquals(preset.getButtonColor(), out.getPixel(border / 2, border / 2));
        assertEquals(Color.GREEN, out.getPixel(border + 25, border + 20));
        PrefsStore prefs = new PrefsStore(activity);
        // These keys must match the ones BorderEditDialog writes, or the reads return the -1
        // default.
        assertEquals(border, prefs.getInt2("KEY_BORDERPic_SIZE", -1));
        assertEquals(preset.getButtonColor(), prefs.getInt2("KEY_BORDERPic_COLOR", -1));
    }
}
