package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bean.ListItem2;
import com.bean.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StickerCatalogTest {

    @Test
    public void buildsEachCategoryWithItsFolderItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ListItem2> items = new ArrayList<>();
        StickerCatalog.populateItems(activity, items, new ListItem2.ItemListener() {
            public void onItemClick(View view, int pos, ListItem2 item) { }
            public void onItemLongClick(View view, int pos, ListItem2 item) { }
            public void onItemChecked(View view, ListItem2 item) { }
        });
        Map<String, String> folders = new HashMap<>();
        String[] pairs = {"Hat", "Style2Mu", "Hair", "Style2Toc", "Glasses", "Style2Glass", "Beard", "StyleRau",
                "Hand", "Hand", "Ear", "Ear", "Tattoo", "Tattoo", "Arrow", "Arrow", "Chat", "Chat", "Tag", "Tag",
                "Cute", "StickerCute2", "Trace", "StickyTrace", "Valentine", "SickyValentine", "Flower", "StickyFllower",
                "Love", "StickyLove", "Stuffed Toy", "StickerGauBong", "Troll Face", "Meme", "Smileys", "EnimoVang",
                "Smileys Chat", "Enimo2", "Android Emoji", "AndroidEmoji", "Emoji 1", "emoji4", "Emoji 2", "emoji5",
                "White Border", "WhiteBorder", "XMas", "StickyNoen", "Snowman", "StickySnowman", "Animal", "Animal",
                "Panda", "StickyPanda", "Monster", "Enimo3", "Tree", "StickyTree", "Halloween", "EnimoHalloween"};
        for (int i = 0; i < pairs.length; i += 2) folders.put(pairs[i], pairs[i + 1]);

        assertEquals(2 + 1 + folders.size(), items.size());
        assertNull(items.get(0).getName());
        assertEquals(9, items.get(0).getType());
        assertEquals("My", items.get(9).getName());
        for (ListItem2 item : items) {
            String folder = folders.remove(item.getName());
            if (folder == null) continue;
            assertEquals(12, item.getType());
            assertFalse(item.getChildren().isEmpty());
            PhotoItem first = item.getChildren().get(0);
            assertTrue(item.getName() + " -> " + first.getUrl(),
                    first.getUrl().startsWith("http://media-host.example/") && first.getUrl().contains("/" + folder + "/"));
        }
        assertTrue("categories missing: " + folders.keySet(), folders.isEmpty());
    }
}
