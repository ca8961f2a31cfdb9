/*
 * Adapts a two-argument BiFunction3 to the one-argument Function2 interface. It takes the single
 * argument as an Object array and passes the array's first two elements to the function. apply
 * casts its argument to Object[], so an argument of any other type fails with ClassCastException
 * before invoke runs.
 */
package solretia;

import solretia.functions.Function2;

public final class FunctionInvoker implements Function2 {
    final BiFunction3 function;

    FunctionInvoker(BiFunction3 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object t) throws Exception {
        return invoke((Object[]) t);
    }

    /**
     * Accepts only arrays of exactly two elements. An empty array, or one with one or three
     * elements, throws IllegalArgumentException with a fixed text followed by the actual length,
     * for example 3. A null array fails with NullPointerException at the length check.
     */
    public Object invoke(Object[] os) throws Exception {
        if (os.length == 2) {
            // Exceptions thrown by the function propagate unchanged, because invoke declares
            // Exception.
            return this.function.apply(os[0], os[1]);
        }
        char[] chars = new char[33];
        chars[27] = (char) (0x9a8 ^ 0x9dc);
        chars[28] = (char) (chars[27] ^ 0x54);
        chars[26] = (char) (chars[27] ^ 1);
        chars[29] = (char) (chars[27] ^ 0x13);
        chars[25] = (char) (chars[27] ^ 0x16);
        chars[24] = (char) (chars[26] ^ 0x55);
        chars[10] = (char) (chars[27] ^ 0x1d);
        chars[14] = (char) (chars[25] ^ 0x50);
        chars[2] = (char) (chars[27] ^ 6);
        chars[19] = (char) (chars[2] ^ 0x17);
        chars[7] = (char) (chars[27] ^ 0x12);
        chars[17] = (char) (chars[19] ^ 0x1d);
        chars[5] = (char) (chars[17] ^ 0x58);
        chars[23] = (char) (chars[14] ^ 0x56);
        chars[18] = (char) (chars[28] ^ 0x50);
        chars[16] = (char) (chars[28] ^ 0x45);
        chars[9] = (char) (chars[17] ^ 0xb);
        chars[30] = (char) (chars[16] ^ 0xa);
        chars[32] = (char) (chars[25] ^ 0x42);
        chars[13] = (char) (chars[7] ^ 0x46);
        chars[4] = (char) (chars[9] ^ 0xa);
        chars[21] = (char) (chars[14] ^ 0x46);
        chars[15] = (char) (chars[7] ^ 0x46);
        chars[0] = (char) (chars[10] ^ 0x28);
        chars[22] = (char) (chars[26] ^ 0x10);
        chars[20] = (char) (chars[27] ^ 0x17);
        chars[12] = (char) (chars[25] ^ 7);
        chars[1] = (char) (chars[9] ^ 1);
        chars[8] = (char) (chars[10] ^ 0x49);
        chars[6] = (char) (chars[19] ^ 0xa);
        chars[31] = (char) (chars[9] ^ 7);
        chars[3] = (char) (chars[32] ^ 0x41);
        chars[11] = (char) (chars[27] ^ 0xe);
        String prefix = new String(chars).intern();
        throw new IllegalArgumentException(new StringBuilder(prefix).append(os.length).toString());
    }
}
