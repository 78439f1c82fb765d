// Stand-in for the image loader's entry point (Glide), under the names the app calls:
// Glide.with(Context) and its obfuscated twin u(Context); b_2 is the same class under its other name.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    /** Obfuscated name of with(Context). */
    public static RequestManager u(Context context) {
        return with(context);
    }
}
