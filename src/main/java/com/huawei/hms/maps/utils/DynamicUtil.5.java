package com.huawei.hms.maps.utils;

/*
 * Private helpers that each build a small array of characters from an integer
 * seed through a chain of XOR operations.
 */
public class DynamicUtil {
    private static boolean checked;

    /**
     * Each decodeXorPart method follows one pattern. One slot is the seed XORed with a fixed
     * constant, and every other slot is an earlier slot XORed with a small constant. Every output
     * char therefore differs from the first slot by a fixed amount that does not depend on the
     * seed. Changing the seed by x XORs every char in the result by the low 16 bits of x.
     */
    private static char[] decodeXorPart1(int seedKey) {
        char[] charArray_1 = new char[8];
        // The cast to char keeps only the low 16 bits. So (char)(seedKey ^ 0xFFFFDE57) equals
        // (char)(seedKey ^ 0xDE57), and any seed bits above bit 15 have no effect.
        charArray_1[0] = (char)(seedKey ^ 0xFFFFDE57);
        charArray_1[7] = (char)(charArray_1[0] ^ 0x7A);
        charArray_1[1] = (char)(charArray_1[7] ^ 0x63);
        // Uses the same source and constant as slot 7, so slots 6 and 7 are always equal. Slots 2
        // and 3 read slot 6 and must stay after this line.
        charArray_1[6] = (char)(charArray_1[0] ^ 0x7A);
        charArray_1[4] = (char)(charArray_1[0] ^ 0x1E);
        charArray_1[2] = (char)(charArray_1[6] ^ 0x73);
        charArray_1[3] = (char)(charArray_1[6] ^ 0x1D);
        charArray_1[5] = (char)(charArray_1[0] ^ 0x04);
        return charArray_1;
    }

    /**
     * Nine-char result. The length is fixed per method, and each call returns a freshly allocated
     * array.
     */
    private static char[] decodeXorPart2(int seedKey) {
        char[] charArray_2 = new char[9];
        charArray_2[7] = (char)(seedKey ^ 0xFFFFD907);
        charArray_2[5] = (char)(charArray_2[7] ^ 0x70);
        // Same expression as slot 5, so slots 1 and 5 always hold the same char.
        charArray_2[1] = (char)(charArray_2[7] ^ 0x70);
        charArray_2[4] = (char)(charArray_2[5] ^ 0x6C);
        charArray_2[2] = (char)(charArray_2[4] ^ 0x65);
        charArray_2[3] = (char)(charArray_2[7] ^ 0x03);
        charArray_2[6] = (char)(charArray_2[4] ^ 0x61);
        charArray_2[0] = (char)(charArray_2[7] ^ 0x73);
        // Reads slot 0, which is only assigned on the line above, so these two lines cannot swap.
        charArray_2[8] = (char)(charArray_2[0] ^ 0x72);
        return charArray_2;
    }

    /**
     * The constant has no high bits set, unlike most siblings. Only the low 16 bits matter either
     * way.
     */
    private static char[] decodeXorPart3(int seedKey) {
        char[] charArray_3 = new char[8];
        charArray_3[5] = (char)(seedKey ^ 0x4261);
        // This starts a chain of dependencies, 5 then 0, 3, 1 and 7. Slot 7 is four XORs away from
        // the seed slot, so every link must stay in this order.
        charArray_3[0] = (char)(charArray_3[5] ^ 0x15);
        charArray_3[3] = (char)(charArray_3[0] ^ 0x74);
        charArray_3[1] = (char)(charArray_3[3] ^ 0x6C);
        charArray_3[7] = (char)(charArray_3[1] ^ 0x71);
        charArray_3[4] = (char)(charArray_3[0] ^ 0x0D);
        charArray_3[6] = (char)(charArray_3[4] ^ 0x64);
        charArray_3[2] = (char)(charArray_3[3] ^ 0x61);
        return charArray_3;
    }

    private static char[] decodeXorPart4(int seedKey) {
        char[] charArray_4 = new char[8];
        charArray_4[2] = (char)(seedKey ^ 0xFFFFC8CE);
        charArray_4[5] = (char)(charArray_4[2] ^ 0x06);
        charArray_4[4] = (char)(charArray_4[5] ^ 0x1A);
        charArray_4[7] = (char)(charArray_4[2] ^ 0x78);
        charArray_4[3] = (char)(charArray_4[2] ^ 0x65);
        charArray_4[6] = (char)(charArray_4[5] ^ 0x7F);
        charArray_4[1] = (char)(charArray_4[7] ^ 0x7D);
        charArray_4[0] = (char)(charArray_4[3] ^ 0x6F);
        return charArray_4;
    }

    private static char[] decodeXorPart5(int seedKey) {
        char[] charArray_5 = new char[8];
        // The seed slot here is 3. All other slots hang off it through slots 1 and 6, which must
        // be assigned before their dependents.
        charArray_5[3] = (char)(seedKey ^ 0xFFFFFED3);
        charArray_5[6] = (char)(charArray_5[3] ^ 0x1C);
        charArray_5[1] = (char)(charArray_5[3] ^ 0x60);
        charArray_5[0] = (char)(charArray_5[1] ^ 0x0C);
        charArray_5[5] = (char)(charArray_5[1] ^ 0x01);
        charArray_5[7] = (char)(charArray_5[6] ^ 0x01);
        charArray_5[2] = (char)(charArray_5[6] ^ 0x7F);
        charArray_5[4] = (char)(charArray_5[0] ^ 0x15);
        return charArray_5;
    }

    private static char[] decodeXorPart6(int seedKey) {
        char[] charArray_6 = new char[8];
        charArray_6[2] = (char)(seedKey ^ 0x76D);
        charArray_6[7] = (char)(charArray_6[2] ^ 0x63);
        charArray_6[0] = (char)(charArray_6[7] ^ 0x71);
        charArray_6[1] = (char)(charArray_6[0] ^ 0x13);
        // XOR with 0x00 is a plain copy, so slot 4 always equals slot 0.
        charArray_6[4] = (char)(charArray_6[0] ^ 0x00);
        charArray_6[6] = (char)(charArray_6[4] ^ 0x71);
        charArray_6[3] = (char)(charArray_6[7] ^ 0x1D);
        charArray_6[5] = (char)(charArray_6[1] ^ 0x1E);
        return charArray_6;
    }

    private static char[] decodeXorPart7(int seedKey) {
        char[] charArray_7 = new char[8];
        charArray_7[7] = (char)(seedKey ^ 0x63C8);
        charArray_7[4] = (char)(charArray_7[7] ^ 0x71);
        charArray_7[6] = (char)(charArray_7[7] ^ 0x01);
        charArray_7[5] = (char)(charArray_7[6] ^ 0x7F);
        charArray_7[0] = (char)(charArray_7[7] ^ 0x7A);
        charArray_7[3] = (char)(charArray_7[0] ^ 0x67);
        charArray_7[1] = (char)(charArray_7[0] ^ 0x0F);
        charArray_7[2] = (char)(charArray_7[1] ^ 0x17);
        return charArray_7;
    }

    private static char[] decodeXorPart8(int seedKey) {
        char[] charArray_8 = new char[9];
        // The seed slot is the last index, 8. Slot 8 has to be computed first because the whole
        // array derives from it.
        charArray_8[8] = (char)(seedKey ^ 0x634A);
        charArray_8[5] = (char)(charArray_8[8] ^ 0x2F);
        charArray_8[0] = (char)(charArray_8[5] ^ 0x08);
        charArray_8[2] = (char)(charArray_8[5] ^ 0x02);
        charArray_8[3] = (char)(charArray_8[8] ^ 0x4C);
        // Slots 6 and 7 use the same source and constant, so they are always equal.
        charArray_8[6] = (char)(charArray_8[3] ^ 0x1D);
        charArray_8[4] = (char)(charArray_8[0] ^ 0x07);
        charArray_8[7] = (char)(charArray_8[3] ^ 0x1D);
        charArray_8[1] = (char)(charArray_8[0] ^ 0x14);
        return charArray_8;
    }

    private static char[] decodeXorPart9(int seedKey) {
        char[] charArray_9 = new char[8];
        charArray_9[3] = (char)(seedKey ^ 0xFFFF93A1);
        charArray_9[0] = (char)(charArray_9[3] ^ 0x65);
        charArray_9[5] = (char)(charArray_9[0] ^ 0x06);
        charArray_9[4] = (char)(charArray_9[5] ^ 0x0F);
        charArray_9[1] = (char)(charArray_9[4] ^ 0x0B);
        // Slots 6 and 7 are both slot 4 XOR 0x71 and therefore always equal.
        charArray_9[6] = (char)(charArray_9[4] ^ 0x71);
        charArray_9[2] = (char)(charArray_9[3] ^ 0x6E);
        charArray_9[7] = (char)(charArray_9[4] ^ 0x71);
        return charArray_9;
    }

    private static char[] decodeXorPart10(int seedKey) {
        char[] charArray_10 = new char[8];
        charArray_10[0] = (char)(seedKey ^ 0xFFFFB9DD);
        charArray_10[6] = (char)(charArray_10[0] ^ 0x73);
        charArray_10[5] = (char)(charArray_10[0] ^ 0x0F);
        charArray_10[4] = (char)(charArray_10[5] ^ 0x0D);
        charArray_10[3] = (char)(charArray_10[6] ^ 0x1D);
        charArray_10[1] = (char)(charArray_10[3] ^ 0x61);
        charArray_10[7] = (char)(charArray_10[3] ^ 0x1D);
        charArray_10[2] = (char)(charArray_10[6] ^ 0x64);
        return charArray_10;
    }

    private static char[] decodeXorPart11(int seedKey) {
        char[] charArray_11 = new char[8];
        charArray_11[7] = (char)(seedKey ^ 0xFFFF8813);
        charArray_11[3] = (char)(charArray_11[7] ^ 0x1D);
        // XOR with 0x00 copies slot 7 into slot 6.
        charArray_11[6] = (char)(charArray_11[7] ^ 0x00);
        // Slots 2 and 4 share source and constant, so they always match.
        charArray_11[4] = (char)(charArray_11[7] ^ 0x71);
        charArray_11[2] = (char)(charArray_11[7] ^ 0x71);
        charArray_11[1] = (char)(charArray_11[7] ^ 0x65);
        charArray_11[0] = (char)(charArray_11[1] ^ 0x11);
        charArray_11[5] = (char)(charArray_11[4] ^ 0x0D);
        return charArray_11;
    }

    private static char[] decodeXorPart12(int seedKey) {
        // Seven-char result, the shortest of the set.
        char[] charArray_12 = new char[7];
        charArray_12[6] = (char)(seedKey ^ 0xFFFFF2B1);
        charArray_12[3] = (char)(charArray_12[6] ^ 0x1D);
        charArray_12[2] = (char)(charArray_12[6] ^ 0x76);
        charArray_12[4] = (char)(charArray_12[3] ^ 0x6A);
        charArray_12[0] = (char)(charArray_12[3] ^ 0x68);
        charArray_12[5] = (char)(charArray_12[0] ^ 0x74);
        charArray_12[1] = (char)(charArray_12[5] ^ 0x7D);
        return charArray_12;
    }

    /**
     * A 38-char result. Each index from 0 to 37 is assigned exactly once below, starting from the
     * seed slot 16. Reordering is only safe if every slot is still written before any line that
     * reads it.
     */
    private static char[] decodeXorPart13(int seedKey) {
        char[] charArray_13 = new char[38];
        charArray_13[16] = (char)(seedKey ^ 0xFFFF8887);
        charArray_13[18] = (char)(charArray_13[16] ^ 0x0B);
        charArray_13[35] = (char)(charArray_13[16] ^ 0x26);
        charArray_13[34] = (char)(charArray_13[35] ^ 0x1A);
        // XOR with 0x00, so slot 7 is a copy of slot 16.
        charArray_13[7] = (char)(charArray_13[16] ^ 0x00);
        charArray_13[8] = (char)(charArray_13[18] ^ 0x0A);
        charArray_13[26] = (char)(charArray_13[7] ^ 0x03);
        charArray_13[25] = (char)(charArray_13[7] ^ 0x06);
        charArray_13[0] = (char)(charArray_13[34] ^ 0x30);
        charArray_13[2] = (char)(charArray_13[16] ^ 0x02);
        charArray_13[4] = (char)(charArray_13[18] ^ 0x0C);
        charArray_13[9] = (char)(charArray_13[35] ^ 0x26);
        // Same expression as slot 9, so slots 1 and 9 are always equal.
        charArray_13[1] = (char)(charArray_13[35] ^ 0x26);
        charArray_13[3] = (char)(charArray_13[16] ^ 0x41);
        charArray_13[33] = (char)(charArray_13[7] ^ 0x3D);
        charArray_13[12] = (char)(charArray_13[7] ^ 0x0E);
        charArray_13[13] = (char)(charArray_13[34] ^ 0x3D);
        charArray_13[31] = (char)(charArray_13[35] ^ 0x1F);
        charArray_13[28] = (char)(charArray_13[13] ^ 0x2B);
        charArray_13[5] = (char)(charArray_13[33] ^ 0x3B);
        charArray_13[6] = (char)(charArray_13[0] ^ 0x0B);
        charArray_13[32] = (char)(charArray_13[2] ^ 0x28);
        charArray_13[23] = (char)(charArray_13[25] ^ 0x2B);
        charArray_13[37] = (char)(charArray_13[4] ^ 0x26);
        charArray_13[22] = (char)(charArray_13[28] ^ 0x6B);
        charArray_13[29] = (char)(charArray_13[0] ^ 0x1B);
        charArray_13[36] = (char)(charArray_13[13] ^ 0x21);
        charArray_13[27] = (char)(charArray_13[5] ^ 0x0D);
        charArray_13[10] = (char)(charArray_13[36] ^ 0x3D);
        charArray_13[14] = (char)(charArray_13[31] ^ 0x32);
        charArray_13[30] = (char)(charArray_13[28] ^ 0x61);
        charArray_13[24] = (char)(charArray_13[18] ^ 0x11);
        charArray_13[19] = (char)(charArray_13[8] ^ 0x40);
        charArray_13[21] = (char)(charArray_13[9] ^ 0x1C);
        charArray_13[20] = (char)(charArray_13[28] ^ 0x2A);
        charArray_13[17] = (char)(charArray_13[12] ^ 0x08);
        // Reads slot 21, assigned two lines above, so it must stay below that assignment.
        charArray_13[11] = (char)(charArray_13[21] ^ 0x5D);
        charArray_13[15] = (char)(charArray_13[7] ^ 0x1D);
        return charArray_13;
    }

    private static char[] decodeXorPart14(int seedKey) {
        char[] charArray_14 = new char[8];
        charArray_14[7] = (char)(seedKey ^ 0x2811);
        charArray_14[5] = (char)(charArray_14[7] ^ 0x7E);
        charArray_14[1] = (char)(charArray_14[7] ^ 0x75);
        charArray_14[3] = (char)(charArray_14[5] ^ 0x63);
        charArray_14[6] = (char)(charArray_14[5] ^ 0x7E);
        charArray_14[0] = (char)(charArray_14[7] ^ 0x64);
        charArray_14[2] = (char)(charArray_14[1] ^ 0x09);
        charArray_14[4] = (char)(charArray_14[1] ^ 0x04);
        return charArray_14;
    }

    private static char[] decodeXorPart15(int seedKey) {
        char[] charArray_15 = new char[8];
        charArray_15[6] = (char)(seedKey ^ 0x639C);
        charArray_15[2] = (char)(charArray_15[6] ^ 0x64);
        charArray_15[3] = (char)(charArray_15[2] ^ 0x78);
        charArray_15[7] = (char)(charArray_15[6] ^ 0x01);
        charArray_15[5] = (char)(charArray_15[3] ^ 0x61);
        charArray_15[4] = (char)(charArray_15[7] ^ 0x64);
        // XOR with 0x00 copies slot 4 into slot 1.
        charArray_15[1] = (char)(charArray_15[4] ^ 0x00);
        charArray_15[0] = (char)(charArray_15[4] ^ 0x15);
        return charArray_15;
    }

    private static char[] decodeXorPart16(int seedKey) {
        char[] charArray_16 = new char[8];
        charArray_16[6] = (char)(seedKey ^ 0x5A3E);
        charArray_16[0] = (char)(charArray_16[6] ^ 0x71);
        charArray_16[5] = (char)(charArray_16[0] ^ 0x06);
        charArray_16[4] = (char)(charArray_16[0] ^ 0x09);
        charArray_16[1] = (char)(charArray_16[4] ^ 0x0B);
        charArray_16[2] = (char)(charArray_16[0] ^ 0x0B);
        charArray_16[3] = (char)(charArray_16[0] ^ 0x65);
        charArray_16[7] = (char)(charArray_16[1] ^ 0x7A);
        return charArray_16;
    }

    private static char[] decodeXorPart17(int seedKey) {
        char[] charArray_17 = new char[8];
        charArray_17[4] = (char)(seedKey ^ 0x7575);
        charArray_17[2] = (char)(charArray_17[4] ^ 0x19);
        charArray_17[7] = (char)(charArray_17[2] ^ 0x61);
        charArray_17[3] = (char)(charArray_17[2] ^ 0x75);
        charArray_17[1] = (char)(charArray_17[2] ^ 0x0A);
        charArray_17[5] = (char)(charArray_17[3] ^ 0x63);
        charArray_17[0] = (char)(charArray_17[7] ^ 0x74);
        charArray_17[6] = (char)(charArray_17[0] ^ 0x7C);
        return charArray_17;
    }

    private static char[] decodeXorPart18(int seedKey) {
        char[] charArray_18 = new char[8];
        charArray_18[1] = (char)(seedKey ^ 0x29A6);
        charArray_18[0] = (char)(charArray_18[1] ^ 0x16);
        charArray_18[4] = (char)(charArray_18[0] ^ 0x12);
        charArray_18[7] = (char)(charArray_18[4] ^ 0x71);
        charArray_18[6] = (char)(charArray_18[4] ^ 0x70);
        charArray_18[3] = (char)(charArray_18[6] ^ 0x1C);
        charArray_18[2] = (char)(charArray_18[3] ^ 0x6C);
        charArray_18[5] = (char)(charArray_18[1] ^ 0x09);
        return charArray_18;
    }

    private static char[] decodeXorPart19(int seedKey) {
        char[] charArray_19 = new char[8];
        charArray_19[5] = (char)(seedKey ^ 0xFFFFB96D);
        charArray_19[1] = (char)(charArray_19[5] ^ 0x0A);
        charArray_19[7] = (char)(charArray_19[1] ^ 0x74);
        // XOR with 0x00 copies slot 7 into slot 6.
        charArray_19[6] = (char)(charArray_19[7] ^ 0x00);
        charArray_19[4] = (char)(charArray_19[7] ^ 0x64);
        charArray_19[3] = (char)(charArray_19[6] ^ 0x1D);
        charArray_19[2] = (char)(charArray_19[6] ^ 0x69);
        charArray_19[0] = (char)(charArray_19[2] ^ 0x1A);
        return charArray_19;
    }

    private static char[] decodeXorPart20(int seedKey) {
        char[] charArray_20 = new char[8];
        charArray_20[3] = (char)(seedKey ^ 0xFFFFF980);
        charArray_20[7] = (char)(charArray_20[3] ^ 0x1D);
        charArray_20[5] = (char)(charArray_20[3] ^ 0x63);
        charArray_20[6] = (char)(charArray_20[5] ^ 0x7E);
        charArray_20[0] = (char)(charArray_20[3] ^ 0x79);
        charArray_20[2] = (char)(charArray_20[7] ^ 0x7C);
        charArray_20[4] = (char)(charArray_20[3] ^ 0x6C);
        charArray_20[1] = (char)(charArray_20[0] ^ 0x11);
        return charArray_20;
    }

    private static char[] decodeXorPart21(int seedKey) {
        char[] charArray_21 = new char[9];
        charArray_21[7] = (char)(seedKey ^ 0xFFFF9D72);
        charArray_21[2] = (char)(charArray_21[7] ^ 0x79);
        charArray_21[3] = (char)(charArray_21[7] ^ 0x02);
        charArray_21[5] = (char)(charArray_21[7] ^ 0x70);
        charArray_21[6] = (char)(charArray_21[3] ^ 0x7D);
        charArray_21[4] = (char)(charArray_21[6] ^ 0x63);
        charArray_21[1] = (char)(charArray_21[3] ^ 0x72);
        charArray_21[0] = (char)(charArray_21[3] ^ 0x71);
        charArray_21[8] = (char)(charArray_21[3] ^ 0x03);
        return charArray_21;
    }

    private static char[] decodeXorPart22(int seedKey) {
        char[] charArray_22 = new char[8];
        charArray_22[5] = (char)(seedKey ^ 0x4363);
        charArray_22[3] = (char)(charArray_22[5] ^ 0x63);
        charArray_22[2] = (char)(charArray_22[3] ^ 0x7D);
        charArray_22[7] = (char)(charArray_22[5] ^ 0x7E);
        charArray_22[6] = (char)(charArray_22[3] ^ 0x1D);
        charArray_22[4] = (char)(charArray_22[5] ^ 0x0F);
        charArray_22[0] = (char)(charArray_22[2] ^ 0x1F);
        charArray_22[1] = (char)(charArray_22[6] ^ 0x68);
        return charArray_22;
    }

    private static char[] decodeXorPart23(int seedKey) {
        char[] charArray_23 = new char[8];
        charArray_23[2] = (char)(seedKey ^ 0x57AA);
        charArray_23[0] = (char)(charArray_23[2] ^ 0x03);
        charArray_23[5] = (char)(charArray_23[0] ^ 0x04);
        charArray_23[7] = (char)(charArray_23[5] ^ 0x7C);
        charArray_23[6] = (char)(charArray_23[2] ^ 0x7B);
        charArray_23[4] = (char)(charArray_23[6] ^ 0x71);
        // XOR with 0x00 copies slot 5 into slot 1.
        charArray_23[1] = (char)(charArray_23[5] ^ 0x00);
        charArray_23[3] = (char)(charArray_23[4] ^ 0x6C);
        return charArray_23;
    }

    private static char[] decodeXorPart24(int seedKey) {
        char[] charArray_24 = new char[8];
        charArray_24[4] = (char)(seedKey ^ 0x3641);
        charArray_24[5] = (char)(charArray_24[4] ^ 0x0F);
        charArray_24[1] = (char)(charArray_24[4] ^ 0x02);
        charArray_24[0] = (char)(charArray_24[4] ^ 0x0E);
        charArray_24[2] = (char)(charArray_24[0] ^ 0x0A);
        charArray_24[3] = (char)(charArray_24[1] ^ 0x6E);
        charArray_24[7] = (char)(charArray_24[0] ^ 0x7F);
        charArray_24[6] = (char)(charArray_24[1] ^ 0x73);
        return charArray_24;
    }

    private static char[] decodeXorPart25(int seedKey) {
        char[] charArray_25 = new char[8];
        charArray_25[2] = (char)(seedKey ^ 0x2C05);
        charArray_25[0] = (char)(charArray_25[2] ^ 0x03);
        charArray_25[6] = (char)(charArray_25[0] ^ 0x7C);
        charArray_25[3] = (char)(charArray_25[6] ^ 0x1D);
        charArray_25[7] = (char)(charArray_25[2] ^ 0x7F);
        charArray_25[1] = (char)(charArray_25[6] ^ 0x79);
        charArray_25[4] = (char)(charArray_25[1] ^ 0x08);
        charArray_25[5] = (char)(charArray_25[7] ^ 0x7E);
        return charArray_25;
    }

    private static char[] decodeXorPart26(int seedKey) {
        char[] charArray_26 = new char[9];
        charArray_26[5] = (char)(seedKey ^ 0xFFFF922C);
        charArray_26[2] = (char)(charArray_26[5] ^ 0x0F);
        charArray_26[0] = (char)(charArray_26[5] ^ 0x15);
        charArray_26[4] = (char)(charArray_26[5] ^ 0x6C);
        charArray_26[8] = (char)(charArray_26[4] ^ 0x1D);
        charArray_26[7] = (char)(charArray_26[2] ^ 0x7E);
        charArray_26[3] = (char)(charArray_26[8] ^ 0x78);
        // Slots 6 and 1 are both copies of slot 2, through XOR with 0x00.
        charArray_26[6] = (char)(charArray_26[2] ^ 0x00);
        charArray_26[1] = (char)(charArray_26[2] ^ 0x00);
        return charArray_26;
    }

    private static char[] decodeXorPart27(int seedKey) {
        char[] charArray_27 = new char[9];
        charArray_27[3] = (char)(seedKey ^ 0x320F);
        charArray_27[5] = (char)(charArray_27[3] ^ 0x61);
        charArray_27[4] = (char)(charArray_27[5] ^ 0x0D);
        charArray_27[2] = (char)(charArray_27[5] ^ 0x01);
        charArray_27[7] = (char)(charArray_27[4] ^ 0x71);
        charArray_27[8] = (char)(charArray_27[5] ^ 0x2D);
        charArray_27[0] = (char)(charArray_27[2] ^ 0x07);
        charArray_27[6] = (char)(charArray_27[2] ^ 0x7D);
        charArray_27[1] = (char)(charArray_27[0] ^ 0x01);
        return charArray_27;
    }

    private static char[] decodeXorPart28(int seedKey) {
        char[] charArray_28 = new char[9];
        charArray_28[2] = (char)(seedKey ^ 0x229A);
        charArray_28[5] = (char)(charArray_28[2] ^ 0x18);
        charArray_28[4] = (char)(charArray_28[5] ^ 0x0D);
        charArray_28[1] = (char)(charArray_28[2] ^ 0x06);
        charArray_28[6] = (char)(charArray_28[4] ^ 0x71);
        charArray_28[3] = (char)(charArray_28[2] ^ 0x79);
        charArray_28[8] = (char)(charArray_28[1] ^ 0x2A);
        // Slot 7 is slot 2 XOR 0x64 in effect: 0x06 ^ 0x2A ^ 0x48 = 0x64. It still depends on slot
        // 8 being assigned first.
        charArray_28[7] = (char)(charArray_28[8] ^ 0x48);
        charArray_28[0] = (char)(charArray_28[3] ^ 0x6C);
        return charArray_28;
    }

    private static char[] decodeXorPart29(int seedKey) {
        char[] charArray_29 = new char[8];
        charArray_29[0] = (char)(seedKey ^ 0xFFFFB3C4);
        charArray_29[2] = (char)(charArray_29[0] ^ 0x11);
        charArray_29[3] = (char)(charArray_29[0] ^ 0x7B);
        charArray_29[6] = (char)(charArray_29[3] ^ 0x1D);
        charArray_29[4] = (char)(charArray_29[3] ^ 0x6C);
        charArray_29[7] = (char)(charArray_29[2] ^ 0x77);
        charArray_29[5] = (char)(charArray_29[3] ^ 0x61);
        charArray_29[1] = (char)(charArray_29[5] ^ 0x03);
        return charArray_29;
    }

    private static char[] decodeXorPart30(int seedKey) {
        char[] charArray_30 = new char[8];
        charArray_30[3] = (char)(seedKey ^ 0xFFFF9A04);
        charArray_30[7] = (char)(charArray_30[3] ^ 0x18);
        charArray_30[4] = (char)(charArray_30[7] ^ 0x74);
        charArray_30[1] = (char)(charArray_30[4] ^ 0x05);
        charArray_30[0] = (char)(charArray_30[1] ^ 0x07);
        charArray_30[2] = (char)(charArray_30[0] ^ 0x1A);
        charArray_30[6] = (char)(charArray_30[7] ^ 0x0C);
        charArray_30[5] = (char)(charArray_30[0] ^ 0x0D);
        return charArray_30;
    }

    private static char[] decodeXorPart31(int seedKey) {
        char[] charArray_31 = new char[8];
        charArray_31[0] = (char)(seedKey ^ 0x13ED);
        charArray_31[1] = (char)(charArray_31[0] ^ 0x1F);
        charArray_31[4] = (char)(charArray_31[1] ^ 0x13);
        charArray_31[3] = (char)(charArray_31[4] ^ 0x6C);
        charArray_31[6] = (char)(charArray_31[3] ^ 0x1C);
        charArray_31[2] = (char)(charArray_31[6] ^ 0x69);
        charArray_31[7] = (char)(charArray_31[4] ^ 0x78);
        charArray_31[5] = (char)(charArray_31[7] ^ 0x77);
        return charArray_31;
    }

    private static char[] decodeXorPart32(int seedKey) {
        char[] charArray_32 = new char[9];
        charArray_32[7] = (char)(seedKey ^ 0x359B);
        charArray_32[0] = (char)(charArray_32[7] ^ 0x74);
        charArray_32[8] = (char)(charArray_32[0] ^ 0x25);
        charArray_32[3] = (char)(charArray_32[8] ^ 0x4C);
        charArray_32[2] = (char)(charArray_32[3] ^ 0x6F);
        // Slot 0 is slot 7 XOR 0x74, so XORing 0x74 again gives back slot 7. Slot 6 always equals
        // slot 7.
        charArray_32[6] = (char)(charArray_32[0] ^ 0x74);
        charArray_32[4] = (char)(charArray_32[8] ^ 0x20);
        charArray_32[1] = (char)(charArray_32[3] ^ 0x78);
        charArray_32[5] = (char)(charArray_32[4] ^ 0x0D);
        return charArray_32;
    }

    private static char[] decodeXorPart33(int seedKey) {
        char[] charArray_33 = new char[8];
        charArray_33[0] = (char)(seedKey ^ 0xFFFFB13C);
        charArray_33[1] = (char)(charArray_33[0] ^ 0x0F);
        charArray_33[4] = (char)(charArray_33[1] ^ 0x11);
        charArray_33[2] = (char)(charArray_33[4] ^ 0x06);
        charArray_33[3] = (char)(charArray_33[1] ^ 0x68);
        charArray_33[5] = (char)(charArray_33[3] ^ 0x63);
        charArray_33[7] = (char)(charArray_33[3] ^ 0x1D);
        charArray_33[6] = (char)(charArray_33[0] ^ 0x78);
        return charArray_33;
    }

    private static char[] decodeXorPart34(int seedKey) {
        char[] charArray_34 = new char[8];
        charArray_34[7] = (char)(seedKey ^ 0x66EA);
        charArray_34[4] = (char)(charArray_34[7] ^ 0x71);
        charArray_34[1] = (char)(charArray_34[4] ^ 0x0E);
        charArray_34[5] = (char)(charArray_34[1] ^ 0x03);
        charArray_34[0] = (char)(charArray_34[1] ^ 0x19);
        charArray_34[2] = (char)(charArray_34[1] ^ 0x08);
        charArray_34[3] = (char)(charArray_34[1] ^ 0x62);
        charArray_34[6] = (char)(charArray_34[0] ^ 0x66);
        return charArray_34;
    }
}
