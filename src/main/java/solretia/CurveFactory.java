/*
 * Supplies curve parameters to the LazyProvider base class. createCurve builds a prime-field
 * ECCurve.Fp from four numbers parsed out of character arrays plus the constant 1, then passes it
 * through CryptoFactory.configureCurve. createKeyHolder builds an EcKeyHolder from three things:
 * bytes decoded by BaseCodec, a KeyHandle decoded against the curve that getConfig returns, and
 * that curve's order and cofactor. Each text constant is rebuilt at run time in a char array,
 * where one seed slot comes from an XOR of two int literals and every other slot is an earlier
 * slot XORed with a small constant.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * The class has no fields, so each call builds its result from local arrays and returns a new
 * object.
 */
public final class CurveFactory extends LazyProvider {
    /**
     * Nothing is cached here, so each call repeats the string building, the BaseCodec decoding and
     * the handle decoding, and returns a new EcKeyHolder.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Each character is derived from previously set ones
        char[] encodedChars = new char[40];
        // Seed slot. The XOR of two int literals is an int, and the (char) cast keeps only its low
        // 16 bits, so the matching high bits of the two literals cancel out.
        encodedChars[23] = (char) (0xffffb686 ^ 0xffffb6be);
        encodedChars[24] = (char) (encodedChars[23] ^ 0x7c);
        encodedChars[15] = (char) (encodedChars[24] ^ 0x70);
        encodedChars[16] = (char) (encodedChars[23] ^ 0x7d);
        encodedChars[28] = (char) (encodedChars[15] ^ 6);
        encodedChars[26] = (char) (encodedChars[15] ^ 0xc);
        encodedChars[30] = (char) (encodedChars[15] ^ 0x71);
        encodedChars[10] = (char) (encodedChars[30] ^ 0x71);
        // XOR with 0 copies slot 28 unchanged, so slots 22 and 28 hold the same character.
        encodedChars[22] = (char) (encodedChars[28] ^ 0);
        encodedChars[11] = (char) (encodedChars[15] ^ 6);
        encodedChars[19] = (char) (encodedChars[23] ^ 0xf);
        encodedChars[35] = (char) (encodedChars[10] ^ 5);
        encodedChars[29] = (char) (encodedChars[35] ^ 1);
        encodedChars[37] = (char) (encodedChars[22] ^ 4);
        encodedChars[4] = (char) (encodedChars[15] ^ 0x75);
        encodedChars[32] = (char) (encodedChars[35] ^ 0x74);
        encodedChars[5] = (char) (encodedChars[28] ^ 0x77);
        encodedChars[12] = (char) (encodedChars[4] ^ 0x73);
        encodedChars[25] = (char) (encodedChars[16] ^ 0x76);
        encodedChars[20] = (char) (encodedChars[16] ^ 0x7c);
        encodedChars[3] = (char) (encodedChars[4] ^ 0x74);
        encodedChars[7] = (char) (encodedChars[23] ^ 0x7e);
        encodedChars[0] = (char) (encodedChars[10] ^ 7);
        encodedChars[6] = (char) (encodedChars[10] ^ 2);
        encodedChars[14] = (char) (encodedChars[35] ^ 7);
        encodedChars[21] = (char) (encodedChars[30] ^ 0x70);
        encodedChars[34] = (char) (encodedChars[3] ^ 7);
        encodedChars[8] = (char) (encodedChars[26] ^ 0x7b);
        encodedChars[18] = (char) (encodedChars[20] ^ 0xc);
        encodedChars[38] = (char) (encodedChars[25] ^ 0x77);
        encodedChars[2] = (char) (encodedChars[3] ^ 1);
        encodedChars[31] = (char) (encodedChars[7] ^ 7);
        encodedChars[33] = (char) (encodedChars[35] ^ 0);
        encodedChars[1] = (char) (encodedChars[7] ^ 0x76);
        encodedChars[27] = (char) (encodedChars[26] ^ 9);
        encodedChars[17] = (char) (encodedChars[23] ^ 0x7c);
        encodedChars[13] = (char) (encodedChars[6] ^ 0x50);
        encodedChars[39] = (char) (encodedChars[7] ^ 0x73);
        encodedChars[36] = (char) (encodedChars[18] ^ 0xc);
        encodedChars[9] = (char) (encodedChars[28] ^ 0xa);
        // new String copies the whole array. intern() returns the pooled instance for equal text,
        // so repeated calls share one String object. The decoded bytes become the last EcKeyHolder
        // argument.
        final byte[] encodedGx = BaseCodec.decodeAll(new String(encodedChars).intern());
        // Fetched once and reused for the handle, the order and the cofactor. All parts of the
        // holder therefore come from the same ECCurve object.
        final ECCurve config = getConfig();
        // Fifty-slot array for the handle text, built the same way but with slot 12 as its seed.
        // The chain reads only handleChars.
        char[] handleChars = new char[50];
        // As with slot 23 above, the cast keeps just the low 16 bits of the int XOR.
        handleChars[12] = (char) (0x4218 ^ 0x422b);
        handleChars[29] = (char) (handleChars[12] ^ 2);
        handleChars[40] = (char) (handleChars[12] ^ 0x55);
        handleChars[39] = (char) (handleChars[29] ^ 0x50);
        handleChars[28] = (char) (handleChars[29] ^ 0x50);
        handleChars[4] = (char) (handleChars[40] ^ 0x5e);
        handleChars[7] = (char) (handleChars[39] ^ 0x59);
        handleChars[41] = (char) (handleChars[40] ^ 2);
        handleChars[9] = (char) (handleChars[41] ^ 1);
        handleChars[33] = (char) (handleChars[7] ^ 8);
        handleChars[35] = (char) (handleChars[12] ^ 7);
        handleChars[48] = (char) (handleChars[33] ^ 1);
        handleChars[26] = (char) (handleChars[40] ^ 0x52);
        handleChars[17] = (char) (handleChars[9] ^ 0x53);
        handleChars[43] = (char) (handleChars[33] ^ 2);
        handleChars[13] = (char) (handleChars[9] ^ 0x55);
        handleChars[21] = (char) (handleChars[4] ^ 0x5e);
        handleChars[1] = (char) (handleChars[43] ^ 1);
        handleChars[42] = (char) (handleChars[28] ^ 0x59);
        handleChars[14] = (char) (handleChars[9] ^ 0x5c);
        handleChars[46] = (char) (handleChars[43] ^ 3);
        handleChars[15] = (char) (handleChars[7] ^ 8);
        handleChars[31] = (char) (handleChars[43] ^ 0xa);
        handleChars[47] = (char) (handleChars[7] ^ 8);
        handleChars[2] = (char) (handleChars[33] ^ 1);
        handleChars[38] = (char) (handleChars[43] ^ 2);
        handleChars[37] = (char) (handleChars[46] ^ 0x57);
        handleChars[0] = (char) (handleChars[2] ^ 1);
        handleChars[18] = (char) (handleChars[39] ^ 0x56);
        handleChars[22] = (char) (handleChars[1] ^ 1);
        handleChars[8] = (char) (handleChars[12] ^ 3);
        handleChars[5] = (char) (handleChars[4] ^ 0x5c);
        handleChars[32] = (char) (handleChars[4] ^ 8);
        handleChars[45] = (char) (handleChars[26] ^ 0x52);
        handleChars[27] = (char) (handleChars[43] ^ 1);
        handleChars[24] = (char) (handleChars[38] ^ 0x55);
        handleChars[36] = (char) (handleChars[48] ^ 0x57);
        handleChars[19] = (char) (handleChars[21] ^ 5);
        handleChars[49] = (char) (handleChars[28] ^ 0x53);
        handleChars[25] = (char) (handleChars[28] ^ 3);
        // Slots 34 and 30 are plain copies (XOR 0) of slots 21 and 4.
        handleChars[34] = (char) (handleChars[21] ^ 0);
        handleChars[30] = (char) (handleChars[4] ^ 0);
        handleChars[3] = (char) (handleChars[19] ^ 0x5b);
        handleChars[20] = (char) (handleChars[35] ^ 0x56);
        handleChars[6] = (char) (handleChars[47] ^ 0x51);
        handleChars[11] = (char) (handleChars[2] ^ 1);
        handleChars[10] = (char) (handleChars[20] ^ 0);
        handleChars[23] = (char) (handleChars[48] ^ 1);
        handleChars[16] = (char) (handleChars[43] ^ 0x54);
        handleChars[44] = (char) (handleChars[4] ^ 0x5e);
        // The handle is decoded against config, the same curve object that supplies the order and
        // cofactor below.
        final KeyHandle handle = CryptoFactory.decodeKeyHandle(config, new String(handleChars).intern());
        // Arguments go in as curve, handle, order, cofactor, decoded bytes. Order and cofactor are
        // read from config rather than computed here, so they always match the curve given as the
        // first argument.
        return new EcKeyHolder(config, handle, config.getOrder(), config.getCofactor(), encodedGx);
    }

    /**
     * Each call rebuilds all four strings, parses them and creates a new ECCurve.Fp and ECCurve.
     */
    @Override
    public ECCurve createCurve() {
        // First of four 48-character numeric texts. Once parsed it becomes value, the fourth
        // ECCurve.Fp argument.
        char[] valueChars = new char[48];
        // Seed for this array. The cast keeps the low 16 bits, so the shared high bits of the two
        // literals drop out.
        valueChars[6] = (char) (0xffffcb56 ^ 0xffffcb30);
        valueChars[45] = (char) (valueChars[6] ^ 0x5e);
        valueChars[41] = (char) (valueChars[6] ^ 0x52);
        valueChars[34] = (char) (valueChars[45] ^ 0xe);
        valueChars[43] = (char) (valueChars[34] ^ 4);
        valueChars[21] = (char) (valueChars[45] ^ 0x5e);
        valueChars[10] = (char) (valueChars[45] ^ 0x5e);
        // Slot 10 equals slot 21, because both are slot 45 XOR 0x5e. Slots 18, 17 and 5 then copy
        // it through XOR 0.
        valueChars[18] = (char) (valueChars[10] ^ 0);
        valueChars[36] = (char) (valueChars[43] ^ 0x51);
        valueChars[17] = (char) (valueChars[10] ^ 0);
        valueChars[24] = (char) (valueChars[10] ^ 0x5f);
        valueChars[5] = (char) (valueChars[17] ^ 0);
        valueChars[11] = (char) (valueChars[34] ^ 0x50);
        valueChars[12] = (char) (valueChars[41] ^ 0x52);
        valueChars[22] = (char) (valueChars[36] ^ 5);
        valueChars[29] = (char) (valueChars[12] ^ 0x5e);
        valueChars[2] = (char) (valueChars[21] ^ 0);
        valueChars[37] = (char) (valueChars[5] ^ 0x5f);
        valueChars[3] = (char) (valueChars[10] ^ 0);
        valueChars[20] = (char) (valueChars[41] ^ 0x52);
        valueChars[8] = (char) (valueChars[41] ^ 0x52);
        valueChars[26] = (char) (valueChars[10] ^ 2);
        valueChars[44] = (char) (valueChars[11] ^ 0x54);
        valueChars[38] = (char) (valueChars[6] ^ 4);
        valueChars[33] = (char) (valueChars[45] ^ 0xc);
        valueChars[25] = (char) (valueChars[20] ^ 0x5f);
        valueChars[30] = (char) (valueChars[18] ^ 0x55);
        valueChars[9] = (char) (valueChars[10] ^ 0);
        valueChars[16] = (char) (valueChars[22] ^ 0);
        valueChars[46] = (char) (valueChars[25] ^ 0xa);
        valueChars[40] = (char) (valueChars[11] ^ 4);
        valueChars[27] = (char) (valueChars[30] ^ 0x56);
        valueChars[47] = (char) (valueChars[21] ^ 0x57);
        valueChars[4] = (char) (valueChars[30] ^ 0x55);
        valueChars[39] = (char) (valueChars[47] ^ 0);
        valueChars[32] = (char) (valueChars[39] ^ 0);
        valueChars[0] = (char) (valueChars[36] ^ 5);
        valueChars[31] = (char) (valueChars[18] ^ 0x50);
        valueChars[42] = (char) (valueChars[22] ^ 2);
        valueChars[19] = (char) (valueChars[40] ^ 4);
        valueChars[28] = (char) (valueChars[40] ^ 4);
        valueChars[13] = (char) (valueChars[28] ^ 0);
        valueChars[35] = (char) (valueChars[38] ^ 0);
        valueChars[1] = (char) (valueChars[4] ^ 0);
        valueChars[14] = (char) (valueChars[20] ^ 0);
        valueChars[23] = (char) (valueChars[2] ^ 0);
        valueChars[7] = (char) (valueChars[42] ^ 2);
        // This is the last write, and it fills slot 15 from slot 12. All reads in this chain come
        // from slots set on earlier lines.
        valueChars[15] = (char) (valueChars[12] ^ 0);
        // The string goes through CryptoFactory.parseBigInteger, so the text must be in
        // whatever form that helper accepts.
        final BigInteger value = CryptoFactory.parseBigInteger(new String(valueChars).intern());
        // The constant 1, passed to ECCurve.Fp right after value.
        final BigInteger value2 = BigInteger.valueOf(1L);
        // Text for value3, the first ECCurve.Fp argument. Slot 35 is the seed, and nearly every
        // slot copies another through XOR 0.
        char[] value3Chars = new char[48];
        value3Chars[35] = (char) (0x48ce ^ 0x4888);
        value3Chars[24] = (char) (value3Chars[35] ^ 0);
        value3Chars[19] = (char) (value3Chars[35] ^ 0);
        value3Chars[47] = (char) (value3Chars[19] ^ 0);
        value3Chars[46] = (char) (value3Chars[24] ^ 0);
        value3Chars[32] = (char) (value3Chars[46] ^ 0);
        value3Chars[8] = (char) (value3Chars[46] ^ 0);
        value3Chars[5] = (char) (value3Chars[24] ^ 0);
        value3Chars[13] = (char) (value3Chars[32] ^ 0);
        // Slot 31 is the one step here that changes a value: slot 47 XOR 3.
        value3Chars[31] = (char) (value3Chars[47] ^ 3);
        value3Chars[16] = (char) (value3Chars[13] ^ 0);
        value3Chars[43] = (char) (value3Chars[35] ^ 0);
        // XOR 3 applied twice cancels (x ^ 3 ^ 3 = x), so slots 28 and 38 get back the value of
        // slot 47.
        value3Chars[28] = (char) (value3Chars[31] ^ 3);
        value3Chars[4] = (char) (value3Chars[24] ^ 0);
        value3Chars[41] = (char) (value3Chars[8] ^ 0);
        value3Chars[36] = (char) (value3Chars[32] ^ 0);
        value3Chars[7] = (char) (value3Chars[35] ^ 0);
        value3Chars[38] = (char) (value3Chars[31] ^ 3);
        value3Chars[45] = (char) (value3Chars[8] ^ 0);
        value3Chars[42] = (char) (value3Chars[7] ^ 0);
        value3Chars[0] = (char) (value3Chars[43] ^ 0);
        value3Chars[18] = (char) (value3Chars[47] ^ 0);
        value3Chars[9] = (char) (value3Chars[42] ^ 0);
        value3Chars[25] = (char) (value3Chars[5] ^ 0);
        value3Chars[6] = (char) (value3Chars[18] ^ 0);
        value3Chars[44] = (char) (value3Chars[4] ^ 0);
        value3Chars[22] = (char) (value3Chars[47] ^ 0);
        value3Chars[30] = (char) (value3Chars[42] ^ 0);
        value3Chars[26] = (char) (value3Chars[36] ^ 0);
        value3Chars[12] = (char) (value3Chars[44] ^ 0);
        value3Chars[15] = (char) (value3Chars[5] ^ 0);
        value3Chars[34] = (char) (value3Chars[38] ^ 0);
        value3Chars[39] = (char) (value3Chars[47] ^ 0);
        value3Chars[11] = (char) (value3Chars[5] ^ 0);
        value3Chars[14] = (char) (value3Chars[34] ^ 0);
        value3Chars[20] = (char) (value3Chars[34] ^ 0);
        value3Chars[17] = (char) (value3Chars[18] ^ 0);
        value3Chars[29] = (char) (value3Chars[13] ^ 0);
        value3Chars[2] = (char) (value3Chars[34] ^ 0);
        value3Chars[3] = (char) (value3Chars[7] ^ 0);
        value3Chars[1] = (char) (value3Chars[12] ^ 0);
        value3Chars[27] = (char) (value3Chars[1] ^ 0);
        value3Chars[40] = (char) (value3Chars[9] ^ 0);
        value3Chars[10] = (char) (value3Chars[19] ^ 0);
        value3Chars[37] = (char) (value3Chars[15] ^ 0);
        value3Chars[23] = (char) (value3Chars[40] ^ 0);
        value3Chars[21] = (char) (value3Chars[34] ^ 0);
        value3Chars[33] = (char) (value3Chars[18] ^ 0);
        // Parsed through the same CryptoFactory.parseBigInteger helper, so this text must be in
        // the form that helper accepts.
        final BigInteger value3 = CryptoFactory.parseBigInteger(new String(value3Chars).intern());
        // Text for value4, the second ECCurve.Fp argument. Slot 28 is the seed, and most slots
        // copy it through XOR 0.
        char[] value4Chars = new char[48];
        value4Chars[28] = (char) (0xffffeed2 ^ 0xffffeeb4);
        value4Chars[25] = (char) (value4Chars[28] ^ 0);
        value4Chars[40] = (char) (value4Chars[28] ^ 0);
        value4Chars[36] = (char) (value4Chars[28] ^ 0);
        value4Chars[8] = (char) (value4Chars[40] ^ 0);
        value4Chars[13] = (char) (value4Chars[40] ^ 0);
        value4Chars[46] = (char) (value4Chars[28] ^ 0);
        value4Chars[27] = (char) (value4Chars[46] ^ 0);
        value4Chars[20] = (char) (value4Chars[13] ^ 0);
        value4Chars[44] = (char) (value4Chars[8] ^ 0);
        value4Chars[23] = (char) (value4Chars[25] ^ 0);
        value4Chars[37] = (char) (value4Chars[28] ^ 0);
        value4Chars[3] = (char) (value4Chars[44] ^ 0);
        value4Chars[17] = (char) (value4Chars[3] ^ 0);
        value4Chars[18] = (char) (value4Chars[25] ^ 0);
        value4Chars[43] = (char) (value4Chars[20] ^ 0);
        // Slot 31 is slot 3 XOR 3. Slot 15 applies XOR 3 again, which gives back slot 3's value.
        value4Chars[31] = (char) (value4Chars[3] ^ 3);
        value4Chars[29] = (char) (value4Chars[20] ^ 0);
        value4Chars[5] = (char) (value4Chars[36] ^ 0);
        value4Chars[19] = (char) (value4Chars[20] ^ 0);
        value4Chars[39] = (char) (value4Chars[25] ^ 0);
        value4Chars[9] = (char) (value4Chars[27] ^ 0);
        value4Chars[24] = (char) (value4Chars[28] ^ 0);
        value4Chars[21] = (char) (value4Chars[3] ^ 0);
        value4Chars[26] = (char) (value4Chars[3] ^ 0);
        value4Chars[30] = (char) (value4Chars[39] ^ 0);
        value4Chars[14] = (char) (value4Chars[40] ^ 0);
        value4Chars[34] = (char) (value4Chars[20] ^ 0);
        // Slot 47 is slot 44 XOR 5, the only other step here that changes a value.
        value4Chars[47] = (char) (value4Chars[44] ^ 5);
        value4Chars[11] = (char) (value4Chars[23] ^ 0);
        value4Chars[35] = (char) (value4Chars[17] ^ 0);
        value4Chars[42] = (char) (value4Chars[39] ^ 0);
        value4Chars[4] = (char) (value4Chars[34] ^ 0);
        value4Chars[16] = (char) (value4Chars[28] ^ 0);
        value4Chars[15] = (char) (value4Chars[31] ^ 3);
        value4Chars[2] = (char) (value4Chars[20] ^ 0);
        value4Chars[7] = (char) (value4Chars[37] ^ 0);
        value4Chars[0] = (char) (value4Chars[11] ^ 0);
        value4Chars[33] = (char) (value4Chars[39] ^ 0);
        value4Chars[10] = (char) (value4Chars[3] ^ 0);
        value4Chars[1] = (char) (value4Chars[37] ^ 0);
        value4Chars[41] = (char) (value4Chars[0] ^ 0);
        value4Chars[32] = (char) (value4Chars[46] ^ 0);
        value4Chars[12] = (char) (value4Chars[37] ^ 0);
        value4Chars[45] = (char) (value4Chars[12] ^ 0);
        value4Chars[38] = (char) (value4Chars[1] ^ 0);
        value4Chars[22] = (char) (value4Chars[12] ^ 0);
        value4Chars[6] = (char) (value4Chars[22] ^ 0);
        // Parsed through CryptoFactory.parseBigInteger like the other three texts.
        final BigInteger value4 = CryptoFactory.parseBigInteger(new String(value4Chars).intern());
        // Text for value5, the third ECCurve.Fp argument. This chain uses many distinct XOR
        // constants, so most slots differ from their source.
        char[] value5Chars = new char[48];
        // Seed slot. The cast keeps the low 16 bits of the int XOR.
        value5Chars[7] = (char) (0xffffcd09 ^ 0xffffcd30);
        value5Chars[5] = (char) (value5Chars[7] ^ 0xc);
        value5Chars[30] = (char) (value5Chars[5] ^ 1);
        value5Chars[2] = (char) (value5Chars[30] ^ 6);
        value5Chars[28] = (char) (value5Chars[5] ^ 6);
        value5Chars[25] = (char) (value5Chars[7] ^ 0xb);
        value5Chars[18] = (char) (value5Chars[5] ^ 0x54);
        value5Chars[42] = (char) (value5Chars[2] ^ 6);
        value5Chars[22] = (char) (value5Chars[2] ^ 0x53);
        value5Chars[35] = (char) (value5Chars[28] ^ 0xb);
        value5Chars[17] = (char) (value5Chars[2] ^ 0x54);
        value5Chars[29] = (char) (value5Chars[28] ^ 3);
        value5Chars[13] = (char) (value5Chars[5] ^ 5);
        value5Chars[26] = (char) (value5Chars[35] ^ 0xa);
        value5Chars[16] = (char) (value5Chars[26] ^ 2);
        value5Chars[40] = (char) (value5Chars[28] ^ 0x50);
        value5Chars[9] = (char) (value5Chars[18] ^ 0x54);
        value5Chars[44] = (char) (value5Chars[5] ^ 0x57);
        value5Chars[14] = (char) (value5Chars[26] ^ 0x57);
        value5Chars[15] = (char) (value5Chars[29] ^ 7);
        value5Chars[32] = (char) (value5Chars[26] ^ 0x54);
        value5Chars[21] = (char) (value5Chars[14] ^ 0x5c);
        value5Chars[24] = (char) (value5Chars[28] ^ 4);
        value5Chars[6] = (char) (value5Chars[44] ^ 0x53);
        value5Chars[45] = (char) (value5Chars[44] ^ 0x5b);
        // Slot 3 is a direct copy of slot 6 (XOR 0).
        value5Chars[3] = (char) (value5Chars[6] ^ 0);
        value5Chars[31] = (char) (value5Chars[25] ^ 0xb);
        value5Chars[34] = (char) (value5Chars[29] ^ 0x52);
        value5Chars[38] = (char) (value5Chars[16] ^ 0x55);
        value5Chars[4] = (char) (value5Chars[42] ^ 4);
        value5Chars[1] = (char) (value5Chars[30] ^ 0);
        value5Chars[19] = (char) (value5Chars[30] ^ 3);
        value5Chars[11] = (char) (value5Chars[4] ^ 0x53);
        value5Chars[47] = (char) (value5Chars[25] ^ 3);
        value5Chars[20] = (char) (value5Chars[45] ^ 0x5c);
        value5Chars[36] = (char) (value5Chars[6] ^ 0x55);
        value5Chars[0] = (char) (value5Chars[3] ^ 7);
        value5Chars[12] = (char) (value5Chars[34] ^ 0x5a);
        value5Chars[10] = (char) (value5Chars[1] ^ 0xd);
        value5Chars[43] = (char) (value5Chars[15] ^ 1);
        value5Chars[23] = (char) (value5Chars[9] ^ 0x57);
        value5Chars[8] = (char) (value5Chars[1] ^ 0x51);
        value5Chars[41] = (char) (value5Chars[15] ^ 6);
        value5Chars[37] = (char) (value5Chars[18] ^ 4);
        value5Chars[39] = (char) (value5Chars[36] ^ 7);
        value5Chars[33] = (char) (value5Chars[20] ^ 0);
        value5Chars[27] = (char) (value5Chars[16] ^ 4);
        value5Chars[46] = (char) (value5Chars[41] ^ 0x53);
        // This is the last parse, and all four inputs are ready once it returns. A text the helper
        // cannot parse stops the method before any curve is built.
        final BigInteger value5 = CryptoFactory.parseBigInteger(new String(value5Chars).intern());
        // BouncyCastle's ECCurve.Fp takes the field prime, the coefficients a and b, then the
        // order and the cofactor. That makes value3 the prime, value4 a, value5 b, value the order
        // and value2 = 1 the cofactor, followed by the boolean flag true.
        final ECCurve.Fp spec = new ECCurve.Fp(value3, value4, value5, value, value2, true);
        // The new curve goes to configureCurve, and callers get that method's return value. The
        // spec object itself is not kept.
        return CryptoFactory.configureCurve(spec);
    }
}
