package solretia;

/**
 * Function form of a continuation taken by {@link Task2#continueWith}: maps the finished task to the
 * continuation's result.
 */
public interface ContinuationFunction<TResult, TContinuationResult> {
    TContinuationResult then(Task2<TResult> task) throws Exception;
}
