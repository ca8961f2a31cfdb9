package solretia;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observer of one source of {@link AmbObservable}: the first source to signal wins the shared flag,
 * disposes the others through the shared set and delivers its value or error; later errors go to
 * the global error handler. A source that completes without a value fails the single result.
 */
final class AmbSubscriber<T> implements Observer2<T> {
    final Observer3<? super T> downstream;

    final CompositeDisposable set;

    final AtomicBoolean winner;

    AmbSubscriber(Observer3<? super T> downstream, CompositeDisposable set, AtomicBoolean winner) {
        this.downstream = downstream;
        this.set = set;
        this.winner = winner;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        set.add(d);
    }

    @Override
    public void onNext(T value) {
        if (winner.compareAndSet(false, true)) {
            set.dispose();
            downstream.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (winner.compareAndSet(false, true)) {
            set.dispose();
            downstream.onError(e);
        } else {
            RxErrors.report(e);
        }
    }

    @Override
    public void onComplete() {
        if (winner.compareAndSet(false, true)) {
            set.dispose();
            downstream.onError(new NoSuchElementException());
        }
    }
}
