/*
 * Checks FitOverlay's transform on a solid red 50x25 overlay: the result must be the requested
 * 200x300 frame, with the overlay scaled to the frame's width in the top, middle or bottom band
 * and the rest left transparent.
 */
package transform;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FitOverlayTest {

    @Test
    public void scalesOverlayToFrameWidthAtEachPosition() {
        Bitmap overlay = Bitmap.createBitmap(50, 25, Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.RED);
        // 50x25 scaled to the 200-wide frame is 200x100; the frame is 300 high.
        int[][] rows = {{0, 99}, {100, 199}, {200, 299}};
        FitOverlay.Position[] positions = {FitOverlay.Position.TOP, FitOverlay.Position.CENTER, FitOverlay.Position.BOTTOM};
        for (int i = 0; i < positions.length; i++) {
            Bitmap out = new FitOverlay(200, 300, positions[i]).transform(new BitmapPoolAdapter(), overlay, 200, 300);
            assertEquals(200, out.getWidth());
            assertEquals(300, out.getHeight());
            for (int y = 0; y < 300; y += 1) {
                // Rows within one pixel of a band edge fall in neither case and go unchecked,
                // leaving room for edge filtering or rounding; for CENTER those are rows 99, 100,
                // 199 and 200.
                boolean inside = y >= rows[i][0] + 1 && y <= rows[i][1] - 1;
                boolean outside = y < rows[i][0] - 1 || y > rows[i][1] + 1;
                if (inside) {
                    assertEquals(positions[i] + " row " + y, Color.RED, out.getPixel(100, y));
                } else if (outside) {
                    assertEquals(positions[i] + " row " + y, Color.TRANSPARENT, out.getPixel(100, y));
                }
            }
        }
    }
}
