package solretia;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;

public final class CollectFlowable<T, A, R> extends Observable6<R> implements Operator4<R> {
    final Observable2<T> source;

    final Collector<? super T, A, R> collector;

    public CollectFlowable(Observable2<T> source, Collector<? super T, A, R> collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    public Observable2<R> toFlowable() {
        return new CollectOperator<>(source, collector);
    }

    @Override
    public void subscribeActual(Observer3<? super R> emitter) {
        A container;
        BiConsumer<A, ? super T> accumulator;
        Function<A, R> finisher;

        // The supplier, accumulator and finisher are all fetched before subscribing. If any step
        // throws, the error goes to the emitter and the source is never subscribed.
        try {
            container = collector.supplier().get();

            accumulator = collector.accumulator();

            finisher = collector.finisher();
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            ErrorNotifier.error(ex, emitter);
            return;
        }

        source.subscribe(new CollectFinishSubscriber<>(emitter, container, accumulator, finisher));
    }

}
