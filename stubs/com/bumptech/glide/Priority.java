// Stand-in for the image loader's load priority (Glide Priority); g_2 names the same constants.
package com.bumptech.glide;

public enum Priority {
    LOW, NORMAL, HIGH
}
