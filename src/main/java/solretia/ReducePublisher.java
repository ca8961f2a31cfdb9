/*
 * Subscribes to the source with a fresh ReduceSubscriber per downstream subscriber, folding items
 * through reducer.
 */
package solretia;

import java.util.function.BiFunction;

public final class ReducePublisher<T> extends Observable4<T, T> {

    final BiFunction<T, T, T> reducer;

    public ReducePublisher(Observable2<T> source, BiFunction<T, T, T> reducer) {
        super(source);
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new ReduceSubscriber<>(s, reducer));
    }
}
