// Stand-in for the image loader's DrawableTransitionOptions (Glide): withCrossFade() and
// withCrossFade(factory), passed to RequestBuilder.transition.
// The stand-in shows a loaded image at once: the cross-fade is recorded, not animated.
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class DrawableTransitionOptions {
    private final DrawableCrossFadeFactory crossFade;

    protected DrawableTransitionOptions(DrawableCrossFadeFactory crossFade) {
        this.crossFade = crossFade;
    }

    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build());
    }

    public static DrawableTransitionOptions withCrossFade(DrawableCrossFadeFactory factory) {
        return new DrawableTransitionOptions(factory);
    }
}
