/*
 * Stand-in for the ColorSeekBar library (com.divyanshu.colorseekbar.ColorSeekBar), which no
 * reachable registry serves: a horizontal colour spectrum (black, the hues red to red, white).
 * Touching or dragging along it reports the colour under the finger through
 * OnColorChangeListener.onColorChangeListener(int).
 */
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }

    private static final int[] COLORS = {
            Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA,
            Color.RED, Color.WHITE
    };

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float fraction = 1f / (COLORS.length - 1);
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** The colour at a fraction (0..1) of the spectrum. */
    private static int colorAt(float f) {
        float pos = Math.max(0f, Math.min(1f, f)) * (COLORS.length - 1);
        int i = Math.min(COLORS.length - 2, (int) pos);
        float t = pos - i;
        int c0 = COLORS[i];
        int c1 = COLORS[i + 1];
        return Color.rgb(
                Math.round(Color.red(c0) + (Color.red(c1) - Color.red(c0)) * t),
                Math.round(Color.green(c0) + (Color.green(c1) - Color.green(c0)) * t),
                Math.round(Color.blue(c0) + (Color.blue(c1) - Color.blue(c0)) * t));
    }

    private float radius() {
        return Math.min(getHeight() / 2f, 12 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_DOWN) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            float start = getPaddingLeft() + radius();
            float span = getWidth() - getPaddingRight() - radius() - start;
            fraction = span <= 0 ? 0f : Math.max(0f, Math.min(1f, (event.getX() - start) / span));
            invalidate();
            if (listener != null) {
                listener.onColorChangeListener(colorAt(fraction));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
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
        float half = r / 2f;
        bar.set(start, cy - half, end, cy + half);
        barPaint.setShader(new LinearGradient(start, 0, end, 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(bar, half, half, barPaint);
        float x = start + fraction * (end - start);
        fillPaint.setColor(colorAt(fraction));
        canvas.drawCircle(x, cy, r * 0.8f, fillPaint);
        thumbPaint.setStrokeWidth(r / 5f);
        canvas.drawCircle(x, cy, r * 0.8f, thumbPaint);
    }
}
