/*
 * Runnable that completes a BuildFlags2 future from another future, but only while the future's
 * current field still holds this setter; the compare-and-set lets just one writer complete it.
 */
package solretia;

public final class FutureSetter<V> implements Runnable {
    final BuildFlags2<V> future;

    final ListenableFuture2<? extends V> callable;

    FutureSetter(BuildFlags2<V> future, ListenableFuture2<? extends V> callable) {
        this.future = future;
        this.callable = callable;
    }
    @Override public void run() {
        if (future.current != this) {
            return;
        }
        Object valueToSet = BuildFlags2.getFutureValue(callable);
        if (BuildFlags2.helper.compareAndSet(future, this, valueToSet)) {
            BuildFlags2.complete(future);
        }
    }
}
