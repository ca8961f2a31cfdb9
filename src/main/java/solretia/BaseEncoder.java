/*
 * Implements the generic encode(Object) of StringEncoder. String inputs go to the encode(String)
 * overload, which subclasses must supply, and any other argument ends in an EncoderException.
 * equalsEncoded compares two strings by encoding each one through that same overload and calling
 * equals on the results.
 */
package solretia;

public abstract class BaseEncoder implements StringEncoder {

    @Override
    public Object encode(Object value) throws EncoderException {
        // Only String instances are forwarded. null is not an instance of String, so a null
        // argument falls through to the exception below instead of reaching encode(String).
        if (value instanceof String) {
            return encode((String) value);
        }
        // Builds the exception message in a 71-character array. Each entry is an XOR of either a
        // literal or an entry set earlier, so the assignments must stay in this order: reordering
        // them would read an entry that is still zero and change the text.
        char[] chars = new char[71];
        chars[34] = (char) (0x161e ^ 0x1670);
        chars[48] = (char) (chars[34] ^ 8);
        chars[12] = (char) (chars[34] ^ 0x1e);
        chars[17] = (char) (chars[12] ^ 0x14);
        chars[51] = (char) (chars[34] ^ 0x17);
        chars[15] = (char) (chars[34] ^ 7);
        chars[56] = (char) (chars[12] ^ 0x11);
        chars[13] = (char) (chars[34] ^ 0x1e);
        chars[36] = (char) (chars[17] ^ 0xb);
        chars[40] = (char) (chars[48] ^ 0xf);
        chars[20] = (char) (chars[13] ^ 0x1f);
        chars[6] = (char) (chars[36] ^ 0x1b);
        chars[22] = (char) (chars[17] ^ 0x27);
        chars[45] = (char) (chars[40] ^ 0x1d);
        chars[67] = (char) (chars[51] ^ 0xb);
        chars[68] = (char) (chars[34] ^ 7);
        chars[11] = (char) (chars[51] ^ 0xc);
        chars[4] = (char) (chars[17] ^ 9);
        chars[46] = (char) (chars[20] ^ 0x4f);
        chars[14] = (char) (chars[51] ^ 0x15);
        chars[23] = (char) (chars[56] ^ 0);
        chars[5] = (char) (chars[22] ^ 0x26);
        chars[70] = (char) (chars[48] ^ 1);
        chars[63] = (char) (chars[14] ^ 0xb);
        chars[62] = (char) (chars[20] ^ 1);
        chars[3] = (char) (chars[4] ^ 0xc);
        chars[1] = (char) (chars[4] ^ 0xc);
        chars[28] = (char) (chars[51] ^ 0x11);
        chars[50] = (char) (chars[40] ^ 0x1d);
        chars[32] = (char) (chars[17] ^ 0x44);
        chars[39] = (char) (chars[70] ^ 0x47);
        chars[54] = (char) (chars[48] ^ 0x46);
        chars[31] = (char) (chars[11] ^ 0x10);
        chars[42] = (char) (chars[5] ^ 0x45);
        chars[2] = (char) (chars[42] ^ 0x52);
        chars[64] = (char) (chars[5] ^ 0x4b);
        chars[58] = (char) (chars[4] ^ 0xc);
        chars[19] = (char) (chars[56] ^ 0x15);
        chars[59] = (char) (chars[23] ^ 0x4f);
        chars[18] = (char) (chars[32] ^ 0);
        chars[27] = (char) (chars[64] ^ 0x5e);
        chars[35] = (char) (chars[39] ^ 0x43);
        chars[43] = (char) (chars[68] ^ 7);
        chars[55] = (char) (chars[56] ^ 0xb);
        chars[7] = (char) (chars[11] ^ 0x10);
        chars[30] = (char) (chars[23] ^ 0xf);
        chars[21] = (char) (chars[22] ^ 0x63);
        chars[57] = (char) (chars[64] ^ 0x58);
        chars[61] = (char) (chars[56] ^ 0);
        chars[37] = (char) (chars[64] ^ 0x4a);
        chars[53] = (char) (chars[28] ^ 0xd);
        chars[38] = (char) (chars[43] ^ 0xb);
        chars[47] = (char) (chars[36] ^ 0);
        chars[44] = (char) (chars[4] ^ 2);
        chars[25] = (char) (chars[37] ^ 1);
        chars[16] = (char) (chars[50] ^ 0x11);
        chars[49] = (char) (chars[35] ^ 0x43);
        chars[26] = (char) (chars[47] ^ 0x1d);
        chars[52] = (char) (chars[32] ^ 0x50);
        chars[10] = (char) (chars[54] ^ 0x53);
        chars[29] = (char) (chars[36] ^ 0);
        chars[41] = (char) (chars[53] ^ 0x16);
        chars[60] = (char) (chars[5] ^ 9);
        chars[24] = (char) (chars[38] ^ 0x13);
        chars[8] = (char) (chars[15] ^ 0x1b);
        chars[9] = (char) (chars[62] ^ 0x4e);
        chars[0] = (char) (chars[17] ^ 0x34);
        chars[33] = (char) (chars[16] ^ 0);
        chars[66] = (char) (chars[56] ^ 0x15);
        chars[69] = (char) (chars[31] ^ 0xb);
        chars[65] = (char) (chars[48] ^ 0x35);
        // The message is interned, and the exception is thrown for every non-String argument,
        // including null.
        throw new EncoderException(new String(chars).intern());
    }

    // Compares the encodings of both strings.
    public boolean equalsEncoded(String encoded1, String encoded2) throws EncoderException {
        // Both calls resolve at compile time to the encode(String) overload because the arguments
        // are typed String, so what happens on null input is up to the subclass. If the first
        // encoding returns null, equals throws NullPointerException; the second result may be null
        // and then simply compares unequal.
        Object obj1 = encode(encoded1);
        return obj1.equals(encode(encoded2));
    }
}
