/*
 * Extends the drag detector to follow one active pointer through multi-touch. Before each event
 * reaches the base logic, it updates which pointer id is active and resolves that id to an index.
 * getActiveX and getActiveY read at that index, and fall back to the event's first pointer when
 * the read throws.
 */
package app.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

import pointer.PointerUtils;

@TargetApi(5)
public class MultiPointerGestureDetector extends DragGestureDetector {
    private int activePointerId = -1;
    private int activePointerIndex = 0;

    public MultiPointerGestureDetector(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Masking with 255 keeps the action and drops the pointer-index bits; 6 is a secondary
        // pointer going up.
        int action = motionEvent.getAction() & 255;
        if (action == 0) {
            this.activePointerId = motionEvent.getPointerId(0);
        } else if (action == 1 || action == 3) {
            this.activePointerId = -1;
        } else if (action == 6) {
            int pointerIndex = PointerUtils.getPointerIndex(motionEvent.getAction());
            int pointerId = motionEvent.getPointerId(pointerIndex);
            if (pointerId == this.activePointerId) {
                // The active pointer went up: switch to another one
                int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                // If the lifted pointer is at index 0 the new one is at index 1, otherwise at
                // index 0. The last point is reset to the new pointer so the next move does not
                // jump by the distance between fingers.
                this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                this.lastX = motionEvent.getX(newPointerIndex);
                this.lastY = motionEvent.getY(newPointerIndex);
            }
        }
        int trackedPointerId = this.activePointerId;
        // With no active pointer, as after an up or cancel, pointer id 0 is looked up instead.
        if (trackedPointerId == -1) {
            trackedPointerId = 0;
        }
        // findPointerIndex returns -1 for an absent id. getX(-1) then throws, and the catch falls
        // back to the first pointer.
        this.activePointerIndex = motionEvent.findPointerIndex(trackedPointerId);
        return super.onTouchEvent(motionEvent);
    }

    @Override
    float getActiveX(MotionEvent motionEvent) {
        try {
            return motionEvent.getX(this.activePointerIndex);
        } catch (Exception ignored) {
            return motionEvent.getX();
        }
    }

    @Override
    float getActiveY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.activePointerIndex);
        } catch (Exception ignored) {
            return motionEvent.getY();
        }
    }
}
