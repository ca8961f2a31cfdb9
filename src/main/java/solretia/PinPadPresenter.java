package solretia;

import bank.telvoro.mobilepay.service.PINLifecycleService;
import bank.telvoro.mobilepay.widget.NumPadView;

import java.util.Arrays;

/**
 * Presenter of the PIN pad screens (BiometricPinFragment): collects the digits the number pad
 * sends, shows how many are entered (updatePinDots) and, once the PIN is complete, hands it to
 * PINLifecycleService and runs onRefresh, which by default runs runActivationTask. Subclasses
 * override one of the two with the step that follows the PIN.
 */
public abstract class PinPadPresenter<T extends BiometricPinView> extends BasePresenter<T> {
    private static final int PIN_LENGTH = 4;

    private final char[] digits = new char[PIN_LENGTH];
    private int length;

    /** A digit key adds a digit, the backspace key removes the last one; other keys do nothing. */
    public void onKeyPressed(final int key) {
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
        requireView().updatePinDots(length);
        if (length == PIN_LENGTH) {
            ServiceLocator.get3(PINLifecycleService.class).setPin(Arrays.copyOf(digits, PIN_LENGTH));
            onRefresh();
        }
    }

    /** Forgets the entered digits. */
    public void clearPin() {
        Arrays.fill(digits, (char) 0);
        length = 0;
    }

    /** The PIN handed to PINLifecycleService last, as bytes. */
    public byte[] getEnteredPin() {
        return ServiceLocator.get3(PINLifecycleService.class).getPinBytes();
    }

    /** The entered PIN as the passcode a wallet operation is authenticated with. */
    public Attachment getAttachment() {
        return new SymbolHolder(getEnteredPin());
    }

    /** Runs once the PIN is complete. */
    public void onRefresh() {
        runActivationTask();
    }

    /** The step that follows a complete PIN; nothing by default. */
    public void runActivationTask() {
    }
}
