/*
 * Supplies a fixed elliptic-curve setup for a LazyProvider. createCurve builds a prime-field curve
 * from four embedded numbers and a cofactor of 1. createKeyHolder pairs the curve obtained through
 * getConfig with an embedded key text and embedded byte data, and wraps them in an EcKeyHolder.
 * Every embedded value is rebuilt at run time as a char array whose entries are chained by XOR,
 * then turned into a string and handed to a parser. The holder's order and cofactor are read from
 * the curve getConfig returns, so they always match the curve used to decode the key.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Overrides the two factory methods and keeps no fields of its own, so each call rebuilds every
 * value from scratch and shares no state between calls.
 */
public final class EcParameterSource extends LazyProvider {

    /**
     * Builds a new EcKeyHolder on each call in four steps. It decodes the first embedded string to
     * bytes with BaseCodec.decodeAll, fetches the curve, and decodes a second string into a
     * KeyHandle against that curve. It then returns these together with the curve's order and
     * cofactor.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Encoded strings are assembled character by character.
        char[] data = new char[40];
        // Only this entry is seeded from two literals. Every later line reads an entry that an
        // earlier line has already written, so the statements cannot be reordered freely: reading
        // an entry before it is set yields the char value zero and silently corrupts the text.
        data[37] = (char) (0x2afb ^ 0x2a99);
        data[9] = (char) (data[37] ^ 0x52);
        // XOR with 0 copies the source entry unchanged, so data[15] always ends up equal to
        // data[9].
        data[15] = (char) (data[9] ^ 0);
        data[25] = (char) (data[37] ^ 7);
        data[2] = (char) (data[25] ^ 0x56);
        data[22] = (char) (data[9] ^ 7);
        data[23] = (char) (data[9] ^ 9);
        data[24] = (char) (data[9] ^ 8);
        data[26] = (char) (data[15] ^ 9);
        data[34] = (char) (data[23] ^ 0xa);
        data[4] = (char) (data[23] ^ 0x5b);
        data[12] = (char) (data[4] ^ 0x52);
        data[19] = (char) (data[37] ^ 0x52);
        data[36] = (char) (data[22] ^ 6);
        data[20] = (char) (data[15] ^ 7);
        data[13] = (char) (data[4] ^ 1);
        data[16] = (char) (data[20] ^ 0x54);
        data[33] = (char) (data[19] ^ 8);
        data[30] = (char) (data[2] ^ 5);
        data[5] = (char) (data[4] ^ 0x56);
        data[35] = (char) (data[15] ^ 2);
        data[8] = (char) (data[37] ^ 4);
        data[17] = (char) (data[13] ^ 0x53);
        data[18] = (char) (data[5] ^ 0x56);
        data[21] = (char) (data[23] ^ 0xc);
        data[38] = (char) (data[37] ^ 0x55);
        data[7] = (char) (data[8] ^ 0x56);
        data[32] = (char) (data[24] ^ 0x5e);
        data[31] = (char) (data[23] ^ 9);
        data[10] = (char) (data[17] ^ 0x52);
        data[0] = (char) (data[16] ^ 6);
        data[27] = (char) (data[36] ^ 5);
        data[29] = (char) (data[30] ^ 6);
        data[1] = (char) (data[21] ^ 1);
        data[39] = (char) (data[20] ^ 0x53);
        data[28] = (char) (data[29] ^ 8);
        data[6] = (char) (data[13] ^ 0x55);
        data[14] = (char) (data[1] ^ 0x57);
        data[11] = (char) (data[19] ^ 8);
        data[3] = (char) (data[32] ^ 4);
        // All 40 entries are assigned above. An unassigned entry would stay zero and become part
        // of the string passed to BaseCodec.decodeAll. intern() returns the pooled instance of
        // equal text, so the content the decoder sees is the same either way.
        byte[] ecD = BaseCodec.decodeAll(new String(data).intern());
        
        // getConfig is inherited. The curve it returns is used both to decode the key text and as
        // the source of the order and cofactor stored in the holder.
        ECCurve curve = getConfig();
        
        char[] config = new char[62];
        // Same scheme as the first array: one seed from two literals, then each of the 62 entries
        // derived from an entry written earlier, so the order of these lines matters too.
        config[40] = (char) (0x1fc2 ^ 0x1ff7);
        config[15] = (char) (config[40] ^ 4);
        config[11] = (char) (config[15] ^ 0x52);
        config[29] = (char) (config[11] ^ 7);
        config[28] = (char) (config[11] ^ 6);
        config[31] = (char) (config[15] ^ 8);
        config[25] = (char) (config[29] ^ 0x50);
        config[36] = (char) (config[29] ^ 0);
        config[50] = (char) (config[40] ^ 0x57);
        config[46] = (char) (config[40] ^ 7);
        config[21] = (char) (config[31] ^ 0xa);
        config[33] = (char) (config[28] ^ 0x50);
        config[5] = (char) (config[28] ^ 4);
        config[35] = (char) (config[15] ^ 2);
        config[18] = (char) (config[40] ^ 0x56);
        config[47] = (char) (config[40] ^ 2);
        config[42] = (char) (config[36] ^ 0x57);
        config[7] = (char) (config[42] ^ 5);
        config[52] = (char) (config[5] ^ 0x52);
        config[55] = (char) (config[25] ^ 0x57);
        config[39] = (char) (config[29] ^ 0x5c);
        config[60] = (char) (config[42] ^ 0x52);
        config[54] = (char) (config[15] ^ 2);
        config[1] = (char) (config[54] ^ 1);
        config[2] = (char) (config[18] ^ 0x53);
        config[24] = (char) (config[7] ^ 0);
        config[8] = (char) (config[35] ^ 0);
        config[6] = (char) (config[21] ^ 0xa);
        config[37] = (char) (config[6] ^ 0xa);
        config[23] = (char) (config[42] ^ 0xb);
        config[12] = (char) (config[6] ^ 0x58);
        config[26] = (char) (config[21] ^ 1);
        config[32] = (char) (config[42] ^ 3);
        config[57] = (char) (config[21] ^ 0xa);
        config[34] = (char) (config[57] ^ 0x5a);
        config[58] = (char) (config[1] ^ 0x53);
        config[38] = (char) (config[5] ^ 0x54);
        config[4] = (char) (config[34] ^ 5);
        config[3] = (char) (config[1] ^ 0x54);
        config[30] = (char) (config[52] ^ 0x55);
        config[27] = (char) (config[34] ^ 1);
        config[41] = (char) (config[58] ^ 0x56);
        config[0] = (char) (config[18] ^ 0x53);
        config[10] = (char) (config[23] ^ 0x5c);
        config[16] = (char) (config[29] ^ 0x52);
        config[20] = (char) (config[23] ^ 0xb);
        config[51] = (char) (config[4] ^ 2);
        config[53] = (char) (config[25] ^ 0x56);
        config[17] = (char) (config[2] ^ 0x53);
        config[9] = (char) (config[53] ^ 1);
        config[13] = (char) (config[39] ^ 0);
        config[22] = (char) (config[9] ^ 1);
        config[48] = (char) (config[6] ^ 0x5f);
        config[49] = (char) (config[34] ^ 1);
        config[45] = (char) (config[4] ^ 0);
        config[19] = (char) (config[29] ^ 7);
        config[61] = (char) (config[15] ^ 0x57);
        config[44] = (char) (config[0] ^ 3);
        config[59] = (char) (config[38] ^ 0x54);
        config[43] = (char) (config[57] ^ 0x5d);
        config[56] = (char) (config[51] ^ 6);
        config[14] = (char) (config[23] ^ 0);
        
        // The key text is decoded against the curve fetched above, not against createCurve()
        // directly.
        KeyHandle ecPublicKey = CryptoFactory.decodeKeyHandle(curve, new String(config).intern());

        // getOrder and getCofactor read back the values the curve was built with. For a curve
        // produced by createCurve, those are n and 1. The decoded bytes are passed last, after the
        // curve parameters.
        return new EcKeyHolder(curve, ecPublicKey, curve.getOrder(), curve.getCofactor(), ecD);
    }
    
    /**
     * Builds the curve from embedded numbers in a fixed order: n first, then p, a and b, each from
     * its own XOR-chained char array. The finished ECCurve.Fp is passed through
     * CryptoFactory.configureCurve, and whatever that call returns is the result.
     */
    @Override
    public ECCurve createCurve() {
        char[] n = new char[60];
        // Seed for the order text. Every other entry of n is derived from one already written, as
        // in the arrays of createKeyHolder.
        n[0] = (char) (0x464e ^ 0x4679);
        n[38] = (char) (n[0] ^ 2);
        n[37] = (char) (n[38] ^ 0x53);
        n[32] = (char) (n[37] ^ 0x53);
        n[20] = (char) (n[32] ^ 0x53);
        // A mask of 0 makes n[1] a copy of n[20], which must therefore be set first.
        n[1] = (char) (n[20] ^ 0);
        n[16] = (char) (n[37] ^ 0);
        n[31] = (char) (n[38] ^ 0x50);
        n[6] = (char) (n[32] ^ 0x53);
        n[42] = (char) (n[0] ^ 0);
        n[52] = (char) (n[37] ^ 0x5e);
        n[9] = (char) (n[42] ^ 0x51);
        n[18] = (char) (n[31] ^ 3);
        n[51] = (char) (n[32] ^ 3);
        n[3] = (char) (n[18] ^ 0);
        n[54] = (char) (n[42] ^ 0xe);
        n[30] = (char) (n[32] ^ 0xc);
        n[5] = (char) (n[18] ^ 0);
        n[55] = (char) (n[20] ^ 0x56);
        n[22] = (char) (n[0] ^ 0x51);
        n[44] = (char) (n[30] ^ 0x5f);
        n[19] = (char) (n[51] ^ 0x50);
        n[57] = (char) (n[52] ^ 0x5c);
        n[36] = (char) (n[54] ^ 0);
        n[13] = (char) (n[5] ^ 0);
        n[45] = (char) (n[44] ^ 4);
        n[58] = (char) (n[16] ^ 0x56);
        n[50] = (char) (n[55] ^ 2);
        n[12] = (char) (n[13] ^ 0);
        n[59] = (char) (n[52] ^ 0x5a);
        n[2] = (char) (n[52] ^ 0x5e);
        n[24] = (char) (n[36] ^ 0xe);
        n[27] = (char) (n[51] ^ 0x50);
        n[25] = (char) (n[44] ^ 0);
        n[40] = (char) (n[24] ^ 0xe);
        n[29] = (char) (n[3] ^ 0);
        n[7] = (char) (n[36] ^ 0x5f);
        n[53] = (char) (n[24] ^ 0xf);
        n[15] = (char) (n[7] ^ 0);
        n[8] = (char) (n[32] ^ 0x53);
        n[4] = (char) (n[12] ^ 0);
        n[46] = (char) (n[29] ^ 2);
        n[21] = (char) (n[12] ^ 0);
        n[43] = (char) (n[37] ^ 0x57);
        n[23] = (char) (n[2] ^ 0);
        n[49] = (char) (n[44] ^ 0x54);
        n[14] = (char) (n[50] ^ 0x54);
        n[10] = (char) (n[6] ^ 0);
        n[47] = (char) (n[53] ^ 9);
        n[48] = (char) (n[23] ^ 0x53);
        n[35] = (char) (n[15] ^ 7);
        n[56] = (char) (n[52] ^ 1);
        n[11] = (char) (n[18] ^ 0);
        n[26] = (char) (n[21] ^ 0);
        n[33] = (char) (n[4] ^ 3);
        n[41] = (char) (n[0] ^ 7);
        n[28] = (char) (n[54] ^ 0x5f);
        n[17] = (char) (n[24] ^ 0x51);
        n[39] = (char) (n[16] ^ 2);
        n[34] = (char) (n[38] ^ 0xc);
        // n is parsed with CryptoFactory.parseBigInteger and later passed as the curve order.
        BigInteger _n = CryptoFactory.parseBigInteger(new String(n).intern());
        
        // The cofactor is fixed at 1 and passed as h to ECCurve.Fp.
        BigInteger h = BigInteger.valueOf(1);
        
        char[] _p = new char[72];
        // Seed for the field-prime text. The remaining 71 entries all derive from it through
        // earlier entries.
        _p[67] = (char) (0x2582 ^ 0x25bb);
        _p[35] = (char) (_p[67] ^ 0xc);
        _p[12] = (char) (_p[35] ^ 4);
        _p[34] = (char) (_p[12] ^ 9);
        _p[56] = (char) (_p[34] ^ 0xa);
        _p[47] = (char) (_p[34] ^ 0xa);
        _p[27] = (char) (_p[56] ^ 1);
        _p[5] = (char) (_p[27] ^ 0);
        _p[36] = (char) (_p[5] ^ 0);
        _p[18] = (char) (_p[36] ^ 4);
        _p[30] = (char) (_p[47] ^ 1);
        _p[24] = (char) (_p[12] ^ 6);
        _p[2] = (char) (_p[27] ^ 0);
        _p[3] = (char) (_p[5] ^ 7);
        _p[4] = (char) (_p[56] ^ 0);
        _p[0] = (char) (_p[5] ^ 0xb);
        _p[48] = (char) (_p[47] ^ 0xb);
        _p[50] = (char) (_p[34] ^ 8);
        _p[28] = (char) (_p[36] ^ 5);
        _p[19] = (char) (_p[28] ^ 0xf);
        _p[58] = (char) (_p[5] ^ 6);
        _p[22] = (char) (_p[50] ^ 4);
        _p[62] = (char) (_p[12] ^ 1);
        _p[6] = (char) (_p[28] ^ 3);
        _p[68] = (char) (_p[36] ^ 0xa);
        _p[70] = (char) (_p[0] ^ 0xb);
        _p[49] = (char) (_p[34] ^ 0xe);
        _p[61] = (char) (_p[3] ^ 2);
        _p[1] = (char) (_p[50] ^ 8);
        _p[39] = (char) (_p[47] ^ 6);
        _p[20] = (char) (_p[27] ^ 2);
        _p[42] = (char) (_p[34] ^ 0xd);
        _p[46] = (char) (_p[56] ^ 7);
        _p[31] = (char) (_p[36] ^ 3);
        _p[45] = (char) (_p[5] ^ 1);
        _p[26] = (char) (_p[36] ^ 3);
        _p[54] = (char) (_p[34] ^ 0xf);
        _p[8] = (char) (_p[22] ^ 6);
        _p[53] = (char) (_p[68] ^ 0xb);
        _p[14] = (char) (_p[61] ^ 4);
        _p[10] = (char) (_p[53] ^ 0xa);
        _p[64] = (char) (_p[46] ^ 5);
        _p[23] = (char) (_p[27] ^ 0xb);
        _p[16] = (char) (_p[5] ^ 5);
        _p[59] = (char) (_p[67] ^ 9);
        _p[52] = (char) (_p[6] ^ 3);
        _p[51] = (char) (_p[61] ^ 5);
        _p[29] = (char) (_p[19] ^ 9);
        _p[17] = (char) (_p[30] ^ 7);
        _p[43] = (char) (_p[22] ^ 0xd);
        _p[65] = (char) (_p[31] ^ 9);
        _p[9] = (char) (_p[8] ^ 1);
        _p[71] = (char) (_p[64] ^ 9);
        _p[25] = (char) (_p[36] ^ 6);
        _p[66] = (char) (_p[4] ^ 4);
        _p[44] = (char) (_p[20] ^ 6);
        _p[15] = (char) (_p[44] ^ 6);
        _p[37] = (char) (_p[2] ^ 2);
        _p[13] = (char) (_p[45] ^ 0xb);
        _p[63] = (char) (_p[42] ^ 3);
        _p[38] = (char) (_p[14] ^ 6);
        _p[41] = (char) (_p[58] ^ 3);
        _p[55] = (char) (_p[65] ^ 0);
        _p[60] = (char) (_p[13] ^ 1);
        _p[32] = (char) (_p[65] ^ 1);
        _p[69] = (char) (_p[43] ^ 1);
        _p[40] = (char) (_p[4] ^ 5);
        _p[21] = (char) (_p[50] ^ 6);
        _p[33] = (char) (_p[39] ^ 0xc);
        _p[7] = (char) (_p[20] ^ 2);
        _p[57] = (char) (_p[63] ^ 2);
        _p[11] = (char) (_p[24] ^ 0xe);
        // Unlike n, a and b, p is parsed by the JDK constructor. That constructor reads base-10
        // digits with an optional leading sign and throws NumberFormatException on any other char,
        // including a zero char left by an unassigned entry.
        BigInteger _p2 = new BigInteger(new String(_p).intern());
                
        char[] _a = new char[60];
        // Most lines in this block XOR with 0 and so copy an earlier entry unchanged. Only the
        // lines with a non-zero mask produce a different char.
        _a[20] = (char) (0x1ad9 ^ 0x1abf);
        _a[49] = (char) (_a[20] ^ 0);
        _a[11] = (char) (_a[49] ^ 0);
        _a[2] = (char) (_a[49] ^ 0);
        _a[17] = (char) (_a[2] ^ 0);
        _a[52] = (char) (_a[49] ^ 0);
        _a[3] = (char) (_a[2] ^ 0);
        _a[33] = (char) (_a[3] ^ 0);
        _a[41] = (char) (_a[2] ^ 0x56);
        _a[34] = (char) (_a[2] ^ 0);
        _a[46] = (char) (_a[49] ^ 0x56);
        _a[38] = (char) (_a[46] ^ 0);
        _a[31] = (char) (_a[17] ^ 0);
        _a[8] = (char) (_a[20] ^ 0);
        _a[9] = (char) (_a[31] ^ 0);
        _a[5] = (char) (_a[31] ^ 0);
        _a[54] = (char) (_a[17] ^ 0);
        _a[50] = (char) (_a[31] ^ 0);
        _a[48] = (char) (_a[41] ^ 7);
        _a[56] = (char) (_a[31] ^ 0);
        _a[24] = (char) (_a[50] ^ 0x51);
        _a[35] = (char) (_a[50] ^ 0);
        _a[55] = (char) (_a[54] ^ 0);
        _a[29] = (char) (_a[9] ^ 0);
        _a[21] = (char) (_a[50] ^ 0);
        _a[10] = (char) (_a[3] ^ 0);
        _a[37] = (char) (_a[38] ^ 0);
        _a[44] = (char) (_a[3] ^ 0x56);
        _a[7] = (char) (_a[2] ^ 0);
        _a[18] = (char) (_a[37] ^ 0x56);
        _a[51] = (char) (_a[54] ^ 0);
        _a[36] = (char) (_a[5] ^ 0x5e);
        _a[22] = (char) (_a[38] ^ 0x56);
        _a[19] = (char) (_a[8] ^ 0);
        _a[1] = (char) (_a[52] ^ 0);
        _a[16] = (char) (_a[10] ^ 0);
        _a[30] = (char) (_a[51] ^ 0);
        _a[13] = (char) (_a[44] ^ 0x56);
        _a[53] = (char) (_a[37] ^ 0x56);
        _a[27] = (char) (_a[21] ^ 0);
        _a[4] = (char) (_a[27] ^ 0);
        _a[14] = (char) (_a[41] ^ 0x56);
        _a[59] = (char) (_a[9] ^ 5);
        _a[58] = (char) (_a[7] ^ 0);
        _a[32] = (char) (_a[55] ^ 0);
        _a[25] = (char) (_a[7] ^ 0);
        _a[26] = (char) (_a[41] ^ 0x56);
        _a[15] = (char) (_a[13] ^ 0);
        _a[23] = (char) (_a[41] ^ 0x56);
        _a[6] = (char) (_a[30] ^ 0);
        _a[12] = (char) (_a[58] ^ 0);
        _a[42] = (char) (_a[48] ^ 7);
        _a[57] = (char) (_a[5] ^ 0);
        _a[39] = (char) (_a[26] ^ 0x56);
        _a[45] = (char) (_a[8] ^ 0x56);
        _a[47] = (char) (_a[35] ^ 0x56);
        _a[28] = (char) (_a[3] ^ 0);
        _a[0] = (char) (_a[28] ^ 0x51);
        _a[40] = (char) (_a[37] ^ 0);
        _a[43] = (char) (_a[28] ^ 0x56);
        // a is the x coefficient of the Weierstrass equation y^2 = x^3 + ax + b and is passed to
        // ECCurve.Fp right after the prime.
        BigInteger _a2 = CryptoFactory.parseBigInteger(new String(_a).intern());
                
        char[] _b = new char[60];
        // Seed for the constant-term text. It is filled by the same chained XOR scheme, with all
        // 60 entries assigned.
        _b[26] = (char) (0x3277 ^ 0x3240);
        _b[28] = (char) (_b[26] ^ 0x54);
        _b[22] = (char) (_b[26] ^ 0xe);
        _b[19] = (char) (_b[26] ^ 1);
        _b[16] = (char) (_b[26] ^ 0x53);
        _b[8] = (char) (_b[22] ^ 0x5d);
        _b[13] = (char) (_b[8] ^ 0x5d);
        _b[56] = (char) (_b[22] ^ 0xb);
        _b[30] = (char) (_b[13] ^ 0xe);
        _b[45] = (char) (_b[26] ^ 0);
        _b[31] = (char) (_b[13] ^ 8);
        _b[14] = (char) (_b[28] ^ 0x57);
        _b[1] = (char) (_b[14] ^ 0x56);
        _b[6] = (char) (_b[22] ^ 0xa);
        _b[5] = (char) (_b[1] ^ 1);
        _b[57] = (char) (_b[26] ^ 0x54);
        _b[54] = (char) (_b[16] ^ 0x5d);
        _b[39] = (char) (_b[1] ^ 0x50);
        _b[10] = (char) (_b[6] ^ 0x55);
        _b[23] = (char) (_b[57] ^ 0x51);
        _b[27] = (char) (_b[30] ^ 2);
        _b[59] = (char) (_b[30] ^ 0x56);
        _b[9] = (char) (_b[8] ^ 7);
        _b[51] = (char) (_b[56] ^ 7);
        _b[25] = (char) (_b[59] ^ 0x55);
        _b[49] = (char) (_b[27] ^ 4);
        _b[53] = (char) (_b[26] ^ 5);
        _b[40] = (char) (_b[57] ^ 0x54);
        _b[43] = (char) (_b[26] ^ 0x53);
        _b[58] = (char) (_b[28] ^ 0x53);
        _b[21] = (char) (_b[51] ^ 1);
        _b[35] = (char) (_b[1] ^ 0);
        _b[46] = (char) (_b[43] ^ 0x53);
        _b[41] = (char) (_b[1] ^ 6);
        _b[37] = (char) (_b[10] ^ 0);
        _b[15] = (char) (_b[16] ^ 0x55);
        _b[55] = (char) (_b[46] ^ 3);
        _b[32] = (char) (_b[26] ^ 0x56);
        _b[38] = (char) (_b[59] ^ 3);
        _b[3] = (char) (_b[58] ^ 1);
        _b[2] = (char) (_b[30] ^ 7);
        _b[36] = (char) (_b[8] ^ 0x56);
        _b[44] = (char) (_b[40] ^ 4);
        _b[24] = (char) (_b[2] ^ 1);
        _b[50] = (char) (_b[23] ^ 0xa);
        _b[33] = (char) (_b[40] ^ 0xe);
        _b[42] = (char) (_b[44] ^ 2);
        _b[34] = (char) (_b[3] ^ 0x55);
        _b[0] = (char) (_b[39] ^ 4);
        _b[18] = (char) (_b[33] ^ 0x5d);
        _b[7] = (char) (_b[2] ^ 0x52);
        _b[52] = (char) (_b[37] ^ 5);
        _b[29] = (char) (_b[18] ^ 5);
        _b[48] = (char) (_b[44] ^ 5);
        _b[17] = (char) (_b[55] ^ 4);
        _b[11] = (char) (_b[8] ^ 0x55);
        _b[12] = (char) (_b[11] ^ 9);
        _b[47] = (char) (_b[32] ^ 0x58);
        _b[4] = (char) (_b[9] ^ 0x55);
        _b[20] = (char) (_b[15] ^ 4);
        // b goes through the same parser as n and a, so its text follows the same format they do.
        BigInteger _b2 = CryptoFactory.parseBigInteger(new String(_b).intern());
        
        // Argument order matters: prime p, coefficients a and b, order n, cofactor h, then the
        // flag true. Swapping a and b, or n and h, would describe a different curve.
        return CryptoFactory.configureCurve(new ECCurve.Fp(_p2, _a2, _b2, _n, h, true));
    }
}
