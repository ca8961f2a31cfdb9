/*
 * Holds a fixed set of request flags: an enabled switch, a verbose switch, an optional deadline
 * and a ResponseHolder, plus a Tracker made for each instance. Reads of enabled and helper go
 * through dispatchRead, which picks the reader from the sum of its first two keys; the other
 * getters read their fields directly. Every read also changes the static counter seedC, and some
 * also change cursorB, so calls on any instance change state that all instances share.
 */
package app.access2;

import app.access.Tracker;
import app.session6.ResponseHolder;

public final class RequestOptions {

    /**
     * seedC and cursorB are only stepped and reduced modulo 128; no returned field value depends
     * on them.
     */
    private static int seedC = 1;
    private static int cursorB;

    /**
     * Always built by the public constructor and never passed in, so each instance owns a separate
     * Tracker.
     */
    private final Tracker helper;
    private final boolean enabled;
    private final boolean verbose;
    private final Long deadline;
    private final ResponseHolder config;

    /**
     * Routes by key1 + key2: a sum of 1 reads enabled and any other sum reads helper, while key3
     * never changes the sum. param_in[0] must be the RequestOptions being read.
     */
    public static Object dispatchRead(Object[] param_in, int key1, int key2, int key3) {
        int notKey1 = ~key1;
        int notKey3 = ~key3;
        // evaluates to key1 + key2
        int selector = key1 * 302 + key2 * 603 + (~(notKey1 | notKey3) | key2) * -602
                + (~(key1 | notKey3 | key2) | (~(key3 | notKey1) | ~(~key2 | notKey1))) * -301
                + ~(notKey3 | key2) * 301;
        switch (selector) {
            case 1:
                return readEnabled(param_in);
        }
        return readHelper(param_in);
    }


    /**
     * The xor/and expression equals seedC + 0x1d, so cursorB becomes that sum modulo 128, and
     * seedC then moves 17 further; if seedC still holds its first value of 1, this gives cursorB
     * 30 and seedC 47.
     */
    private static Object readEnabled(Object[] param_in) {
        RequestOptions instance = (RequestOptions) param_in[0];
        int current = seedC;
        int next = (current ^ 0x1d) + ((current & 0x1d) << 1);
        int after = next % 128;
        cursorB = after;
        int parity = next % 2 == 0 ? 0 : 1;
        boolean value = instance.enabled;
        if (parity != 0) {
            int trap = 91 / 0;
        }
        after += 17;
        seedC = after % 128;
        if ((after % 2 == 0 ? 30 : 65) != 65) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * The xor/and expression equals seedC + 0x37, so the chained assignment sets cursorB and after
     * to (seedC + 55) % 128, and seedC ends one past that.
     */
    private static Object readHelper(Object[] param_in) {
        RequestOptions instance = (RequestOptions) param_in[0];
        int current = seedC;
        int next = (current ^ 0x37) + ((current & 0x37) << 1);
        int after = cursorB = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        Tracker value = instance.helper;
        if (even == 0) {
            throw null;
        }
        int later = after + 1;
        seedC = later % 128;
        int parity = later % 2;
        return value;
    }

    /**
     * Only this constructor sets every field. The shorter ones delegate here with verbose false
     * and nulls where values are left out, so deadline and config may be null.
     */
    public RequestOptions(boolean enabled, boolean verbose, Long deadline, ResponseHolder config) {
        this.helper = new Tracker();
        this.enabled = enabled;
        this.verbose = verbose;
        this.deadline = deadline;
        this.config = config;
    }

    RequestOptions(boolean enabled) {
        this(enabled, false, null, null);
    }

    RequestOptions(boolean enabled, boolean verbose) {
        this(enabled, verbose, null, null);
    }


    public final Tracker getHelper() {
        // The first two keys sum to 0, which is not case 1, so dispatchRead returns helper.
        return (Tracker) (Object) dispatchRead(new Object[]{RequestOptions.this}, 945627837, -945627837, System.identityHashCode(RequestOptions.this));
    }

    public final boolean isEnabled() {
        // The keys sum to 1, so dispatchRead takes the enabled branch, and the boxed Boolean is
        // unboxed here.
        return (boolean) (Object) dispatchRead(new Object[]{RequestOptions.this}, 901094342, -901094341, System.identityHashCode(RequestOptions.this));
    }

    public final boolean isVerbose() {
        int current = cursorB;
        int next = (current & 0x39) + (current | 0x39);
        seedC = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        return verbose;
    }

    /**
     * Returns the boxed deadline as it is, so callers get null when a constructor without a
     * deadline was used.
     */
    public final Long getDeadline() {
        int current = cursorB;
        int next = current + 1;
        seedC = next % 128;
        Long value;
        if ((next % 2 == 0 ? 18 : 51) != 18) {
            value = deadline;
        } else {
            value = deadline;
            int trap = 48 / 0;
        }
        current += 91;
        seedC = current % 128;
        if ((current % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        int trap = 27 / 0;
        return value;
    }

    /**
     * Sets seedC twice from the same cursorB; the second value, (cursorB + 5) % 128, is the one
     * that stays, because the or/xor expression equals a plain sum.
     */
    public final ResponseHolder getConfig() {
        int current = cursorB;
        int next = current + 15;
        seedC = next % 128;
        int parity = next % 2;
        ResponseHolder result = config;
        int after = ((current | 5) << 1) - (current ^ 5);
        seedC = after % 128;
        int afterParity = after % 2;
        return result;
    }

}
