package solretia;

import solretia.functions.Function2;

/**
 * FlatMaps the upstream values into inner sources and subscribes to the
 * upstream with a {@link FlatMapInner}.
 *
 * @param <T> the input value type
 * @param <U> the result value type
 */

public final class ObservableFlatMap<T, U> extends AbstractObservable<T, U> {
    /**
     * maxConcurrency and bufferSize are not checked here; they pass unchanged to FlatMapInner.
     */
    final Function2<? super T, ? extends PublisherSource<? extends U>> mapper;
    final boolean delayErrors;
    final int maxConcurrency;
    final int bufferSize;

    public ObservableFlatMap(PublisherSource<T> source,
                             Function2<? super T, ? extends PublisherSource<? extends U>> mapper,
                             boolean delayErrors,
                             int maxConcurrency,
                             int bufferSize) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super U> s) {
        // When the source is scalar, the helper has already handled the whole subscription;
        // returning avoids subscribing twice.
        if (ScalarXMapHelper.tryScalarSubscribe(source, s, mapper)) {
            return;
        }
        source.subscribe(new FlatMapInner<>(s, mapper, delayErrors, maxConcurrency, bufferSize));
    }

}
