/*
 * Stand-in for the FitButton widget library (com.github.nikartm.button.FitButton), which no
 * reachable registry serves: a LinearLayout button with an icon and a text, a fill colour, a border
 * and a ripple, under the member names the app calls.
 *
 * XML attributes (res/values/attrs.xml): fb_text, fb_textColor, fb_textSize, fb_icon,
 * fb_buttonColor, fb_borderColor, fb_borderWidth, fb_cornerRadius.
 * Being a LinearLayout it has no android:text; use app:fb_text. The fill colour defaults to 0
 * (transparent), which callers read back through getButtonColor() as "not selected".
 */
package com.github.nikartm.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.mememakerpro.R;

public class FitButton extends LinearLayout {

    private final ImageView iconView;
    private final TextView textView;
    private int buttonColor = 0;
    private int borderColor = Color.GRAY;
    private float borderWidth = 0f;
    private float cornerRadius;
    private int rippleColor = 0x40000000;
    private boolean rippleEnabled = true;
    private Integer iconColor;

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            int p = (int) (8 * density);
            setPadding(p, p, p, p);
        }
        setClickable(true);
        setFocusable(true);
        if (attrs != null && !attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "enabled", true)) setEnabled(false); // android:enabled, which LinearLayout ignores

        int iconSize = (int) (24 * density);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF212121);
        textView.setVisibility(GONE);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FitButton, 0, 0);
            CharSequence text = a.getText(R.styleable.FitButton_fb_text);
            if (text != null) {
                setTextInternal(text);
            }
            if (a.hasValue(R.styleable.FitButton_fb_textColor)) {
                textView.setTextColor(a.getColor(R.styleable.FitButton_fb_textColor, 0));
            }
            if (a.hasValue(R.styleable.FitButton_fb_textSize)) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.FitButton_fb_textSize, 0));
            }
            Drawable icon = a.getDrawable(R.styleable.FitButton_fb_icon);
            if (icon != null) {
                setIcon(icon);
            }
            buttonColor = a.getColor(R.styleable.FitButton_fb_buttonColor, buttonColor);
            borderColor = a.getColor(R.styleable.FitButton_fb_borderColor, borderColor);
            borderWidth = a.getDimension(R.styleable.FitButton_fb_borderWidth, borderWidth);
            cornerRadius = a.getDimension(R.styleable.FitButton_fb_cornerRadius, cornerRadius);
            a.recycle();
        }

        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(iconView, 0, iconParams);
        addView(textView, 1, textParams);
        updateSpacing();
        applyIconColor();
        updateBackground();
    }

    public int getButtonColor() {
        return buttonColor;
    }

    /** Border width in dp (0 hides the border). */
    public void setBorderWidth(float width) {
        borderWidth = width * getResources().getDisplayMetrics().density;
        updateBackground();
    }

    /** Fill colour (0 = transparent). */
    public void setButtonColor(int color) {
        buttonColor = color;
        updateBackground();
    }

    /** Border colour. */
    public void setBorderColor(int color) {
        borderColor = color;
        updateBackground();
    }

    /** Icon. */
    public void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        applyIconColor();
        updateSpacing();
    }

    /** Icon colour (tint). */
    public void setIconColor(int color) {
        iconColor = color;
        applyIconColor();
    }

    /** Ripple colour. */
    public void setRippleColor(int color) {
        rippleColor = color;
        updateBackground();
    }

    /** Text from a string resource. */
    public void setText(int stringRes) {
        setTextInternal(getResources().getString(stringRes));
    }

    /** Text. */
    public void setText(String text) {
        setTextInternal(text);
    }

    /** Ripple on or off. */
    public void setRippleEnable(boolean enabled) {
        rippleEnabled = enabled;
        updateBackground();
    }

    /** Text colour. */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    private void setTextInternal(CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        updateSpacing();
    }

    private void applyIconColor() {
        if (iconColor != null) {
            iconView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
    }

    private void updateSpacing() {
        LayoutParams lp = (LayoutParams) textView.getLayoutParams();
        if (lp == null) {
            return;
        }
        int gap = (iconView.getVisibility() == VISIBLE && textView.getVisibility() == VISIBLE)
                ? (int) (6 * getResources().getDisplayMetrics().density) : 0;
        if (getOrientation() == VERTICAL) {
            lp.topMargin = gap;
            lp.leftMargin = 0;
        } else {
            lp.leftMargin = gap;
            lp.topMargin = 0;
        }
        textView.setLayoutParams(lp);
    }

    private void updateBackground() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(cornerRadius);
        shape.setColor(buttonColor);
        if (borderWidth > 0) {
            shape.setStroke(Math.max(1, Math.round(borderWidth)), borderColor);
        }
        if (rippleEnabled) {
            GradientDrawable mask = new GradientDrawable();
            mask.setCornerRadius(cornerRadius);
            mask.setColor(Color.WHITE);
            setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, mask));
        } else {
            setBackground(shape);
        }
    }
}
