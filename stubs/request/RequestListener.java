// Stand-in: the image loader's RequestListener under a renamed package; see g2.f_2 for the hierarchy.
package request;

import failure.GlideError;
import source.DataSource;
import target.Target;

public interface RequestListener<R> extends g2.f_2<R> {
    boolean onLoadFailed(GlideError e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);

    @Override
    default boolean a(R resource, Object model, h2.h_2<R> target, p1.a_2 dataSource, boolean isFirstResource) {
        return onResourceReady(resource, model, (Target<R>) target, (DataSource) dataSource, isFirstResource);
    }

    @Override
    default boolean b(r1.q_2 e, Object model, h2.h_2<R> target, boolean isFirstResource) {
        return onLoadFailed((GlideError) e, model, (Target<R>) target, isFirstResource);
    }
}
