// Stand-in for ObjectBox's BoxStoreBuilder: made from the model bytes, it collects the entity infos
// and the store's folder.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final List<EntityInfo<?>> infos = new ArrayList<>();
    File directory;
    boolean previousCommit;

    /**
     * The model bytes are ignored here; ObjectBox builds the store's schema from them.
     */
    public BoxStoreBuilder(byte[] model) {
    }

    public BoxStoreBuilder entity(EntityInfo<?> info) {
        infos.add(info);
        return this;
    }

    /** The store lives in the app's files folder. */
    public BoxStoreBuilder androidContext(Context context) {
        directory = new File(context.getFilesDir(), "objectbox");
        return this;
    }

    /** Opens the store, reading every box file; a box file that cannot be read throws FileCorruptException. */
    public BoxStore build() {
        return new BoxStore(this);
    }

    /** The next build reads the snapshot kept before each box's last write. */
    public BoxStoreBuilder usePreviousCommit() {
        previousCommit = true;
        return this;
    }
}
