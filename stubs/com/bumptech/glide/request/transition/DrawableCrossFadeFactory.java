// Stand-in for the image loader's DrawableCrossFadeFactory (Glide); the same type as i2.a_2.
package com.bumptech.glide.request.transition;

public class DrawableCrossFadeFactory extends i2.a_2 {
    DrawableCrossFadeFactory(boolean crossFadeEnabled) {
        super(crossFadeEnabled);
    }

    public static class Builder {
        private boolean crossFadeEnabled;

        public Builder setCrossFadeEnabled(boolean enabled) {
            this.crossFadeEnabled = enabled;
            return this;
        }

        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(crossFadeEnabled);
        }
    }
}
