/*
 * Records the anchor for a layout pass: the adapter position to start from, the pixel coordinate
 * it sits at, and whether filling runs from the end. reset returns it to the unset state of -1,
 * Integer.MIN_VALUE and not valid. The assign methods fill position and coordinate from a child
 * view or from the padded bounds, all measured through helper, which must be set before any of
 * them runs. isViewValid tests a child against its layout params and the item count.
 */
package solretia;

import android.view.View;

public class AnchorInfo {

    int position; 

    int coordinate; 

    boolean layoutFromEnd; 

    boolean valid; 

    OrientationBase helper;

    AnchorInfo() {
        reset();
    }

    void reset() {
        position = -1;
        coordinate = Integer.MIN_VALUE;
        layoutFromEnd = false;
        valid = false;
    }

    
    /**
     * Anchors at the padded edge the layout fills from: the end padding bound when filling from
     * the end, else the start padding bound.
     */
    void assignCoordinate() {
        coordinate = layoutFromEnd ? helper.getEndAfterPadding() :
                helper.getStartAfterPadding();
    }

    @Override
    public String toString() {
        return "AnchorInfo{" +
                "mPosition=" + position +
                ", mCoordinate=" + coordinate
                
                +
                ", mLayoutFromEnd=" + layoutFromEnd
                +
                ", mValid=" + valid +
                '}';
    }

    /**
     * A child qualifies only if its params report no min height and its order lies in [0,
     * itemCount); with 5 items, order 5 or -1 is rejected.
     */
    boolean isViewValid(View child, LayoutContext state) {
        FlexLayoutParams layoutParams = (FlexLayoutParams) child.getLayoutParams();
        return !layoutParams.hasMinHeight() &&
                layoutParams.getOrder() >= 0 &&
                layoutParams.getOrder() < state.getItemCount();
    }


    /**
     * Only a shrink (negative total space change) takes the adjusted path below; a zero or
     * positive change uses assignFromView unchanged.
     */
    public void assignFromViewAndKeepVisibleChild(View child, int position) {
        final int spaceChange = helper.getTotalSpaceChange();
        if (spaceChange >= 0) {
            assignFromView(child, position);
            return;
        }
        this.position = position;
        if (layoutFromEnd) {
            // Margin the child had to the end before the change; end 1000, change -100 and child
            // end 900 give 1000 + 100 - 900 = 200.
            final int previousEndMargin = helper.getEndAfterPadding() 
                    - spaceChange 
                    - helper.getDecoratedEnd(child); 
            coordinate = helper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) { 
                final int childSize = helper.getDecoratedMeasurement(child);
                final int estimatedChildStart = coordinate - childSize;
                final int layoutStart = helper.getStartAfterPadding();
                final int previousLayoutStart = layoutStart + Math.min(
                        helper.getDecoratedStart(child) - layoutStart, 0);
                final int startReference = estimatedChildStart - previousLayoutStart;
                // If the estimated start falls before the old layout start, shift the coordinate
                // toward the end by that overshoot, capped at previousEndMargin.
                if (startReference < 0) {
                    coordinate += Math.min(previousEndMargin, -startReference);
                }
            }
        } else {
            final int childStart = helper.getDecoratedStart(child);
            final int previousStartMargin = childStart - helper.getStartAfterPadding();
            coordinate = childStart;
            if (previousStartMargin > 0) { 
                final int childSize = helper.getDecoratedMeasurement(child);
                final int previousLayoutEnd = 
                        helper.getEndAfterPadding()
                                - spaceChange 
                                - helper.getDecoratedEnd(child); 
                final int previousEndMargin = helper.getEndAfterPadding()
                        - Math.min(previousLayoutEnd, 0)
                        - (childStart + childSize);
                // The child would overrun the end, so pull the coordinate back by the overrun,
                // capped at the start margin so it stays at or after the start bound.
                if (previousEndMargin < 0) {
                    coordinate -= Math.min(previousStartMargin, -previousEndMargin);
                }
            }
        }
    }


    public void assignFromView(View child, int position) {
        if (layoutFromEnd) {
            // From the end, the anchor is the child's decorated end plus the total space change.
            coordinate = helper.getDecoratedEnd(child)
                    + helper.getTotalSpaceChange();
        } else {
            coordinate = helper.getDecoratedStart(child);
        }

        this.position = position;
    }
}
