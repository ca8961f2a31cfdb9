/*
 * Maps, at class load, the ResponseStatus ordinals of ACCEPTED, REJECTED and FAILED to cases 1, 2
 * and 3; any other ordinal, and any constant missing at run time, keeps 0.
 */
package app.loader3;

import solretia.ResponseStatus;

/** Case indices for switches over {@link ResponseStatus}. */
public final class ResponseStatusOrdinalMap {
    static final int[] SWITCH_MAP;
    private static int cursor;
    private static int guard;

    static {
        cursor = 1;
        SWITCH_MAP = new int[ResponseStatus.values().length];
        try {
            SWITCH_MAP[ResponseStatus.ACCEPTED.ordinal()] = 1;
            int g = guard;
            // Equals guard + 0x79: 0 + 121 = 121 for cursor.
            int i = (g ^ 0x79) + ((g & 0x79) << 1);
            cursor = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[ResponseStatus.REJECTED.ordinal()] = 2;
            int c = cursor;
            // 121 + 65 = 186, stored in guard as 58.
            int i = ((c | 0x41) << 1) - (c ^ 0x41);
            guard = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[ResponseStatus.FAILED.ordinal()] = 3;
            int g = guard;
            // 58 + 55 = 113 for cursor.
            int i = (g ^ 0x37) + ((g & 0x37) << 1);
            cursor = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
