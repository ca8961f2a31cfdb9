package solretia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

/**
 * Helper class that keeps temporary layout state.
 * It does not keep state after layout is complete but we still keep a reference to re-use the same object.
 */
public class LayoutState {
	static final int LAYOUT_START = -1;
	static final int LAYOUT_END = 1;
	/**
	 * Integer.MIN_VALUE marks an unset offset, so no real offset can be mistaken for it.
	 */
	static final int INVALID_OFFSET = Integer.MIN_VALUE;
	static final int ITEM_DIRECTION_HEAD = -1;
	static final int ITEM_DIRECTION_TAIL = 1;

	/**
	 * We may not want to recycle children in some cases (e.g. layout)
	 */
	public boolean recycle = true;
	/**
	 * Current position in the adapter to get the next item from.
	 */
	public int currentPosition;
	/**
	 * remaining space on the viewport
	 */
	public int available;
	/**
	 * Layout direction, {@link #LAYOUT_START} or {@link #LAYOUT_END}.
	 */
	public int layoutDirection;
	/**
	 * Defines the direction in which the data adapter is traversed.
	 * Should be {@link #ITEM_DIRECTION_HEAD} or {@link #ITEM_DIRECTION_TAIL}
	 */
	public int itemDirection;
	/**
	 * Whether layout should continue regardless of the available space.
	 */
	public boolean infinite;
	/**
	 * Offset where this LayoutState should start laying out the line from.
	 */
	public int startLine = 0;
	/**
	 * Where this LayoutState should stop laying out the line
	 */
	public int endLine = 0;
	public boolean preLayout;

	/**
	 * Gets the view for the next element that we should layout.
	 * Also updates current item index to the next item, based on itemDirection
	 *
	 * @return The next element that we should layout.
	 */
	public View nextView(Recycler recycler) {
		final View view = recycler.getViewForPosition(currentPosition);
		// itemDirection is -1 or +1. Example: position 5 going HEAD returns view 5 and leaves
		// currentPosition at 4.
		currentPosition += itemDirection;
		return view;
	}

	public boolean hasMore(State state) {
		// Valid positions are 0 to itemCount - 1; stepping below 0 toward the head or reaching
		// itemCount toward the tail ends the layout.
		return currentPosition >= 0 && currentPosition < state.getItemCount();
	}

	@Override
	public String toString() {
		return "LayoutState{" +
				"mAvailable=" + available +
				", mCurrentPosition=" + currentPosition +
				", mItemDirection=" + itemDirection +
				", mLayoutDirection=" + layoutDirection +
				", mStartLine=" + startLine +
				", mEndLine=" + endLine +
				'}';
	}
}
