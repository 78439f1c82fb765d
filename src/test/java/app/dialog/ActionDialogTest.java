/*
 * Drives ActionDialog and ProgressDialog on a Robolectric activity. A shared callback records each
 * ActionDialog event and notes the thread that ran onTaskStart, so the test can prove the task ran
 * in the background. Both tests poll with StickerPickerDialogTest.waitFor until the dialog state
 * changes, because the work finishes asynchronously.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.atsdev.mememakerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The confirm sheet and the timed progress dialog, shown on an activity as the screens do. */
@RunWith(RobolectricTestRunner.class)
public class ActionDialogTest {
    /**
     * JUnit builds a fresh instance for each test, so every test gets its own activity, call list
     * and task thread.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The list is synchronized because the task thread appends to it while the test thread reads
     * it.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private Thread taskThread;

    private final ActionDialog.ActionCallback callback = new ActionDialog.ActionCallback() {
        public void onCancel() { calls.add("cancel"); }
        public void onCheckedChange(boolean isChecked) { calls.add("check"); }
        public void onPositive() { calls.add("positive"); }
        public void onTaskEnd() { calls.add("end"); }
        public void onTaskStart() { taskThread = Thread.currentThread(); calls.add("start"); }
    };

    @Test
    public void confirmRunsTheTaskOffTheUiThreadThenDismisses() throws Exception {
        ActionDialog dialog = new ActionDialog(activity, callback, false, true);
        dialog.show();
        View confirm = dialog.findViewById(R.id.confirmButton);
        confirm.performClick();
        // The confirm button is disabled at once while the task runs, and is enabled again once
        // the dialog has dismissed.
        assertFalse(confirm.isEnabled());
        StickerPickerDialogTest.waitFor(() -> !dialog.isShowing());
        // Only start and end are recorded: confirming does not reach onPositive, onCancel or
        // onCheckedChange here.
        assertEquals(List.of("start", "end"), calls);
        assertNotSame(Looper.getMainLooper().getThread(), taskThread);
        assertTrue(confirm.isEnabled());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void progressStepsToHundredPercent() throws Exception {
        ProgressDialog stays = new ProgressDialog(activity, false);
        stays.setDuration(100);
        stays.show();
        stays.setTitleResource(R.string.Processing);
        TextView text = stays.findViewById(R.id.progressText);
        // The first step already reads 10% right after show, before any timed update has run.
        assertEquals("10%", text.getText().toString());
        StickerPickerDialogTest.waitFor(() -> text.getText().toString().equals("100%"));
        assertEquals("100%", text.getText().toString());
        assertEquals("Processing…", ((TextView) stays.findViewById(R.id.progressTitle)).getText().toString());
        // Built with false, the dialog stays open after reaching 100%.
        assertTrue(stays.isShowing());

        // With true as the second argument, the same run ends with the dialog dismissing itself.
        ProgressDialog closes = new ProgressDialog(activity, true);
        closes.setDuration(100);
        closes.show();
        StickerPickerDialogTest.waitFor(() -> !closes.isShowing());
        assertFalse(closes.isShowing());
    }
}
