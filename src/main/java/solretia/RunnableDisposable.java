/*
 * Keeps a Runnable in a ResettableReference and runs whatever Runnable is handed to release.
 * toString reports the disposed state and the held value between fixed pieces of text, each built
 * from a char array and interned.
 */
package solretia;

public final class RunnableDisposable extends ResettableReference<Runnable> {

    /**
     * Fixed serialization version, so the serialized form stays compatible only while this value
     * is kept.
     */
    private static final long serialVersionUID = -8219729196779211169L;

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    public void release(Runnable value) {
        // Runs on the caller's thread, and any exception from the Runnable propagates to whoever
        // called release.
        value.run();
    }

    @Override
    public String toString() {
        // The leading text comes from a 28-char array filled out of order. Each char is derived
        // from one set earlier, so the order of the assignments matters.
        char[] leadingChars = new char[28];
        leadingChars[2] = (char) (0x60f1 ^ 0x609f);
        leadingChars[4] = (char) (leadingChars[2] ^ 0xf);
        leadingChars[27] = (char) (leadingChars[2] ^ 0x53);
        leadingChars[22] = (char) (leadingChars[4] ^ 0x11);
        leadingChars[12] = (char) (leadingChars[27] ^ 0x52);
        leadingChars[26] = (char) (leadingChars[4] ^ 5);
        leadingChars[15] = (char) (leadingChars[12] ^ 0xd);
        leadingChars[21] = (char) (leadingChars[22] ^ 3);
        leadingChars[11] = (char) (leadingChars[22] ^ 0);
        leadingChars[14] = (char) (leadingChars[4] ^ 0);
        leadingChars[3] = (char) (leadingChars[22] ^ 0x1e);
        leadingChars[10] = (char) (leadingChars[22] ^ 3);
        leadingChars[16] = (char) (leadingChars[10] ^ 0x1f);
        leadingChars[20] = (char) (leadingChars[27] ^ 0x54);
        leadingChars[19] = (char) (leadingChars[20] ^ 0xd);
        leadingChars[13] = (char) (leadingChars[19] ^ 0x17);
        leadingChars[18] = (char) (leadingChars[4] ^ 0x49);
        leadingChars[9] = (char) (leadingChars[21] ^ 0x1a);
        leadingChars[25] = (char) (leadingChars[10] ^ 0x16);
        leadingChars[7] = (char) (leadingChars[20] ^ 0xc);
        leadingChars[0] = (char) (leadingChars[11] ^ 0x22);
        leadingChars[8] = (char) (leadingChars[19] ^ 0x20);
        leadingChars[1] = (char) (leadingChars[10] ^ 6);
        leadingChars[6] = (char) (leadingChars[15] ^ 0xe);
        leadingChars[24] = (char) (leadingChars[16] ^ 0x1f);
        leadingChars[17] = (char) (leadingChars[27] ^ 0x58);
        leadingChars[5] = (char) (leadingChars[21] ^ 0x11);
        leadingChars[23] = (char) (leadingChars[19] ^ 0xb);
        String leading = new String(leadingChars).intern();
        StringBuilder builder = new StringBuilder(leading).append(isDisposed());
        char[] middleChars = new char[2];
        middleChars[0] = (char) (0x79e6 ^ 0x79ca);
        middleChars[1] = (char) (middleChars[0] ^ 0xc);
        // append prints a null result from get() as the text null.
        StringBuilder withValue = builder.append(new String(middleChars).intern()).append(get());
        // A single closing character ends the text.
        char[] trailingChars = {(char) (0x3eb3 ^ 0x3e9a)};
        return withValue.append(new String(trailingChars).intern()).toString();
    }
}
