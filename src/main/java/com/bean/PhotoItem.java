/*
 * Describes a catalog image either by a host path, with an optional folder and thumbnail, or by
 * bundled resource ids, tagged with a type number the constructors set. The URL getters join
 * folder and path onto the main or the backup host, so one item yields both a primary and a
 * fallback address.
 */
package com.bean;

import app.config.AppConfig;

/**
 * One catalog entry: a sticker, overlay, border or caption style. The constructor fixes the type
 * as Note_Photo does: 0 a path with its folder joined on, 1 a bundled drawable, 2 a thumbnail and
 * full path under a folder, 3 a path under a folder, 4 bundled thumbnail and full drawables with a
 * text colour; 5 shows no image. Types 0, 2 and 3 load from the image hosts.
 */
public class PhotoItem {
    private String thumbPath;
    private String path;
    private String folder;
    private int resId;
    private int thumbResId;
    private int color;
    private int type;

    public PhotoItem(String path) {
        this.path = path;
        this.type = 0;
    }

    public PhotoItem(int resId) {
        this.resId = resId;
        this.type = 1;
    }

    public PhotoItem(String path, String folder) {
        this.path = path;
        this.folder = folder;
        this.type = 3;
    }

    /**
     * isNew is dropped; the item is type 3, like the two-argument form.
     */
    public PhotoItem(String path, String folder, boolean isNew) {
        this(path, folder);
    }

    public PhotoItem(String thumbPath, String path, String folder) {
        this(thumbPath, path, folder, 2);
    }

    /**
     * There is no folder here, so URLs are the host plus the path alone; the caller picks the
     * type.
     */
    public PhotoItem(String thumbPath, String path, int type) {
        this.thumbPath = thumbPath;
        this.path = path;
        this.type = type;
    }

    public PhotoItem(String thumbPath, String path, String folder, int type) {
        this.thumbPath = thumbPath;
        this.path = path;
        this.folder = folder;
        this.type = type;
    }

    public PhotoItem(String thumbPath, String path, String folder, int type, boolean isNew) {
        this(thumbPath, path, folder, type);
    }

    /**
     * id is not stored; the thumbnail drawable, full drawable and colour make a type 4 item.
     */
    public PhotoItem(int id, int thumbResId, int resId, int color) {
        this.thumbResId = thumbResId;
        this.resId = resId;
        this.color = color;
        this.type = 4;
    }

    public int getType() {
        return type;
    }

    /** The full image on the main host: host + folder + path. */
    public String getUrl() {
        return buildUrl(AppConfig.mainHost, path);
    }

    /** The same file on the backup host. */
    public String getBackupUrl() {
        return buildUrl(AppConfig.backupHost, path);
    }

    /** The thumbnail on the main host; items without one show their full image. */
    public String getThumbUrl() {
        return thumbPath == null ? getUrl() : buildUrl(AppConfig.mainHost, thumbPath);
    }

    /**
     * Folder "APhotoObjects/Meme" and path "/b.png" join to "APhotoObjects/Meme/b.png" after the
     * host. With no folder, path "/b.png" loses its one leading slash, so the host's trailing
     * slash is not doubled. Bundled items with neither folder nor path give the bare host.
     */
    private String buildUrl(String host, String file) {
        String url = (folder == null ? "" : folder) + (file == null ? "" : file);
        return host + (url.startsWith("/") ? url.substring(1) : url);
    }

    /** The full drawable of a bundled item (types 1 and 4). */
    public int getResId() {
        return resId;
    }

    public int getDrawableId() {
        return resId;
    }

    /** The thumbnail drawable of a type 4 item. */
    public int getThumbResId() {
        return thumbResId;
    }

    /** A caption style's background. */
    public int getBackgroundRes() {
        return resId;
    }

    /** A caption style's text colour. */
    public int getTextColor() {
        return color;
    }
}
