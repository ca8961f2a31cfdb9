/*
 * Adapts the owner's array zipper to a one-argument function. It wraps the single input in a
 * one-element array and applies the zipper. A null result is rejected with a NullPointerException
 * whose message is built at runtime.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;

public final class NonNullFunction2 implements Function4 {

    final ZipArrayObservable owner;
    NonNullFunction2(final ZipArrayObservable owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) throws Throwable {
        // The zipper always takes an Object[], even for one source, so the input is wrapped; for
        // example, input "x" becomes {"x"}.
        Object result = owner.zipper.apply(new Object[]{o});
        // The message chars are filled out of order. Each one is a constant XORed with a char that
        // was set earlier, and index 27 is seeded first from two constants. Reordering these lines
        // would change the message.
        char[] messageChars = new char[32];
        messageChars[27] = (char) (0xffffd2ba ^ 0xffffd2cc);
        messageChars[18] = (char) (messageChars[27] ^ 0x12);
        messageChars[25] = (char) (messageChars[27] ^ 0x1a);
        messageChars[4] = (char) (messageChars[25] ^ 0x16);
        messageChars[28] = (char) (messageChars[27] ^ 0x17);
        messageChars[11] = (char) (messageChars[25] ^ 0x1e);
        messageChars[17] = (char) (messageChars[27] ^ 0x13);
        messageChars[16] = (char) (messageChars[18] ^ 0xa);
        messageChars[14] = (char) (messageChars[27] ^ 3);
        messageChars[7] = (char) (messageChars[18] ^ 0x14);
        messageChars[13] = (char) (messageChars[4] ^ 0xe);
        messageChars[5] = (char) (messageChars[4] ^ 0x13);
        messageChars[19] = (char) (messageChars[17] ^ 0x45);
        messageChars[21] = (char) (messageChars[5] ^ 0x49);
        messageChars[23] = (char) (messageChars[4] ^ 0xf);
        messageChars[1] = (char) (messageChars[4] ^ 0x12);
        messageChars[24] = (char) (messageChars[27] ^ 0x1a);
        messageChars[31] = (char) (messageChars[5] ^ 0xc);
        messageChars[30] = (char) (messageChars[4] ^ 0xf);
        messageChars[9] = (char) (messageChars[27] ^ 4);
        messageChars[8] = (char) (messageChars[4] ^ 0x1f);
        messageChars[12] = (char) (messageChars[28] ^ 4);
        messageChars[3] = (char) (messageChars[14] ^ 0x55);
        messageChars[29] = (char) (messageChars[30] ^ 0x19);
        messageChars[0] = (char) (messageChars[31] ^ 0x31);
        messageChars[22] = (char) (messageChars[8] ^ 0xb);
        messageChars[20] = (char) (messageChars[18] ^ 5);
        messageChars[2] = (char) (messageChars[4] ^ 0x1f);
        messageChars[10] = (char) (messageChars[20] ^ 0x41);
        messageChars[26] = (char) (messageChars[31] ^ 0x45);
        messageChars[6] = (char) (messageChars[5] ^ 0x19);
        messageChars[15] = (char) (messageChars[9] ^ 0);
        // When result is not null, requireNonNull returns it unchanged. The message string is
        // built on every call, even when the check passes.
        return Objects.requireNonNull(result, new String(messageChars).intern());
    }
}
