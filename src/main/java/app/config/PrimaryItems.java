/*
 * Builds a list of eleven PhotoItem entries with ids 0 to 10, each pairing a thumbnail and an
 * image resource id from DrawableIds with Color.BLACK.
 */
package app.config;

import android.graphics.Color;

import com.bean.PhotoItem;
import res.DrawableIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一组图片配置
 */
public class PrimaryItems {
    
    /**
     * 构建图片列表
     */
    public static List<PhotoItem> buildItems() {
        List<PhotoItem> items = new ArrayList<PhotoItem>();
        
        // Id 0 passes thumb0 as both the thumbnail and the image argument, while ids 1 to 10 each
        // pass a separate imageN resource.
        items.add(new PhotoItem(0, DrawableIds.thumb0, DrawableIds.thumb0, Color.BLACK));
        
        // Ids here are written as literals rather than counted, so reordering these lines does not
        // change which id goes with which resource.
        items.add(new PhotoItem(1, DrawableIds.thumb1, DrawableIds.image1, Color.BLACK));
        
        items.add(new PhotoItem(2, DrawableIds.thumb2, DrawableIds.image2, Color.BLACK));
        
        items.add(new PhotoItem(3, DrawableIds.thumb3, DrawableIds.image3, Color.BLACK));
        
        items.add(new PhotoItem(4, DrawableIds.thumb4, DrawableIds.image4, Color.BLACK));
        
        items.add(new PhotoItem(5, DrawableIds.thumb5, DrawableIds.image5, Color.BLACK));
        
        items.add(new PhotoItem(6, DrawableIds.thumb6, DrawableIds.image6, Color.BLACK));
        
        items.add(new PhotoItem(7, DrawableIds.thumb7, DrawableIds.image7, Color.BLACK));
        
        items.add(new PhotoItem(8, DrawableIds.thumb8, DrawableIds.image8, Color.BLACK));
        
        items.add(new PhotoItem(9, DrawableIds.thumb9, DrawableIds.image9, Color.BLACK));
        
        items.add(new PhotoItem(10, DrawableIds.thumb10, DrawableIds.image10, Color.BLACK));
        
        return items;
    }
}
