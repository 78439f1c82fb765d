// Stand-in: the image loader's Target (Glide) under its obfuscated name: what a request delivers into.
// Root of the one Target hierarchy: h2.h_2 <- request.target.Target <- target.Target <- target.LoadTarget.
// The loader calls these on the main thread.
package h2;

import android.graphics.drawable.Drawable;

public interface h_2<R> {
    /** The request starts; placeholder may be null. */
    void onLoadStarted(Drawable placeholder);

    /** The image is ready (and no listener handled it). */
    void onResourceReady(R resource, i2.d_2<? super R> transition);

    /** The load failed (and no listener handled it); error may be null. */
    void onLoadFailed(Drawable error);
}
