/*
 * Describes the fifteen-field Note_Photo entity to ObjectBox. The static block builds one Property
 * per field against the singleton instance, giving each its position, property id, Java type and
 * name, and collects them in allProperties. The interface methods return these shared statics, the
 * cursor factory and an id reader. Property ids and positions line up with the Note_Photo entry in
 * NoteSchema.
 */
package com.bean;

import java.util.Date;

public final class PhotoEntityInfo implements io.objectbox.EntityInfo<Note_Photo> {
    public static final Class<Note_Photo> entityClass = Note_Photo.class;
    public static final io.objectbox.internal.CursorFactory<Note_Photo> cursorFactory = new Note_PhotoCursor.Factory();
    static final PhotoIdGetter idGetter = new PhotoIdGetter();
    /**
     * Must precede the static block, which passes instance to all fifteen Property constructors;
     * Java runs static initializers from top to bottom.
     */
    public static final PhotoEntityInfo instance = new PhotoEntityInfo();
    public static final io.objectbox.Property<Note_Photo> idProperty;
    public static final io.objectbox.Property<Note_Photo> id2Property;
    public static final io.objectbox.Property<Note_Photo> urlThumlProperty;
    public static final io.objectbox.Property<Note_Photo> urlFullProperty;
    public static final io.objectbox.Property<Note_Photo> resThumlProperty;
    public static final io.objectbox.Property<Note_Photo> resFullProperty;
    public static final io.objectbox.Property<Note_Photo> colorProperty;
    public static final io.objectbox.Property<Note_Photo> folderProperty;
    public static final io.objectbox.Property<Note_Photo> isFavorisProperty;
    public static final io.objectbox.Property<Note_Photo> isDeletedProperty;
    public static final io.objectbox.Property<Note_Photo> dateProperty;
    public static final io.objectbox.Property<Note_Photo> typeProperty;
    public static final io.objectbox.Property<Note_Photo> isNewProperty;
    public static final io.objectbox.Property<Note_Photo> groupProperty;
    public static final io.objectbox.Property<Note_Photo> rateRatioProperty;
    public static final io.objectbox.Property<Note_Photo>[] allProperties;
    public static final io.objectbox.Property<Note_Photo> primaryKeyProperty;

    static {
        io.objectbox.Property id = new io.objectbox.Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        // id2 is an int at position 1 with property id 14, separate from the long primary key id.
        io.objectbox.Property id2 = new io.objectbox.Property(instance, 1, 14, Integer.TYPE, "id2");
        id2Property = id2;
        io.objectbox.Property urlThuml = new io.objectbox.Property(instance, 2, 2, String.class, "urlThuml");
        urlThumlProperty = urlThuml;
        io.objectbox.Property urlFull = new io.objectbox.Property(instance, 3, 3, String.class, "urlFull");
        urlFullProperty = urlFull;
        io.objectbox.Property resThuml = new io.objectbox.Property(instance, 4, 4, Integer.TYPE, "resThuml");
        resThumlProperty = resThuml;
        io.objectbox.Property resFull = new io.objectbox.Property(instance, 5, 5, Integer.TYPE, "resFull");
        resFullProperty = resFull;
        io.objectbox.Property color = new io.objectbox.Property(instance, 6, 6, Integer.TYPE, "color");
        colorProperty = color;
        io.objectbox.Property folder = new io.objectbox.Property(instance, 7, 7, String.class, "folder");
        folderProperty = folder;
        io.objectbox.Property isFavoris = new io.objectbox.Property(instance, 8, 8, Boolean.TYPE, "isFavoris");
        isFavorisProperty = isFavoris;
        io.objectbox.Property isDeleted = new io.objectbox.Property(instance, 9, 9, Boolean.TYPE, "isDeleted");
        isDeletedProperty = isDeleted;
        // date is a java.util.Date, matching type code 10 in NoteSchema.
        io.objectbox.Property date = new io.objectbox.Property(instance, 10, 10, Date.class, "date");
        dateProperty = date;
        io.objectbox.Property type = new io.objectbox.Property(instance, 11, 11, Integer.TYPE, "type");
        typeProperty = type;
        // From here positions and ids diverge: isNew is position 12 with id 13, group is position
        // 13 with id 12, and rateRatio is position 14 with id 15. The ids follow the values
        // NoteSchema gives, not list order.
        io.objectbox.Property isNew = new io.objectbox.Property(instance, 12, 13, Boolean.TYPE, "isNew");
        isNewProperty = isNew;
        io.objectbox.Property group = new io.objectbox.Property(instance, 13, 12, String.class, "group");
        groupProperty = group;
        // The only float property here, paired with type code 7 in NoteSchema.
        io.objectbox.Property rateRatio = new io.objectbox.Property(instance, 14, 15, Float.TYPE, "rateRatio");
        rateRatioProperty = rateRatio;
        // Fifteen entries, in the same order as positions 0 to 14.
        allProperties = new io.objectbox.Property[]{id, id2, urlThuml, urlFull, resThuml, resFull, color, folder, isFavoris, isDeleted, date, type, isNew, group, rateRatio};
        primaryKeyProperty = id;
    }

    @Override
    public io.objectbox.internal.IdGetter<Note_Photo> getIdGetter() {
        return idGetter;
    }

    /**
     * Hands out the static array itself, so writes into it affect every caller.
     */
    @Override
    public io.objectbox.Property<Note_Photo>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<Note_Photo> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        // The same literal that NoteSchema passes to modelBuilder.entity.
        return "Note_Photo";
    }

    @Override
    public io.objectbox.internal.CursorFactory<Note_Photo> getCursorFactory() {
        return cursorFactory;
    }

    static final class PhotoIdGetter implements io.objectbox.internal.IdGetter<Note_Photo> {
        /**
         * Reads the id field directly; a null photo throws NullPointerException.
         */
        public long getId(Note_Photo photo) {
            return photo.id;
        }
    }
}
