// Stand-in for ObjectBox's Property: one stored field of an entity.
package io.objectbox;

public class Property<T> {
    /** The property's id number in the model. */
    public final int id;
    public final String name;
    public final boolean isId;

    public Property(EntityInfo<T> entity, int position, int id, Class<?> type, String name) {
        this(entity, position, id, type, name, false, name);
    }

    /**
     * Drops the entity, position, type and dbName, which ObjectBox's Property keeps.
     */
    public Property(EntityInfo<T> entity, int position, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.id = id;
        this.name = name;
        this.isId = isId;
    }
}
