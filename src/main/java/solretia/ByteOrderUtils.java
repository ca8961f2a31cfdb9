/*
 * Maps a byte-order name back to one of the two java.nio.ByteOrder constants, matching exactly the
 * text each constant's toString returns. Any other input, null included, is rejected with an
 * IllegalArgumentException. Its message is assembled at runtime from fixed text fragments, the
 * rejected value and both accepted names.
 */
package solretia;

import java.nio.ByteOrder;

public final class ByteOrderUtils {

    private ByteOrderUtils() {
    }

    /**
     * Comparison is exact and case-sensitive. Because equals is called on the constant's name, a
     * null argument fails both checks rather than throwing NullPointerException.
     */
    public static ByteOrder parseByteOrder(String byteOrderStr) {
        if (ByteOrder.BIG_ENDIAN.toString().equals(byteOrderStr)) {
            return ByteOrder.BIG_ENDIAN;
        }
        if (ByteOrder.LITTLE_ENDIAN.toString().equals(byteOrderStr)) {
            return ByteOrder.LITTLE_ENDIAN;
        }
        // The first message fragment is built one character at a time. Most entries are XORed from
        // an entry set earlier, so editing or reordering one assignment changes every character
        // derived from it.
        char[] firstChars = new char[32];
        firstChars[0] = (char) (0xffffbae0 ^ 0xffffbab5);
        firstChars[15] = (char) (firstChars[0] ^ 0x30);
        firstChars[10] = (char) (firstChars[15] ^ 1);
        firstChars[7] = (char) (firstChars[15] ^ 0x17);
        firstChars[3] = (char) (firstChars[7] ^ 7);
        firstChars[14] = (char) (firstChars[10] ^ 0x10);
        firstChars[27] = (char) (firstChars[3] ^ 0x1c);
        firstChars[8] = (char) (firstChars[14] ^ 0);
        firstChars[1] = (char) (firstChars[8] ^ 0x1a);
        firstChars[20] = (char) (firstChars[8] ^ 0x11);
        firstChars[11] = (char) (firstChars[0] ^ 0x75);
        firstChars[23] = (char) (firstChars[15] ^ 0x16);
        firstChars[17] = (char) (firstChars[20] ^ 0xa);
        firstChars[2] = (char) (firstChars[20] ^ 0x16);
        firstChars[24] = (char) (firstChars[1] ^ 0xb);
        firstChars[30] = (char) (firstChars[0] ^ 0x6f);
        firstChars[25] = (char) (firstChars[7] ^ 6);
        firstChars[31] = (char) (firstChars[17] ^ 0x4f);
        firstChars[9] = (char) (firstChars[15] ^ 0);
        firstChars[28] = (char) (firstChars[8] ^ 0x1a);
        firstChars[16] = (char) (firstChars[20] ^ 0x45);
        firstChars[21] = (char) (firstChars[11] ^ 0x52);
        firstChars[6] = (char) (firstChars[21] ^ 0x1d);
        firstChars[18] = (char) (firstChars[2] ^ 1);
        firstChars[5] = (char) (firstChars[28] ^ 0x1e);
        firstChars[12] = (char) (firstChars[8] ^ 0x16);
        firstChars[19] = (char) (firstChars[17] ^ 0xb);
        firstChars[29] = (char) (firstChars[7] ^ 0x15);
        firstChars[13] = (char) (firstChars[25] ^ 0xd);
        firstChars[26] = (char) (firstChars[6] ^ 0x1b);
        firstChars[4] = (char) (firstChars[28] ^ 0x1e);
        firstChars[22] = (char) (firstChars[10] ^ 0x44);
        // intern returns the pooled String instance for this text, so repeated failures share one
        // copy of the fragment.
        String firstPart = new String(firstChars).intern();
        StringBuilder builder = new StringBuilder(firstPart);
        // The rejected input goes right after the first fragment, and a null input is appended as
        // the text null.
        builder.append(byteOrderStr);
        char[] secondChars = new char[17];
        secondChars[3] = (char) (0xcc9 ^ 0xcb1);
        secondChars[15] = (char) (secondChars[3] ^ 0x1e);
        secondChars[8] = (char) (secondChars[3] ^ 0x1c);
        secondChars[13] = (char) (secondChars[8] ^ 0x44);
        secondChars[11] = (char) (secondChars[15] ^ 8);
        secondChars[0] = (char) (secondChars[8] ^ 0x48);
        secondChars[6] = (char) (secondChars[8] ^ 7);
        secondChars[2] = (char) (secondChars[0] ^ 0x49);
        secondChars[4] = (char) (secondChars[15] ^ 0x16);
        secondChars[10] = (char) (secondChars[11] ^ 1);
        secondChars[14] = (char) (secondChars[0] ^ 0x43);
        secondChars[5] = (char) (secondChars[11] ^ 0xb);
        secondChars[16] = (char) (secondChars[11] ^ 0x4e);
        secondChars[9] = (char) (secondChars[8] ^ 0x44);
        secondChars[1] = (char) (secondChars[14] ^ 0x4f);
        secondChars[12] = (char) (secondChars[3] ^ 0x1d);
        secondChars[7] = (char) (secondChars[15] ^ 3);
        String secondPart = new String(secondChars).intern();
        builder.append(secondPart);
        // Both accepted names are appended, separated by the short third fragment, so the message
        // lists the two values this method accepts.
        builder.append(ByteOrder.LITTLE_ENDIAN);
        char[] chars = new char[2];
        chars[0] = (char) (0xfffff7d6 ^ 0xfffff7fa);
        chars[1] = (char) (chars[0] ^ 0xc);
        String thirdPart = new String(chars).intern();
        StringBuilder fullBuilder = builder.append(thirdPart);
        fullBuilder.append(ByteOrder.BIG_ENDIAN);
        String message = fullBuilder.toString();
        // For unmatched input this throw is the only exit, so the method never returns null.
        throw new IllegalArgumentException(message);
    }

}
