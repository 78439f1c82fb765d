// Stand-in for the image loader's Target (Glide): what a request delivers into.
// The loader calls these on the main thread.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public interface Target<R> {
    /** As an override size: decode at the image's own size. */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /** The request starts; placeholder may be null. */
    void onLoadStarted(Drawable placeholder);

    /** The image is ready (and no listener handled it). */
    void onResourceReady(R resource, Transition<? super R> transition);

    /** The load failed (and no listener handled it); error may be null. */
    void onLoadFailed(Drawable error);
}
