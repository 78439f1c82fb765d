/*
 * Tests DrawDialog with native graphics. It draws horizontal strokes and uses undo, clear, pen
 * size and save, then checks which strokes survive in the saved bitmap. stroke drags across x 20
 * to 180 at a given y, so every line crosses column 100. paintedRows counts the matching pixels
 * down that column, which gives the total thickness of the surviving lines.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.rm.freedrawview.FreeDrawView;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawDialogTest {

    private static void stroke(View view, float y) {
        // Down, move and up, with rising event times, form one continuous stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 180, y, 0));
    }

    /** Rows of column 100 painted in colour, top to bottom. */
    private static int paintedRows(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(100, y) == color) n++;
        return n;
    }

    /** As the editor's Paint tool: sized to the frame, drawn with the chosen colour and pen, saved. */
    @Test
    public void savesDrawingInChosenColourAndPenWithUndoAndClear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        List<Bitmap> saved = new ArrayList<>();
        DrawDialog dialog = new DrawDialog(activity, new DrawDialog.DrawListener() {
            public void onShown() { events.add("shown"); }
            public void onDismissed() { events.add("dismissed"); }
            public void onSaved(Bitmap bitmap) { saved.add(bitmap); }
        });
        // Sizes the drawing view to 200 by 200 before show. After layout, its width is checked.
        dialog.setCanvasSize(200, 200, 0);
        dialog.show();
        ShadowLooper.idleMainLooper();
        FreeDrawView drawer = dialog.findViewById(R.id.drawer);
        assertEquals(200, drawer.getWidth());

        HListView colors = dialog.findViewById(R.id.colorList);
        // The adapter builds the row at position 6 directly, so the colour can be picked without
        // scrolling the list.
        colors.getAdapter().getView(6, null, colors).findViewById(R.id.colorButton).performClick(); // blue
        // This stroke at y 50 is undone next, so it must be missing from the result.
        stroke(drawer, 50);
        dialog.findViewById(R.id.btnUndoDraw).performClick();
        dialog.findViewById(R.id.btnLargeDraw).performClick();
        // Drawn with the large pen, this stroke at y 100 is then wiped by clear.
        stroke(drawer, 100);
        dialog.findViewById(R.id.btnClearDraw).performClick();
        // Drawn after clear, with the large pen still selected, this stroke at y 150 survives.
        stroke(drawer, 150);
        dialog.findViewById(R.id.btnSmallDraw).performClick();
        // The small pen is chosen only after the y 150 stroke, so this one at y 30 is thin and
        // also survives.
        stroke(drawer, 30);
        dialog.findViewById(R.id.btnSaveDraw).performClick();

        assertEquals(1, saved.size());
        Bitmap bitmap = saved.get(0);
        assertEquals(200, bitmap.getWidth());
        assertEquals(Color.BLUE, bitmap.getPixel(100, 150));
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 50)));   // undone
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 100)));  // cleared
        // small pen (4 dp) line at y=30 plus large pen (16 dp) line at y=150
        float density = activity.getResources().getDisplayMetrics().density;
        // Example: at a density of 1, column 100 holds 4 + 16 = 20 blue rows, allowing a
        // difference of 3.
        assertEquals(20 * density, paintedRows(bitmap, Color.BLUE), 3);
        // Saving also closes the dialog, so the listener hears dismissed after shown, each once.
        assertEquals(List.of("shown", "dismissed"), events);
    }
}
