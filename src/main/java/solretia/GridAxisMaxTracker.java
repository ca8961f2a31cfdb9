/*
 * Extends Bounds for one GridAxis so that size reports at least the largest before + after sum
 * seen since reset, and getOffset never returns a negative value.
 */
package solretia;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

/**
 * Bounds that also track the largest combined before/after extent and never report a negative offset.
 */
public class GridAxisMaxTracker extends Bounds {

    private int maxEnd;
    final GridAxis owner;

    GridAxisMaxTracker(GridAxis owner) {
        this.owner = owner;
    }

    @Override
    public void reset() {
        super.reset();
        // MIN_VALUE means the first include always replaces it, and with no includes size falls
        // back to super.size.
        maxEnd = Integer.MIN_VALUE;
    }

    @Override
    public void include(int before, int after) {
        super.include(before, after);
        // After include(3, 4) and include(5, 1), maxEnd is 7, the larger of 7 and 6.
        maxEnd = Math.max(maxEnd, before + after);
    }

    @Override
    public int size(boolean min) {
        return Math.max(super.size(min), maxEnd);
    }

    @Override
    public int getOffset(GridLayout gridLayout, View c, GridAxisSpec gridAxisSpec, int size, boolean before) {
        // A negative offset from Bounds is clamped to 0.
        return Math.max(0, super.getOffset(gridLayout, c, gridAxisSpec, size, before));
    }
}
