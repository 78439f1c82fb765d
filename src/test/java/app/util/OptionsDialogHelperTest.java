/*
 * Opens the settings dialog with OptionsDialogHelper.showOptionsDialog on a plain Robolectric
 * activity and drives it by clicks. Each test checks what a row writes to the default
 * SharedPreferences and which dialog or activity it opens. The photo-picker row opens a
 * SwitchListDialog whose choice is stored and shown as soon as it is tapped. A language flag swaps
 * the dialog for one rebuilt in that language. The about rows open the website, AppActivity,
 * RateDialog2 and UpdateInfoDialog, and restoreLocale puts the starting default Locale back after
 * every test.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.atsdev.mememakerpro.R;
import com.main.AppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import app.dialog.RateDialog2;
import app.dialog.SwitchListDialog;
import app.dialog.UpdateInfoDialog;

/** The settings menu, opened on an activity the way the grid screen's menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class OptionsDialogHelperTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own activity and
     * prefs built from it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    /**
     * Read when the instance is built, before the test body can change the default Locale.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    /**
     * Idling the main looper lets anything the helper posts run before the latest dialog is taken
     * as the settings dialog.
     */
    private Dialog open() {
        OptionsDialogHelper.showOptionsDialog(activity, true, true);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Climbs two parents from a control to its row so the row's own row_button can be found; this
     * relies on that nesting depth in the row layout.
     */
    private static View rowOf(View child) {
        return (View) child.getParent().getParent();
    }

    @Test
    public void switchRowAndPhotoChoiceAreStored() {
        Dialog dialog = open();
        // Clicking the switch stores true; clicking the row's button then stores false, so both
        // controls toggle the same key.
        dialog.findViewById(R.id.row_switch).performClick();
        assertTrue(prefs.getBoolean("KEY_SHOWFRAMES_START", false));
        rowOf(dialog.findViewById(R.id.row_switch)).findViewById(R.id.row_button).performClick();
        assertFalse(prefs.getBoolean("KEY_SHOWFRAMES_START", true));

        TextView value = dialog.findViewById(R.id.choice_value);
        // The row's text when no photo method has been stored yet.
        assertEquals("Built-in photo picker.", value.getText().toString());
        rowOf(value).findViewById(R.id.row_button).performClick();
        ShadowLooper.idleMainLooper();
        SwitchListDialog list = (SwitchListDialog) ShadowDialog.getLatestDialog();
        ListView listView = list.findViewById(R.id.listView);
        // Two options; tapping the second stores 190 and updates the row text before confirm is
        // pressed, so the choice is saved when tapped.
        assertEquals(2, listView.getChildCount());
        listView.getChildAt(1).findViewById(R.id.itemButton).performClick();
        assertEquals(190, prefs.getInt("KEY_METHOD_SELECTPHOTO", 0));
        assertEquals("System photo picker.", value.getText().toString());
        // Confirm closes only the list; the settings dialog below it must stay open.
        list.findViewById(R.id.confirmButton).performClick();
        assertFalse(list.isShowing());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void languageFlagRebuildsTheDialogInThatLanguage() {
        Dialog dialog = open();
        // The old dialog is closed and a new one shown, not relabelled in place; "fr" in the prefs
        // and the French title confirm the new dialog's language.
        dialog.findViewById(R.id.lang_fr).performClick();
        ShadowLooper.idleMainLooper();
        Dialog rebuilt = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        assertTrue(rebuilt.isShowing());
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", null));
        assertEquals("Sélecteur de photos",
                ((TextView) rebuilt.findViewById(R.id.choice_title)).getText().toString());
    }

    @Test
    public void aboutRowsOpenWebsiteAppsRatingAndUpdateNotes() {
        Dialog dialog = open();
        assertEquals("Version 1.0", ((TextView) dialog.findViewById(R.id.version_text)).getText().toString());
        dialog.findViewById(R.id.website_button).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.website_url), web.getDataString());
        dialog.findViewById(R.id.apps_button).performClick();
        assertEquals(AppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The 5-star button pulses without end: no looper idling while a rating dialog shows.
        dialog.findViewById(R.id.rate_button).performClick();
        RateDialog2 low = (RateDialog2) ShadowDialog.getLatestDialog();
        // rateButton3 only closes the dialog and starts nothing; rateButton4 below opens the
        // market page for this package and sets KEY_RATE.
        low.findViewById(R.id.rateButton3).performClick();
        assertFalse(low.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Each click on rate_button shows a new RateDialog2, so the latest dialog is fetched
        // again.
        dialog.findViewById(R.id.rate_button).performClick();
        RateDialog2 high = (RateDialog2) ShadowDialog.getLatestDialog();
        high.findViewById(R.id.rateButton4).performClick();
        assertFalse(high.isShowing());
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(prefs.getBoolean("KEY_RATE", false));

        dialog.findViewById(R.id.update_button).performClick();
        UpdateInfoDialog update = (UpdateInfoDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(R.id.updateText)).getText().toString()
                .startsWith("What's new"));
        // OK closes the notes and stores "1.0" under WN, matching the version shown above.
        update.findViewById(R.id.okButton).performClick();
        assertFalse(update.isShowing());
        assertEquals("1.0", prefs.getString("WN", null));
    }
}
