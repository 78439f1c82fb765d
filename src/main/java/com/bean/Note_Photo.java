/*
 * Holds one photo entry as a store entity, either a remote one described by urlThuml, urlFull and
 * folder or a local one by resThuml and resFull. It also records a group, a type code, a colour,
 * favourite, deleted and new flags, a date and a rate ratio. Each constructor fills a different
 * subset and sets the type code, leaving the rest at Java defaults. Note_PhotoCursor reads the
 * getters and package fields on put and writes the store key into id.
 */
package com.bean;

import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class Note_Photo {
    /**
     * An int supplied only by the first constructor; it is stored as its own property and is
     * separate from the store key id.
     */
    public int id2;

    private final String group;
    /**
     * Left null by constructors that do not take them; the cursor then skips those strings.
     */
    private String urlThuml, urlFull, folder;
    /**
     * color is set only by the group/resThuml/resFull/color constructor; everywhere else it stays
     * 0.
     */
    private int resThuml = 0, resFull = 0, color;
    /**
     * The constructors fix these codes: (group, urlFull) gives 0, (group, resFull) gives 1,
     * (group, urlThuml, urlFull, folder) gives 2, (group, urlFull, folder) and the no-arg
     * constructor give 3, and (group, resThuml, resFull, color) gives 4. The others take the
     * caller's value.
     */
    int type;
    boolean isFavoris = false, isDeleted = false;
    boolean isNew = false;
    float rateRatio = 0;

    /**
     * Store key: 0 until the first put, then set by the cursor.
     */
    public long id;

    /**
     * Only the first constructor sets this; otherwise it is null and stored as unset.
     */
    Date date;

    /**
     * The only constructor that sets date and rateRatio. It always forces isNew to true.
     */
    public Note_Photo(int id, String group, String urlThuml, String urlFull, String folder, int resFull, int type, Date date, float rateRatio) {
        this.id2 = id;
        this.group = group;
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = type;
        this.isNew = true;

        this.resFull = resFull;
        this.date = date;
        this.rateRatio = rateRatio;
    }

    public Note_Photo(String group, int resThuml, int resFull, int color) {
        this.group = group;
        this.color = color;
        this.resThuml = resThuml;
        this.resFull = resFull;
        this.type = 4;
    }

    public Note_Photo(String group, int resFull) {
        this.group = group;
        this.resFull = resFull;
        type = 1;
    }

    public Note_Photo(String group, String urlFull) {
        this.group = group;
        this.urlFull = urlFull;
        type = 0;
    }

    public Note_Photo(String group, String urlFull, String folder) {
        this.group = group;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = 3;
    }

    public Note_Photo(String group, String urlThuml, String urlFull, int type) {
        this.group = group;
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.type = type;
    }

    public Note_Photo(String group, String urlThuml, String urlFull, String folder) {
        this.group = group;
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = 2;
    }

    public Note_Photo(String group, String urlThuml, String urlFull, String folder, int type) {
        this.group = group;
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = type;
    }

    public Note_Photo(String group, String urlThuml, String urlFull, String folder, int type, boolean isNew) {
        this.group = group;
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = type;
        this.isNew = isNew;
    }

    public Note_Photo(String group, String urlThuml, String urlFull, String folder, int resFull, int type, boolean isNew) {
        this.group = group;
        this.urlThuml = urlThuml;
        this.urlFull = urlFull;
        this.folder = folder;
        this.type = type;
        this.isNew = isNew;

        this.resFull = resFull;
    }

    /**
     * Uses empty strings rather than null for group, urlFull and folder, so the cursor writes
     * them. urlThuml stays null and is skipped.
     */
    public Note_Photo() {
        this.group = "";
        this.urlFull = "";
        this.folder = "";
        this.type = 3;
    }

    public int getColor() {
        return color;
    }

    public String getFolder() {
        return folder;
    }

    public String getGroup() {
        return group;
    }

    public int getResFull() {
        return resFull;
    }

    public int getResThuml() {
        return resThuml;
    }

    public String getUrlFull() {
        return urlFull;
    }

    public String getUrlThuml() {
        return urlThuml;
    }


}
