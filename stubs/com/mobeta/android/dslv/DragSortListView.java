/*
 * Stand-in for the drag-sort list library (com.mobeta.android.dslv.DragSortListView), which no
 * reachable registry serves: a ListView whose rows are reordered by dragging the row's view with id
 * drag_handle (declared in res/values/ids.xml). While dragging, the row follows the finger; on
 * release over another row the DropListener gets drop(from, to). Moving the data is the listener's
 * job, as it is with the library.
 */
package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.atsdev.mememakerpro.R;

public class DragSortListView extends ListView {

    /** Told where a dragged row was dropped. */
    public interface DropListener {
        void drop(int from, int to);
    }

    private DropListener dropListener;
    private int dragPosition = INVALID_POSITION;
    private View dragView;
    private float downY;
    private final Rect hit = new Rect();

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    /** Starts a drag when the touch lands on a row's drag handle. */
    private boolean startDrag(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return false;
        }
        View row = getChildAt(position - getFirstVisiblePosition());
        View handle = row == null ? null : row.findViewById(R.id.drag_handle);
        if (handle == null || handle.getVisibility() != VISIBLE) {
            return false;
        }
        handle.getDrawingRect(hit);
        offsetDescendantRectToMyCoords(handle, hit);
        if (!hit.contains(x, y)) {
            return false;
        }
        dragPosition = position;
        dragView = row;
        downY = event.getY();
        row.setAlpha(0.7f);
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private void endDrag(MotionEvent event, boolean drop) {
        View row = dragView;
        int from = dragPosition;
        dragView = null;
        dragPosition = INVALID_POSITION;
        if (row != null) {
            row.setTranslationY(0f);
            row.setAlpha(1f);
        }
        if (!drop || getCount() == 0) {
            return;
        }
        int y = (int) Math.max(0, Math.min(getHeight() - 1, event.getY()));
        int to = pointToPosition(getWidth() / 2, y);
        if (to == INVALID_POSITION) {
            to = event.getY() < 0 || getChildCount() == 0 || y < getChildAt(0).getTop()
                    ? getFirstVisiblePosition() : getLastVisiblePosition();
        }
        // Positions here count header rows; the library takes the header count off both before
        // calling drop.
        if (to != from && dropListener != null) {
            dropListener.drop(from, to);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && startDrag(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragView == null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startDrag(event);
        }
        if (dragView != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Only the row itself moves; the library drags a floating copy, opens a gap
                    // among the other rows and scrolls near the edges, none of which happens in
                    // this stub.
                    dragView.setTranslationY(event.getY() - downY);
                    break;
                case MotionEvent.ACTION_UP:
                    endDrag(event, true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    endDrag(event, false);
                    break;
                default:
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
