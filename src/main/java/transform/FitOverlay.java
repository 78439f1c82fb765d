/*
 * A Glide bitmap transformation that draws the loaded image onto a new transparent bitmap of a
 * fixed frame size. The image is scaled to the frame's width, its height follows by the same
 * factor, and position picks the vertical offset. The disk cache key encodes width, height and
 * position, so each frame layout is cached separately.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The editor's overlay transformation: scales the overlay to the frame's width (keeping its aspect)
 * and places it at the top, centre or bottom of a transparent bitmap the size of the frame.
 */
public class FitOverlay extends BitmapTransformation {

    public enum Position {
        TOP, CENTER, BOTTOM
    }

    private final int width;
    private final int height;
    private final Position position;

    public FitOverlay(int width, int height, Position position) {
        this.width = width;
        this.height = height;
        this.position = position;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Example: a 100x50 image in a 200x300 frame scales by 2 to a height of 100, so top is 0,
        // 100 or 200 for TOP, CENTER and BOTTOM.
        float scaledHeight = toTransform.getHeight() * (width / (float) toTransform.getWidth());
        float top;
        if (position == Position.TOP) {
            top = 0;
        } else if (position == Position.CENTER) {
            // If the scaled image is taller than the frame, CENTER gives a negative top, and the
            // frame's edges crop both ends.
            top = (height - scaledHeight) / 2f;
        } else {
            top = height - scaledHeight;
        }
        new Canvas(frame).drawBitmap(toTransform, null, new RectF(0, top, width, top + scaledHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return frame;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Without these three values in the key, two frames of different size or position would
        // share a cached result.
        messageDigest.update(("transform.FitOverlay:" + width + "x" + height + ":" + position).getBytes(StandardCharsets.UTF_8));
    }
}
