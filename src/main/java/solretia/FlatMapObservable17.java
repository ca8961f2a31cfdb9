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
    final Observable9<T> source;

    final Function4<? super T, ? extends Stream<? extends R>> mapper;


    public FlatMapObservable17(Observable9<T> source, Function4<
        ? super T, ? extends Stream<? extends R>> mapper
    ) {
        this.source = source;
        this.mapper = mapper;
    }


    @Override
    public void subscribeActual(Observer8<? super R> observer) {
        // Each subscription gets a fresh FlatMapInner for its observer. The source and mapper are
        // shared across all subscriptions.
        source.subscribe(new FlatMapInner(observer, mapper));
    }
}
