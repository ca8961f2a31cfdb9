/*
 * Abstract range helper; only expandRange has a body here.
 */
package solretia;

public abstract class RangeExpander {
    public static final int MODE_CENTER = 0;
    public static final int MODE_LEFT = 1;
    public static final int MODE_RIGHT = 2;

    public abstract void applyIndex(int index);

    public abstract void applyRange(int[] range);

    public abstract void reset();

    /**
     * Each end moves out by half the size (integer division), except that the left end moves by
     * the whole size for mode 1 and the right end for mode 2. For example, [10, 13] gives [8, 15],
     * [6, 15] or [8, 17] for modes 0, 1 and 2.
     */
    public void expandRange(int[] range, int[] outRange, int mode) {
        int last = range[1];
        int first = range[0];
        int size = last - first + 1;
        int half = size / 2;
        outRange[0] = first - (mode == 1 ? size : half);
        outRange[1] = last + (mode != 2 ? half : size);
    }
}
