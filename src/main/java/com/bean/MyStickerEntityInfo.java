/*
 * Describes the two-field Note_MySticker entity, an id key and a text string, to ObjectBox. The
 * static block builds both properties against the singleton instance, and the interface methods
 * return those statics.
 */
package com.bean;

public final class MyStickerEntityInfo implements io.objectbox.EntityInfo<Note_MySticker> {
    public static final Class<Note_MySticker> entityClass = Note_MySticker.class;
    public static final io.objectbox.internal.CursorFactory<Note_MySticker> cursorFactory = new Note_MyStickerCursor.Factory();
    static final MyStickerIdGetter idGetter = new MyStickerIdGetter();
    /**
     * Created before the static block runs, since every Property takes it as owner.
     */
    public static final MyStickerEntityInfo instance = new MyStickerEntityInfo();
    public static final io.objectbox.Property<Note_MySticker> idProperty;
    public static final io.objectbox.Property<Note_MySticker> textProperty;
    public static final io.objectbox.Property<Note_MySticker>[] allProperties;
    public static final io.objectbox.Property<Note_MySticker> primaryKeyProperty;

    static {
        io.objectbox.Property id = new io.objectbox.Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        // Property id 2 matches both the text entry and the lastPropertyId in NoteSchema's
        // Note_MySticker entry.
        io.objectbox.Property text = new io.objectbox.Property(instance, 1, 2, String.class, "text");
        textProperty = text;
        // Two entries, positions 0 and 1; getAllProperties shares this array rather than copying
        // it.
        allProperties = new io.objectbox.Property[]{id, text};
        primaryKeyProperty = id;
    }

    @Override
    public io.objectbox.internal.IdGetter<Note_MySticker> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<Note_MySticker>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<Note_MySticker> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "Note_MySticker";
    }

    @Override
    public io.objectbox.internal.CursorFactory<Note_MySticker> getCursorFactory() {
        return cursorFactory;
    }

    static final class MyStickerIdGetter implements io.objectbox.internal.IdGetter<Note_MySticker> {
        /**
         * Returns the id field directly; a null sticker throws NullPointerException.
         */
        public long getId(Note_MySticker sticker) {
            return sticker.id;
        }
    }
}
