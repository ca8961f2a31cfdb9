package solretia;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;

/**
 * CollectorObservable as a backpressured stream: all items go into the collector's container and
 * the finisher's result is the one item, given when requested after the source completes.
 */
public final class CollectOperator<T, A, R> extends Observable2<R> {
    final Observable2<T> source;

    final Collector<? super T, A, R> collector;

    public CollectOperator(Observable2<T> source, Collector<? super T, A, R> collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> s) {
        A container;
        BiConsumer<A, ? super T> accumulator;
        Function<A, R> finisher;
        try {
            container = collector.supplier().get();
            accumulator = collector.accumulator();
            finisher = collector.finisher();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptySubscription.error(ex, s);
            return;
        }
        source.subscribe(new CollectorSubscriber<T, A, R>(s, container, accumulator, finisher));
    }
}
