/*
 * Wraps a Runnable as a reactive source that runs it on subscribe and then signals completion, or
 * the thrown error; get() just runs it and returns null.
 */
package solretia;

public final class RunnableObservable<T> extends Observable9<T> implements ThrowingSupplier<T> {

    final Runnable runnable;

    public RunnableObservable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        Disposable3 d = Disposable3.create();
        observer.onSubscribe(d);
        // Disposing inside onSubscribe skips the run entirely.
        if (!d.isDisposed()) {
            try {
                runnable.run();
            } catch (Throwable e) {
                ErrorHandler3.handle(e);
                // Errors after disposal cannot reach the observer, so they go to
                // RxErrors.onUndeliverable.
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    RxErrors.onUndeliverable(e);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    @Override
    public T get() {
        runnable.run();
        return null;
    }
}
