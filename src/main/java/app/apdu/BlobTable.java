/*
 * Serves fixed two-byte status words, each returned as a clone of a private static array, so
 * callers can change their copy without touching the table. Three words (no error, wrong data,
 * wrong length) and the instance's equals, hashCode and finalize go through dispatch, which picks
 * a handler from key1 + key2; the other words are read directly. Each accessor and dispatch
 * handler also steps the static counters cursor and cursorCopy, and no returned value depends on
 * them. Instances compare and hash by identity, print with Object's toString and cannot be cloned.
 */
package app.apdu;

/** Two-byte status words; each accessor returns a fresh copy. */
public class BlobTable {

    /**
     * Every update reduces cursor and cursorCopy modulo 128, and the values added are positive, so
     * both stay between 0 and 127.
     */
    private static int cursor = 1;

    /**
     * Signed Java byte literals, where a negative value is a byte with its high bit set; the
     * arrays leave the class only through clone().
     */
    private static final byte[] swNoError = {-112, 0};
    private static final byte[] swClaNotSupported = {110, 0};
    private static final byte[] swInsNotSupported = {109, 0};
    private static final byte[] swWrongData = {106, -128};
    private static final byte[] swWrongLength = {103, 0};
    private static final byte[] swIncorrectP1P2 = {106, -122};
    private static final byte[] swFileNotFound = {106, -126};
    private static final byte[] swDataInvalid = {105, -124};
    private static final byte[] swConditionsNotSatisfied = {105, -123};

    private static int cursorCopy;

    static {
        // (1 & 0x65) + (1 | 0x65) is 1 + 101, so cursorCopy starts at 102.
        int start = (1 & 0x65) + (1 | 0x65);
        cursorCopy = start % 128;
        int parity = start % 2;
    }

    /**
     * Selects by key1 + key2, and key3 never changes the sum: 1 gives no error, 2 wrong data, 3
     * equals, 4 hashCode and 5 wrong length, while any other sum runs Object's finalize on
     * param_in[0] and returns null. Handlers that need an instance expect it in param_in[0], and
     * equals expects the other object in param_in[1].
     */
    public static Object dispatch(Object[] param_in, int key1, int key2, int key3) {
        try {
            int notKey1 = ~key1;
            int notKey3 = ~key3;
            int key2Only = ~(~key2 | key3);
            // evaluates to key1 + key2
            int selector = key1 * -574 + key2 * -574 + (~(notKey1 | notKey3) | key2Only) * 1150
                    + (~(key2 | notKey3) | key2Only) * -575
                    + (~(key1 | notKey3) | ~(notKey1 | key3)) * 575;
            switch (selector) {
                case 1:
                    return copyNoError(param_in);
                case 2:
                    return copyWrongData(param_in);
                case 3:
                    return equalsOf(param_in);
                case 4:
                    return hashCodeOf(param_in);
                case 5:
                    return copyWrongLength(param_in);
                default: {
                    // Reached from finalize, whose keys sum to 0.
                    BlobTable instance = (BlobTable) param_in[0];
                    int next = cursorCopy + 96 - 1;
                    cursor = next % 128;
                    int parity = next % 2;
                    instance.superFinalize();
                    int after = cursor + 6 - 1;
                    cursorCopy = after % 128;
                    int afterParity = after % 2;
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one from superFinalize, leaves through rethrow
            // unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * cursorCopy becomes (cursor + 95) % 128 and cursor then becomes (cursorCopy + 109) % 128; for
     * example, cursor 1 gives cursorCopy 96 and then cursor 77.
     */
    private static Object copyNoError(Object[] param_in) {
        int next = cursor + 96 - 1;
        cursorCopy = next % 128;
        if ((next % 2 != 0 ? 35 : 4) != 4) {
            byte[] copy = swNoError.clone();
            ((Object) null).hashCode();
            throw null;
        }
        byte[] copy = swNoError.clone();
        int after = cursorCopy + 109;
        cursor = after % 128;
        int parity = after % 2;
        return copy;
    }

    /**
     * The and/or expression equals cursor + 0x23, so cursorCopy ends as (cursor + 35) % 128.
     */
    private static Object copyWrongData(Object[] param_in) {
        int next = cursor + 120 - 1;
        cursorCopy = next % 128;
        int parity = next % 2;
        byte[] copy = swWrongData.clone();
        int current = cursor;
        int after = (current & 0x23) + (current | 0x23);
        cursorCopy = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return copy;
        }
        int trap = 45 / 0;
        return copy;
    }

    /**
     * Both xor/and sums read cursor, which this method never writes, so only the second one,
     * (cursor + 0x25) % 128, stays in cursorCopy.
     */
    private static Object copyWrongLength(Object[] param_in) {
        int current = cursor;
        int next = (current ^ 0x5b) + ((current & 0x5b) << 1);
        cursorCopy = next % 128;
        int parity = next % 2;
        byte[] copy = swWrongLength.clone();
        int later = cursor;
        int after = (later ^ 0x25) + ((later & 0x25) << 1);
        cursorCopy = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return copy;
        }
        int trap = 21 / 0;
        return copy;
    }

    /**
     * Read directly rather than through dispatch. The and/or sum is cursor + 0x1d, and the later
     * xor/and sum, cursor + 3, is the value that stays in cursorCopy.
     */
    public static byte[] claNotSupported() {
        int current = cursor;
        int next = (current & 0x1d) + (current | 0x1d);
        cursorCopy = next % 128;
        byte[] copy;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            copy = swClaNotSupported.clone();
        } else {
            copy = swClaNotSupported.clone();
            int trap = 90 / 0;
        }
        int later = cursor;
        int after = (later ^ 3) + ((later & 3) << 1);
        cursorCopy = after % 128;
        if ((after % 2 != 0 ? 74 : 67) != 67) {
            ((Object) null).hashCode();
            throw null;
        }
        return copy;
    }

    /**
     * Unlike most accessors, this one reads cursorCopy and writes cursor, ending with (cursorCopy
     * + 0x53) % 128.
     */
    public static byte[] insNotSupported() {
        int current = cursorCopy;
        int next = (current & 0x71) + (current | 0x71);
        cursor = next % 128;
        int parity = next % 2;
        byte[] copy = swInsNotSupported.clone();
        int later = cursorCopy;
        int after = (later ^ 0x53) + ((later & 0x53) << 1);
        cursor = after % 128;
        if ((after % 2 == 0 ? 29 : 78) != 29) {
            return copy;
        }
        int trap = 92 / 0;
        return copy;
    }

    /**
     * An instance method, unlike the other status-word accessors, so callers need a BlobTable
     * object; cursor ends as (cursorCopy + 0x3b) % 128.
     */
    public byte[] incorrectP1P2() {
        int next = cursorCopy + 61;
        cursor = next % 128;
        int parity = next % 2;
        byte[] copy = swIncorrectP1P2.clone();
        int current = cursorCopy;
        int after = (current ^ 0x3b) + ((current & 0x3b) << 1);
        cursor = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            int trap = 57 / 0;
        }
        return copy;
    }

    /**
     * cursorCopy is set to (cursor + 125) % 128 and then feeds cursor as (cursorCopy + 0x71) %
     * 128.
     */
    public static byte[] fileNotFound() {
        int next = cursor + 126 - 1;
        cursorCopy = next % 128;
        int parity = next % 2;
        byte[] copy = swFileNotFound.clone();
        int current = cursorCopy;
        int after = (current & 0x71) + (current | 0x71);
        cursor = after % 128;
        if ((after % 2 == 0 ? 79 : 85) == 79) {
            throw null;
        }
        return copy;
    }

    /**
     * ((c | k) << 1) - (c ^ k) equals c + k, so after cursorCopy takes cursor + 35, cursor ends as
     * (cursorCopy + 0x37) % 128.
     */
    public static byte[] conditionsNotSatisfied() {
        int next = cursor + 35;
        cursorCopy = next % 128;
        int parity = next % 2;
        byte[] copy = swConditionsNotSatisfied.clone();
        int current = cursorCopy;
        int after = ((current | 0x37) << 1) - (current ^ 0x37);
        cursor = after % 128;
        if ((after % 2 == 0 ? 31 : 35) != 35) {
            int trap = 87 / 0;
        }
        return copy;
    }

    /**
     * Writes cursorCopy twice from cursor, first as cursor + 0xd and finally as cursor + 5, both
     * modulo 128.
     */
    public static byte[] dataInvalid() {
        int current = cursor;
        int next = ((current | 0xd) << 1) - (current ^ 0xd);
        cursorCopy = next % 128;
        if ((next % 2 != 0 ? 68 : 58) == 68) {
            byte[] copy = swDataInvalid.clone();
            ((Object) null).hashCode();
            throw null;
        }
        byte[] copy = swDataInvalid.clone();
        int later = cursor;
        int after = (later ^ 5) + ((later & 5) << 1);
        cursorCopy = after % 128;
        if ((after % 2 != 0 ? 25 : 30) != 30) {
            throw null;
        }
        return copy;
    }

    /**
     * Returns Object's identity hash through superHashCode, boxed for dispatch and unboxed again
     * by hashCode.
     */
    private static Object hashCodeOf(Object[] param_in) {
        BlobTable instance = (BlobTable) param_in[0];
        int next = cursor + 12 - 1;
        cursorCopy = next % 128;
        if ((next % 2 != 0 ? 12 : 41) != 41) {
            instance.superHashCode();
            ((Object) null).hashCode();
            throw null;
        }
        int hashCode = instance.superHashCode();
        int current = cursorCopy;
        int after = (current & 0x75) + (current | 0x75);
        cursor = after % 128;
        int parity = after % 2;
        return hashCode;
    }

    /**
     * Uses Object.equals, so two BlobTable objects are equal only when they are the same instance,
     * and a null obj gives false.
     */
    private static Object equalsOf(Object[] param_in) {
        BlobTable instance = (BlobTable) param_in[0];
        Object obj = param_in[1];
        int current = cursor;
        int next = (current & 0x39) + (current | 0x39);
        cursorCopy = next % 128;
        if ((next % 2 != 0 ? 63 : 44) != 44) {
            instance.superEquals(obj);
            throw null;
        }
        return instance.superEquals(obj);
    }


    @Override
    protected final void finalize() throws Throwable {
        // The keys sum to 0, the default case, which runs Object's finalize after its counter
        // steps.
        dispatch(new Object[]{BlobTable.this}, 662208348, -662208348, System.identityHashCode(BlobTable.this));
    }


    @Override
    public final boolean equals(Object obj) {
        // The keys sum to 3, and the array carries obj as its second element for equalsOf.
        return (boolean) dispatch(new Object[]{BlobTable.this, obj}, 1199366160, -1199366157, System.identityHashCode(BlobTable.this));
    }

    @Override
    public final int hashCode() {
        // The keys sum to 4, which routes to hashCodeOf.
        return (int) dispatch(new Object[]{BlobTable.this}, 1068462669, -1068462665, System.identityHashCode(BlobTable.this));
    }

    @Override
    public final String toString() {
        // Returns Object's toString, the class name and hex hash code; the counter steps around it
        // do not change the text.
        int current = cursorCopy;
        int next = ((current | 5) << 1) - (current ^ 5);
        cursor = next % 128;
        int parity = next % 2;
        String result = super.toString();
        int after = cursor + 108 - 1;
        cursorCopy = after % 128;
        if ((after % 2 != 0 ? 12 : 95) != 95) {
            int trap = 87 / 0;
        }
        return result;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Always refuses, and the method is final, so no BlobTable can be copied through clone,
        // not even by a subclass.
        throw new CloneNotSupportedException();
    }

    public static byte[] wrongLength() {
        // The keys sum to 5. The third argument, a truncated clock value, has no effect on the
        // route.
        return (byte[]) dispatch(new Object[]{}, -1137027069, 1137027074, (int) System.currentTimeMillis());
    }

    public static byte[] noError() {
        // The keys sum to 1, which routes to copyNoError.
        return (byte[]) dispatch(new Object[]{}, 1984532954, -1984532953, (int) System.currentTimeMillis());
    }

    public static byte[] wrongData() {
        // The keys sum to 2, which routes to copyWrongData.
        return (byte[]) dispatch(new Object[]{}, 1092432250, -1092432248, (int) System.currentTimeMillis());
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original Throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

    /**
     * These helpers let the static dispatch handlers reach Object's implementations, which the
     * final overrides hide.
     */
    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object obj) {
        return super.equals(obj);
    }
}
