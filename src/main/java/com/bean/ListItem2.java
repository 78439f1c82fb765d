/*
 * Models one list row whose constructors fix tag, children and type and may attach a listener. Two
 * of the constructors also load the enabled flag from PrefsStore under the row's key. loadEnabled
 * later re-reads that flag and setEnabled writes it back under the same key, so the key set at
 * construction chooses which stored entry a row reads and writes.
 */
package com.bean;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.util.PrefsStore;

/**
 * A row holding a tag, icon, type, optional photo children and a listener. The tag and
 * children are fixed at construction, but the icon can change.
 */
public class ListItem2 {

    /**
     * Row callbacks returned by getListener; click and long-click get the row position, but the
     * checked callback does not.
     */
    public interface ItemListener {
        void onItemClick(View view, int pos, ListItem2 item);

        void onItemLongClick(View view, int pos, ListItem2 item);

        void onItemChecked(View view, ListItem2 item);
    }

    private final String tag;
    private int icon;
    private int type;
    private  final List<PhotoItem> children;
    private ItemListener listener;
    private boolean enabled = true;
    private int mode = 0;
    private String key ="";
    
    /**
     * Icon-only row: tag, children and listener stay null, type is 9 and key keeps its field
     * default.
     */
    public ListItem2(int icon) {

        this.tag = null;
        this.icon = icon;
        this.children = null;
        this.type = 9;
    }

    public ListItem2(String tag, int icon, int type) {
        this.tag = tag;
        this.icon = icon;
        this.children = null;
        this.type = type;
    }

    public ListItem2(String tag, int icon, List<PhotoItem> children, int type, ItemListener listener) {
        this.tag = tag;
        this.icon = icon;
        this.children = children;
        this.type = type;
        this.listener = listener;
    }

    public ListItem2(String key, String tag, int icon,List<PhotoItem> children, int type, ItemListener listener) {
        this.key=key;
        this.tag = tag;
        this.icon = icon;
        this.children = children;
        this.type = type;
        this.listener = listener;
    }
    /**
     * Type is fixed at 6 and children stay null.
     */
    public ListItem2(String tag, int icon, ItemListener listener) {
        this.tag = tag;
        this.icon = icon;
        this.children = null;
        this.listener = listener;
        this.type = 6;
    }

    /**
     * Like the three-argument listener form, but enabled starts from getBoolean2(key,
     * initialValue) on a PrefsStore built from context instead of from true.
     */
    public ListItem2(String key, String tag, int icon, ItemListener listener, Context context, boolean initialValue) {
        this.key=key;
        this.tag = tag;
        this.icon = icon;
        this.children = null;
        this.listener = listener;
        this.type = 6;
        PrefsStore store=new PrefsStore(context);
        enabled = store.getBoolean2(key, initialValue);
    }
    /**
     * Context and initialValue come before listener here, unlike the six-argument children form;
     * enabled is loaded the same way as above.
     */
    public ListItem2(String key, String tag, int icon,List<PhotoItem> children, int type,Context context, boolean initialValue, ItemListener listener) {
        this.key=key;
        this.tag = tag;
        this.icon = icon;
        this.children = children;
        this.type = type;
        PrefsStore store=new PrefsStore(context);
        enabled = store.getBoolean2(key, initialValue);
        this.listener = listener;
    }

    /**
     * Passes the current in-memory enabled value to getBoolean2 along with the key.
     */
    public void loadEnabled(Context context) {
        PrefsStore prefs = new PrefsStore(context);
        enabled = prefs.getBoolean2(key, enabled);
    }

    public String getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Null for rows built by constructors that take no children list.
     */
    public List<PhotoItem> getChildren() {
        return children;
    }

    public String getTag() {
        return tag;
    }

    /** The title, which the tag holds. */
    public String getName() {
        return tag;
    }

    public ItemListener getListener() {
        return listener;
    }
    public int getType() {
        return type;
    }
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Updates the field first, then writes enable under key with putBoolean through a new
     * PrefsStore.
     */
    public void setEnabled(Context context, boolean enable) {
        this.enabled = enable;
        PrefsStore prefs = new PrefsStore(context);
        prefs.putBoolean(key, enable);
    }
    public void setIcon(int icon) {
        this.icon = icon;
    }
}
