/*
 * Holds one photo moved to the recycle bin as a store entity, with the same photo fields as a
 * favourite plus the time it was deleted. Every field except id is final, so an instance cannot
 * change after construction apart from the store key the cursor writes after a put.
 */
package com.bean;

import io.objectbox.annotation.Entity;

@Entity
public class Note_FoxGallery_RecycleBin {
    public long id;
    private final String ID_Photo;
    private final String filename;
    private final String sdcardPath;
    private final String idFolder;
    private final long date;
    private final int width;
    private final int height;
    private final int orientation;
    private final long deleteDate;

    /**
     * deleteDate is the sixth argument, between date and width, so callers must follow this order
     * rather than the field order.
     */
    public Note_FoxGallery_RecycleBin(String ID_Photo, String filename, String sdcardPath, String idFolder, long date, long deleteDate,int width,int height,int orientation) {
        this.ID_Photo = ID_Photo;
        this.filename = filename;
        this.sdcardPath = sdcardPath;
        this.idFolder = idFolder;
        this.date = date;
        this.deleteDate = deleteDate;
        this.width=width;
        this.height=height;
        this.orientation=orientation;
    }

    /**
     * Final fields must be assigned in every constructor. This one gives each string the text of
     * its own field name and every number 0.
     */
    public Note_FoxGallery_RecycleBin() {
        this.ID_Photo = "ID_Photo";
        this.filename = "filename";
        this.sdcardPath = "sdcardPath";
        this.idFolder = "idFolder";
        this.date = 0;
        this.width = 0;
        this.height = 0;
        this.orientation = 0;
        this.deleteDate = 0;
    }

    public long getDate() {
        return date;
    }

    public long getDeleteDate() {
        return deleteDate;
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
