package solretia;

/**
 * Three-way comparison of long values.
 */
public final class LongComparator {
    private LongComparator() {}

    /** Negative, zero or positive as a is less than, equal to or greater than b. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
