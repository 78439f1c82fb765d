// Stand-in: the image loader's DiskCacheStrategy (Glide) under its obfuscated name; b = NONE.
// The stand-in keeps no disk cache, so every strategy loads from the source.
package r1;

public final class j_2 {
    public static final j_2 b = new j_2();

    private j_2() {
    }
}
