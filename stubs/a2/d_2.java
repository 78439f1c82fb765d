// Stand-in: the image loader's DrawableTransitionOptions (Glide) under its obfuscated name:
// j() = withCrossFade(), k(factory) = withCrossFade(factory). Passed to RequestBuilder.F0/transition.
// The stand-in shows a loaded image at once: the cross-fade is recorded, not animated.
package a2;

public class d_2 {
    private final i2.a_2 crossFade;

    protected d_2(i2.a_2 crossFade) {
        this.crossFade = crossFade;
    }

    public static d_2 j() {
        return new d_2(new i2.a_2.a_3().b(true).a());
    }

    public static d_2 k(i2.a_2 factory) {
        return new d_2(factory);
    }
}
