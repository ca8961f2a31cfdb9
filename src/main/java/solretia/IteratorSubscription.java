package solretia;

import java.util.Iterator;

/**
 * Pushes iterator items to a plain subscriber (the twin of {@link IterableSubscription}, which
 * serves conditional subscribers): emitAll ignores demand, emit(requested) stops when the demand
 * is used up. next() runs before hasNext(), so the iterator must already hold at least one item
 * when emission starts.
 */
final class IteratorSubscription<T> extends IteratorSubscription2<T> {
    private static final long serialVersionUID = -6022804456014692608L;
    final Subscriber<? super T> downstream;

    IteratorSubscription(Subscriber<? super T> downstream, Iterator<? extends T> iterator) {
        super(iterator);
        this.downstream = downstream;
    }

    @Override
    public void emitAll() {
        Iterator<? extends T> iterator = this.iterator;
        Subscriber<? super T> downstream = this.downstream;
        for (;;) {
            if (cancelled) {
                return;
            }
            T item;
            try {
                item = iterator.next();
            } catch (Throwable e) {
                Exceptions.handle(e);
                downstream.onError(e);
                return;
            }
            if (cancelled) {
                return;
            }
            if (item == null) {
                downstream.onError(new NullPointerException());
                return;
            }
            downstream.onNext(item);
            if (cancelled) {
                return;
            }
            boolean hasNext;
            try {
                hasNext = iterator.hasNext();
            } catch (Throwable e) {
                Exceptions.handle(e);
                downstream.onError(e);
                return;
            }
            if (!hasNext) {
                if (!cancelled) {
                    downstream.onComplete();
                }
                return;
            }
        }
    }

    @Override
    public void emit(long requested) {
        Iterator<? extends T> iterator = this.iterator;
        Subscriber<? super T> downstream = this.downstream;
        long emitted = 0L;
        for (;;) {
            while (emitted != requested) {
                if (cancelled) {
                    return;
                }
                T item;
                try {
                    item = iterator.next();
                } catch (Throwable e) {
                    Exceptions.handle(e);
                    downstream.onError(e);
                    return;
                }
                if (cancelled) {
                    return;
                }
                if (item == null) {
                    downstream.onError(new NullPointerException());
                    return;
                }
                downstream.onNext(item);
                if (cancelled) {
                    return;
                }
                boolean hasNext;
                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable e) {
                    Exceptions.handle(e);
                    downstream.onError(e);
                    return;
                }
                if (!hasNext) {
                    if (!cancelled) {
                        downstream.onComplete();
                    }
                    return;
                }
                emitted++;
            }
            // More may have been requested while emitting; otherwise give back what was emitted.
            requested = get();
            if (emitted == requested) {
                requested = addAndGet(-emitted);
                if (requested == 0L) {
                    return;
                }
                emitted = 0L;
            }
        }
    }
}
