/*
 * Writes Note_Photo objects into the ObjectBox store with three chained native collect calls,
 * because the four strings, the date, five ints, a float and three flags do not fit in one call.
 * The first call carries the strings, the middle one the date, ints and rateRatio, and the last
 * one the flags with the object's key. The returned key is stored in entity.id. Property ids come
 * once from PhotoEntityInfo, and the nested Factory lets the store build this cursor per
 * transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class Note_PhotoCursor extends Cursor<Note_Photo> {
  private static final PhotoEntityInfo.PhotoIdGetter ID_GETTER = PhotoEntityInfo.idGetter;

  private final static int __ID_id2 = PhotoEntityInfo.id2Property.id;
  private final static int __ID_urlThuml = PhotoEntityInfo.urlThumlProperty.id;
  private final static int __ID_urlFull = PhotoEntityInfo.urlFullProperty.id;
  private final static int __ID_resThuml = PhotoEntityInfo.resThumlProperty.id;
  private final static int __ID_resFull = PhotoEntityInfo.resFullProperty.id;
  private final static int __ID_color = PhotoEntityInfo.colorProperty.id;
  private final static int __ID_folder = PhotoEntityInfo.folderProperty.id;
  private final static int __ID_isFavoris = PhotoEntityInfo.isFavorisProperty.id;
  private final static int __ID_isDeleted = PhotoEntityInfo.isDeletedProperty.id;
  private final static int __ID_date = PhotoEntityInfo.dateProperty.id;
  private final static int __ID_type = PhotoEntityInfo.typeProperty.id;
  private final static int __ID_isNew = PhotoEntityInfo.isNewProperty.id;
  private final static int __ID_group = PhotoEntityInfo.groupProperty.id;
  private final static int __ID_rateRatio = PhotoEntityInfo.rateRatioProperty.id;

  public Note_PhotoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PhotoEntityInfo.instance, boxStore);
  }

  @Override
  public long getId(Note_Photo entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Note_Photo entity) {
    String urlThuml = entity.getUrlThuml();
    // A null string gets property id 0, so its slot is skipped rather than written.
    int __id2 = urlThuml != null ? __ID_urlThuml : 0;
    String urlFull = entity.getUrlFull();
    int __id3 = urlFull != null ? __ID_urlFull : 0;
    String folder = entity.getFolder();
    int __id6 = folder != null ? __ID_folder : 0;
    String group = entity.getGroup();
    int __id12 = group != null ? __ID_group : 0;

    // Flag 1 opens the put with key 0, since the key is only passed in the completing call.
    collect400000(this.cursor, 0, 1,
        __id2, urlThuml, __id3, urlFull, __id6, folder, __id12, group);

    Date date = entity.date;
    // A null date gets id 0, so the placeholder 0 below is never stored; otherwise the value is
    // epoch milliseconds.
    int __id10 = date != null ? __ID_date : 0;

    long dateUtc = date != null ? date.getTime() : 0;

    // Key 0 and flags 0 mark a middle call that is neither first nor complete. It carries the
    // date, id2, resThuml, resFull, color and type, with rateRatio in the float slot.
    collect313311(this.cursor, 0, 0,
        0, null, 0, null, 0, null, 0, null,
        __id10, dateUtc,

        __ID_id2, entity.id2,
        __ID_resThuml, entity.getResThuml(),
        __ID_resFull, entity.getResFull(),
        __ID_color, entity.getColor(),
        __ID_type, entity.type,
        __ID_rateRatio, entity.rateRatio, 0, 0.0);

    // Flag 2 completes the put with entity.id as the key, where 0 gets a new one. The three
    // booleans go in as 1 or 0, and the call returns the key used.
    long __insertedId = collect004000(this.cursor, entity.id, 2,
        __ID_isFavoris, entity.isFavoris ? 1 : 0,
        __ID_isDeleted, entity.isDeleted ? 1 : 0,
        __ID_isNew, entity.isNew ? 1 : 0, 0, 0);
    // Copying the key back makes the next put of this object update its record.
    entity.id = __insertedId;
    return __insertedId;
  }

  static final class Factory implements io.objectbox.internal.CursorFactory<Note_Photo> {
    @Override
    public Cursor<Note_Photo> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new Note_PhotoCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
