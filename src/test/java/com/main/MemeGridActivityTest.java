/*
 * Drives the home grid activity through taps and key events while the local media server and
 * providers run. start clears the cached promo settings and waits until the adapter exists,
 * because the grid is filled asynchronously. The tests check the seeded meme store (544 entries
 * behind a leading pick-photo cell), favourites kept in the entity box and found by the favourite
 * flag, the preview dialog's favourite, retry and confirm buttons, the photo paths through picker,
 * crop, camera and system picker to the editor intent, and the buttons that open store pages,
 * dialogs and exit. The static reward flag is reset after each test because it outlives the
 * activity.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.mememakerpro.R;
import com.bean.MemeEntityInfo;
import com.bean.Note_Meme;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import app.config.AppConfig;
import app.dialog.AdsHomeDialog;
import app.dialog.ImagePreviewDialog2;
import app.dialog.RandomMemeDialog;
import app.dialog.RemoveAdsDialog;
import app.dialog.SettingsDialog;
import app.promo.PromoHelper;
import app.res.ViewIds;
import app.util.EffectUnlocks;
import server.MediaServer;

/** The home screen as the launcher starts it, driven by taps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemeGridActivityTest {

    @After
    public void reset() {
        // Without this reset, a test that sets the flag would make later tests see ads as removed.
        EffectUnlocks.rewardUnlocked = false;
    }

    private static MemeGrid_Activiry start() throws Exception {
        MediaServer.startForApp();
        start.Providers.start(RuntimeEnvironment.getApplication());
        PromoHelper.cachedSettings = null;
        MemeGrid_Activiry a = Robolectric.buildActivity(MemeGrid_Activiry.class).setup().get();
        // Reuses the editor tests' polling loop, which advances the looper until the adapter has
        // been built.
        MemeCreatorTest.waitFor(() -> a.adapter != null);
        return a;
    }

    private static Intent nextStarted(Activity a) {
        // Each call takes the intent off the shadow's queue, so two calls return two different
        // starts.
        return shadowOf(a).getNextStartedActivity();
    }

    private static int iconOf(View fitButton) {
        // The fit button is a ViewGroup whose first child shows the icon; its resource id tells
        // the favourite state from which drawable is shown.
        return shadowOf(((ImageView) ((android.view.ViewGroup) fitButton).getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    private static List<Note_Meme> favourites(MemeGrid_Activiry a) {
        // Asks the box for entries whose favourite flag is set, in the box's order.
        return a.noteBox.query().equal(MemeEntityInfo.isFavorisProperty, true).build().find();
    }

    @Test
    public void gridShowsPickCellAndSeededThumbnailsAndChecksForUpdates() throws Exception {
        MemeGrid_Activiry a = start();
        // 544 seeded memes plus the pick-photo cell at position 0 give 545 adapter items. That
        // cell's full URL is the local pick image.
        assertEquals(544, a.noteBox.getAll().size());
        assertEquals(545, a.adapter.getCount());
        assertEquals("/img_meme.png", a.adapter.getItem(0).getUrlFull());
        GridView grid = a.findViewById(R.id.lvItem);
        ImageView pick = grid.getChildAt(0).findViewById(R.id.img);
        assertEquals(R.drawable.pickphoto, shadowOf(pick.getDrawable()).getCreatedFromResId());
        ImageView thumb = grid.getChildAt(1).findViewById(R.id.img);
        MemeCreatorTest.waitFor(() -> thumb.getDrawable() != null);
        // The update check ran at start and cached the promo settings.
        MemeCreatorTest.waitFor(() -> PromoHelper.cachedSettings != null);
    }

    @Test
    public void favouritesFilterAndPreviewFavouriteRetryConfirm() throws Exception {
        MemeGrid_Activiry a = start();
        View toggle = a.findViewById(R.id.tbFavorite);
        toggle.performClick();
        // With no favourites, the filter shows a toast and leaves only the pick-photo cell.
        assertEquals(a.getString(R.string.NothingsinFavorite), ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.adapter.getCount());
        toggle.performClick();

        GridView grid = a.findViewById(R.id.lvItem);
        Note_Meme tapped = a.adapter.getItem(3);
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        ImagePreviewDialog2 preview = (ImagePreviewDialog2) ShadowDialog.getLatestDialog();
        View fav = preview.findViewById(ViewIds.favoriteButton);
        fav.performClick();
        // Favouriting in the preview stores the flag on the tapped meme and switches the icon to
        // the marked drawable. The filter then shows two items: the pick cell and that meme.
        assertEquals(tapped.getUrlFull(), favourites(a).get(0).getUrlFull());
        assertEquals(R.drawable.icon_favorites_pes, iconOf(fav));
        toggle.performClick();
        assertEquals(2, a.adapter.getCount());
        toggle.performClick();

        // Retry shows another meme: the favourite mark goes off.
        for (int i = 0; i < 20 && iconOf(fav) == R.drawable.icon_favorites_pes; i++)
            preview.findViewById(ViewIds.retryButton).performClick();
        assertEquals(R.drawable.icon_favorites_def, iconOf(fav));
        preview.findViewById(ViewIds.confirmButton).performClick();
        Intent editor = nextStarted(a);
        assertEquals(MemeCreator_Activity.class.getName(), editor.getComponent().getClassName());
        String url = editor.getStringExtra("KEY_URL_FRAME");
        // Confirm opens the editor on the meme now shown, which moves to grid position 1. The
        // store still holds 544 entries, so the meme is moved rather than copied.
        assertNotEquals(tapped.getImageUrl(), url);
        assertEquals(url, a.adapter.getItem(1).getImageUrl());
        assertEquals(544, a.noteBox.getAll().size());
    }

    @Test
    public void retryWithNoFavouriteLeftKeepsTheShownMeme() throws Exception {
        MemeGrid_Activiry a = start();
        GridView grid = a.findViewById(R.id.lvItem);
        Note_Meme tapped = a.adapter.getItem(3);
        grid.performItemClick(null, 3, 3);
        ImagePreviewDialog2 preview = (ImagePreviewDialog2) ShadowDialog.getLatestDialog();
        preview.findViewById(ViewIds.favoriteButton).performClick();
        preview.dismiss();
        a.findViewById(R.id.tbFavorite).performClick();
        grid.performItemClick(null, 1, 1);
        // Unflagged in the favourites view, the only favourite leaves the grid: retry has nothing to roll.
        preview.findViewById(ViewIds.favoriteButton).performClick();
        assertEquals(1, a.adapter.getCount());
        preview.findViewById(ViewIds.retryButton).performClick();
        preview.findViewById(ViewIds.confirmButton).performClick();
        assertEquals(tapped.getImageUrl(), nextStarted(a).getStringExtra("KEY_URL_FRAME"));
        assertEquals(544, a.noteBox.getAll().size());
    }

    @Test
    public void randomDialogOpensEditorOnItsMeme() throws Exception {
        MemeGrid_Activiry a = start();
        a.findViewById(R.id.btnRandom).performClick();
        RandomMemeDialog dialog = (RandomMemeDialog) ShadowDialog.getLatestDialog();
        View save = dialog.findViewById(R.id.btnSave);
        // The save button appears only once the random meme has loaded.
        MemeCreatorTest.waitFor(() -> save.getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.btnFavoris).performClick();
        save.performClick();
        String url = nextStarted(a).getStringExtra("KEY_URL_FRAME");
        // Favouriting and saving both mark the meme and move it to the front of the grid.
        assertEquals(url, favourites(a).get(0).getImageUrl());
        assertEquals(url, a.adapter.getItem(1).getImageUrl());
    }

    @Test
    public void randomDialogOpensEvenWhenEveryMemeIsExcluded() throws Exception {
        MemeGrid_Activiry a = start();
        // Every index from 0 to 543 is excluded, so the dialog has no meme left to draw and must
        // still open.
        int[] all = new int[a.noteBox.getAll().size()];
        for (int i = 0; i < all.length; i++) all[i] = i;
        RandomMemeDialog dialog = new RandomMemeDialog(a, a.noteBox, null, all, null);
        dialog.show();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void pickPhotoGoesThroughPickerAndCropAndCameraToEditor() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "p.jpg");
        v.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
        String path;
        // Inserting a media row makes the resolver assign a file path in the _data column. An
        // 80×60 red JPEG is then written there so the picker finds exactly one photo.
        try (Cursor c = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v), new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            Bitmap red = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
            red.eraseColor(Color.RED);
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Granting both permissions avoids prompts for the gallery and camera paths.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA");
        MemeGrid_Activiry a = start();
        GridView grid = a.findViewById(R.id.lvItem);

        // Tapping the pick cell and confirming starts the picker. The picker's own result is
        // handed back to the home screen, which then starts the crop on a file URI of the chosen
        // path.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.confirmButton).performClick();
        Intent toPicker = nextStarted(a);
        MultiPhotoActivity picker = Robolectric.buildActivity(MultiPhotoActivity.class, toPicker).setup().get();
        MemeCreatorTest.waitFor(() -> picker.photoAdapter.getCount() == 1);
        GridView photos = picker.findViewById(res.IdRes.grid);
        photos.performItemClick(picker.photoAdapter.getView(0, null, photos), 0, 0);
        MemeCreatorTest.waitFor(picker::isFinishing);
        shadowOf(a).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent toCrop = nextStarted(a);
        assertEquals("file://" + path, toCrop.getDataString());
        Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, toCrop).setup().get();
        ShadowLooper.idleMainLooper();
        // The crop's result is forwarded in the same way. The editor intent it produces points at
        // a decodable image, and the editor shows its red centre.
        crop.findViewById(R.id.save_btn).performClick();
        MemeCreatorTest.waitFor(crop::isFinishing);
        shadowOf(a).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Intent toEditor = nextStarted(a);
        assertEquals(MemeCreator_Activity.class.getName(), toEditor.getComponent().getClassName());
        assertNotNull(BitmapFactory.decodeStream(new FileInputStream(toEditor.getData().getPath())));
        ShadowChoreographer.setPaused(true); // the editor's animations run forever
        MemeCreator_Activity editor = Robolectric.buildActivity(MemeCreator_Activity.class, toEditor).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.panel.getChildAt(0)).getDrawable()).getBitmap();
        assertTrue(Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 200);

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The secondary button starts the camera with an output URI. A RESULT_OK with an empty
        // intent is enough: the editor is sent that same URI as the data of an ACTION_SEND intent.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.secondaryButton).performClick();
        Intent capture = nextStarted(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent());
        toEditor = nextStarted(a);
        assertEquals(Intent.ACTION_SEND, toEditor.getAction());
        assertEquals(photo, toEditor.getData());

        // With the system photo picker chosen in settings, Files asks the system under request 190.
        PreferenceManager.getDefaultSharedPreferences(a).edit().putInt("KEY_METHOD_SELECTPHOTO", 190).commit();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.confirmButton).performClick();
        ShadowActivity.IntentForResult system = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        assertEquals(190, system.requestCode);
        shadowOf(a).receiveResult(system.intent, Activity.RESULT_OK, new Intent());
        toEditor = nextStarted(a);
        assertEquals(MemeCreator_Activity.class.getName(), toEditor.getComponent().getClassName());
        // The system picker's result is copied to temp.jpg in the temp folder, and the editor
        // opens that file.
        assertEquals(AppConfig.getTempDir() + "temp.jpg", toEditor.getData().getPath());
    }

    @Test
    public void buttonsOpenStoreAppsDialogsAndBackExits() throws Exception {
        MemeGrid_Activiry a = start();
        MemeCreatorTest.waitFor(() -> PromoHelper.cachedSettings != null);
        a.findViewById(R.id.btnMore).performClick();
        // With promo settings cached, the more button opens the store page they name. After the
        // cache is cleared, it falls back to a different page.
        assertEquals("market://details?id=com.example.memefonts", nextStarted(a).getDataString());
        PromoHelper.cachedSettings = null;
        a.findViewById(R.id.btnMore).performClick();
        assertEquals("market://details?id=go.com.exampledev.moreapps", nextStarted(a).getDataString());
        a.findViewById(R.id.btnRecomand).performClick();
        assertEquals(AppActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        a.findViewById(R.id.btnMenu).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingsDialog);
        a.findViewById(R.id.btnRemoveAd).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RemoveAdsDialog);
        a.findViewById(R.id.btnBack).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdsHomeDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The back key shows an exit dialog, and only its back button finishes the activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(ViewIds.btn_back).performClick();
        assertTrue(a.isFinishing());

        MemeGrid_Activiry b = Robolectric.buildActivity(MemeGrid_Activiry.class).setup().get();
        EffectUnlocks.rewardUnlocked = true;
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(b.isFinishing());
        // With ads removed, the back key finishes at once. The latest dialog is still the old exit
        // dialog, so no new one was shown.
        assertSame(exit, ShadowDialog.getLatestDialog());
    }
}
