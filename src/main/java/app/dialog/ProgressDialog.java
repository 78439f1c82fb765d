/*
 * Shows a timed, simulated progress animation. onCreate binds the title, text and image views.
 * show() then starts a thread that sleeps through ten equal steps of the duration, posting a
 * percentage and a step icon through runOnUiThread at each step. After the last step it posts the
 * final state and, if autoDismiss is set, closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DialogHelper;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

public class ProgressDialog extends Dialog {
    boolean autoDismiss;
    /**
     * Total run time in milliseconds. The default gives ten steps of 300 ms.
     */
    int duration = 3000;
    ImageView iconView = null;
    TextView messageView = null;
    TextView titleView = null;
    Activity activity;
    public ProgressDialog(Activity ctx, boolean autoDismiss) {
        super(ctx , StyleIds.dialogTheme);
        this.autoDismiss = autoDismiss;
        this.activity = ctx;
    }

    /**
     * These setters touch views directly, so they must be called on the UI thread. The post
     * methods wrap them for use from the worker.
     */
    private void setIconResource(int resId) {
        this.iconView.setImageResource(resId);
    }

    private void setMessageText(String text) {
        this.messageView.setText(text);
    }

    void postIconResource(final int res) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                setIconResource(res);
            }
        });
    }

    /**
     * Does nothing before onCreate has bound the title view.
     */
    public void setTitleResource(int resId) {
        if (this.titleView != null) {
            this.titleView.setText(resId);
        }
    }

    /**
     * The worker reads this once when it computes the step length, so it must be set before show()
     * to take effect.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    void postMessageText(final String message) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                setMessageText(message);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogProgress);
        DialogHelper.setupWindow(this);




        this.titleView = findViewById(ViewIds.progressTitle);
        this.messageView = findViewById(ViewIds.progressText);
        this.iconView = findViewById(ViewIds.progressImage);
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, so messageView is already bound when the
        // first text is written here.
        this.messageView.setText("10%");
        postIconResource(DrawableIds.progressStep1);
        // Advances the progress in ten steps spread over the duration
        new Thread() {
            @Override
            public void run() {
                try {
                    // Integer division: 3000 gives 300 ms per step, while any duration below 10
                    // gives 0 and the steps run back to back.
                    int stepMillis = ProgressDialog.this.duration / 10;
                    for (int i = 1; i <= 10; i++) {
                        sleep(stepMillis);
                        int percent = i * 10;
                        ProgressDialog.this.postMessageText(percent + "%");
                        int iconRes;
                        // Maps 10 through 90 to icons step1 through step9. The final 100 falls to
                        // the default and reuses step9.
                        switch (percent) {
                            case 10:
                                iconRes = DrawableIds.progressStep1;
                                break;
                            case 20:
                                iconRes = DrawableIds.progressStep2;
                                break;
                            case 30:
                                iconRes = DrawableIds.progressStep3;
                                break;
                            case 40:
                                iconRes = DrawableIds.progressStep4;
                                break;
                            case 50:
                                iconRes = DrawableIds.progressStep5;
                                break;
                            case 60:
                                iconRes = DrawableIds.progressStep6;
                                break;
                            case 70:
                                iconRes = DrawableIds.progressStep7;
                                break;
                            case 80:
                                iconRes = DrawableIds.progressStep8;
                                break;
                            case 90:
                                iconRes = DrawableIds.progressStep9;
                                break;
                            default:
                                iconRes = DrawableIds.progressStep9;
                                break;
                        }
                        ProgressDialog.this.postIconResource(iconRes);
                    }
                } catch (Exception e) {
                    DialogHelper.dismiss(ProgressDialog.this);
                } catch (Throwable th) {
                    ProgressDialog.this.postMessageText("100%");
                    ProgressDialog.this.postIconResource(DrawableIds.progressStep9);
                    if (ProgressDialog.this.autoDismiss) {
                        DialogHelper.dismiss(ProgressDialog.this);
                    }
                    throw th;
                }
                // The loop has already posted 100% by this point, so this repeats the final state
                // before any auto-dismissal.
                ProgressDialog.this.postMessageText("100%");
                ProgressDialog.this.postIconResource(DrawableIds.progressStep9);
                if (ProgressDialog.this.autoDismiss) {
                    DialogHelper.dismiss(ProgressDialog.this);
                }
            }
        }.start();
    }
}
