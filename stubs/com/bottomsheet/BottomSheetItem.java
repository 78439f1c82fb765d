/*
 * Stand-in for the bottom sheet library's item (com.bottomsheet.BottomSheetItem), which no reachable
 * registry serves: an action id, a title and an icon resource (0 for none).
 */
package com.bottomsheet;

public class BottomSheetItem {

    final int id;
    final String title;
    final int iconRes;

    public BottomSheetItem(int id, String title, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
    }
}
