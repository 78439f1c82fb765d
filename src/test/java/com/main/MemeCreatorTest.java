/*
 * Drives the meme editor activity under Robolectric with native graphics, using the same taps,
 * long presses and touch events a user makes. open starts the local media server and providers and
 * records screen metrics from a throwaway activity before it builds the editor. waitFor then polls
 * while it advances the main looper, because frame images, layers and dialogs arrive
 * asynchronously. tapTool, longPressTool and pick find strip items and grid positions by index,
 * and touch and twoFingers build gestures at exact coordinates so translation, scale and rotation
 * can be checked against hand-worked values. The static EffectUnlocks flags outlive a single test,
 * so the lock test resets them in a finally block.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.ads.AdsInit;
import com.android.billingclient.api.BillingClient;
import com.atsdev.mememakerpro.R;
import com.bean.ListItem2;
import com.bean.Note_RecentText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.adapter.NativeAdAdapter;
import app.config.AppConfig;
import app.dialog.ActionDialog;
import app.dialog.ItemGridDialog;
import app.dialog.RewardedVideoDialog;
import app.promo.PromoHelper;
import app.util.BoxStoreHolder;
import app.util.EffectUnlocks;
import app.util.PermissionUtils;
import server.MediaServer;
import start.Providers;

/** The editor: frame, caption, each tool's layer, layer touch/menu/list, save, share, back, locks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemeCreatorTest {
    /**
     * The Robolectric application the editor runs in; the tests use it for strings, cache files,
     * stored preferences and shadow lookups such as the latest popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls at most 500 times. Each round sleeps 20 ms of real time so background threads can
     * finish, then runs main-looper tasks due within the next 50 ms of looper time, which gives at
     * most about 10 s of real time and 25 s of looper time. The final assertTrue makes a timeout
     * fail the test instead of returning quietly.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Robolectric's window never draws, so the drawing time a view animation reads stands still and
     * the layers' 300 ms entry animation (scale from 0) would never end: end it as a device would.
     */
    static void settle(MemeCreator_Activity editor) {
        // Advancing 400 ms, more than the 300 ms animation, lets delayed callbacks posted during
        // layer creation run before the animations are cleared.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        for (View layer : editor.layers) {
            layer.clearAnimation();
        }
    }

    /**
     * Parent directories are created first so that nested cache paths work. The format follows the
     * extension: ".png" gives PNG, and anything else gives JPEG at quality 95, a quality value
     * that PNG ignores.
     */
    static void write(Bitmap bitmap, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /**
     * The server and providers start before the editor is built so that its frame URL and content
     * lookups resolve during onCreate. Each call builds a new editor, and callers may call it more
     * than once in the same test.
     */
    public static MemeCreator_Activity open(Intent intent) throws Exception {
        ShadowChoreographer.setPaused(true); // tool icons and the rate button animate forever
        MediaServer.startForApp();
        Providers.start(RuntimeEnvironment.getApplication());
        AdsInit.initScreenMetrics(Robolectric.buildActivity(Activity.class).setup().get()); // the home screen does this first
        return Robolectric.buildActivity(MemeCreator_Activity.class, intent).setup().get();
    }

    /** Taps the tool-strip item with this key or title, as a finger on the strip does. */
    private static void tapTool(MemeCreator_Activity editor, String name) {
        // Matches an item by its key or its tag. The item's list index is also used as the strip's
        // child index, which holds only while every item is laid out from the first without
        // scrolling. An unknown name fails with that name as the message.
        for (int i = 0; i < editor.toolItems.size(); i++) {
            ListItem2 item = editor.toolItems.get(i);
            if (name.equals(item.getKey()) || name.equals(item.getTag())) {
                ViewGroup strip = editor.findViewById(R.id.listFuntion);
                ((it.sephiroth.android.library.widget.HListView) strip).performItemClick(strip.getChildAt(i), i, i);
                // Running the click's posted work makes the dialog it opens the latest one before
                // the caller looks it up.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(name);
    }

    /** Long-presses the tool-strip item with this title, as a finger held on the strip does. */
    private static void longPressTool(MemeCreator_Activity editor, String name) {
        // Matches by tag only. It calls the long-click listener directly instead of sending a held
        // touch, so no long-press timeout has to pass.
        for (int i = 0; i < editor.toolItems.size(); i++) {
            if (name.equals(editor.toolItems.get(i).getTag())) {
                it.sephiroth.android.library.widget.HListView strip = editor.findViewById(R.id.listFuntion);
                strip.getOnItemLongClickListener().onItemLongClick(strip, strip.getChildAt(i), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(name);
    }

    /** Picks grid item position in the item editor the tap opened. */
    private static void pick(int position) {
        // Reads the grid from the most recently shown dialog, so it must follow the tap that
        // opened the item editor with no other dialog shown in between. The clicked view is passed
        // as null.
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridView);
        grid.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, int action, float x, float y) {
        // A single-pointer event whose down time and event time are both the current uptime.
        // Idling after each event runs the handlers between the steps of a gesture, so a
        // down/move/up sequence is seen as three separate events.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pointer 0 keeps default coordinates (0, 0) and pointer 1 sits at (x1, y1). Unlike touch,
     * this does not idle the looper; the next touch call does. In the pinch test the span goes
     * from 20 px horizontal to 40 px vertical, a ratio of 2 and a turn from 0° to 90°.
     */
    private static void twoFingers(View view, int action, float x1, float y1) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer ids must differ; id 1 matches the pointer index that the caller shifts into the
        // ACTION_POINTER_DOWN action.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = x1;
        at[1].y = y1;
        long now = SystemClock.uptimeMillis();
        // The arguments give two pointers, no buttons or meta state, precision 1 on both axes, and
        // device, edge flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** Shows a loaded image, not the loading placeholder. */
    private static boolean loaded(ImageView view) {
        // Tells a loaded image from the spinner by comparing its intrinsic width with the
        // placeholder drawable's width. A loaded bitmap that happened to have the same width would
        // read as not loaded.
        int placeholder = RuntimeEnvironment.getApplication().getDrawable(R.drawable.progress_animation).getIntrinsicWidth();
        return view.getDrawable() instanceof BitmapDrawable && view.getDrawable().getIntrinsicWidth() != placeholder;
    }

    @Test
    public void frameCaptionToolLayersAndLayerControls() throws Exception {
        // Covers the frame URL path, the one-time rate dialog, the border and overlay panels,
        // every layer-adding tool, layer gestures and the layer list menu, all in one editor.
        MemeCreator_Activity editor = open(new Intent().putExtra("KEY_URL_FRAME", "http://media-host.example/meme/frame.jpg"));
        ImageView frame = (ImageView) editor.panel.getChildAt(0);
        // Equal widths show that the panel has been sized to the loaded frame, not only that the
        // image arrived.
        waitFor(() -> loaded(frame) && frame.getWidth() > 0 && editor.panel.getWidth() == frame.getWidth());
        Dialog rate = ShadowDialog.getLatestDialog(); // first frame: the rate dialog
        assertTrue(rate instanceof app.dialog.RateDialog && rate.isShowing());
        rate.findViewById(R.id.btn_confirm).performClick();
        assertFalse(rate.isShowing());
        // The second editor is discarded. The assertSame only proves that opening it showed no new
        // dialog once rating was confirmed.
        open(new Intent().putExtra("KEY_URL_FRAME", "http://media-host.example/meme/frame.jpg"));
        assertSame(rate, ShadowDialog.getLatestDialog()); // a second editor doesn't ask again

        // Border and overlay panels; the same overlay again moves it down, item 0 removes it.
        tapTool(editor, "Border");
        pick(2);
        ShadowDialog.getLatestDialog().dismiss();
        // Drawing the border background into a 100×100 bitmap tests its shape without a real
        // window: the pixel at x=1 is opaque and the centre is transparent.
        Bitmap bordered = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        editor.borderPanel.getBackground().setBounds(0, 0, 100, 100);
        editor.borderPanel.getBackground().draw(new android.graphics.Canvas(bordered));
        assertEquals(255, Color.alpha(bordered.getPixel(1, 50))); // the border's band at the edge,
        assertEquals(0, Color.alpha(bordered.getPixel(50, 50))); // the frame visible in the middle
        tapTool(editor, app.getString(R.string.Overlay));
        pick(1);
        // The first pick(1) shows the overlay. Picking the same item again changes the position to
        // BOTTOM instead of toggling it off, and pick(0) hides the panel.
        waitFor(() -> editor.overlayPanel.getVisibility() == View.VISIBLE && loaded(editor.overlayPanel));
        pick(1);
        assertEquals(transform.FitOverlay.Position.BOTTOM, editor.textPosition);
        pick(0);
        assertEquals(View.GONE, editor.overlayPanel.getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // Each tool that adds a layer: sticker, caption sticker, arrow, drawing, my sticker.
        tapTool(editor, "Feel");
        pick(0);
        // Waiting for a loaded drawable, not only a new layer, keeps later pixel and touch checks
        // off the spinner placeholder.
        waitFor(() -> editor.layers.size() == 1 && loaded((ImageView) editor.layers.get(0)));
        tapTool(editor, app.getString(R.string.Text));
        pick(0);
        Dialog caption = ShadowDialog.getLatestDialog();
        ((EditText) caption.findViewById(R.id.label_text)).setText("WOW");
        // Save is pressed only after the text field has been laid out and has a width.
        waitFor(() -> caption.findViewById(R.id.label_text).getWidth() > 0);
        caption.findViewById(R.id.caption_save).performClick();
        waitFor(() -> editor.layers.size() == 2);
        tapTool(editor, "Arrow");
        pick(0);
        Dialog arrow = ShadowDialog.getLatestDialog();
        // A width of 64 means the served arrow has replaced the placeholder. The back button then
        // commits the arrow as the third layer.
        waitFor(() -> ((ImageView) arrow.findViewById(R.id.iv_photo)).getDrawable().getIntrinsicWidth() == 64); // the served arrow
        arrow.findViewById(R.id.btn_back).performClick();
        waitFor(() -> editor.layers.size() == 3);
        tapTool(editor, app.getString(R.string.paint));
        Dialog paint = ShadowDialog.getLatestDialog();
        View drawer = paint.findViewById(R.id.drawer);
        waitFor(() -> drawer.getWidth() > 0);
        // A stroke from (5, 5) to (40, 40) means the drawing being saved is not empty.
        touch(drawer, MotionEvent.ACTION_DOWN, 5, 5);
        touch(drawer, MotionEvent.ACTION_MOVE, 40, 40);
        touch(drawer, MotionEvent.ACTION_UP, 40, 40);
        paint.findViewById(R.id.btnSaveDraw).performClick();
        waitFor(() -> editor.layers.size() == 4);
        assertEquals(View.VISIBLE, editor.saveButton.getVisibility()); // hidden while drawing
        // A 40×30 green PNG stands in the cache so the picker result can point at a real file
        // through the "all_path" string array.
        File own = new File(app.getCacheDir(), "own.png");
        Bitmap green = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        write(green, own);
        tapTool(editor, "MY");
        Dialog mine = ShadowDialog.getLatestDialog();
        mine.findViewById(R.id.add_button).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(MultiPhotoActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{own.getPath()}));
        GridView stickers = mine.findViewById(R.id.sticker_grid);
        stickers.performItemClick(null, 0, 0);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.okButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        waitFor(() -> editor.layers.size() == 5);
        // The panel holds the frame at child 0 and then one child per layer, so five layers give
        // six children.
        assertEquals(5 + 1, editor.panel.getChildCount());

        // A layer moves by touch and marks the meme unsaved.
        editor.setSavedState(true);
        View layer = editor.layers.get(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
        touch(layer, MotionEvent.ACTION_MOVE, 30, 25);
        touch(layer, MotionEvent.ACTION_UP, 30, 25);
        // Down at (10, 10) and up at (30, 25) move the layer by (20, 15), checked within half a
        // pixel.
        assertEquals(20f, layer.getTranslationX(), 0.5f);
        assertEquals(15f, layer.getTranslationY(), 0.5f);
        assertFalse(editor.saved);
        // Two fingers 20 px apart side by side, then 40 px apart one above the other: twice the size, a quarter turn.
        touch(layer, MotionEvent.ACTION_DOWN, 0, 0);
        // The first finger stays at (0, 0) from the preceding down event, and the second lands at
        // (20, 0). Moving the second finger to (0, 40) doubles the span, so scale goes to 2, and
        // turns the finger line from horizontal to vertical, so rotation goes to 90°.
        twoFingers(layer, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 0);
        twoFingers(layer, MotionEvent.ACTION_MOVE, 0, 40);
        touch(layer, MotionEvent.ACTION_UP, 0, 40);
        assertEquals(2f, layer.getScaleX(), 0.01f);
        assertEquals(90f, layer.getRotation(), 0.5f);

        // Layer list: reorder by the drag handle, then rotate and delete from the row's menu.
        editor.hideLayerButton.performClick(); // collapsed after the fourth layer: open it again
        waitFor(() -> editor.layerList.getChildCount() >= 2);
        View handle = editor.layerList.getChildAt(0).findViewById(R.id.drag_handle);
        // The handle's centre in list coordinates is the handle's offset within its parent plus
        // the parent's left; this assumes the row itself starts at x=0.
        float hx = handle.getLeft() + handle.getWidth() / 2f + ((View) handle.getParent()).getLeft();
        float y0 = editor.layerList.getChildAt(0).getTop() + 10, y1 = editor.layerList.getChildAt(1).getTop() + 10;
        View first = editor.layers.get(0), second = editor.layers.get(1);
        // Dragging the handle from 10 px into row 0 to 10 px into row 1 swaps the first two layers
        // in the model.
        touch(editor.layerList, MotionEvent.ACTION_DOWN, hx, y0);
        touch(editor.layerList, MotionEvent.ACTION_MOVE, hx, y1);
        touch(editor.layerList, MotionEvent.ACTION_UP, hx, y1);
        assertEquals(second, editor.layers.get(0));
        assertEquals(first, editor.layers.get(1));
        // With the frame at panel child 0, the layer now second in the list belongs at panel child
        // 2 once the panel has been reordered.
        waitFor(() -> editor.panel.getChildAt(2) == first); // the panel follows on the next pass
        ViewGroup menu = layerMenu(editor, 0);
        // The pinch rotated only the first layer, so one Rotate click on the second layer, now row
        // 0, turns it from 0° to 90°.
        menu.getChildAt(0).performClick(); // Rotate: the menu stays open
        waitFor(() -> second.getRotation() == 90f);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // Delete closes the popup, drops the layer from the list, and detaches its view from the
        // panel.
        menu.getChildAt(3).performClick(); // Delete
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals(4, editor.layers.size());
        assertFalse(second.getParent() != null);
    }

    @Test
    public void textStyleChosenByLongPressAddsItsCaption() throws Exception {
        // Marking rating as confirmed keeps the rate dialog from becoming the latest dialog that
        // the lookups below expect.
        new app.util.PrefsStore(app).putBoolean(AppConfig.KEY_RATE_CONFIRMED, true);
        MemeCreator_Activity editor = open(new Intent());
        longPressTool(editor, app.getString(R.string.Text));
        View select = ShadowDialog.getLatestDialog().findViewById(R.id.selectButton);
        // The select button is enabled only once the style list has loaded, so clicking it earlier
        // would do nothing.
        waitFor(select::isEnabled);
        select.performClick();
        Dialog caption = ShadowDialog.getLatestDialog();
        ((EditText) caption.findViewById(R.id.label_text)).setText("WOW");
        waitFor(() -> caption.findViewById(R.id.label_text).getWidth() > 0);
        caption.findViewById(R.id.caption_save).performClick();
        waitFor(() -> editor.layers.size() == 1);
        // The save ran to its end: the text is kept among the recent texts.
        assertTrue(BoxStoreHolder.getBoxStore().boxFor(Note_RecentText.class).getAll().stream().anyMatch(n -> "WOW".equals(n.getText())));
    }

    /**
     * Builds a new row view from the adapter instead of using the one on screen, and clicks its
     * image to open the row's popup. Button 0 is Rotate and button 3 is Delete, as the frame test
     * uses them.
     */
    private static ViewGroup layerMenu(MemeCreator_Activity editor, int row) {
        View rowView = editor.layerAdapter.getView(row, null, editor.layerList);
        rowView.findViewById(R.id.img).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.buttonContainer);
    }

    @Test
    public void sharedPhotoSavesSharesAndAsksBeforeLeaving() throws Exception {
        // Granting storage permission up front lets the save write to the save folder without a
        // permission prompt.
        shadowOf(app).grantPermissions(PermissionUtils.getStoragePermission());
        new app.util.PrefsStore(app).putBoolean(AppConfig.KEY_RATE_CONFIRMED, true);
        File photo = new File(app.getCacheDir(), "photo.jpg");
        // A 300×200 red photo is shared through ACTION_SEND with a file URI in EXTRA_STREAM, which
        // makes it the frame.
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 30, 30));
        write(red, photo);
        MemeCreator_Activity editor = open(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo)));
        ImageView frame = (ImageView) editor.panel.getChildAt(0);
        waitFor(() -> loaded(frame) && frame.getWidth() > 0);
        // Add photo: picker, crop, border editor, photo layer; then a sticker over it.
        File added = new File(app.getCacheDir(), "added.jpg");
        // The same bitmap is reused in blue so that saved pixels can tell the red frame from the
        // blue photo layer.
        red.eraseColor(Color.BLUE);
        write(red, added);
        tapTool(editor, app.getString(R.string.AddPhoto));
        // The picker result and then the crop result ("newpath") are fed back in order. After the
        // second one the border editor appears, and its OK button adds the photo layer.
        Intent picker = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{added.getPath()}));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(Crop_Activity.class.getName(), crop.getComponent().getClassName());
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("newpath", added.getPath()));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.okButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        waitFor(() -> editor.layers.size() == 1);
        tapTool(editor, "Feel");
        pick(0);
        waitFor(() -> editor.layers.size() == 2 && loaded((ImageView) editor.layers.get(1)));

        // Save: JPEG in the save folder, then the result screen on it; the views are drawn on the main thread.
        java.util.List<Thread> drawnOn = new java.util.concurrent.CopyOnWriteArrayList<>();
        // A 1×1 probe view records every thread that draws it, so the save can be checked to
        // render on the main thread.
        editor.panel.addView(new View(app) {
            @Override
            public void draw(android.graphics.Canvas canvas) {
                drawnOn.add(Thread.currentThread());
                super.draw(canvas);
            }
        }, 1, 1);
        // Layers must be at full scale before the save renders them; otherwise they would be drawn
        // mid-animation.
        settle(editor);
        editor.findViewById(R.id.btnSave).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertFalse(drawnOn.isEmpty());
        assertTrue(drawnOn.stream().allMatch(t -> t == android.os.Looper.getMainLooper().getThread()));
        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        File saved = new File(AppConfig.getSaveDir(app) + editor.saveFileName);
        assertTrue(saved.getPath(), saved.exists());
        Bitmap jpeg = BitmapFactory.decodeStream(new java.io.FileInputStream(saved));
        // The output is 1440 px high, even though the source photo is only 200 px high.
        assertEquals(1440, jpeg.getHeight());
        // One twentieth of the width in from the left, at mid height, lies outside the photo layer
        // and shows the red frame.
        int px = jpeg.getPixel(jpeg.getWidth() / 20, jpeg.getHeight() / 2);
        assertTrue(Color.red(px) > 150 && Color.green(px) < 80); // the frame
        boolean photoLayer = false;
        // Scanning every eighth pixel across the row at two thirds of the height looks for any
        // blue pixel from the photo layer.
        for (int x = 0; x < jpeg.getWidth(); x += 8) {
            px = jpeg.getPixel(x, jpeg.getHeight() * 2 / 3);
            photoLayer |= Color.blue(px) > 150 && Color.red(px) < 80;
        }
        assertTrue(photoLayer);
        px = jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
        assertFalse(Color.blue(px) > 150 && Color.red(px) < 80 || Color.red(px) > 150 && Color.blue(px) < 80); // the sticker over both
        assertTrue(editor.saved);

        // Second save: replace or save as new.
        editor.findViewById(R.id.btnSave).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof ActionDialog);
        // The link text opens a preview of the file already saved, shown as its own dialog above
        // the question.
        ask.findViewById(R.id.linkText).performClick(); // the existing file's preview
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.ImagePreviewDialog);
        ShadowDialog.getLatestDialog().dismiss();
        ask.dismiss();

        // Share: a content:// URI of the FileProvider.
        editor.onShareClick(null);
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());

        // Back with unsaved changes asks first; saved leaves at once.
        editor.setSavedState(false);
        // Key code 4 is the back key. The event is null because only the key code is needed.
        editor.onKeyDown(4, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActionDialog);
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        editor.setSavedState(true);
        // With the meme saved, the same back key finishes the editor at once, with no question.
        editor.onKeyDown(4, null);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void lockedItemsAndAdsRemoved() throws Exception {
        // Without purchases, the first strip item is an ad row (icon -2) and type-3 items are
        // present. With no ad served, the row shows the promo's call-to-action text.
        MemeCreator_Activity editor = open(new Intent());
        assertEquals(-2, editor.toolItems.get(0).getIcon());
        ViewGroup strip = editor.findViewById(R.id.listFuntion);
        waitFor(() -> app.getString(R.string.promo_button_text).equals(((Button) strip.getChildAt(0).findViewById(R.id.adCallToAction)).getText().toString())); // no ad served: a promo
        assertTrue(editor.toolItems.stream().anyMatch(i -> i.getType() == 3));
        tapTool(editor, "Fire");
        // Locked Fire opens a grid dialog with a purchase button. Once the products arrive, the
        // full button completes a purchase answered OK, and the static fullUnlocked flag turns on.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ItemGridDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.purchaseButton).performClick();
        View full = ShadowDialog.getLatestDialog().findViewById(R.id.fullButton);
        waitFor(full::hasOnClickListeners); // the products arrive
        BillingClient.answerNextFlowForTest(BillingClient.BillingResponseCode.OK);
        full.performClick();
        waitFor(() -> EffectUnlocks.fullUnlocked);
        tapTool(editor, "Tattoo");
        // Locked Tattoo offers a rewarded video. With no ad served its primary button stays
        // disabled, and the secondary button leads to the remove-ads dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardedVideoDialog);
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btnPrimary).isEnabled()); // no ad served
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSecondary).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.RemoveAdsDialog);
        ShadowDialog.getLatestDialog().dismiss();
        EffectUnlocks.rewardUnlocked = true; // and ads removed
        // The finally block resets both static flags so later tests start locked even if an
        // assertion here fails.
        try {
            // The next editor has no ads and opens the bought Fire like stickers.
            MemeCreator_Activity adFree = Robolectric.buildActivity(MemeCreator_Activity.class, new Intent()).setup().get();
            assertNotEquals(-2, adFree.toolItems.get(0).getIcon());
            assertFalse(adFree.toolItems.stream().anyMatch(i -> i.getType() == 3 || i.getType() == 4));
            tapTool(adFree, "Fire");
            assertTrue(ShadowDialog.getLatestDialog() instanceof app.dialog.StickerPickerDialog);
        } finally {
            EffectUnlocks.rewardUnlocked = false;
            EffectUnlocks.fullUnlocked = false;
        }
    }

    @Test
    public void stripPromoRowsOpenTheirOwnAppAndTheAdIsAskedForOnce() {
        // Clearing the cached settings makes the adapter and the later getSettings call fetch them
        // again.
        MediaServer.startForApp();
        PromoHelper.cachedSettings = null;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Rows -3 and -4 are promo rows and -2 is the ad row.
        NativeAdAdapter adapter = new NativeAdAdapter(activity, Arrays.asList(new ListItem2(-3), new ListItem2(-4), new ListItem2(-2)));
        FrameLayout parent = new FrameLayout(activity);
        View first = adapter.getView(0, null, parent);
        adapter.getView(1, null, parent);
        first.performClick();
        // Clicking the first promo row opens the store page for the first promo package.
        assertEquals("market://details?id=" + AppConfig.firstPromoPackage, shadowOf(activity).getNextStartedActivity().getDataString());

        // The ad row bound twice before the answer: one request, whose answer (no fill, so a promo)
        // fills the row bound last.
        new PromoHelper().getSettings(activity);
        // Both views are bound before the looper runs, so the single answer arrives after the
        // second binding.
        View[] rows = {adapter.getView(2, null, parent), adapter.getView(2, null, parent)};
        ShadowLooper.idleMainLooper();
        String promo = app.getString(R.string.promo_button_text);
        assertNotEquals(promo, ((Button) rows[0].findViewById(R.id.adCallToAction)).getText().toString());
        assertEquals(promo, ((Button) rows[1].findViewById(R.id.adCallToAction)).getText().toString());
    }
}
