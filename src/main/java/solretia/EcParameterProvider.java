/*
 * Builds a prime-field elliptic curve from q, a, b and an order n. Each of those numbers is parsed
 * by CryptoFactory.parseBigInteger from text assembled one character at a time, and the resulting
 * ECCurve.Fp goes to CryptoFactory.configureCurve. createKeyHolder takes the curve from getConfig
 * and assembles a further 98-character string the same way. It asks CryptoFactory.decodeKeyHandle
 * to turn that string into a KeyHandle on the curve, then wraps curve, handle, order and cofactor
 * in an EcKeyHolder. In each array the first entry comes from two constants and later ones XOR an
 * earlier entry with a small number, so the statements depend on their order.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Supplies the curve and its parameters for LazyProvider; createCurve builds the curve and
 * createKeyHolder reads it back through getConfig.
 */
public final class EcParameterProvider extends LazyProvider {

    /**
     * Takes no input, and its result depends only on the curve getConfig returns and the fixed
     * text below. decodeKeyHandle is still called afresh on every call, and a new EcKeyHolder is
     * returned each time.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Fetched before the text is built because it is needed twice: decodeKeyHandle receives it
        // together with the text, and its getOrder and getCofactor fill the holder. If getConfig
        // throws, no text is assembled.
        ECCurve curve = getConfig();
        // The array length fixes the text at 98 chars, and any slot the chain below skipped would
        // stay at char 0 inside the string.
        char[] pointChars = new char[98];
        // Seed of the chain. Both ints share the upper half 0xffff, so it cancels in the XOR, and
        // the cast to char keeps only the low 16 bits. Every other slot reads pointChars, so it
        // traces back to this entry.
        pointChars[42] = (char) (0xffff9acf ^ 0xffff9a8a);
        // Reads slot 42, set just above. Moving this line above the seed would read 0 from the
        // fresh array and shift every character derived from slot 6.
        pointChars[6] = (char) (pointChars[42] ^ 3);
        pointChars[66] = (char) (pointChars[42] ^ 4);
        pointChars[77] = (char) (pointChars[42] ^ 0x76);
        // A slot's value is the seed XORed with every constant on its path back to slot 42. For
        // example, slot 45 = slot 66 ^ 0x71 = (seed ^ 4) ^ 0x71 = seed ^ 0x75.
        pointChars[45] = (char) (pointChars[66] ^ 0x71);
        pointChars[92] = (char) (pointChars[77] ^ 0x77);
        pointChars[34] = (char) (pointChars[45] ^ 2);
        // XOR with 0 is a plain copy, so slot 3 equals slot 66. Such copies occur throughout the
        // chain.
        pointChars[3] = (char) (pointChars[66] ^ 0);
        pointChars[29] = (char) (pointChars[45] ^ 0x74);
        pointChars[13] = (char) (pointChars[3] ^ 0x76);
        pointChars[61] = (char) (pointChars[6] ^ 7);
        pointChars[39] = (char) (pointChars[77] ^ 0x77);
        pointChars[65] = (char) (pointChars[61] ^ 2);
        pointChars[26] = (char) (pointChars[45] ^ 5);
        pointChars[22] = (char) (pointChars[65] ^ 0x75);
        pointChars[2] = (char) (pointChars[61] ^ 0x75);
        pointChars[46] = (char) (pointChars[29] ^ 0x72);
        pointChars[97] = (char) (pointChars[29] ^ 0x76);
        pointChars[16] = (char) (pointChars[61] ^ 0);
        pointChars[40] = (char) (pointChars[2] ^ 0x77);
        pointChars[4] = (char) (pointChars[39] ^ 0);
        pointChars[54] = (char) (pointChars[6] ^ 0x75);
        pointChars[68] = (char) (pointChars[66] ^ 0x73);
        pointChars[74] = (char) (pointChars[6] ^ 0x72);
        pointChars[85] = (char) (pointChars[34] ^ 7);
        pointChars[41] = (char) (pointChars[54] ^ 5);
        pointChars[67] = (char) (pointChars[3] ^ 4);
        pointChars[0] = (char) (pointChars[22] ^ 6);
        pointChars[58] = (char) (pointChars[85] ^ 0x71);
        pointChars[8] = (char) (pointChars[61] ^ 0x71);
        pointChars[27] = (char) (pointChars[22] ^ 0x73);
        pointChars[62] = (char) (pointChars[6] ^ 7);
        pointChars[32] = (char) (pointChars[3] ^ 0x75);
        pointChars[38] = (char) (pointChars[22] ^ 0);
        pointChars[86] = (char) (pointChars[77] ^ 1);
        pointChars[78] = (char) (pointChars[46] ^ 0x77);
        pointChars[79] = (char) (pointChars[27] ^ 0x74);
        pointChars[30] = (char) (pointChars[78] ^ 0x75);
        pointChars[12] = (char) (pointChars[40] ^ 6);
        pointChars[83] = (char) (pointChars[77] ^ 7);
        pointChars[56] = (char) (pointChars[6] ^ 0x76);
        pointChars[80] = (char) (pointChars[40] ^ 1);
        pointChars[88] = (char) (pointChars[34] ^ 2);
        pointChars[75] = (char) (pointChars[22] ^ 0x75);
        pointChars[57] = (char) (pointChars[2] ^ 6);
        pointChars[69] = (char) (pointChars[74] ^ 0);
        pointChars[52] = (char) (pointChars[42] ^ 7);
        pointChars[91] = (char) (pointChars[85] ^ 7);
        pointChars[96] = (char) (pointChars[29] ^ 0);
        pointChars[7] = (char) (pointChars[65] ^ 0x74);
        pointChars[90] = (char) (pointChars[12] ^ 0x76);
        pointChars[60] = (char) (pointChars[58] ^ 5);
        pointChars[25] = (char) (pointChars[6] ^ 0x70);
        pointChars[18] = (char) (pointChars[34] ^ 7);
        pointChars[23] = (char) (pointChars[56] ^ 0x74);
        pointChars[82] = (char) (pointChars[30] ^ 5);
        pointChars[21] = (char) (pointChars[88] ^ 3);
        pointChars[43] = (char) (pointChars[25] ^ 2);
        pointChars[93] = (char) (pointChars[62] ^ 3);
        pointChars[20] = (char) (pointChars[67] ^ 0x77);
        pointChars[70] = (char) (pointChars[68] ^ 0xa);
        pointChars[55] = (char) (pointChars[26] ^ 0x74);
        pointChars[63] = (char) (pointChars[39] ^ 0);
        pointChars[84] = (char) (pointChars[75] ^ 1);
        pointChars[5] = (char) (pointChars[41] ^ 3);
        pointChars[19] = (char) (pointChars[16] ^ 0x70);
        pointChars[35] = (char) (pointChars[52] ^ 1);
        pointChars[14] = (char) (pointChars[79] ^ 1);
        pointChars[37] = (char) (pointChars[23] ^ 0x77);
        pointChars[73] = (char) (pointChars[18] ^ 0x74);
        pointChars[33] = (char) (pointChars[37] ^ 0xb);
        pointChars[47] = (char) (pointChars[35] ^ 0x75);
        pointChars[24] = (char) (pointChars[91] ^ 0x77);
        pointChars[50] = (char) (pointChars[69] ^ 4);
        pointChars[94] = (char) (pointChars[61] ^ 0x73);
        pointChars[28] = (char) (pointChars[97] ^ 6);
        pointChars[15] = (char) (pointChars[12] ^ 0x7c);
        pointChars[31] = (char) (pointChars[56] ^ 0x72);
        pointChars[49] = (char) (pointChars[94] ^ 2);
        pointChars[10] = (char) (pointChars[14] ^ 8);
        pointChars[1] = (char) (pointChars[33] ^ 0xc);
        pointChars[59] = (char) (pointChars[86] ^ 6);
        pointChars[71] = (char) (pointChars[80] ^ 0x73);
        pointChars[11] = (char) (pointChars[39] ^ 0);
        pointChars[48] = (char) (pointChars[88] ^ 4);
        pointChars[36] = (char) (pointChars[33] ^ 0);
        pointChars[51] = (char) (pointChars[57] ^ 0);
        pointChars[87] = (char) (pointChars[27] ^ 0x72);
        pointChars[9] = (char) (pointChars[84] ^ 0x76);
        pointChars[17] = (char) (pointChars[47] ^ 0x72);
        pointChars[64] = (char) (pointChars[90] ^ 0x72);
        pointChars[53] = (char) (pointChars[40] ^ 1);
        pointChars[81] = (char) (pointChars[11] ^ 0x74);
        pointChars[76] = (char) (pointChars[51] ^ 0x73);
        pointChars[44] = (char) (pointChars[79] ^ 0);
        pointChars[95] = (char) (pointChars[35] ^ 0x74);
        pointChars[72] = (char) (pointChars[44] ^ 6);
        pointChars[89] = (char) (pointChars[95] ^ 3);
        // The array becomes one String only after its last slot is set. It is then interned, so
        // equal text shares the pooled instance, and decodeKeyHandle receives both the curve and
        // that text.
        KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve, new String(pointChars).intern());
        // Order and cofactor are read back from the curve rather than recomputed, so they follow
        // whatever curve getConfig returned. The last constructor argument is null.
        return new EcKeyHolder(curve, keyHandle, curve.getOrder(), curve.getCofactor(), null);
    }

    /**
     * Builds four numbers in turn, each from its own 48-char array, then a cofactor of 1. The
     * arrays share no slots, so one number's text never depends on another's.
     */
    @Override
    public ECCurve createCurve() {
        // As in createKeyHolder, each entry reads one entry set earlier, so these lines cannot be
        // reordered, and every array here is 48 chars wide.
        char[] qChars = new char[48];
        // Seed for q. Here both operands are small positive ints, but the rule is the same as for
        // the other seeds: the cast keeps the low 16 bits of their XOR.
        qChars[1] = (char) (0x6e89 ^ 0x6ecd);
        qChars[25] = (char) (qChars[1] ^ 2);
        qChars[28] = (char) (qChars[25] ^ 0x75);
        qChars[43] = (char) (qChars[1] ^ 0x7c);
        // Copy via XOR 0, so slot 10 equals slot 43, which is seed ^ 0x7c.
        qChars[10] = (char) (qChars[43] ^ 0);
        // Slot 37 = slot 10 ^ 0x7e = seed ^ 0x7c ^ 0x7e = seed ^ 0x02. That is the same value as
        // slot 25, so different paths can land on one character.
        qChars[37] = (char) (qChars[10] ^ 0x7e);
        qChars[23] = (char) (qChars[25] ^ 0x72);
        qChars[11] = (char) (qChars[23] ^ 0x76);
        qChars[20] = (char) (qChars[1] ^ 7);
        qChars[9] = (char) (qChars[10] ^ 0x7d);
        qChars[42] = (char) (qChars[11] ^ 0);
        qChars[34] = (char) (qChars[23] ^ 0x71);
        qChars[12] = (char) (qChars[43] ^ 9);
        qChars[29] = (char) (qChars[10] ^ 9);
        qChars[0] = (char) (qChars[9] ^ 7);
        qChars[41] = (char) (qChars[42] ^ 0x74);
        qChars[46] = (char) (qChars[43] ^ 9);
        qChars[4] = (char) (qChars[1] ^ 2);
        qChars[38] = (char) (qChars[29] ^ 0x74);
        qChars[15] = (char) (qChars[37] ^ 3);
        qChars[24] = (char) (qChars[0] ^ 0x74);
        qChars[14] = (char) (qChars[46] ^ 8);
        qChars[13] = (char) (qChars[29] ^ 0x75);
        qChars[21] = (char) (qChars[15] ^ 0x75);
        qChars[30] = (char) (qChars[43] ^ 0);
        qChars[19] = (char) (qChars[24] ^ 0xe);
        qChars[45] = (char) (qChars[30] ^ 0xd);
        qChars[18] = (char) (qChars[43] ^ 0x79);
        qChars[17] = (char) (qChars[15] ^ 1);
        qChars[8] = (char) (qChars[13] ^ 0x77);
        qChars[27] = (char) (qChars[38] ^ 6);
        qChars[36] = (char) (qChars[29] ^ 0x70);
        qChars[2] = (char) (qChars[42] ^ 0);
        qChars[6] = (char) (qChars[42] ^ 4);
        qChars[7] = (char) (qChars[18] ^ 4);
        qChars[32] = (char) (qChars[14] ^ 0x7c);
        qChars[40] = (char) (qChars[20] ^ 1);
        qChars[5] = (char) (qChars[27] ^ 0x77);
        qChars[22] = (char) (qChars[28] ^ 0x77);
        qChars[3] = (char) (qChars[11] ^ 0x74);
        qChars[35] = (char) (qChars[0] ^ 0x76);
        qChars[47] = (char) (qChars[34] ^ 3);
        qChars[31] = (char) (qChars[17] ^ 7);
        qChars[33] = (char) (qChars[11] ^ 4);
        qChars[44] = (char) (qChars[42] ^ 0x77);
        qChars[39] = (char) (qChars[30] ^ 0xb);
        qChars[16] = (char) (qChars[17] ^ 0x74);
        qChars[26] = (char) (qChars[13] ^ 0x70);
        // Parsed as soon as its text is complete; q is the first value handed to ECCurve.Fp.
        BigInteger q = CryptoFactory.parseBigInteger(new String(qChars).intern());
        // Second array, for a. Its chain starts over from its own seed and reads no qChars slot.
        char[] aChars = new char[48];
        // Seed for a. The negative int operands have equal upper halves, which cancel in the XOR,
        // so only the low halves decide the char.
        aChars[6] = (char) (0xffff8f10 ^ 0xffff8f28);
        aChars[30] = (char) (aChars[6] ^ 0x79);
        aChars[8] = (char) (aChars[6] ^ 0x7a);
        aChars[33] = (char) (aChars[30] ^ 0x71);
        aChars[10] = (char) (aChars[8] ^ 0x73);
        // Copy via XOR 0, so slot 34 equals slot 30. Later lines derive slots 29 and 20 from these
        // two, and both come out equal to slot 30.
        aChars[34] = (char) (aChars[30] ^ 0);
        aChars[44] = (char) (aChars[10] ^ 0);
        aChars[23] = (char) (aChars[8] ^ 0x76);
        aChars[45] = (char) (aChars[33] ^ 9);
        aChars[37] = (char) (aChars[33] ^ 1);
        aChars[14] = (char) (aChars[23] ^ 5);
        aChars[21] = (char) (aChars[45] ^ 1);
        aChars[4] = (char) (aChars[44] ^ 4);
        aChars[19] = (char) (aChars[14] ^ 7);
        aChars[0] = (char) (aChars[45] ^ 0x7b);
        aChars[18] = (char) (aChars[6] ^ 0x7d);
        aChars[25] = (char) (aChars[14] ^ 0x74);
        aChars[39] = (char) (aChars[33] ^ 0x71);
        aChars[38] = (char) (aChars[23] ^ 0x75);
        aChars[12] = (char) (aChars[37] ^ 4);
        aChars[26] = (char) (aChars[8] ^ 0x76);
        aChars[40] = (char) (aChars[0] ^ 0x77);
        aChars[29] = (char) (aChars[34] ^ 0);
        aChars[17] = (char) (aChars[29] ^ 7);
        aChars[1] = (char) (aChars[0] ^ 0);
        aChars[15] = (char) (aChars[18] ^ 0x76);
        aChars[22] = (char) (aChars[19] ^ 7);
        aChars[5] = (char) (aChars[1] ^ 7);
        aChars[36] = (char) (aChars[44] ^ 0x70);
        aChars[31] = (char) (aChars[26] ^ 2);
        aChars[24] = (char) (aChars[19] ^ 0x70);
        aChars[16] = (char) (aChars[22] ^ 8);
        aChars[7] = (char) (aChars[36] ^ 7);
        aChars[2] = (char) (aChars[26] ^ 0xc);
        aChars[9] = (char) (aChars[7] ^ 5);
        aChars[47] = (char) (aChars[21] ^ 0xd);
        aChars[32] = (char) (aChars[1] ^ 4);
        aChars[3] = (char) (aChars[39] ^ 4);
        aChars[46] = (char) (aChars[34] ^ 0x79);
        aChars[42] = (char) (aChars[15] ^ 0x75);
        aChars[20] = (char) (aChars[30] ^ 0);
        aChars[35] = (char) (aChars[5] ^ 1);
        aChars[13] = (char) (aChars[10] ^ 0x74);
        aChars[28] = (char) (aChars[33] ^ 0x71);
        aChars[43] = (char) (aChars[14] ^ 8);
        aChars[41] = (char) (aChars[2] ^ 0x7c);
        aChars[11] = (char) (aChars[33] ^ 1);
        aChars[27] = (char) (aChars[41] ^ 0x7c);
        // Parsed into a, the second ECCurve.Fp argument.
        BigInteger a = CryptoFactory.parseBigInteger(new String(aChars).intern());
        // Third array, for b. It is assembled only after a has been parsed, so if parseBigInteger
        // throws for q or a, this text is never built.
        char[] bChars = new char[48];
        // Seed for b, derived like the others; slot 18 below is an immediate copy of it.
        bChars[43] = (char) (0xffffc6b0 ^ 0xffffc6f6);
        bChars[18] = (char) (bChars[43] ^ 0);
        bChars[6] = (char) (bChars[43] ^ 4);
        bChars[2] = (char) (bChars[43] ^ 0x73);
        bChars[27] = (char) (bChars[18] ^ 2);
        bChars[39] = (char) (bChars[43] ^ 3);
        // Slot 46 = slot 27 ^ 7 = (seed ^ 2) ^ 7 = seed ^ 5, and slot 5 below adds ^ 6 to give
        // seed ^ 3.
        bChars[46] = (char) (bChars[27] ^ 7);
        bChars[9] = (char) (bChars[46] ^ 0x70);
        bChars[35] = (char) (bChars[2] ^ 6);
        bChars[5] = (char) (bChars[46] ^ 6);
        bChars[22] = (char) (bChars[9] ^ 0x72);
        bChars[37] = (char) (bChars[5] ^ 0x75);
        bChars[34] = (char) (bChars[35] ^ 0x71);
        bChars[11] = (char) (bChars[27] ^ 6);
        bChars[19] = (char) (bChars[37] ^ 0x73);
        bChars[12] = (char) (bChars[35] ^ 1);
        bChars[40] = (char) (bChars[6] ^ 0x74);
        bChars[15] = (char) (bChars[19] ^ 0x74);
        bChars[41] = (char) (bChars[15] ^ 0x73);
        bChars[23] = (char) (bChars[37] ^ 0x72);
        bChars[33] = (char) (bChars[27] ^ 0x75);
        bChars[28] = (char) (bChars[12] ^ 3);
        bChars[29] = (char) (bChars[11] ^ 0x72);
        bChars[0] = (char) (bChars[40] ^ 7);
        bChars[14] = (char) (bChars[41] ^ 6);
        bChars[32] = (char) (bChars[18] ^ 4);
        bChars[13] = (char) (bChars[23] ^ 0x73);
        bChars[36] = (char) (bChars[19] ^ 0x70);
        bChars[47] = (char) (bChars[5] ^ 0x74);
        bChars[16] = (char) (bChars[5] ^ 4);
        bChars[45] = (char) (bChars[34] ^ 0x73);
        bChars[4] = (char) (bChars[37] ^ 0x72);
        bChars[38] = (char) (bChars[19] ^ 0x7b);
        bChars[20] = (char) (bChars[35] ^ 0xb);
        bChars[3] = (char) (bChars[33] ^ 5);
        bChars[31] = (char) (bChars[36] ^ 6);
        bChars[21] = (char) (bChars[23] ^ 0x72);
        bChars[30] = (char) (bChars[19] ^ 7);
        bChars[17] = (char) (bChars[15] ^ 0x72);
        bChars[1] = (char) (bChars[14] ^ 0x7a);
        bChars[10] = (char) (bChars[21] ^ 1);
        bChars[8] = (char) (bChars[43] ^ 5);
        bChars[24] = (char) (bChars[9] ^ 3);
        bChars[44] = (char) (bChars[14] ^ 0x73);
        bChars[26] = (char) (bChars[3] ^ 0x77);
        bChars[42] = (char) (bChars[11] ^ 0);
        bChars[25] = (char) (bChars[28] ^ 0x74);
        bChars[7] = (char) (bChars[41] ^ 0);
        // Parsed into b, the third ECCurve.Fp argument.
        BigInteger b = CryptoFactory.parseBigInteger(new String(bChars).intern());
        // Fourth array, for n, with the same width and the same seed-then-XOR pattern as the three
        // before it.
        char[] nChars = new char[48];
        // Seed for n. Slots 14 and 31 below are both seed ^ 0xb, so they hold the same char.
        nChars[29] = (char) (0xffffa367 ^ 0xffffa355);
        nChars[11] = (char) (nChars[29] ^ 0x70);
        nChars[10] = (char) (nChars[11] ^ 0x7a);
        nChars[5] = (char) (nChars[11] ^ 0x76);
        nChars[14] = (char) (nChars[29] ^ 0xb);
        nChars[46] = (char) (nChars[11] ^ 0x75);
        // Slot 10 = slot 11 ^ 0x7a, and slot 11 = seed ^ 0x70. So slot 6 = seed ^ 0x70 ^ 0x7a ^
        // 0x7e = seed ^ 0x74.
        nChars[6] = (char) (nChars[10] ^ 0x7e);
        nChars[15] = (char) (nChars[29] ^ 0x77);
        nChars[8] = (char) (nChars[5] ^ 7);
        nChars[38] = (char) (nChars[46] ^ 1);
        nChars[34] = (char) (nChars[15] ^ 3);
        nChars[30] = (char) (nChars[11] ^ 0x73);
        nChars[39] = (char) (nChars[14] ^ 0x7f);
        nChars[31] = (char) (nChars[29] ^ 0xb);
        nChars[47] = (char) (nChars[5] ^ 3);
        nChars[7] = (char) (nChars[46] ^ 0x72);
        nChars[9] = (char) (nChars[39] ^ 3);
        nChars[12] = (char) (nChars[5] ^ 5);
        nChars[2] = (char) (nChars[46] ^ 0x75);
        nChars[3] = (char) (nChars[39] ^ 0x70);
        nChars[32] = (char) (nChars[5] ^ 1);
        nChars[26] = (char) (nChars[7] ^ 6);
        nChars[37] = (char) (nChars[7] ^ 0x72);
        nChars[18] = (char) (nChars[2] ^ 3);
        nChars[0] = (char) (nChars[7] ^ 7);
        nChars[22] = (char) (nChars[31] ^ 0x7d);
        nChars[17] = (char) (nChars[39] ^ 2);
        nChars[43] = (char) (nChars[47] ^ 1);
        nChars[36] = (char) (nChars[7] ^ 0);
        nChars[20] = (char) (nChars[29] ^ 0x71);
        nChars[28] = (char) (nChars[31] ^ 0xf);
        nChars[33] = (char) (nChars[39] ^ 2);
        nChars[35] = (char) (nChars[3] ^ 0x77);
        nChars[19] = (char) (nChars[2] ^ 0x7a);
        nChars[44] = (char) (nChars[34] ^ 0x72);
        nChars[4] = (char) (nChars[2] ^ 4);
        nChars[24] = (char) (nChars[6] ^ 0x76);
        nChars[41] = (char) (nChars[37] ^ 1);
        nChars[27] = (char) (nChars[17] ^ 0x7d);
        nChars[40] = (char) (nChars[35] ^ 0x74);
        nChars[1] = (char) (nChars[19] ^ 0x7c);
        nChars[21] = (char) (nChars[11] ^ 0x72);
        nChars[42] = (char) (nChars[37] ^ 2);
        nChars[45] = (char) (nChars[24] ^ 6);
        nChars[16] = (char) (nChars[29] ^ 2);
        nChars[13] = (char) (nChars[20] ^ 7);
        nChars[25] = (char) (nChars[30] ^ 0x77);
        // Last slot of n's chain. The string is built and parsed right after, so any slot added
        // later must be assigned above that point.
        nChars[23] = (char) (nChars[9] ^ 0x71);
        // Parsed into n; createKeyHolder later reads it back through curve.getOrder.
        BigInteger n = CryptoFactory.parseBigInteger(new String(nChars).intern());
        // Cofactor fixed at 1, which equals BigInteger.ONE; createKeyHolder passes it on through
        // curve.getCofactor.
        BigInteger h = BigInteger.valueOf((long) 1);
        // ECCurve.Fp takes its values by position (q, a, b, n, h, then a flag set to true);
        // swapping any two yields a different curve without an error here.
        ECCurve.Fp curveSpec = new ECCurve.Fp(q, a, b, n, h, true);
        // Hands back whatever CryptoFactory.configureCurve builds from the spec; nothing is cached in
        // this method.
        return CryptoFactory.configureCurve(curveSpec);
    }
}
