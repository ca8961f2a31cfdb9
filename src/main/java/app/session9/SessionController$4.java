/*
 * Adapts a task's completion or failure to a Callback2. Completion calls onSuccess. Failure goes
 * through the static dispatch entry, which wraps the failed session in an EventWrapper and passes
 * it to onError. Both paths skip the callback when none was given. The static guard and tempIndex
 * counters are shared by all instances and advanced modulo 128.
 */
package app.session9;

import app.access.EventWrapper;
import app.events.TaskCallback;
import app.session.SessionHandle;
import solretia.Callback2;

// Inner class of SessionController
public final class SessionController$4 implements TaskCallback {
    private static int guard = 1;
    private static int tempIndex;
    private app.session9.SessionController owner;
    private Callback2 callback;
    // ─── static dispatcher ─────────────────────────────────────────────
    public static Object dispatch(Object[] args, int unused1, int unused2,
            int callerId) {
        return notifyError(args);
    }

    SessionController$4(app.session9.SessionController controller,
            Callback2 callback) {
        owner = controller;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        int temp = tempIndex;
        int step = temp + 47;
        guard = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The ternary reduces to callback != null.
        if (  (  callback != null ? 43: 74) ==
                43) {
            temp += 118;
            guard = ((temp - 1) % 128);
            callback.onSuccess();
            guard = (((tempIndex + 41) % 128));
        }
    }

    @Override
    public final void onFailure(final SessionHandle session) {
        // The args order, this and then the session, is what notifyError casts back from.
        dispatch(new Object[] { this, session }, 717350037, -717350037,
                System.identityHashCode(this));
    }

    private static Object notifyError(Object[] args) {
        var this2 = (app.session9.SessionController$4) args[0];
        var attempt = (SessionHandle) args[1];
        // Stores tempIndex plus 69 modulo 128 into guard, so a tempIndex of 70 gives 11.
        int step = (tempIndex + 69) % 128;
        guard = step;
        // The double negation leaves callback != null, so onError is skipped when there is no
        // callback.
        if (!(!(this2.callback != null))) {
            step += 71;
            tempIndex = step % 128;
            if (step % 2 != 0) {
                this2.callback.onError(((EventWrapper) EventWrapper.createFromEvent(new Object[] { attempt },
                        -129239189, 129239189, (int) System.currentTimeMillis()))
                        .createWrapper());
                throw null;
            }
            this2.callback.onError(((EventWrapper) EventWrapper.createFromEvent(new Object[] { attempt },
                    -129239189, 129239189, (int) System.currentTimeMillis()))
                    .createWrapper());
        }
        return null;
    }
}
