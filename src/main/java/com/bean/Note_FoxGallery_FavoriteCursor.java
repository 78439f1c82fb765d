/*
 * Writes Note_FoxGallery_Favorite objects into the ObjectBox store. put reads each getter and
 * sends the values in two native collect calls: the first carries the four strings, and the second
 * carries the two dates, the three sizes and the object's key. The key that call returns is then
 * stored in entity.id. Property ids are looked up once from FoxGalleryFavoriteEntityInfo into
 * static fields, and the nested Factory lets the store build this cursor for a transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class Note_FoxGallery_FavoriteCursor extends Cursor<Note_FoxGallery_Favorite> {
  private static final FoxGalleryFavoriteEntityInfo.FavoriteIdGetter ID_GETTER = FoxGalleryFavoriteEntityInfo.idGetter;

  private final static int __ID_ID_Photo = FoxGalleryFavoriteEntityInfo.idPhotoProperty.id;
  private final static int __ID_sdcardPath = FoxGalleryFavoriteEntityInfo.sdcardPathProperty.id;
  private final static int __ID_idFolder = FoxGalleryFavoriteEntityInfo.idFolderProperty.id;
  private final static int __ID_filename = FoxGalleryFavoriteEntityInfo.filenameProperty.id;
  private final static int __ID_date = FoxGalleryFavoriteEntityInfo.dateProperty.id;
  private final static int __ID_addDate = FoxGalleryFavoriteEntityInfo.addDateProperty.id;
  private final static int __ID_width = FoxGalleryFavoriteEntityInfo.widthProperty.id;
  private final static int __ID_height = FoxGalleryFavoriteEntityInfo.heightProperty.id;
  private final static int __ID_orientation = FoxGalleryFavoriteEntityInfo.orientationProperty.id;

  public Note_FoxGallery_FavoriteCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FoxGalleryFavoriteEntityInfo.instance, boxStore);
  }

  @Override
  public long getId(Note_FoxGallery_Favorite entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Note_FoxGallery_Favorite entity) {
    String ID_Photo = entity.getID_Photo();
    // A property id of 0 tells the collect call to skip that slot, so a null string is left unset
    // rather than written.
    int __id1 = ID_Photo != null ? __ID_ID_Photo : 0;
    String sdcardPath = entity.getSdcardPath();
    int __id2 = sdcardPath != null ? __ID_sdcardPath : 0;
    String idFolder = entity.getIdFolder();
    int __id3 = idFolder != null ? __ID_idFolder : 0;
    String filename = entity.getFilename();
    int __id4 = filename != null ? __ID_filename : 0;

    // Flag 1 marks this as the first call of a put spread over several calls; its key argument is
    // 0 because the key is only given in the final call.
    collect400000(this.cursor, 0, 1,
            __id1, ID_Photo, __id2, sdcardPath, __id3, idFolder, __id4, filename);

    long date = entity.getDate();
    long addDate = entity.getAddDate();

    // width is widened to long because it fills the third long slot of the call below; height and
    // orientation take int slots.
    long width = entity.getWidth();
    int height = entity.getHeight();
    int orientation = entity.getOrientation();

    // Flag 2 completes the put. entity.id is passed as the key, where 0 makes the store assign a
    // new key and any other value replaces that object, and the call returns the key used.
    long __insertedId = collect313311(cursor,
            entity.id, 2,
            0, null, 0, null, 0, null, 0, null,
            __ID_date, date,
            __ID_addDate, addDate,
            __ID_width, width,
            __ID_height, height,
            __ID_orientation, orientation, 0, 0, 0, 0.0f, 0, 0.0);

    // Writing the key back makes a later put of the same object update its record instead of
    // inserting a second one.
    entity.id = __insertedId;
    return __insertedId;
  }


  /**
   * Lets the store create this cursor from a transaction and a native cursor handle.
   */
  static final class Factory implements io.objectbox.internal.CursorFactory<Note_FoxGallery_Favorite> {
    @Override
    public Cursor<Note_FoxGallery_Favorite> createCursor(Transaction tx, long cursor,
        BoxStore boxStoreForEntities) {
      return new Note_FoxGallery_FavoriteCursor(tx, cursor, boxStoreForEntities);
    }
  }
}
