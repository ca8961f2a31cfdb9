/*
 * Forwards every signal to the actual observer and, after each item has been delivered, runs a
 * consumer on that same item.
 */
package solretia;

public final class SingleDoAfterSuccess<T> implements ReactiveObserver<T>, Disposable3 {
    final ReactiveObserver<? super T> actual;

    final Consumer5<? super T> onAfterSuccess;

    Disposable3 upstream;

    SingleDoAfterSuccess(ReactiveObserver<? super T> observer, Consumer5<? super T> consumer) {
        this.actual = observer;
        this.onAfterSuccess = consumer;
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
    public void onComplete() {
        this.actual.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.actual.onError(th);
    }

    @Override
    public void onNext2(T t) {
        // The item is delivered before the consumer runs, so downstream receives it even if the
        // consumer then fails.
        this.actual.onNext2(t);
        try {
            this.onAfterSuccess.accept(t);
        } catch (Throwable th) {
            ErrorHandler3.throwIfFatal(th);
            RxErrors.report(th);
        }
    }

    @Override
    public void onSubscribe(Disposable3 disposable3) {
        // Upstream is stored before the actual observer receives this wrapper, so that observer's
        // dispose and isDisposed calls go through to it.
        if (DisposableHelper.validate(this.upstream, disposable3)) {
            this.upstream = disposable3;
            this.actual.onSubscribe(this);
        }
    }
}
