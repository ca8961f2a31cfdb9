/*
 * Long-press handler for an ItemTouchHelper. It acts only if long press is enabled, the pressed
 * row's holder has a drag flag, and the event's first pointer is the helper's active pointer. It
 * then records the touch point as the drag origin, zeroes the offsets, and selects the holder for
 * dragging when long-press drag is on.
 */
package solretia;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

public class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    private boolean longPressEnabled = true;
    final ItemTouchHelper owner;

    LongPressGestureListener(ItemTouchHelper helper) {
        this.owner = helper;
    }

    /**
     * One-way switch: nothing in this class turns long press back on.
     */
    void disableLongPress() {
        longPressEnabled = false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (!longPressEnabled) {
            return;
        }
        View child = owner.findChildViewUnder(e);
        if (child != null) {
            ItemViewHolder3 vh = owner.recyclerView.getChildViewHolder(child);
            if (vh != null) {
                if (!owner.callback.hasDragFlag(owner.recyclerView, vh)) {
                    return;
                }
                if (e.getPointerId(0) == owner.activePointerId) {
                    final int index = e.findPointerIndex(owner.activePointerId);
                    final float x = e.getX(index);
                    final float y = e.getY(index);
                    owner.initialTouchX = x;
                    owner.initialTouchY = y;
                    owner.dY = owner.dX = 0f;
                    // The touch point and zeroed offsets above are written even when this check is
                    // false.
                    if (owner.callback.isLongPressDragEnabled()) {
                        // 2 is the drag action state
                        owner.select(vh, 2);
                    }
                }
            }
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }
}
