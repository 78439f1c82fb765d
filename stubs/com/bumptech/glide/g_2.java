// Stand-in: the image loader's Priority under its obfuscated name; the same constants as Priority.
package com.bumptech.glide;

public final class g_2 {
    public static final Priority LOW = Priority.LOW;
    public static final Priority NORMAL = Priority.NORMAL;
    public static final Priority HIGH = Priority.HIGH;

    private g_2() {
    }
}
