/*
 * Orders items by bounds supplied through a callback: top ascending, then left, then bottom
 * ascending, then right, with the reversed flag flipping only the left and right steps.
 */
package solretia;

import android.graphics.Rect;

import java.util.Comparator;

public class RectOrderComparator<T> implements Comparator<T> {
    private final boolean reversed;
    private final BoundsCallback<T> boundsProvider;
    /**
     * Scratch rectangles refilled on every compare, so one instance must not run two comparisons
     * at the same time.
     */
    private final Rect firstBounds = new Rect();
    private final Rect secondBounds = new Rect();

    RectOrderComparator(boolean reversed, BoundsCallback<T> boundsProvider) {
        this.reversed = reversed;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public int compare(T first, T second) {
        Rect firstRect = this.firstBounds;
        Rect secondRect = this.secondBounds;
        boundsProvider.accept(first, firstRect);
        boundsProvider.accept(second, secondRect);
        if (firstRect.top < secondRect.top) {
            return -1;
        }
        if (firstRect.top > secondRect.top) {
            return 1;
        }
        if (firstRect.left < secondRect.left) {
            // Example: equal tops with left 10 against 20 gives -1, or 1 when reversed, so the
            // item further right sorts first.
            return reversed ? 1 : -1;
        }
        if (firstRect.left > secondRect.left) {
            return reversed ? -1 : 1;
        }
        if (firstRect.bottom < secondRect.bottom) {
            return -1;
        }
        if (firstRect.bottom > secondRect.bottom) {
            return 1;
        }
        if (firstRect.right < secondRect.right) {
            return reversed ? 1 : -1;
        }
        if (firstRect.right > secondRect.right) {
            return reversed ? -1 : 1;
        }
        // Zero only when all four edges are equal.
        return 0;
    }
}
