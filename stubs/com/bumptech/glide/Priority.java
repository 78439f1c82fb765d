// Stand-in for the image loader's load priority (Glide Priority).
package com.bumptech.glide;

public enum Priority {
    LOW, NORMAL, HIGH
}
