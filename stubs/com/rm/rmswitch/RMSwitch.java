/*
 * Stand-in for the RMSwitch library (com.rm.rmswitch.RMSwitch), which no reachable registry serves:
 * an on/off switch. A tap toggles it and notifies every observer added with addSwitchObserver
 * through onCheckStateChange; setChecked changes the state without notifying.
 */
package com.rm.rmswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RMSwitch extends View {

    /** Observer of the checked state. */
    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch rmSwitch, boolean isChecked);
    }

    private final List<RMSwitchObserver> observers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;

    public RMSwitch(Context context, AttributeSet attrs) {
        // XML attributes are not read here, so the switch always starts unchecked with fixed
        // colours; RMSwitch takes its initial state, colours and design from its layout
        // attributes.
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /** Adds an observer of the checked state. */
    public void addSwitchObserver(RMSwitchObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        for (RMSwitchObserver observer : new ArrayList<>(observers)) {
            observer.onCheckStateChange(this, checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float trackH = h * 0.6f;
        track.set(left, top + (h - trackH) / 2f, left + w, top + (h + trackH) / 2f);
        paint.setColor(checked ? Color.parseColor("#66BB6A") : Color.parseColor("#9E9E9E"));
        canvas.drawRoundRect(track, trackH / 2f, trackH / 2f, paint);
        float r = h / 2f;
        float cx = checked ? left + w - r : left + r;
        paint.setColor(checked ? Color.parseColor("#2E7D32") : Color.parseColor("#F5F5F5"));
        canvas.drawCircle(cx, top + r, r, paint);
    }
}
