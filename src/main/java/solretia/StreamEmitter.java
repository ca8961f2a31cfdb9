package solretia;

import java.util.Iterator;
import java.util.stream.Stream;

/**
 * Emits the elements of a java.util.stream.Stream to a {@link ReactiveSubscriber} (the observable
 * counterpart of {@link StreamPublisher}, without backpressure): the elements go down one after the
 * other until the iterator ends, fails or the subscriber disposes; the stream is closed in every case.
 */
final class StreamEmitter<T> implements Disposable3 {

    final ReactiveSubscriber<? super T> downstream;

    final Iterator<T> iterator;

    final AutoCloseable closeable;

    volatile boolean disposed;

    boolean closed;

    StreamEmitter(ReactiveSubscriber<? super T> downstream, Iterator<T> iterator, AutoCloseable closeable) {
        this.downstream = downstream;
        this.iterator = iterator;
        this.closeable = closeable;
    }

    /**
     * An empty stream completes at once and is closed; a failure getting or probing the iterator goes
     * to the subscriber as an error and closes the stream.
     */
    static <T> void subscribeStream(ReactiveSubscriber<? super T> observer, Stream<T> stream) {
        Iterator<T> it;
        try {
            it = stream.iterator();
            if (!it.hasNext()) {
                ErrorNotifier.complete(observer);
                StreamPublisher.closeQuietly(stream);
                return;
            }
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            ErrorNotifier.error(ex, observer);
            StreamPublisher.closeQuietly(stream);
            return;
        }
        StreamEmitter<T> emitter = new StreamEmitter<T>(observer, it, stream);
        observer.onSubscribe(emitter);
        emitter.run();
    }

    void run() {
        Iterator<T> it = iterator;
        ReactiveSubscriber<? super T> a = downstream;
        while (!disposed) {
            T next;
            try {
                next = it.next();
                if (next == null) {
                    throw new NullPointerException("The Stream's Iterator.next() returned a null value");
                }
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                disposed = true;
                a.onError(ex);
                break;
            }
            a.onNext(next);
            if (disposed) {
                break;
            }
            try {
                if (!it.hasNext()) {
                    disposed = true;
                    a.onComplete();
                }
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                disposed = true;
                a.onError(ex);
            }
        }
        close();
    }

    /** Closes the stream once; a dispose from inside onNext closes it when the loop stops. */
    void close() {
        if (!closed) {
            closed = true;
            StreamPublisher.closeQuietly(closeable);
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
