/*
 * Writes Note_FoxGallery_RecycleBin objects into the ObjectBox store using the same two-call
 * pattern as the favourite cursor. The first collect call carries the four strings, and the
 * completing call carries date, deleteDate and the three sizes with the object's key. Property ids
 * come once from RecycleBinEntityInfo into static fields, and the nested Factory lets the store
 * create this cursor per transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class Note_FoxGallery_RecycleBinCursor extends Cursor<Note_FoxGallery_RecycleBin> {
  private static final RecycleBinEntityInfo.RecycleBinIdGetter ID_GETTER = RecycleBinEntityInfo.idGetter;

  private final static int __ID_sdcardPath = RecycleBinEntityInfo.sdcardPathProperty.id;
  private final static int __ID_idFolder = RecycleBinEntityInfo.idFolderProperty.id;
  private final static int __ID_filename = RecycleBinEntityInfo.filenameProperty.id;
  private final static int __ID_ID_Photo = RecycleBinEntityInfo.idPhotoProperty.id;
  private final static int __ID_date = RecycleBinEntityInfo.dateProperty.id;
  private final static int __ID_deleteDate = RecycleBinEntityInfo.deleteDateProperty.id;
  private final static int __ID_width = RecycleBinEntityInfo.widthProperty.id;
  private final static int __ID_height = RecycleBinEntityInfo.heightProperty.id;
  private final static int __ID_orientation = RecycleBinEntityInfo.orientationProperty.id;

  public Note_FoxGallery_RecycleBinCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, RecycleBinEntityInfo.instance, boxStore);
  }

  @Override
  public long getId(Note_FoxGallery_RecycleBin entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Note_FoxGallery_RecycleBin entity) {
    // Strings are read in a different order than in the favourite cursor. Each value stays paired
    // with its own property id, so the slot order does not change what is stored.
    String sdcardPath = entity.getSdcardPath();
    int __id2 = sdcardPath != null ? __ID_sdcardPath : 0;
    String idFolder = entity.getIdFolder();
    int __id4 = idFolder != null ? __ID_idFolder : 0;
    String filename = entity.getFilename();
    int __id3 = filename != null ? __ID_filename : 0;
    String ID_Photo = entity.getID_Photo();
    int __id1 = ID_Photo != null ? __ID_ID_Photo : 0;

    // Flag 1 opens the put. Any slot whose id is 0 (a null string) is skipped.
    collect400000(this.cursor, 0, 1,
            __id2, sdcardPath, __id4, idFolder, __id3, filename, __id1, ID_Photo);

    long date = entity.getDate();
    long deleteDate = entity.getDeleteDate();
    // Flag 2 completes the put using entity.id as the key; 0 gets a new key from the store. width
    // goes into the third long slot, while height and orientation fill int slots.
    long __insertedId = collect313311(cursor,
            entity.id, 2,
            0, null, 0, null, 0, null, 0, null,
            __ID_date, date,
            __ID_deleteDate, deleteDate,
            __ID_width, entity.getWidth(),
            __ID_height, entity.getHeight(),
            __ID_orientation, entity.getOrientation(), 0, 0, 0, 0.0f, 0, 0.0
            );
    // Storing the returned key means the next put of this object updates its record instead of
    // adding another.
    entity.id = __insertedId;
    return __insertedId;
  }


  /**
   * Lets the store create this cursor from a transaction and a native cursor handle.
   */
  static final class Factory implements io.objectbox.internal.CursorFactory<Note_FoxGallery_RecycleBin> {
    @Override
    public Cursor<Note_FoxGallery_RecycleBin> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new Note_FoxGallery_RecycleBinCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
