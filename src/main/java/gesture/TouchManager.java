/*
 * Each attached view gets its own Gesture listener that holds that view's gesture state. The
 * enabled flag belongs to the manager, is shared by all views and is read on every event. A second
 * finger captures the spacing, angle, scale and rotation at that moment, and later moves are
 * measured against those start values rather than frame to frame.
 */
package gesture;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves, pinch-scales and rotates the layer views it is attached to. One finger drags the view,
 * two fingers scale it by the change in their spacing and turn it by the change in their angle.
 * Finger positions are taken in the parent's coordinates, so a view already scaled or turned
 * follows the fingers. The listener hears when a gesture starts and ends.
 */
public class TouchManager {

    public interface Listener {
        void onTouchDown(ImageView imageView);

        void onTouchUp(ImageView imageView);
    }

    /**
     * Bounds on the size of the scale; its sign, a flip, is handled apart.
     */
    private static final float MIN_SCALE = 0.1f;
    private static final float MAX_SCALE = 10f;

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void attach(final ImageView imageView, final Listener listener) {
        // Replaces any touch listener the view already had.
        imageView.setOnTouchListener(new Gesture(imageView, listener));
    }

    private class Gesture implements View.OnTouchListener {
        private final ImageView view;
        private final Listener listener;
        /**
         * Reused buffers, so moves allocate no arrays.
         */
        private final float[] point = new float[2];
        private final float[] other = new float[2];
        private float lastX;
        private float lastY;
        /**
         * Set when a finger lifts out of a pinch. The next move then only records the position,
         * because the remaining finger may be a different pointer, and its delta from the old
         * lastX would make the view jump.
         */
        private boolean rebase;
        private boolean pinching;
        private float startSpacing;
        private float startAngle;
        private float startScale;
        private float startRotation;

        Gesture(ImageView view, Listener listener) {
            this.view = view;
            this.listener = listener;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!enabled) {
                // Returning false lets the view handle the touch as usual.
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    toParent(event, 0, point);
                    lastX = point[0];
                    lastY = point[1];
                    rebase = false;
                    pinching = false;
                    if (listener != null) {
                        listener.onTouchDown(view);
                    }
                    return true;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Only the second finger starts a pinch; a third one changes nothing.
                    if (event.getPointerCount() == 2) {
                        toParent(event, 0, point);
                        toParent(event, 1, other);
                        startSpacing = spacing(point, other);
                        startAngle = angle(point, other);
                        // The absolute value is taken so the ratio below starts from the size
                        // alone.
                        startScale = Math.abs(view.getScaleX());
                        startRotation = view.getRotation();
                        pinching = true;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (pinching && event.getPointerCount() >= 2) {
                        toParent(event, 0, point);
                        toParent(event, 1, other);
                        if (startSpacing > 0f) {
                            // The scale follows the ratio of spacings since the pinch began.
                            // Example: start scale 1 and spacing going from 100 to 150 give 1.5;
                            // spacing growing to 2000 gives 20, clamped to 10.
                            float scale = startScale * spacing(point, other) / startSpacing;
                            scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                            // A flipped view keeps its flip: only the size of the scale changes.
                            view.setScaleX(Math.copySign(scale, view.getScaleX()));
                            view.setScaleY(Math.copySign(scale, view.getScaleY()));
                        }
                        // Example: a start rotation of 10 and fingers turned from 0 to 30 degrees
                        // give 40.
                        view.setRotation(startRotation + angle(point, other) - startAngle);
                    } else if (!pinching) {
                        toParent(event, 0, point);
                        if (rebase) {
                            rebase = false;
                        } else {
                            view.setTranslationX(view.getTranslationX() + point[0] - lastX);
                            view.setTranslationY(view.getTranslationY() + point[1] - lastY);
                        }
                        lastX = point[0];
                        lastY = point[1];
                    }
                    return true;
                case MotionEvent.ACTION_POINTER_UP:
                    // The count still includes the lifting finger, so 2 means one remains. Lifting
                    // one of three fingers keeps pinching with pointers 0 and 1.
                    if (event.getPointerCount() <= 2) {
                        // Back to one finger: dragging goes on from its next position.
                        pinching = false;
                        rebase = true;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pinching = false;
                    if (listener != null) {
                        listener.onTouchUp(view);
                    }
                    return true;
                default:
                    return false;
            }
        }

        /** The pointer's position in the parent's coordinates. */
        private void toParent(MotionEvent event, int index, float[] out) {
            out[0] = event.getX(index);
            out[1] = event.getY(index);
            // getX is in the view's own coordinates. The view's matrix adds translation, scale and
            // rotation around the pivot, and left and top then place the point in the parent.
            // Measuring in the parent keeps deltas steady while the view moves under the finger.
            view.getMatrix().mapPoints(out);
            out[0] += view.getLeft();
            out[1] += view.getTop();
        }

        private float spacing(float[] a, float[] b) {
            return (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
        }

        private float angle(float[] a, float[] b) {
            return (float) Math.toDegrees(Math.atan2(b[1] - a[1], b[0] - a[0]));
        }
    }
}
