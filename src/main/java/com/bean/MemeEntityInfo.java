/*
 * Describes the Note_Meme entity to ObjectBox. The static block builds one Property per field
 * against the singleton instance, and the interface methods return those shared statics, the
 * cursor factory and an id reader. The Property ids match the Note_Meme entry in NoteSchema.
 */
package com.bean;

import java.util.Date;

public final class MemeEntityInfo implements io.objectbox.EntityInfo<Note_Meme> {
    public static final Class<Note_Meme> entityClass = Note_Meme.class;
    public static final io.objectbox.internal.CursorFactory<Note_Meme> cursorFactory = new Note_MemeCursor.Factory();
    static final MemeIdGetter idGetter = new MemeIdGetter();
    /**
     * Must stay above the static block: static initializers run in order, and the block passes
     * instance to every Property.
     */
    public static final MemeEntityInfo instance = new MemeEntityInfo();
    public static final io.objectbox.Property<Note_Meme> idProperty;
    public static final io.objectbox.Property<Note_Meme> urlFullProperty;
    public static final io.objectbox.Property<Note_Meme> folderProperty;
    public static final io.objectbox.Property<Note_Meme> isFavorisProperty;
    public static final io.objectbox.Property<Note_Meme> isDeletedProperty;
    public static final io.objectbox.Property<Note_Meme> dateProperty;
    public static final io.objectbox.Property<Note_Meme> isNewProperty;
    public static final io.objectbox.Property<Note_Meme>[] allProperties;
    public static final io.objectbox.Property<Note_Meme> primaryKeyProperty;

    static {
        io.objectbox.Property id = new io.objectbox.Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        io.objectbox.Property urlFull = new io.objectbox.Property(instance, 1, 2, String.class, "urlFull");
        urlFullProperty = urlFull;
        io.objectbox.Property folder = new io.objectbox.Property(instance, 2, 3, String.class, "folder");
        folderProperty = folder;
        io.objectbox.Property isFavoris = new io.objectbox.Property(instance, 3, 4, Boolean.TYPE, "isFavoris");
        isFavorisProperty = isFavoris;
        io.objectbox.Property isDeleted = new io.objectbox.Property(instance, 4, 5, Boolean.TYPE, "isDeleted");
        isDeletedProperty = isDeleted;
        // date is a java.util.Date here, unlike the long dates of the gallery entities; it sits at
        // position 5 but has property id 7, matching NoteSchema.
        io.objectbox.Property date = new io.objectbox.Property(instance, 5, 7, Date.class, "date");
        dateProperty = date;
        // isNew comes after date in the list yet has the lower id 6, because ids follow NoteSchema
        // rather than list order.
        io.objectbox.Property isNew = new io.objectbox.Property(instance, 6, 6, Boolean.TYPE, "isNew");
        isNewProperty = isNew;
        // Seven entries in position order 0 to 6; getAllProperties returns this array itself.
        allProperties = new io.objectbox.Property[]{id, urlFull, folder, isFavoris, isDeleted, date, isNew};
        primaryKeyProperty = id;
    }

    @Override
    public io.objectbox.internal.IdGetter<Note_Meme> getIdGetter() {
        return idGetter;
    }

    @Override
    public io.objectbox.Property<Note_Meme>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<Note_Meme> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        // The same literal that NoteSchema passes to modelBuilder.entity for this entity.
        return "Note_Meme";
    }

    @Override
    public io.objectbox.internal.CursorFactory<Note_Meme> getCursorFactory() {
        return cursorFactory;
    }

    static final class MemeIdGetter implements io.objectbox.internal.IdGetter<Note_Meme> {
        /**
         * Reads the id field directly; a null argument throws NullPointerException.
         */
        public long getId(Note_Meme meme) {
            return meme.id;
        }
    }
}
