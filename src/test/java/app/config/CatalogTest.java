/*
 * Checks both kinds of catalog item. Remote items have main, backup and thumbnail URLs built from
 * a host, a folder and a file name, and bundled items carry drawable ids instead of URLs.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import com.atsdev.mememakerpro.R;
import com.bean.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogs' items: remote ones on the main and backup hosts, bundled ones by resource id. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @Test
    public void itemsBuildHostUrlsOrReportTheirDrawables() {
        PhotoItem tattoo = PhotoCatalog2.getTattooPhotos().get(0);
        assertEquals(2, tattoo.getType());
        // The main and backup URLs share one path and differ only in host. The thumbnail adds a
        // Thumb folder and has its own file name.
        assertEquals("http://media-host.example/PhotoObject/Tattoo/c176_zpsiyumsq6r.png", tattoo.getUrl());
        assertEquals("http://media-backup.example/PhotoObject/Tattoo/c176_zpsiyumsq6r.png", tattoo.getBackupUrl());
        assertEquals("http://media-host.example/PhotoObject/Tattoo/Thumb/c176_zps1lbig4sx.png", tattoo.getThumbUrl());
        // The one-argument form carries its folder in the path.
        assertEquals("http://media-backup.example/APhotoObjects/StickyLove/a1_zpslr4hqr8c.png",
                StickerCatalog.stickyLoveStickers().get(0).getBackupUrl());

        // Index 1 of PrimaryItems.buildItems, not index 0, is the bundled item checked for both an
        // image id and a thumbnail id.
        PhotoItem border = PrimaryItems.buildItems().get(1);
        assertEquals(4, border.getType());
        assertEquals(R.drawable.image1, border.getResId());
        assertEquals(R.drawable.thumb1, border.getThumbResId());
        PhotoItem sticker = StickerCatalog.resourceStickers().get(0);
        assertEquals(1, sticker.getType());
        // Stickers report their image through getDrawableId rather than getResId.
        assertEquals(R.drawable.sticker70, sticker.getDrawableId());
    }
}
