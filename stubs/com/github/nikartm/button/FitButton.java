// Stand-in (temporary, minimal) for com.github.nikartm.button.FitButton, the fit-button widget
// library: a LinearLayout button with an icon and a text. Only the members the app.dialog
// Action/Message/Progress dialogs call: e = set icon, c = set button colour, i = set text.
package com.github.nikartm.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FitButton extends LinearLayout {
    private final ImageView icon;
    private final TextView text;

    public FitButton(Context context) {
        this(context, null);
    }

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        icon = new ImageView(context);
        icon.setVisibility(GONE);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text = new TextView(context);
        text.setVisibility(GONE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the icon. */
    public FitButton e(Drawable drawable) {
        icon.setImageDrawable(drawable);
        icon.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    /** Sets the button colour. */
    public FitButton c(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** Sets the text. */
    public FitButton i(String value) {
        text.setText(value);
        text.setVisibility(value == null ? GONE : VISIBLE);
        return this;
    }
}
