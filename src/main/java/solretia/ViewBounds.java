/*
 * Holds a mutable copy of a view holder's item view edges in public int fields.
 */
package solretia;

import android.view.View;

public class ViewBounds {
    public int left, top, right, bottom, spare;                // edges

    public ViewBounds set(final ItemViewHolder3 holder) { return set(holder, 0); }

    // the second argument is not used
    public ViewBounds set(final ItemViewHolder3 holder, int spare) {  // remember edges
        // Each call overwrites the four edges and returns this, so calls can be chained.
        final View view = holder.itemView;
        left = view.getLeft();  top = view.getTop();
        right = view.getRight(); bottom = view.getBottom();
        return this;
    }

}
