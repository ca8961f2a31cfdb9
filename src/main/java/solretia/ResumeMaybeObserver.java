package solretia;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the fallback source of {@link MaybeResumeObserver} and {@link ResumeOnErrorObserver}: takes over the
 * parent's slot, so disposing the parent reaches the fallback, and relays its value as the result. A fallback that
 * completes without a value fails the result.
 */
final class ResumeMaybeObserver<T> implements Observer2<T> {
    final Observer3<? super T> downstream;

    final AtomicReference<Disposable3> parent;

    boolean hasValue;

    ResumeMaybeObserver(Observer3<? super T> downstream, AtomicReference<Disposable3> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper.replace(parent, d);
    }

    @Override
    public void onNext(T t) {
        hasValue = true;
        downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!hasValue) {
            downstream.onError(new NoSuchElementException());
        }
    }
}
