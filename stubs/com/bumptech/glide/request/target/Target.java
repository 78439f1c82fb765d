// Stand-in for the image loader's Target (Glide); see h2.h_2 for the hierarchy.
package com.bumptech.glide.request.target;

public interface Target<R> extends h2.h_2<R> {
    /** As an override size: decode at the image's own size. */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;
}
