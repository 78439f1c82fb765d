// Stand-in for the image loader's DataSource (Glide): where a loaded image came from.
package com.bumptech.glide.load;

public enum DataSource {
    /** Fetched over the network. */
    REMOTE,
    /** Read from the device: a file, a content Uri, an asset or a resource. */
    LOCAL
}
