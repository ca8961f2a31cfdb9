/*
 * Tracks one owner's session: its EventType state, a label, an active flag and a GestureState
 * store created with the handle. bind reads a SessionState and marks the handle inactive with
 * state INACTIVE when SessionState.dispatch returns false. It then copies the session's dirty flag
 * into the store's visibility and may ask the store to update its primary item with VISIBLE, LIVE
 * or BOUND. getLabel, isActive, getOwner and setState go through dispatch, whose keys reduce to n
 * + n2 and pick the accessor.
 */
package app.session;

import android.content.Context;

import app.events2.SessionState;
import app.session6.Constants;
import app.session9.SessionController;

/**
 * Session state held for one {@link Config2} owner: an event state, an
 * optional label, an active flag and a {@link GestureState} store.
 */
public final class SessionHandle {

    /** Owner passed in at construction. */
    private final Config2 owner;

    /** Current state; cleared by {@link #reset()}. */
    private EventType state;

    /**
     * Created in the constructor and, being final, never replaced, so getStore returns the same
     * instance for the life of the handle.
     */
    private final GestureState store;

    /** Whether this handle is active. */
    private boolean active;


    /**
     * These counters are separate from the payload classes' and shared by every SessionHandle.
     */
    private static int cycle = 1;
    private static int lastCycle = 0;

    /**
     * Set by configure and cleared to null by setState. getLabel turns null into a zero-length
     * string.
     */
    private String label;

    /** Routes to one of the private accessors, selected by the three keys. */
    public static Object dispatch(Object[] objArray, int n, int n2, int n3) {
        int n4 = ~n;
        int n5 = ~n2;
        // n8 reduces to n + n2 for any n3, as found by checking each bit combination. The callers'
        // keys give getOwner 0, getLabel 1, setState 2 and isActive 3. Any other sum also reaches
        // readOwner.
        int n8 = n * 567 + n2 * -565 + (~(n4 | n2) | ~(n4 | n3)) * -566 + ~(n | n5) * 566 + ~(n4 | n5 | n3) * 566;
        if (n8 == 1) {
            Object t3 = SessionHandle.readLabel(objArray);
            return t3;
        }
        if (n8 == 2) {
            Object t5 = SessionHandle.clearFields(objArray);
            return t5;
        }
        if (n8 == 3) {
            Object t6 = SessionHandle.readActive(objArray);
            return t6;
        }
        Object t7 = SessionHandle.readOwner(objArray);
        return t7;
    }

    public static Object isStart(Object[] objArray, int n, int n2, int n3) {
        // Forwards the keys unchanged, so the same sums select the same accessors.
        return dispatch(objArray, n, n2, n3);
    }

    /**
     * state and label start null, and active starts true.
     */
    public SessionHandle(Config2 config2) {
        this.owner = config2;
        this.active = true;
        this.store = new GestureState();
    }

    private static Object clearFields(Object[] objArray) {
        int n = lastCycle;
        int n2 = ((n | 89) << 1) - (n ^ 89);
        cycle = n2 % 128;
        boolean bl = n2 % 2 == 0;
        SessionHandle sessionHandle = (SessionHandle)objArray[0];
        // Index 1 is the new state, and null is accepted.
        EventType eventType = (EventType)objArray[1];
        if (bl) {
            sessionHandle.active = true;
        } else {
            sessionHandle.active = false;
        }
        sessionHandle.state = eventType;
        // Changing state this way discards any label set earlier by configure.
        sessionHandle.label = null;
        int n3 = cycle + 59;
        lastCycle = n3 % 128;
        if (n3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Stores state and label exactly as given. Unlike setState, it keeps the supplied label
     * instead of clearing it.
     */
    public final void configure(EventType eventType, String string) {
        int n = lastCycle;
        int n2 = n + 121;
        cycle = n2 % 128;
        boolean bl = n2 % 2 != 0;
        if (bl) {
            this.active = false;
        } else {
            this.active = true;
        }
        this.state = eventType;
        this.label = string;
        lastCycle = (cycle + 87) % 128;
    }

    public final void bind(Context context, SessionController sessionController, SessionState sessionState) {
        int n = cycle;
        int n2 = (n + 24) - 1;
        lastCycle = n2 % 128;
        boolean bl = n2 % 2 != 0;
        // A false result marks the handle inactive and forces the state to INACTIVE. A true result
        // leaves active and state untouched. The visibility step below runs in both cases.
        boolean bl2 = (Boolean)SessionState.dispatch(new Object[]{sessionState}, -1320568388, 1320568390, System.identityHashCode(sessionState));
        if (!bl2) {
            this.active = false;
            int n3 = lastCycle;
            int n4 = (n3 ^ 121) + ((n3 & 121) << 1);
            cycle = n4 % 128;
            this.state = EventType.INACTIVE;
        }
        // The store's visibility follows the session's dirty flag, not isVisible, and is set
        // before any primary-item update.
        this.store.setVisible(sessionState.isDirty());
        // Order matters: a visible session always gets VISIBLE. Otherwise a ready handler gets
        // LIVE; failing that, BOUND, unless neither the handler nor the session is active.
        if (!sessionState.isVisible()) {
            boolean bl5 = sessionState.getHandler().isReady();
            if (bl5) {
                lastCycle = (cycle + 117) % 128;
                this.store.updatePrimaryItem(context, sessionController, Constants.LIVE);
                lastCycle = (cycle + 49) % 128;
                return;
            }
            // This point is reached only when the handler is not ready.
            boolean bl7 = !sessionState.getHandler().isActive();
            if (bl7) {
                int n12 = cycle;
                int n15 = ((n12 | 33) << 1) - (n12 ^ 33);
                lastCycle = n15 % 128;
                // When both the handler and the session are inactive, the method returns without
                // touching the primary item.
                boolean bl9 = !sessionState.isActive();
                if (bl9) {
                    return;
                }
            }
            // Reached when the handler is active or, failing that, the session is active.
            this.store.updatePrimaryItem(context, sessionController, Constants.BOUND);
            return;
        }
        int n5 = lastCycle;
        int n6 = (n5 & 89) + (n5 | 89);
        cycle = n6 % 128;
        // This is the VISIBLE path, and the handler is not consulted here.
        this.store.updatePrimaryItem(context, sessionController, Constants.VISIBLE);
    }

    private static Object readOwner(Object[] objArray) {
        SessionHandle sessionHandle = (SessionHandle)objArray[0];
        int n = lastCycle;
        int n2 = (n ^ 21) + ((n & 21) << 1);
        cycle = n2 % 128;
        boolean bl = n2 % 2 == 0;
        // Returns the owner passed to the constructor. The field is final, so the owner never
        // changes.
        Config2 config2 = sessionHandle.owner;
        if (bl) {
            throw null;
        }
        lastCycle = (cycle + 117) % 128;
        return config2;
    }

    public final GestureState getStore() {
        int n = cycle + 33;
        lastCycle = n % 128;
        GestureState gestureState = this.store;
        int n1 = lastCycle;
        int n2 = ((n1 | 35) << 1) - (n1 ^ 35);
        cycle = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
        return gestureState;
    }

    private static Object readActive(Object[] objArray) {
        SessionHandle sessionHandle = (SessionHandle)objArray[0];
        int n = lastCycle;
        int n3 = (n & 77) + (n | 77);
        cycle = n3 % 128;
        boolean bl = n3 % 2 == 0;
        // Returned boxed as a Boolean, which isActive unboxes.
        boolean bl2 = sessionHandle.active;
        if (bl) {
            int n4 = 46 / 0;
        }
        lastCycle = (cycle + 73) % 128;
        return bl2;
    }

    public final EventType getState() {
        int n = cycle;
        int n2 = (n + 36) - 1;
        lastCycle = n2 % 128;
        boolean bl = n2 % 2 != 0;
        // Null until setState, configure or bind assigns it, and null again after reset.
        EventType eventType = this.state;
        int n3 = (n & 101) + (n | 101);
        lastCycle = n3 % 128;
        boolean bl2 = n3 % 2 != 0;
        return eventType;
    }

    private static Object readLabel(Object[] objArray) {
        SessionHandle sessionHandle = (SessionHandle)objArray[0];
        int n = cycle;
        int n2 = ((n | 97) << 1) - (n ^ 97);
        lastCycle = n2 % 128;
        boolean bl = n2 % 2 != 0;
        String string = sessionHandle.label;
        if (bl) {
            throw null;
        }
        // A null label yields a zero-length interned string instead of null.
        boolean bl2 = string == null;
        if (bl2) {
            int n4 = lastCycle;
            int n5 = ((n4 | 1) << 1) - (1 ^ n4);
            cycle = n5 % 128;
            boolean bl3 = n5 % 2 != 0;
            char[] cArray = new char[0];
            String string2 = new String(cArray).intern();
            if (bl3) {
                return string2;
            }
            int n6 = 53 / 0;
            return string2;
        }
        cycle = (lastCycle + 5) % 128;
        return string;
    }

    /**
     * Both branches do the same work: set active to true, clear state, then pass the store to
     * GestureState.dispatch with keys that add to 0. The label and owner are kept.
     */
    public final void reset() {
        int n = cycle;
        int n2 = n + 107;
        lastCycle = n2 % 128;
        boolean bl = n2 % 2 != 0;
        if (bl) {
            this.active = true;
            this.state = null;
            Object[] objectArray = new Object[]{this.store};
            GestureState.dispatch(objectArray, 1180266472, -1180266472, System.identityHashCode(objectArray[0]));
        } else {
            this.active = true;
            this.state = null;
            Object[] objectArray = new Object[]{this.store};
            GestureState.dispatch(objectArray, 1180266472, -1180266472, System.identityHashCode(objectArray[0]));
        }
        int n4 = cycle;
        int n5 = n4 + 21;
        lastCycle = n5 % 128;
        boolean bl2 = n5 % 2 != 0;
    }

    public final String getLabel() {
        // The keys add to 1, which selects readLabel.
        String string = (String)SessionHandle.dispatch(new Object[]{this}, 881357095, -881357094, System.identityHashCode(this));
        return string;
    }

    public final boolean isActive() {
        // The keys add to 3, which selects readActive.
        boolean bl = (Boolean)SessionHandle.dispatch(new Object[]{this}, 351475044, -351475041, System.identityHashCode(this));
        return bl;
    }

    public final Config2 getOwner() {
        // The keys add to 0, which selects readOwner.
        Config2 config2 = (Config2)SessionHandle.dispatch(new Object[]{this}, 1134782314, -1134782314, System.identityHashCode(this));
        return config2;
    }

    public final void setState(EventType eventType) {
        // The keys add to 2, which selects clearFields. That helper also sets label to null.
        SessionHandle.dispatch(new Object[]{this, eventType}, -1257904859, 1257904861, System.identityHashCode(this));
    }
}
