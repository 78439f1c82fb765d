package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Writes Note_Photo in three put calls: strings (flag 1), numbers (flag 0), then booleans (flag
 * 2). Only the last call carries entity.id and returns the stored id, so it must stay last.
 */
public final class Note_PhotoCursor extends Cursor<Note_Photo> {
  private static final PhotoEntityInfo.PhotoIdGetter ID_GETTER = PhotoEntityInfo.idGetter;

  private final static int __ID_id2 = PhotoEntityInfo.id2Property.h;
  private final static int __ID_urlThuml = PhotoEntityInfo.urlThumlProperty.h;
  private final static int __ID_urlFull = PhotoEntityInfo.urlFullProperty.h;
  private final static int __ID_resThuml = PhotoEntityInfo.resThumlProperty.h;
  private final static int __ID_resFull = PhotoEntityInfo.resFullProperty.h;
  private final static int __ID_color = PhotoEntityInfo.colorProperty.h;
  private final static int __ID_folder = PhotoEntityInfo.folderProperty.h;
  private final static int __ID_isFavoris = PhotoEntityInfo.isFavorisProperty.h;
  private final static int __ID_isDeleted = PhotoEntityInfo.isDeletedProperty.h;
  private final static int __ID_date = PhotoEntityInfo.dateProperty.h;
  private final static int __ID_type = PhotoEntityInfo.typeProperty.h;
  private final static int __ID_isNew = PhotoEntityInfo.isNewProperty.h;
  private final static int __ID_group = PhotoEntityInfo.groupProperty.h;
  private final static int __ID_rateRatio = PhotoEntityInfo.rateRatioProperty.h;

  public Note_PhotoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PhotoEntityInfo.instance, boxStore);
  }

  @Override
  public long n(Note_Photo entity) {
    return ID_GETTER.a(entity);
  }

  @Override
  public long z(Note_Photo entity) {
    String urlThuml = entity.getUrlThuml();
    int __id2 = urlThuml != null ? __ID_urlThuml : 0;
    String urlFull = entity.getUrlFull();
    int __id3 = urlFull != null ? __ID_urlFull : 0;
    String folder = entity.getFolder();
    int __id6 = folder != null ? __ID_folder : 0;
    String group = entity.getGroup();
    int __id12 = group != null ? __ID_group : 0;

    // Null strings get property id 0 and are skipped.
    collect400000(this.g, 0, 1,
        __id2, urlThuml, __id3, urlFull, __id6, folder, __id12, group);

    Date date = entity.date;
    // A null date also gets id 0. Its value of 0 is then ignored rather than stored as the epoch.
    int __id10 = date != null ? __ID_date : 0;

    long dateUtc = date != null ? date.getTime() : 0;

    // The middle call, flag 0, neither opens nor closes the put. It adds the date, five ints and
    // the float rateRatio, and its return value is unused.
    collect313311(this.g, 0, 0,
        0, null, 0, null, 0, null, 0, null,
        __id10, dateUtc,

        __ID_id2, entity.id2,
        __ID_resThuml, entity.getResThuml(),
        __ID_resFull, entity.getResFull(),
        __ID_color, entity.getColor(),
        __ID_type, entity.type,
        __ID_rateRatio, entity.rateRatio, 0, 0.0);

    // Booleans go as 1 or 0. The id returned here is the one to keep; a new photo (id 0) gets a
    // newly assigned one.
    long __insertedId = collect004000(this.g, entity.id, 2,
        __ID_isFavoris, entity.isFavoris ? 1 : 0,
        __ID_isDeleted, entity.isDeleted ? 1 : 0,
        __ID_isNew, entity.isNew ? 1 : 0, 0, 0);
    entity.id = __insertedId;
    return __insertedId;
  }

  static final class Factory implements w5.a_2<Note_Photo> {
    @Override
    public Cursor<Note_Photo> a(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new Note_PhotoCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
