/*
 * Describes the Note_FoxGallery_Favorite entity to ObjectBox. The static block builds one Property
 * per field against the singleton instance, giving each its position, property id, Java type and
 * name, and gathers them in allProperties. The interface methods return these shared statics plus
 * one cursor factory and an id reader. Ids and names line up with the Note_FoxGallery_Favorite
 * entry in NoteSchema.
 */
package com.bean;

public final class FoxGalleryFavoriteEntityInfo implements io.objectbox.EntityInfo<Note_FoxGallery_Favorite> {
    public static final Class<Note_FoxGallery_Favorite> entityClass = Note_FoxGallery_Favorite.class;
    public static final io.objectbox.internal.CursorFactory<Note_FoxGallery_Favorite> cursorFactory = new Note_FoxGallery_FavoriteCursor.Factory();
    static final FavoriteIdGetter idGetter = new FavoriteIdGetter();
    /**
     * Must come before the static block, because static initializers run in textual order and the
     * block passes instance to every Property; moving this line down would hand them null.
     */
    public static final FoxGalleryFavoriteEntityInfo instance = new FoxGalleryFavoriteEntityInfo();
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> idProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> idPhotoProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> sdcardPathProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> idFolderProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> filenameProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> dateProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> addDateProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> widthProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> heightProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> orientationProperty;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite>[] allProperties;
    public static final io.objectbox.Property<Note_FoxGallery_Favorite> primaryKeyProperty;

    static {
        // The numbers are position 0 and property id 1; true marks it as the key, matching the id
        // entry with flags(1) in NoteSchema.
        io.objectbox.Property id = new io.objectbox.Property(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        // Position 1 but property id 10, the id NoteSchema gives ID_Photo; the name passed is
        // ID_Photo, not the field name idPhotoProperty.
        io.objectbox.Property idPhoto = new io.objectbox.Property(instance, 1, 10, String.class, "ID_Photo");
        idPhotoProperty = idPhoto;
        io.objectbox.Property sdcardPath = new io.objectbox.Property(instance, 2, 3, String.class, "sdcardPath");
        sdcardPathProperty = sdcardPath;
        io.objectbox.Property idFolder = new io.objectbox.Property(instance, 3, 11, String.class, "idFolder");
        idFolderProperty = idFolder;
        io.objectbox.Property filename = new io.objectbox.Property(instance, 4, 5, String.class, "filename");
        filenameProperty = filename;
        io.objectbox.Property date = new io.objectbox.Property(instance, 5, 6, Long.TYPE, "date");
        dateProperty = date;
        // Id 12 is the highest in this entity and is the lastPropertyId that NoteSchema records.
        io.objectbox.Property addDate = new io.objectbox.Property(instance, 6, 12, Long.TYPE, "addDate");
        addDateProperty = addDate;
        io.objectbox.Property width = new io.objectbox.Property(instance, 7, 7, Integer.TYPE, "width");
        widthProperty = width;
        io.objectbox.Property height = new io.objectbox.Property(instance, 8, 8, Integer.TYPE, "height");
        heightProperty = height;
        io.objectbox.Property orientation = new io.objectbox.Property(instance, 9, 9, Integer.TYPE, "orientation");
        orientationProperty = orientation;
        // Entries follow positions 0 to 9, so index k holds the property built with position k.
        allProperties = new io.objectbox.Property[]{id, idPhoto, sdcardPath, idFolder, filename, date, addDate, width, height, orientation};
        primaryKeyProperty = id;
    }

    @Override
    public io.objectbox.internal.IdGetter<Note_FoxGallery_Favorite> getIdGetter() {
        return idGetter;
    }

    /**
     * Returns the static array itself, so a caller that writes into it changes it for all later
     * callers.
     */
    @Override
    public io.objectbox.Property<Note_FoxGallery_Favorite>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Class<Note_FoxGallery_Favorite> getEntityClass() {
        return entityClass;
    }

    @Override
    public String getEntityName() {
        return "Note_FoxGallery_Favorite";
    }

    @Override
    public io.objectbox.internal.CursorFactory<Note_FoxGallery_Favorite> getCursorFactory() {
        return cursorFactory;
    }

    static final class FavoriteIdGetter implements io.objectbox.internal.IdGetter<Note_FoxGallery_Favorite> {
        /**
         * Reads the id field directly; a null favorite throws NullPointerException.
         */
        public long getId(Note_FoxGallery_Favorite favorite) {
            return favorite.id;
        }
    }
}
