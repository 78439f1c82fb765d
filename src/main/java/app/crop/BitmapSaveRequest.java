/*
 * Pairs a CropImageView with a bitmap and optional compression settings. save applies the settings
 * to the view, then passes the Uri, bitmap and callback to the view's s0.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

import h5.c_2;

public class BitmapSaveRequest {
    private Bitmap bitmap;
    private CropImageView cropImageView;
    private Bitmap.CompressFormat compressFormat;
    /**
     * -1 means unset; only values of 0 or more are pushed to the view.
     */
    private int compressQuality = -1;

    public BitmapSaveRequest(CropImageView cropImageView, Bitmap bitmap) {
        this.cropImageView = cropImageView;
        this.bitmap = bitmap;
    }

    /**
     * Runs before every save. Unset options leave the view's current values in place.
     */
    private void applyOptions() {
        if (this.compressFormat != null) {
            this.cropImageView.setCompressFormat(this.compressFormat);
        }
        if (this.compressQuality >= 0) {
            this.cropImageView.setCompressQuality(this.compressQuality);
        }
    }

    public void save(Uri uri, c_2 saveCallback) {
        applyOptions();
        this.cropImageView.s0(uri, this.bitmap, saveCallback);
    }
}
