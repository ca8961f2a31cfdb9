/*
 * Holds five futures and builds one result future from their values, using either a plain combiner
 * or one that returns a future, run on the given executor.
 */
package solretia;

import java.util.concurrent.Executor;

public final class FutureCombiner5<V1, V2, V3, V4, V5> extends AbstractCombiner {
    final AbstractFuture<V1> source1;

    final AbstractFuture<V2> source2;

    final AbstractFuture<V3> source3;

    final AbstractFuture<V4> source4;

    final AbstractFuture<V5> source5;

    FutureCombiner5(
            AbstractFuture<V1> source1,
            AbstractFuture<V2> source2,
            AbstractFuture<V3> source3,
            AbstractFuture<V4> source4,
            AbstractFuture<V5> source5) {
        // All five sources go to AbstractCombiner as one list in argument order; the typed fields
        // keep each source's own type for the combiner classes.
        super(
                true,
                ImmutableList.<AbstractFuture<?>>of(source1, source2, source3, source4, source5));
        this.source1 = source1;
        this.source2 = source2;
        this.source3 = source3;
        this.source4 = source4;
        this.source5 = source5;
    }

    public <U> AbstractFuture<U> combine(final Combiner5<V1, V2, V3, V4, V5, U> combiner, Executor executor) {
        return call(new SyncCombiner5<V1, V2, V3, V4, V5, U>(this, combiner), executor);
    }

    public <U> AbstractFuture<U> combine(final AsyncFunction5<V1, V2, V3, V4, V5, U> combiner, Executor executor) {
        return call(new AsyncCombiner5<V1, V2, V3, V4, V5, U>(this, combiner), executor);
    }
}
