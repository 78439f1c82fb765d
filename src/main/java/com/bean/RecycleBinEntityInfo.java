package com.bean;

/**
 * Description of Note_FoxGallery_RecycleBin. The second constructor argument is the position in
 * allProperties; the third is the number from NoteSchema.defineRecycleBinEntity.
 */
public final class RecycleBinEntityInfo implements io.objectbox.d_2<Note_FoxGallery_RecycleBin> {
    public static final Class<Note_FoxGallery_RecycleBin> entityClass = Note_FoxGallery_RecycleBin.class;
    public static final w5.a_2<Note_FoxGallery_RecycleBin> cursorFactory = new Note_FoxGallery_RecycleBinCursor.Factory();
    static final RecycleBinIdGetter idGetter = new RecycleBinIdGetter();
    /**
     * This is declared ahead of the static block on purpose: each property receives instance, and
     * static initializers run top to bottom.
     */
    public static final RecycleBinEntityInfo instance = new RecycleBinEntityInfo();
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> idProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> sdcardPathProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> idFolderProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> filenameProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> idPhotoProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> dateProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> deleteDateProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> widthProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> heightProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> orientationProperty;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin>[] allProperties;
    public static final io.objectbox.i_2<Note_FoxGallery_RecycleBin> primaryKeyProperty;

    static {
        io.objectbox.i_2 id = new io.objectbox.i_2(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        io.objectbox.i_2 sdcardPath = new io.objectbox.i_2(instance, 1, 2, String.class, "sdcardPath");
        sdcardPathProperty = sdcardPath;
        io.objectbox.i_2 idFolder = new io.objectbox.i_2(instance, 2, 3, String.class, "idFolder");
        idFolderProperty = idFolder;
        // filename comes before ID_Photo here, unlike in the favorite entity: filename is position
        // 3 and number 4, following this entity's schema order.
        io.objectbox.i_2 filename = new io.objectbox.i_2(instance, 3, 4, String.class, "filename");
        filenameProperty = filename;
        io.objectbox.i_2 idPhoto = new io.objectbox.i_2(instance, 4, 5, String.class, "ID_Photo");
        idPhotoProperty = idPhoto;
        io.objectbox.i_2 date = new io.objectbox.i_2(instance, 5, 6, Long.TYPE, "date");
        dateProperty = date;
        // deleteDate is at position 6 but numbered 10. That is the highest number in this entity
        // and the same pair the schema repeats on its entity line.
        io.objectbox.i_2 deleteDate = new io.objectbox.i_2(instance, 6, 10, Long.TYPE, "deleteDate");
        deleteDateProperty = deleteDate;
        io.objectbox.i_2 width = new io.objectbox.i_2(instance, 7, 7, Integer.TYPE, "width");
        widthProperty = width;
        io.objectbox.i_2 height = new io.objectbox.i_2(instance, 8, 8, Integer.TYPE, "height");
        heightProperty = height;
        io.objectbox.i_2 orientation = new io.objectbox.i_2(instance, 9, 9, Integer.TYPE, "orientation");
        orientationProperty = orientation;
        // The array order must equal the positions given above, 0 through 9.
        allProperties = new io.objectbox.i_2[]{id, sdcardPath, idFolder, filename, idPhoto, date, deleteDate, width, height, orientation};
        primaryKeyProperty = id;
    }

    @Override
    public w5.b_2<Note_FoxGallery_RecycleBin> h() {
        return idGetter;
    }

    /**
     * This hands out the static array without copying it.
     */
    @Override
    public io.objectbox.i_2<Note_FoxGallery_RecycleBin>[] i() {
        return allProperties;
    }

    @Override
    public Class<Note_FoxGallery_RecycleBin> k() {
        return entityClass;
    }

    @Override
    public String l() {
        return "Note_FoxGallery_RecycleBin";
    }

    @Override
    public w5.a_2<Note_FoxGallery_RecycleBin> m() {
        return cursorFactory;
    }

    static final class RecycleBinIdGetter implements w5.b_2<Note_FoxGallery_RecycleBin> {
        public long a(Note_FoxGallery_RecycleBin recycleBin) {
            return recycleBin.id;
        }
    }
}
