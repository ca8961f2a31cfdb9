/*
 * Reacts to list-loader events for a session and reports them to a ResultListener2. Removal
 * notifies the listener with null. Addition goes through the static dispatch entry, which wraps
 * the session in an EventWrapper and reports that instead. On both paths, when the session's store
 * is enabled, the SessionController singleton's gate is released before the listener is told. The
 * static guard and tempIndex counters are shared by every instance and are stepped modulo 128.
 */
package app.session9;

import app.access.EventWrapper;
import app.loader2.ListLoader;
import app.session.SessionHandle;
import solretia.ResultListener2;

// Inner class of SessionController
public final class SessionController$3 implements ListLoader.Listener {
    /**
     * Both counters stay within 0 to 127, because every update adds a non-negative amount and then
     * reduces modulo 128.
     */
    private static int guard = 1;
    private static int tempIndex;

    private app.session9.SessionController owner;
    private ResultListener2 listener;
    // ─── static dispatcher ─────────────────────────────────────────────
    public static Object dispatch(Object[] args, int unused1,
            int unused2, int callerId) {
        // Only args is read. It must hold this listener at index 0 and the session at index 1, as
        // onItemAdded builds it.
        return dispatchResult(args);
    }

    SessionController$3(app.session9.SessionController controller,
            ResultListener2 res) {
        owner = controller;
        listener = res;
    }

    @Override
    public final void onItemRemoved(final SessionHandle session) {
        // This equals guard + 73 modulo 128. For guard 1, (1|73)<<1 is 146, and subtracting 1^73,
        // which is 72, gives 74.
        tempIndex = (((((guard | 73) << 1) - (guard ^ 73)) % 128));
        // The ternary reduces to isEnabled(), because 55 differs from 24 only when the store is
        // enabled.
        if (  (  session.getStore().isEnabled() ? 55: 24) != 24) {
            guard = (((tempIndex + 94) - 1) % 128);
            app.session9.SessionController.getInstance();
            app.session9.SessionController.releaseGate();
            int temp = tempIndex;
            guard = (((((temp ^ 85) + ((temp & 85) << 1)) % 128)));
        }
        // Removal reports a null result whatever the store state.
        listener.onResult((Object) null);
        int temp = tempIndex;
        int step = (temp & 101) + (temp | 101);
        guard = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
    }

    private static Object dispatchResult(Object[] args) {
        var this2 = (app.session9.SessionController$3) args[0];
        var session = (SessionHandle) args[1];
        tempIndex = ((guard & 99) + (guard | 99)) % 128;
        // This is the same test as in onItemRemoved and is true only when the store is enabled.
        if ((session.getStore().isEnabled() ? 21 : 86) != 86) {
            int step = ((guard | 93) << 1) - (guard ^ 93);
            tempIndex = step % 128;
            if (step % 2 != 0) {
                app.session9.SessionController.getInstance();
                app.session9.SessionController.releaseGate();
                throw null;
            }
            app.session9.SessionController.getInstance();
            app.session9.SessionController.releaseGate();
            int temp = tempIndex;
            guard = (((temp & 47) + (temp | 47)) % 128);
        }
        this2.listener.onResult(((EventWrapper) EventWrapper.createFromEvent(new Object[] { session },
                -129239189, 129239189, (int) System.currentTimeMillis()))
                .createWrapper());
        int step = (guard & 87) + (guard | 87);
        tempIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final void onItemAdded(final SessionHandle session) {
        dispatch(new Object[] { this, session }, 1508779551, -1508779551,
                System.identityHashCode(this));
    }
}
