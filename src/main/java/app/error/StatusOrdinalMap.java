/*
 * Fills, at class load, a table from each Status ordinal to case numbers 1 to 6, chaining two
 * private counters through each step; a constant missing at run time is skipped and its slot stays
 * 0.
 */
package app.error;

/** Case indices for switches over {@link Status}. */
public final class StatusOrdinalMap {
    static final int[] SWITCH_MAP;
    private static int toggleA;
    private static int toggleB;

    static {
        toggleA = 1;
        SWITCH_MAP = new int[Status.values().length];
        try {
            SWITCH_MAP[Status.ACTIVE.ordinal()] = 1;
            int b = toggleB;
            // Equals toggleB + 0x45; starting from 0 this gives 69.
            int i = (b ^ 0x45) + ((b & 0x45) << 1);
            toggleA = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[Status.INACTIVE.ordinal()] = 2;
            // 69 + 65 = 134, kept as 6 after the modulo.
            int i = toggleA + 65;
            toggleB = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[Status.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[Status.BLOCKED.ordinal()] = 4;
            int a = toggleA;
            // Same sum form: 69 + 75 = 144, giving 16.
            int i = ((a | 0x4B) << 1) - (a ^ 0x4B);
            toggleB = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[Status.EXPIRED.ordinal()] = 5;
            int b = toggleB;
            int i = ((b | 0xD) << 1) - (b ^ 0xD);
            toggleA = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[Status.DELETED.ordinal()] = 6;
            int a = toggleA;
            // Equals toggleA + 47; with every constant present toggleA is 29 (16 + 13 from the
            // EXPIRED step), so i is 76, even, and initialisation continues.
            int i = (a & 0x2F) + (a | 0x2F);
            toggleB = i % 128;
            // parity counter; an odd value aborts class initialisation
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (NoSuchFieldError ignored) {
        }
    }
}
