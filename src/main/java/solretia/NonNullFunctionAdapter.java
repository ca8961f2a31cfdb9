/*
 * Adapts a FunctionHolder's array-taking function to a single-argument Function4 that never
 * returns null. apply passes its one input as a one-element array, builds a fixed error message,
 * and returns the result through Objects.requireNonNull, so a null result becomes a
 * NullPointerException carrying that message.
 */
package solretia;

import java.util.Objects;

public final class NonNullFunctionAdapter implements Function4 {
    /**
     * Only its function field is used, invoked with an Object[].
     */
    final FunctionHolder delegate;

    NonNullFunctionAdapter(FunctionHolder delegate) {
        this.delegate = delegate;
    }

    @Override // solretia.Function4
    public Object apply(Object input) throws Throwable {
        // The delegate sees exactly one argument; anything it throws propagates unchanged, since
        // apply declares Throwable and catches nothing.
        Object result = this.delegate.function.apply(new Object[]{input});
        // Builds the 34-character NullPointerException message, each slot an XOR of a constant or
        // an earlier slot; it is built on every call, whether or not result is null.
        char[] messageChars = new char[34];
        messageChars[21] = (char) (0x12c1 ^ 0x12e1);
        messageChars[4] = (char) (messageChars[21] ^ 'C');
        messageChars[8] = (char) (messageChars[4] ^ '\n');
        messageChars[24] = (char) (messageChars[4] ^ '\r');
        messageChars[20] = (char) (messageChars[24] ^ '\n');
        messageChars[33] = (char) (messageChars[24] ^ 11);
        messageChars[0] = (char) (messageChars[8] ^ '=');
        messageChars[17] = (char) (messageChars[33] ^ 23);
        messageChars[3] = (char) (messageChars[8] ^ 'I');
        messageChars[31] = (char) (messageChars[17] ^ 30);
        messageChars[9] = (char) (messageChars[4] ^ '\r');
        messageChars[12] = (char) (messageChars[33] ^ 'E');
        messageChars[7] = (char) (messageChars[31] ^ 14);
        messageChars[25] = (char) (messageChars[3] ^ 'U');
        messageChars[16] = (char) (messageChars[25] ^ 0);
        messageChars[10] = (char) (messageChars[4] ^ 6);
        messageChars[26] = (char) (messageChars[0] ^ '8');
        messageChars[18] = (char) (messageChars[3] ^ 'N');
        messageChars[22] = (char) (messageChars[21] ^ 'A');
        messageChars[13] = (char) (messageChars[33] ^ 23);
        messageChars[14] = (char) (messageChars[17] ^ 23);
        messageChars[19] = (char) (messageChars[18] ^ 11);
        messageChars[28] = (char) (messageChars[20] ^ 'D');
        messageChars[30] = (char) (messageChars[19] ^ 4);
        messageChars[5] = (char) (messageChars[0] ^ ';');
        messageChars[29] = (char) (messageChars[26] ^ 26);
        messageChars[27] = (char) (messageChars[22] ^ '\r');
        messageChars[2] = (char) (messageChars[26] ^ '\t');
        messageChars[23] = (char) (messageChars[28] ^ 0);
        messageChars[1] = (char) (messageChars[23] ^ 'H');
        messageChars[11] = (char) (messageChars[10] ^ 23);
        messageChars[15] = (char) (messageChars[29] ^ 2);
        messageChars[32] = (char) (messageChars[9] ^ 27);
        messageChars[6] = (char) (messageChars[14] ^ '\b');
        // A non-null result is returned as is.
        return Objects.requireNonNull(result, new String(messageChars).intern());
    }
}
