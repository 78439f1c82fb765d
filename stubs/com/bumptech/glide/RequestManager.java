// Stand-in for the image loader's RequestManager (Glide): starts a request for a model.
// load(String|Uri|Integer); t(String) = load(String), r(Uri) = load(Uri), h() = asBitmap().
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
        return new k_2<Drawable>(context, Drawable.class).load(url);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new k_2<Drawable>(context, Drawable.class).model(uri);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new k_2<Drawable>(context, Drawable.class).model(resourceId);
    }

    /** Obfuscated name of load(String). */
    public RequestBuilder<Drawable> t(String url) {
        return load(url);
    }

    /** Obfuscated name of load(Uri). */
    public RequestBuilder<Drawable> r(Uri uri) {
        return load(uri);
    }

    /** Obfuscated name of asBitmap(): the request delivers a Bitmap. */
    public RequestBuilder<Bitmap> h() {
        return new k_2<Bitmap>(context, Bitmap.class);
    }
}
