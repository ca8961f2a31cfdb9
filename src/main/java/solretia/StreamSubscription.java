package solretia;

import java.util.Iterator;

/**
 * Emits the elements of a stream's iterator to a plain subscriber as requested (the twin of
 * {@link IteratorSubscription3}, which serves ElementFilter subscribers); completion comes as soon
 * as the iterator is exhausted, an iterator failure or a null element ends with onError. The
 * stream is closed when the loop ends.
 */
final class StreamSubscription<T> extends BaseSubscription<T> {
    private static final long serialVersionUID = -9082954702547571854L;
    final Subscriber<? super T> downstream;

    StreamSubscription(Subscriber<? super T> downstream, Iterator<T> iterator, AutoCloseable closeable) {
        super(iterator, closeable);
        this.downstream = downstream;
    }

    @Override
    protected void run(long n) {
        Iterator<T> iterator = this.iterator;
        Subscriber<? super T> downstream = this.downstream;
        long count = 0L;
        while (!done) {
            T next;
            try {
                next = iterator.next();
                if (next == null) {
                    throw new NullPointerException();
                }
            } catch (Throwable e) {
                ErrorHandler3.throwIfFatal(e);
                downstream.onError(e);
                done = true;
                continue;
            }
            downstream.onNext(next);
            if (done) {
                continue;
            }
            try {
                if (!iterator.hasNext()) {
                    downstream.onComplete();
                    done = true;
                    continue;
                }
            } catch (Throwable e) {
                ErrorHandler3.throwIfFatal(e);
                downstream.onError(e);
                done = true;
                continue;
            }
            if (++count != n) {
                continue;
            }
            // Everything requested so far was emitted: stop unless more was requested meanwhile.
            n = get();
            if (count != n) {
                continue;
            }
            if (compareAndSet(n, 0L)) {
                return;
            }
            n = get();
        }
        clear();
    }
}
