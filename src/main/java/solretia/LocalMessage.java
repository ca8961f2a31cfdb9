package solretia;

/**
 * A message sent inside the app through LocalMessageManager: a code (what), an optional number
 * (arg) and an optional payload (obj).
 */
public final class LocalMessage {
    /** Code sent when the SRP session data cannot be used; the session has to be set up again. */
    public static final int SRP_FAILURE = bank.telvoro.mobilepay.R.id.srpFailure;

    private final int what;
    private final int arg;
    private final Object obj;

    public LocalMessage(final int what, final int arg, final Object obj) {
        this.what = what;
        this.arg = arg;
        this.obj = obj;
    }

    public int getWhat() {
        return what;
    }

    public int getArg() {
        return arg;
    }

    public Object getObj() {
        return obj;
    }
}
