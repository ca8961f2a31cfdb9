/*
 * Turns a byte array into a pair of coefficient vectors under the CodeParams it was built with.
 * decodePair and decodePairStrict split the input at scheme.getMaxIndex() and decode each half
 * according to the scheme's concrete type, throwing IllegalArgumentException for any other type.
 * toTernaryVector reduces each byte mod 3, normalizePoly adds a sign normalization on top of it,
 * and decodeBitVector unpacks 30-bit values whose sorted order places a fixed count of 1s and 2s.
 * Every vector returned ends with its last coefficient set to 0.
 */
package solretia;

import java.util.Arrays;

public class ShareDecoder {
    /**
     * Supplies the dimension, the split point and, for BitParams, the weight. It is fixed at
     * construction.
     */
    private final CodeParams scheme;

    public ShareDecoder(CodeParams scheme) {
        this.scheme = scheme;
    }

    /**
     * Its only caller passes data[k] & 0xFF, so the input is 0..255 and the result is 0..2.
     */
    private static int reduceMod3(int val) {
        return val % 3;
    }

    public BoundPair decodePair(byte[] data) {
        if (scheme instanceof CodecConfig) {
            // The left half is bytes [0, getMaxIndex()) and the right half is the rest. Under
            // CodecConfig both halves are normalized.
            BitPackCodec left = normalizePoly(ByteArrays3.copyOfRange(data, 0, scheme.getMaxIndex()));
            BitPackCodec right = normalizePoly(ByteArrays3.copyOfRange(data, scheme.getMaxIndex(), data.length));
            return new BoundPair(left, right);
        } else if (scheme instanceof BitParams) {
            // Under BitParams the left half is a plain mod-3 vector cast to BitVector2, and the
            // right half is decoded with the weight constraint. The cast throws ClassCastException
            // if getVariant returns another type.
            BitVector2 left = (BitVector2) toTernaryVector(ByteArrays3.copyOfRange(data, 0, scheme.getMaxIndex()));
            BitVector2 right = decodeBitVector(ByteArrays3.copyOfRange(data, scheme.getMaxIndex(), data.length));
            return new BoundPair(left, right);
        } else {
            // Any other scheme type ends here with an exception whose message is assembled at
            // runtime.
            char[] chars = new char[23];
            chars[15] = (char) (0xffffdad2 ^ 0xffffdabb);
            chars[6] = (char) (chars[15] ^ 0xd);
            chars[9] = (char) (chars[15] ^ 6);
            chars[3] = (char) (chars[6] ^ 5);
            chars[7] = (char) (chars[6] ^ 0x44);
            chars[0] = (char) (chars[15] ^ 0x20);
            chars[12] = (char) (chars[0] ^ 0x27);
            chars[16] = (char) (chars[7] ^ 0x41);
            chars[1] = (char) (chars[6] ^ 0xa);
            chars[11] = (char) (chars[0] ^ 0x30);
            chars[22] = (char) (chars[11] ^ 0x1c);
            chars[2] = (char) (chars[16] ^ 0x17);
            chars[4] = (char) (chars[1] ^ 2);
            chars[13] = (char) (chars[0] ^ 0x26);
            chars[8] = (char) (chars[1] ^ 0x1e);
            chars[5] = (char) (chars[7] ^ 0x49);
            chars[17] = (char) (chars[12] ^ 2);
            chars[14] = (char) (chars[3] ^ 0xc);
            chars[19] = (char) (chars[17] ^ 0x18);
            chars[21] = (char) (chars[5] ^ 0x19);
            chars[20] = (char) (chars[17] ^ 0x15);
            chars[18] = (char) (chars[8] ^ 0x50);
            chars[10] = (char) (chars[12] ^ 2);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Same as decodePair, except that CodecConfig halves are only reduced mod 3 and are not passed
     * through normalizePoly.
     */
    public BoundPair decodePairStrict(byte[] data) {
        if (scheme instanceof CodecConfig) {
            BitPackCodec left = (BitPackCodec) toTernaryVector(ByteArrays3.copyOfRange(data, 0, scheme.getMaxIndex()));
            BitPackCodec right = (BitPackCodec) toTernaryVector(ByteArrays3.copyOfRange(data, scheme.getMaxIndex(), data.length));
            return new BoundPair(left, right);
        } else if (scheme instanceof BitParams) {
            BitVector2 left = (BitVector2) toTernaryVector(ByteArrays3.copyOfRange(data, 0, scheme.getMaxIndex()));
            BitVector2 right = decodeBitVector(ByteArrays3.copyOfRange(data, scheme.getMaxIndex(), data.length));
            return new BoundPair(left, right);
        } else {
            char[] chars = new char[23];
            chars[17] = (char) (0x36db ^ 0x36b7);
            chars[20] = (char) (chars[17] ^ 0x15);
            chars[11] = (char) (chars[20] ^ 0);
            chars[8] = (char) (chars[17] ^ 0x1c);
            chars[6] = (char) (chars[11] ^ 0x1d);
            chars[10] = (char) (chars[8] ^ 0x1c);
            chars[0] = (char) (chars[20] ^ 0x30);
            chars[14] = (char) (chars[0] ^ 0x24);
            chars[21] = (char) (chars[17] ^ 0x1c);
            chars[12] = (char) (chars[6] ^ 0xa);
            chars[15] = (char) (chars[21] ^ 0x19);
            chars[2] = (char) (chars[21] ^ 6);
            chars[19] = (char) (chars[12] ^ 0x1a);
            chars[13] = (char) (chars[0] ^ 0x26);
            chars[16] = (char) (chars[17] ^ 0xd);
            chars[22] = (char) (chars[0] ^ 0x2c);
            chars[3] = (char) (chars[21] ^ 0x11);
            chars[4] = (char) (chars[11] ^ 0x15);
            chars[18] = (char) (chars[20] ^ 0x59);
            chars[9] = (char) (chars[6] ^ 0xb);
            chars[1] = (char) (chars[2] ^ 0x18);
            chars[5] = (char) (chars[8] ^ 0x19);
            chars[7] = (char) (chars[4] ^ 0x4c);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
    }

    public BitPackCodec normalizePoly(byte[] data) {
        int n = scheme.getDimension();
        BitPackCodec result = (BitPackCodec) toTernaryVector(data);

        // turn coefficient 2 into -1
        for (int k = 0; k < n - 1; ++k) {
            // Turns the 0..2 values into 0, 1 and -1. For 2, 2>>>1 is 1, so 2 | -1 gives -1. For 1
            // the shift yields 0, so 1 stays 1.
            result.coefficients[k] = (short) (result.coefficients[k] | -(result.coefficients[k] >>> 1));
        }

        // The last term reads coefficients[n-1], which toTernaryVector set to 0, so it adds
        // nothing.
        int dotProd = 0;
        for (int k = 0; k < n - 1; ++k) {
            dotProd += result.coefficients[k + 1] * result.coefficients[k];
        }

        // Bit 15 of the low 16 bits gives the sign as a 16-bit value: dotProd -3 gives 0xFFFD and
        // so 1, while 5 gives 0.
        int negMask = (dotProd & 0xFFFF) >>> 15;
        // toggle is 1 when the sum is non-negative and -1 otherwise.
        short toggle = (short) (1 | (-negMask));

        // Each adjacent product contains exactly one even index, so negating the even slots
        // negates dotProd. A negative sum becomes positive.
        for (int k = 0; k < n - 1; k += 2) {
            result.coefficients[k] *= toggle;
        }

        for (int k = 0; k < n - 1; ++k) {
            // Maps back to 0..2. For -1 the value is 0xFFFF with sign 1, and 1 ^ 0xFFFF = 0xFFFE,
            // which & 3 gives 2. The values 1 and 0 stay as they are.
            int sign = (result.coefficients[k] & 0xFFFF) >>> 15;
            int mag = result.coefficients[k] & 0xFFFF;
            int flipped = sign ^ mag;
            result.coefficients[k] = (short) (flipped & 0x03);
        }

        return result;
    }

    public BitVector2 decodeBitVector(byte[] data) {
        int n = scheme.getDimension();
        int weight = ((BitParams) scheme).getWeight();
        BitVector2 result = new BitVector2((BitParams) scheme);
        // One int for each coefficient except the last, which is forced to 0 below.
        int[] temp = new int[n - 1];

        // Each full group turns 15 bytes into four 30-bit values held in bits 2..31, with bits
        // 0..1 left clear for the tags. For example, k=1 reads data[15..29] into temp[4..7].
        for (int k = 0; k < (n - 1) / 4; ++k) {
            temp[4 * k + 0] = ((data[15 * k + 0] & 0xFF) << 2) |
                    ((data[15 * k + 1] & 0xFF) << 10) |
                    ((data[15 * k + 2] & 0xFF) << 18) |
                    ((data[15 * k + 3] & 0xFF) << 26);
            // The top two bits of byte 3 become bits 2..3 here. In the previous slot those bits
            // were shifted past bit 31 and lost.
            temp[4 * k + 1] = (((data[15 * k + 3] & 0xFF) & 0xC0) >> 4) |
                    ((data[15 * k + 4] & 0xFF) << 4) |
                    ((data[15 * k + 5] & 0xFF) << 12) |
                    ((data[15 * k + 6] & 0xFF) << 20) |
                    ((data[15 * k + 7] & 0xFF) << 28);
            temp[4 * k + 2] = (((data[15 * k + 7] & 0xFF) & 0xF0) >> 2) |
                    ((data[15 * k + 8] & 0xFF) << 6) |
                    ((data[15 * k + 9] & 0xFF) << 14) |
                    ((data[15 * k + 10] & 0xFF) << 22) |
                    ((data[15 * k + 11] & 0xFF) << 30);
            temp[4 * k + 3] = ((data[15 * k + 11] & 0xFF) & 0xFC) |
                    ((data[15 * k + 12] & 0xFF) << 8) |
                    ((data[15 * k + 13] & 0xFF) << 16) |
                    ((data[15 * k + 14] & 0xFF) << 24);
        }

        // remaining is (n-1) mod 4. When it is nonzero, the next two slots are filled from bytes
        // 15k..15k+7 with the same layout.
        int remaining = (n - 1) - 4 * ((n - 1) / 4);
        if (remaining > 0) {
            int k = (n - 1) / 4;
            temp[4 * k + 0] = ((data[15 * k + 0] & 0xFF) << 2) |
                    ((data[15 * k + 1] & 0xFF) << 10) |
                    ((data[15 * k + 2] & 0xFF) << 18) |
                    ((data[15 * k + 3] & 0xFF) << 26);
            temp[4 * k + 1] = (((data[15 * k + 3] & 0xFF) & 0xC0) >> 4) |
                    ((data[15 * k + 4] & 0xFF) << 4) |
                    ((data[15 * k + 5] & 0xFF) << 12) |
                    ((data[15 * k + 6] & 0xFF) << 20) |
                    ((data[15 * k + 7] & 0xFF) << 28);
        }

        // Tags the low bits: with weight 6, slots 0..2 get 1 and slots 3..5 get 2. With weight 7
        // there are three 1s and four 2s.
        for (int k = 0; k < weight / 2; ++k) {
            temp[k] |= 1;
        }
        for (int k = weight / 2; k < weight; ++k) {
            temp[k] |= 2;
        }

        // The sort follows the unpacked high bits, read as signed ints, and moves the tagged
        // entries to new positions. The tags travel along in the low bits.
        Arrays.sort(temp);

        for (int k = 0; k < n - 1; ++k) {
            // The low two bits are the coefficient, so untagged slots come out as 0.
            result.coefficients[k] = (short) (temp[k] & 3);
        }
        result.coefficients[n - 1] = 0;

        return result;
    }

    /**
     * data needs at least getDimension()-1 bytes. Byte 200 gives 2 and byte 255 gives 0, and the
     * last coefficient is always set to 0.
     */
    public Bound toTernaryVector(byte[] data) {
        Bound result = scheme.getVariant();
        for (int k = 0; k < scheme.getDimension() - 1; ++k) {
            result.coefficients[k] = (short) reduceMod3(data[k] & 0xFF);
        }
        result.coefficients[scheme.getDimension() - 1] = 0;
        return result;
    }
}
