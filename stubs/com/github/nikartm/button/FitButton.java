// TEMPORARY minimal stand-in for the FitButton library view (io.github.nikartm:fit-button), only
// the members popup/* calls; the full stand-in comes from another branch and replaces this file.
package com.github.nikartm.button;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FitButton extends LinearLayout {
    private final ImageView icon;
    private final TextView text;
    private int dividerColor;
    private int rippleColor;

    public FitButton(Context context) {
        this(context, null);
    }

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        text = new TextView(context);
        addView(icon);
        addView(text);
    }

    /** Text. */
    public FitButton i(String value) {
        text.setText(value);
        return this;
    }

    /** Icon. */
    public FitButton e(Drawable drawable) {
        icon.setImageDrawable(drawable);
        return this;
    }

    /** Text colour. */
    public FitButton f(int color) {
        text.setTextColor(color);
        return this;
    }

    /** Icon colour. */
    public FitButton k(int color) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return this;
    }

    /** Divider colour. */
    public FitButton d(int color) {
        dividerColor = color;
        return this;
    }

    /** Ripple colour. */
    public FitButton g(int color) {
        rippleColor = color;
        return this;
    }
}
