package solretia;

/**
 * Receives the outcome of an activation-code request: the code the bank sent, or a reset when no
 * code came.
 */
public interface ActivationCallback {
    void onCodeReceived(String code);

    void onReset();
}
