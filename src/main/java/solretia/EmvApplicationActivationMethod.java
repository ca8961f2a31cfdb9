package solretia;

/**
 * Activation state of one EMV application (a card in the wallet SDK), kept by PrefsService per EMV
 * application id: whether the activation OTP was already requested.
 */
public class EmvApplicationActivationMethod {
    private boolean otpRequested;

    public boolean isOtpRequested() {
        return otpRequested;
    }

    public void setOtpRequested(final boolean otpRequested) {
        this.otpRequested = otpRequested;
    }
}
