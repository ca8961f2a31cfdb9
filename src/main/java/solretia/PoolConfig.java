/*
 * Holds nine settings that are fixed once by the constructor and read back through getters. create
 * starts a CacheBuilder for a given width, and isPowerOfTwo is a standalone static bit test.
 */
package solretia;

public final class PoolConfig {

    public static final int DEFAULT_LEVEL = 3;

    private final int width;
    private final int height;
    private final int depth;
    private final int stride;
    private final int offset;
    private final int align;
    private final int capacity;
    private final boolean flagged;
    private final int limit;

    public static CacheBuilder create(int width) {
        return new CacheBuilder(width);
    }

    /**
     * Package-private, so only code in this package can construct an instance.
     */
    PoolConfig(int width, int height, int depth, int stride, int offset, int align, int capacity, boolean flagged, int limit) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.stride = stride;
        this.offset = offset;
        this.align = align;
        this.capacity = capacity;
        this.flagged = flagged;
        this.limit = limit;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return depth;
    }

    public int getStride() {
        return stride;
    }

    public int getOffset() {
        return offset;
    }

    public int getAlign() {
        return align;
    }

    public int getCapacity() {
        return capacity;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public int getLimit() {
        return limit;
    }

    static boolean isPowerOfTwo(int n) {
        // Clearing the lowest set bit leaves zero only for a single set bit: 8 & 7 = 0 gives true,
        // and 6 & 5 = 4 gives false. 0 also gives true, since 0 & -1 is 0.
        return ((n & (n - 1)) == 0);
    }
}
