/*
 * Measures the view to the drawable's aspect ratio; FIT_XY then stretches the image to exactly
 * that box.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView sized to its drawable's aspect ratio: as wide as it may be, as tall as the image needs. */
public class ScaleImageView extends ImageView {

    public ScaleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_XY);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // An unspecified width falls back to the drawable's own width. Example: a 400×300 drawable
        // and an 800 width give a height of 800*300/400 = 600. With a 450 height limit it becomes
        // 450 high and 450*400/300 = 600 wide. Integer division rounds down.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? dw : MeasureSpec.getSize(widthMeasureSpec);
        int height = width * dh / dw;
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxH = MeasureSpec.getSize(heightMeasureSpec);
        if (hMode != MeasureSpec.UNSPECIFIED && height > maxH) {
            height = maxH;
            width = height * dw / dh;
        }
        setMeasuredDimension(width, height);
    }
}
