/*
 * Stores one piece of sticker text as an entity. The text starts empty and changes only through
 * setText.
 */
package com.bean;

import io.objectbox.annotation.Entity;

@Entity
public class Note_MySticker {
    public long id;
    String text = "";

    public Note_MySticker() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
