// Stand-in for ObjectBox's BoxStore: a store of one JSON file per entity type in its folder.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    /**
     * Every box is opened and its file read here at build time; ObjectBox keeps all entity types
     * in one database.
     */
    BoxStore(BoxStoreBuilder builder) {
        if (builder.directory == null) {
            throw new IllegalStateException("no folder: androidContext was not given");
        }
        builder.directory.mkdirs();
        for (EntityInfo<?> info : builder.infos) {
            boxes.put(info.getEntityClass(), new Box<>(info, builder.directory, builder.previousCommit));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return box;
    }
}
