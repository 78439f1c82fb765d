/*
 * Collects output size and offset settings for a CropImageView and a source Uri. execute applies
 * them to the view, then passes the Uri and callback to the view's C.
 */
package app.crop;

import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;

public class UriCropRequest {
    private Uri sourceUri;
    private CropImageView cropImageView;
    private int outputWidth;
    private int outputHeight;
    private int xOffset;
    private int yOffset;

    public UriCropRequest(CropImageView cropImageView, Uri sourceUri) {
        this.cropImageView = cropImageView;
        this.sourceUri = sourceUri;
    }

    private void applyOptions() {
        // A width or height of 0 or less counts as unset and leaves the view's value alone.
        if (this.outputWidth > 0) {
            this.cropImageView.setOutputWidth(this.outputWidth);
        }
        if (this.outputHeight > 0) {
            this.cropImageView.setOutputHeight(this.outputHeight);
        }
        // Unlike the size, both offsets go to z0 on every call, so zero values are applied too.
        this.cropImageView.z0(this.xOffset, this.yOffset);
    }

    public void execute(CropCallback callback) {
        applyOptions();
        this.cropImageView.C(this.sourceUri, callback);
    }
}
