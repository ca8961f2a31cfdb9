package solretia;

import java.util.concurrent.atomic.AtomicReference;
import solretia.functions.Function4;

/**
 * Observer of {@link MapObservable4}: the source's value is mapped to a completable source, which is
 * then subscribed in the same slot, so disposing reaches whichever source is current. The result
 * completes when that completable does, or at once when the source completes without a value.
 */
final class MappingObserver<T> extends AtomicReference<Disposable3> implements ReactiveObserver<T>, Disposable3 {
    private static final long serialVersionUID = -2177128922851101253L;

    final CompletionObserver2 downstream;

    final Function4<? super T, ? extends EventListener> mapper;

    boolean mapped;

    MappingObserver(CompletionObserver2 downstream, Function4<? super T, ? extends EventListener> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext2(T value) {
        if (mapped) {
            return;
        }
        mapped = true;
        EventListener cs;
        try {
            cs = mapper.apply(value);
            if (cs == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        if (!isDisposed()) {
            cs.onEvent(new InnerCompletion(this, downstream));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mapped) {
            RxErrors.report(e);
            return;
        }
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!mapped) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    /** Observer of the mapped completable, in the parent's slot. */
    static final class InnerCompletion implements CompletionObserver2 {
        final AtomicReference<Disposable3> parent;

        final CompletionObserver2 downstream;

        InnerCompletion(AtomicReference<Disposable3> parent, CompletionObserver2 downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.replace(parent, d);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
