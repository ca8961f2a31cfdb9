/*
 * Turns a Future into a one-shot source. It subscribes the observer with an empty disposable and
 * blocks on get, then emits the value through onNext2, or calls onComplete when the value is null.
 * Disposal is checked both before and after the blocking call.
 */
package solretia;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSource3<T> extends Observable9<T> {

    final Future<? extends T> future;
    final long timeout;
    final TimeUnit unit;

    public FutureSource3(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        Disposable3 d = Disposable3.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }

        T v;

        try {
            long timeout = this.timeout;
            // A timeout of zero or less waits without limit; otherwise a TimeoutException reaches
            // the observer through onError.
            if (timeout <= 0L) {
                v = future.get();
            } else {
                v = future.get(timeout, unit);
            }
        } catch (Throwable ex) {
            RxErrors.report(ex);

            // Unwraps ExecutionException so the observer sees the task's own failure.
            if (ex instanceof ExecutionException) {
                ex = ex.getCause();
            }
            RxErrors.report(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            }
            return;
        }
        if (d.isDisposed()) {
            return;
        }
        if (v == null) {
            observer.onComplete();
        } else {
            observer.onNext2(v);
        }
    }
}
