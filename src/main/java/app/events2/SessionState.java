/*
 * Holds the state of a session: a handler, a Playback controller, a list of UserProfile items and
 * the ready, active, dirty and visible flags. Some accessors read or write their field directly.
 * The rest put this, and any new value, into an Object array for the static dispatch method, which
 * routes them by the mixed arguments to one read or write helper. Every path updates the static
 * counters counterA and counterB, which all instances share and which stay within 0 to 127 through
 * modulo 128.
 */
package app.events2;

import app.error.UserProfile;
import java.util.Collections;
import java.util.List;

public final class SessionState {
    private EventTracker handler;
    private boolean ready;
    private boolean active;
    private boolean dirty;
    private Playback controller;
    /**
     * Starts as Collections.emptyList(), so getItems returns a non-null, immutable empty list
     * until setItems is called; adding to that default throws UnsupportedOperationException.
     */
    private List<UserProfile> items = Collections.emptyList();
    private boolean visible;

    /**
     * Static and shared across all SessionState instances. Each write is a sum modulo 128 of
     * non-negative values, so both stay within 0 to 127.
     */
    private static int counterB = 1;
    private static int counterA = 0;

    /**
     * Routes to the accessor selected by the mixed arguments.
     */
    public static Object dispatch(Object[] args, int in, int op, int obj) {
        int notIn = ~in;
        int notObj = ~obj;
        int opOnly = ~(~op | obj);
        Object result;
        // Values 1 to 6 each select one accessor: 1 writes active, 2 reads ready, 3 stores the
        // controller, 4 reads items, 5 writes visible and 6 writes handler. Any other value reads
        // controller. args[0] must be a SessionState, and the writers also need args[1].
        switch (in * -574 + op * -574 + (~(notIn | notObj) | opOnly) * 1150 + (~(op | notObj) | opOnly) * -575
                + (~(in | notObj) | ~(notIn | obj)) * 575) {
            case 1:
                result = writeActive(args);
                break;
            case 2:
                result = readReady(args);
                break;
            case 3: {
                SessionState state = (SessionState) args[0];
                // Casting null succeeds, so a null controller is stored as given.
                Playback controller = (Playback) args[1];
                int base = counterB;
                counterA = (base + 97) % 128;
                state.controller = controller;
                counterA = (base + 117) % 128;
                result = null;
                break;
            }
            case 4:
                result = readItems(args);
                break;
            case 5:
                result = writeVisible(args);
                break;
            case 6:
                result = writeHandler(args);
                break;
            default:
                result = readController(args);
                break;
        }
        return result;
    }

    private static Object readController(Object[] objects) {
        SessionState state = (SessionState) objects[0];
        int base = counterA;
        counterB = (base + 123) % 128;
        // The stored controller is returned as is; it stays null until setController stores one.
        Playback a = state.controller;
        int step = base + 125;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return a;
    }

    public final void setController(Playback controller) {
        // The new controller travels as args[1] and the case-3 branch reads it from there.
        dispatch(new Object[]{this, controller}, 1492218035, -1492218032, System.identityHashCode(this));
    }

    public final Playback getController() {
        return (Playback) dispatch(new Object[]{this}, 1143503338, -1143503338, System.identityHashCode(this));
    }

    public final EventTracker getHandler() {
        int base = counterA;
        counterB = (base + 111) % 128;
        // Read directly from the field, without dispatch; it is null until setHandler is called.
        EventTracker a = this.handler;
        int step = base + 113;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return a;
    }

    public final void setHandler(EventTracker handler) {
        dispatch(new Object[]{this, handler}, 1447899481, -1447899475, System.identityHashCode(this));
    }

    private static Object writeHandler(Object[] objects) {
        SessionState state = (SessionState) objects[0];
        // As with the controller, a null handler passes the cast and is stored.
        EventTracker handler = (EventTracker) objects[1];
        int next = counterA + 67;
        int low = next % 128;
        counterB = low;
        state.handler = handler;
        int step = low + 41;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    public final boolean isReady() {
        return (boolean) dispatch(new Object[]{this}, -1320568388, 1320568390, System.identityHashCode(this));
    }

    private static Object readReady(Object[] objects) {
        SessionState state = (SessionState) objects[0];
        int next = counterA + 35;
        counterB = next % 128;
        // ready defaults to false until setReady is called.
        boolean a = state.ready;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
        return a;
    }

    public final void setReady(boolean ready) {
        int next = counterB + 97;
        int low = next % 128;
        counterA = low;
        // setReady writes the field directly, while isReady reads it through dispatch.
        this.ready = ready;
        int step = low + 69;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public final boolean isDirty() {
        int base = counterA;
        counterB = (base + 21) % 128;
        boolean a = this.dirty;
        // Both writes start from the same base, so only the second one counts: with counterA at 0,
        // counterB ends at 99.
        counterB = (base + 99) % 128;
        return a;
    }

    public final void setDirty(boolean dirty) {
        int base = counterB;
        int next = base + 31;
        counterA = next % 128;
        if (next % 2 != 0) {
            this.dirty = dirty;
            throw null;
        }
        // dirty gets the argument on both paths through this method.
        this.dirty = dirty;
        base += 51;
        counterA = base % 128;
    }

    public final boolean isVisible() {
        int base = counterB;
        counterA = (base + 57) % 128;
        boolean a = this.visible;
        int step = base + 91;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return a;
    }

    public final void setVisible(boolean visible) {
        // The boolean is boxed into the Object array as a Boolean, and writeVisible unboxes it.
        dispatch(new Object[]{this, visible}, -644864449, 644864454, System.identityHashCode(this));
    }

    private static Object writeVisible(Object[] objects) {
        SessionState state = (SessionState) objects[0];
        // Unboxing requires args[1] to be a non-null Boolean.
        boolean visible = (Boolean) objects[1];
        int next = counterB + 31;
        int low = next % 128;
        counterA = low;
        state.visible = visible;
        int step = low + 71;
        counterB = step % 128;
        if (step % 2 == 0) {
            int trap = 26 / 0;
        }
        return null;
    }

    public final List<UserProfile> getItems() {
        // The cast from Object is unchecked; the list is returned exactly as it was stored.
        return (List<UserProfile>) dispatch(new Object[]{this}, -800930503, 800930507, System.identityHashCode(this));
    }

    private static Object readItems(Object[] objects) {
        SessionState state = (SessionState) objects[0];
        int base = counterA;
        counterB = (base + 77) % 128;
        List<UserProfile> a = state.items;
        int step = base + 51;
        counterB = step % 128;
        if (step % 2 != 0) {
            return a;
        }
        int trap = 28 / 0;
        return a;
    }

    public final void setItems(List<UserProfile> items) {
        int base = counterB;
        int next = base + 61;
        counterA = next % 128;
        if (next % 2 != 0) {
            this.items = items;
            ((Object) null).hashCode();
            throw null;
        }
        // Stores the caller's list reference itself, so later changes to that list show through
        // getItems, and null replaces the empty default.
        this.items = items;
        base += 77;
        counterA = base % 128;
        if (base % 2 != 0) {
            int trap = 63 / 0;
        }
    }

    public final boolean isActive() {
        // counterB becomes counterA plus 13, modulo 128; active itself is read directly.
        counterB = (counterA + 13) % 128;
        boolean a = this.active;
        System.identityHashCode(this);
        System.identityHashCode(this);
        return a;
    }

    public final void setActive(boolean active) {
        // The new value travels boxed as args[1].
        dispatch(new Object[]{this, active}, 1893115195, -1893115194, System.identityHashCode(this));
    }

    private static Object writeActive(Object[] objects) {
        SessionState a = (SessionState) objects[0];
        boolean active = (Boolean) objects[1];
        // Opaque predicate over the identity hash; the trap branch guards against tampering.
        int hash = System.identityHashCode(a);
        // invertedHash equals ~hash, because ANDing with ~0 and ORing with 0xffffffff leave their
        // operands unchanged.
        int invertedHash = ~(hash & ~0) & (hash | 0xffffffff);
        int lowMix = 0xd11657b ^ invertedHash | 0xd11657b & invertedHash;
        int invertedLowMix = (lowMix | 0xffffffff) & ~(lowMix & ~0);
        int highNor = ~(0xd2cbdcff ^ hash | 0xd2cbdcff & hash);
        int partial = -125177137 - ~((invertedLowMix & highNor | invertedLowMix ^ highNor) * 333) - 1;
        int hashOrLow = hash & 0xd11657b | 0xd11657b ^ hash;
        int invertedOrHigh = invertedHash | 0xd2cbdcff;
        int scaled = (~hashOrLow & ~0 | hashOrLow & 0 | (invertedOrHigh | 0xffffffff) & ~(invertedOrHigh & ~0)) * 333;
        int left = (partial & scaled) + (scaled | partial);
        // The identity hash of an object stays the same for its lifetime, so rehash equals hash.
        int rehash = System.identityHashCode(a);
        // Like invertedHash, this is simply ~rehash.
        int invertedRehash = rehash & 0 | ~rehash & ~0;
        int midNor = ~(0x3ff64556 ^ invertedRehash | 0x3ff64556 & invertedRehash);
        int midMix = midNor & 0x881 | midNor ^ 0x881;
        int invertedOrTop = invertedRehash | 0xeeddb77a;
        int notInvertedOrTop = (invertedOrTop | 0xffffffff) & ~(invertedOrTop & ~0);
        int midScaled = (notInvertedOrTop & midMix | midMix ^ notInvertedOrTop) * 464;
        int shifted = (0x8f21acf3 ^ midScaled) + ((midScaled & 0x8f21acf3) << 1);
        int wideScaled = -(-((0x11224885 & rehash | rehash ^ 0x11224885 | 0x3ff64556) * -464));
        int sum = (shifted ^ wideScaled) + ((wideScaled & shifted) << 1);
        int rehashOrTop = rehash & 0xeeddb77a | 0xeeddb77a ^ rehash;
        int notRehashOrTop = ~rehashOrTop & ~0 | rehashOrTop & 0;
        int lowScaled = (notRehashOrTop & 0x881 | 0x881 ^ notRehashOrTop) * 464;
        // Both branches assign active, so the field gets the argument whatever this comparison
        // gives.
        if (left > (sum & lowScaled) + (lowScaled | sum)) {
            a.active = active;
        } else {
            a.active = active;
            int trap = 3 / 0;
        }
        // counterA is derived from counterB after the store.
        counterA = (counterB + 101) % 128;
        return null;
    }
}
