// Stand-in for the image loader's RequestManager (Glide): starts a request for a model.
// load(String|Uri|Integer), or asBitmap() for a request that delivers a Bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<Drawable>(context, Drawable.class).load(url);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<Drawable>(context, Drawable.class).model(uri);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new RequestBuilder<Drawable>(context, Drawable.class).model(resourceId);
    }

    /** The request delivers a Bitmap. */
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<Bitmap>(context, Bitmap.class);
    }
}
