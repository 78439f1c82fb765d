// Stand-in: the image loader's DrawableCrossFadeFactory (Glide) under its obfuscated name;
// new a_2.a_3().b(true).a() = new Builder().setCrossFadeEnabled(true).build().
package i2;

public class a_2 {
    private final boolean crossFadeEnabled;

    protected a_2(boolean crossFadeEnabled) {
        this.crossFadeEnabled = crossFadeEnabled;
    }

    public static class a_3 {
        private boolean crossFadeEnabled;

        public a_3 b(boolean enabled) {
            this.crossFadeEnabled = enabled;
            return this;
        }

        public a_2 a() {
            return new a_2(crossFadeEnabled);
        }
    }
}
