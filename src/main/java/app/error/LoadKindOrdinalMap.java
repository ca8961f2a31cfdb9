/*
 * Builds, at class load, a table from each LoadKind ordinal to a fixed case number 1 to 5 so a
 * switch can branch on small integers, while advancing two private counters whose values never
 * reach the table.
 */
package app.error;

/** Case indices for switches over {@link LoadKind}. */
public final class LoadKindOrdinalMap {
    static final int[] SWITCH_MAP;
    private static int lastA;
    private static int cursor;

    static {
        cursor = 1;
        // Sized from values() so every ordinal has a slot; a constant absent at run time raises
        // NoSuchFieldError, is skipped, and keeps 0.
        SWITCH_MAP = new int[LoadKind.values().length];
        try {
            SWITCH_MAP[LoadKind.FULL.ordinal()] = 1;
            int c = cursor;
            // Equals cursor + 0x41, so 1 + 65 = 66 is stored as lastA.
            int i = (c ^ 0x41) + ((c & 0x41) << 1);
            lastA = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[LoadKind.PARTIAL.ordinal()] = 2;
            int c = cursor;
            int i = ((c | 0x29) << 1) - (c ^ 0x29);
            lastA = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[LoadKind.CACHED.ordinal()] = 3;
            int c = cursor;
            int i = (c & 0x1F) + (c | 0x1F);
            lastA = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[LoadKind.REMOTE.ordinal()] = 4;
            // With every constant present lastA is 32 here, so cursor becomes 69.
            int i = lastA + 37;
            cursor = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[LoadKind.LOCAL.ordinal()] = 5;
            int i = lastA + 37;
            cursor = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
