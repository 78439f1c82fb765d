// Stand-in: the image loader's entry point (Glide) under its obfuscated name; b_2.u(Context) = Glide.with.
package com.bumptech.glide;

public class b_2 extends Glide {
}
