package solretia;

/**
 * Receives the index an IndexedRunnable was created with when that runnable runs.
 */
public interface IndexHandler {
    void onIndex(long index);
}
