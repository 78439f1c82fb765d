/*
 * Turns raw touch events into drag and fling callbacks. A down event starts a VelocityTracker and
 * records the start point. Moves count as a drag once the pointer is at least the system touch
 * slop away, and from then on each move reports its step and advances the last point. An up during
 * a drag computes velocity and reports a fling when either axis reaches the system minimum fling
 * speed. Coordinates are read through getActiveX and getActiveY, which MultiPointerGestureDetector
 * overrides.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import g7.a_2;

public class DragGestureDetector implements GestureDetector {
    private VelocityTracker velocityTracker;
    protected GestureListener listener;
    private boolean isDragging;
    float lastX;
    float lastY;
    final float minFlingVelocity;
    final float touchSlop;

    public DragGestureDetector(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Raw action codes: 0 is down, 1 up, 2 move and 3 cancel. getAction is not masked here, so
        // secondary-pointer events match none of these and change nothing.
        if (action == 0) {
            // Each down starts a new tracker and resets the drag state, so a new gesture never
            // inherits movement from the previous one.
            this.velocityTracker = VelocityTracker.obtain();
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            } else {
                a_2.a().b("CupcakeGestureDetector", "Velocity tracker is null");
            }
            this.lastX = getActiveX(event);
            this.lastY = getActiveY(event);
            this.isDragging = false;
        } else if (action != 1) {
            if (action == 2) {
                float activeX = getActiveX(event);
                float activeY = getActiveY(event);
                float dx = activeX - this.lastX;
                float dy = activeY - this.lastY;
                if (!this.isDragging) {
                    // Until dragging starts, the last point stays at the down point, so slop is
                    // measured from there. With slop 8, a move of (6, 6) gives about 8.49 and
                    // starts the drag, while (5, 5) gives 7.07 and does not.
                    this.isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= this.touchSlop;
                }
                if (this.isDragging) {
                    // Sends the step since the last reported point and then moves the last point
                    // up, so consecutive steps add up to the total travel.
                    this.listener.onDrag(dx, dy);
                    this.lastX = activeX;
                    this.lastY = activeY;
                    // Only moves made while dragging reach the tracker; moves before the slop is
                    // crossed are not recorded.
                    VelocityTracker moveTracker = this.velocityTracker;
                    if (moveTracker != null) {
                        moveTracker.addMovement(event);
                    }
                }
            } else if (action == 3) {
                VelocityTracker cancelTracker = this.velocityTracker;
                if (cancelTracker != null) {
                    cancelTracker.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            if (this.isDragging && this.velocityTracker != null) {
                this.lastX = getActiveX(event);
                this.lastY = getActiveY(event);
                this.velocityTracker.addMovement(event);
                // Computes velocity in pixels per second. The fling reports the up position
                // together with both velocities negated.
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float yVelocity = this.velocityTracker.getYVelocity();
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                    this.listener.onFling(this.lastX, this.lastY, -xVelocity, -yVelocity);
                }
            }
            // Recycled after every up, drag or not, so the tracker never outlives its gesture.
            VelocityTracker upTracker = this.velocityTracker;
            if (upTracker != null) {
                upTracker.recycle();
                this.velocityTracker = null;
            }
        }
        // Every event is consumed, whatever its action.
        return true;
    }

    @Override
    public boolean isDragging() {
        return this.isDragging;
    }

    @Override
    public void setListener(GestureListener listener) {
        this.listener = listener;
    }


    float getActiveX(MotionEvent motionEvent) {
        throw null;
    }

    float getActiveY(MotionEvent motionEvent) {
        throw null;
    }

}
