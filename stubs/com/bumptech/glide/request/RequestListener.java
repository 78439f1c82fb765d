// Stand-in for the image loader's RequestListener (Glide); see g2.f_2 for the hierarchy.
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> extends g2.f_2<R> {
    boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);

    @Override
    default boolean a(R resource, Object model, h2.h_2<R> target, p1.a_2 dataSource, boolean isFirstResource) {
        return onResourceReady(resource, model, (Target<R>) target, (DataSource) dataSource, isFirstResource);
    }

    @Override
    default boolean b(r1.q_2 e, Object model, h2.h_2<R> target, boolean isFirstResource) {
        return onLoadFailed((GlideException) e, model, (Target<R>) target, isFirstResource);
    }
}
