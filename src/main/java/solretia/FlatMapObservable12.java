/*
 * Defers all work until subscription: subscribeActual wraps the downstream subscriber and the
 * mapper in a FlatMapSubscriber and subscribes that to the source, so each subscriber gets its own
 * FlatMapSubscriber.
 */
package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.stream.Stream;

public final class FlatMapObservable12<T, R> extends Observable2<R> {
    final Observable9<T> source;
    final Function<? super T, ? extends Stream<? extends R>> mapper;

    public FlatMapObservable12(Observable9<T> source, Function<? super T, ? extends Stream<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super R> subscriber) {
        source.subscribe(new FlatMapSubscriber(subscriber, mapper));
    }
}
