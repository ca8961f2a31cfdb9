package solretia;

import solretia.functions.Function4;

/**
 * FlatMapCompletable as a backpressured stream: the same flat-map over completable sources, whose
 * end (completion or error) is the stream's end; it has no items.
 */
public final class FlatMapCompletableAsObservable<T> extends Observable2<T> {
    final Observable2<T> source;
    final Function4<? super T, ? extends EventListener> mapper;
    final boolean delayErrors;
    final int maxConcurrency;

    public FlatMapCompletableAsObservable(Observable2<T> source,
            Function4<? super T, ? extends EventListener> mapper, boolean delayErrors, int maxConcurrency) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new FlatMapSubscriber3<T>(
                new SubscriberCompletionObserver<T>(s), mapper, delayErrors, maxConcurrency));
    }
}
