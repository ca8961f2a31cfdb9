/*
 * Delivers a pending swipe to the ItemTouchHelper callback once the RecyclerView is idle. run does
 * nothing if the view is null or detached, the holder is pinned, or the position is -1. While an
 * item animation or the helper's own animation runs, it posts itself back to the view and checks
 * again then.
 */
package solretia;

import androidx.recyclerview.widget.ItemTouchHelper;

public class SwipeRetryRunnable implements Runnable {
    final int direction;
    final ItemTouchHelper helper;
    final RecyclerViewHolder holder;

    SwipeRetryRunnable(ItemTouchHelper helper, RecyclerViewHolder holder, int direction) {
        this.helper = helper;
        this.holder = holder;
        this.direction = direction;
    }

    @Override
    public void run() {
        if (helper.recyclerView != null && helper.recyclerView.isAttachedToWindow() && !holder.pinned) {
            if (holder.viewHolder.getPosition() != -1) {
                ItemAnimatorBase animator = helper.recyclerView.getItemAnimator();
                if ((animator == null || !animator.isRunning((ItemAnimatorListener) null)) && !helper.isAnimating()) {
                    helper.callback.onSwiped(holder.viewHolder, direction);
                } else {
                    helper.recyclerView.post(this);
                }
            }
        }
    }
}
