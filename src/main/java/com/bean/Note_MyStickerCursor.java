/*
 * Writes Note_MySticker objects into the ObjectBox store. put sends the single text value and the
 * object's key in one collect call and copies the returned key into entity.id. The nested Factory
 * lets the store create this cursor per transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class Note_MyStickerCursor extends Cursor<Note_MySticker> {
  private static final MyStickerEntityInfo.MyStickerIdGetter ID_GETTER = MyStickerEntityInfo.idGetter;

  private final static int __ID_text = MyStickerEntityInfo.textProperty.id;

  public Note_MyStickerCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MyStickerEntityInfo.instance, boxStore);
  }

  @Override
  public long getId(Note_MySticker entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Note_MySticker entity) {
    String text = entity.text;
    int __id1 = text != null ? __ID_text : 0;

    // Flags 3 make this call both first and last. Every slot except the text has id 0 and is
    // skipped, and a null text is skipped too.
    long __insertedId = collect313311(cursor,
            entity.id, 3,
            __id1, text, 0, null, 0, null, 0, null, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    // Storing the returned key lets a later put update this record instead of inserting another.
    entity.id = __insertedId;
    return __insertedId;
  }


  static final class Factory implements io.objectbox.internal.CursorFactory<Note_MySticker> {
    @Override
    public Cursor<Note_MySticker> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new Note_MyStickerCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
