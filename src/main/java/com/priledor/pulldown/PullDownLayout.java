/*
 * A FrameLayout that lets the user drag its child straight down with one finger and reports the
 * drag to a PullDownListener. ViewDragHelper handles capture and movement. The callback locks the
 * child's x at 0 and keeps its top at 0 or below. On release, the child's top is compared with a
 * share of the layout height that depends on fling speed. Past that point the listener gets
 * onClose. Otherwise it gets onCancel, and the child settles back to the top, driven frame by
 * frame through computeScroll.
 */
package com.priledor.pulldown;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import androidx.customview.widget.ViewDragHelper;

public final class PullDownLayout extends FrameLayout {

    public PullDownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Read before any touch is handled; onViewReleased compares vertical fling speed against
        // it.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public PullDownLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A sensitivity below 1 enlarges the helper's touch slop by dividing it by the sensitivity,
     * eight times here, so a drag must travel further before it starts.
     */
    private final ViewDragHelper dragHelper = ViewDragHelper.create(this, 0.125f, new DragCallback());
    private PullDownListener callback;
    private final int minFlingVelocity;

    @Override
    public void computeScroll() {
        // Advances the settle animation started in onViewReleased and schedules another frame
        // until the helper reports it is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final boolean shouldIntercept = event.getPointerCount() <= 1 && isEnabled(); // Not responding to two finger or more
        // Events with more than one pointer, or any event while the layout is disabled, are never
        // intercepted.
        return shouldIntercept ? dragHelper.shouldInterceptTouchEvent(event) : false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final boolean shouldIntercept = event.getPointerCount() <= 1 && isEnabled(); // Not responding to two finger or more
        if (shouldIntercept)
            try {
                dragHelper.processTouchEvent(event);
            } catch (Exception ignored) {
            }
        // Returning true for single-pointer events keeps the rest of the gesture coming to this
        // layout.
        return shouldIntercept;
    }

    /**
     * callback that gets notified of pulldown behaviour
     */
    public final void setCallback(PullDownListener listener) {
        callback = listener;
    }

    private final class DragCallback extends ViewDragHelper.Callback {

        public DragCallback() {
            super();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy/*vertical only drag*/) {
            // A top below 0 is clamped to 0, so the child can only move down from its resting
            // place.
            return Math.max(0, top);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int top, int dx/*vertical only drag*/) {
            return 0; // not dragging in X axe
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return PullDownLayout.this.getHeight();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return 0; // not dragging in X axe
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The offset is the share of the height dragged. For example, a top of 300 in a
            // 1200-pixel layout reports 0.25.
            if (callback != null)
                callback.onDrag((float) top / PullDownLayout.this.getHeight());
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            if (callback != null)
                callback.onStart();
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true; //always capture
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A fast downward fling lowers the close point. In a 1200-pixel layout, the threshold
            // is 200 when yvel is above the minimum and 400 otherwise, so a top of 300 closes on a
            // fling and cancels on a slow release.
            final int threshold = yvel > minFlingVelocity ? PullDownLayout.this.getHeight() / 6 : PullDownLayout.this.getHeight() / 3;
            if (releasedChild.getTop() > threshold) {
                if (callback != null)
                    callback.onClose();
            } else {
                if (callback != null)
                    callback.onCancel();
                // Only a cancel moves the child back to the top. The invalidate call starts the
                // computeScroll loop that animates the return.
                dragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }

    /**
     * callback for events regarding to pulldown behaviour
     */
    public interface PullDownListener {

        void onStart();

        void onDrag(float offset);

        void onCancel();

        void onClose();
    }
}
