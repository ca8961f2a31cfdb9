/*
 * Subscribes an upstream source through a subscriber that maps each item with `mapper` into an
 * inner source, after first trying the `ScalarXMapHelper` shortcut. The constructor only stores
 * `mapper`, `prefetch` and `errorMode`. `subscribeActual` passes them on unchanged to
 * `createOperator`, which picks the subscriber class from `errorMode`.
 */
package solretia;

public final class ConcatMapSource<T, R> extends Observable4<T, R> {

    final Mapper<? super T, ? extends ObservableSource2<? extends R>> mapper;
    final int prefetch;
    final ErrorMode2 errorMode;

    public ConcatMapSource(Observable2<T> source, Mapper<? super T, ? extends ObservableSource2<? extends R>> mapper, int prefetch, ErrorMode2 errorMode) {
        super(source);
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    /**
     * BOUNDARY and END share one subscriber class and differ only in the boolean passed; every
     * other mode takes FlatMapSubscriber13.
     */
    public static <T, R> Observer<T> createOperator(Observer<? super R> observer, Mapper<? super T, ? extends ObservableSource2<? extends R>> mapper, int prefetch, ErrorMode2 errorMode) {
        switch (errorMode) {
            case BOUNDARY:
                return new ConcatMapSubscriber<>(observer, mapper, prefetch, false);
            case END:
                return new ConcatMapSubscriber<>(observer, mapper, prefetch, true);
            default:
                return new FlatMapSubscriber13<>(observer, mapper, prefetch);
        }
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // A true result means the shortcut has already handled `observer`, so returning here keeps
        // the upstream from being subscribed a second time.
        if (ScalarXMapHelper.tryScalarSubscribe(source, observer, mapper)) {
            return;
        }

        // Reached only when the shortcut declined. The operator chosen for `errorMode` becomes the
        // upstream's observer and forwards results to `observer`.
        source.subscribe(createOperator(observer, mapper, prefetch, errorMode));
    }
}
