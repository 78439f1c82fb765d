/*
 * Asks the user to rate the app. It has five buttons: the first three close the dialog as "later",
 * and the last two open the rating flow. A rating records a "KEY_RATE" flag in the stored
 * preferences, shows a thank-you toast and tells the optional listener before dismissing. onCreate
 * sets the layout and window and then wires the buttons.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.promo.PromoHelper;
import app.util.DialogHelper;
import app.util.PrefsStore;

import app.res.AnimIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.toast.ToastUtils;

public class RateDialog2 extends Dialog {
    private final Activity activity;
    /**
     * Optional. Both click paths check it for null before calling it.
     */
    private RateListener listener;

    public interface RateListener {
     void onRated();
     void onDismissed();
    }

    public RateDialog2(Activity ctx) {
        super(ctx , StyleIds.dialogTheme);
        this. activity = ctx;
    }


    public void setListener(RateListener listener) {
        this.listener = listener;
    }

    private void setupViews() {
        Button btn1 = findViewById(ViewIds.rateButton1);
        Button btn2 = findViewById(ViewIds.rateButton2);
        Button btn3 = findViewById(ViewIds.rateButton3);
        Button btn4 = findViewById(ViewIds.rateButton4);
        Button ok = findViewById(ViewIds.rateButton5);

        // The fifth button starts its animation as soon as the views are set up.
        ok.startAnimation(AnimationUtils.loadAnimation(this.activity, AnimIds.rateButtonAnimation));

        final View.OnClickListener laterListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLaterClick(v);
            }
        };
        final View.OnClickListener rateListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRateClick(v);
            }
        };
        btn1.setOnClickListener(laterListener);
        btn2.setOnClickListener(laterListener);
        btn3.setOnClickListener(laterListener);
        btn4.setOnClickListener(rateListener);
        ok.setOnClickListener(rateListener);
        TextView titleView = findViewById(ViewIds.rateTitle);
        // The title prepends "Love " to the app name from the string resources.
        titleView.setText("Love " + activity.getString(StringIds.appName));

    }

    private void onLaterClick(View view) {
        if (listener != null) {
            listener.onDismissed();
        }
        DialogHelper.dismiss(this);
    }

    /**
     * The app is rated, the flag is saved and the toast is shown before the listener runs and the
     * dialog closes.
     */
    private void onRateClick(View view) {
        PromoHelper.rateApp(this.activity);
        (new PrefsStore(activity)).putBoolean("KEY_RATE", true);

        ToastUtils.show(this.activity, "Thank you so much", Toast.LENGTH_LONG,1);

        if (listener != null) {
            listener.onRated();
        }
        DialogHelper.dismiss(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogRate);
        DialogHelper.setupWindow(this);
        setupViews();
        // A tap outside cancels the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);
    }
}
