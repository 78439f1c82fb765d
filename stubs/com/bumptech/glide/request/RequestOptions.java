// Stand-in for the image loader's RequestOptions (Glide); bitmapTransform(t), handed to
// RequestBuilder.apply.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RequestOptions {
    public final BitmapTransformation transformation;

    private RequestOptions(BitmapTransformation transformation) {
        this.transformation = transformation;
    }

    public static RequestOptions bitmapTransform(BitmapTransformation transformation) {
        return new RequestOptions(transformation);
    }
}
