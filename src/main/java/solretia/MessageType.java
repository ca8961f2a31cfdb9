package solretia;

/**
 * LocalMessageManager codes of the pairing state: the bank's verification of this app instance
 * was lost or gained.
 */
public final class MessageType {
    public static final int VERIFICATION_LOST = bank.telvoro.mobilepay.R.id.verificationLost;
    public static final int VERIFICATION_GAINED = bank.telvoro.mobilepay.R.id.verificationGained;

    private MessageType() {
    }
}
