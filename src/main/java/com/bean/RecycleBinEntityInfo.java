/*
 * Describes the Note_FoxGallery_RecycleBin entity to ObjectBox. It has the same ten fields as the
 * favorites entity but in a different order, with deleteDate in place of addDate. The static block
 * builds each Property against the singleton instance and fills allProperties in position order.
 * The interface methods return those statics, the cursor factory and an id reader. Property ids
 * match the Note_FoxGallery_RecycleBin entry in NoteSchema.
 */
package com.bean;

public final class RecycleBinEntityInfo implements io.objectbox.EntityInfo<Note_FoxGallery_RecycleBin> {
    public static final Class<Note_FoxGallery_RecycleBin> entityClass = Note_FoxGallery_RecycleBin.class;
    public static final io.objectbox.internal.CursorFactory<Note_FoxGallery_RecycleBin> cursorFactory = new Note_FoxGallery_RecycleBinCursor.Factory();
    static final RecycleBinIdGetter idGetter = new RecycleBinIdGetter();
    /**
     * Created before the static block, which hands it to each Property; reordering the two would
     * pass null.
     */
    public static final RecycleBinEntityInfo instance = new RecycleBinEntityInfo();
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> idProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> sdcardPathProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> idFolderProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> filenameProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> idPhotoProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> dateProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> deleteDateProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> widthProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> heightProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> orientationProperty;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin>[] allProperties;
    public static final io.objectbox.Property<Note_FoxGallery_RecycleBin> primaryKeyProperty;

    static {
        io.objectbox.Property id = new io.objectbox.Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        io.objectbox.Property sdcardPath = new io.objectbox.Property(instance, 1, 2, String.class, "sdcardPath");
        sdcardPathProperty = sdcardPath;
        io.objectbox.Property idFolder = new io.objectbox.Property(instance, 2, 3, String.class, "idFolder");
        idFolderProperty = idFolder;
        // filename is this entity's indexed property in NoteSchema, with index id 1.
        io.objectbox.Property filename = new io.objectbox.Property(instance, 3, 4, String.class, "filename");
        filenameProperty = filename;
        // The name passed is ID_Photo even though the field is idPhotoProperty.
        io.objectbox.Property idPhoto = new io.objectbox.Property(instance, 4, 5, String.class, "ID_Photo");
        idPhotoProperty = idPhoto;
        io.objectbox.Property date = new io.objectbox.Property(instance, 5, 6, Long.TYPE, "date");
        dateProperty = date;
        // For the first six properties, property id is position plus one; deleteDate then takes id
        // 10, while width, height and orientation take 7, 8 and 9.
        io.objectbox.Property deleteDate = new io.objectbox.Property(instance, 6, 10, Long.TYPE, "deleteDate");
        deleteDateProperty = deleteDate;
        io.objectbox.Property width = new io.objectbox.Property(instance, 7, 7, Integer.TYPE, "width");
        widthProperty = width;
        io.objectbox.Property height = new io.objectbox.Property(instance, 8, 8, Integer.TYPE, "height");
        heightProperty = height;
        io.objectbox.Property orientation = new io.objectbox.Property(instance, 9, 9, Integer.TYPE, "orientation");
        orientationProperty = orientation;
        // Ten entries in position order 0 to 9, the same order NoteSchema lists them.
        allProperties = new io.objectbox.Property[]{id, sdcardPath, idFolder, filename, idPhoto, date, deleteDate, width, height, orientation};
        primaryKeyProperty = id;
    }

    @Override
    public io.objectbox.internal.IdGetter<Note_FoxGallery_RecycleBin> getIdGetter() {
        return idGetter;
    }

    /**
     * Returns the shared array, not a copy.
     */
    @Override
    public io.objectbox.Property<Note_FoxGallery_RecycleBin>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<Note_FoxGallery_RecycleBin> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        // Matches the name that NoteSchema passes to modelBuilder.entity.
        return "Note_FoxGallery_RecycleBin";
    }

    @Override
    public io.objectbox.internal.CursorFactory<Note_FoxGallery_RecycleBin> getCursorFactory() {
        return cursorFactory;
    }

    static final class RecycleBinIdGetter implements io.objectbox.internal.IdGetter<Note_FoxGallery_RecycleBin> {
        public long getId(Note_FoxGallery_RecycleBin recycleBin) {
            // Reads the id field directly; a null entry throws NullPointerException.
            return recycleBin.id;
        }
    }
}
