package solretia;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Observer of {@link BufferSkipOperator} when count differs from skip: opens a new buffer every
 * {@code skip} values, adds each value to every open buffer and emits a buffer once it holds
 * {@code count} values; the buffers still open are emitted at completion. A failing supplier
 * disposes the upstream and ends the stream with its error.
 */
final class BufferSkipSubscriber<T, U extends Collection<? super T>> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super U> downstream;

    final int count;

    final int skip;

    final ThrowingSupplier<U> bufferSupplier;

    final ArrayDeque<U> buffers = new ArrayDeque<U>();

    Disposable3 upstream;

    long index;

    BufferSkipSubscriber(ReactiveSubscriber<? super U> downstream, int count, int skip, ThrowingSupplier<U> bufferSupplier) {
        this.downstream = downstream;
        this.count = count;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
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
        if (index++ % skip == 0) {
            U b;
            try {
                b = Objects.requireNonNull(bufferSupplier.get());
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                buffers.clear();
                upstream.dispose();
                downstream.onError(e);
                return;
            }
            buffers.offer(b);
        }
        Iterator<U> it = buffers.iterator();
        while (it.hasNext()) {
            U b = it.next();
            b.add(t);
            if (count <= b.size()) {
                it.remove();
                downstream.onNext(b);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        buffers.clear();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        while (!buffers.isEmpty()) {
            downstream.onNext(buffers.poll());
        }
        downstream.onComplete();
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
