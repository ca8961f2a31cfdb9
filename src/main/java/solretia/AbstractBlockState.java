/*
 * Abstract base for a block state that holds a strategy and an index, and leaves cloning,
 * encryption, reset, inversion, iteration and size queries to subclasses. Its final methods route
 * combine and mergeFrom to doCombine and doMergeFrom. Conversion to another strategy is handed to
 * the strategy this state already holds.
 */
package solretia;

public abstract class AbstractBlockState implements Combinable {
    protected AbstractCurve strategy;
    protected int index;

    @Override
    public abstract Object clone();

    public abstract void finish();

    public abstract void encryptBlock();

    public abstract void reset();

    public abstract AbstractBlockState invert();

    public final AbstractBlockState combineWith(AbstractCurve strategy) {
        // strategy must already be set, because the conversion is delegated to it with this state
        // as the source and the target strategy as the destination.
        return this.strategy.convertPoint(this, strategy);
    }

    public abstract boolean isEmpty();

    public abstract boolean isSet(int index);

    public final AbstractCurve getStrategy() {
        return strategy;
    }

    public abstract void advance();

    @Override
    public final Combinable combine(Combinable other) {
        return doCombine(other);
    }

    @Override
    public final void mergeFrom(Combinable other) {
        doMergeFrom(other);
    }

    public abstract AbstractBlockState copy();

    public abstract AbstractBlockState next() throws RuntimeException;

    public abstract AbstractBlockState peek();

    public abstract int size();

    public abstract void clear();
}
