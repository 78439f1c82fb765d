// Stand-in: the image loader's RequestListener (Glide) under its obfuscated name:
// a(..) = onResourceReady, b(..) = onLoadFailed; returning true means the caller handled the result.
// Root of the one listener hierarchy: the other names (request.RequestListener of Glide,
// request.RequestListener, request.LoadListener) extend it and hand a/b on to their own method names.
package g2;

public interface f_2<R> {
    boolean a(R resource, Object model, h2.h_2<R> target, p1.a_2 dataSource, boolean isFirstResource);

    boolean b(r1.q_2 e, Object model, h2.h_2<R> target, boolean isFirstResource);
}
