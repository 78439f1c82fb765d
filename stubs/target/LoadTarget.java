// Stand-in: the image loader's Target under a renamed name; every target the loader hands to a
// listener is a LoadTarget, so each listener name sees its own Target type. See h2.h_2.
package target;

public interface LoadTarget<R> extends Target<R> {
}
