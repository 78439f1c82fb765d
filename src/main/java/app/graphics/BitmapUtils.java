/*
 * Rotates bitmaps into new ones through a Matrix, returning null instead of throwing when memory
 * or the arguments fail.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Bitmap helpers. */
public class BitmapUtils {

    /** Turns a landscape photo upright: a quarter turn. */
    public static Bitmap rotate(Bitmap bitmap) {
        return rotate(bitmap, 90f);
    }

    /** A copy of the bitmap turned by the given degrees, or null when it cannot be made. */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        if (bitmap == null) return null;
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Filter true smooths the turned pixels; a 90-degree turn swaps width and height.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }
}
