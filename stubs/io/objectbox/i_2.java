// Stand-in for ObjectBox's Property (obfuscated name io.objectbox.i_2): one stored field of an entity.
package io.objectbox;

public class i_2<T> {
    /** The property's id number in the model. */
    public final int h;
    public final String name;
    public final boolean isId;

    public i_2(d_2<T> entity, int position, int id, Class<?> type, String name) {
        this(entity, position, id, type, name, false, name);
    }

    public i_2(d_2<T> entity, int position, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.h = id;
        this.name = name;
        this.isId = isId;
    }
}
