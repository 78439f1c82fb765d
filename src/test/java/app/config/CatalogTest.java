package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.atsdev.mememakerpro.R;
import com.bean.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @Test
    public void remoteItemsBuildMainAndBackupUrlsFromFolderAndPath() {
        PhotoItem tattoo = PhotoCatalog2.getTattooPhotos().get(0);
        assertEquals(2, tattoo.getType());
        assertEquals("http://media-host.example/PhotoObject/Tattoo/c176_zpsiyumsq6r.png", tattoo.getUrl());
        assertEquals("http://media-backup.example/PhotoObject/Tattoo/c176_zpsiyumsq6r.png", tattoo.getBackupUrl());
        assertEquals("http://media-host.example/PhotoObject/Tattoo/Thumb/c176_zps1lbig4sx.png", tattoo.getThumbUrl());

        PhotoItem arrow = StickerCatalog.arrowStickers().get(0);
        assertEquals(3, arrow.getType());
        assertEquals("http://media-host.example/APhotoObjects/Arrow/ab49_zpssbf7ocm9.png", arrow.getUrl());

        // The one-argument form carries its folder in the path.
        PhotoItem love = StickerCatalog.stickyLoveStickers().get(0);
        assertEquals(0, love.getType());
        assertEquals("http://media-backup.example/APhotoObjects/StickyLove/a1_zpslr4hqr8c.png", love.getBackupUrl());

        PhotoItem overlay = OverlayCatalog.buildOverlays().get(1);
        assertEquals("http://media-host.example/OverlayN/904_zpsdykwtn6n.png", overlay.getUrl());
        assertEquals("http://media-host.example/OverlayN/Thumb/904_zpsnr1pyyan.jpg", overlay.getThumbUrl());
    }

    @Test
    public void bundledItemsReportTheirDrawables() {
        Context context = RuntimeEnvironment.getApplication();
        PhotoItem border = PrimaryItems.buildItems().get(1);
        assertEquals(4, border.getType());
        assertEquals(R.drawable.image1, border.getResId());
        assertEquals(R.drawable.thumb1, border.getAltResId());
        assertNotNull(context.getDrawable(border.getResId()));

        PhotoItem style = TertiaryItems.buildItems().get(2);
        assertEquals(R.drawable.image2002, style.getBackgroundRes());
        assertEquals(android.graphics.Color.BLACK, style.getTextColor());

        PhotoItem sticker = StickerCatalog.resourceStickers().get(0);
        assertEquals(1, sticker.getType());
        assertEquals(R.drawable.sticker70, sticker.getDrawableId());
        assertNotNull(context.getDrawable(sticker.getResId()));
    }
}
