/*
 * Tests the text tools: TextEditorDialog opened from the editor's captions, and CaptionDialog,
 * which renders a caption into a sticker bitmap. It also covers the font and colour pickers they
 * open, and RecentTextDialog with its ObjectBox-backed recent texts. The editor test starts
 * MemeCreator_Activity through MemeCreatorTest.open and reuses its waitFor; the other tests build
 * dialogs on a plain activity. Results are read back from the caption views, the saved bitmap's
 * pixels, PrefsStore and the store, so GraphicsMode NATIVE is used for real text drawing.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.atsdev.mememakerpro.R;
import com.bean.Note_RecentText;
import com.bean.PhotoItem;
import com.rubberpicker.RubberSeekBar;
import com.view.MemeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;


import app.util.BoxStoreHolder;
import io.objectbox.BoxStore;
import app.util.PrefsStore;

/** The caption editor and the caption-sticker editor, with their font, colour and recent-text pickers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToolsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Advances the main looper by 200 ms, so work posted with delays inside that window also runs.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Opens the font picker with a tap on its button and picks the row at position. */
    private static void pickFont(View fontButton, int position) throws InterruptedException {
        // The picker is the latest dialog after the click. Its grid rows exist only after layout,
        // so the test waits until a row at position is there.
        fontButton.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        GridView grid = picker.findViewById(R.id.fontGrid);
        com.main.MemeCreatorTest.waitFor(() -> grid.getChildCount() > position); // advances the paused frame clock
        grid.getChildAt(position).performClick();
        idle();
        // Picking a row must also close the picker.
        assertFalse(picker.isShowing());
    }

    @Test
    public void editorStylesBothCaptionsAndKeepsRecentTexts() throws Exception {
        com.main.MemeCreator_Activity editor = com.main.MemeCreatorTest.open(new android.content.Intent());
        MemeTextView top = editor.findViewById(R.id.textView1);
        MemeTextView bottom = editor.findViewById(R.id.textView2);
        // The bottom caption gets its own text first, to show that styling chosen from the top
        // caption's dialog reaches both captions.
        bottom.setText("Bottom words");
        assertEquals("fonts/Roboto-Condensed.ttf", top.getFullFont());
        top.performClick();
        TextEditorDialog dialog = (TextEditorDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edittext);
        assertEquals("", input.getText().toString()); // the untouched default caption opens empty
        input.setText("hello meme");
        // Ahkio, DejaVuSerif-BoldItalic (fonts2), Roboto-Condensed, Wisdom
        pickFont(dialog.findViewById(R.id.btnF), 1);
        // Bold, then Italic, combine to BOLD_ITALIC on the input.
        dialog.findViewById(R.id.tbB).performClick();
        dialog.findViewById(R.id.tbI).performClick();
        assertEquals(Typeface.BOLD_ITALIC, input.getTypeface().getStyle());
        dialog.findViewById(R.id.btnRight).performClick();
        dialog.findViewById(R.id.btnColor).performClick();
        // Preset 3 gives the text colour 0xFFF44336.
        ShadowDialog.getLatestDialog().findViewById(R.id.colorPreset3).performClick();
        assertEquals(0xFFF44336, input.getCurrentTextColor());
        dialog.findViewById(R.id.btnGradient).performClick();
        assertNotNull(input.getPaint().getShader());
        ((RubberSeekBar) dialog.findViewById(R.id.seekBarFontSize)).setCurrentValue(8);
        // The first checkbox upper-cases the input at once; the second is only clicked before
        // saving.
        dialog.findViewById(R.id.checkBox1).performClick();
        assertEquals("HELLO MEME", input.getText().toString());
        dialog.findViewById(R.id.checkBox2).performClick();
        dialog.findViewById(R.id.dialog_positive).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // Every choice lands on both captions, and the upper-case setting also rewrites the bottom
        // caption's existing text.
        for (MemeTextView caption : new MemeTextView[]{top, bottom}) {
            assertEquals("fonts2/DejaVuSerif-BoldItalic.ttf", caption.getFullFont());
            assertEquals(Typeface.BOLD_ITALIC, caption.getTyptFont());
            assertEquals(3, caption.getLayouGravity());
            assertEquals(8, caption.getType());
            assertTrue(caption.isUpcase());
            assertNotNull(caption.getPaint().getShader());
        }
        assertEquals("HELLO MEME", top.getText().toString());
        assertEquals("BOTTOM WORDS", bottom.getText().toString());

        // The saved text comes back from the recent texts through the template button; delete removes it.
        bottom.performClick();
        TextEditorDialog again = (TextEditorDialog) ShadowDialog.getLatestDialog();
        again.findViewById(R.id.btnTemplate).performClick();
        Dialog recent = ShadowDialog.getLatestDialog();
        ListView list = recent.findViewById(R.id.lv_recent_text);
        idle();
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        idle();
        assertEquals("HELLO MEME", ((EditText) again.findViewById(R.id.edittext)).getText().toString());
        assertFalse(recent.isShowing());
        // The list is reopened to reach its delete button; deleting empties the Note_RecentText
        // box.
        recent.show();
        idle();
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertEquals(0, BoxStoreHolder.getBoxStore().boxFor(Note_RecentText.class).getAll().size());
    }

    /** Bold after a random font keeps that font in the input field. */
    @Test
    public void boldAfterRandomFontKeepsTheRandomFont() {
        TextEditorDialog dialog = new TextEditorDialog(activity, new MemeTextView(activity), "#FFFFFF", view -> { });
        dialog.show();
        EditText input = dialog.findViewById(R.id.edittext);
        dialog.findViewById(R.id.btnRandom).performClick();
        Typeface random = input.getTypeface();
        dialog.findViewById(R.id.tbB).performClick();
        // assertSame holds because the input's typeface after Bold is exactly what Typeface.create
        // returns for the random font with BOLD, not the dialog's default font.
        assertSame(Typeface.create(random, Typeface.BOLD), input.getTypeface());
    }

    @Test
    public void captionRendersFontColourShadowAndBackgroundIntoTheSticker() throws Exception {
        Bitmap[] sticker = new Bitmap[1];
        PhotoItem style = new PhotoItem(1, R.color.button_orange, R.color.button_orange, Color.BLUE);
        CaptionDialog dialog = new CaptionDialog(activity, new CaptionDialog.Listener() {
            public void onSave(Bitmap bitmap, PhotoItem photoItem) { sticker[0] = bitmap; }
            public void onCancel() { }
        });
        dialog.show();
        dialog.setStyle(style);
        EditText text = dialog.findViewById(R.id.label_text);
        text.setText("WOW");
        pickFont(dialog.findViewById(R.id.caption_font), 1);
        // Random fonts from both folders load (a fonts2 font used to be looked up under fonts/).
        for (int i = 0; i < 30; i++) {
            dialog.findViewById(R.id.caption_next_font).performClick();
        }
        // Picking row 1 again after the random taps fixes the final font, so the stored name can
        // be asserted.
        pickFont(dialog.findViewById(R.id.caption_font), 1);
        dialog.findViewById(R.id.caption_shadow).performClick();
        dialog.findViewById(R.id.caption_color).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.colorPreset3).performClick();
        idle();
        dialog.findViewById(R.id.caption_save).performClick();
        idle();
        assertFalse(dialog.isShowing());

        Bitmap b = sticker[0];
        // The sticker is exactly as wide as the label view, and its corner pixel (1,1) is the
        // background colour 0xFFFF9800.
        assertEquals(text.getWidth(), b.getWidth());
        assertEquals(0xFFFF9800, b.getPixel(1, 1));
        // red counts pixels in the exact text colour. black counts pixels whose red channel is
        // under 200, which can be neither the text (red 244) nor the background (red 255). More
        // than 20 of each shows both were drawn.
        int red = 0, black = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                red += b.getPixel(x, y) == 0xFFF44336 ? 1 : 0;
                black += Color.red(b.getPixel(x, y)) < 200 ? 1 : 0;
            }
        }
        assertTrue(red > 20);
        assertTrue(black > 20);
        // The chosen font is stored with its fonts2 folder under KEY_FONTNAME2.
        assertEquals("fonts2/DejaVuSerif-BoldItalic.ttf", new PrefsStore(activity).getString2("KEY_FONTNAME2", ""));
        // The next caption dialog opens with the stored fonts2 font.
        new CaptionDialog(activity, null).show();
    }

    @Test
    public void recentTextsAreCaseSensitiveAndNewestFirst() throws Exception {
        // With nothing saved yet, the recent-text dialog refuses to open.
        RecentTextDialog empty = new RecentTextDialog(activity, (position, text) -> { });
        empty.show();
        assertFalse(empty.isShowing());
        // Hi and hi are kept apart, and the empty string is not listed. Saving Hi again re-dates
        // it, and the 5 ms sleep makes its new time strictly later, so it sorts first among the
        // two rows.
        RecentTextDialog.saveNote("Hi");
        RecentTextDialog.saveNote("hi");
        RecentTextDialog.saveNote("");
        Thread.sleep(5);
        RecentTextDialog.saveNote("Hi"); // saved again: re-dated
        RecentTextDialog recent = new RecentTextDialog(activity, (position, text) -> { });
        recent.show();
        idle();
        ListView list = recent.findViewById(R.id.lv_recent_text);
        assertEquals(2, list.getChildCount());
        assertEquals("Hi", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_recent_text)).getText().toString());
    }

    /** Without an object store the recent texts do not open, and nothing crashes. */
    @Test
    public void recentTextsWithoutBoxStoreStayClosed() {
        // The static boxStore field is saved, cleared and restored in finally, so later tests
        // still find the store.
        BoxStore store = BoxStoreHolder.getBoxStore();
        ReflectionHelpers.setStaticField(BoxStoreHolder.class, "boxStore", null);
        try {
            RecentTextDialog recent = new RecentTextDialog(activity, (position, text) -> { });
            recent.show();
            assertFalse(recent.isShowing());
        } finally {
            ReflectionHelpers.setStaticField(BoxStoreHolder.class, "boxStore", store);
        }
    }
}
