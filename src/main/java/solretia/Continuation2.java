package solretia;

/**
 * Continuation run when a {@link Task2} completes: receives the finished task and returns the
 * continuation's result.
 */
public interface Continuation2<TResult, TContinuationResult> {
    TContinuationResult then(Task2<TResult> task) throws Exception;
}
