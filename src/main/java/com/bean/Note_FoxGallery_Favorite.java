/*
 * Holds one favourited gallery photo as a store entity: photo id, file name, storage path, folder
 * id, a date, the time it was added, and pixel width, height and orientation. Values are fixed by
 * a constructor and only read back through getters. Note_FoxGallery_FavoriteCursor reads those
 * getters on put and writes the key it gets back into the public id.
 */
package com.bean;

import io.objectbox.annotation.Entity;

@Entity
public class Note_FoxGallery_Favorite {
    /**
     * Store key: 0 until the first put, then overwritten with the key the cursor returns.
     */
    public long id;
    private String ID_Photo = "ID_Photo";
    private String filename = "filename";
    private String sdcardPath = "sdcardPath";
    private String idFolder = "idFolder";
    private long date = 0;
    private final long addDate;
    private int width = 0;
    private int height = 0;
    private int orientation = 0;

    public Note_FoxGallery_Favorite(String ID_Photo, String filename, String sdcardPath, String idFolder, long date, long addDate, int width, int height, int orientation) {
        this.ID_Photo = ID_Photo;
        this.filename = filename;
        this.sdcardPath = sdcardPath;
        this.idFolder = idFolder;
        this.date = date;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.addDate = addDate;
    }

    /**
     * Leaves every field at its declared default, so each string holds the text of its own field
     * name and every number is 0, including the final addDate.
     */
    public Note_FoxGallery_Favorite() {
        this.addDate = 0;
    }

    public long getAddDate() {
        return addDate;
    }

    public long getDate() {
        return date;
    }

    public String getFilename() {
        return filename;
    }

    public int getHeight() {
        return height;
    }

    public String getID_Photo() {
        return ID_Photo;
    }

    public String getIdFolder() {
        return idFolder;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getSdcardPath() {
        return sdcardPath;
    }

    public int getWidth() {
        return width;
    }
}
