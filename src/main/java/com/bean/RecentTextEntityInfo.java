package com.bean;

import java.util.Date;

/**
 * Description of Note_RecentText. Each number is its position plus one: id 0/1, text 1/2, date
 * 2/3.
 */
public final class RecentTextEntityInfo implements io.objectbox.d_2<Note_RecentText> {
    public static final Class<Note_RecentText> entityClass = Note_RecentText.class;
    public static final w5.a_2<Note_RecentText> cursorFactory = new Note_RecentTextCursor.Factory();
    static final RecentTextIdGetter idGetter = new RecentTextIdGetter();
    /**
     * This sits above the static block so the properties receive a non-null instance.
     */
    public static final RecentTextEntityInfo instance = new RecentTextEntityInfo();
    public static final io.objectbox.i_2<Note_RecentText> idProperty;
    public static final io.objectbox.i_2<Note_RecentText> textProperty;
    public static final io.objectbox.i_2<Note_RecentText> dateProperty;
    public static final io.objectbox.i_2<Note_RecentText>[] allProperties;
    public static final io.objectbox.i_2<Note_RecentText> primaryKeyProperty;

    static {
        io.objectbox.i_2 id = new io.objectbox.i_2(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        io.objectbox.i_2 text = new io.objectbox.i_2(instance, 1, 2, String.class, "text");
        textProperty = text;
        // date is a Date here, as in Meme and Photo, while the gallery entities store date as a
        // long.
        io.objectbox.i_2 date = new io.objectbox.i_2(instance, 2, 3, Date.class, "date");
        dateProperty = date;
        allProperties = new io.objectbox.i_2[]{id, text, date};
        primaryKeyProperty = id;
    }

    @Override
    public w5.b_2<Note_RecentText> h() {
        return idGetter;
    }

    @Override
    public io.objectbox.i_2<Note_RecentText>[] i() {
        return allProperties;
    }

    @Override
    public Class<Note_RecentText> k() {
        return entityClass;
    }

    @Override
    public String l() {
        return "Note_RecentText";
    }

    @Override
    public w5.a_2<Note_RecentText> m() {
        return cursorFactory;
    }

    static final class RecentTextIdGetter implements w5.b_2<Note_RecentText> {
        public long a(Note_RecentText recentText) {
            return recentText.id;
        }
    }
}
