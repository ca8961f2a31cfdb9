package solretia;

import java.util.concurrent.Executor;

/**
 * Pairs two futures and lets a caller combine their values into a new future. The combining
 * callback runs on a given executor.
 */
public final class FuturePair<V1, V2> extends AbstractCombiner {
    final AbstractFuture<V1> first;
    final AbstractFuture<V2> second;

    FuturePair(AbstractFuture<V1> first, AbstractFuture<V2> second) {
        // Both futures go to the base combiner as a two-element list, first then second.
        super(true, ImmutableList.of(first, second));
        this.first = first;
        this.second = second;
    }

    public <U> AbstractFuture<U> thenCombine(Combiner<V1, V2, U> combiner, Executor executor) {
        return submitTask(new CombinerTask(this, combiner), executor);
    }

    /**
     * This overload differs from the one above only in the task wrapper used for this combiner
     * type. Both submit through the base class.
     */
    public <U> AbstractFuture<U> thenCombine(FutureCombiner<V1, V2, U> combiner, Executor executor) {
        return submitTask(new FutureCombinerTask(this, combiner), executor);
    }
}
