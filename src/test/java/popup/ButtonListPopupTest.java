package popup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.atsdev.mememakerpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ButtonListPopupTest {

    /** As the editor's layer menu: a closable (sticky) button keeps the popup open, others close it. */
    @Test
    public void stickyButtonKeepsPopupOpenOthersCloseIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        ButtonListPopup popup = new ButtonListPopup(activity, 0, 1);
        PopupItem rotate = new PopupItem(5, "Rotate", R.drawable.load_placeholder);
        PopupItem delete = new PopupItem(2, "Delete", R.drawable.load_placeholder);
        popup.addButton(rotate);
        popup.addButton(delete);
        rotate.setClosable(true);
        int[] clicked = new int[2];
        popup.setClickListener((menu, index, action) -> { clicked[0] = index; clicked[1] = action; });
        popup.showAtAnchor(anchor);
        assertTrue(popup.window.isShowing());

        ViewGroup buttons = popup.window.getContentView().findViewById(R.id.buttonContainer);
        buttons.getChildAt(0).performClick();
        assertArrayEquals(new int[]{0, 5}, clicked);
        assertTrue(popup.window.isShowing());
        buttons.getChildAt(1).performClick();
        assertArrayEquals(new int[]{1, 2}, clicked);
        assertFalse(popup.window.isShowing());
    }
}
