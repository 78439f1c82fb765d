// Stand-in: the image loader's load failure (GlideException) under its obfuscated name. Root of the one
// failure hierarchy: r1.q_2 <- load.engine.GlideException <- failure.GlideError <- engine.LoadError.
package r1;

public class q_2 extends Exception {
    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
