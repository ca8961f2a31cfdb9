/*
 * Margin layout params that carry a decoration rect, a visibility flag, a measured flag and a
 * linked item. Every getter reads its value from that item. flexItem must be set before any getter
 * is called, or the getter throws NullPointerException.
 */
package solretia;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class FlexLayoutParams extends ViewGroup.MarginLayoutParams {
	
	/**
	 * Final and allocated once, so callers must update it in place instead of replacing it.
	 */
	public final Rect decorRect = new Rect();
	public ItemViewHolder3 flexItem;
	public boolean visible = true;
	boolean measured = false;

	public FlexLayoutParams(int width, int height) {
		super(width, height);
	}

	public FlexLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	public FlexLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public FlexLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}

	public FlexLayoutParams(FlexLayoutParams source) {
		// The cast selects the plain LayoutParams constructor, so only width and height are
		// copied. Margins, decorRect, flexItem and the flags start at their defaults.
		super((ViewGroup.LayoutParams) source);
	}

	public boolean isWrapBefore() {
		return flexItem.isUpdated();
	}

	public boolean hasFlexBasisPercent() {
		return flexItem.isInvalid();
	}

	public boolean hasMinHeight() {
		return flexItem.isRemoved();
	}

	public boolean hasMinWidth() {
		return flexItem.isUpdateFlagged();
	}

	@Deprecated
	public int getMaxHeight() {
		// Returns the same source value as getOrder's neighbour getMaxWidth does not; it reads the
		// legacy layout position instead.
		return flexItem.getLayoutPositionLegacy();
	}

	public int getOrder() {
		return flexItem.getLayoutPosition();
	}

	@Deprecated
	public int getMaxWidth() {
		return flexItem.getAbsoluteAdapterPosition();
	}

	public int getFlexGrow() {
		return flexItem.getBindingAdapterPosition();
	}

	/**
	 * Returns exactly the same value as getMaxWidth.
	 */
	public int getFlexDirection() {
		return flexItem.getAbsoluteAdapterPosition();
	}
}
