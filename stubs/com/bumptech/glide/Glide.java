// Stand-in for the image loader's entry point (Glide): Glide.with(Context).
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
