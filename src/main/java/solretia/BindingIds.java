package solretia;

/**
 * LocalMessageManager codes of the secure session: the stored SRP session could not be restored,
 * the bank ended the session, the bank reported a session violation, or the bank locked the app
 * instance for some minutes (temporaryLock, with the minutes as argument).
 */
public final class BindingIds {
    public static final int srpRestoreFailed = bank.telvoro.mobilepay.R.id.srpRestoreFailed;
    public static final int SESSION_EXPIRED = bank.telvoro.mobilepay.R.id.sessionExpired;
    public static final int SESSION_VIOLATION = bank.telvoro.mobilepay.R.id.sessionViolation;
    public static final int temporaryLock = bank.telvoro.mobilepay.R.id.temporaryLock;

    private BindingIds() {
    }
}
