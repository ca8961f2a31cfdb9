/*
 * Item-touch callback whose movement flags come from two mutable int fields, drag and swipe, which
 * getMovementFlags combines through makeMovementFlags. Subclasses can override the two getters to
 * vary the flags per view holder.
 */
package solretia;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeDragCallback extends ItemTouchCallbackBase {
    private int swipeFlags;
    private int dragFlags;

    /**
     * The arguments come in the order drag then swipe, which is the reverse of the field
     * declarations.
     */
    public SwipeDragCallback(int dragFlags, int swipeFlags) {
        this.swipeFlags = swipeFlags;
        this.dragFlags = dragFlags;
    }

    public void setSwipeFlags(int swipeFlags) {
        this.swipeFlags = swipeFlags;
    }

    public void setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
    }

    public int getSwipeFlags(RecyclerView rv, ItemViewHolder3 vt) {
        return swipeFlags;
    }

    public int getDragFlags(RecyclerView rv, ItemViewHolder3 vt) {
        return dragFlags;
    }

    @Override
    public int getMovementFlags(RecyclerView rv, ItemViewHolder3 vt) {
        // Drag flags are passed first and swipe flags second, each read through its overridable
        // getter.
        return makeMovementFlags(getDragFlags(rv, vt), getSwipeFlags(rv, vt));
    }
}
