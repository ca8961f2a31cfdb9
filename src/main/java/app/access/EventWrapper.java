package app.access;

import app.session.SessionHandle;
import solretia.StatusWrapper;
import solretia.Token2;

// An SDK error event: its kind, a status code and a message, written from its callers (session9.SessionController$3/
// $4/$5, auth2.*, auth3.*, license.*, audio.PaymentHandler) and its public view solretia.StatusWrapper.
// createFromEvent, dispatchEvent and dispatch build the event of a failed session (args[0], a SessionHandle):
// kind1 with the session's label, as auth3.Starter builds it by hand. Their int arguments select nothing.
public final class EventWrapper {
    private final Token2 target;
    private final int code;
    private final String label;

    public EventWrapper(Token2 target) {
        this(target, 0, null);
    }

    public EventWrapper(Token2 target, String label) {
        this(target, 0, label);
    }

    public EventWrapper(Token2 target, int code, String label) {
        this.target = target;
        this.code = code;
        this.label = label;
    }

    public static Object createFromEvent(Object[] args, int first, int second, int hash) {
        SessionHandle session = (SessionHandle) args[0];
        return new EventWrapper(Token2.kind1, session.getLabel());
    }

    public static Object dispatchEvent(Object[] args, int first, int second, int hash) {
        return createFromEvent(args, first, second, hash);
    }

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        return createFromEvent(args, first, second, hash);
    }

    public final Token2 getTarget() {
        return target;
    }

    public final int getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    // The public view handed to solretia.Callback2.
    public final StatusWrapper createWrapper() {
        return new StatusWrapper(this);
    }

    public final StatusWrapper getError() {
        return createWrapper();
    }

    @Override
    public final String toString() {
        return target + " " + code + " " + label;
    }
}
