package solretia;

/**
 * Base class for transforms that work on long[] arrays.
 */
public abstract class LongArrayTransform {
    protected long state;
    protected int length;
    protected int offset;

    /**
     * Package-private constructor: only classes in this package can extend it.
     */
    LongArrayTransform() {
    }

    public abstract void encode(long[] x, int offset, long[] stack);

    public abstract void decode(long[] x, int offset, long[] stack);

}
