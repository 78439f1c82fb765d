/*
 * Builds the settings dialog in a fixed order: it shows the dialog first, then adds the about
 * section and a header. Next come an optional start-up frames switch, an optional photo-source
 * choice and a language picker. Picking a language dismisses the dialog and builds it again with
 * the same two flags, so every section is added afresh. The confirm and dismiss listeners passed
 * here do nothing.
 */
package app.util;

import android.app.Activity;

import com.bean.ListItem;

import java.util.ArrayList;
import java.util.List;

import app.res.StringIds;

import app.config.AppConfig;

import app.dialog.SettingsDialog;

/**
 * Shows the settings dialog with requested options. Recreates itself on language change.
 */
public class OptionsDialogHelper {

    public static void showOptionsDialog(Activity activity, boolean boolShowFrame, boolean boolSelectPhoto) {
        SettingsDialog dialog = new SettingsDialog(activity, new SettingsDialog.ActionListener() {
            @Override
            public void onConfirm() {}

            @Override
            public void onDismissed() {}
        });
        dialog.show();
        dialog.addAboutSection(true);
        dialog.addHeader(activity.getString(StringIds.settingsTitle), false);

        if (boolShowFrame) {
            // The switch starts from AppConfig.showFramesAtStart and is keyed
            // "KEY_SHOWFRAMES_START".
            dialog.addSwitch("KEY_SHOWFRAMES_START", AppConfig.showFramesAtStart,
                    activity.getString(StringIds.showFramesAtStart), null);
            dialog.addSeparator();
        }

        if (boolSelectPhoto) {
            List<ListItem> options = new ArrayList<>();
            // The two options carry the values "170" and "190"; 170 is passed below as the
            // preselected value.
            options.add(new ListItem(String.valueOf(170), activity.getString(StringIds.photoSourceDefault), false));
            options.add(new ListItem(String.valueOf(190), activity.getString(StringIds.photoSourceAlternative), false));
            dialog.addChoice("KEY_METHOD_SELECTPHOTO", 170, options,
                    activity.getString(StringIds.selectPhotoMethod), new SettingsDialog.ActionListener() {
                        @Override
                        public void onConfirm() {}

                        @Override
                        public void onDismissed() {}
                    });
        }

        // Language picker — recreate dialog on selection
        dialog.addLanguages(() -> dismissAndRetry(dialog, activity, boolShowFrame, boolSelectPhoto));
    }

    private static void dismissAndRetry(SettingsDialog dialog, Activity activity,
            boolean boolShowFrame, boolean boolSelectPhoto) {
        // The old dialog is dismissed before the new one is shown, so only one is on screen
        // however many times a language is picked.
        dialog.dismiss();
        showOptionsDialog(activity, boolShowFrame, boolSelectPhoto);
    }
}
