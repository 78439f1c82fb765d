/*
 * Builds a list of 43 PhotoItem entries with ids 2000 to 2042, pairing thumbN with imageN from
 * DrawableIds and a color value per entry. As in SecondaryItems, a post-incremented counter
 * supplies the ids, so id and resource suffix stay matched only while the lines remain in
 * ascending order without gaps. Unlike the first two groups, most entries here use Color.WHITE.
 * The exceptions are ids 2002, 2009 and 2016, which use Color.BLACK.
 */
package app.config;

import android.graphics.Color;

import com.bean.PhotoItem;
import res.DrawableIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三组图片配置，编号从 2000 开始
 */
public class TertiaryItems {
    
    /**
     * 构建图片列表
     */
    public static List<PhotoItem> buildItems() {
        List<PhotoItem> items = new ArrayList<PhotoItem>();
        // Starting at 2000 keeps these ids above 1073, the highest id SecondaryItems hands out.
        // The first add gets 2000 and the n-th gets 1999 + n.
        int itemId = 2000;
        
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2000, DrawableIds.image2000, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2001, DrawableIds.image2001, Color.WHITE));
        // This is the first of the three Color.BLACK entries in this list, at list position 2 (id
        // 2002).
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2002, DrawableIds.image2002, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2003, DrawableIds.image2003, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2004, DrawableIds.image2004, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2005, DrawableIds.image2005, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2006, DrawableIds.image2006, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2007, DrawableIds.image2007, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2008, DrawableIds.image2008, Color.WHITE));
        // This is the second Color.BLACK entry, id 2009 at position 9. The three black ids are
        // seven apart, but nothing computes them; each one is set by its own line.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2009, DrawableIds.image2009, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2010, DrawableIds.image2010, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2011, DrawableIds.image2011, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2012, DrawableIds.image2012, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2013, DrawableIds.image2013, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2014, DrawableIds.image2014, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2015, DrawableIds.image2015, Color.WHITE));
        // This is the third and last Color.BLACK entry, id 2016; every later line uses
        // Color.WHITE.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2016, DrawableIds.image2016, Color.BLACK));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2017, DrawableIds.image2017, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2018, DrawableIds.image2018, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2019, DrawableIds.image2019, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2020, DrawableIds.image2020, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2021, DrawableIds.image2021, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2022, DrawableIds.image2022, Color.WHITE));
        // Adding or removing any line above this one would move this entry's id away from 2023,
        // while its resource names stayed the same.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2023, DrawableIds.image2023, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2024, DrawableIds.image2024, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2025, DrawableIds.image2025, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2026, DrawableIds.image2026, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2027, DrawableIds.image2027, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2028, DrawableIds.image2028, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2029, DrawableIds.image2029, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2030, DrawableIds.image2030, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2031, DrawableIds.image2031, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2032, DrawableIds.image2032, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2033, DrawableIds.image2033, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2034, DrawableIds.image2034, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2035, DrawableIds.image2035, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2036, DrawableIds.image2036, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2037, DrawableIds.image2037, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2038, DrawableIds.image2038, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2039, DrawableIds.image2039, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2040, DrawableIds.image2040, Color.WHITE));
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2041, DrawableIds.image2041, Color.WHITE));
        // The last add receives 2042, so the list holds 2042 - 2000 + 1 = 43 entries. The counter
        // ends at 2043 and is not used afterwards.
        items.add(new PhotoItem(itemId++, DrawableIds.thumb2042, DrawableIds.image2042, Color.WHITE));
        
        // Each call returns a new ArrayList, so a caller may change its copy without affecting
        // later calls.
        return items;
    }
}
