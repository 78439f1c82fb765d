/*
 * Holds one media entry for a list. The constructor sets title, name, url, path, id, width, height
 * and date, while album id, selection and an attached View are set later through setters.
 */
package com.bean;

import android.view.View;

public class PendingItem {
    private final long id;
    private String title;
    private String name;
    private String url;
    private String path;
    /**
     * Starts unselected; only setSelected changes it.
     */
    private boolean selected = false;
    private long size = 0;
    /**
     * Null until setView is called, so getView can return null.
     */
    private View view;
    private int width, height;
    private long date;
    private String albumId;

    public PendingItem(String title, String name, String url, String path, long id, int width, int height, long date) {
        this.title = title;
        this.name = name;
        this.url = url;
        this.path = path;
        this.id = id;
        this.width = width;
        this.height = height;
        this.date = date;
    }

    public String getTitle() { return title; }
    public String getPath() { return path; }
    public String getUrl() { return url; }
    public String getAlbumId() { return albumId; }
    public void setAlbumId(String albumId) { this.albumId = albumId; }
    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
    public View getView() { return view; }
    public void setView(View view) { this.view = view; }
}
