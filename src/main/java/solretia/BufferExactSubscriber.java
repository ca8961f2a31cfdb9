package solretia;

import java.util.Collection;
import java.util.Objects;

/**
 * Observer of {@link BufferSkipOperator} when count equals skip: fills one buffer at a time and
 * emits it when it holds {@code count} values; a partly filled buffer is emitted at completion. A
 * failing supplier ends the stream with its error.
 */
final class BufferExactSubscriber<T, U extends Collection<? super T>> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super U> downstream;

    final int count;

    final ThrowingSupplier<U> bufferSupplier;

    U buffer;

    int size;

    Disposable3 upstream;

    BufferExactSubscriber(ReactiveSubscriber<? super U> downstream, int count, ThrowingSupplier<U> bufferSupplier) {
        this.downstream = downstream;
        this.count = count;
        this.bufferSupplier = bufferSupplier;
    }

    /** Makes the first buffer; false (and the error delivered, with an empty disposable) if it fails. */
    boolean createBuffer() {
        U b;
        try {
            b = Objects.requireNonNull(bufferSupplier.get());
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            buffer = null;
            if (upstream == null) {
                downstream.onSubscribe(DisposableHelper.DISPOSED);
                downstream.onError(t);
            } else {
                upstream.dispose();
                downstream.onError(t);
            }
            return false;
        }
        buffer = b;
        return true;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        U b = buffer;
        if (b != null) {
            b.add(t);
            if (++size >= count) {
                downstream.onNext(b);
                size = 0;
                createBuffer();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        buffer = null;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        U b = buffer;
        if (b != null) {
            buffer = null;
            if (!b.isEmpty()) {
                downstream.onNext(b);
            }
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
