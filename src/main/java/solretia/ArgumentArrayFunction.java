/*
 * Adapts a five-argument QuintFunction to a Function4 that takes an Object array, so it can be
 * called with arguments collected at runtime. apply accepts only arrays of exactly five elements
 * and casts each position, in order, to its type parameter. Any other length raises
 * IllegalArgumentException, whose message is the fixed prefix from argumentCountMessage followed
 * by the actual length.
 */
package solretia;

import solretia.functions.Function4;

public final
class ArgumentArrayFunction<T1, T2, T3, T4, T5, R> implements Function4<Object[], R> {
    /**
     * Receives the five unpacked elements; the package-private constructor sets it once.
     */
    private final QuintFunction<T1, T2, T3, T4, T5, R> function;

    ArgumentArrayFunction(QuintFunction<T1, T2, T3, T4, T5, R> function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    @Override
    public R apply(Object[] v) throws Throwable {
        // A null array fails here with NullPointerException, before the length check.
        int length = v.length;
        if (length == 5) {
            // The casts are unchecked because of erasure, so an element of the wrong type is not
            // caught at this point.
            return function.apply((T1)v[0], (T2)v[1], (T3)v[2], (T4)v[3], (T5)v[4]);
        }
        // For example, a three-element array gives the prefix followed by "3", and an empty array
        // gives the prefix followed by "0".
        throw new IllegalArgumentException(argumentCountMessage().concat(String.valueOf(length)));
    }

    // Builds the message prefix for an argument array of the wrong length.
    private static String argumentCountMessage() {
        // Each slot is set by XOR, either from a constant pair or from a slot assigned earlier, so
        // the order of assignments must be kept; interning returns the shared String instance for
        // equal contents.
        char[] chars = new char[33];
        chars[1] = (char) (0xFFFFEADD ^ 0xFFFFEAAF);
        chars[30] = (char) (chars[1] ^ 0x1D);
        chars[10] = (char) (chars[1] ^ 0x1B);
        chars[7] = (char) (chars[30] ^ 0x09);
        chars[12] = (char) (chars[30] ^ 0x0A);
        chars[9] = (char) (chars[30] ^ 0x1C);
        chars[26] = (char) (chars[9] ^ 0x06);
        chars[15] = (char) (chars[1] ^ 0x52);
        chars[3] = (char) (chars[7] ^ 0x07);
        chars[4] = (char) (chars[12] ^ 0x1C);
        chars[6] = (char) (chars[7] ^ 0x09);
        chars[22] = (char) (chars[12] ^ 0x00);
        chars[27] = (char) (chars[12] ^ 0x11);
        chars[18] = (char) (chars[4] ^ 0x09);
        chars[19] = (char) (chars[6] ^ 0x0A);
        chars[23] = (char) (chars[12] ^ 0x01);
        chars[5] = (char) (chars[18] ^ 0x50);
        chars[16] = (char) (chars[27] ^ 0x11);
        chars[13] = (char) (chars[1] ^ 0x52);
        chars[29] = (char) (chars[16] ^ 0x02);
        chars[8] = (char) (chars[23] ^ 0x44);
        chars[32] = (char) (chars[13] ^ 0x00);
        chars[20] = (char) (chars[1] ^ 0x11);
        chars[21] = (char) (chars[3] ^ 0x15);
        chars[25] = (char) (chars[20] ^ 0x01);
        chars[24] = (char) (chars[1] ^ 0x52);
        chars[2] = (char) (chars[4] ^ 0x0B);
        chars[0] = (char) (chars[19] ^ 0x24);
        chars[28] = (char) (chars[19] ^ 0x45);
        chars[31] = (char) (chars[26] ^ 0x01);
        chars[11] = (char) (chars[25] ^ 0x18);
        chars[14] = (char) (chars[22] ^ 0x50);
        chars[17] = (char) (chars[27] ^ 0x0C);
        return new String(chars).intern();
    }
}
