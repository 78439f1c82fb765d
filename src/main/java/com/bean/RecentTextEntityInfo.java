/*
 * Describes the Note_RecentText entity, an id key, a text string and a Date, to ObjectBox. The
 * static block builds the three properties against the singleton instance, and the interface
 * methods return those statics, the cursor factory and an id reader.
 */
package com.bean;

import java.util.Date;

public final class RecentTextEntityInfo implements io.objectbox.EntityInfo<Note_RecentText> {
    public static final Class<Note_RecentText> entityClass = Note_RecentText.class;
    public static final io.objectbox.internal.CursorFactory<Note_RecentText> cursorFactory = new Note_RecentTextCursor.Factory();
    static final RecentTextIdGetter idGetter = new RecentTextIdGetter();
    /**
     * Declared ahead of the static block so the Property constructors receive a non-null owner.
     */
    public static final RecentTextEntityInfo instance = new RecentTextEntityInfo();
    public static final io.objectbox.Property<Note_RecentText> idProperty;
    public static final io.objectbox.Property<Note_RecentText> textProperty;
    public static final io.objectbox.Property<Note_RecentText> dateProperty;
    public static final io.objectbox.Property<Note_RecentText>[] allProperties;
    public static final io.objectbox.Property<Note_RecentText> primaryKeyProperty;

    static {
        io.objectbox.Property id = new io.objectbox.Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        io.objectbox.Property text = new io.objectbox.Property(instance, 1, 2, String.class, "text");
        textProperty = text;
        // Date-typed, and its id 3 is the lastPropertyId that NoteSchema records for this entity.
        io.objectbox.Property date = new io.objectbox.Property(instance, 2, 3, Date.class, "date");
        dateProperty = date;
        // Array order equals positions 0 to 2, and the array is shared with every getAllProperties
        // caller.
        allProperties = new io.objectbox.Property[]{id, text, date};
        primaryKeyProperty = id;
    }

    @Override
    public io.objectbox.internal.IdGetter<Note_RecentText> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<Note_RecentText>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<Note_RecentText> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "Note_RecentText";
    }

    @Override
    public io.objectbox.internal.CursorFactory<Note_RecentText> getCursorFactory() {
        return cursorFactory;
    }

    static final class RecentTextIdGetter implements io.objectbox.internal.IdGetter<Note_RecentText> {
        public long getId(Note_RecentText recentText) {
            // Reads the id field directly; a null argument throws NullPointerException.
            return recentText.id;
        }
    }
}
