package app.access2;

/** Maps {@link Access.Mode} constants to the case numbers of a switch over them. */
public final class EnumOrdinalMap {

    private static int seed;
    static final int[] switchMap;
    private static int cursorA;

    static {
        cursorA = 1;
        switchMap = new int[Access.Mode.values().length];
        try {
            switchMap[Access.Mode.PRIMARY.ordinal()] = 1;
            int current = seed;
            int next = (current ^ 0x6b) + ((current & 0x6b) << 1);
            cursorA = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError ignored) {
            // constant missing at run time; its slot stays 0
        }
        try {
            switchMap[Access.Mode.SECONDARY.ordinal()] = 2;
            int next = seed + 16 - 1;
            cursorA = next % 128;
            if ((next % 2 == 0 ? 48 : 92) == 48) {
                throw null;
            }
        } catch (NoSuchFieldError ignored) {
            // constant missing at run time; its slot stays 0
        }
    }
}
