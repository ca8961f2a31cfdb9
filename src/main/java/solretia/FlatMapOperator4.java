/*
 * Flat-map operator over an array of subscribers. For each of the n downstream subscribers it
 * builds a FlatMapSubscriber16 carrying the mapper, the delayError flag, maxConcurrency and
 * prefetch. It then subscribes the source with the resulting parents array, so source slot i feeds
 * downstream subscriber i.
 */
package solretia;

import solretia.functions.Function4;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class FlatMapOperator4<T, R> extends FlowableSource2<R> {

    final FlowableSource2<T> source;
    final Function4<? super T, ? extends StreamPublisher<? extends R>> mapper;
    final boolean delayError;
    final int maxConcurrency;
    final int prefetch;

    public FlatMapOperator4(FlowableSource2<T> source, Function4<? super T, ? extends StreamPublisher<? extends R>> mapper, boolean delayError, int maxConcurrency, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.delayError = delayError;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public int bufferSize() {
        // Reports the source's buffer size unchanged rather than using prefetch.
        return source.bufferSize();
    }

    @Override
    public void subscribeActual(StreamSubscriber<? super R>[] subscribers) {
        // The RxErrors hook may return a different array, so the returned array is used for
        // everything below.
        subscribers = RxErrors.onSubscribe(this, subscribers);
        // If validate rejects the array, nothing is subscribed to the source.
        if (!validate(subscribers)) {
            return;
        }
        final int n = subscribers.length;

        final StreamSubscriber<? super T>[] parents = new StreamSubscriber[n];

        for (int i = 0; i < n; i++) {
            parents[i] = FlatMapSubscriber16.subscribe(subscribers[i], mapper, delayError, maxConcurrency, prefetch);
        }

        // The source is subscribed only after every slot of parents is filled, and each slot pairs
        // index for index with the downstream array.
        source.subscribeActual(parents);
    }

}
