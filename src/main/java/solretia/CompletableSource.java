package solretia;

/** A source that only completes or fails: {@code b} subscribes the observer to it. */
public interface CompletableSource {
    void b(CompletionObserver2 observer);
}
