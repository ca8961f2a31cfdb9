/*
 * Wraps a source observable with six lifecycle callbacks. Subscribing wraps each observer in a
 * CallbackObserver4 that takes this object, and so holds all six callbacks.
 */
package solretia;

/**
 * Calls a set of actions for various consumer events.
 *
 */
public final class LifecycleObservable<T> extends AbstractUpstreamObservable<T, T> {

    final ThrowingConsumer2<? super Disposable2> onSubscribeConsumer;
    final ThrowingConsumer2<? super T> onNextConsumer;
    final ThrowingConsumer2<? super Throwable> onErrorConsumer;
    final Action onCompleteAction;
    final Action onAfterTerminateAction;
    final Action onDisposeAction;

    /**
     * The callbacks are stored as given; this constructor does no null checks.
     */
    public LifecycleObservable(Subscribable<T> source, ThrowingConsumer2<? super Disposable2> onSubscribe,
            ThrowingConsumer2<? super T> onNext,
            ThrowingConsumer2<? super Throwable> onError,
            Action onComplete,
            Action onAfterTerminate,
            Action onDispose) {
        super(source);
        this.onSubscribeConsumer = onSubscribe;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
        this.onDisposeAction = onDispose;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Each subscriber gets its own CallbackObserver4, while the callbacks are shared by all
        // subscribers.
        source.subscribe(new CallbackObserver4<T>(observer, this));
    }
}
