/*
 * Holds one meme frame as a store entity: its path fragment, folder, favourite and deleted flags,
 * a date and an isNew marker. getUrl and getImageUrl build the frame's address from folder and
 * urlFull, choosing the host from AppConfig.imageHost and the path layout from isNew.
 */
package com.bean;

import app.config.AppConfig;

import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class Note_Meme {
    /**
     * Stays null unless setDate is called; the cursor then stores it as unset.
     */
    Date date;
    public long id;
    private final String urlFull;
    /**
     * No constructor changes this, so every instance starts in "MemeFrames".
     */
    String folder = "MemeFrames";
    boolean isFavoris = false, isDeleted = false;
    boolean isNew;

    public Note_Meme(String urlFull) {
        this.urlFull = urlFull;
        this.isNew = false;
    }

    /**
     * urlFull is final, so the no-arg constructor must still assign it, here to the empty string.
     */
    public Note_Meme() {
        urlFull = "";
    }
    public Note_Meme(String urlFull, boolean isNew) {
        this.urlFull = urlFull;
        this.isNew = isNew;
    }

    public Note_Meme(String urlFull, String folder) {
        this.urlFull = urlFull;
        this.isNew = false;
    }

    public String getUrlFull() {
        return urlFull;
    }

    /**
     * Concatenates folder and urlFull with no separator, so urlFull must carry its own leading
     * slash to form a valid path.
     */
    public String getUrl() {
        return "http://media-host.example/Frames/" + folder + urlFull;
    }

    public String getImageUrl() {
        String url;
        // With imageHost 1 and isNew true, every slash is removed from urlFull, so "/a/b.jpg"
        // becomes "ab.jpg". With isNew false, the folder and a ".highres" segment come before
        // urlFull. Any other host value gives the same address as getUrl.
        if (AppConfig.imageHost == 1) {
            if (isNew) {
                url = "https://hosting.photobucket.com/images/y445/photouser/" + urlFull.replace("/", "");
            } else
                url = "https://hosting.photobucket.com/albums/y445/photouser/" + folder + "/.highres" + urlFull;
        } else
            url =  "http://media-host.example/Frames/" + folder + urlFull;
        return url;
    }

    public boolean isFavoris() {
        return isFavoris;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFavoris(boolean isFavoris) {
        this.isFavoris = isFavoris;
    }
}
