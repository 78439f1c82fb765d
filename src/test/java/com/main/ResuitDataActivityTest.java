/*
 * Robolectric tests for the result screen ResuitData_Activty, opened on a freshly saved JPEG.
 * open() writes the image into AppConfig's photo directory and lets ResultLauncher build the
 * launch intent from a plain host activity. It then starts the screen with exactly that intent.
 * Each test clicks buttons, dialog rows or menu rows and checks the started intents, the toasts,
 * the file on disk and the visible views. The choreographer must be paused and Providers.start
 * must run before the screen is built, so setup order matters in every test.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.config.AppConfig;
import app.dialog.ActionDialog;
import app.dialog.FileInfoDialog;
import app.dialog.ImagePreviewDialog;
import app.res.ViewIds;
import app.util.ResultLauncher;
import start.Providers;

@RunWith(RobolectricTestRunner.class)
public class ResuitDataActivityTest {
    /**
     * The JPEG written by open(); tests compare names, paths, dates and existence against it. Only
     * open() sets it, so it stays null in the test that builds the screen without an intent.
     */
    private File saved;

    /** Saves a JPEG and opens the screen the way ResultLauncher does after a save. */
    private ResuitData_Activty open() throws Exception {
        // The rate button's animation repeats forever: frames must not advance the clock by themselves.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // The FileProvider authority checked in the share test is among the providers created
        // here, so this must come before the screen asks for a content URI.
        Providers.start(app);
        // As on a device, the pictures folder lies inside the external storage the FileProvider shares.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        File dir = new File(AppConfig.getPhotoDirectory(app));
        // A fresh sandbox has no photo directory; without this the FileOutputStream below fails.
        dir.mkdirs();
        saved = new File(dir, "meme_1.jpg");
        // A 300×400 portrait image gives a known 3:4 ratio, so the first test can check that the
        // displayed bitmap keeps it.
        Bitmap bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.rgb(200, 60, 60));
        try (FileOutputStream out = new FileOutputStream(saved)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A bare Activity host means the captured intent is exactly what ResultLauncher builds,
        // with nothing added by the result screen itself.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ResultLauncher.openResultActivity(host, saved.getAbsolutePath());
        // getNextStartedActivity removes the intent it returns, so open() depends on
        // ResultLauncher starting exactly one activity.
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ResuitData_Activty.class, started).setup().get();
    }

    /**
     * Unwraps a chooser. It checks that the next started intent is ACTION_CHOOSER and returns the
     * wrapped EXTRA_INTENT. Each call consumes one started intent, so calls must follow the order
     * of the clicks.
     */
    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "h800dp")
    public void showsTheSavedImageWithItsNameAndDate() throws Exception {
        ResuitData_Activty activity = open();
        ImageView image = activity.findViewById(R.id.img1);
        // The image arrives asynchronously, so both real time (sleep) and looper time must pass.
        // The loop polls up to 200 times, about 10 s of real time, until a BitmapDrawable is set;
        // the extra 500 ms afterwards lets any remaining posted work settle.
        for (int i = 0; i < 200 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The expected height is one third of the screen height. For example, with heightPixels
        // 1200, third is 400 and the expected width is 300 × 400 / 400 = 300. The width check
        // allows 1 pixel because the integer division here and the scaling may round differently.
        int third = activity.getResources().getDisplayMetrics().heightPixels / 3;
        assertEquals(third, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
        assertEquals(300 * third / 400, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth(), 1);
        assertEquals("meme_1.jpg", ((TextView) activity.findViewById(R.id.tvwName)).getText().toString());
        // The path label is the parent directory followed by a trailing separator.
        assertEquals(saved.getParent() + "/", ((TextView) activity.findViewById(R.id.tvwPath)).getText().toString());
        // Locale.US keeps the AM/PM text fixed whatever the test machine's locale is.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(new Date(saved.lastModified())),
                ((TextView) activity.findViewById(R.id.tvwDate)).getText().toString());
    }

    @Test
    public void shareAndSetAsSendContentUris() throws Exception {
        ResuitData_Activty activity = open();
        activity.findViewById(R.id.btnShare).performClick();
        Intent share = chosen(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The share URI must use the package name plus ".provider", the authority of the
        // FileProvider started in open().
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());

        activity.findViewById(R.id.btnWall).performClick();
        Intent setAs = chosen(activity);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("content", setAs.getData().getScheme());
        // Set-as carries the URI as data together with an explicit MIME type, not as an
        // EXTRA_STREAM.
        assertEquals("image/jpeg", setAs.getType());
    }

    @Test
    public void deleteRemovesTheFileOnlyAfterConfirming() throws Exception {
        ResuitData_Activty activity = open();
        activity.findViewById(R.id.btnDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ActionDialog);
        // The secondary button must close the dialog without deleting, so the file still exists
        // after it.
        dialog.findViewById(ViewIds.secondaryButton).performClick();
        assertTrue(saved.exists());

        activity.findViewById(R.id.btnDelete).performClick();
        // The second click creates a new dialog, so the latest dialog is fetched again rather than
        // reusing the first one.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ViewIds.confirmButton).performClick();
        assertFalse(saved.exists());
        assertFalse(dialog.isShowing());
        // After a confirmed delete, the screen shows the deleted marker, flips to child 1 and
        // hides the row that holds the share button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_deleted).getVisibility());
        assertEquals(1, ((ViewFlipper) activity.findViewById(R.id.viewFlipper1)).getDisplayedChild());
        assertEquals(View.GONE, ((View) activity.findViewById(R.id.btnShare).getParent()).getVisibility());
    }

    @Test
    public void detailsPreviewAndRecommendOpenTheirScreens() throws Exception {
        ResuitData_Activty activity = open();
        activity.findViewById(R.id.btnDetail).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FileInfoDialog);

        activity.findViewById(R.id.img1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog);

        // The "more apps" entry is found by its visible text rather than by an id.
        tap(activity.getWindow(), activity.getString(R.string.result_more_apps));
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAnImageDetailsEditorPathAndFolderShowAMessage() throws Exception {
        ShadowChoreographer.setPaused(true);
        Providers.start(RuntimeEnvironment.getApplication());
        // Without an intent the screen has no path, so each action below must fall back to the
        // same toast.
        ResuitData_Activty activity = Robolectric.buildActivity(ResuitData_Activty.class).setup().get();
        activity.findViewById(R.id.btnDetail).performClick();
        assertEquals("Sorry! file not found.", ShadowToast.getTextOfLatestToast());
        // Resetting between actions means a step that shows no toast fails, instead of passing on
        // the previous step's toast.
        ShadowToast.reset();
        tap(activity.getWindow(), activity.getString(R.string.result_edit));
        assertEquals("Sorry! file not found.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.tvwPath).performClick();
        assertEquals("Sorry! file not found.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tap(activity.getWindow(), activity.getString(R.string.result_more));
        tap(ShadowDialog.getLatestDialog().getWindow(), "Open in File manager");
        assertEquals("Sorry! file not found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsShowANoonExifTimeAndOpenTheFileFolder() throws Exception {
        ResuitData_Activty activity = open();
        // The EXIF DateTime is written after the screen opened and before Details is tapped, so
        // the dialog must read the date from the file when it opens.
        androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(saved.getAbsolutePath());
        exif.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_DATETIME, "2020:05:06 12:30:00");
        exif.saveAttributes();
        activity.findViewById(R.id.btnDetail).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        // 12:30 at noon must render as "12:30:00 PM", which checks the 12-hour conversion at noon.
        // The day comes before the month.
        assertEquals("06/05/2020 12:30:00 PM", ((TextView) details.findViewById(ViewIds.fileDateCreated)).getText().toString());

        details.findViewById(ViewIds.fileFolder).performClick();
        Intent folder = chosen(activity);
        assertEquals(Intent.ACTION_VIEW, folder.getAction());
        assertEquals("resource/folder", folder.getType());
        // Here the folder is the saved file's parent, given as a plain path with no scheme.
        assertEquals(saved.getParent(), folder.getDataString());
    }

    @Test
    public void detailsWithoutAFileIgnoreTheFolderTap() throws Exception {
        ResuitData_Activty activity = open();
        // A FileInfoDialog with a null file: tapping the folder row must neither dismiss it nor
        // start anything.
        FileInfoDialog details = new FileInfoDialog(activity, null);
        details.show();
        details.findViewById(ViewIds.fileFolder).performClick();
        assertTrue(details.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the clickable view around the text shown in this window. */
    private static void tap(android.view.Window window, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case,
        // and takes the first one found. An empty result throws IndexOutOfBoundsException.
        window.getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View button = found.get(0);
        while (!button.isClickable()) button = (View) button.getParent();
        button.performClick();
    }

    @Test
    public void openFolderEditorAppAndRateSendTheirIntents() throws Exception {
        ResuitData_Activty activity = open();
        tap(activity.getWindow(), activity.getString(R.string.result_more));
        tap(ShadowDialog.getLatestDialog().getWindow(), "Open in File manager");
        Intent folder = chosen(activity);
        assertEquals(Intent.ACTION_VIEW, folder.getAction());
        assertEquals("resource/folder", folder.getType());
        // The More menu opens AppConfig.getOutputFolder, unlike the details dialog, which opens
        // the file's own parent.
        assertEquals(AppConfig.getOutputFolder(activity), folder.getDataString());

        android.content.pm.PackageInfo editor = new android.content.pm.PackageInfo();
        editor.packageName = AppConfig.getEditorPackage();
        // Installing the editor package into the shadow package manager makes the edit row take
        // the path where the editor is present.
        shadowOf(activity.getPackageManager()).installPackage(editor);
        tap(activity.getWindow(), activity.getString(R.string.result_edit));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("go.com.exampledev.hdphotoeditor", edit.getAction());
        // The saved file's absolute path travels under the extra key "patch".
        assertEquals(saved.getAbsolutePath(), edit.getStringExtra("patch"));

        activity.findViewById(R.id.s5).performClick();
        // The s5 view opens the store page for this package through a market: URI.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
