// Stand-in: the image loader's Target under a renamed package; see h2.h_2 for the hierarchy.
package target;

public interface Target<R> extends com.bumptech.glide.request.target.Target<R> {
}
