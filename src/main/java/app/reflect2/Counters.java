/*
 * Filled once during class initialization, before any read of switchMap; ALPHA, BETA, GAMMA,
 * EPSILON and DELTA get 1 to 5 in that order, so EPSILON maps to 4 and DELTA to 5.
 */
package app.reflect2;

import app.model.Kind;

// Maps each Kind ordinal to its case number in a switch over Kind.
public final class Counters{
    /**
     * Sized to Kind.values().length, so a constant not assigned below keeps 0, which matches no
     * case.
     */
    static final int[] switchMap;
    private static int cursor;
    private static int counter;

    static {
        counter = 1;
        switchMap = new int[Kind.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant still leaves the
        // other entries filled.
        try {
            switchMap[Kind.ALPHA.ordinal()] = 1;
            {
                // With counter 1 this is (1^5)+((1&5)<<1) = 4+2 = 6, so cursor becomes 6.
                int temp = (counter ^ 0x5) + ((counter& 0x5)<<1) ;
                cursor = temp % 128;
                int isEven = temp % 2;
            }
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Kind.BETA.ordinal()] = 2;
            {
                int temp = counter+39;
                cursor = temp % 128;
                int isEven = temp % 2;
            }
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Kind.GAMMA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Kind.EPSILON.ordinal()] = 4;
            {
                // Cursor is 40 after the BETA step, so counter becomes 137 % 128 = 9.
                int temp = cursor+97;
                counter = temp % 128;
                int isEven = temp % 2;
            }
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Kind.DELTA.ordinal()] = 5;
            {
                // With counter 9 and 0x31 = 49, this is (9&49)+(9|49) = 1+57 = 58.
                int temp = (counter & 0x31) + (counter | 0x31);
                cursor = temp % 128;
                int isEven = temp % 2;
            }
        } catch (NoSuchFieldError e) {}
    }
}
