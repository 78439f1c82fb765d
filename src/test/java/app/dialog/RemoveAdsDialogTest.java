/*
 * Drives the remove-ads purchase dialog on a Robolectric activity and checks what each of its two
 * buttons does under different billing answers. Each test opens the dialog through open(), which
 * records listener callbacks into calls. It then taps a button and reads back three effects: the
 * recorded callbacks, the static flags in EffectUnlocks, and the keys written to the default
 * shared preferences. The static text helper is also used by the unlock dialog tests to read a
 * button's label.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.atsdev.mememakerpro.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.util.EffectUnlocks;

/** The purchase dialog, opened on a screen as MemeGrid's remove-ads button does. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsDialogTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity and an
     * empty calls list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    /**
     * Holds callback names in the order they fire, so tests can check both which callbacks ran and
     * in what sequence.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The EffectUnlocks flags are static and would carry into later tests, so they are cleared
     * after each one; preferences are not touched here.
     */
    @After
    public void resetFlags() {
        EffectUnlocks.rewardUnlocked = false;
        EffectUnlocks.fullUnlocked = false;
    }

    /**
     * Shows the dialog and then drains the main looper, so anything the dialog posts while showing
     * has run before a test reads its views.
     */
    private RemoveAdsDialog open() {
        RemoveAdsDialog dialog = new RemoveAdsDialog(activity, new RemoveAdsDialog.PurchaseListener() {
            public void onAdsRemoved() { calls.add("adsRemoved"); }
            public void onFullUnlocked() { calls.add("full"); }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * Returns the text of the view with this id, or, when that view is a container, the text of
     * its first direct TextView child; null when it has none. A view that is neither fails the
     * cast, and a missing id fails at getChildCount.
     */
    static String text(android.app.Dialog d, int id) {
        android.view.View v = d.findViewById(id);
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof TextView) return ((TextView) g.getChildAt(i)).getText().toString();
        }
        return null;
    }

    /**
     * Clicks, then drains the looper, so callbacks and preference writes that the click posts are
     * done before the test asserts.
     */
    private void tap(RemoveAdsDialog d, int id) {
        d.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsBothProductsAndATapStaysUnpaid() {
        RemoveAdsDialog dialog = open();
        assertEquals("$1.99", text(dialog, R.id.removeAdsButton));
        assertEquals("$4.99", text(dialog, R.id.fullButton));
        // The titles are compared with their trailing space included, exactly as the dialog shows
        // them.
        assertEquals("Remove Ads ", text(dialog, R.id.removeAdsTitle));
        assertEquals("Full Version ", text(dialog, R.id.fullTitle));
        // No billing answer was prepared, so neither tap may fire a callback, set an unlock flag
        // or write any of the three keys.
        tap(dialog, R.id.removeAdsButton);
        tap(dialog, R.id.fullButton);
        assertTrue(calls.isEmpty());
        assertFalse(EffectUnlocks.rewardUnlocked || EffectUnlocks.fullUnlocked);
        assertFalse(prefs.contains("r02521") || prefs.contains("f5644") || prefs.contains("Tattoo"));
    }

    @Test
    public void paidPurchasesUnlockWhatTheyBuy() {
        RemoveAdsDialog dialog = open();
        // Prepares the next billing flow to answer OK, so the following tap completes as a paid
        // purchase.
        BillingClient.answerNextFlowForTest(BillingClient.BillingResponseCode.OK);
        tap(dialog, R.id.removeAdsButton);
        assertEquals(List.of("adsRemoved"), calls);
        assertTrue(EffectUnlocks.rewardUnlocked && prefs.getBoolean("r02521", false));
        // Removing ads alone must leave the full flag false and write neither f5644 nor the effect
        // keys.
        assertFalse(EffectUnlocks.fullUnlocked || prefs.contains("f5644") || prefs.contains("Tattoo"));

        // Prepared again before the second tap, so the full-version purchase also answers OK.
        BillingClient.answerNextFlowForTest(BillingClient.BillingResponseCode.OK);
        tap(dialog, R.id.fullButton);
        assertEquals(List.of("adsRemoved", "full"), calls);
        assertTrue(EffectUnlocks.fullUnlocked && prefs.getBoolean("f5644", false));
        // The full purchase also stores effect keys such as Tattoo and Fire as true.
        assertTrue(prefs.getBoolean("Tattoo", false) && prefs.getBoolean("Fire", false));
    }

    @Test
    public void alreadyOwnedRemovesAds() {
        RemoveAdsDialog dialog = open();
        // An ITEM_ALREADY_OWNED answer on the full-version button grants only the remove-ads
        // unlock (flag and r02521), not the full one, and fires no listener callback.
        BillingClient.answerNextFlowForTest(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
        tap(dialog, R.id.fullButton);
        assertTrue(EffectUnlocks.rewardUnlocked && prefs.getBoolean("r02521", false));
        assertFalse(EffectUnlocks.fullUnlocked);
        assertTrue(calls.isEmpty());
    }
}
