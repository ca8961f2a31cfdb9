/*
 * Virtual layout whose measure pass takes its size from its padding and its first child, and whose
 * solver pass pins that child to its own four edges. Any further children are neither measured nor
 * connected.
 */
package solretia;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.VirtualLayout;

/**
 * Sizes itself to its first child plus padding and pins that child to its own four edges.
 */
public class MeasuringGroup extends VirtualLayout {

    @Override
    public void measure(int atMostWidth, int width, int atMostHeight, int height) {
        // Example: padding 8 on each side and a 100-wide first child give requiredWidth 116; a min
        // width of 50 leaves parentWidth at 116.
        int requiredWidth = getPaddingLeft() + getPaddingRight();
        int requiredHeight = getPaddingTop() + getPaddingBottom();
        if (mWidgetsCount > 0) {
            requiredWidth += mWidgets[0].getWidth();
            requiredHeight += mWidgets[0].getHeight();
        }
        int parentWidth = Math.max(getMinWidth(), requiredWidth);
        int parentHeight = Math.max(getMinHeight(), requiredHeight);

        // Modes: exact size, at most the given size, unspecified
        switch (atMostWidth) {
            // 1073741824 is 1 << 30, the exact mode, so the given width is kept unchanged.
            case 1073741824: {
                break;
            }
            case Integer.MIN_VALUE: {
                // At most: with the example above and a limit of 80, the width is min(116, 80) =
                // 80.
                width = Math.min(parentWidth, width);
                break;
            }
            case 0: {
                // Unspecified: the example gives 116, the larger of the min width and the required
                // width.
                width = parentWidth;
                break;
            }
            default:
                // Any unrecognized mode gives a width of 0, and the height switch below does the
                // same.
                width = 0;
        }
        switch (atMostHeight) {
            case 1073741824: {
                break;
            }
            case Integer.MIN_VALUE: {
                height = Math.min(parentHeight, height);
                break;
            }
            case 0: {
                height = parentHeight;
                break;
            }
            default:
                height = 0;
        }
        setMeasure(width, height);
        setWidth(width);
        setHeight(height);
        // A solver callback is requested only when there is a child to pin.
        needsCallbackFromSolver(mWidgetsCount > 0);
    }

    @Override
    public void addToSolver(LinearSystem system, boolean optimizeFor) {
        super.addToSolver(system, optimizeFor);
        if (mWidgetsCount > 0) {
            ConstraintWidget child = mWidgets[0];
            // Clears the child's existing constraints first, so only the four edge connections
            // below remain on it.
            child.resetAllConstraints();
            child.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT);
            child.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP);
            child.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT);
            child.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM);
        }
    }
}
