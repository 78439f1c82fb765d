/*
 * Writes Note_Meme objects into the ObjectBox store in a single native collect call. put reads the
 * fields directly and stores the date as epoch milliseconds and each boolean as 1 or 0. It then
 * copies the returned key into entity.id. Property ids come once from MemeEntityInfo, and the
 * nested Factory lets the store build this cursor per transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class Note_MemeCursor extends Cursor<Note_Meme> {
  private static final MemeEntityInfo.MemeIdGetter ID_GETTER = MemeEntityInfo.idGetter;

  private final static int __ID_urlFull = MemeEntityInfo.urlFullProperty.id;
  private final static int __ID_folder = MemeEntityInfo.folderProperty.id;
  private final static int __ID_isFavoris = MemeEntityInfo.isFavorisProperty.id;
  private final static int __ID_isDeleted = MemeEntityInfo.isDeletedProperty.id;
  private final static int __ID_date = MemeEntityInfo.dateProperty.id;
  private final static int __ID_isNew = MemeEntityInfo.isNewProperty.id;

  public Note_MemeCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MemeEntityInfo.instance, boxStore);
  }

  @Override
  public long getId(Note_Meme entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Note_Meme entity) {
    String urlFull = entity.getUrlFull();
    int __id2 = urlFull != null ? __ID_urlFull : 0;
    String folder = entity.folder;
    int __id3 = folder != null ? __ID_folder : 0;
    Date date = entity.date;
    // A null date gets property id 0, so the slot is skipped and the placeholder 0 below is never
    // stored.
    int __id6 = date != null ? __ID_date : 0;

    // Date is kept as milliseconds since the epoch from getTime.
    long dateUtc = date != null ? date.getTime() : 0;

    // Flags 3 mark the call as both first and last, because all values fit in one call and the key
    // comes back directly. entity.id 0 asks for a new key, and the three booleans go into numeric
    // slots as 1 or 0.
    long __insertedId = collect313311(cursor,
            entity.id, 3,
            __id2, urlFull, __id3, folder, 0, null, 0, null,
            __id6, dateUtc,
            __ID_isFavoris, entity.isFavoris ? 1 : 0,
            __ID_isDeleted, entity.isDeleted ? 1 : 0,
            __ID_isNew, entity.isNew ? 1 : 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    // Copying the key back makes a later put update this record.
    entity.id = __insertedId;
    return __insertedId;
  }

  /**
   * Lets the store create this cursor from a transaction and a native cursor handle.
   */
  static final class Factory implements io.objectbox.internal.CursorFactory<Note_Meme> {
    @Override
    public Cursor<Note_Meme> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new Note_MemeCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
