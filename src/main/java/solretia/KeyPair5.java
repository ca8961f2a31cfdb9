/*
 * Pairs two Key3 values that must have equal parameters, checked once at construction. The
 * constructor rejects a null first key, then a null second key, each with NullPointerException,
 * and rejects differing parameters with IllegalArgumentException. Only when all three checks pass
 * are the fields set, and the getters then return the stored keys.
 */
package solretia;

public class KeyPair5 implements CipherParameters2{
    /**
     * Never null once the constructor returns, because both fields are assigned only after the
     * null checks and the parameter check succeed.
     */
    private Key3 first;
    private Key3 second;
    
    public KeyPair5(final Key3 first, final Key3 second) {
        if (first == null) {
            // The exception message is built in a 30-char array, each char derived by XOR from an
            // earlier one, and interned before being thrown; no field is set on this path.
            char[] cs = new char[30];
            cs[9] = (char) (0xffff8e22 ^ 0xffff8e4e);
            cs[20] = (char) (cs[9] ^ 3);
            cs[16] = (char) (cs[20] ^ 0xc);
            cs[23] = (char) (cs[20] ^ 0xd);
            cs[3] = (char) (cs[9] ^ 0x18);
            cs[4] = (char) (cs[20] ^ 6);
            cs[15] = (char) (cs[3] ^ 0x54);
            cs[14] = (char) (cs[16] ^ 0x1a);
            cs[22] = (char) (cs[9] ^ 0x4c);
            cs[0] = (char) (cs[22] ^ 0x53);
            cs[5] = (char) (cs[23] ^ 1);
            cs[13] = (char) (cs[20] ^ 0xa);
            cs[17] = (char) (cs[9] ^ 0xd);
            cs[19] = (char) (cs[23] ^ 0xc);
            cs[21] = (char) (cs[17] ^ 0x15);
            cs[2] = (char) (cs[13] ^ 4);
            cs[8] = (char) (cs[13] ^ 7);
            cs[28] = (char) (cs[20] ^ 3);
            cs[11] = (char) (cs[17] ^ 2);
            cs[24] = (char) (cs[5] ^ 6);
            cs[25] = (char) (cs[2] ^ 0x41);
            cs[18] = (char) (cs[5] ^ 0xd);
            cs[1] = (char) (cs[20] ^ 0x1b);
            cs[29] = (char) (cs[4] ^ 5);
            cs[12] = (char) (cs[21] ^ 0x3f);
            cs[10] = (char) (cs[9] ^ 5);
            cs[7] = (char) (cs[20] ^ 0x1a);
            cs[26] = (char) (cs[24] ^ 0xb);
            cs[6] = (char) (cs[20] ^ 0x3f);
            cs[27] = (char) (cs[7] ^ 0);
            throw new NullPointerException(new String(cs).intern());
        }
        // Checked after the first key, so when both keys are null the first-key exception is the
        // one thrown.
        if (second == null) {
            // Built the same way as the first message, here with 33 chars.
            char[] cs = new char[33];
            cs[24] = (char) (0xffffe7a5 ^ 0xffffe7d1);
            cs[0] = (char) (cs[24] ^ 0x11);
            cs[17] = (char) (cs[24] ^ 0xd);
            cs[28] = (char) (cs[24] ^ 0x54);
            cs[29] = (char) (cs[28] ^ 0x4e);
            cs[14] = (char) (cs[0] ^ 6);
            cs[3] = (char) (cs[14] ^ 6);
            cs[9] = (char) (cs[17] ^ 0x29);
            cs[15] = (char) (cs[17] ^ 0x32);
            cs[20] = (char) (cs[17] ^ 0x18);
            cs[21] = (char) (cs[17] ^ 0x17);
            cs[19] = (char) (cs[9] ^ 0x33);
            cs[5] = (char) (cs[14] ^ 6);
            cs[10] = (char) (cs[17] ^ 0xc);
            cs[23] = (char) (cs[3] ^ 0xa);
            cs[22] = (char) (cs[15] ^ 0x25);
            cs[31] = (char) (cs[9] ^ 0x3c);
            cs[2] = (char) (cs[31] ^ 4);
            cs[12] = (char) (cs[5] ^ 9);
            cs[32] = (char) (cs[24] ^ 0x18);
            cs[6] = (char) (cs[32] ^ 0x1e);
            cs[18] = (char) (cs[0] ^ 0x45);
            cs[25] = (char) (cs[3] ^ 0x45);
            cs[4] = (char) (cs[21] ^ 3);
            cs[26] = (char) (cs[5] ^ 7);
            cs[7] = (char) (cs[14] ^ 2);
            cs[8] = (char) (cs[15] ^ 0x27);
            cs[13] = (char) (cs[28] ^ 0x49);
            cs[1] = (char) (cs[6] ^ 2);
            cs[16] = (char) (cs[12] ^ 9);
            cs[27] = (char) (cs[17] ^ 0x1c);
            cs[30] = (char) (cs[27] ^ 0x10);
            cs[11] = (char) (cs[6] ^ 0x10);
            throw new NullPointerException(new String(cs).intern());
        }
        // Equality uses getParameters().equals called on the first key, so the outcome follows
        // that parameters class's equals; a null parameters value from the first key throws
        // NullPointerException here.
        if (first.getParameters().equals(second.getParameters())) {
            this.first = first;
            this.second = second;
            return;
        }
        // Reached only when the parameters differ; the 65-char message is built in the same XOR
        // style and thrown as IllegalArgumentException.
        char[] cs = new char[65];
        cs[52] = (char) (0x21ae ^ 0x21c7);
        cs[43] = (char) (cs[52] ^ 0x1b);
        cs[18] = (char) (cs[43] ^ 0x13);
        cs[46] = (char) (cs[43] ^ 6);
        cs[8] = (char) (cs[43] ^ 0x1c);
        cs[60] = (char) (cs[43] ^ 0x17);
        cs[30] = (char) (cs[8] ^ 0x17);
        cs[23] = (char) (cs[30] ^ 0x1b);
        cs[9] = (char) (cs[52] ^ 0xd);
        cs[34] = (char) (cs[43] ^ 0x13);
        cs[31] = (char) (cs[52] ^ 0x1a);
        cs[51] = (char) (cs[31] ^ 0x12);
        cs[45] = (char) (cs[30] ^ 0x17);
        cs[15] = (char) (cs[51] ^ 0xc);
        cs[4] = (char) (cs[8] ^ 7);
        cs[57] = (char) (cs[46] ^ 6);
        cs[26] = (char) (cs[9] ^ 7);
        cs[5] = (char) (cs[43] ^ 0x11);
        cs[39] = (char) (cs[52] ^ 0);
        cs[63] = (char) (cs[23] ^ 0x10);
        cs[32] = (char) (cs[60] ^ 0x45);
        cs[35] = (char) (cs[32] ^ 0x56);
        cs[29] = (char) (cs[18] ^ 4);
        cs[13] = (char) (cs[43] ^ 0x1a);
        cs[38] = (char) (cs[30] ^ 0x1d);
        cs[41] = (char) (cs[43] ^ 0x14);
        cs[1] = (char) (cs[9] ^ 0x10);
        cs[2] = (char) (cs[31] ^ 0x12);
        cs[0] = (char) (cs[39] ^ 0x3a);
        cs[40] = (char) (cs[34] ^ 7);
        cs[33] = (char) (cs[29] ^ 0xd);
        cs[49] = (char) (cs[32] ^ 0x4f);
        cs[24] = (char) (cs[26] ^ 0xf);
        cs[50] = (char) (cs[13] ^ 5);
        cs[36] = (char) (cs[8] ^ 0xb);
        cs[14] = (char) (cs[9] ^ 1);
        cs[6] = (char) (cs[39] ^ 0x49);
        cs[3] = (char) (cs[13] ^ 0x1c);
        cs[56] = (char) (cs[32] ^ 0x41);
        cs[64] = (char) (cs[45] ^ 0x1d);
        cs[47] = (char) (cs[43] ^ 0x52);
        cs[12] = (char) (cs[26] ^ 0x13);
        cs[53] = (char) (cs[9] ^ 0xa);
        cs[20] = (char) (cs[36] ^ 0x45);
        cs[28] = (char) (cs[35] ^ 0x1d);
        cs[58] = (char) (cs[56] ^ 0);
        cs[44] = (char) (cs[52] ^ 0xc);
        cs[59] = (char) (cs[26] ^ 0xe);
        cs[55] = (char) (cs[46] ^ 4);
        cs[17] = (char) (cs[12] ^ 2);
        cs[16] = (char) (cs[6] ^ 0x45);
        cs[27] = (char) (cs[39] ^ 0x49);
        cs[42] = (char) (cs[46] ^ 0x11);
        cs[61] = (char) (cs[55] ^ 4);
        cs[11] = (char) (cs[4] ^ 0xc);
        cs[25] = (char) (cs[55] ^ 0x19);
        cs[21] = (char) (cs[32] ^ 0x50);
        cs[22] = (char) (cs[40] ^ 0x13);
        cs[37] = (char) (cs[42] ^ 0x45);
        cs[19] = (char) (cs[57] ^ 0x1e);
        cs[7] = (char) (cs[12] ^ 0x11);
        cs[48] = (char) (cs[29] ^ 1);
        cs[62] = (char) (cs[17] ^ 0x17);
        cs[54] = (char) (cs[25] ^ 0x49);
        cs[10] = (char) (cs[61] ^ 0x54);
        throw new IllegalArgumentException(new String(cs).intern());
    }
    
    /**
     * Returns the key given first to the constructor, already checked as non-null.
     */
    public Key3 getFirst() {
        return this.first;
    }
    
    public Key3 getSecond() {
        return this.second;
    }
}
