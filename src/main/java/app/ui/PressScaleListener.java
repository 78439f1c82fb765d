/*
 * Gives a view a press effect. The view shrinks to 93% of its size over 100 ms when touched and
 * grows back to full size over 100 ms when the touch ends or is cancelled. The constructor
 * installs a touch listener that builds a new animator from viewRef on each relevant event. The
 * view is held only weakly, so once it has been collected the factory methods return null and
 * nothing runs. onTouch always returns false, so the touch is not consumed and the view's own
 * click handling still runs.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class PressScaleListener {
    private final WeakReference<View> viewRef;

    public PressScaleListener(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        viewRef = new WeakReference<>(v);
        // Gives the view a no-op click listener when it has none
        if (!v.hasOnClickListeners()) {
            // Setting a click listener makes the view clickable, so it accepts ACTION_DOWN and
            // keeps receiving the UP or CANCEL event that restores its scale. An existing click
            // listener is left as it is.
            v.setOnClickListener(view -> onViewClick(view));
        }

        // This replaces any touch listener the view already had.
        v.setOnTouchListener((view, event) -> onTouch(this, view, event));
    }

    private static final void onViewClick(View view) {
    }

    private static final boolean onTouch(PressScaleListener listener, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(listener, "this$0");
        // Only down, up and cancel are handled; move and other actions leave the scale unchanged.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Animator animator = listener.createPressAnimator();
                if (animator != null) {
                    animator.start();
                }
                break;
            case MotionEvent.ACTION_UP:
                animator = listener.createRestoreAnimator();
                if (animator != null) {
                    animator.start();
                }
                break;
            // Cancel also restores the scale, so the view is not left shrunk when a parent takes
            // over the gesture.
            case MotionEvent.ACTION_CANCEL:
                animator = listener.createRestoreAnimator();
                if (animator != null) {
                    animator.start();
                }
        }

        return false;
    }

    private final Animator createRestoreAnimator() {
        // The animation starts from the fixed 0.93 rather than the view's current scale. A release
        // during the press animation therefore jumps to 0.93 before growing back.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.93F, 1.0F);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.93F, 1.0F);
        View view = this.viewRef.get();
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
            Intrinsics.checkNotNullExpressionValue(animator, "ofPropertyValuesHolder(this, scaleX, scaleY)");
            animator.setDuration(100L);
            return animator;
        } else {
            return null;
        }
    }

    private final Animator createPressAnimator() {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F, 0.93F);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F, 0.93F);
        View view = this.viewRef.get();
        if (view != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
            Intrinsics.checkNotNullExpressionValue(animator, "ofPropertyValuesHolder(this, scaleX, scaleY)");
            animator.setDuration(100L);
            return animator;
        } else {
            return null;
        }
    }
}
