// Stand-in: the image loader's load failure (GlideException) under a renamed name; see r1.q_2.
package failure;

public class GlideError extends com.bumptech.glide.load.engine.GlideException {
    public GlideError(String message, Throwable cause) {
        super(message, cause);
    }
}
