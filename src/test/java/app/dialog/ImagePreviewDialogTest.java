/*
 * Tests ImagePreviewDialog with a real JPEG written to app storage. The image loads from a file
 * Uri and the loading view is hidden. A downward drag over the pull-down layout then moves the
 * image and closes the dialog.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePreviewDialogTest {

    public static File writePhoto(File file, int w, int h) throws Exception {
        // Creates any missing parent folders. The mkdirs result is ignored, so an existing folder
        // is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Encodes a blank w by h bitmap at quality 90. Only its size matters to the checks.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void showsFileAndClosesOnPullDown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = writePhoto(new File(activity.getFilesDir(), "saved.jpg"), 40, 30);
        ImagePreviewDialog dialog = new ImagePreviewDialog(activity, Uri.fromFile(photo));
        dialog.show();
        ImageView image = dialog.findViewById(ViewIds.iv_photo);
        // Loading is asynchronous, so the test waits until the view shows an image 40 pixels wide.
        StickerPickerDialogTest.waitFor(() -> StickerPickerDialogTest.showsImage(image, 40));
        assertEquals(View.GONE, dialog.findViewById(ViewIds.loading_view).getVisibility());

        View pull = dialog.findViewById(ViewIds.pull_down_layout);
        int h = pull.getHeight();
        // The drag distances are fractions of this height, so it must be laid out first.
        assertTrue(h > 0);
        long t = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Ten moves, 50 ms apart, each step down 8% of the layout height, reaching 80% of it.
        for (int i = 1; i <= 10; i++)
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, 10 + h * 0.08f * i, 0));
        // Mid-drag, the image has followed the finger past a third of the height.
        assertTrue(image.getTop() > h / 3);
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, 10 + h * 0.8f, 0));
        // Drains the main looper so any pending close work runs before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
