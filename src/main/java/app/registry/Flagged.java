/*
 * Holds a boolean fixed at construction and lets subclasses test it or demand it. isFlagSet reads
 * the value through the static readFlag, and requireFlag turns a false value into an exception;
 * both also step the shared static counters.
 */
package app.registry;

import app.session9.StoreLoadException;

public abstract class Flagged<T> {
    Flagged(boolean flag) {
        this.flag = flag;
    }

    final boolean isFlagSet() {
        return (boolean) readFlag(new Object[] { this }, 1821992041, -1821992041, System.identityHashCode(this));
    }

    /**
     * Throws StoreLoadException with message if the flag was false at construction; the counters
     * are stepped before the check either way.
     */
    final void requireFlag(String message) throws StoreLoadException {
        int base = counter;
        int next = ((base | 0x61) << 1) - (base ^ 0x61);
        flagIndex = next % 128;
        if (!this.isFlagSet()) {
            throw new StoreLoadException(message);
        }
        int current = flagIndex;
        int after = ((current | 0x57) << 1) - (current ^ 0x57);
        counter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    private static int flagIndex = 1;
    private static int counter = 0;

    /**
     * Only args[0] is used, and it must be a Flagged or the cast fails.
     */
    public static Object readFlag(Object[] args, int constA, int constB, int hash) {
        Flagged<?> instance = (Flagged<?>) args[0];

        int current = counter;
        int next = (current ^ 5) + ((current & 5) << 1);
        flagIndex = next % 128;

        boolean flagValue = instance.flag;

        int after = (flagIndex & 3) + (flagIndex | 3);
        counter = after % 128;

        return flagValue;
    }

    private final boolean flag;
}
