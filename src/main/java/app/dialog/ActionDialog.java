package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.nikartm.button.FitButton;

import app.util.DialogHelper;
import app.util.SpinAnimator;
import app.util.ViewVisibility;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

/**
 * Bottom-anchored dialog with a confirm button, a secondary button and an optional checkbox. With
 * waitForTask set, confirm runs callback.onTaskStart on a worker thread, then onTaskEnd and the
 * dismiss on the UI thread.
 */
public class ActionDialog extends Dialog {
    private final Activity activity;
    private Boolean showCheckbox = false,
            waitForTask = false;
    private Boolean canceledOnTouchOutside = true;
    private final ActionCallback callback;
    FitButton primaryButton, confirmButton, secondaryButton;

    /**
     * Attached to the secondary button. It dismisses first, then reports onPositive.
     */
    private class ConfirmClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            DialogHelper.dismiss(ActionDialog.this);
            callback.onPositive();
        }

    }


    public interface LinkClickListener {
        void onLinkClicked();
    }


    public ActionDialog(Activity activity, ActionCallback callback) {
        super(activity, StyleIds.dialogTheme);
        this.activity = activity;
        this.callback = callback;
    }

    public ActionDialog(Activity ctx, ActionCallback listener, boolean cbox, boolean wait) {
        super(ctx, StyleIds.dialogTheme);
        this.activity = ctx;
        this.callback = listener;
        this.showCheckbox = cbox;
        this.waitForTask = wait;

    }


    private void setupListeners() {
        LinearLayout rootContainer = (LinearLayout) findViewById(ViewIds.contentLayout);
        if (rootContainer != null) {
            // Giving the content a click handler makes it consume its own taps, so they are not
            // passed up to an enclosing clickable view.
            rootContainer.setOnClickListener(ActionDialog::noOp);
        }
        LinearLayout outerContainer = (LinearLayout) findViewById(ViewIds.outsideLayout);
        if (outerContainer != null) {
            outerContainer.setOnClickListener(this::onDismissClick);
        }
        primaryButton = (FitButton) findViewById(ViewIds.iconButton);
        confirmButton = findViewById(ViewIds.confirmButton);
        secondaryButton = (FitButton) findViewById(ViewIds.secondaryButton);
        // The checkbox is looked up only when requested. A layout without it would throw here.
        if (showCheckbox) {
            CheckBox checkbox = (CheckBox) findViewById(ViewIds.checkBox);
            ViewVisibility.setVisible(checkbox, 0);
            checkbox.setOnCheckedChangeListener(this::onCheckChanged);
        }

        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (waitForTask) {
                    SpinAnimator.startRotation(primaryButton);

                    // Disabling confirm stops a second tap from starting another task while one
                    // runs. It is re-enabled just before onTaskEnd.
                    confirmButton.setEnabled(false);

                    // Runs the task in the background, then finishes on the UI thread
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The lock is this click's own Runnable, a new object per click.
                            synchronized (this) {
                                // This runs on the worker thread, so implementations must not
                                // touch views directly.
                                callback.onTaskStart();


                                finishTask();
                            }
                        }

                        private void finishTask() {
                            // The button, onTaskEnd and the dismiss are posted to the UI thread
                            // because views may only be changed there.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    confirmButton.setEnabled(true);
                                    callback.onTaskEnd();
                                    DialogHelper.dismiss(ActionDialog.this);
                                }
                            });
                        }
                    });
                    t.start();
                } else {

                    // Without waitForTask, onTaskStart is never called. Only onTaskEnd runs,
                    // synchronously on the UI thread, before the dismiss.
                    callback.onTaskEnd();
                    DialogHelper.dismiss(ActionDialog.this);
                }
            }
        });

        this.secondaryButton.setOnClickListener(new ConfirmClickListener());

    }

    private static void noOp(View view) {
    }

    private void onDismissClick(View view) {
        // Nothing in this class changes the field after construction, so an outside tap always
        // dismisses.
        if (canceledOnTouchOutside) {
            DialogHelper.dismiss(this);
        }
    }


    private void onCheckChanged(CompoundButton btn, boolean checked) {
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.onCheckedChange(checked);
        }
    }

    private  static void onLinkClick(LinkClickListener listener, View view) {
        listener.onLinkClicked();
    }

    @Override
    public void cancel() {
        // Unlike onCheckChanged, this does not check callback, so a dialog built with a null
        // callback throws here. onCancel runs before super.cancel.
        this.callback.onCancel();
        View view = this.primaryButton;
        if (view != null) {
            // Stops any rotation that SpinAnimator started on the icon button.
            view.clearAnimation();
        }
        super.cancel();
    }

    public void setMessage(String message) {
        TextView textView = (TextView) findViewById(ViewIds.messageText);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }
    }

    /**
     * The icon and button setters return silently until onCreate has assigned the button fields,
     * so call them after show().
     */
    public void setIcon(int resId) {
        View view = this.primaryButton;
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        Drawable icon = ContextCompat.getDrawable(this.activity, resId);
        FitButton fitButton = this.primaryButton;
        if (icon != null) {
            fitButton.setIcon(icon);
        }
    }

    public void setIconColor(String colorHex) {
        View view = this.primaryButton;
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Color.parseColor throws IllegalArgumentException on a malformed string such as "#12345".
        this.primaryButton.setButtonColor(Color.parseColor(colorHex));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogAction);
        setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Gravity 80 is
            // Gravity.BOTTOM.
            window.setLayout(-1, -2);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = 80;
            window.setAttributes(params);
        }
        setupListeners();
    }



    public void setSecondaryButtonText(String text) {
        if (this.secondaryButton == null) {
            return;
        }
        if (text == null) {
            // Only null hides the button. An empty string keeps it visible with no text.
            this.secondaryButton.setVisibility(View.GONE);
        } else {
            this.secondaryButton.setText(text);
        }
    }

    public void setConfirmButtonText(String text) {
        FitButton fitButton = this.confirmButton;
        if (fitButton == null) {
            return;
        }
        fitButton.setText(text);
    }

    public void setLinkText(String text) {
        TextView repo = (TextView) findViewById(ViewIds.linkText);
        if (repo != null) {
            repo.setVisibility(View.VISIBLE);
            repo.setText(text);
        }
    }

    public void setClickableLinkText(String text, LinkClickListener listener) {
        TextView repo = (TextView) findViewById(ViewIds.linkText);
        if (repo != null) {
            repo.setVisibility(View.VISIBLE);
            repo.setText(text);
            // With a null listener the text is shown plain, with no colour, underline or click
            // handler.
            if (listener != null) {
                repo.setTextColor(Color.parseColor("#FF2264CA"));
                // 8 is Paint.UNDERLINE_TEXT_FLAG. It is OR'd in so existing paint flags are kept.
                repo.setPaintFlags(repo.getPaintFlags() | 8);
                repo.setOnClickListener(view -> onLinkClick(listener,view));
            }
        }
    }

    public interface ActionCallback {
        void onCancel();

        void onCheckedChange(boolean z);

        void onPositive();

        void onTaskEnd();

        void onTaskStart();
    }
}
