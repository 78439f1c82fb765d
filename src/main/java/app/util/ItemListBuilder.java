/*
 * Appends the editor and share entries, with their icons and the values 3 and 4, to the given list
 * only while EffectUnlocks.rewardUnlocked is false.
 */
package app.util;

import android.app.Activity;

import com.bean.ListItem2;

import java.util.List;

import app.res.DrawableIds;
import app.res.StringIds;

public class ItemListBuilder {

    public static void addDefaultItems(Activity activity, List<ListItem2> mListItems) {
        if (!EffectUnlocks.rewardUnlocked) {
            mListItems.add(new ListItem2(activity.getString(StringIds.editorTitle), DrawableIds.editorIcon, 3));
            mListItems.add(new ListItem2(activity.getString(StringIds.shareTitle), DrawableIds.shareIcon, 4));
        }
    }
}
