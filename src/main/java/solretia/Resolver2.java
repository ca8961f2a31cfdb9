package solretia;

/**
 * Parent of the {@link CompletionObserver}s it subscribes: each inner observer reports its own
 * completion or failure here, passing itself so the parent can tell which one finished.
 */
public interface Resolver2 {
    void onInnerComplete(CompletionObserver inner);

    void onInnerError(CompletionObserver inner, Throwable error);
}
