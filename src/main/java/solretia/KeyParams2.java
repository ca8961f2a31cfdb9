/*
 * Supplies elliptic-curve parameters to LazyProvider by overriding two factory methods.
 * createCurve builds the curve order and the coefficients a and b from character arrays filled by
 * XOR chains, parses each through CryptoFactory.parseBigInteger, adds a fixed cofactor, and builds
 * a binary-field ECCurve.F2m that it passes through CryptoFactory.configureCurve. createKeyHolder
 * takes a curve from getConfig, builds one more string the same way, decodes it against that curve
 * with CryptoFactory.decodeKeyHandle, and wraps the curve, the decoded value, the order and the
 * cofactor in an EcKeyHolder. Neither method writes to a field, so every call repeats the whole
 * construction.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Final, so the two overrides below cannot be replaced further down the hierarchy; the class
 * declares no fields, so all of its state lives in LazyProvider.
 */
public final class KeyParams2 extends LazyProvider {

    /**
     * Adds no setup of its own; super() runs LazyProvider's no-argument constructor.
     */
    public KeyParams2() {
        super();
    }

    /**
     * The curve is fetched first because the decoded value, the order and the cofactor handed to
     * EcKeyHolder all come from that one instance.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Held in a final local so the same curve object is used both for decoding and for reading
        // back the order and cofactor.
        final ECCurve curve = getConfig();
        // The string is exactly 94 chars long because new String(cs) copies the whole array; the
        // chain below fills it in a scattered index order, not left to right.
        char[] cs = new char[94];
        // Seed of the chain: the two int constants are XORed and the cast to char keeps only the
        // low 16 bits, so the matching high halves cancel; later steps read array entries rather
        // than constants, so changing the seed changes every character that traces back to it.
        cs[81] = (char) (0xffff96ba ^ 0xffff96fc);
        cs[29] = (char) (cs[81] ^ 0x76);
        cs[69] = (char) (cs[29] ^ 7);
        cs[64] = (char) (cs[81] ^ 0x74);
        cs[90] = (char) (cs[69] ^ 1);
        cs[52] = (char) (cs[29] ^ 4);
        cs[88] = (char) (cs[64] ^ 3);
        // XOR with 0 copies an entry unchanged, so cs[13] ends up equal to cs[88].
        cs[13] = (char) (cs[88] ^ 0);
        cs[44] = (char) (cs[90] ^ 0x75);
        cs[92] = (char) (cs[69] ^ 2);
        cs[6] = (char) (cs[90] ^ 0x73);
        cs[82] = (char) (cs[6] ^ 0x75);
        cs[70] = (char) (cs[52] ^ 0xc);
        cs[4] = (char) (cs[69] ^ 0xf);
        cs[55] = (char) (cs[82] ^ 0x73);
        cs[93] = (char) (cs[4] ^ 0x7e);
        cs[25] = (char) (cs[64] ^ 0x73);
        cs[86] = (char) (cs[92] ^ 0x73);
        cs[8] = (char) (cs[88] ^ 6);
        cs[18] = (char) (cs[70] ^ 0x7d);
        cs[11] = (char) (cs[25] ^ 0x72);
        cs[14] = (char) (cs[29] ^ 0x74);
        cs[76] = (char) (cs[13] ^ 0x73);
        cs[9] = (char) (cs[4] ^ 0xd);
        cs[74] = (char) (cs[90] ^ 4);
        cs[71] = (char) (cs[52] ^ 0xd);
        cs[37] = (char) (cs[90] ^ 4);
        cs[89] = (char) (cs[4] ^ 0xb);
        cs[61] = (char) (cs[29] ^ 1);
        cs[53] = (char) (cs[82] ^ 0x73);
        cs[66] = (char) (cs[70] ^ 0x7d);
        cs[67] = (char) (cs[61] ^ 6);
        cs[68] = (char) (cs[4] ^ 0x7d);
        cs[80] = (char) (cs[69] ^ 1);
        cs[0] = (char) (cs[81] ^ 0x76);
        cs[36] = (char) (cs[25] ^ 2);
        cs[83] = (char) (cs[4] ^ 0xa);
        cs[72] = (char) (cs[67] ^ 0x72);
        cs[58] = (char) (cs[61] ^ 9);
        cs[17] = (char) (cs[29] ^ 0x73);
        cs[65] = (char) (cs[76] ^ 0x70);
        cs[24] = (char) (cs[90] ^ 1);
        cs[79] = (char) (cs[92] ^ 4);
        cs[22] = (char) (cs[24] ^ 2);
        cs[20] = (char) (cs[76] ^ 1);
        cs[32] = (char) (cs[13] ^ 0x77);
        cs[84] = (char) (cs[18] ^ 0);
        cs[19] = (char) (cs[53] ^ 0x70);
        cs[91] = (char) (cs[9] ^ 0x74);
        cs[63] = (char) (cs[58] ^ 0x7a);
        cs[77] = (char) (cs[68] ^ 0);
        cs[5] = (char) (cs[24] ^ 2);
        cs[46] = (char) (cs[17] ^ 1);
        cs[23] = (char) (cs[36] ^ 0x76);
        cs[75] = (char) (cs[68] ^ 0x72);
        cs[28] = (char) (cs[70] ^ 9);
        cs[7] = (char) (cs[5] ^ 7);
        cs[51] = (char) (cs[17] ^ 0x7a);
        cs[42] = (char) (cs[37] ^ 6);
        cs[34] = (char) (cs[89] ^ 0x70);
        cs[59] = (char) (cs[69] ^ 0x75);
        cs[47] = (char) (cs[90] ^ 5);
        cs[48] = (char) (cs[65] ^ 6);
        cs[87] = (char) (cs[90] ^ 0x74);
        cs[57] = (char) (cs[80] ^ 0x77);
        cs[1] = (char) (cs[61] ^ 3);
        cs[15] = (char) (cs[19] ^ 0x70);
        cs[39] = (char) (cs[90] ^ 4);
        cs[62] = (char) (cs[64] ^ 4);
        cs[50] = (char) (cs[59] ^ 0x71);
        cs[35] = (char) (cs[72] ^ 0x75);
        cs[3] = (char) (cs[6] ^ 0x75);
        cs[27] = (char) (cs[28] ^ 0x70);
        cs[85] = (char) (cs[8] ^ 6);
        cs[43] = (char) (cs[20] ^ 0x75);
        cs[30] = (char) (cs[8] ^ 0x74);
        cs[45] = (char) (cs[75] ^ 2);
        cs[38] = (char) (cs[23] ^ 0xd);
        cs[26] = (char) (cs[29] ^ 0x76);
        cs[49] = (char) (cs[75] ^ 0x76);
        cs[31] = (char) (cs[36] ^ 0x71);
        cs[60] = (char) (cs[87] ^ 1);
        cs[40] = (char) (cs[60] ^ 0x76);
        cs[16] = (char) (cs[8] ^ 0x74);
        cs[56] = (char) (cs[40] ^ 0x73);
        cs[12] = (char) (cs[59] ^ 0x7a);
        cs[2] = (char) (cs[18] ^ 0x74);
        cs[41] = (char) (cs[43] ^ 0);
        cs[10] = (char) (cs[70] ^ 0xd);
        cs[33] = (char) (cs[14] ^ 0x74);
        cs[73] = (char) (cs[32] ^ 0x7f);
        cs[21] = (char) (cs[4] ^ 9);
        cs[54] = (char) (cs[14] ^ 6);
        cs[78] = (char) (cs[39] ^ 0);
        // intern returns the pooled instance, so equal results from repeated calls share one
        // String object; the value goes straight to decodeKeyHandle and is not kept afterwards.
        final String encodedPoint = new String(cs).intern();
        // The order and cofactor are read from the curve itself rather than built here, so they
        // always belong to the curve the value was decoded against; the trailing null fills the
        // fifth constructor argument.
        return new EcKeyHolder(
            curve,
            CryptoFactory.decodeKeyHandle(curve, encodedPoint),
            curve.getOrder(),
            curve.getCofactor(),
            null
        );
    }

    /**
     * Assembles the curve from its order, cofactor h, and coefficients a and b, then hands them to
     * CryptoFactory.configureCurve; nothing is cached here.
     */
    @Override
    public ECCurve createCurve() {
        // First of three strings built the same way: this 90-char array yields the curve order,
        // and two 92-char arrays that follow yield a and b.
        char[] cs = new char[90];
        // Seed for the order string; as above, the char cast keeps only the low 16 bits of the
        // XOR, and later entries derive from earlier ones.
        cs[88] = (char) (0xffffc688 ^ 0xffffc6be);
        cs[56] = (char) (cs[88] ^ 0x75);
        cs[2] = (char) (cs[88] ^ 6);
        cs[7] = (char) (cs[56] ^ 0x72);
        cs[86] = (char) (cs[7] ^ 0x75);
        cs[5] = (char) (cs[56] ^ 0x73);
        cs[17] = (char) (cs[7] ^ 1);
        cs[51] = (char) (cs[88] ^ 0x70);
        cs[71] = (char) (cs[56] ^ 0x73);
        cs[64] = (char) (cs[5] ^ 0x75);
        cs[85] = (char) (cs[56] ^ 1);
        cs[8] = (char) (cs[17] ^ 2);
        cs[59] = (char) (cs[56] ^ 0x7a);
        cs[13] = (char) (cs[59] ^ 0x7f);
        cs[45] = (char) (cs[13] ^ 0x75);
        cs[52] = (char) (cs[71] ^ 3);
        cs[73] = (char) (cs[52] ^ 5);
        cs[55] = (char) (cs[51] ^ 7);
        cs[60] = (char) (cs[86] ^ 6);
        cs[30] = (char) (cs[85] ^ 1);
        cs[84] = (char) (cs[64] ^ 0x70);
        cs[89] = (char) (cs[7] ^ 6);
        // XOR with 0 copies, so cs[76] equals cs[45] once both are set.
        cs[76] = (char) (cs[45] ^ 0);
        cs[75] = (char) (cs[59] ^ 8);
        cs[82] = (char) (cs[76] ^ 0x70);
        cs[24] = (char) (cs[64] ^ 0x7d);
        cs[3] = (char) (cs[89] ^ 7);
        cs[10] = (char) (cs[86] ^ 5);
        cs[21] = (char) (cs[89] ^ 0xe);
        cs[37] = (char) (cs[3] ^ 0x75);
        cs[20] = (char) (cs[51] ^ 0x72);
        cs[35] = (char) (cs[75] ^ 2);
        cs[68] = (char) (cs[37] ^ 4);
        cs[49] = (char) (cs[89] ^ 6);
        cs[72] = (char) (cs[56] ^ 2);
        cs[47] = (char) (cs[3] ^ 2);
        cs[78] = (char) (cs[84] ^ 0x70);
        cs[77] = (char) (cs[52] ^ 2);
        cs[67] = (char) (cs[55] ^ 0x78);
        cs[18] = (char) (cs[71] ^ 8);
        cs[83] = (char) (cs[78] ^ 0);
        cs[4] = (char) (cs[84] ^ 0xc);
        cs[87] = (char) (cs[17] ^ 9);
        cs[79] = (char) (cs[5] ^ 9);
        cs[31] = (char) (cs[52] ^ 4);
        cs[27] = (char) (cs[55] ^ 5);
        cs[66] = (char) (cs[20] ^ 4);
        cs[69] = (char) (cs[75] ^ 0x74);
        cs[11] = (char) (cs[64] ^ 0x7c);
        cs[25] = (char) (cs[84] ^ 0x74);
        cs[50] = (char) (cs[35] ^ 3);
        cs[54] = (char) (cs[79] ^ 0xe);
        cs[33] = (char) (cs[3] ^ 0);
        cs[26] = (char) (cs[25] ^ 0x74);
        cs[43] = (char) (cs[59] ^ 0x7c);
        cs[74] = (char) (cs[21] ^ 0x7f);
        cs[12] = (char) (cs[17] ^ 0x71);
        cs[28] = (char) (cs[87] ^ 0x7d);
        cs[36] = (char) (cs[68] ^ 0x73);
        cs[34] = (char) (cs[20] ^ 1);
        cs[57] = (char) (cs[87] ^ 0xc);
        cs[70] = (char) (cs[27] ^ 0x70);
        cs[61] = (char) (cs[50] ^ 0x74);
        cs[62] = (char) (cs[27] ^ 0x7c);
        cs[58] = (char) (cs[68] ^ 0x76);
        cs[9] = (char) (cs[73] ^ 0x72);
        cs[40] = (char) (cs[86] ^ 0x71);
        cs[44] = (char) (cs[58] ^ 7);
        cs[19] = (char) (cs[61] ^ 0x77);
        cs[29] = (char) (cs[47] ^ 6);
        cs[22] = (char) (cs[64] ^ 1);
        cs[1] = (char) (cs[66] ^ 1);
        cs[0] = (char) (cs[56] ^ 0x73);
        cs[32] = (char) (cs[71] ^ 0x72);
        cs[63] = (char) (cs[57] ^ 2);
        cs[15] = (char) (cs[86] ^ 0x76);
        cs[81] = (char) (cs[11] ^ 0x7f);
        cs[42] = (char) (cs[21] ^ 0x7a);
        cs[46] = (char) (cs[17] ^ 0x75);
        cs[41] = (char) (cs[62] ^ 9);
        cs[53] = (char) (cs[67] ^ 0x7b);
        cs[80] = (char) (cs[24] ^ 0x7b);
        cs[6] = (char) (cs[21] ^ 0xc);
        cs[39] = (char) (cs[73] ^ 0x77);
        cs[38] = (char) (cs[6] ^ 0x76);
        cs[14] = (char) (cs[83] ^ 0x72);
        cs[65] = (char) (cs[24] ^ 1);
        cs[23] = (char) (cs[35] ^ 0xa);
        cs[48] = (char) (cs[79] ^ 0x7d);
        cs[16] = (char) (cs[25] ^ 3);
        // new String(cs) takes all 90 entries; the interned text goes to
        // CryptoFactory.parseBigInteger, whose result is later passed to the curve as its order.
        final BigInteger order = CryptoFactory.parseBigInteger(new String(cs).intern());
        // Unlike the other three values, the cofactor comes from a long constant, so no string
        // step is needed for it.
        final BigInteger h = BigInteger.valueOf(65392L);
        // Coefficient a uses its own 92-char array with its own seed, so none of its entries
        // depend on cs; a mistake in one array changes only that value.
        char[] cs1 = new char[92];
        // Seed for a: the two int constants differ only in their low 16 bits, which is all the
        // char cast keeps.
        cs1[65] = (char) (0xfffff666 ^ 0xfffff650);
        cs1[40] = (char) (cs1[65] ^ 0x74);
        cs1[8] = (char) (cs1[65] ^ 6);
        cs1[17] = (char) (cs1[65] ^ 4);
        cs1[89] = (char) (cs1[17] ^ 1);
        cs1[44] = (char) (cs1[40] ^ 0x7b);
        cs1[39] = (char) (cs1[40] ^ 0x70);
        cs1[26] = (char) (cs1[17] ^ 0xb);
        cs1[23] = (char) (cs1[89] ^ 0x77);
        cs1[6] = (char) (cs1[44] ^ 0xb);
        cs1[49] = (char) (cs1[8] ^ 0x74);
        cs1[56] = (char) (cs1[65] ^ 0x72);
        cs1[87] = (char) (cs1[89] ^ 0x72);
        cs1[86] = (char) (cs1[26] ^ 0xf);
        cs1[1] = (char) (cs1[86] ^ 6);
        cs1[74] = (char) (cs1[39] ^ 7);
        cs1[84] = (char) (cs1[23] ^ 0x7d);
        cs1[7] = (char) (cs1[49] ^ 0x71);
        cs1[42] = (char) (cs1[1] ^ 5);
        cs1[38] = (char) (cs1[1] ^ 0x75);
        cs1[16] = (char) (cs1[74] ^ 0x70);
        cs1[32] = (char) (cs1[6] ^ 4);
        cs1[63] = (char) (cs1[23] ^ 0x71);
        cs1[20] = (char) (cs1[23] ^ 2);
        cs1[37] = (char) (cs1[89] ^ 3);
        cs1[77] = (char) (cs1[6] ^ 0x71);
        cs1[48] = (char) (cs1[87] ^ 0x79);
        cs1[64] = (char) (cs1[17] ^ 5);
        cs1[13] = (char) (cs1[49] ^ 0x72);
        cs1[4] = (char) (cs1[56] ^ 1);
        cs1[81] = (char) (cs1[86] ^ 0x77);
        cs1[70] = (char) (cs1[84] ^ 9);
        cs1[82] = (char) (cs1[16] ^ 0x74);
        cs1[88] = (char) (cs1[1] ^ 0x75);
        cs1[29] = (char) (cs1[7] ^ 0x73);
        cs1[85] = (char) (cs1[32] ^ 6);
        cs1[76] = (char) (cs1[39] ^ 0xb);
        cs1[68] = (char) (cs1[89] ^ 1);
        cs1[53] = (char) (cs1[77] ^ 0x75);
        cs1[0] = (char) (cs1[42] ^ 0x70);
        cs1[28] = (char) (cs1[20] ^ 0x77);
        cs1[83] = (char) (cs1[8] ^ 0x71);
        // XOR with 0 copies cs1[17] into cs1[80].
        cs1[80] = (char) (cs1[17] ^ 0);
        cs1[12] = (char) (cs1[32] ^ 6);
        cs1[27] = (char) (cs1[80] ^ 0x74);
        cs1[54] = (char) (cs1[76] ^ 0xc);
        cs1[21] = (char) (cs1[4] ^ 0x7c);
        cs1[69] = (char) (cs1[13] ^ 0x70);
        cs1[22] = (char) (cs1[13] ^ 0x73);
        cs1[47] = (char) (cs1[40] ^ 6);
        cs1[90] = (char) (cs1[6] ^ 2);
        cs1[71] = (char) (cs1[4] ^ 4);
        cs1[58] = (char) (cs1[88] ^ 0x71);
        cs1[72] = (char) (cs1[56] ^ 6);
        cs1[46] = (char) (cs1[77] ^ 0x73);
        cs1[55] = (char) (cs1[85] ^ 0x72);
        cs1[41] = (char) (cs1[90] ^ 4);
        cs1[18] = (char) (cs1[83] ^ 0);
        cs1[9] = (char) (cs1[69] ^ 0x7f);
        cs1[66] = (char) (cs1[70] ^ 0x74);
        cs1[31] = (char) (cs1[20] ^ 0x73);
        cs1[45] = (char) (cs1[65] ^ 1);
        cs1[5] = (char) (cs1[69] ^ 3);
        cs1[19] = (char) (cs1[44] ^ 0xd);
        cs1[73] = (char) (cs1[85] ^ 7);
        cs1[57] = (char) (cs1[27] ^ 0x7f);
        cs1[36] = (char) (cs1[63] ^ 0x74);
        cs1[24] = (char) (cs1[29] ^ 0x74);
        cs1[60] = (char) (cs1[57] ^ 0xe);
        cs1[30] = (char) (cs1[73] ^ 5);
        cs1[78] = (char) (cs1[0] ^ 6);
        cs1[3] = (char) (cs1[1] ^ 2);
        cs1[2] = (char) (cs1[64] ^ 0x73);
        cs1[34] = (char) (cs1[36] ^ 0x76);
        cs1[14] = (char) (cs1[69] ^ 0);
        cs1[52] = (char) (cs1[78] ^ 0x7b);
        cs1[67] = (char) (cs1[74] ^ 3);
        cs1[59] = (char) (cs1[32] ^ 1);
        cs1[62] = (char) (cs1[12] ^ 0x73);
        cs1[33] = (char) (cs1[88] ^ 0);
        cs1[25] = (char) (cs1[74] ^ 7);
        cs1[35] = (char) (cs1[13] ^ 0xf);
        cs1[91] = (char) (cs1[52] ^ 0x7c);
        cs1[10] = (char) (cs1[89] ^ 6);
        cs1[79] = (char) (cs1[57] ^ 0x7d);
        cs1[50] = (char) (cs1[19] ^ 4);
        cs1[15] = (char) (cs1[66] ^ 0x71);
        cs1[51] = (char) (cs1[84] ^ 0x7d);
        cs1[75] = (char) (cs1[85] ^ 1);
        cs1[11] = (char) (cs1[86] ^ 4);
        cs1[61] = (char) (cs1[42] ^ 0xd);
        cs1[43] = (char) (cs1[38] ^ 0x70);
        // Parsed the same way as the order; a is the fifth argument of the ECCurve.F2m constructor
        // below.
        final BigInteger a = CryptoFactory.parseBigInteger(new String(cs1).intern());
        // Coefficient b: a third, independent 92-char array built by the same kind of chain.
        char[] cs2 = new char[92];
        // Seed for b; every other entry in cs2 is reached from it through the XOR steps that
        // follow.
        cs2[11] = (char) (0xfffff63b ^ 0xfffff67a);
        cs2[45] = (char) (cs2[11] ^ 0x79);
        cs2[5] = (char) (cs2[45] ^ 0xf);
        cs2[37] = (char) (cs2[5] ^ 0x75);
        cs2[22] = (char) (cs2[11] ^ 0x74);
        cs2[81] = (char) (cs2[5] ^ 0xf);
        // XOR with 0 copies, so cs2[43] equals cs2[22].
        cs2[43] = (char) (cs2[22] ^ 0);
        cs2[53] = (char) (cs2[37] ^ 0x77);
        cs2[27] = (char) (cs2[45] ^ 0x7c);
        cs2[39] = (char) (cs2[53] ^ 0x76);
        cs2[70] = (char) (cs2[27] ^ 0x7c);
        cs2[54] = (char) (cs2[45] ^ 8);
        cs2[24] = (char) (cs2[53] ^ 0x70);
        cs2[89] = (char) (cs2[81] ^ 0xc);
        cs2[83] = (char) (cs2[5] ^ 0);
        cs2[56] = (char) (cs2[83] ^ 0x75);
        cs2[77] = (char) (cs2[70] ^ 0xc);
        cs2[91] = (char) (cs2[39] ^ 2);
        cs2[20] = (char) (cs2[45] ^ 8);
        cs2[30] = (char) (cs2[77] ^ 0x77);
        cs2[68] = (char) (cs2[53] ^ 7);
        cs2[34] = (char) (cs2[43] ^ 5);
        cs2[10] = (char) (cs2[30] ^ 0x73);
        cs2[23] = (char) (cs2[56] ^ 0x7a);
        cs2[78] = (char) (cs2[56] ^ 0x76);
        cs2[46] = (char) (cs2[56] ^ 0x71);
        cs2[82] = (char) (cs2[11] ^ 7);
        cs2[60] = (char) (cs2[43] ^ 4);
        cs2[6] = (char) (cs2[78] ^ 0x70);
        cs2[3] = (char) (cs2[24] ^ 0x77);
        cs2[72] = (char) (cs2[53] ^ 0x71);
        cs2[32] = (char) (cs2[46] ^ 0x77);
        cs2[28] = (char) (cs2[89] ^ 7);
        cs2[64] = (char) (cs2[46] ^ 0x70);
        cs2[79] = (char) (cs2[56] ^ 0x76);
        cs2[50] = (char) (cs2[5] ^ 3);
        cs2[58] = (char) (cs2[32] ^ 0x70);
        cs2[62] = (char) (cs2[70] ^ 0x7d);
        cs2[18] = (char) (cs2[37] ^ 0x75);
        cs2[2] = (char) (cs2[53] ^ 4);
        cs2[38] = (char) (cs2[10] ^ 3);
        cs2[0] = (char) (cs2[5] ^ 0x71);
        cs2[84] = (char) (cs2[28] ^ 7);
        cs2[26] = (char) (cs2[62] ^ 6);
        cs2[19] = (char) (cs2[79] ^ 2);
        cs2[14] = (char) (cs2[10] ^ 4);
        cs2[65] = (char) (cs2[89] ^ 6);
        cs2[13] = (char) (cs2[24] ^ 0x75);
        cs2[52] = (char) (cs2[18] ^ 0x73);
        cs2[8] = (char) (cs2[11] ^ 0x72);
        cs2[47] = (char) (cs2[3] ^ 5);
        cs2[85] = (char) (cs2[32] ^ 0x73);
        cs2[36] = (char) (cs2[6] ^ 0x7d);
        cs2[76] = (char) (cs2[68] ^ 0x74);
        cs2[67] = (char) (cs2[82] ^ 0x77);
        cs2[42] = (char) (cs2[76] ^ 0x72);
        cs2[35] = (char) (cs2[20] ^ 6);
        cs2[41] = (char) (cs2[19] ^ 2);
        cs2[80] = (char) (cs2[19] ^ 0x70);
        cs2[75] = (char) (cs2[34] ^ 4);
        cs2[87] = (char) (cs2[20] ^ 6);
        cs2[31] = (char) (cs2[18] ^ 0xf);
        cs2[4] = (char) (cs2[83] ^ 6);
        cs2[71] = (char) (cs2[10] ^ 4);
        cs2[44] = (char) (cs2[26] ^ 0x70);
        cs2[88] = (char) (cs2[52] ^ 0x74);
        cs2[29] = (char) (cs2[8] ^ 3);
        cs2[9] = (char) (cs2[44] ^ 1);
        cs2[55] = (char) (cs2[20] ^ 0x73);
        cs2[17] = (char) (cs2[50] ^ 0x77);
        cs2[51] = (char) (cs2[60] ^ 0x74);
        cs2[12] = (char) (cs2[67] ^ 8);
        cs2[61] = (char) (cs2[85] ^ 0);
        cs2[66] = (char) (cs2[43] ^ 4);
        cs2[48] = (char) (cs2[9] ^ 0x73);
        cs2[7] = (char) (cs2[75] ^ 0);
        cs2[1] = (char) (cs2[30] ^ 0);
        cs2[73] = (char) (cs2[47] ^ 6);
        cs2[49] = (char) (cs2[1] ^ 0x70);
        cs2[90] = (char) (cs2[18] ^ 1);
        cs2[16] = (char) (cs2[6] ^ 0x76);
        cs2[63] = (char) (cs2[35] ^ 7);
        cs2[86] = (char) (cs2[23] ^ 0);
        cs2[40] = (char) (cs2[11] ^ 0x72);
        cs2[57] = (char) (cs2[5] ^ 2);
        cs2[59] = (char) (cs2[16] ^ 0xb);
        cs2[15] = (char) (cs2[6] ^ 0x71);
        cs2[69] = (char) (cs2[66] ^ 0x75);
        cs2[25] = (char) (cs2[85] ^ 0x73);
        cs2[74] = (char) (cs2[0] ^ 0x70);
        cs2[21] = (char) (cs2[80] ^ 7);
        cs2[33] = (char) (cs2[2] ^ 0x75);
        // b is the last parsed value; ECCurve.F2m then takes field degree m = 368 and reduction
        // exponents k1 = 1, k2 = 2, k3 = 85, giving the polynomial x^368 + x^85 + x^2 + x + 1, and
        // BouncyCastle requires 0 < k1 < k2 < k3 < m, which holds here as 1 < 2 < 85 < 368.
        final BigInteger b = CryptoFactory.parseBigInteger(new String(cs2).intern());
        // The three leading int arguments are fixed alongside the parsed values, and a, b, order
        // and h are passed in that order to ECCurve.F2m.
        return CryptoFactory.configureCurve(new ECCurve.F2m(368, 1, 2, 85, a, b, order, h));
    }
}
