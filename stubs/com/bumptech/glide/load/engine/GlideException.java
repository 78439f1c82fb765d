// Stand-in for the image loader's load failure (GlideException); see r1.q_2 for the hierarchy.
package com.bumptech.glide.load.engine;

public class GlideException extends r1.q_2 {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
