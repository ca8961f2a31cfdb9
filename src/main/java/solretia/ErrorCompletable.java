package solretia;

/**
 * A Completable that signals an error to the CompletionObserver2.
 */
public final class ErrorCompletable extends Observable5 {

    final Throwable error;

    public ErrorCompletable(Throwable error) {
        this.error = error;
    }

    /**
     * Each subscriber is handed the same stored Throwable through ErrorNotifier.
     */
    @Override
    public void subscribeActual(CompletionObserver2 observer) {
        observer.onSubscribe(ErrorNotifier.INSTANCE);
        observer.onError(error);
    }
}
