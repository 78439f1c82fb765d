// Stand-in: the image loader's Priority under its obfuscated name; the one constant of Priority the code names.
package com.bumptech.glide;

public final class g_2 {
    public static final Priority LOW = Priority.LOW;

    private g_2() {
    }
}
