/*
 * Operator that subscribes a cHz, which gets the downstream subscriber and the Stream-returning
 * mapper, to the cbQ source.
 */
package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.stream.Stream;

public final class FlatMapStream<T, R> extends agf<R> {

    final cbQ<T> source;

    final Function<? super T, ? extends Stream<? extends R>> mapper;

    public FlatMapStream(cbQ<T> source, Function<? super T, ? extends Stream<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void h(FlowableSubscriber<? super R> s) {
        // A new cHz is made for each subscription, so separate subscribers keep separate state.
        source.a(new cHz(s, mapper));
    }

}
