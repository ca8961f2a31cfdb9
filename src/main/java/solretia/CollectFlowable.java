package solretia;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;

public final class CollectFlowable<T, A, R> extends cbQ<R> implements cCv<R> {
    final ayo<T> source;

    final Collector<? super T, A, R> collector;

    public CollectFlowable(ayo<T> source, Collector<? super T, A, R> collector) {
        this.source = source;
        this.collector = collector;
    }

    @Override
    public ayo<R> a() {
        return new eQw<>(source, collector);
    }

    @Override
    public void d(dSd<? super R> emitter) {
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
            gmO.a(ex);
            fBX.a(ex, emitter);
            return;
        }

        source.g(new iJP<>(emitter, container, accumulator, finisher));
    }

}
