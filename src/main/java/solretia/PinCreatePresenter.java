package solretia;

import bank.telvoro.mobilepay.service.PINLifecycleService;
import bank.telvoro.mobilepay.widget.NumPadView;

import java.util.Arrays;

/**
 * Presenter of the PIN creation pane (PinEntryFragment3): the new four-digit PIN is entered, then
 * repeated. When both entries match, the PIN is handed to PINLifecycleService and the view
 * completes; when they differ, both are dropped and the view offers to start again.
 */
public class PinCreatePresenter extends BasePresenter<PinCreateView> {
    private static final int PIN_LENGTH = 4;

    private final char[] digits = new char[PIN_LENGTH];
    private char[] firstEntry;
    private int length;

    /** A digit key adds a digit, the backspace key removes the last one; other keys do nothing. */
    public void onNumKey(final int key) {
        if (key == NumPadView.BACKSPACE) {
            if (length > 0) {
                length--;
                digits[length] = 0;
            }
        } else if (key >= 0 && key <= 9 && length < PIN_LENGTH) {
            digits[length++] = (char) ('0' + key);
        } else {
            return;
        }
        requireView().updatePinIndicator(length);
        if (length == PIN_LENGTH) {
            onEntryComplete();
        }
    }

    private void onEntryComplete() {
        if (firstEntry == null) {
            firstEntry = Arrays.copyOf(digits, PIN_LENGTH);
            clearDigits();
            requireView().scheduleResetPrompt();
        } else if (Arrays.equals(firstEntry, digits)) {
            ServiceLocator.get3(PINLifecycleService.class).setPin(digits);
            reset();
            requireView().onPinComplete();
        } else {
            reset();
            requireView().showRetryDialog();
        }
    }

    private void clearDigits() {
        Arrays.fill(digits, (char) 0);
        length = 0;
    }

    private void reset() {
        clearDigits();
        if (firstEntry != null) {
            Arrays.fill(firstEntry, (char) 0);
            firstEntry = null;
        }
    }
}
