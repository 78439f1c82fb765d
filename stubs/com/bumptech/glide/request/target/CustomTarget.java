// Stand-in for the image loader's CustomTarget (Glide): a target that is no view. The loader never
// clears a target, so onLoadCleared is not called.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<R> implements Target<R> {

    public abstract void onLoadCleared(Drawable placeholder);

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable error) {
    }
}
