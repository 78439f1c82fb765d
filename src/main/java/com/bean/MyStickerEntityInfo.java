package com.bean;

/**
 * Description of Note_MySticker with two properties: id is position 0 and number 1, and text is
 * position 1 and number 2.
 */
public final class MyStickerEntityInfo implements io.objectbox.d_2<Note_MySticker> {
    public static final Class<Note_MySticker> entityClass = Note_MySticker.class;
    public static final w5.a_2<Note_MySticker> cursorFactory = new Note_MyStickerCursor.Factory();
    static final MyStickerIdGetter idGetter = new MyStickerIdGetter();
    /**
     * This has to stay above the static block, since both properties receive instance.
     */
    public static final MyStickerEntityInfo instance = new MyStickerEntityInfo();
    public static final io.objectbox.i_2<Note_MySticker> idProperty;
    public static final io.objectbox.i_2<Note_MySticker> textProperty;
    public static final io.objectbox.i_2<Note_MySticker>[] allProperties;
    public static final io.objectbox.i_2<Note_MySticker> primaryKeyProperty;

    static {
        io.objectbox.i_2 id = new io.objectbox.i_2(instance, 0, 1, Long.TYPE, "id", true, "id");
        idProperty = id;
        io.objectbox.i_2 text = new io.objectbox.i_2(instance, 1, 2, String.class, "text");
        textProperty = text;
        allProperties = new io.objectbox.i_2[]{id, text};
        primaryKeyProperty = id;
    }

    @Override
    public w5.b_2<Note_MySticker> h() {
        return idGetter;
    }

    /**
     * This returns the shared array, not a copy.
     */
    @Override
    public io.objectbox.i_2<Note_MySticker>[] i() {
        return allProperties;
    }

    @Override
    public Class<Note_MySticker> k() {
        return entityClass;
    }

    @Override
    public String l() {
        return "Note_MySticker";
    }

    @Override
    public w5.a_2<Note_MySticker> m() {
        return cursorFactory;
    }

    static final class MyStickerIdGetter implements w5.b_2<Note_MySticker> {
        public long a(Note_MySticker sticker) {
            return sticker.id;
        }
    }
}
