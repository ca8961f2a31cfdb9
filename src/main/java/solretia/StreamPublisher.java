/*
 * Publishes the elements of a java.util.stream.Stream to a Subscriber. An empty stream completes
 * the subscriber at once, and a stream that throws while starting errors it; in both cases the
 * stream is closed. Otherwise the iterator and the stream go to a subscription, using the
 * ElementFilter variant when the subscriber is one.
 */
package solretia;

import java.util.Iterator;
import java.util.stream.Stream;

public final class StreamPublisher<T> extends Observable2<T> {
    final Stream<T> stream;

    public StreamPublisher(Stream<T> stream) {
        this.stream = stream;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        subscribeStream(subscriber, this.stream);
    }

    public static <T> void subscribeStream(Subscriber<? super T> subscriber, Stream<T> stream) {
        Iterator<T> it;
        try {
            it = stream.iterator();
            // Checking hasNext first lets an empty stream complete without a subscription, and
            // surfaces errors thrown when the stream first evaluates.
            if (!it.hasNext()) {
                EmptySubscription.complete(subscriber);
                closeQuietly(stream);
                return;
            }
        } catch (Throwable th) {
            ErrorHandler3.throwIfFatal(th);
            EmptySubscription.error(th, subscriber);
            closeQuietly(stream);
            return;
        }
        // On this path the stream is handed over instead of being closed here.
        if (subscriber instanceof ElementFilter) {
            subscriber.onSubscribe(new IteratorSubscription3((ElementFilter) subscriber, it, stream));
        } else {
            subscriber.onSubscribe(new StreamSubscription<T>(subscriber, it, stream));
        }
    }

    /**
     * Close failures are reported through RxErrors.onError instead of being thrown to the caller.
     */
    static void closeQuietly(AutoCloseable autoCloseable) {
        try {
            autoCloseable.close();
        } catch (Throwable th) {
            ErrorHandler3.throwIfFatal(th);
            RxErrors.onError(th);
        }
    }
}
