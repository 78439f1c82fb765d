// Stand-in for ObjectBox's BoxStoreBuilder: collects the entity infos and the store's folder.
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final List<d_2<?>> infos = new ArrayList<>();
    File directory;
    boolean previousCommit;

    /** build(): opens the store, reading every box file; a box file that cannot be read throws FileCorruptException. */
    public BoxStore b() {
        return new BoxStore(this);
    }

    /** usePreviousCommit(): the next build reads the snapshot kept before each box's last write. */
    public BoxStoreBuilder k() {
        previousCommit = true;
        return this;
    }
}
