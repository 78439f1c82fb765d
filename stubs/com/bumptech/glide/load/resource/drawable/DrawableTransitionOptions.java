// Stand-in for the image loader's DrawableTransitionOptions (Glide); the same type as a2.d_2
// (k(factory) is inherited from it).
package com.bumptech.glide.load.resource.drawable;

public class DrawableTransitionOptions extends a2.d_2 {
    protected DrawableTransitionOptions(i2.a_2 crossFade) {
        super(crossFade);
    }

    public static DrawableTransitionOptions withCrossFade() {
        return new DrawableTransitionOptions(new i2.a_2.a_3().b(true).a());
    }
}
