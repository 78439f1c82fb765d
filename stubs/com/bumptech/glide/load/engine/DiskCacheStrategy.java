// Stand-in for the image loader's DiskCacheStrategy (Glide); the one strategy the code names.
// The stand-in keeps no disk cache, so every strategy loads from the source.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
