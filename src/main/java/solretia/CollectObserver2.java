/*
 * Collects every upstream item into one container through a caller-supplied collector. On
 * completion it emits that container to the downstream observer exactly once, followed by
 * completion. The done flag makes the terminal events one-shot: items after termination are
 * ignored, and a later error goes to the global error handler. A collector failure disposes
 * upstream and becomes the downstream error.
 */
package solretia;

public final class CollectObserver2<T, U> implements Observer5<T>, Disposable2 {

    final Observer5<? super U> downstream;
    final ThrowingBiConsumer<? super U, ? super T> collector;
    final U container;
    Disposable2 upstream;
    boolean done;

    CollectObserver2(Observer5<? super U> actual, U _container, ThrowingBiConsumer<? super U, ? super T> _collector) {
        this.downstream = actual;
        this.collector = _collector;
        this.container = _container;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Only when validation of the new disposable passes is this observer handed downstream as
        // its disposable.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            try {
                this.collector.accept(this.container, t);
            } catch (Throwable ex) {
                this.upstream.dispose();
                this.onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            ErrorHandler2.onError(t);
        } else {
            this.done = true;
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            U _container = this.container;
            this.downstream.onNext(_container);
            this.downstream.onComplete();
        }
    }

}
