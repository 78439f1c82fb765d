/*
 * Builds a list of 74 PhotoItem entries with ids 1000 to 1073, each pairing thumbN with imageN
 * from DrawableIds and a color value. The ids come from a counter, not from the resource names. Id
 * N stays matched to thumbN and imageN only while the lines run in ascending order with none
 * skipped. Every entry uses Color.BLACK except id 1016, which uses Color.WHITE. The range sits
 * between PrimaryItems (0 to 10) and TertiaryItems (from 2000).
 */
package app.config;

import android.graphics.Color;

import com.bean.PhotoItem;
import res.DrawableIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 第二组图片配置，编号从 1000 开始
 */
public class SecondaryItems {
    
    /**
     * 构建图片列表
     */
    public static List<PhotoItem> buildItems() {
        // The list starts empty and items are appended in the order of the lines below, so list
        // position i holds id 1000 + i; position 16 holds the white 1016 entry.
        List<PhotoItem> items = new ArrayList<PhotoItem>();
        // Post-increment hands out the current value and then adds one, so the first add gets
        // 1000, the second 1001 and the n-th 999 + n. After the last add the counter holds 1074
        // and is not read again.
        int itemId = 1000;
        
        // Each line's resource suffix must equal the counter value at that point. Inserting a new
        // line before thumb1000, for example, would give thumb1000 the id 1001 and shift every
        // later id by one, while the resource names stay where they are.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1000, DrawableIds.image1000, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1001, DrawableIds.image1001, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1002, DrawableIds.image1002, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1003, DrawableIds.image1003, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1004, DrawableIds.image1004, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1005, DrawableIds.image1005, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1006, DrawableIds.image1006, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1007, DrawableIds.image1007, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1008, DrawableIds.image1008, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1009, DrawableIds.image1009, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1010, DrawableIds.image1010, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1011, DrawableIds.image1011, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1012, DrawableIds.image1012, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1013, DrawableIds.image1013, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1014, DrawableIds.image1014, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1015, DrawableIds.image1015, Color.BLACK));
        // Id 1016 is the only entry in this list passed Color.WHITE. The color is the fourth
        // constructor argument and is set per entry, so changing this line affects only this item.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1016, DrawableIds.image1016, Color.WHITE));
        // From 1017 on the color goes back to Color.BLACK. The color is not derived from the id or
        // the resource, so each line must set it by hand.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1017, DrawableIds.image1017, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1018, DrawableIds.image1018, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1019, DrawableIds.image1019, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1020, DrawableIds.image1020, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1021, DrawableIds.image1021, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1022, DrawableIds.image1022, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1023, DrawableIds.image1023, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1024, DrawableIds.image1024, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1025, DrawableIds.image1025, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1026, DrawableIds.image1026, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1027, DrawableIds.image1027, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1028, DrawableIds.image1028, Color.BLACK));
        // Check at the midpoint: this is the 30th add, so it receives 999 + 30 = 1029, which
        // matches the thumb1029 and image1029 names.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1029, DrawableIds.image1029, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1030, DrawableIds.image1030, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1031, DrawableIds.image1031, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1032, DrawableIds.image1032, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1033, DrawableIds.image1033, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1034, DrawableIds.image1034, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1035, DrawableIds.image1035, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1036, DrawableIds.image1036, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1037, DrawableIds.image1037, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1038, DrawableIds.image1038, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1039, DrawableIds.image1039, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1040, DrawableIds.image1040, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1041, DrawableIds.image1041, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1042, DrawableIds.image1042, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1043, DrawableIds.image1043, Color.BLACK));
        // Removing a line shifts ids just as inserting one does, but in the other direction.
        // Dropping this 1044 line would give thumb1045 the id 1044, and every later entry would
        // move down by one.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1044, DrawableIds.image1044, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1045, DrawableIds.image1045, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1046, DrawableIds.image1046, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1047, DrawableIds.image1047, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1048, DrawableIds.image1048, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1049, DrawableIds.image1049, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1050, DrawableIds.image1050, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1051, DrawableIds.image1051, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1052, DrawableIds.image1052, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1053, DrawableIds.image1053, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1054, DrawableIds.image1054, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1055, DrawableIds.image1055, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1056, DrawableIds.image1056, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1057, DrawableIds.image1057, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1058, DrawableIds.image1058, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1059, DrawableIds.image1059, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1060, DrawableIds.image1060, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1061, DrawableIds.image1061, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1062, DrawableIds.image1062, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1063, DrawableIds.image1063, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1064, DrawableIds.image1064, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1065, DrawableIds.image1065, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1066, DrawableIds.image1066, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1067, DrawableIds.image1067, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1068, DrawableIds.image1068, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1069, DrawableIds.image1069, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1070, DrawableIds.image1070, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1071, DrawableIds.image1071, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1072, DrawableIds.image1072, Color.BLACK));
        // The last add receives 1073, giving 1073 - 1000 + 1 = 74 entries. Up to 926 more entries,
        // with ids 1074 to 1999, can be added before the counter would reach 2000, where
        // TertiaryItems begins its numbering.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb1073, DrawableIds.image1073, Color.BLACK));
        
        // The list is built fresh on each call and handed to the caller; no reference to it is
        // kept here afterwards.
        return items;
    }
}
