/*
 * Returns -1 when the first weight is larger, 1 when it is smaller and 0 when the weights are
 * equal.
 */
package solretia;

import java.util.Comparator;

/** Orders items by descending weight. */
public final class DescendingComparator implements Comparator<WeightedItem> {
    DescendingComparator() {}

    @Override
    public int compare(WeightedItem h1, WeightedItem h2) {
        int l1 = h1.getWeight();
        int l2 = h2.getWeight();
        // Explicit comparisons instead of l2 - l1, so weights such as 2000000000 and -2000000000
        // cannot overflow.
        if (l1 > l2) {
            return -1;
        }
        if (l2 > l1) {
            return 1;
        }
        return 0;
    }
}
