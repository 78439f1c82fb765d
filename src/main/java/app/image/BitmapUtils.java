package app.image;

import android.graphics.Bitmap;

/** Turns a landscape photo upright (a quarter turn), through app.graphics.BitmapUtils. */
public class BitmapUtils {

    public static Bitmap rotate(Bitmap bitmap) {
        return app.graphics.BitmapUtils.rotate(bitmap, 90f);
    }
}
