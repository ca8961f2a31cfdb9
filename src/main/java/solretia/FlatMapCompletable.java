/*
 * Maps each source item through mapper and reports the combined result to a completion observer.
 * The delayErrors and maxConcurrency settings pass unchanged both to the direct subscriber and to
 * the Observable form built by toFlowable.
 */
package solretia;

import solretia.functions.Function4;

public final class FlatMapCompletable<T> extends Observable5 implements Operator4<T> {

    final Observable2<T> source;

    final Function4<? super T, ? extends EventListener> mapper;

    final boolean delayErrors;

    final int maxConcurrency;

    public FlatMapCompletable(Observable2<T> source,
                              Function4<? super T, ? extends EventListener> mapper, boolean delayErrors, int maxConcurrency) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void subscribeActual(CompletionObserver2 observer) {
        // Each subscription builds its own FlatMapSubscriber3, so per-subscriber state is not
        // carried over between subscriptions.
        source.subscribe(new FlatMapSubscriber3(observer, mapper, delayErrors, maxConcurrency));
    }

    @Override
    public Observable2<T> toFlowable() {
        // The same four settings are forwarded, and the new instance goes through
        // RxErrors.onAssembly before it is returned.
        return RxErrors.onAssembly(new FlatMapCompletableAsObservable<T>(source, mapper, delayErrors, maxConcurrency));
    }
}
