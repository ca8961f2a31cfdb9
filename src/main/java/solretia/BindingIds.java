package solretia;

/**
 * LocalMessageManager codes of the secure session: the stored SRP session could not be restored,
 * the bank ended the session, or the bank reported a session violation.
 */
public final class BindingIds {
    public static final int srpRestoreFailed = bank.telvoro.mobilepay.R.id.srpRestoreFailed;
    public static final int SESSION_EXPIRED = bank.telvoro.mobilepay.R.id.sessionExpired;
    public static final int SESSION_VIOLATION = bank.telvoro.mobilepay.R.id.sessionViolation;

    private BindingIds() {
    }
}
