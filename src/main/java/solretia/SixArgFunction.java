/*
 * Lets a six-argument function be called as a Function4 that takes its arguments as one Object
 * array. apply checks the array length, casts each element to its type parameter and calls the
 * wrapped function; any other length ends in an IllegalArgumentException.
 */
package solretia;

import solretia.functions.Function4;

public final class SixArgFunction<T1, T2, T3, T4, T5, T6, R> implements Function4<Object[], R> {
    final SixArgFunction2<T1, T2, T3, T4, T5, T6, R> function;

    SixArgFunction(SixArgFunction2<T1, T2, T3, T4, T5, T6, R> function) {
        this.function = function;
    }

    @Override // solretia.functions.Function4
    public R apply(Object[] args) throws Throwable {
        // Exactly six elements are required; for example a four-element array skips the call and
        // throws with 4 appended to the message. A null array fails here with
        // NullPointerException.
        if (args.length == 6) {
            // The casts to T1 through T6 are unchecked because of erasure, so a wrong element type
            // is not detected at this line.
            return this.function.apply((T1) args[0], (T2) args[1], (T3) args[2], (T4) args[3], (T5) args[4], (T6) args[5]);
        }
        // Builds the 33-character message prefix, each slot an XOR of a constant or an earlier
        // slot, so the assignment order matters.
        char[] messageChars = new char[33];
        messageChars[13] = (char) (0x38e9 ^ 0x38c9);
        messageChars[21] = (char) (messageChars[13] ^ 'T');
        messageChars[7] = (char) (messageChars[13] ^ 'F');
        messageChars[12] = (char) (messageChars[13] ^ 'E');
        messageChars[31] = (char) (messageChars[21] ^ 0);
        messageChars[32] = (char) (messageChars[7] ^ 'F');
        messageChars[25] = (char) (messageChars[32] ^ 'B');
        messageChars[29] = (char) (messageChars[13] ^ 'G');
        messageChars[22] = (char) (messageChars[29] ^ 2);
        messageChars[10] = (char) (messageChars[7] ^ 15);
        messageChars[27] = (char) (messageChars[13] ^ 'T');
        messageChars[8] = (char) (messageChars[31] ^ 'T');
        messageChars[16] = (char) (messageChars[10] ^ '\f');
        messageChars[11] = (char) (messageChars[31] ^ 14);
        messageChars[3] = (char) (messageChars[16] ^ 4);
        messageChars[15] = (char) (messageChars[11] ^ 'Z');
        messageChars[26] = (char) (messageChars[29] ^ 18);
        messageChars[6] = (char) (messageChars[8] ^ 'O');
        messageChars[20] = (char) (messageChars[26] ^ 22);
        messageChars[18] = (char) (messageChars[26] ^ 5);
        messageChars[19] = (char) (messageChars[6] ^ '\n');
        messageChars[0] = (char) (messageChars[3] ^ ' ');
        messageChars[30] = (char) (messageChars[20] ^ '\f');
        messageChars[1] = (char) (messageChars[31] ^ 6);
        messageChars[17] = (char) (messageChars[7] ^ 30);
        messageChars[5] = (char) (messageChars[0] ^ 'a');
        messageChars[28] = (char) (messageChars[27] ^ 'T');
        messageChars[23] = (char) (messageChars[8] ^ 'D');
        messageChars[2] = (char) (messageChars[26] ^ 7);
        messageChars[24] = (char) (messageChars[8] ^ 0);
        messageChars[14] = (char) (messageChars[31] ^ 'B');
        messageChars[4] = (char) (messageChars[23] ^ 29);
        messageChars[9] = (char) (messageChars[24] ^ 'S');
        String message = new String(messageChars).intern();
        // The actual length is appended so the message shows what was passed.
        throw new IllegalArgumentException(message + args.length);
    }
}
