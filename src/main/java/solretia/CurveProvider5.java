/*
 * Builds an elliptic curve over a prime field with a GLV endomorphism attached, and an EcKeyHolder
 * for a curve, from numeric text rebuilt at run time. createCurve calls nine private unmask
 * methods. Each returns a char array derived from an integer seed, which is turned into an
 * interned String and parsed into the field prime, the order, or one of the endomorphism and
 * scalar-split values that Bouncy Castle's GLVTypeBParameters and ScalarSplitParameters take.
 * createKeyHolder rebuilds a 98-character string the same way but from fixed constants, and
 * decodes it against the curve returned by getConfig. The class declares no fields of its own.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import org.bouncycastle.math.ec.endo.ScalarSplitParameters;
import java.math.BigInteger;

/**
 * This provider regenerates every hex or numeric string it parses into a fresh char array on each
 * call. None of these values appear as string literals, so createCurve and createKeyHolder do the
 * full rebuild every time they run.
 */
public final class CurveProvider5 extends LazyProvider {

    // Each unmask method rebuilds an encoded string from the given seed.
    private char[] unmaskFirst(int seed) {
        // Returns a new 48-character array on each call, which createCurve parses as hex into
        // rsaQb. new String takes all 48 slots. A slot left unwritten would enter the text as a
        // NUL character and make the hex parse throw.
        char[] baseChar = new char[48];
        // This anchor is the only entry that reads seed. The cast to char keeps only the low 16
        // bits of the XOR, so two seeds that agree in their low 16 bits rebuild the same text.
        // Each of the other 47 lines XORs an entry written above it with a small constant. Every
        // entry is therefore the anchor XOR a fixed mask, and a change in the anchor XORs the same
        // difference into all 48 characters.
        baseChar[5] = (char) (45455 ^ seed);
        baseChar[18] = (char) (baseChar[5] ^ 1);
        baseChar[44] = (char) (baseChar[5] ^ 86);
        baseChar[38] = (char) (baseChar[44] ^ 92);
        baseChar[35] = (char) (baseChar[38] ^ 9);
        baseChar[25] = (char) (baseChar[18] ^ 0);
        baseChar[29] = (char) (baseChar[5] ^ 7);
        baseChar[45] = (char) (baseChar[38] ^ 8);
        baseChar[31] = (char) (baseChar[44] ^ 84);
        baseChar[40] = (char) (baseChar[45] ^ 0);
        baseChar[43] = (char) (baseChar[25] ^ 6);
        baseChar[23] = (char) (baseChar[43] ^ 3);
        baseChar[28] = (char) (baseChar[35] ^ 6);
        baseChar[34] = (char) (baseChar[35] ^ 83);
        baseChar[7] = (char) (baseChar[25] ^ 80);
        baseChar[0] = (char) (baseChar[23] ^ 5);
        baseChar[14] = (char) (baseChar[28] ^ 0);
        baseChar[37] = (char) (baseChar[5] ^ 7);
        baseChar[20] = (char) (baseChar[43] ^ 0);
        baseChar[4] = (char) (baseChar[20] ^ 83);
        baseChar[39] = (char) (baseChar[35] ^ 1);
        baseChar[2] = (char) (baseChar[39] ^ 8);
        baseChar[9] = (char) (baseChar[2] ^ 10);
        baseChar[10] = (char) (baseChar[31] ^ 2);
        baseChar[6] = (char) (baseChar[7] ^ 85);
        baseChar[30] = (char) (baseChar[23] ^ 15);
        baseChar[24] = (char) (baseChar[7] ^ 82);
        baseChar[1] = (char) (baseChar[29] ^ 81);
        baseChar[32] = (char) (baseChar[37] ^ 6);
        baseChar[21] = (char) (baseChar[18] ^ 2);
        baseChar[27] = (char) (baseChar[38] ^ 9);
        baseChar[12] = (char) (baseChar[37] ^ 13);
        baseChar[11] = (char) (baseChar[7] ^ 80);
        baseChar[15] = (char) (baseChar[38] ^ 90);
        baseChar[16] = (char) (baseChar[7] ^ 87);
        baseChar[3] = (char) (baseChar[7] ^ 87);
        baseChar[26] = (char) (baseChar[30] ^ 90);
        baseChar[46] = (char) (baseChar[28] ^ 85);
        baseChar[47] = (char) (baseChar[18] ^ 2);
        baseChar[36] = (char) (baseChar[30] ^ 88);
        baseChar[42] = (char) (baseChar[12] ^ 15);
        baseChar[8] = (char) (baseChar[12] ^ 9);
        baseChar[22] = (char) (baseChar[11] ^ 5);
        baseChar[41] = (char) (baseChar[29] ^ 4);
        baseChar[17] = (char) (baseChar[3] ^ 82);
        baseChar[13] = (char) (baseChar[38] ^ 92);
        baseChar[19] = (char) (baseChar[20] ^ 81);
        baseChar[33] = (char) (baseChar[42] ^ 4);
        return baseChar;
    }

    /**
     * Builds the 28-character text that createCurve parses as hex into rsaDa. Index 2 is the
     * anchor taken from seed, and all 28 entries chain back to it through XORs with small
     * constants, so only the low 16 bits of seed matter.
     */
    private char[] unmaskSecond(int seed) {
        char[] baseChar1 = new char[28];
        baseChar1[2] = (char) (52811 ^ seed);
        baseChar1[4] = (char) (baseChar1[2] ^ 8);
        baseChar1[19] = (char) (baseChar1[4] ^ 9);
        baseChar1[16] = (char) (baseChar1[4] ^ 92);
        baseChar1[11] = (char) (baseChar1[2] ^ 83);
        baseChar1[10] = (char) (baseChar1[11] ^ 82);
        baseChar1[18] = (char) (baseChar1[11] ^ 0);
        baseChar1[15] = (char) (baseChar1[2] ^ 9);
        baseChar1[25] = (char) (baseChar1[16] ^ 85);
        baseChar1[22] = (char) (baseChar1[10] ^ 86);
        baseChar1[27] = (char) (baseChar1[25] ^ 9);
        baseChar1[21] = (char) (baseChar1[2] ^ 4);
        baseChar1[20] = (char) (baseChar1[25] ^ 2);
        baseChar1[14] = (char) (baseChar1[2] ^ 2);
        baseChar1[17] = (char) (baseChar1[4] ^ 93);
        baseChar1[26] = (char) (baseChar1[4] ^ 95);
        baseChar1[6] = (char) (baseChar1[15] ^ 93);
        baseChar1[13] = (char) (baseChar1[10] ^ 0);
        baseChar1[12] = (char) (baseChar1[22] ^ 85);
        baseChar1[5] = (char) (baseChar1[14] ^ 81);
        baseChar1[0] = (char) (baseChar1[6] ^ 82);
        baseChar1[7] = (char) (baseChar1[15] ^ 15);
        baseChar1[23] = (char) (baseChar1[19] ^ 1);
        baseChar1[1] = (char) (baseChar1[5] ^ 83);
        baseChar1[3] = (char) (baseChar1[1] ^ 7);
        baseChar1[8] = (char) (baseChar1[19] ^ 3);
        baseChar1[9] = (char) (baseChar1[21] ^ 6);
        baseChar1[24] = (char) (baseChar1[9] ^ 87);
        return baseChar1;
    }

    /**
     * Builds the 24-character text for rsaQp[0]. createCurve parses this one text for both
     * rsaQp[0] and rsaDp[1], so a change here alters both split vectors at once.
     */
    private char[] unmaskThird(int seed) {
        char[] baseChar2 = new char[24];
        baseChar2[22] = (char) (50447 ^ seed);
        baseChar2[9] = (char) (baseChar2[22] ^ 85);
        baseChar2[0] = (char) (baseChar2[22] ^ 81);
        // Index 12 gets the same mask as index 9 (anchor ^ 85), so those two characters always
        // match. Indexes 0 and 7 likewise both get anchor ^ 81.
        baseChar2[12] = (char) (baseChar2[22] ^ 85);
        baseChar2[11] = (char) (baseChar2[9] ^ 81);
        baseChar2[23] = (char) (baseChar2[9] ^ 2);
        baseChar2[3] = (char) (baseChar2[9] ^ 5);
        baseChar2[2] = (char) (baseChar2[22] ^ 87);
        baseChar2[7] = (char) (baseChar2[22] ^ 81);
        baseChar2[6] = (char) (baseChar2[12] ^ 86);
        baseChar2[15] = (char) (baseChar2[9] ^ 11);
        baseChar2[19] = (char) (baseChar2[6] ^ 85);
        baseChar2[14] = (char) (baseChar2[19] ^ 3);
        baseChar2[5] = (char) (baseChar2[19] ^ 82);
        baseChar2[10] = (char) (baseChar2[19] ^ 0);
        baseChar2[1] = (char) (baseChar2[5] ^ 83);
        baseChar2[8] = (char) (baseChar2[10] ^ 3);
        baseChar2[21] = (char) (baseChar2[6] ^ 80);
        baseChar2[16] = (char) (baseChar2[11] ^ 7);
        baseChar2[18] = (char) (baseChar2[2] ^ 83);
        baseChar2[17] = (char) (baseChar2[18] ^ 6);
        baseChar2[4] = (char) (baseChar2[8] ^ 10);
        baseChar2[13] = (char) (baseChar2[12] ^ 3);
        baseChar2[20] = (char) (baseChar2[23] ^ 3);
        return baseChar2;
    }

    /**
     * Builds the 28-character text parsed as hex into rsaDb. Index 25 is the anchor, and each of
     * the other 27 entries chains back to it, so only the low 16 bits of seed change the result.
     */
    private char[] unmaskFourth(int seed) {
        char[] baseChar3 = new char[28];
        baseChar3[25] = (char) (23711 ^ seed);
        baseChar3[23] = (char) (baseChar3[25] ^ 7);
        baseChar3[20] = (char) (baseChar3[23] ^ 82);
        baseChar3[22] = (char) (baseChar3[20] ^ 3);
        baseChar3[13] = (char) (baseChar3[20] ^ 2);
        baseChar3[3] = (char) (baseChar3[22] ^ 87);
        baseChar3[11] = (char) (baseChar3[22] ^ 0);
        baseChar3[9] = (char) (baseChar3[25] ^ 6);
        baseChar3[6] = (char) (baseChar3[25] ^ 83);
        baseChar3[2] = (char) (baseChar3[3] ^ 4);
        baseChar3[0] = (char) (baseChar3[11] ^ 87);
        baseChar3[16] = (char) (baseChar3[23] ^ 7);
        baseChar3[5] = (char) (baseChar3[16] ^ 87);
        baseChar3[19] = (char) (baseChar3[5] ^ 12);
        baseChar3[21] = (char) (baseChar3[13] ^ 1);
        baseChar3[1] = (char) (baseChar3[25] ^ 80);
        baseChar3[14] = (char) (baseChar3[9] ^ 4);
        baseChar3[8] = (char) (baseChar3[19] ^ 92);
        baseChar3[4] = (char) (baseChar3[6] ^ 3);
        baseChar3[26] = (char) (baseChar3[13] ^ 13);
        baseChar3[10] = (char) (baseChar3[22] ^ 86);
        baseChar3[18] = (char) (baseChar3[8] ^ 6);
        baseChar3[15] = (char) (baseChar3[13] ^ 80);
        baseChar3[17] = (char) (baseChar3[14] ^ 4);
        baseChar3[24] = (char) (baseChar3[15] ^ 80);
        baseChar3[27] = (char) (baseChar3[23] ^ 80);
        baseChar3[7] = (char) (baseChar3[23] ^ 84);
        baseChar3[12] = (char) (baseChar3[4] ^ 80);
        return baseChar3;
    }

    /**
     * Builds the 48-character text that createCurve parses as hex into rsaQa, the beta argument of
     * GLVTypeBParameters. Index 43 is the anchor. Indexes 9 and 28 both equal anchor ^ 13, and
     * index 10 copies index 0 through an XOR with 0.
     */
    private char[] unmaskFifth(int seed) {
        char[] baseChar4 = new char[48];
        baseChar4[43] = (char) (47061 ^ seed);
        baseChar4[21] = (char) (baseChar4[43] ^ 2);
        baseChar4[41] = (char) (baseChar4[21] ^ 3);
        baseChar4[0] = (char) (baseChar4[41] ^ 87);
        baseChar4[6] = (char) (baseChar4[0] ^ 83);
        baseChar4[28] = (char) (baseChar4[43] ^ 13);
        baseChar4[1] = (char) (baseChar4[43] ^ 86);
        baseChar4[5] = (char) (baseChar4[1] ^ 91);
        baseChar4[26] = (char) (baseChar4[1] ^ 86);
        baseChar4[23] = (char) (baseChar4[5] ^ 8);
        baseChar4[22] = (char) (baseChar4[26] ^ 4);
        baseChar4[34] = (char) (baseChar4[21] ^ 84);
        baseChar4[20] = (char) (baseChar4[26] ^ 82);
        baseChar4[36] = (char) (baseChar4[20] ^ 0);
        baseChar4[9] = (char) (baseChar4[43] ^ 13);
        baseChar4[18] = (char) (baseChar4[28] ^ 1);
        baseChar4[44] = (char) (baseChar4[9] ^ 10);
        baseChar4[17] = (char) (baseChar4[1] ^ 82);
        baseChar4[16] = (char) (baseChar4[26] ^ 80);
        baseChar4[2] = (char) (baseChar4[21] ^ 14);
        baseChar4[30] = (char) (baseChar4[20] ^ 4);
        baseChar4[37] = (char) (baseChar4[30] ^ 87);
        baseChar4[29] = (char) (baseChar4[16] ^ 82);
        baseChar4[27] = (char) (baseChar4[41] ^ 87);
        baseChar4[8] = (char) (baseChar4[29] ^ 5);
        baseChar4[42] = (char) (baseChar4[26] ^ 82);
        baseChar4[10] = (char) (baseChar4[0] ^ 0);
        baseChar4[46] = (char) (baseChar4[36] ^ 5);
        baseChar4[47] = (char) (baseChar4[36] ^ 84);
        baseChar4[14] = (char) (baseChar4[18] ^ 91);
        baseChar4[32] = (char) (baseChar4[22] ^ 0);
        baseChar4[12] = (char) (baseChar4[30] ^ 84);
        baseChar4[7] = (char) (baseChar4[23] ^ 8);
        baseChar4[35] = (char) (baseChar4[26] ^ 0);
        baseChar4[45] = (char) (baseChar4[0] ^ 81);
        baseChar4[24] = (char) (baseChar4[34] ^ 87);
        baseChar4[4] = (char) (baseChar4[0] ^ 84);
        baseChar4[38] = (char) (baseChar4[22] ^ 5);
        baseChar4[40] = (char) (baseChar4[7] ^ 10);
        baseChar4[15] = (char) (baseChar4[1] ^ 83);
        baseChar4[31] = (char) (baseChar4[24] ^ 13);
        baseChar4[33] = (char) (baseChar4[1] ^ 1);
        baseChar4[25] = (char) (baseChar4[4] ^ 3);
        baseChar4[3] = (char) (baseChar4[20] ^ 83);
        baseChar4[19] = (char) (baseChar4[25] ^ 2);
        baseChar4[13] = (char) (baseChar4[24] ^ 12);
        baseChar4[39] = (char) (baseChar4[27] ^ 0);
        baseChar4[11] = (char) (baseChar4[0] ^ 90);
        return baseChar4;
    }

    /**
     * Builds the 25-character text parsed as hex into rsaQp[1]. Index 14 is the anchor. Indexes 11
     * and 17 both take index 15 XOR 2, so they always hold the same character.
     */
    private char[] unmaskSixth(int seed) {
        char[] baseChar5 = new char[25];
        baseChar5[14] = (char) (10399 ^ seed);
        baseChar5[15] = (char) (baseChar5[14] ^ 85);
        baseChar5[0] = (char) (baseChar5[15] ^ 76);
        baseChar5[11] = (char) (baseChar5[15] ^ 2);
        baseChar5[9] = (char) (baseChar5[0] ^ 73);
        baseChar5[17] = (char) (baseChar5[15] ^ 2);
        baseChar5[23] = (char) (baseChar5[9] ^ 81);
        baseChar5[24] = (char) (baseChar5[9] ^ 7);
        baseChar5[7] = (char) (baseChar5[14] ^ 4);
        baseChar5[13] = (char) (baseChar5[24] ^ 0);
        baseChar5[20] = (char) (baseChar5[0] ^ 21);
        baseChar5[4] = (char) (baseChar5[15] ^ 3);
        baseChar5[19] = (char) (baseChar5[23] ^ 87);
        baseChar5[12] = (char) (baseChar5[4] ^ 87);
        baseChar5[18] = (char) (baseChar5[23] ^ 80);
        baseChar5[1] = (char) (baseChar5[19] ^ 0);
        baseChar5[21] = (char) (baseChar5[13] ^ 85);
        baseChar5[6] = (char) (baseChar5[13] ^ 87);
        baseChar5[22] = (char) (baseChar5[23] ^ 0);
        baseChar5[10] = (char) (baseChar5[15] ^ 4);
        baseChar5[2] = (char) (baseChar5[21] ^ 5);
        baseChar5[8] = (char) (baseChar5[7] ^ 0);
        baseChar5[16] = (char) (baseChar5[1] ^ 6);
        baseChar5[5] = (char) (baseChar5[7] ^ 3);
        baseChar5[3] = (char) (baseChar5[13] ^ 5);
        return baseChar5;
    }

    /**
     * Builds the 48-character text that createCurve hands to CryptoFactory.parseBigInteger as
     * primep. Most lines XOR with 0 and so copy the anchor at index 8 unchanged. Checked line by
     * line, only indexes 39, 44, 45, 46 and 47 end up different from the anchor.
     */
    private char[] unmaskSeventh(int seed) {
        char[] baseChar6 = new char[48];
        baseChar6[8] = (char) (62110 ^ seed);
        baseChar6[3] = (char) (baseChar6[8] ^ 0);
        baseChar6[0] = (char) (baseChar6[8] ^ 0);
        baseChar6[45] = (char) (baseChar6[0] ^ 3);
        baseChar6[38] = (char) (baseChar6[3] ^ 0);
        baseChar6[4] = (char) (baseChar6[38] ^ 0);
        baseChar6[27] = (char) (baseChar6[4] ^ 0);
        baseChar6[16] = (char) (baseChar6[0] ^ 0);
        baseChar6[39] = (char) (baseChar6[8] ^ 3);
        baseChar6[5] = (char) (baseChar6[3] ^ 0);
        baseChar6[11] = (char) (baseChar6[27] ^ 0);
        baseChar6[22] = (char) (baseChar6[27] ^ 0);
        baseChar6[7] = (char) (baseChar6[22] ^ 0);
        baseChar6[13] = (char) (baseChar6[38] ^ 0);
        baseChar6[14] = (char) (baseChar6[27] ^ 0);
        baseChar6[36] = (char) (baseChar6[39] ^ 3);
        baseChar6[41] = (char) (baseChar6[38] ^ 0);
        baseChar6[19] = (char) (baseChar6[5] ^ 0);
        baseChar6[43] = (char) (baseChar6[22] ^ 0);
        baseChar6[23] = (char) (baseChar6[7] ^ 0);
        baseChar6[42] = (char) (baseChar6[43] ^ 0);
        baseChar6[1] = (char) (baseChar6[16] ^ 0);
        baseChar6[24] = (char) (baseChar6[19] ^ 0);
        baseChar6[46] = (char) (baseChar6[27] ^ 117);
        baseChar6[29] = (char) (baseChar6[45] ^ 3);
        baseChar6[20] = (char) (baseChar6[0] ^ 0);
        baseChar6[35] = (char) (baseChar6[11] ^ 0);
        baseChar6[2] = (char) (baseChar6[5] ^ 0);
        baseChar6[25] = (char) (baseChar6[35] ^ 0);
        baseChar6[37] = (char) (baseChar6[1] ^ 0);
        baseChar6[15] = (char) (baseChar6[43] ^ 0);
        baseChar6[32] = (char) (baseChar6[24] ^ 0);
        baseChar6[18] = (char) (baseChar6[16] ^ 0);
        baseChar6[26] = (char) (baseChar6[20] ^ 0);
        baseChar6[17] = (char) (baseChar6[24] ^ 0);
        baseChar6[47] = (char) (baseChar6[37] ^ 113);
        baseChar6[10] = (char) (baseChar6[20] ^ 0);
        baseChar6[44] = (char) (baseChar6[16] ^ 3);
        baseChar6[12] = (char) (baseChar6[19] ^ 0);
        baseChar6[21] = (char) (baseChar6[20] ^ 0);
        baseChar6[34] = (char) (baseChar6[24] ^ 0);
        baseChar6[30] = (char) (baseChar6[20] ^ 0);
        baseChar6[31] = (char) (baseChar6[16] ^ 0);
        baseChar6[33] = (char) (baseChar6[5] ^ 0);
        baseChar6[6] = (char) (baseChar6[44] ^ 3);
        baseChar6[40] = (char) (baseChar6[1] ^ 0);
        baseChar6[28] = (char) (baseChar6[45] ^ 3);
        baseChar6[9] = (char) (baseChar6[1] ^ 0);
        return baseChar6;
    }

    /**
     * Builds the 25-character text parsed as hex into rsaDp[0]. Index 23 is the anchor. Indexes 0
     * and 10 both take index 21 XOR 9, so they match.
     */
    private char[] unmaskEighth(int seed) {
        char[] baseChar7 = new char[25];
        baseChar7[23] = (char) (63146 ^ seed);
        baseChar7[6] = (char) (baseChar7[23] ^ 82);
        baseChar7[11] = (char) (baseChar7[23] ^ 80);
        baseChar7[12] = (char) (baseChar7[11] ^ 84);
        baseChar7[4] = (char) (baseChar7[6] ^ 87);
        baseChar7[16] = (char) (baseChar7[12] ^ 6);
        baseChar7[5] = (char) (baseChar7[12] ^ 83);
        baseChar7[21] = (char) (baseChar7[11] ^ 92);
        baseChar7[13] = (char) (baseChar7[6] ^ 0);
        baseChar7[15] = (char) (baseChar7[23] ^ 81);
        baseChar7[14] = (char) (baseChar7[5] ^ 87);
        baseChar7[22] = (char) (baseChar7[5] ^ 1);
        baseChar7[0] = (char) (baseChar7[21] ^ 9);
        baseChar7[18] = (char) (baseChar7[21] ^ 91);
        baseChar7[9] = (char) (baseChar7[23] ^ 5);
        baseChar7[1] = (char) (baseChar7[9] ^ 3);
        baseChar7[19] = (char) (baseChar7[18] ^ 85);
        baseChar7[20] = (char) (baseChar7[13] ^ 94);
        baseChar7[24] = (char) (baseChar7[15] ^ 1);
        baseChar7[17] = (char) (baseChar7[24] ^ 6);
        baseChar7[8] = (char) (baseChar7[15] ^ 93);
        baseChar7[7] = (char) (baseChar7[14] ^ 81);
        baseChar7[3] = (char) (baseChar7[19] ^ 7);
        baseChar7[2] = (char) (baseChar7[7] ^ 80);
        baseChar7[10] = (char) (baseChar7[21] ^ 9);
        return baseChar7;
    }

    /**
     * Builds the 48-character text that createCurve parses with CryptoFactory.parseBigInteger into
     * geng. Index 0 is the anchor, and many lines XOR with 0, so those entries repeat the
     * character they read.
     */
    private char[] unmaskNinth(int seed) {
        char[] baseChar8 = new char[48];
        baseChar8[0] = (char) (7042 ^ seed);
        baseChar8[45] = (char) (baseChar8[0] ^ 2);
        baseChar8[42] = (char) (baseChar8[45] ^ 0);
        baseChar8[13] = (char) (baseChar8[0] ^ 0);
        baseChar8[26] = (char) (baseChar8[13] ^ 0);
        baseChar8[39] = (char) (baseChar8[13] ^ 7);
        baseChar8[6] = (char) (baseChar8[39] ^ 7);
        baseChar8[12] = (char) (baseChar8[39] ^ 7);
        baseChar8[21] = (char) (baseChar8[0] ^ 0);
        baseChar8[40] = (char) (baseChar8[26] ^ 113);
        baseChar8[10] = (char) (baseChar8[6] ^ 0);
        baseChar8[41] = (char) (baseChar8[10] ^ 114);
        baseChar8[1] = (char) (baseChar8[0] ^ 0);
        baseChar8[43] = (char) (baseChar8[13] ^ 3);
        baseChar8[5] = (char) (baseChar8[42] ^ 2);
        baseChar8[16] = (char) (baseChar8[26] ^ 0);
        baseChar8[15] = (char) (baseChar8[39] ^ 7);
        baseChar8[34] = (char) (baseChar8[45] ^ 114);
        baseChar8[38] = (char) (baseChar8[10] ^ 112);
        baseChar8[20] = (char) (baseChar8[6] ^ 0);
        baseChar8[7] = (char) (baseChar8[1] ^ 0);
        baseChar8[35] = (char) (baseChar8[12] ^ 127);
        baseChar8[27] = (char) (baseChar8[38] ^ 4);
        baseChar8[4] = (char) (baseChar8[43] ^ 3);
        baseChar8[36] = (char) (baseChar8[35] ^ 13);
        baseChar8[47] = (char) (baseChar8[45] ^ 0);
        baseChar8[17] = (char) (baseChar8[0] ^ 0);
        baseChar8[9] = (char) (baseChar8[5] ^ 0);
        baseChar8[24] = (char) (baseChar8[38] ^ 4);
        baseChar8[25] = (char) (baseChar8[16] ^ 112);
        baseChar8[23] = (char) (baseChar8[34] ^ 115);
        baseChar8[30] = (char) (baseChar8[39] ^ 112);
        baseChar8[44] = (char) (baseChar8[36] ^ 114);
        baseChar8[18] = (char) (baseChar8[17] ^ 0);
        baseChar8[29] = (char) (baseChar8[4] ^ 5);
        baseChar8[31] = (char) (baseChar8[18] ^ 113);
        baseChar8[19] = (char) (baseChar8[36] ^ 114);
        baseChar8[37] = (char) (baseChar8[9] ^ 112);
        baseChar8[8] = (char) (baseChar8[16] ^ 0);
        baseChar8[33] = (char) (baseChar8[42] ^ 2);
        baseChar8[14] = (char) (baseChar8[43] ^ 3);
        baseChar8[11] = (char) (baseChar8[0] ^ 0);
        baseChar8[46] = (char) (baseChar8[26] ^ 126);
        baseChar8[22] = (char) (baseChar8[38] ^ 112);
        baseChar8[2] = (char) (baseChar8[30] ^ 119);
        baseChar8[32] = (char) (baseChar8[44] ^ 118);
        baseChar8[3] = (char) (baseChar8[16] ^ 0);
        baseChar8[28] = (char) (baseChar8[27] ^ 116);
        return baseChar8;
    }

    /**
     * Rebuilds a 98-character string, decodes it with CryptoFactory.decodeKeyHandle against the
     * curve from getConfig, and wraps the resulting KeyHandle in an EcKeyHolder. The holder also
     * gets that curve's order and cofactor and null as its last argument. A null curve from
     * getConfig would end at the getOrder call with a NullPointerException.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // getCurve is called once, and that same ECCurve instance supplies the key decoding, the
        // order and the cofactor, so all three belong to one curve.
        ECCurve curve_original = getConfig();
        char[] baseChar9 = new char[98];
        baseChar9[80] = (char) (56302 ^ 56285);
        baseChar9[86] = (char) (baseChar9[80] ^ 114);
        baseChar9[83] = (char) (baseChar9[80] ^ 3);
        baseChar9[32] = (char) (baseChar9[83] ^ 3);
        baseChar9[42] = (char) (baseChar9[86] ^ 4);
        baseChar9[40] = (char) (baseChar9[86] ^ 3);
        baseChar9[34] = (char) (baseChar9[40] ^ 115);
        baseChar9[51] = (char) (baseChar9[80] ^ 113);
        baseChar9[25] = (char) (baseChar9[42] ^ 119);
        baseChar9[46] = (char) (baseChar9[42] ^ 115);
        baseChar9[19] = (char) (baseChar9[46] ^ 0);
        baseChar9[79] = (char) (baseChar9[32] ^ 5);
        baseChar9[41] = (char) (baseChar9[40] ^ 115);
        baseChar9[90] = (char) (baseChar9[34] ^ 117);
        baseChar9[68] = (char) (baseChar9[90] ^ 112);
        baseChar9[85] = (char) (baseChar9[68] ^ 6);
        baseChar9[61] = (char) (baseChar9[51] ^ 116);
        baseChar9[69] = (char) (baseChar9[41] ^ 0);
        baseChar9[5] = (char) (baseChar9[68] ^ 114);
        baseChar9[73] = (char) (baseChar9[83] ^ 0);
        baseChar9[49] = (char) (baseChar9[42] ^ 1);
        baseChar9[52] = (char) (baseChar9[79] ^ 4);
        baseChar9[2] = (char) (baseChar9[42] ^ 1);
        baseChar9[44] = (char) (baseChar9[25] ^ 119);
        baseChar9[62] = (char) (baseChar9[25] ^ 0);
        baseChar9[14] = (char) (baseChar9[40] ^ 7);
        baseChar9[75] = (char) (baseChar9[49] ^ 113);
        baseChar9[95] = (char) (baseChar9[85] ^ 116);
        baseChar9[66] = (char) (baseChar9[75] ^ 13);
        baseChar9[12] = (char) (baseChar9[19] ^ 3);
        baseChar9[57] = (char) (baseChar9[52] ^ 118);
        baseChar9[28] = (char) (baseChar9[68] ^ 118);
        baseChar9[54] = (char) (baseChar9[46] ^ 4);
        baseChar9[87] = (char) (baseChar9[42] ^ 4);
        baseChar9[88] = (char) (baseChar9[32] ^ 11);
        baseChar9[67] = (char) (baseChar9[28] ^ 118);
        baseChar9[65] = (char) (baseChar9[66] ^ 15);
        baseChar9[24] = (char) (baseChar9[32] ^ 3);
        baseChar9[63] = (char) (baseChar9[62] ^ 10);
        baseChar9[8] = (char) (baseChar9[32] ^ 3);
        baseChar9[47] = (char) (baseChar9[69] ^ 114);
        baseChar9[43] = (char) (baseChar9[73] ^ 113);
        baseChar9[7] = (char) (baseChar9[61] ^ 7);
        baseChar9[64] = (char) (baseChar9[62] ^ 115);
        baseChar9[26] = (char) (baseChar9[66] ^ 0);
        baseChar9[97] = (char) (baseChar9[32] ^ 119);
        baseChar9[55] = (char) (baseChar9[8] ^ 118);
        baseChar9[36] = (char) (baseChar9[40] ^ 3);
        baseChar9[13] = (char) (baseChar9[26] ^ 15);
        baseChar9[29] = (char) (baseChar9[79] ^ 1);
        baseChar9[93] = (char) (baseChar9[43] ^ 4);
        baseChar9[27] = (char) (baseChar9[57] ^ 116);
        baseChar9[10] = (char) (baseChar9[67] ^ 119);
        baseChar9[11] = (char) (baseChar9[29] ^ 7);
        baseChar9[92] = (char) (baseChar9[7] ^ 4);
        baseChar9[35] = (char) (baseChar9[42] ^ 1);
        baseChar9[18] = (char) (baseChar9[90] ^ 118);
        baseChar9[81] = (char) (baseChar9[18] ^ 6);
        baseChar9[84] = (char) (baseChar9[67] ^ 12);
        baseChar9[37] = (char) (baseChar9[86] ^ 116);
        baseChar9[89] = (char) (baseChar9[29] ^ 15);
        baseChar9[31] = (char) (baseChar9[68] ^ 0);
        baseChar9[30] = (char) (baseChar9[92] ^ 115);
        baseChar9[78] = (char) (baseChar9[52] ^ 10);
        baseChar9[77] = (char) (baseChar9[19] ^ 115);
        baseChar9[82] = (char) (baseChar9[13] ^ 3);
        baseChar9[45] = (char) (baseChar9[73] ^ 0);
        baseChar9[23] = (char) (baseChar9[37] ^ 113);
        baseChar9[21] = (char) (baseChar9[55] ^ 118);
        baseChar9[20] = (char) (baseChar9[52] ^ 112);
        baseChar9[71] = (char) (baseChar9[23] ^ 119);
        baseChar9[9] = (char) (baseChar9[73] ^ 117);
        baseChar9[59] = (char) (baseChar9[41] ^ 114);
        baseChar9[91] = (char) (baseChar9[78] ^ 1);
        baseChar9[0] = (char) (baseChar9[77] ^ 117);
        baseChar9[74] = (char) (baseChar9[8] ^ 1);
        baseChar9[56] = (char) (baseChar9[20] ^ 116);
        baseChar9[4] = (char) (baseChar9[26] ^ 12);
        baseChar9[17] = (char) (baseChar9[59] ^ 6);
        baseChar9[53] = (char) (baseChar9[29] ^ 113);
        baseChar9[76] = (char) (baseChar9[36] ^ 3);
        baseChar9[48] = (char) (baseChar9[5] ^ 113);
        baseChar9[6] = (char) (baseChar9[44] ^ 3);
        baseChar9[96] = (char) (baseChar9[95] ^ 127);
        baseChar9[39] = (char) (baseChar9[18] ^ 3);
        baseChar9[15] = (char) (baseChar9[66] ^ 1);
        baseChar9[22] = (char) (baseChar9[44] ^ 114);
        baseChar9[58] = (char) (baseChar9[28] ^ 123);
        baseChar9[72] = (char) (baseChar9[12] ^ 113);
        baseChar9[94] = (char) (baseChar9[56] ^ 4);
        baseChar9[60] = (char) (baseChar9[88] ^ 13);
        baseChar9[3] = (char) (baseChar9[13] ^ 117);
        baseChar9[1] = (char) (baseChar9[65] ^ 3);
        baseChar9[33] = (char) (baseChar9[23] ^ 112);
        baseChar9[16] = (char) (baseChar9[29] ^ 118);
        baseChar9[70] = (char) (baseChar9[2] ^ 114);
        baseChar9[50] = (char) (baseChar9[5] ^ 127);
        baseChar9[38] = (char) (baseChar9[66] ^ 124);
        // intern maps equal texts to one String instance, so decodeKeyHandle receives the same
        // String object on each call even though the array is rebuilt each time.
        KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve_original, (new String(baseChar9)).intern());
        // Order and cofactor are read from the curve rather than taken from createCurve's local
        // values.
        return new EcKeyHolder(curve_original, keyHandle, curve_original.getOrder(), curve_original.getCofactor(), null);
    }

    /**
     * Assembles the curve y^2 = x^3 + ax + b with a = 0 and b = 3 over the prime primep, and
     * attaches GLV type B endomorphism parameters. The prime and the order come from
     * CryptoFactory.parseBigInteger, and the endomorphism and split values from the
     * BigInteger(String, 16) hex constructor. The plain ECCurve.Fp and the GLVTypeBParameters then
     * go to CryptoFactory.configureCurve, and its result is returned. Each call builds new
     * objects.
     */
    @Override
    public ECCurve createCurve() {
        // The seed expression is evaluated in int arithmetic, and only its low 16 bits reach
        // unmaskSeventh's anchor.
        char[] baseChar10 = unmaskSeventh((0x39d766c6 ^ 0x25609472) + 36);
        // Parsed through CryptoFactory.parseBigInteger rather than the hex constructor used
        // further down, so the accepted text format is that helper's.
        BigInteger primep = CryptoFactory.parseBigInteger((new String(baseChar10)).intern());
        BigInteger primea = BigIntegerConstants.ZERO;
        BigInteger primeb = BigInteger.valueOf(3L);
        // 942819762 + 823513536 + 82 = 1766333380. That is below Integer.MAX_VALUE, so the sum
        // does not wrap before it reaches unmaskNinth.
        char[] baseChar11 = unmaskNinth(942819762 + 823513536 + 82);
        // geng is passed as the fourth argument of ECCurve.Fp, which is the curve order.
        BigInteger geng = CryptoFactory.parseBigInteger((new String(baseChar11)).intern());
        // A cofactor of 1 means the number of points on the curve equals the order given as geng.
        BigInteger cofactor = BigInteger.valueOf(1L);
        char[] baseChar12 = unmaskFifth((0x1dd993ce ^ 0x5a8f244d) + 94);
        String str1 = (new String(baseChar12)).intern();
        // BigInteger(String, 16) throws NumberFormatException if the rebuilt text holds any
        // character that is not a hex digit or a leading minus sign. This value becomes the beta
        // of GLVTypeBParameters.
        BigInteger rsaQa = new BigInteger(str1, 16);
        // Subtraction binds tighter than ^, so this is (32 - 1388430630) ^ 0x86048b47, that is
        // -1388430598 ^ 0x86048b47. The hex literal is a negative int because its top bit is set.
        char[] baseChar13 = unmaskFirst(32 - 1388430630 ^ 0x86048b47);
        String str2 = (new String(baseChar13)).intern();
        // rsaQb becomes the lambda argument of GLVTypeBParameters.
        BigInteger rsaQb = new BigInteger(str2, 16);
        BigInteger[] rsaQp = new BigInteger[2];
        // 1966072384 + 37020366 + 91 = 2003092841, which still fits in an int.
        char[] baseChar14 = unmaskThird(1966072384 + 37020366 + 91);
        String str3 = (new String(baseChar14)).intern();
        rsaQp[0] = new BigInteger(str3, 16);
        // Again subtraction happens first: (7 - 1173505930) ^ 0xb77390d6, with a negative hex
        // literal.
        char[] baseChar15 = unmaskSixth(7 - 1173505930 ^ 0xb77390d6);
        String str4 = (new String(baseChar15)).intern();
        rsaQp[1] = new BigInteger(str4, 16);
        // Second split vector, which becomes v2 of ScalarSplitParameters, while rsaQp becomes v1.
        BigInteger[] rsaDp = new BigInteger[2];
        // 1148594508 - 514667093 - 89 = 633927326.
        char[] baseChar16 = unmaskEighth(1148594508 - 514667093 - 89);
        String str5 = (new String(baseChar16)).intern();
        rsaDp[0] = new BigInteger(str5, 16);
        // Reuses str3, the text already parsed into rsaQp[0]. rsaDp[1] and rsaQp[0] therefore hold
        // equal values in two separate BigInteger objects.
        rsaDp[1] = new BigInteger(str3, 16);
        char[] baseChar17 = unmaskSecond((0x52c19a18 ^ 0x3788542b) + 71);
        String str6 = (new String(baseChar17)).intern();
        BigInteger rsaDa = new BigInteger(str6, 16);
        // (-124 - 1896037151) = -1896037275 stays above Integer.MIN_VALUE, and is then XORed with
        // the negative literal 0xf0469899.
        char[] baseChar18 = unmaskFourth(-124 - 1896037151 ^ 0xf0469899);
        String str7 = (new String(baseChar18)).intern();
        BigInteger rsaDb = new BigInteger(str7, 16);
        // The arguments map to Bouncy Castle's ScalarSplitParameters(v1, v2, g1, g2, bits). rsaDa
        // and rsaDb are g1 and g2, and 208 is the bit count by which each product of a scalar with
        // g1 or g2 is shifted when the scalar is split into two halves.
        ScalarSplitParameters rsaKeyParams = new ScalarSplitParameters(rsaQp, rsaDp, rsaDa, rsaDb, 208);
        // The arguments map to GLVTypeBParameters(beta, lambda, splitParams), tying rsaQa and
        // rsaQb to the split values built just above.
        GLVTypeBParameters curveGroup = new GLVTypeBParameters(rsaQa, rsaQb, rsaKeyParams);
        // The arguments map to ECCurve.Fp(q, a, b, order, cofactor, isInternal), so geng is the
        // order and true is passed as the isInternal flag.
        ECCurve.Fp spec = new ECCurve.Fp(primep, primea, primeb, geng, cofactor, true);
        // The caller gets whatever CryptoFactory.configureCurve builds from the plain curve and
        // the endomorphism parameters, not spec itself.
        return CryptoFactory.configureCurve(spec, curveGroup);
    }
}
