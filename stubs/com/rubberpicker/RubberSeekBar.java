/*
 * Stand-in for the RubberPicker library's seek bar (com.rubberpicker.RubberSeekBar), which no
 * reachable registry serves: a horizontal slider over whole values. The range comes from the XML
 * attributes rsb_minValue and rsb_maxValue (res/values/attrs.xml; 0 and 100 by default).
 * Dragging reports onStartTrackingTouch on touch down, onProgressChanged(bar, value, true) on each
 * change and onStopTrackingTouch on release; setCurrentValue reports
 * onProgressChanged(bar, value, false) when the value changes.
 */
package com.rubberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.atsdev.mememakerpro.R;

public class RubberSeekBar extends View {

    public interface OnRubberSeekBarChangeListener {
        void onStartTrackingTouch(RubberSeekBar seekBar);

        void onStopTrackingTouch(RubberSeekBar seekBar);

        void onProgressChanged(RubberSeekBar seekBar, int value, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minValue = 0;
    private int maxValue = 100;
    private int currentValue;
    private OnRubberSeekBarChangeListener listener;

    public RubberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RubberSeekBar, 0, 0);
            minValue = a.getInt(R.styleable.RubberSeekBar_rsb_minValue, minValue);
            maxValue = Math.max(minValue, a.getInt(R.styleable.RubberSeekBar_rsb_maxValue, maxValue));
            a.recycle();
        }
        currentValue = minValue;
    }

    public void setOnRubberSeekBarChangeListener(OnRubberSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int value) {
        setValue(value, false);
    }

    private void setValue(int value, boolean fromUser) {
        int clamped = Math.max(minValue, Math.min(maxValue, value));
        if (clamped == currentValue) {
            return;
        }
        currentValue = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, currentValue, fromUser);
        }
    }

    private float radius() {
        return Math.min(getHeight() / 2f, 12 * getResources().getDisplayMetrics().density);
    }

    private int valueAt(float x) {
        float start = getPaddingLeft() + radius();
        float span = getWidth() - getPaddingRight() - radius() - start;
        if (span <= 0 || maxValue == minValue) {
            return minValue;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - start) / span));
        return minValue + Math.round(fraction * (maxValue - minValue));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                setValue(valueAt(event.getX()), true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    /**
     * Draws a straight track and a plain round thumb, whereas RubberSeekBar stretches its track
     * like an elastic band while the thumb is dragged and springs it back on release.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float start = getPaddingLeft() + r;
        float end = getWidth() - getPaddingRight() - r;
        float cy = getHeight() / 2f;
        if (end <= start) {
            return;
        }
        float fraction = maxValue == minValue ? 0f : (currentValue - minValue) / (float) (maxValue - minValue);
        float thumbX = start + fraction * (end - start);
        paint.setStrokeWidth(r / 3f);
        paint.setColor(Color.parseColor("#9E9E9E"));
        canvas.drawLine(start, cy, end, cy, paint);
        paint.setColor(Color.parseColor("#1FB5FD"));
        canvas.drawLine(start, cy, thumbX, cy, paint);
        canvas.drawCircle(thumbX, cy, r, paint);
    }
}
