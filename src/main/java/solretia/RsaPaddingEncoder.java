/*
 * Encodes a public key's value as an unsigned byte array whose length is the byte size of the
 * key's modulus, taken from its parameters. A shorter value is left-padded with zeros. A value
 * whose unsigned bytes exceed that length is rejected with an IllegalArgumentException.
 */
package solretia;

public class RsaPaddingEncoder implements BytesConverter {
    final KeyEncodingSpi keyParams;

    RsaPaddingEncoder(KeyEncodingSpi keyParams) {
        this.keyParams = keyParams;
    }

    /**
     * The argument is cast both to TaggedValue4, for its parameters, and to Key3, for its value.
     * An object that lacks either type throws ClassCastException.
     */
    @Override
    public byte[] convert(Descriptor7 publicKey) {
        // Convert BigInteger to byte array
        int byteLength = (((TaggedValue4) publicKey).getParameters().getModulus()
                .bitLength() + 7) / 8;
        // The bit length is rounded up to whole bytes. Example: 2048 bits gives (2048+7)/8 = 256
        // bytes, and 2047 bits also gives 256.
        byte[] rsaPublicKey = new byte[byteLength];
        byte[] modulus = BigIntegerBytes.toUnsignedBytes(((Key3) publicKey).getValue());
        // Left-pad with zeros when the value is shorter than the target length
        if (modulus.length <= byteLength) {
            // Copies the value into the tail of the array. Example: a 255-byte value in a 256-byte
            // array starts at index 1, and byte 0 stays zero from array initialisation.
            System.arraycopy(
                    modulus,
                    0,
                    rsaPublicKey,
                    rsaPublicKey.length - modulus.length,
                    modulus.length);
        } else {
            // The value cannot fit in the modulus byte length. The exception message is assembled
            // character by character in this char array.
            char[] cs = new char[42];
            cs[33] = (char) (0x133d ^ 0x1358);
            cs[11] = (char) (cs[33] ^ 0x10);
            cs[7] = (char) (cs[11] ^ 0x52);
            cs[32] = (char) (cs[11] ^ 0x55);
            cs[14] = (char) (cs[33] ^ 0xc);
            cs[4] = (char) (cs[7] ^ 0x42);
            cs[21] = (char) (cs[4] ^ 9);
            cs[9] = (char) (cs[21] ^ 0x4c);
            cs[18] = (char) (cs[32] ^ 0x45);
            cs[31] = (char) (cs[21] ^ 2);
            cs[39] = (char) (cs[7] ^ 0x42);
            cs[20] = (char) (cs[39] ^ 0x45);
            cs[26] = (char) (cs[4] ^ 0x17);
            cs[12] = (char) (cs[9] ^ 0x42);
            cs[36] = (char) (cs[20] ^ 0x45);
            cs[27] = (char) (cs[11] ^ 0x55);
            cs[5] = (char) (cs[11] ^ 7);
            cs[13] = (char) (cs[21] ^ 0);
            cs[17] = (char) (cs[20] ^ 0x4b);
            cs[3] = (char) (cs[9] ^ 0x44);
            cs[34] = (char) (cs[13] ^ 0x14);
            cs[6] = (char) (cs[11] ^ 6);
            cs[38] = (char) (cs[7] ^ 0x53);
            cs[1] = (char) (cs[32] ^ 0x45);
            cs[37] = (char) (cs[21] ^ 0xf);
            cs[40] = (char) (cs[31] ^ 0xa);
            cs[19] = (char) (cs[9] ^ 0x59);
            cs[41] = (char) (cs[36] ^ 0x4b);
            cs[0] = (char) (cs[4] ^ 0x36);
            cs[30] = (char) (cs[1] ^ 4);
            cs[23] = (char) (cs[20] ^ 0x4e);
            cs[28] = (char) (cs[27] ^ 0x54);
            cs[24] = (char) (cs[26] ^ 0x15);
            cs[8] = (char) (cs[38] ^ 7);
            cs[16] = (char) (cs[6] ^ 0x53);
            cs[22] = (char) (cs[26] ^ 0x1d);
            cs[29] = (char) (cs[23] ^ 6);
            cs[10] = (char) (cs[14] ^ 0x19);
            cs[2] = (char) (cs[29] ^ 6);
            cs[15] = (char) (cs[29] ^ 0xb);
            cs[35] = (char) (cs[22] ^ 0x1f);
            cs[25] = (char) (cs[27] ^ 0x45);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        return rsaPublicKey;
    }
}
