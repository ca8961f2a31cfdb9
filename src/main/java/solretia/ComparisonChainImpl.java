/*
 * Maps the sign of a single comparison to one of three CompareChain constants. Each overload
 * computes an int with the matching standard comparator, and toComparison turns that int into
 * LESS, GREATER or ACTIVE. For example, compareTrueFirst(true, false) calls
 * Booleans.compare(false, true), which is negative, so it yields LESS and true sorts first.
 */
package solretia;


import com.google.common.primitives.Booleans;
import com.google.common.primitives.Longs;
import java.util.Comparator;

public class ComparisonChainImpl extends CompareChain {
    public ComparisonChainImpl() {
        super();
    }

    @Override
    public CompareChain compare(final Comparable<?> left, final Comparable<?> right) {
        return toComparison(((Comparable) left).compareTo(right));
    }

    @Override
    public <T extends Object> CompareChain compare(@ParametricNullness final T left,
            @ParametricNullness final T right, final Comparator<T> comparator) {
        return toComparison(comparator.compare(left, right));
    }

    @Override
    public CompareChain compare(final int left, final int right) {
        return toComparison(IntCompare.compare(left, right));
    }

    @Override
    public CompareChain compare(final long left, final long right) {
        return toComparison(Longs.compare(left, right));
    }

    @Override
    public CompareChain compare(final float left, final float right) {
        // Float.compare, like Double.compare below, orders NaN above every other value and -0.0
        // below 0.0, unlike the < and > operators.
        return toComparison(Float.compare(left, right));
    }

    @Override
    public CompareChain compare(final double left, final double right) {
        return toComparison(Double.compare(left, right));
    }

    @Override
    public CompareChain compareTrueFirst(final boolean left, final boolean right) {
        // The arguments are swapped relative to compareFalseFirst, which reverses the boolean
        // order.
        return toComparison(Booleans.compare(right, left));
    }

    @Override
    public CompareChain compareFalseFirst(final boolean left, final boolean right) {
        return toComparison(Booleans.compare(left, right));
    }

    /**
     * Only the sign is used: -7 gives LESS, 3 gives GREATER and 0 gives ACTIVE.
     */
    CompareChain toComparison(final int comparator) {
        return comparator < 0 ? CompareChain.LESS
                : comparator > 0 ? CompareChain.GREATER : CompareChain.ACTIVE;
    }

    @Override
    public int result() {
        return 0;
    }
}
