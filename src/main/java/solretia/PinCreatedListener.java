package solretia;

/**
 * The host of the PIN creation pane (PinCreateActivity): once the new PIN is set, it finishes
 * with RESULT_OK so the screen that asked for the PIN gets the result.
 */
public interface PinCreatedListener {
    void finishWithResult();
}
