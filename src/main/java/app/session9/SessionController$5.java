/*
 * Adapts a task's completion or failure to a Callback2. On completion it calls onSuccess. On
 * failure it calls onError with an EventWrapper built from the session. Failure is routed through
 * the static dispatch entry, whose int arguments are ignored, into notifyErrorPath. Either
 * callback call is skipped when the callback is null. The static guard and tempIndex counters are
 * shared by all instances and stepped modulo 128.
 */
package app.session9;

import app.access.EventWrapper;
import app.events.TaskCallback;
import app.session.SessionHandle;
import solretia.Callback2;

// Inner class of SessionController
public final class SessionController$5 implements TaskCallback {
    private static int guard = 1;
    private static int tempIndex;
    private app.session9.SessionController owner;
    private Callback2 callback;
    // ─── static dispatcher ─────────────────────────────────────────────
    public static Object dispatch(Object[] args, int unused1, int unused2,
            int caller) {
        return notifyErrorPath(args);
    }

    SessionController$5(app.session9.SessionController controller,
            Callback2 callback) {
        owner = controller;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        int step = tempIndex + 43;
        guard = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // True only when a callback is present.
        if (  (  callback != null ? 45: 60) ==
                45) {
            callback.onSuccess();
        }
        // Stores guard plus 99 modulo 128, so a guard of 40 gives 11.
        tempIndex = ((guard + 100 - 1) % 128);
    }

    @Override
    public final void onFailure(final SessionHandle session) {
        dispatch(new Object[] { this, session }, 1422752182, -1422752182,
                System.identityHashCode(this));
    }

    private static Object notifyErrorPath(Object[] args) {
        var cp = (app.session9.SessionController$5) args[0];
        var session = (SessionHandle) args[1];
        // The XOR plus shifted-AND sum equals tempIndex + 47. A tempIndex of 100 gives 147, which
        // reduces to 19.
        guard = (((((tempIndex ^ 47) + ((tempIndex & 47) << 1)))
                % 128));
        // Yields 0 only for a non-null callback, which then enters the error branch.
        if ((((cp.callback != null) ? 0 : 1)) == 0) {
            int step = ((guard | 17) << 1) - (guard ^ 17);
            tempIndex = step % 128;
            if (step % 2 != 0) {
                cp.callback.onError(((EventWrapper) EventWrapper.createFromEvent(new Object[] { session },
                        -129239189, 129239189, (int) System.currentTimeMillis()))
                        .createWrapper());
                ((Object) null).hashCode();
                throw null;
            }
            // The session is wrapped through EventWrapper.createFromEvent and createWrapper rather
            // than passed directly.
            cp.callback.onError(((EventWrapper) EventWrapper.createFromEvent(new Object[] { session },
                    -129239189, 129239189, (int) System.currentTimeMillis()))
                    .createWrapper());
            int temp = guard;
            tempIndex = (((temp ^ 17) + ((temp & 17) << 1)) % 128);
        }
        int temp = guard;
        int step = (temp & 33) + (temp | 33);
        tempIndex = step % 128;
        if (step % 2 == 0) {
            return null;
        }
        int trap = 40 / 0;
        return null;
    }
}
