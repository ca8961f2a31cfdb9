package solretia;

import solretia.functions.Function4;
import java.util.stream.Stream;

/**
 * 将源项转换为 java.util.stream.Stream 并将
 * 这些流的元素转发给下游。
 *
 * @param <T> 源值的类型
 * @param <R> 结果流的条目类型
 */
public final class FlatMapObservable17<T, R> extends Observable3<R> {
    final Observable3<T> source;

    final Function4<? super T, ? extends Stream<? extends R>> mapper;


    public FlatMapObservable17(Observable3<T> source, Function4<
        ? super T, ? extends Stream<? extends R>> mapper
    ) {
        this.source = source;
        this.mapper = mapper;
    }


    @Override
    public void subscribeActual(ReactiveSubscriber<? super R> observer) {
        // Each subscription gets a fresh FlatMapSubscriber17 for its observer. The source and mapper are
        // shared across all subscriptions.
        source.subscribe(new FlatMapSubscriber17<T, R>(observer, mapper));
    }
}
