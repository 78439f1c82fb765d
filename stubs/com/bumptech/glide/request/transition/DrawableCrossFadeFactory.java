// Stand-in for the image loader's DrawableCrossFadeFactory (Glide);
// new Builder().setCrossFadeEnabled(true).build().
package com.bumptech.glide.request.transition;

public class DrawableCrossFadeFactory {
    private final boolean crossFadeEnabled;

    protected DrawableCrossFadeFactory(boolean crossFadeEnabled) {
        this.crossFadeEnabled = crossFadeEnabled;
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
