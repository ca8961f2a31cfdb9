package solretia;

/**
 * The view side of the PIN creation pane (PinEntryFragment3): shows how many digits are entered,
 * moves from entering the new PIN to repeating it, and reports a mismatch or the completed PIN.
 */
public interface PinCreateView extends Releasable {

    void updatePinIndicator(int length);

    /** The first entry is complete: the screen asks for the PIN again. */
    void scheduleResetPrompt();

    /** The repeated PIN differs from the first one. */
    void showRetryDialog();

    /** Both entries matched; the new PIN is in PINLifecycleService. */
    void onPinComplete();

    boolean isBiometricAllowed();
}
