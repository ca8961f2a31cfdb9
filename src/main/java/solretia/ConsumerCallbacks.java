package solretia;

/**
 * A completable that runs callbacks around its source's signals (doOnSubscribe, doOnError,
 * doOnComplete, doOnTerminate, doAfterTerminate, doOnDispose): each subscriber gets a
 * {@link CallbackObserver3} that calls them.
 */
public final class ConsumerCallbacks extends Observable5 {
    final Observable5 source;
    final Consumer5<? super Disposable3> onSubscribe;
    final Consumer5<? super Throwable> onError;
    final Action onComplete;
    final Action onTerminate;
    final Action onAfterTerminate;
    final Action onDispose;

    public ConsumerCallbacks(Observable5 source, Consumer5<? super Disposable3> onSubscribe,
                             Consumer5<? super Throwable> onError, Action onComplete, Action onTerminate,
                             Action onAfterTerminate, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(CompletionObserver2 observer) {
        source.subscribe(new CallbackObserver3(this, observer));
    }
}
