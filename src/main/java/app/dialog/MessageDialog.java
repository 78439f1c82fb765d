/*
 * Shows a message with an OK button that calls the caller's OnConfirmListener. OK does not close
 * the dialog itself, so any closing is up to the listener or an outside tap.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.nikartm.button.FitButton;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;

// ============================================================
// HỘP THOẠI THÔNG BÁO TỔNG QUÁT (MESSAGE DIALOG)
// Hiển thị một tin nhắn đơn giản và một nút bấm OK.
// ============================================================
public class MessageDialog extends Dialog {
    String message;
    private OnConfirmListener listener;

    public MessageDialog(Activity activity, String message, OnConfirmListener listener) {
        super(activity, StyleIds.dialog_theme);
        this.message = message;
        this.listener = listener;
    }

    private void initViews(){
        FitButton button = findViewById(ViewIds.btn_ok);
        button.setOnClickListener(v -> onOkClick(v));

        TextView textView = findViewById(ViewIds.tv_message);

        // A null or empty message leaves the text that the layout already has.
        if (message != null && !message.equals("")) textView.setText(message);
    }

    private void onOkClick(View view){
        // With a null listener, OK does nothing.
        if (listener != null) listener.onConfirm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_message);
        // setup runs after setContentView and before the views are wired.
        DialogHelper.setup(this);
        this.setCanceledOnTouchOutside(true);

        initViews();
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
