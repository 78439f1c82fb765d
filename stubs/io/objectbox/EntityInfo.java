// Stand-in for ObjectBox's EntityInfo: what the store knows of an entity.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Lacks ObjectBox's getEntityId, getDbName and getIdProperty accessors.
 */
public interface EntityInfo<T> {
    /** The id getter. */
    IdGetter<T> getIdGetter();

    /** All properties, in position order. */
    Property<T>[] getAllProperties();

    /** The entity class. */
    Class<T> getEntityClass();

    /** The entity name (the box file's name). */
    String getEntityName();

    /** The cursor factory. */
    CursorFactory<T> getCursorFactory();
}
