/*
 * Shows the text of the update.txt asset and records the installed versionName under "WN" in
 * PrefsStore when the dialog is finished. onCreate sets the layout and calls loadChangelog, which
 * wires OK and fills the text view. Outside taps do not close the dialog. When the text view is
 * absent, the version is stored and the dialog closed at once.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.nikartm.button.FitButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;
import app.util.PrefsStore;

/**
 * Update information dialog - 更新信息对话框
 * 
 * 显示应用版本更新日志
 */
public class UpdateInfoDialog extends Dialog {
    private final Activity activity;

    /**
     * Create update info dialog
     * 
     * @param activity activity context
     */
    public UpdateInfoDialog(Activity activity) {
        super(activity, StyleIds.dialogTheme);
        this.activity = activity;
    }

    private void loadChangelog() {
        FitButton okButton = findViewById(ViewIds.okButton);
        if (okButton != null) {
            okButton.setOnClickListener(v -> onOkClick(v));
        }

        TextView changelogView = findViewById(ViewIds.updateText);
        if (changelogView != null) {
            try {
                StringBuilder content = new StringBuilder();
                // Each line gets a trailing newline. On an I/O error, the lines read so far,
                // possibly none, are still shown.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("update.txt")))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        content.append(line).append("\n");
                    }
                } catch (IOException e) {
                    // Ignore I/O errors
                }
                changelogView.setText(content.toString());
            } catch (Exception e) {
                // Any other failure while building or setting the text stores the version and
                // closes the dialog instead of showing it.
                finishWithVersion();
            }
        } else {
            finishWithVersion();
        }
    }

    private void onOkClick(View view) {
        finishWithVersion();
    }

    void finishWithVersion() {
        try {
            // If the package info is not found, storing is skipped, but the dialog is still
            // dismissed.
            String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            new PrefsStore(activity).putString("WN", version);
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore
        }
        DialogHelper.dismissDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogUpdate);
        DialogHelper.applyStyle(this);
        loadChangelog();
        setCanceledOnTouchOutside(false);
    }
}
