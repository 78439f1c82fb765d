// Stand-in: the image loader's CustomTarget (Glide) under its obfuscated name:
// l(resource, transition) = onResourceReady, k(drawable) = onLoadCleared.
package h2;

import android.graphics.drawable.Drawable;

public abstract class c_2<R> implements target.LoadTarget<R> {

    public abstract void l(R resource, i2.d_2<? super R> transition);

    public abstract void k(Drawable placeholder);

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(R resource, i2.d_2<? super R> transition) {
        l(resource, transition);
    }

    @Override
    public void onLoadFailed(Drawable error) {
    }
}
