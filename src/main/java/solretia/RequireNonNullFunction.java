/*
 * Adapts a one-argument call to the parent ZipObservable2's zipper, which takes an array. The
 * input is wrapped in a one-element array and passed to the zipper, and a null result is rejected
 * by Objects.requireNonNull with a message built from characters.
 */
package solretia;

import java.util.Objects;

import solretia.functions.Function4;

public final class RequireNonNullFunction implements Function4 {
    final ZipObservable2 zipObservable;

    /**
     * Package-private; holds the parent only so that its zipper can be reached on each apply.
     */
    RequireNonNullFunction(final ZipObservable2 parent) {
        zipObservable = parent;
    }

    @Override
    public Object apply(Object o) throws Throwable {
        // Any Throwable from the zipper propagates before the message is built.
        Object result = zipObservable.zipper.apply(new Object[]{o});
        // Message for the null check, assembled at runtime
        char[] cs = new char[32];
        // Every one of the 32 slots is set, and each is derived from this first value or from a
        // slot set on an earlier line, so reordering these lines would read unset zero characters.
        cs[11] = (char) (0x6f70 ^ 0x6f02);
        cs[1] = (char) (cs[11] ^ 0x1a);
        cs[14] = (char) (cs[1] ^ 0x1d);
        cs[8] = (char) (cs[14] ^ 0x10);
        cs[17] = (char) (cs[14] ^ 0x10);
        cs[3] = (char) (cs[1] ^ 0x48);
        cs[26] = (char) (cs[14] ^ 0x55);
        cs[9] = (char) (cs[14] ^ 7);
        cs[25] = (char) (cs[26] ^ 0x4c);
        cs[28] = (char) (cs[9] ^ 0x13);
        cs[31] = (char) (cs[8] ^ 0);
        cs[6] = (char) (cs[14] ^ 5);
        cs[10] = (char) (cs[8] ^ 0x45);
        cs[15] = (char) (cs[8] ^ 0x17);
        cs[2] = (char) (cs[8] ^ 0);
        cs[0] = (char) (cs[14] ^ 0x21);
        cs[21] = (char) (cs[28] ^ 0x41);
        cs[22] = (char) (cs[14] ^ 0x1b);
        cs[23] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[26] ^ 0x49);
        cs[13] = (char) (cs[11] ^ 6);
        cs[20] = (char) (cs[31] ^ 4);
        cs[12] = (char) (cs[9] ^ 0x17);
        cs[29] = (char) (cs[9] ^ 0x1e);
        cs[7] = (char) (cs[29] ^ 0x1c);
        cs[27] = (char) (cs[14] ^ 3);
        cs[16] = (char) (cs[12] ^ 0xb);
        cs[19] = (char) (cs[20] ^ 0x41);
        cs[18] = (char) (cs[31] ^ 1);
        cs[24] = (char) (cs[26] ^ 0x4c);
        cs[4] = (char) (cs[17] ^ 0x1f);
        cs[30] = (char) (cs[29] ^ 0x19);
        // Returns result unchanged when it is non-null; otherwise throws NullPointerException
        // carrying the assembled message.
        return Objects.requireNonNull(result, new String(cs).intern());
    }
}
