package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/**
 * Stand-in for SimpleCropView's crop callback CropCallback, the type
 * CropImageView.crop(uri).execute(callback) takes (see Crop_Activity). Both methods
 * are called on the main looper.
 */
public interface CropCallback {
    /** The cropped bitmap. */
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
