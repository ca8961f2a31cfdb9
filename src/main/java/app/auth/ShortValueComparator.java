/*
 * Orders BiometricSession objects by the version of each side's primary Ledger state and, when the
 * versions tie, by their AuthMethod options. compare packs itself and both arguments into an array
 * and passes it to compareWith. compareWith hands the array to compareArgs, which casts the
 * arguments and calls compareStates. With equal versions, a first session with ALTERNATE against
 * one with DEFAULT is placed earlier.
 */
package app.auth;

import app.crypto4.Ledger;

import java.util.Comparator;

public final class ShortValueComparator implements Comparator {
    private static int version = 1;
    private static int lastSlot;
    private final boolean descending;

    /**
     * The three integers are ignored; args must hold the comparator followed by the two objects
     * being compared.
     */
    public static Object compareWith(Object[] args, int i, int i2, int i3) {
        return compareArgs(args);
    }

    private static Object compareArgs(Object[] args) {
        ShortValueComparator comparator = (ShortValueComparator) args[0];
        Object first = args[1];
        Object second = args[2];
        int current = version;
        int i1 = ((current | 0x4d) << 1) - (current ^ 0x4d);
        lastSlot = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 0;
        // Both objects must be BiometricSession instances, or these casts throw
        // ClassCastException.
        BiometricSession firstSession = (BiometricSession) first;
        BiometricSession secondSession = (BiometricSession) second;
        if (i2 != 1) {
            comparator.compareStates(firstSession, secondSession);
            ((Object) null).hashCode();
            throw null;
        }
        return comparator.compareStates(firstSession, secondSession);
    }

    public ShortValueComparator() {
        descending = false;
    }

    private int compareStates(BiometricSession first, BiometricSession second) {
        int current = version;
        int i3 = (current & 0x35) + (current | 0x35);
        lastSlot = i3 % 128;
        int i4 = i3 % 2;
        Ledger state = first.getPrimaryState();
        short version4;
        if ((state == null ? 0 : 1) != 0) {
            version4 = first.getPrimaryState().getVersion();
        } else {
            int i7 = version + 18 - 1;
            lastSlot = i7 % 128;
            version4 = i7 % 2 != 0 ? (short) 1 : (short) 0;
        }
        short version42;
        // A second session with no primary state is treated as version 0.
        if (second.getPrimaryState() == null) {
            int slot = lastSlot;
            int i7 = (slot ^ 0x35) + ((slot & 0x35) << 1);
            version = i7 % 128;
            int i8 = i7 % 2;
            version42 = 0;
        } else {
            version42 = second.getPrimaryState().getVersion();
        }
        // Different versions decide the order outright; for example, 2 against 5 gives a negative
        // result.
        int compare = Short.compare(version4, version42);
        if ((compare == 0 ? 40 : 27) == 40) {
            int slot = lastSlot;
            int i7 = (slot & 0x59) + (slot | 0x59);
            version = i7 % 128;
            if ((i7 % 2 == 0 ? 24 : 41) == 24) {
                first.getOptions();
                AuthMethod method = AuthMethod.DEFAULT;
                ((Object) null).hashCode();
                throw null;
            }
            if (first.getOptions() == AuthMethod.DEFAULT) {
                int v1 = version;
                int i8 = (v1 & 0x6b) + (v1 | 0x6b);
                lastSlot = i8 % 128;
                if ((i8 % 2 != 0 ? 0 : 1) == 0) {
                    second.getOptions();
                    AuthMethod method = AuthMethod.ALTERNATE;
                    ((Object) null).hashCode();
                    throw null;
                }
                if ((second.getOptions() == AuthMethod.ALTERNATE ? 1 : 0) != 0) {
                    int i9 = version + 112 - 1;
                    lastSlot = i9 % 128;
                    return i9 % 2 == 0 ? 1 : 0;
                }
            }
            // Equal versions with the first session ALTERNATE and the second DEFAULT yield -1,
            // placing the ALTERNATE session first; pairs not caught above fall back to the zero
            // version comparison.
            if ((first.getOptions() == AuthMethod.ALTERNATE ? 0 : 1) != 1) {
                int i8 = version + 77;
                lastSlot = i8 % 128;
                if ((i8 % 2 == 0 ? 0 : 1) != 0) {
                    second.getOptions();
                    AuthMethod method = AuthMethod.DEFAULT;
                    ((Object) null).hashCode();
                    throw null;
                }
                if ((second.getOptions() == AuthMethod.DEFAULT ? 66 : 65) == 66) {
                    int v1 = version;
                    int i9 = (v1 & 0x29) + (v1 | 0x29);
                    lastSlot = i9 % 128;
                    int i10 = i9 % 2;
                    int i11 = v1 + 49;
                    lastSlot = i11 % 128;
                    if ((i11 % 2 != 0 ? 90 : 47) != 90) {
                        return -1;
                    }
                    int i12 = 24 / 0;
                    return -1;
                }
            }
        }
        return compare;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return ((Integer) compareWith(new Object[]{this, o1, o2}, -1283596935, 1283596935, System.identityHashCode(this)))
                .intValue();
    }
}
