package solretia;

/**
 * Activation state of one EMV application (a card in the wallet SDK), kept by PrefsService per EMV
 * application id: whether the activation OTP was already requested.
 */
public class EmvApplicationActivationMethod {
    private boolean otpRequested;
    /** The kind of activation (matched by the wallet screens to pick the activation or registration dialog). */
    private String type;
    /** What the user sees for this method, e.g. where the activation code goes. */
    private String label;

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public boolean isOtpRequested() {
        return otpRequested;
    }

    public void setOtpRequested(final boolean otpRequested) {
        this.otpRequested = otpRequested;
    }
}
