package solretia;

/**
 * Helpers for maps kept as sorted parallel arrays.
 */
final class ArrayHelper {
    private ArrayHelper() {}

    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    /** A long-array capacity of at least need, rounded so the array fills a common block size. */
    static int idealSize(int need) {
        int bytes = need * 8;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 8;
    }

    /**
     * Index of value in the first size slots of the sorted array, or the bitwise complement of
     * its insertion point when absent.
     */
    static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
