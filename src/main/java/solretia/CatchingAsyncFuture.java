/*
 * Runs the fallback for a catching future whose handler returns another future. doFallback applies
 * the AsyncFunction to the throwable, and setResult passes the future it produced to setFuture, so
 * this future then follows that one.
 */
package solretia;

public final class CatchingAsyncFuture<V, X extends Throwable> extends CatchingFutureBase {
    @Override
    public void setResult(Object obj) {
        // The cast expects the object returned by doFallback, which is the future produced by
        // applyFunction.
        setDelegateResult((ListenableFuture2) obj);
    }

    @Override
    public Object doFallback(Object obj, Throwable th) throws Exception {
        return applyFunction((AsyncFunction) obj, (X) th);
    }

    CatchingAsyncFuture(ListenableFuture2<? extends V> inputFuture, Class<X> cls, AsyncFunction<? super X, ? extends V> asyncFunction) {
        super(inputFuture, cls, asyncFunction);
    }

    ListenableFuture2<? extends V> applyFunction(AsyncFunction<? super X, ? extends V> asyncFunction, X throwable) throws Exception {
        ListenableFuture2<? extends V> output = asyncFunction.apply(throwable);
        // The function's result is checked for null before it is returned, and the message names
        // the function that produced it.
        Preconditions5.checkNotNull(output, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                asyncFunction);
        return output;
    }

    void setDelegateResult(ListenableFuture2<? extends V> future) {
        setFuture(future);
    }
}
