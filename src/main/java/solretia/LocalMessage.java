package solretia;

/**
 * A message sent inside the app through LocalMessageManager: a code (what), an optional number
 * (arg) and an optional payload (obj).
 */
public final class LocalMessage {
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
