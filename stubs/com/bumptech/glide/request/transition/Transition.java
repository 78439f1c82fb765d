// Stand-in for the image loader's Transition (Glide), handed to a target's ready callback; the
// stand-in shows results at once, so it is always null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
