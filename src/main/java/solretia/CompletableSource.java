package solretia;

/** A source that only completes or fails: {@code subscribe} subscribes the observer to it. */
public interface CompletableSource {
    void subscribe(CompletionObserver2 observer);
}
