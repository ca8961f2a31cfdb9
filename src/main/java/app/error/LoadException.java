package app.error;

import app.flow.Mode;

/**
 * Exception carrying a {@link Mode}; its message is the mode's name.
 */
public final class LoadException extends Exception {
    private static int counter = 1;
    private static int seed;
    private final Mode errorCode;

    public LoadException(Mode mode) {
        // mode must be non-null, since name() is called on it.
        super(mode.name());
        this.errorCode = mode;
    }

    public final Mode getErrorCode() {
        // parity counter; an even value aborts the call
        int base = seed;
        // Equals base + 0x69, so seed 0 gives 105.
        int i = ((base | 0x69) << 1) - (base ^ 0x69);
        counter = i % 128;
        int parity = i % 2;
        Mode mode = this.errorCode;
        int next = base + 101;
        counter = next % 128;
        // seed is never assigned in this class, so next is always 101 and the mode is returned.
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mode;
    }
}
