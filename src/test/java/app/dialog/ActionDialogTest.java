package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.atsdev.mememakerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The confirm sheet and the timed progress dialog, shown on an activity as the screens do. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private Thread taskThread;

    private final ActionDialog.ActionCallback callback = new ActionDialog.ActionCallback() {
        public void onCancel() { calls.add("cancel"); }
        public void onCheckedChange(boolean z) { calls.add("check"); }
        public void onPositive() { calls.add("positive"); }
        public void onTaskEnd() { calls.add("end"); }
        public void onTaskStart() { taskThread = Thread.currentThread(); calls.add("start"); }
    };

    /** Runs posted work until the condition holds (worker threads post back to the main looper). */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void confirmRunsTheTaskOffTheUiThreadThenDismisses() throws Exception {
        ActionDialog dialog = new ActionDialog(activity, callback, false, true);
        dialog.show();
        dialog.setIcon(R.drawable.ic_alert);
        dialog.setLinkText("Delete photo");
        dialog.setMessage("This photo will be deleted from your device.");
        dialog.setConfirmButtonText("Delete");
        dialog.setSecondaryButtonText("Cancel");
        ShadowLooper.idleMainLooper();
        View root = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/action_dialog.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        View confirm = dialog.findViewById(R.id.confirmButton);
        confirm.performClick();
        assertFalse(confirm.isEnabled());
        idleUntil(() -> !dialog.isShowing());
        assertEquals(List.of("start", "end"), calls);
        assertNotSame(Looper.getMainLooper().getThread(), taskThread);
        assertTrue(confirm.isEnabled());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmWithoutWaitAndSecondaryButton() {
        ActionDialog dialog = new ActionDialog(activity, callback);
        dialog.show();
        dialog.findViewById(R.id.confirmButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("end"), calls);
        assertFalse(dialog.isShowing());

        calls.clear();
        ActionDialog second = new ActionDialog(activity, callback);
        second.show();
        second.findViewById(R.id.secondaryButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("positive"), calls);
        assertFalse(second.isShowing());

        ActionDialog third = new ActionDialog(activity, callback);
        third.show();
        third.setSecondaryButtonText(null);
        assertEquals(View.GONE, third.findViewById(R.id.secondaryButton).getVisibility());
        third.findViewById(R.id.outsideLayout).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(third.isShowing());
    }

    @Test
    public void progressStepsToHundredPercent() throws Exception {
        ProgressDialog stays = new ProgressDialog(activity, false);
        stays.setDuration(100);
        stays.show();
        stays.setTitleResource(R.string.Processing);
        TextView text = stays.findViewById(R.id.progressText);
        assertEquals("10%", text.getText().toString());
        idleUntil(() -> text.getText().toString().equals("100%"));
        assertEquals("100%", text.getText().toString());
        assertEquals("Processing…", ((TextView) stays.findViewById(R.id.progressTitle)).getText().toString());
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertTrue(stays.isShowing());

        ProgressDialog closes = new ProgressDialog(activity, true);
        closes.setDuration(100);
        closes.show();
        idleUntil(() -> !closes.isShowing());
        assertFalse(closes.isShowing());
    }
}
