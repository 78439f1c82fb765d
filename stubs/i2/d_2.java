// Stand-in: the image loader's Transition (Glide) under its obfuscated name, handed to a target's
// ready callback; the stand-in shows results at once, so it is always null.
package i2;

public interface d_2<R> {
}
