// Stand-in: the image loader's load failure (GlideException) under a renamed name; the loader reports
// every failure as a LoadError, so each listener name sees its own failure type. See r1.q_2.
package engine;

public class LoadError extends failure.GlideError {
    public LoadError(String message, Throwable cause) {
        super(message, cause);
    }
}
