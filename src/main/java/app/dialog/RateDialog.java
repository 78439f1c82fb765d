/*
 * Shows a single confirm button that stores AppConfig.KEY_RATE_CONFIRMED as true in PrefsStore and
 * then closes the dialog. Closing the dialog any other way leaves the flag unwritten.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.github.nikartm.button.FitButton;

import app.config.AppConfig;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;
import app.util.PrefsStore;

// ============================================================
// HỘP THOẠI XÁC NHẬN (RATE DIALOG)
// Bấm nút sẽ lưu cờ đã xác nhận vào cài đặt rồi đóng hộp thoại.
// ============================================================
public class RateDialog extends Dialog {

    public RateDialog(Activity activity) {
        super(activity, StyleIds.dialog_theme);
    }

    private void initViews(){
        FitButton confirmBtn = findViewById(ViewIds.btn_confirm);
        confirmBtn.setOnClickListener(view -> onConfirmClick(view));
    }

    private void onConfirmClick(View view){
        // The flag is written before closing, and only this button writes it.
        new PrefsStore(getContext()).putBoolean(AppConfig.KEY_RATE_CONFIRMED, true);
        DialogHelper.close(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before setup and initViews, which looks up the confirm button.
        setContentView(LayoutIds.dialog_rate);
        DialogHelper.setup(this);
        initViews();
    }
}
