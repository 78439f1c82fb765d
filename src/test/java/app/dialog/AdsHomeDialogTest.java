/*
 * Exercises AdsHomeDialog against the local media server's promo list. The first test checks that
 * the promo card's open button launches the matching link and that back dismisses the dialog and
 * finishes the activity. It then relies on the promo list cached by that run to check that a
 * second dialog's banner shows a promo. The second test checks that with rewards unlocked the ad
 * part is hidden and the banner stays empty.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.mememakerpro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import app.promo.PromoHelper;
import app.util.EffectUnlocks;
import server.MediaServer;

/** The exit dialog, opened on the home screen's back key as MemeGrid does. */
@RunWith(RobolectricTestRunner.class)
public class AdsHomeDialogTest {
    /** The enabled, not installed entries of stubs/server-data/base/promo.txt and the link each opens. */
    private static final Map<String, String> LINKS = Map.of(
            "Sticker Pack", "http://media-host.example/apps/sticker-pack.apk",
            "Photo Frames", "market://details?id=com.example.photoframes",
            "GIF Maker", "http://media-host.example/apps/gif-maker.html",
            "Meme Fonts", "market://details?id=com.example.memefonts",
            "Collage Maker", "http://media-host.example/apps/collage.html");

    @After
    public void reset() {
        // Both fields are static and outlive a test. Without this reset, an unlocked reward or a
        // cached promo list would carry into the next test.
        EffectUnlocks.rewardUnlocked = false;
        PromoHelper.cachedSettings = null;
    }

    @Test
    public void promoCardOpensItsLinkAndBackFinishes() throws Exception {
        // Started before the dialog, so the promo list request has a server to answer it.
        MediaServer.startForApp();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsHomeDialog dialog = new AdsHomeDialog(activity);
        dialog.show();
        TextView cardTitle = dialog.findViewById(R.id.tv_card_title);
        // The card title fills in only after the promo list arrives, so the test waits for
        // non-empty text before reading it.
        StickerPickerDialogTest.waitFor(() -> cardTitle.length() > 0);
        String title = cardTitle.getText().toString();
        // Which entry is shown is not fixed, so any title from LINKS passes, and its own link is
        // then checked.
        assertTrue(title, LINKS.containsKey(title));
        dialog.findViewById(R.id.btn_card_open).performClick();
        assertEquals(LINKS.get(title), shadowOf(activity).getNextStartedActivity().getDataString());

        dialog.findViewById(R.id.btn_back).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        // With the promo list cached, the banner shows a promo from it until an ad loads.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        AdsHomeDialog again = new AdsHomeDialog(next);
        again.show();
        AdsBanner banner = again.findViewById(R.id.ads_banner);
        // The banner's child 1 holds the promo view, whose first child is the title, and child 2
        // is the part that opens the link. These indices depend on the banner's child order.
        String promoTitle = ((TextView) ((ViewGroup) banner.getChildAt(1)).getChildAt(0)).getText().toString();
        assertTrue(promoTitle, LINKS.containsKey(promoTitle));
        banner.getChildAt(2).performClick();
        assertEquals(LINKS.get(promoTitle), shadowOf(next).getNextStartedActivity().getDataString());
    }

    @Test
    public void adsRemovedHidesTheAdPart() {
        EffectUnlocks.rewardUnlocked = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsHomeDialog dialog = new AdsHomeDialog(activity);
        dialog.show();
        // Drains pending main-thread work so the dialog has finished setting visibility before the
        // asserts.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_flipper).getVisibility());
        // An empty banner means nothing, not even a promo placeholder, was added.
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.ads_banner)).getChildCount());
    }
}
