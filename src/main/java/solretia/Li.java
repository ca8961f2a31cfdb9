package solretia;

/** A source that only completes or fails: {@code b} subscribes the observer to it. */
public interface Li {
    void b(CompletionObserver2 observer);
}
