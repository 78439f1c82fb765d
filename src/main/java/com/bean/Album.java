/*
 * Holds an album's id, name and cover path, plus a photo count that addCount can raise.
 */
package com.bean;

/** A photo album (folder) in the picker: its name, cover photo and photo count (-1 = no label). */
public class Album {
    private final String id;
    private final String name;
    private final String coverPath;
    private int count;

    /**
     * folder, checked and position are accepted but not stored.
     */
    public Album(String id, String name, String coverPath, int count, String folder, boolean checked, int position) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public int getCount() {
        return count;
    }

    public void addCount(int n) {
        count += n;
    }
}
