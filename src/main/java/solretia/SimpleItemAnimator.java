package solretia;

import android.view.View;

/**
 * Item animator that maps appearance, disappearance, persistence and change events onto
 * separate add, remove, move and change animations implemented by subclasses.
 */
public abstract class SimpleItemAnimator extends ItemAnimatorBase {

    private static final String TAG = "SimpleItemAnimator";
    private static final boolean DEBUG = false;

    boolean supportsChangeAnimations = true;

    /**
     * Returns whether this animator animates change events.
     *
     * @return true if change animations are supported, false otherwise
     * @see #setSupportsChangeAnimations(boolean)
     */
    public boolean getSupportsChangeAnimations() {
        return supportsChangeAnimations;
    }

    /**
     * Sets whether this animator animates change events. True by default.
     *
     * @param supportsChangeAnimations true if change animations are supported, false otherwise
     * @see #getSupportsChangeAnimations()
     */
    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }

    /**
     * A holder can be reused when change animations are off or when the holder is invalid.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(ItemViewHolder3 viewHolder) {
        return !supportsChangeAnimations || viewHolder.isInvalid();
    }

    /**
     * Left blank to be implemented by the subclass.
     */
    public abstract boolean animateRemove(ItemViewHolder3 holder);

    /**
     * Called by {@link #dispatchRemoveFinished(ItemViewHolder3)}.
     */
    public void onRemoveFinished(ItemViewHolder3 item) {
    }

    /**
     * Left blank to be implemented by the subclass.
     */
    public abstract boolean animateAdd(ItemViewHolder3 holder);

    /**
     * Called by {@link #dispatchAddFinished(ItemViewHolder3)}.
     */
    public void onAddFinished(ItemViewHolder3 item) {
    }

    /**
     * Left blank to be implemented by the subclass.
     */
    public abstract boolean animateMove(ItemViewHolder3 holder, int fromX, int fromY,
                                    int toX, int toY);

    /**
     * Called by {@link #dispatchMoveFinished(ItemViewHolder3)}.
     */
    public void onMoveFinished(ItemViewHolder3 item) {
    }

    /**
     * Left blank to be implemented by the subclass.
     */
    public abstract boolean animateChange(ItemViewHolder3 oldHolder,
            ItemViewHolder3 newHolder, int fromLeft, int fromTop, int toLeft, int toTop);

    /**
     * Called by {@link #dispatchRemoveStarting(ItemViewHolder3)}.
     *
     * @param item The ViewHolder being animated.
     */
    public void onRemoveStarting(ItemViewHolder3 item) {
    }

    /**
     * Called by {@link #dispatchAddStarting(ItemViewHolder3)}.
     *
     * @param item The ViewHolder being animated.
     */
    public void onAddStarting(ItemViewHolder3 item) {
    }

    /**
     * Called by {@link #dispatchChangeStarting(ItemViewHolder3, boolean)}.
     *
     * @param item The ViewHolder being animated.
     * @param oldItem Whether this is the old item to be animated (true) or new item (false)
     */
    public void onChangeStarting(ItemViewHolder3 item, boolean oldItem) {
    }

    /**
     * Called by {@link #dispatchMoveStarting(ItemViewHolder3)}.
     *
     * @param item The ViewHolder being animated.
     */
    public void onMoveStarting(ItemViewHolder3 item) {
    }

    /**
     * A missing post-layout position falls back to the view's current left and top.
     */
    @Override
    public boolean animateDisappearance(ItemViewHolder3 holder, ViewBounds preLayoutInfo,
            ViewBounds postLayoutInfo) {
        int oldLeft = preLayoutInfo.left;
        int oldTop = preLayoutInfo.top;
        View disappearingItemView = holder.itemView;
        int newLeft = postLayoutInfo == null ? disappearingItemView.getLeft() : postLayoutInfo.left;
        int newTop = postLayoutInfo == null ? disappearingItemView.getTop() : postLayoutInfo.top;
        // Removed items and items that did not move fade out as removals. Items that moved but
        // were not removed slide instead.
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // The view is placed at its new position with its size unchanged before the move
            // animation starts from the old position.
            disappearingItemView.layout(newLeft, newTop,
                    newLeft + disappearingItemView.getWidth(),
                    newTop + disappearingItemView.getHeight());
            return animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            return animateRemove(holder);
        }
    }

    /**
     * With no pre-layout info the item is added. Otherwise postLayoutInfo must be non-null,
     * because its fields are read.
     */
    @Override
    public boolean animateAppearance(ItemViewHolder3 holder, ViewBounds preLayoutInfo, ViewBounds postLayoutInfo) {
        if (preLayoutInfo != null && (preLayoutInfo.left != postLayoutInfo.left
                || preLayoutInfo.top != postLayoutInfo.top)) {
            // slide items in if before/after locations differ
            return animateMove(holder, preLayoutInfo.left, preLayoutInfo.top,
                    postLayoutInfo.left, postLayoutInfo.top);
        } else {
            return animateAdd(holder);
        }
    }

    /**
     * Both infos must be non-null. An item that did not move is finished at once and returns
     * false, so no animation is pending.
     */
    @Override
    public boolean animatePersistence(ItemViewHolder3 holder, ViewBounds preLayoutInfo, ViewBounds postLayoutInfo) {
        if (preLayoutInfo.left != postLayoutInfo.left
                || preLayoutInfo.top != postLayoutInfo.top) {
            return animateMove(holder, preLayoutInfo.left, preLayoutInfo.top,
                    postLayoutInfo.left, postLayoutInfo.top);
        } else {
            dispatchMoveFinished(holder);
            return false;
        }
    }

    /**
     * An ignored new holder stays at the pre-layout position, so toLeft and toTop equal fromLeft
     * and fromTop.
     */
    @Override
    public boolean animateChange(ItemViewHolder3 oldHolder, ItemViewHolder3 newHolder,
            ViewBounds preLayoutInfo, ViewBounds postLayoutInfo) {
        final int fromLeft = preLayoutInfo.left;
        final int fromTop = preLayoutInfo.top;
        final int toLeft, toTop;
        if (newHolder.isIgnored()) {
            toLeft = preLayoutInfo.left;
            toTop = preLayoutInfo.top;
        } else {
            toLeft = postLayoutInfo.left;
            toTop = postLayoutInfo.top;
        }
        return animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    /**
     * Called by {@link #dispatchChangeFinished(ItemViewHolder3, boolean)}.
     *
     * @param item    The ViewHolder whose animation is finishing.
     * @param oldItem Whether this was the old item that was changing
     *                (true) or the new item that was changing (false).
     */
    public void onChangeFinished(ItemViewHolder3 item, boolean oldItem) {
    }

    /**
     * To be called by subclasses when a move animation is finished.
     *
     * @param item The item which has been moved
     */
    public final void dispatchMoveFinished(ItemViewHolder3 item) {
        // The subclass hook runs before the base class is told that the animation ended. The other
        // finished dispatchers use the same order.
        onMoveFinished(item);
        dispatchAnimationFinished(item);
    }

    /**
     * To be called by subclasses when a remove animation is finished.
     *
     * @param item The item which has been removed
     */
    public final void dispatchRemoveFinished(ItemViewHolder3 item) {
        onRemoveFinished(item);
        dispatchAnimationFinished(item);
    }

    /**
     * To be called by subclasses when an add animation is finished.
     *
     * @param item The item which has been added
     */
    public final void dispatchAddFinished(ItemViewHolder3 item) {
        onAddFinished(item);
        dispatchAnimationFinished(item);
    }

    /**
     * To be called by subclasses when a change animation is finished.
     *
     * @param item The item which has been changed
     * @param oldItem true if this is the old item that was changed, false if
     *                this is the new item that was changed.
     */
    public final void dispatchChangeFinished(ItemViewHolder3 item, boolean oldItem) {
        onChangeFinished(item, oldItem);
        dispatchAnimationFinished(item);
    }

    /**
     * To be called by subclasses when a move animation is started.
     *
     * @param item The item which has been moved
     */
    public final void dispatchMoveStarting(ItemViewHolder3 item) {
        // The starting dispatchers call only the hook; no base notification follows them.
        onMoveStarting(item);
    }

    /**
     * To be called by subclasses when a remove animation is started.
     *
     * @param item The item which has been removed
     */
    public final void dispatchRemoveStarting(ItemViewHolder3 item) {
        onRemoveStarting(item);
    }

    /**
     * To be called by subclasses when an add animation is started.
     *
     * @param item The item which has been added
     */
    public final void dispatchAddStarting(ItemViewHolder3 item) {
        onAddStarting(item);
    }

    /**
     * To be called by subclasses when a change animation is started.
     *
     * @param item The item which has been changed
     * @param oldItem true if this is the old item that was changed, false if
     *                this is the new item that was changed.
     */
    public final void dispatchChangeStarting(ItemViewHolder3 item, boolean oldItem) {
        onChangeStarting(item, oldItem);
    }
}
