/*
 * Tests the dialogs offered for locked content. ItemGridDialog previews an effect's items, counts
 * down its free trials in preferences and then offers the purchase dialog. RewardedVideoDialog
 * rewards a watched video and starts a cooldown. Callbacks are recorded into calls, and tests that
 * expect a video set the static r3.b_2.serveForTest switch first; stopServing clears it after each
 * test because it outlives the test. Trial counts and cooldown times are read from the default
 * preferences.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.mememakerpro.R;
import com.bean.PhotoItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.ImageFontCatalog;
import app.config.StickerCatalog;
import server.MediaServer;

/** The editor's unlock dialogs for a locked item: effect trials (ItemGridDialog) and rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class UnlockDialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    private final List<String> calls = new ArrayList<>();

    @After
    public void stopServing() {
        r3.b_2.serveForTest = false;
    }

    /** Opens the grid as MemeCreator does for a locked effect. */
    private ItemGridDialog openEffect(List<PhotoItem> items) {
        // setEffect runs after show and names the effect Fire with 5 trials, which is why the
        // trial count is stored under TrialFire.
        ItemGridDialog dialog = new ItemGridDialog(activity, items, new ItemGridDialog.ItemGridListener() {
            public void onRemoveAdsSelected() { calls.add("removeAds"); }
            public void onFullSelected() { calls.add("full"); }
            public void onTrialSelected() { calls.add("trial"); }
        });
        dialog.show();
        dialog.setEffect("Fire", 5);
        return dialog;
    }

    @Test
    public void effectGridCountsFiveTrialsThenStopsAndSellsTheUnlock() {
        MediaServer.startForApp();
        List<PhotoItem> items = ImageFontCatalog.fireTextImages();
        // Each round opens a fresh dialog whose cancel button reads Trial (n) with n left. A tap
        // closes it, records one callback and stores n - 1, so five rounds go from 5 down to 0.
        for (int left = 5; left > 0; left--) {
            ItemGridDialog dialog = openEffect(items);
            assertEquals(items.size(), ((GridView) dialog.findViewById(R.id.gridView)).getAdapter().getCount());
            assertEquals("Trial (" + left + ")", RemoveAdsDialogTest.text(dialog, R.id.cancelButton));
            dialog.findViewById(R.id.cancelButton).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(left - 1, prefs.getInt("TrialFire", -1));
        }
        assertEquals(5, calls.size());
        // With 0 left, the cancel button keeps the dialog open and records nothing; the purchase
        // button then opens RemoveAdsDialog.
        ItemGridDialog spent = openEffect(items);
        assertEquals("Trial (0)", RemoveAdsDialogTest.text(spent, R.id.cancelButton));
        spent.findViewById(R.id.cancelButton).performClick();
        assertTrue(spent.isShowing());
        assertEquals(5, calls.size());

        spent.findViewById(R.id.purchaseButton).performClick();
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertTrue(purchase instanceof RemoveAdsDialog && purchase.isShowing());
    }

    @Test
    public void rewardedVideoWithAServedAdRewardsAndStartsTheCooldown() {
        MediaServer.startForApp();
        List<PhotoItem> locked = StickerCatalog.loveStickers();
        RewardedVideoDialog.Listener listener = new RewardedVideoDialog.Listener() {
            public void onRewardEarned() { calls.add("reward"); }
            public void onAdClosed() { calls.add("closed"); }
            public void onCancelled() { calls.add("cancelled"); }
            public void onPrimary() { calls.add("primary"); }
            public void onSecondary() { calls.add("secondary"); }
        };
        // Set before the dialog is built, so it has a video to offer.
        r3.b_2.serveForTest = true;
        RewardedVideoDialog served = new RewardedVideoDialog(activity);
        served.setListener(listener);
        served.show();
        served.setItems(locked);
        ShadowLooper.idleMainLooper();
        // The grid previews at most 18 of the locked items.
        assertEquals(Math.min(18, locked.size()), ((GridView) served.findViewById(R.id.gridView)).getAdapter().getCount());
        View watch2 = served.findViewById(R.id.btnPrimary);
        assertTrue(watch2.isEnabled());
        // Taken just before watching, so the stored cooldown end must lie at least 30000 ms past
        // it, and timeCountRewand becomes 40000.
        long before = System.currentTimeMillis();
        watch2.performClick();
        ShadowLooper.idleMainLooper();
        // Watching completes within the click and the idle: reward, then closed. Afterwards the
        // watch button is gone and the close button shows.
        assertEquals(List.of("reward", "closed"), calls);
        assertTrue(prefs.getLong("CountdownRewand", -1) >= before + 30000);
        assertEquals(40000, prefs.getInt("timeCountRewand", 0));
        assertEquals(View.GONE, watch2.getVisibility());
        assertEquals(View.VISIBLE, served.findViewById(R.id.btnClose).getVisibility());
    }

    /** A grid cell that showed an effect image and is reused for a type-5 item (no image) is cleared. */
    @Test
    public void effectGridReusedCellForImagelessItemIsCleared() throws Exception {
        MediaServer.startForApp();
        // One effect image followed by one type-5 item, so the cell built for position 0 can be
        // rebound to position 1.
        List<PhotoItem> items = new ArrayList<>(ImageFontCatalog.fireTextImages().subList(0, 1));
        items.add(new PhotoItem("more.png", "more.png", 5));
        GridView grid = openEffect(items).findViewById(R.id.gridView);
        View cell = grid.getAdapter().getView(0, null, grid);
        ImageView image = cell.findViewById(R.id.image);
        StickerPickerDialogTest.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        // Rebinding a cell that shows a loaded effect image to the imageless item must leave it
        // with no drawable.
        grid.getAdapter().getView(1, cell, grid);
        assertNull(image.getDrawable());
    }

    /**
     * Same recorder as the inline listener in the served-ad test, for tests that only need
     * callbacks logged.
     */
    private RewardedVideoDialog.Listener recording() {
        return new RewardedVideoDialog.Listener() {
            public void onRewardEarned() { calls.add("reward"); }
            public void onAdClosed() { calls.add("closed"); }
            public void onCancelled() { calls.add("cancelled"); }
            public void onPrimary() { calls.add("primary"); }
            public void onSecondary() { calls.add("secondary"); }
        };
    }

    @Test
    public void rewardedVideoWithAnAdLoadedBeforeItsFirstShowOffersIt() {
        r3.b_2.serveForTest = true;
        RewardedVideoDialog dialog = new RewardedVideoDialog(activity);
        // Idling before show lets the video finish loading first, so the dialog must offer it as
        // soon as it opens.
        ShadowLooper.idleMainLooper();
        dialog.show();
        assertTrue(dialog.findViewById(R.id.btnPrimary).isEnabled());
    }

    @Test
    public void rewardedVideoWithAnAdLoadedDuringACooldownClosesAfterWatchingItOnceItEnds() {
        // A cooldown ending 2 seconds from now keeps the watch button disabled at first; 3 seconds
        // of looper time later it is past and the button is enabled.
        prefs.edit().putLong("CountdownRewand", System.currentTimeMillis() + 2000).commit();
        r3.b_2.serveForTest = true;
        RewardedVideoDialog dialog = new RewardedVideoDialog(activity);
        dialog.setListener(recording());
        ShadowLooper.idleMainLooper();
        dialog.show();
        View watch = dialog.findViewById(R.id.btnPrimary);
        assertFalse(watch.isEnabled());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(watch.isEnabled());
        watch.performClick();
        ShadowLooper.idleMainLooper();
        // The video loaded during the cooldown is watched once it ends, giving reward and then
        // closed, and the close button shows.
        assertEquals(List.of("reward", "closed"), calls);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnClose).getVisibility());
    }
}
