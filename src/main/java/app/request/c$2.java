/*
 * Fills two lookup tables that map each Callback11 and Component constant's ordinal to a fixed
 * case number from 1 up. A constant the enum no longer has raises NoSuchFieldError, which leaves
 * its slot at 0. Between assignments the initializer also steps two static counters modulo 128.
 */
package app.request;

import solretia.Callback11;
import app.session9.Component;

public final class c$2 {
    private static int lastValue;
    private static int nextValue;
    /**
     * Indexed by Callback11 ordinal, holding 1 to 4 for SUCCESS, FAILURE, CANCELLED and TIMEOUT,
     * and 0 for any other constant.
     */
    static final int[] callback11Map;
    /**
     * Indexed by Component ordinal, holding 1 to 3 for the three Hce constants and 0 otherwise.
     */
    static final int[] componentMap;
    
    static {
        lastValue = 0x1;
        callback11Map = new int[Callback11.values().length];
        try {
            c$2.callback11Map[Callback11.SUCCESS.ordinal()] = 0x1;
            int lastValue = c$2.lastValue;
            // (a|b)*2-(a^b) equals a+b, so from 1 this gives 78, and nextValue becomes 78.
            int sum = ((lastValue | 0x4D) << 0x1) - (lastValue ^ 0x4D);
            c$2.nextValue = sum % 0x80;
            int parity = sum % 0x2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            c$2.callback11Map[Callback11.FAILURE.ordinal()] = 0x2;
            // From lastValue 1 this gives 48, which becomes nextValue.
            int sum = c$2.lastValue + 48 - 1;
            c$2.nextValue = sum % 128;
            int parity = sum % 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            c$2.callback11Map[Callback11.CANCELLED.ordinal()] = 0x3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            c$2.callback11Map[Callback11.TIMEOUT.ordinal()] = 0x4;
            // 48+43 gives 91, which becomes lastValue.
            int sum = c$2.nextValue + 44 - 1;
            c$2.lastValue = sum % 128;
            int parity = sum % 2;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        componentMap = new int[Component.values().length];
        try {
            c$2.componentMap[Component.HceServiceInfo.ordinal()] = 0x1;
            int lastValue = c$2.lastValue;
            // (a&b)+(a|b) equals a+b, so 91+61=152, which leaves 24 after the modulo 128.
            int sum = (lastValue & 0x3D) + (lastValue | 0x3D);
            c$2.nextValue = sum % 0x80;
            int parity = sum % 0x2;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            c$2.componentMap[Component.HceServiceStatus.ordinal()] = 0x2;
            int nextValue2 = c$2.nextValue;
            // (a^b)+2(a&b) equals a+b, so 24+29=53, which becomes lastValue.
            final int sum = (nextValue2 ^ 0x1D) + ((nextValue2 & 0x1D) << 0x1);
            c$2.lastValue = sum % 0x80;
            int parity = sum % 0x2;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            c$2.componentMap[Component.HceServiceConfig.ordinal()] = 0x3;
            final int nextValue3 = c$2.nextValue;
            // 24+117=141, which gives 13 for lastValue; 141 is odd, so the branch below is skipped
            // when every earlier constant existed.
            final int sum = (nextValue3 & 0x75) + (nextValue3 | 0x75);
            c$2.lastValue = sum % 0x80;
            if ((sum % 0x2 == 0 ? 0x1 : 0x0) == 0x1) {
                throw null;
            }
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
    }
}
