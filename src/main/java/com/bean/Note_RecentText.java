/*
 * Stores one recently used text as an entity. The text constructor stamps the current time, while
 * the no-arg constructor leaves the date null until setDate.
 */
package com.bean;

import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class Note_RecentText {
    Date date;
    public long id;
    String text = "";

    public Note_RecentText() {
    }

    public Note_RecentText(String text) {
        this.text = text;
        date = new Date();
    }

    public String getText() {
        return text;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
