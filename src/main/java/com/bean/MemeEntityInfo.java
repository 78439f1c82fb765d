package com.bean;

import java.util.Date;

/**
 * Description of Note_Meme. Positions run 0 to 6 in declaration order, while the numbers come from
 * NoteSchema.defineMemeEntity.
 */
public final class MemeEntityInfo implements io.objectbox.d_2<Note_Meme> {
    public static final Class<Note_Meme> entityClass = Note_Meme.class;
    public static final w5.a_2<Note_Meme> cursorFactory = new Note_MemeCursor.Factory();
    static final MemeIdGetter idGetter = new MemeIdGetter();
    /**
     * This must precede the static block, which passes instance to every property.
     */
    public static final MemeEntityInfo instance = new MemeEntityInfo();
    public static final io.objectbox.i_2<Note_Meme> idProperty;
    public static final io.objectbox.i_2<Note_Meme> urlFullProperty;
    public static final io.objectbox.i_2<Note_Meme> folderProperty;
    public static final io.objectbox.i_2<Note_Meme> isFavorisProperty;
    public static final io.objectbox.i_2<Note_Meme> isDeletedProperty;
    public static final io.objectbox.i_2<Note_Meme> dateProperty;
    public static final io.objectbox.i_2<Note_Meme> isNewProperty;
    public static final io.objectbox.i_2<Note_Meme>[] allProperties;
    public static final io.objectbox.i_2<Note_Meme> primaryKeyProperty;

    static {
        io.objectbox.i_2 id = new io.objectbox.i_2(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        io.objectbox.i_2 urlFull = new io.objectbox.i_2(instance, 1, 2, String.class, "urlFull");
        urlFullProperty = urlFull;
        io.objectbox.i_2 folder = new io.objectbox.i_2(instance, 2, 3, String.class, "folder");
        folderProperty = folder;
        io.objectbox.i_2 isFavoris = new io.objectbox.i_2(instance, 3, 4, Boolean.TYPE, "isFavoris");
        isFavorisProperty = isFavoris;
        io.objectbox.i_2 isDeleted = new io.objectbox.i_2(instance, 4, 5, Boolean.TYPE, "isDeleted");
        isDeletedProperty = isDeleted;
        // date sits at position 5 with number 7, and isNew at position 6 with number 6, so
        // position and number cannot be swapped for each other. date is a Date here, not a long.
        io.objectbox.i_2 date = new io.objectbox.i_2(instance, 5, 7, Date.class, "date");
        dateProperty = date;
        io.objectbox.i_2 isNew = new io.objectbox.i_2(instance, 6, 6, Boolean.TYPE, "isNew");
        isNewProperty = isNew;
        allProperties = new io.objectbox.i_2[]{id, urlFull, folder, isFavoris, isDeleted, date, isNew};
        primaryKeyProperty = id;
    }

    @Override
    public w5.b_2<Note_Meme> h() {
        return idGetter;
    }

    @Override
    public io.objectbox.i_2<Note_Meme>[] i() {
        return allProperties;
    }

    @Override
    public Class<Note_Meme> k() {
        return entityClass;
    }

    @Override
    public String l() {
        return "Note_Meme";
    }

    @Override
    public w5.a_2<Note_Meme> m() {
        return cursorFactory;
    }

    static final class MemeIdGetter implements w5.b_2<Note_Meme> {
        public long a(Note_Meme meme) {
            return meme.id;
        }
    }
}
