// Stand-in: the image loader's RequestBuilder (Glide) under its obfuscated name. Every request is
// made as a k_2, so callers may cast a RequestBuilder to k_2 and back.
package com.bumptech.glide;

import android.content.Context;

public class k_2<T> extends RequestBuilder<T> {
    k_2(Context context, Class<T> resourceClass) {
        super(context, resourceClass);
    }
}
