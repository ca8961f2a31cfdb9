package solretia;

import java.util.Comparator;

/**
 * A chain of comparisons that stops at the first non-zero one (Guava's ComparisonChain).
 * ACTIVE (ComparisonChainImpl) still compares; once a comparison differs the chain is LESS or
 * GREATER, which ignore every later comparison and give -1 or 1 as the result.
 */
public abstract class CompareChain {
    static final CompareChain ACTIVE = new ComparisonChainImpl();
    static final CompareChain LESS = new Decided(-1);
    static final CompareChain GREATER = new Decided(1);

    CompareChain() {
    }

    public abstract CompareChain compare(Comparable<?> left, Comparable<?> right);

    public abstract <T extends Object> CompareChain compare(
            @ParametricNullness T left, @ParametricNullness T right, Comparator<T> comparator);

    public abstract CompareChain compare(int left, int right);

    public abstract CompareChain compare(long left, long right);

    public abstract CompareChain compare(float left, float right);

    public abstract CompareChain compare(double left, double right);

    /** false sorts before true. */
    public abstract CompareChain compareFalseFirst(boolean left, boolean right);

    /** true sorts before false. */
    public abstract CompareChain compareTrueFirst(boolean left, boolean right);

    /** 0 when every comparison was equal, else the sign of the first that was not. */
    public abstract int result();

    /** A chain whose result is already known; later comparisons are not run. */
    private static final class Decided extends CompareChain {
        final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public CompareChain compare(Comparable<?> left, Comparable<?> right) {
            return this;
        }

        @Override
        public <T extends Object> CompareChain compare(
                @ParametricNullness T left, @ParametricNullness T right, Comparator<T> comparator) {
            return this;
        }

        @Override
        public CompareChain compare(int left, int right) {
            return this;
        }

        @Override
        public CompareChain compare(long left, long right) {
            return this;
        }

        @Override
        public CompareChain compare(float left, float right) {
            return this;
        }

        @Override
        public CompareChain compare(double left, double right) {
            return this;
        }

        @Override
        public CompareChain compareFalseFirst(boolean left, boolean right) {
            return this;
        }

        @Override
        public CompareChain compareTrueFirst(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
