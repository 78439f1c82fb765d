/*
 * Runs AppActivity against MediaServer's promo list and DownloadService against MediaServer's
 * files. The grid test installs one package on the shadow package manager and waits for the
 * adapter. It then checks row order and badges, and what a tap does on each row. A market link, a
 * web page or a download service is started, and the downloaded file must match the served bytes
 * and go to the package installer as a content URI. The other two tests run DownloadService
 * directly. They require that a stopped or failed download leaves no file, no installer launch and
 * no notification.
 */
package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import app.config.AppConfig;
import app.download.DownloadService;
import app.promo.PromoHelper;
import app.res.ViewIds;
import server.MediaServer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void gridLoadsSortsBadgesAndOpensOrDownloadsApps() throws Exception {
        MediaServer.startForApp();
        // Cleared so the activity cannot use promo settings held in memory from another test.
        PromoHelper.cachedSettings = null;
        // External storage is reported as mounted before the activity starts and the download
        // runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.photoframes";
        shadowOf(app.getPackageManager()).installPackage(installed);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        GridView grid = controller.get().findViewById(ViewIds.appGrid);
        // The adapter is set only after the list loads, so the test waits for it instead of
        // reading it right after setup.
        MemeCreatorTest.waitFor(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        String[] titles = {"Sticker Pack", "Photo Frames", "Collage Maker", "Meme Fonts"}; // level 3, 2, 2, 1
        int[] badges = {View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE}; // Photo Frames is installed
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = adapter.getView(i, null, grid);
            assertEquals(titles[i], ((TextView) row.findViewById(ViewIds.titleView)).getText().toString());
            // The title is the assertion message, so a failing badge names its row.
            assertEquals(titles[i], badges[i], row.findViewById(ViewIds.badgeView).getVisibility());
        }

        // Positions follow the titles above: position 1, the installed package, leads to its
        // market page; position 2 leads to a web page; position 0 starts a service instead of an
        // activity.
        grid.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.example.photoframes", shadowOf(app).getNextStartedActivity().getDataString());
        grid.performItemClick(null, 2, 2);
        assertEquals("http://media-host.example/apps/collage.html", shadowOf(app).getNextStartedActivity().getDataString());

        grid.performItemClick(null, 0, 0);
        Intent download = shadowOf(app).getNextStartedService();
        assertNotNull(download);
        // The started intent is handed to a DownloadService built by Robolectric; handleIntent
        // runs on this thread, so the file is complete before the next line reads it.
        Robolectric.buildIntentService(DownloadService.class, download).create().handleIntent();
        byte[] served = Files.readAllBytes(new File("stubs/server-data/apps/sticker-pack.apk").toPath());
        assertArrayEquals(served, Files.readAllBytes(new File(AppConfig.getDownloadDir(), "sticker-pack.apk").toPath()));
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer gets the APK MIME type and a content URI, not a file URI.
        assertEquals("content", installer.getData().getScheme());
    }

    /**
     * Builds the extras DownloadService reads (file name, folder, url, title and AppActivity's
     * class name) and starts MediaServer, since these tests do not start it themselves.
     */
    private static Intent download(String url) {
        MediaServer.startForApp();
        return new Intent().putExtra("fileName", "sticker-pack.apk").putExtra("folderpath", AppConfig.getDownloadDir())
                .putExtra("url", url).putExtra("title", "sticker-pack.apk").putExtra("class_name", AppActivity.class.getCanonicalName());
    }

    @Test
    public void downloadStoppedBeforeTheEndIsNotKeptOrInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        new File(AppConfig.getDownloadDir()).mkdirs();
        // Removing any earlier copy means the exists check below can only see a file this run
        // wrote.
        new File(AppConfig.getDownloadDir(), "sticker-pack.apk").delete();
        // destroy runs before handleIntent, so the service is already stopped when the transfer
        // begins.
        Robolectric.buildIntentService(DownloadService.class, download("http://media-host.example/apps/sticker-pack.apk"))
                .create().destroy().handleIntent(); // stopped: the loop ends before the last byte
        assertFalse(new File(AppConfig.getDownloadDir(), "sticker-pack.apk").exists());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void failedDownloadLeavesNoOngoingNotification() {
        Application app = RuntimeEnvironment.getApplication();
        new File(AppConfig.getDownloadDir()).mkdirs();
        // missing.apk is not on the server; the service must leave no notification at all,
        // including any progress one it posted.
        Robolectric.buildIntentService(DownloadService.class, download("http://media-host.example/apps/missing.apk")).create().handleIntent();
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
