/*
 * Holds four input futures and turns a four-argument function or factory into a future of its
 * result, run on the given executor. The constructor hands all four inputs to the base combiner as
 * one immutable list. Each applyAsync binds its function to this combiner before passing it to
 * call.
 */
package solretia;

import java.util.concurrent.Executor;

public final class Combiner4<V1, V2, V3, V4> extends FutureCombiner{
    final AbstractFuture<V1> future1;
    final AbstractFuture<V2> future2;
    final AbstractFuture<V3> future3;
    final AbstractFuture<V4> future4;

    Combiner4(AbstractFuture<V1> future1, AbstractFuture<V2> future2, AbstractFuture<V3> future3, AbstractFuture<V4> future4) {
        super(true, ImmutableList.of(future1, future2, future3, future4));
        this.future1 = future1;
        this.future2 = future2;
        this.future3 = future3;
        this.future4 = future4;
    }

    public <U> AbstractFuture<U> applyAsync(
            QuadFunction<V1, V2, V3, V4, U> function, Executor executor) {
        return call(new ArgumentBindingFunction<>(this, function), executor);
    }

    public <U> AbstractFuture<U> applyAsync(
            QuadFactory<V1, V2, V3, V4, U> function, Executor executor) {
        return call(
                new ConfigBoundFactory<>(this, function), executor);
    }
}
