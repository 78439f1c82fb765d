package interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/** The editor's interstitial: loaded in onResume, shown after a save before the result opens. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    @After
    public void stopServing() {
        InterstitialAd.serveForTest = false;
    }

    @Test
    public void noAdOpensTheResultAtOnceAServedOneAfterItCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger opened = new AtomicInteger();
        InterstitialAds ads = new InterstitialAds(activity);
        ads.load();
        ShadowLooper.idleMainLooper();
        assertFalse(ads.isLoaded());
        ads.show(opened::incrementAndGet);
        assertEquals(1, opened.get());

        InterstitialAd.serveForTest = true;
        ads.load();
        ShadowLooper.idleMainLooper();
        assertTrue(ads.isLoaded());
        ads.show(opened::incrementAndGet);
        assertEquals(1, opened.get());
        ShadowLooper.idleMainLooper();
        assertEquals(2, opened.get());
        assertFalse(ads.isLoaded());
    }
}
