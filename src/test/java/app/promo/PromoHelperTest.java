/*
 * Tests PromoHelper's promo settings under Robolectric, using MediaServer as the host. The first
 * fetch must write the serialized cache file. Later reads must come from that file once the host
 * stops serving the list. A cached copy whose day differs from today's day of month is fetched
 * again; if that fetch fails, UpdateTask hands the cached copy to onLoaded and keeps it as
 * PromoHelper.cachedSettings. setUp clears that static field before each test so no settings held
 * in memory carry over between tests.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.net.RequestTimeouts;
import app.net.ServerUrls;
import server.MediaServer;

@RunWith(RobolectricTestRunner.class)
public class PromoHelperTest {
    private Activity activity;
    /**
     * The path the first fetch must create; writeCache writes the same file so the stale-day cases
     * can be set up without a fetch.
     */
    private final File cache = new File(AppConfig.getSettingsDir(), "setting_atxhd.obj");

    @Before
    public void setUp() {
        MediaServer.startForApp();
        // cachedSettings is static and outlives a test; clearing it keeps getSettings from
        // returning an instance built by an earlier test.
        PromoHelper.cachedSettings = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void listIsFetchedCachedForTheDayAndReadBackOffline() {
        PromoSettings fetched = new PromoHelper().getSettings(activity);
        assertTrue(cache.isFile());
        List<AppInfo> apps = fetched.getApps(activity);
        assertEquals(4, apps.size()); // enabled entries with isIconInApp
        assertEquals("Sticker Pack", apps.get(0).getTitle());
        assertEquals(5, fetched.getPromoApps(activity).size()); // the disabled entry is left out

        // With the in-memory copy gone and the list URL broken, only the file written above can
        // supply settings, so getting 4 apps back shows the disk cache was read.
        PromoHelper.cachedSettings = null;
        PromoHelper.baseUrl += "down/"; // the promo list is gone from the host
        PromoSettings cached = new PromoHelper().getSettings(activity);
        assertEquals(4, cached.getApps(activity).size());
        // Reading the file through readCachedSettings alone must give the same 4 apps.
        assertEquals(4, new PromoHelper().readCachedSettings().getApps(activity).size());
    }

    @Test
    public void dayStaleCacheIsRefetchedOrServedByUpdateTaskWhenOffline() throws Exception {
        PromoSettings stale = new PromoSettings(new ArrayList<>());
        // The day is today % 28 + 1, which is always in 1..28 and never equals today: day 5 gives
        // 6, day 28 gives 1, day 31 gives 4.
        stale.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) % 28 + 1;
        writeCache(stale);
        PromoSettings fresh = new PromoHelper().getSettings(activity);
        // The returned settings carry today's day, so the stale file was not served while the host
        // was up.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), fresh.getDay());
        assertEquals(4, fresh.getApps(activity).size());

        // Stale cache and the host down: the load fails and UpdateTask falls back to the cached copy.
        writeCache(stale);
        PromoHelper.cachedSettings = null;
        PromoHelper.baseUrl += "down/";
        // The one-element array carries the listener's result out, because a local captured by the
        // anonymous class must be effectively final.
        PromoSettings[] loaded = new PromoSettings[1];
        new UpdateTask(activity, new UpdateTask.UpdateListener() {
            public void onLoaded(PromoSettings settings) { loaded[0] = settings; }
            public void onUpdated(PromoSettings settings) { }
        }, new RequestTimeouts(5000L, 5000L)).execute(ServerUrls.settingsUrl(), new String[]{""});
        // Polls up to 200 × 50 ms, about 10 s, idling the main looper each round so callbacks
        // posted to it can reach onLoaded.
        for (int i = 0; i < 200 && loaded[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(loaded[0]);
        assertEquals(stale.getDay(), loaded[0].getDay());
        // The same object passed to onLoaded must also be stored in the static field, not a copy
        // of it.
        assertSame(loaded[0], PromoHelper.cachedSettings);
    }

    @Test
    public void shareWithoutBitmapSharesNothingWhenTheImageDoesNotLoad() throws Exception {
        new PromoHelper().shareImage(activity, null, "http://media-host.example/apps/missing.txt"); // 404
        // A fixed 500 ms wait and one looper idle give the failed load and anything it posts time
        // to run before the check that nothing was started.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Serializes the settings with Java object serialization to the cache path, creating the
     * settings folder first in case nothing has written there yet; try-with-resources closes the
     * stream.
     */
    private void writeCache(PromoSettings settings) throws Exception {
        cache.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(cache))) {
            out.writeObject(settings);
        }
    }
}
