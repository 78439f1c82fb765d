// Stand-in for the image loader's BitmapTransformation (Glide): a step that turns a decoded bitmap
// into another, given the size the request asks for. Applied through RequestOptions.bitmapTransform.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public abstract class BitmapTransformation {
    public abstract Bitmap transform(Bitmap toTransform, int outWidth, int outHeight);
}
