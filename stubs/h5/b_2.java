package h5;

import android.graphics.Bitmap;

/**
 * Stand-in for SimpleCropView's crop callback (obfuscated h5.b_2, CropCallback), the type
 * CropImageView.crop(uri).execute(callback) takes (see Crop_Activity). Both methods
 * are called on the main looper.
 */
public interface b_2 {
    /** The cropped bitmap. */
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
