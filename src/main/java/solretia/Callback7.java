package solretia;

/**
 * Single-method callback that is handed an EventObserver2.
 */
public interface Callback7 {
    void onResult(EventObserver2 eventObserver2);
}
