/*
 * Holds five flag bytes per instance and sets single bits in them through package-level mutators,
 * while copyData hands out a snapshot. Each method also advances the class-wide counters flagIndex
 * and countState modulo 128. These counters are shared by all instances and choose the branch
 * taken in toggleMiddle and the handlers. The three resetState methods go through dispatch, which
 * picks a handler from the sum of its first two arguments.
 */
package app.codec7;

import java.util.Arrays;

/**
 * Represents a flag buffer with multiple bit fields.
 */
public final class FlagBuffer {
    private static int flagIndex = 1;

    /**
     * The instance initializer, which runs before the constructor body, sets this to five zero
     * bytes, so indexes 0 to 4 are valid.
     */
    private final byte[] flags;
    private static int countState;
    {
        flags = new byte[5];
    }

    FlagBuffer() {
        // Starts with the top bit of the first byte set; the cast stores 128 as the byte value
        // -128.
        flags[0] = (byte) 128;
    }

    public byte[] copyData() {
        int index = flagIndex;
        int code = (index ^ 117) + ((index & 117) << 1);
        countState = code % 128;
        int parity = code % 2;

        // Arrays.copyOf gives the caller its own array, so changing the result leaves this
        // instance's flags untouched.
        byte[] result = Arrays.copyOf(flags, flags.length);

        int count = countState;
        int d = (count ^ 105) + ((count & 105) << 1);
        flagIndex = d % 128;
        int flag = d % 2;

        return result;
    }

    final void toggleMiddle() {
        int count = countState;
        // The expression equals count + 51. With countState 0 the state is 51, which is odd, so
        // the first branch runs and flagIndex becomes 51.
        int state = ((count | 51) << 1) - (count ^ 51);
        flagIndex = state % 128;

        if ((state % 2 == 0 ? 1 : 0) != 1) {
            byte current = flags[4];
            // (x & m) | (x ^ m) equals x | m, so this sets bit 0x80 of the fifth byte and keeps
            // the others; the same pattern sets bits throughout the class.
            flags[4] = (byte) (current & 0x80 | current ^ 0x80);
        } else {
            byte current = flags[2];
            flags[5] = (byte) (current & 0x53b0 | current ^ 0x53b0);
        }
    }

    final void setFirstBit() {
        int next = flagIndex + 45;
        int count = next % 128;
        countState = count;
        int parity = next % 2;

        byte current = flags[0];
        // Sets bit 0x08 of the first byte. With flagIndex 1, next is 46 and countState becomes 46.
        // mixed is then 46 + 115 = 161, which is odd, so the method returns after storing 33 in
        // flagIndex.
        flags[0] = (byte) (current & 8 | current ^ 8);

        int mixed = ((count | 0x73) << 1) - (count ^ 0x73);
        flagIndex = mixed % 128;
        if ((mixed % 2 == 0 ? 29 : 14) != 29) {
            return;
        }
        int trap = 77 / 0;
    }

    final void clearFirstBit() {
        int value = countState;
        int r = ((value | 103) << 1) - (value ^ 103);
        flagIndex = r % 128;
        int parity = r % 2;

        byte current = flags[0];
        // ORs 0x20 into the first byte, so after the call that bit is set whatever its previous
        // value.
        flags[0] = (byte) (current & 0x20 | current ^ 0x20);

        int next = value + 97;
        flagIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    final void resetStateA() {

        // The first two arguments sum to 1, which dispatch maps to handleStateOne; the pair at
        // resetStateB sums to 2 and the pair at resetStateC to 0.
        dispatch(new Object[]{this}, 1230771645, -1230771644, System.identityHashCode(this));

    }

    final void resetStateB() {

        dispatch(new Object[]{this}, 1426514791, -1426514789, System.identityHashCode(this));

    }

    final void resetStateC() {

        dispatch(new Object[]{this}, -648729643, 648729643, System.identityHashCode(this));

    }

    public static Object dispatch(Object[] args, int arg1, int arg2, int arg3) {
        int notFirst = ~arg1;
        int notSecond = ~arg2;
        int either = notFirst | notSecond;
        int notThird = ~arg3;

        // The argument triple selects which handler runs
        int selector = arg1 * -167 + arg2 * -167
                + (~either | ~(notSecond | notThird)) * 168
                + ~(either | arg3) * 168
                + (~(arg1 | notSecond | arg3) | (~(arg2 | notFirst) | ~(notFirst | notThird))) * 168;

        // For every bit pattern the mixed boolean terms reduce to arg1 + arg2, so arg3 has no
        // effect. For example, 1230771645 + -1230771644 selects case 1.
        switch (selector) {
            case 1:
                return handleStateOne(args);
            case 2:
                return handleStateTwo(args);
            default:
                // The default branch ORs 0x10 into the fifth byte of the instance passed in
                // args[0].
                FlagBuffer self = (FlagBuffer) args[0];
                int next = countState + 31;
                int index = flagIndex = next % 128;
                int s = next % 2;

                byte[] buffer = self.flags;
                byte current = buffer[4];
                buffer[4] = (byte) (current & 0x10 | current ^ 0x10);

                int after = index + 95;
                countState = after % 128;
                int flag = after % 2;

                return null;
        }
    }

    private static Object handleStateOne(Object[] args) {
        FlagBuffer source = (FlagBuffer) args[0];
        int store = flagIndex;
        int next = store + 20 - 1;
        countState = next % 128;
        int p = next % 2;

        byte[] buffer = source.flags;
        byte current = buffer[4];
        // Sets bit 0x20 of the fifth byte.
        buffer[4] = (byte) (current & 0x20 | current ^ 0x20);

        int after = store + 6 - 1;
        countState = after % 128;

        if ((after % 2 != 0 ? 70 : 79) != 79) {
            throw null;
        }
        return null;
    }

    private static Object handleStateTwo(Object[] args) {
        FlagBuffer self = (FlagBuffer) args[0];
        int store = flagIndex;
        int next = store + 13;
        countState = next % 128;
        int d = next % 2;

        byte[] buf = self.flags;
        // Masking with 0xfc clears the two low bits before bit 0 is set, so 0x13 becomes 0x10 and
        // then 0x11; bit 1 always ends up cleared.
        int masked = buf[4] & 0xfc;
        buf[4] = (byte) (masked & 1 | masked ^ 1);

        // (a & b) + (a | b) equals a + b, so state is flagIndex + 27.
        int state = (store & 0x1b) + (store | 0x1b);
        countState = state % 128;

        if ((state % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }
}
