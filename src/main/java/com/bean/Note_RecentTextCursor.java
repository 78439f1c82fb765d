/*
 * Writes Note_RecentText objects into the ObjectBox store in one native collect call. The text and
 * the date, as epoch milliseconds, are sent with the object's key, and the returned key is copied
 * into entity.id. The nested Factory lets the store create this cursor per transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class Note_RecentTextCursor extends Cursor<Note_RecentText> {
  private static final RecentTextEntityInfo.RecentTextIdGetter ID_GETTER = RecentTextEntityInfo.idGetter;

  private final static int __ID_text = RecentTextEntityInfo.textProperty.id;
  private final static int __ID_date = RecentTextEntityInfo.dateProperty.id;

  public Note_RecentTextCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RecentTextEntityInfo.instance, boxStore);
  }

  @Override
  public long getId(Note_RecentText entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Note_RecentText entity) {
    String text = entity.text;
    int __id1 = text != null ? __ID_text : 0;
    Date date = entity.date;
    // A null text or date gets property id 0, so that slot is skipped; a null date's placeholder 0
    // is never stored.
    int __id2 = date != null ? __ID_date : 0;

    long dateUtc = date != null ? date.getTime() : 0;

    // Flags 3 mark this as both first and last call. Passing entity.id 0 makes the store assign a
    // new key.
    long __insertedId = collect313311(cursor,
            entity.id, 3,
            __id1, text, 0, null, 0, null, 0, null,
            __id2, dateUtc, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0.0f, 0, 0.0);
    // Writing the key back lets a later put update this record instead of adding a duplicate.
    entity.id = __insertedId;
    return __insertedId;
  }


  static final class Factory implements io.objectbox.internal.CursorFactory<Note_RecentText> {
    @Override
    public Cursor<Note_RecentText> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new Note_RecentTextCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
