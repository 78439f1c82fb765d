/*
 * Lists forty file names, "/feel_(1).png" to "/feel_(40).png", each paired with the folder path p.
 */
package data;

import com.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/** The "Feel" stickers: remote images under one folder, like the sticker catalogs. */
public class FeelCatalog {

    public static List<PhotoItem> buildItems() {
        String p = "APhotoObjects/Feel";
        List<PhotoItem> list = new ArrayList<>();
        // Both ends are inclusive: 1 to 40.
        for (int i = 1; i <= 40; i++) {
            list.add(new PhotoItem("/feel_(" + i + ").png", p));
        }
        return list;
    }
}
