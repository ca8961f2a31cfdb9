/*
 * Optionally swaps the first and third control points of an array in place, with the choice fixed
 * at construction.
 */
package solretia;

public final class OrderSwapper {
    private final boolean swapEnabled;

    OrderSwapper(boolean swapEnabled) {
        this.swapEnabled = swapEnabled;
    }

    public boolean isSwapEnabled() {
        return swapEnabled;
    }

    public void swapFirstAndThird(FloatPoint[] controlPoints) {
        // A disabled swapper, a null array or one shorter than three leaves the input unchanged;
        // otherwise only indices 0 and 2 change, so [a, b, c, d] becomes [c, b, a, d].
        if (swapEnabled && controlPoints != null && controlPoints.length >= 3) {
            FloatPoint temp = controlPoints[0];
            controlPoints[0] = controlPoints[2];
            controlPoints[2] = temp;
        }
    }
}
