/*
 * Builds a fixed list of six PhotoItems, each pairing a thumbnail with its image drawable and a
 * colour.
 */
package data;

import android.graphics.Color;

import com.bean.PhotoItem;
import res.DrawableIds;

import java.util.ArrayList;
import java.util.List;

/**
 * More caption styles, appended after the second group. Ids continue the groups' scheme from
 * 3000, matching the drawable numbers.
 */
public class ExtraItems {

    public static List<PhotoItem> buildItems() {
        List<PhotoItem> items = new ArrayList<PhotoItem>();
        // Post-increment gives the first item 3000 and the last 3005; the colours alternate white
        // and black.
        int itemId = 3000;
        items.add(new PhotoItem(itemId++, DrawableIds.thumb3000, DrawableIds.image3000, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb3001, DrawableIds.image3001, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb3002, DrawableIds.image3002, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb3003, DrawableIds.image3003, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb3004, DrawableIds.image3004, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb3005, DrawableIds.image3005, Color.BLACK));
        // A new list is built on every call, so callers may change it freely.
        return items;
    }
}
