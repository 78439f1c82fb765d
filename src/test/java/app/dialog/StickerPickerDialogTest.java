/*
 * Tests the item picker the editor opens for a category. It covers a grid of the category's items,
 * taps reported with item, position and category, random picks, the column menu, overlay marks and
 * cell reuse, and RandomImageDialog on its own. Remote items load from MediaServer, which each
 * test that needs it starts. Images arrive in the background, so the static helpers waitFor,
 * shownBitmap and showsImage poll until a view shows a bitmap of the expected size; other dialog
 * tests reuse them. GraphicsMode NATIVE gives real bitmaps whose pixels can be read.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.bean.ListItem2;
import com.bean.PhotoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.R;
import app.config.PrimaryItems;
import app.config.StickerCatalog;
import server.MediaServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerPickerDialogTest {

    /**
     * Polls up to 200 rounds. Each round sleeps 50 ms so background loaders can progress, then
     * advances the looper by 50 ms, which gives about 10 seconds at most. The final assert makes a
     * timeout fail the test rather than pass silently.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // lays out, draws and runs fades
        }
        assertTrue(done.getAsBoolean());
    }

    /** The bitmap a view shows; a cross-fade leaves a TransitionDrawable whose last layer is the image. */
    static Bitmap shownBitmap(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable fade = (TransitionDrawable) drawable;
            drawable = fade.getDrawable(fade.getNumberOfLayers() - 1);
        }
        // Any other drawable, or none, gives null, which both size checks treat as nothing shown
        // yet.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** Shows an image of this width (a load at the image's own size). */
    static boolean showsImage(ImageView view, int width) {
        // Only the width is compared, which suits pictures shown at their own size, such as the
        // 64-pixel-wide remote image in the random dialog test.
        Bitmap bitmap = shownBitmap(view);
        return bitmap != null && bitmap.getWidth() == width;
    }

    /** Shows an image of aspect width:height fitted to the view's content box, as the image loader sizes it. */
    static boolean showsImage(ImageView view, int width, int height) {
        Bitmap bitmap = shownBitmap(view);
        // The content box is the view less its padding, the area a fitted image is scaled into.
        int boxWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int boxHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        // The aspect is checked by cross-multiplying, with a slack of max(width, height) for
        // rounding. For 40:30 in a 100x80 box, a 100x75 bitmap gives |100*30 - 75*40| = 0 and
        // matches the box width within 1, so it passes. For 1:1 the slack is 1, so width and
        // height may differ by one pixel.
        return bitmap != null && Math.abs(bitmap.getWidth() * height - bitmap.getHeight() * width) <= Math.max(width, height)
                && (Math.abs(bitmap.getWidth() - boxWidth) <= 1 || Math.abs(bitmap.getHeight() - boxHeight) <= 1);
    }

    /** As the editor's item editor: a category's items, taps, random picks and the column menu. */
    @Test
    public void listsCategoryReportsTapsRandomPicksAndStoresColumns() throws Exception {
        // Started before any remote-image items are built, so their thumbnails have a server to
        // load from.
        MediaServer.startForApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListItem2 arrow = new ListItem2("Arrow", "Arrow", R.drawable.hl_arrow, StickerCatalog.arrowStickers(), 12, activity, true, null);
        ListItem2 border = new ListItem2("Border", "Border", R.drawable.hl_border, PrimaryItems.buildItems(), 7, null);
        List<Object[]> picked = new ArrayList<>();
        // Each pick is recorded as {item, position, category} so later steps can index into
        // picked.
        StickerPickerDialog dialog = new StickerPickerDialog(activity, (item, pos, cat) -> picked.add(new Object[]{item, pos, cat}));
        dialog.show();
        dialog.setCategory(arrow.getTag(), arrow);
        ShadowLooper.idleMainLooper();

        GridView grid = dialog.findViewById(R.id.gridView);
        // The adapter holds exactly the category's children.
        assertEquals(arrow.getChildren().size(), grid.getAdapter().getCount());
        waitFor(() -> grid.getChildCount() > 0);
        View cell = grid.getChildAt(0);
        ImageView remote = cell.findViewById(R.id.ivItem);
        waitFor(() -> showsImage(remote, 1, 1)); // the stand-in media host's square
        // Position 2 is clicked with cell 0 as the view; the report follows the position, as the
        // assertions show.
        grid.performItemClick(cell, 2, 2);
        assertEquals(arrow.getChildren().get(2), picked.get(0)[0]);
        assertEquals(arrow, picked.get(0)[2]);

        // Random on a sticker category: RandomImageDialog, whose Select reports the shown item.
        dialog.findViewById(R.id.btnRandomSticker).performClick();
        // On a sticker category, Random opens RandomImageDialog rather than picking at once; it is
        // the latest dialog shown.
        RandomImageDialog random = (RandomImageDialog) ShadowDialog.getLatestDialog();
        View select = random.findViewById(R.id.selectButton);
        // Select stays disabled until the rolled picture has loaded, so it is polled before the
        // click.
        waitFor(select::isEnabled);
        select.performClick();
        // The rolled position is not known in advance, so the reported item is checked against the
        // child at whatever position came back, and the random dialog must have closed.
        int pos = (Integer) picked.get(1)[1];
        assertEquals(arrow.getChildren().get(pos), picked.get(1)[0]);
        assertTrue(!random.isShowing());

        // Border: bundled art, random picks a position in the grid itself.
        dialog.setCategory(border.getTag(), border);
        ShadowLooper.idleMainLooper();
        // Switching category rebinds the same grid, which now lists the 11 items of
        // PrimaryItems.buildItems.
        assertEquals(11, grid.getAdapter().getCount());
        ImageView bundled = grid.getChildAt(1).findViewById(R.id.ivItem);
        waitFor(() -> showsImage(bundled, 1, 1));
        // The type-4 thumbnail, not the border: the thumbnail's frame is 2/16 of its width, the border's 3/32.
        Bitmap shown = shownBitmap(bundled);
        // x = width*11/100 lies past 3/32 of the width (about 9.4%) but within 2/16 (12.5%),
        // inside the thumbnail's frame band and beyond the border's. An opaque pixel there
        // therefore identifies the thumbnail.
        assertTrue(Color.alpha(shown.getPixel(shown.getWidth() * 11 / 100, shown.getHeight() / 2)) > 127);
        // For the border category, Random picks inside the grid and reports at once, so
        // picked.get(2) exists right after the click; it must be a type-4 item at the reported
        // position.
        dialog.findViewById(R.id.btnRandomSticker).performClick();
        PhotoItem item = (PhotoItem) picked.get(2)[0];
        assertEquals(border.getChildren().get((Integer) picked.get(2)[1]), item);
        assertEquals(4, item.getType());

        // Columns menu: the first entry is 3 columns; it is applied and stored.
        dialog.findViewById(R.id.btnColumnsSticker).performClick();
        // The column menu is a popup window; the application's shadow hands back the latest one
        // shown.
        ViewGroup buttons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.buttonContainer);
        // Child 0 is the 3-column entry. It sets the grid and stores 3 under ColumnSticker, read
        // with a -1 default so a missing key fails.
        buttons.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getNumColumns());
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(activity).getInt("ColumnSticker", -1));
    }

    /** A cell picked with the overlay off shows the disabled mark; turning the overlay on swaps it for the frame. */
    @Test
    public void overlayOnReplacesDisabledMark() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListItem2 border = new ListItem2("Border", "Border", R.drawable.hl_border, PrimaryItems.buildItems(), 7, null);
        StickerPickerDialog dialog = new StickerPickerDialog(activity, (item, pos, cat) -> { });
        dialog.show();
        dialog.setCategory(border.getTag(), border);
        GridView grid = dialog.findViewById(R.id.gridView);
        // Picking position 1 selects it while the overlay is off, so the view built for it carries
        // an ImageView as its third child.
        grid.performItemClick(null, 1, 1);
        ViewGroup cell = (ViewGroup) grid.getAdapter().getView(1, null, grid);
        assertTrue(cell.getChildAt(2) instanceof ImageView); // the disabled mark
        dialog.setOverlayEnabled(true);
        // Rebinding the same cell after the overlay is on replaces that third child rather than
        // adding one, so the count stays 3.
        grid.getAdapter().getView(1, cell, grid);
        assertEquals(3, cell.getChildCount());
        assertFalse(cell.getChildAt(2) instanceof ImageView); // the enabled frame
    }

    /** Random on a category without items does nothing, whether it picks in the grid or in RandomImageDialog. */
    @Test
    public void randomOnEmptyCategoryDoesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> picked = new ArrayList<>();
        StickerPickerDialog dialog = new StickerPickerDialog(activity, (item, pos, cat) -> picked.add(item));
        dialog.show();
        // Border picks inside the grid and Arrow goes through RandomImageDialog, so both random
        // paths are tried with empty item lists.
        for (String key : new String[]{"Border", "Arrow"}) {
            ListItem2 empty = new ListItem2(key, key, R.drawable.hl_border, new ArrayList<>(), 7, null);
            dialog.setCategory(empty.getTag(), empty);
            dialog.findViewById(R.id.btnRandomSticker).performClick();
        }
        assertTrue(picked.isEmpty());
        // The picker still being the latest dialog shows that no RandomImageDialog was opened for
        // the empty Arrow category.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    /** A cell that showed a sticker and is reused for a type-5 item (no image) is cleared. */
    @Test
    public void reusedCellForImagelessItemIsCleared() throws Exception {
        MediaServer.startForApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One remote sticker followed by one type-5 item, so the cell built for position 0 can be
        // rebound to position 1.
        List<PhotoItem> items = new ArrayList<>(StickerCatalog.arrowStickers().subList(0, 1));
        items.add(new PhotoItem("more.png", "more.png", 5));
        ListItem2 arrow = new ListItem2("Arrow", "Arrow", R.drawable.hl_arrow, items, 12, activity, true, null);
        StickerPickerDialog dialog = new StickerPickerDialog(activity, (item, pos, cat) -> { });
        dialog.show();
        dialog.setCategory(arrow.getTag(), arrow);
        GridView grid = dialog.findViewById(R.id.gridView);
        waitFor(() -> grid.getChildCount() > 0);
        View cell = grid.getChildAt(0);
        ImageView thumb = cell.findViewById(R.id.ivItem);
        waitFor(() -> showsImage(thumb, 1, 1));
        // Rebinding the cell that shows a loaded sticker to the imageless item must clear its
        // drawable.
        grid.getAdapter().getView(1, cell, grid);
        assertEquals(null, thumb.getDrawable());
    }

    /** RandomImageDialog's first roll finds the one allowed item even when random tries keep landing on excluded ones. */
    @Test
    public void randomImageFirstRollFindsTheOnlyAllowedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PhotoItem> items = new ArrayList<>();
        // With 10000 identical items and positions 0 to 9998 excluded, index 9999 is the only
        // allowed one. Select must report it right after show, without idling the looper.
        int[] excluded = new int[9999];
        for (int i = 0; i < 10000; i++) {
            items.add(new PhotoItem(R.drawable.hl_arrow));
            if (i < excluded.length) excluded[i] = i;
        }
        List<Integer> picked = new ArrayList<>();
        RandomImageDialog random = new RandomImageDialog(activity, items, "t", excluded, (index, item) -> picked.add(index));
        random.show();
        random.findViewById(R.id.selectButton).performClick();
        assertEquals(List.of(9999), picked);
    }

    /** A rolled type-5 item (no image) ends the loading, so Select can confirm it. */
    @Test
    public void randomImageImagelessItemCanBeSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PhotoItem> items = new ArrayList<>();
        items.add(new PhotoItem("more.png", "more.png", 5));
        // A null exclusion list is accepted. A single type-5 item has nothing to load, so Select
        // is enabled and the progress view hidden straight after show.
        RandomImageDialog random = new RandomImageDialog(activity, items, "t", null, (index, item) -> { });
        random.show();
        assertTrue(random.findViewById(R.id.selectButton).isEnabled());
        assertEquals(View.GONE, random.findViewById(R.id.imageProgress).getVisibility());
    }

    /** Rolling from a remote item to a bundled one and back shows only the rolled item's picture. */
    @Test
    public void randomImageShowsOnlyTheRolledPicture() throws Exception {
        MediaServer.startForApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<PhotoItem> items = new ArrayList<>(StickerCatalog.arrowStickers().subList(0, 1));
        items.add(new PhotoItem(R.drawable.hl_arrow));
        // Excluding 1 makes the first roll land on remote item 0, whose picture is 64 pixels wide.
        RandomImageDialog random = new RandomImageDialog(activity, items, "t", new int[]{1}, (index, item) -> { });
        random.show();
        ImageView image = random.findViewById(R.id.randomImage);
        waitFor(() -> showsImage(image, 64));
        // excluded is a field the test reassigns between rolls to force which item the next roll
        // lands on.
        random.excluded = new int[]{0};
        random.findViewById(R.id.randomButton).performClick();
        // The bundled item shows through the view's background while the drawable is cleared, so
        // the earlier remote picture does not linger.
        assertEquals(null, image.getDrawable());
        assertTrue(image.getBackground() != null);
        random.excluded = new int[]{1};
        random.findViewById(R.id.randomButton).performClick();
        // Rolling back to the remote item restores the 64-wide drawable and clears the background,
        // so only one picture shows at a time.
        waitFor(() -> showsImage(image, 64));
        assertEquals(null, image.getBackground());
    }
}
