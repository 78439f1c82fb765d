/*
 * Stand-in for the TickSeekBar library (com.warkiz.tickseekbar.TickSeekBar), which no reachable
 * registry serves: a horizontal slider between setMin and setMax (0 and 100 by default) with whole
 * progress values. Dragging reports onStartTrackingTouch on touch down, onSeeking(SeekParams) on
 * each change and onStopTrackingTouch on release; setProgress also reports onSeeking when the
 * progress changes.
 */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TickSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private int progress;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context, AttributeSet attrs) {
        // XML attributes are not read here, so the range is always 0 to 100 until setMin or setMax
        // is called, and no ticks are drawn; TickSeekBar reads its range, progress and ticks from
        // tsb_ layout attributes.
        super(context, attrs);
    }

    public void setMin(float min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setValue(progress, false);
        invalidate();
    }

    public void setMax(float max) {
        this.max = Math.max(min, max);
        setValue(progress, false);
        invalidate();
    }

    public void setProgress(float progress) {
        setValue(Math.round(progress), false);
    }

    public int getProgress() {
        return progress;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void setValue(int value, boolean fromUser) {
        int clamped = (int) Math.max(Math.ceil(min), Math.min(Math.floor(max), value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            // fromUser is dropped here, so a listener cannot tell a drag from setProgress, whereas
            // the library's SeekParams also reports fromUser.
            listener.onSeeking(new SeekParams(progress));
        }
    }

    private float radius() {
        return Math.min(getHeight() / 2f, 10 * getResources().getDisplayMetrics().density);
    }

    private int valueAt(float x) {
        float start = getPaddingLeft() + radius();
        float span = getWidth() - getPaddingRight() - radius() - start;
        if (span <= 0) {
            return Math.round(min);
        }
        float fraction = Math.max(0f, Math.min(1f, (x - start) / span));
        return Math.round(min + fraction * (max - min));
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
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setValue(valueAt(event.getX()), true);
                }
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
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float start = getPaddingLeft() + r;
        float end = getWidth() - getPaddingRight() - r;
        float cy = getHeight() / 2f;
        if (end <= start) {
            return;
        }
        float fraction = max == min ? 0f : (progress - min) / (max - min);
        float thumbX = start + fraction * (end - start);
        paint.setStrokeWidth(r / 3f);
        paint.setColor(Color.parseColor("#9E9E9E"));
        canvas.drawLine(start, cy, end, cy, paint);
        paint.setColor(Color.parseColor("#1FB5FD"));
        canvas.drawLine(start, cy, thumbX, cy, paint);
        canvas.drawCircle(thumbX, cy, r, paint);
    }
}
