/*
 * Stand-in for the FreeDrawView library (com.rm.freedrawview.FreeDrawView), which no reachable
 * registry serves: finger drawing on a transparent view. Each stroke keeps the colour and width set
 * when it began (setPaintColor, setPaintWidthDp). undoLast() undoes the last change (a stroke or a
 * clear), clearDraw() clears the drawing (undoable), clearDrawAndHistory() clears the drawing and
 * its undo history.
 */
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FreeDrawView extends View {

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(int color, float width) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(color);
            paint.setStrokeWidth(width);
        }
    }

    private List<Stroke> strokes = new ArrayList<>();
    private final List<List<Stroke>> undoStates = new ArrayList<>();
    private Stroke current;
    private int paintColor = Color.BLACK;
    private float paintWidthPx;
    private float lastX;
    private float lastY;

    public FreeDrawView(Context context, AttributeSet attrs) {
        // XML attributes are not read here, so every view starts with black paint 4 dp wide;
        // FreeDrawView takes its starting paint colour, width and alpha from its layout
        // attributes.
        super(context, attrs);
        paintWidthPx = 4 * getResources().getDisplayMetrics().density;
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setPaintWidthDp(float dp) {
        paintWidthPx = dp * getResources().getDisplayMetrics().density;
    }

    /** Undoes the last stroke or clear. */
    public void undoLast() {
        if (!undoStates.isEmpty()) {
            strokes = undoStates.remove(undoStates.size() - 1);
            current = null;
            invalidate();
        }
    }

    /** Clears the drawing; undoLast() brings it back. */
    public void clearDraw() {
        if (!strokes.isEmpty()) {
            undoStates.add(new ArrayList<>(strokes));
            strokes.clear();
            current = null;
            invalidate();
        }
    }

    /** Clears the drawing and the undo history. */
    public void clearDrawAndHistory() {
        strokes.clear();
        undoStates.clear();
        current = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                undoStates.add(new ArrayList<>(strokes));
                current = new Stroke(paintColor, paintWidthPx);
                current.path.moveTo(x, y);
                // A tap with no move still leaves a dot.
                current.path.lineTo(x + 0.1f, y);
                strokes.add(current);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    lineTo(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    lineTo(x, y);
                    current = null;
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void lineTo(float x, float y) {
        current.path.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
        lastX = x;
        lastY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }
}
