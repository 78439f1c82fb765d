// Stand-in: the image loader's RequestListener under a renamed name: onReady = onResourceReady,
// onFailed = onLoadFailed. See g2.f_2 for the hierarchy.
package request;

import engine.LoadError;
import source.DataOrigin;
import target.LoadTarget;

public interface LoadListener<R> extends g2.f_2<R> {
    boolean onFailed(LoadError e, Object model, LoadTarget<R> target, boolean isFirstResource);

    boolean onReady(R resource, Object model, LoadTarget<R> target, DataOrigin dataSource, boolean isFirstResource);

    @Override
    default boolean a(R resource, Object model, h2.h_2<R> target, p1.a_2 dataSource, boolean isFirstResource) {
        return onReady(resource, model, (LoadTarget<R>) target, (DataOrigin) dataSource, isFirstResource);
    }

    @Override
    default boolean b(r1.q_2 e, Object model, h2.h_2<R> target, boolean isFirstResource) {
        return onFailed((LoadError) e, model, (LoadTarget<R>) target, isFirstResource);
    }
}
