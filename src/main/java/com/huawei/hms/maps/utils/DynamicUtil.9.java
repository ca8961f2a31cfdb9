package com.huawei.hms.maps.utils;

// Private static helpers that each build and return a small char array from an int key,
// using a chain of XOR steps.
public class DynamicUtil {
    /**
     * The cast to char keeps only the low 16 bits of key ^ -26207, so any int key is accepted and
     * its upper 16 bits never affect the result. For example, -26207 taken as a char is 39329
     * (65536 - 26207), so the sign of the constant does not carry through.
     */
    private static char[] decryptChars(int key) {
        // Each call allocates a new array. The caller owns it, and no two calls share an array.
        char[] c = new char[8];

        // This is the only slot that depends on key. Every other slot is this char XORed with one
        // or more constants below 128. Such constants only change bits 0 to 6, so all eight chars
        // share bits 7 to 15 with c[0].
        c[0] = (char) (key ^ -26207);
        // Each line reads only slots already written above it. Moving a line above its source
        // would read the default '\0' and change the result without any error.
        c[2] = (char) (c[0] ^ 4);
        c[4] = (char) (c[2] ^ 21);
        c[7] = (char) (c[0] ^ 96);
        // c[6] is derived from c[7], not from c[0]. That is why c[7] must be filled first even
        // though its index is higher.
        c[6] = (char) (c[7] ^ 1);
        c[3] = (char) (c[6] ^ 28);
        c[5] = (char) (c[6] ^ 125);
        c[1] = (char) (c[5] ^ 15);

        return c;
    }

    private static char[] decryptChars2(int key) {
        // The same scheme as decryptChars applies here. One slot is taken from key, and each later
        // slot XORs an earlier one with a constant below 128, so every char keeps the upper bits
        // of c[3].
        char[] c = new char[8];

        c[3] = (char) (key ^ -11936);
        c[5] = (char) (c[3] ^ 97);
        c[6] = (char) (c[3] ^ 29);
        c[0] = (char) (c[5] ^ 1);
        c[2] = (char) (c[5] ^ 30);
        c[7] = (char) (c[5] ^ 124);
        c[1] = (char) (c[6] ^ 113);
        c[4] = (char) (c[2] ^ 6);

        return c;
    }

    private static char[] decryptChars3(int key) {
        char[] c = new char[8];

        c[6] = (char) (key ^ -19794);
        c[0] = (char) (c[6] ^ 124);
        // XOR with 0 copies the value, so c[7] always equals c[6].
        c[7] = (char) (c[6] ^ 0);
        c[3] = (char) (c[0] ^ 97);
        c[5] = (char) (c[3] ^ 97);
        c[2] = (char) (c[7] ^ 113);
        // c[4] always equals c[2] because XOR with 0 leaves it unchanged.
        c[4] = (char) (c[2] ^ 0);
        c[1] = (char) (c[2] ^ 24);

        return c;
    }

    private static char[] decryptChars4(int key) {
        char[] c = new char[8];

        c[3] = (char) (key ^ 5652);
        c[1] = (char) (c[3] ^ 127);
        c[0] = (char) (c[3] ^ 96);
        c[6] = (char) (c[1] ^ 98);
        c[5] = (char) (c[6] ^ 124);
        // XOR with 0 makes c[7] a copy of c[6]. c[2] below reads c[7], so this line must stay
        // above it.
        c[7] = (char) (c[6] ^ 0);
        c[2] = (char) (c[7] ^ 116);
        c[4] = (char) (c[2] ^ 5);

        return c;
    }

    private static char[] decryptChars5(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 18283);
        c[3] = (char) (c[1] ^ 104);
        c[0] = (char) (c[3] ^ 103);
        c[4] = (char) (c[3] ^ 108);
        c[5] = (char) (c[4] ^ 15);
        c[6] = (char) (c[1] ^ 117);
        c[2] = (char) (c[6] ^ 118);
        c[7] = (char) (c[3] ^ 29);

        return c;
    }

    private static char[] decryptChars6(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 25953);
        c[7] = (char) (c[1] ^ 98);
        c[0] = (char) (c[1] ^ 26);
        c[3] = (char) (c[0] ^ 101);
        c[4] = (char) (c[7] ^ 113);
        c[2] = (char) (c[1] ^ 11);
        c[5] = (char) (c[2] ^ 21);
        c[6] = (char) (c[3] ^ 29);

        return c;
    }

    private static char[] decryptChars7(int key) {
        char[] c = new char[8];

        c[7] = (char) (key ^ 5983);
        c[5] = (char) (c[7] ^ 119);
        c[0] = (char) (c[7] ^ 116);
        c[3] = (char) (c[7] ^ 20);
        c[6] = (char) (c[7] ^ 8);
        c[4] = (char) (c[0] ^ 12);
        c[1] = (char) (c[3] ^ 127);
        c[2] = (char) (c[4] ^ 25);

        return c;
    }

    private static char[] decryptChars8(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 14718);
        c[6] = (char) (c[1] ^ 115);
        c[7] = (char) (c[6] ^ 1);
        c[0] = (char) (c[7] ^ 117);
        c[3] = (char) (c[1] ^ 111);
        c[4] = (char) (c[1] ^ 3);
        c[5] = (char) (c[0] ^ 11);
        c[2] = (char) (c[7] ^ 119);

        return c;
    }

    private static char[] decryptChars9(int key) {
        char[] c = new char[8];

        c[2] = (char) (key ^ -19151);
        c[3] = (char) (c[2] ^ 97);
        c[6] = (char) (c[3] ^ 28);
        c[0] = (char) (c[2] ^ 21);
        c[5] = (char) (c[3] ^ 97);
        c[1] = (char) (c[0] ^ 24);
        c[7] = (char) (c[2] ^ 124);
        // XOR with 0 means c[4] always equals c[1].
        c[4] = (char) (c[1] ^ 0);

        return c;
    }

    private static char[] decryptChars10(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 23509);
        c[5] = (char) (c[1] ^ 10);
        c[3] = (char) (c[1] ^ 105);
        c[6] = (char) (c[1] ^ 125);
        c[4] = (char) (c[3] ^ 121);
        c[2] = (char) (c[6] ^ 96);
        c[7] = (char) (c[4] ^ 100);
        c[0] = (char) (c[6] ^ 122);

        return c;
    }

    private static char[] decryptChars11(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ -1887);
        c[7] = (char) (c[4] ^ 100);
        c[2] = (char) (c[7] ^ 118);
        c[5] = (char) (c[4] ^ 26);
        c[3] = (char) (c[5] ^ 99);
        c[6] = (char) (c[3] ^ 29);
        c[1] = (char) (c[5] ^ 11);
        c[0] = (char) (c[5] ^ 4);

        return c;
    }

    private static char[] decryptChars12(int key) {
        char[] c = new char[8];

        c[2] = (char) (key ^ -13468);
        c[0] = (char) (c[2] ^ 26);
        c[4] = (char) (c[2] ^ 24);
        c[7] = (char) (c[2] ^ 105);
        c[6] = (char) (c[0] ^ 113);
        c[5] = (char) (c[7] ^ 126);
        c[1] = (char) (c[7] ^ 116);
        c[3] = (char) (c[1] ^ 105);

        return c;
    }

    private static char[] decryptChars13(int key) {
        char[] c = new char[8];

        c[7] = (char) (key ^ 32343);
        c[3] = (char) (c[7] ^ 29);
        c[2] = (char) (c[7] ^ 124);
        // c[6] is a plain copy of c[7] because the XOR is with 0.
        c[6] = (char) (c[7] ^ 0);
        c[4] = (char) (c[2] ^ 24);
        c[5] = (char) (c[4] ^ 26);
        c[0] = (char) (c[6] ^ 100);
        c[1] = (char) (c[3] ^ 104);

        return c;
    }

    private static char[] decryptChars14(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ 8465);
        c[7] = (char) (c[4] ^ 100);
        c[5] = (char) (c[7] ^ 126);
        c[2] = (char) (c[7] ^ 99);
        c[6] = (char) (c[2] ^ 99);
        c[3] = (char) (c[2] ^ 126);
        c[0] = (char) (c[7] ^ 100);
        c[1] = (char) (c[0] ^ 21);

        return c;
    }

    private static char[] decryptChars15(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ 12451);
        c[4] = (char) (c[1] ^ 22);
        c[3] = (char) (c[1] ^ 111);
        c[5] = (char) (c[1] ^ 12);
        c[7] = (char) (c[1] ^ 114);
        c[0] = (char) (c[5] ^ 11);
        c[6] = (char) (c[4] ^ 100);
        c[2] = (char) (c[7] ^ 119);

        return c;
    }

    private static char[] decryptChars16(int key) {
        char[] c = new char[8];

        c[1] = (char) (key ^ -12055);
        c[0] = (char) (c[1] ^ 12);
        c[5] = (char) (c[0] ^ 1);
        c[2] = (char) (c[1] ^ 6);
        c[3] = (char) (c[2] ^ 104);
        c[6] = (char) (c[5] ^ 126);
        // c[7] repeats c[6] because of the XOR with 0, so the two slots always match.
        c[7] = (char) (c[6] ^ 0);
        c[4] = (char) (c[5] ^ 15);

        return c;
    }

    private static char[] decryptChars17(int key) {
        char[] c = new char[8];

        c[3] = (char) (key ^ 2617);
        c[7] = (char) (c[3] ^ 29);
        c[4] = (char) (c[3] ^ 108);
        c[2] = (char) (c[3] ^ 110);
        c[6] = (char) (c[2] ^ 115);
        c[0] = (char) (c[3] ^ 101);
        c[1] = (char) (c[0] ^ 2);
        c[5] = (char) (c[0] ^ 6);

        return c;
    }

    private static char[] decryptChars18(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ 11126);
        c[3] = (char) (c[5] ^ 97);
        c[6] = (char) (c[3] ^ 29);
        // c[7] is a copy of c[6] because of the XOR with 0. It is filled before c[2] only by order
        // of listing, since c[2] reads c[6] directly.
        c[7] = (char) (c[6] ^ 0);
        c[2] = (char) (c[6] ^ 116);
        c[0] = (char) (c[5] ^ 1);
        c[4] = (char) (c[0] ^ 25);
        c[1] = (char) (c[5] ^ 30);

        return c;
    }

    private static char[] decryptChars19(int key) {
        // This array holds 9 chars, unlike the 8 used by most methods here, and each of its nine
        // slots is assigned exactly once below.
        char[] c = new char[9];

        c[0] = (char) (key ^ 13793);
        c[7] = (char) (c[0] ^ 116);
        c[3] = (char) (c[0] ^ 105);
        c[4] = (char) (c[3] ^ 108);
        // c[8] is the last index of this array. c[5] reads it later, so this line must stay above
        // the c[5] step.
        c[8] = (char) (c[0] ^ 37);
        c[6] = (char) (c[3] ^ 29);
        c[1] = (char) (c[0] ^ 17);
        c[5] = (char) (c[8] ^ 45);
        c[2] = (char) (c[1] ^ 23);

        return c;
    }

    private static char[] decryptChars20(int key) {
        char[] c = new char[8];

        c[6] = (char) (key ^ -9032);
        c[7] = (char) (c[6] ^ 1);
        c[5] = (char) (c[6] ^ 127);
        c[3] = (char) (c[6] ^ 28);
        c[2] = (char) (c[6] ^ 98);
        c[1] = (char) (c[6] ^ 125);
        c[4] = (char) (c[7] ^ 113);
        c[0] = (char) (c[2] ^ 22);

        return c;
    }

    private static char[] decryptChars21(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ 7595);
        c[6] = (char) (c[4] ^ 112);
        c[2] = (char) (c[6] ^ 98);
        c[7] = (char) (c[6] ^ 1);
        c[0] = (char) (c[4] ^ 4);
        c[5] = (char) (c[2] ^ 29);
        c[3] = (char) (c[2] ^ 126);
        c[1] = (char) (c[3] ^ 97);

        return c;
    }

    private static char[] decryptChars22(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ -18497);
        c[0] = (char) (c[5] ^ 14);
        c[4] = (char) (c[0] ^ 3);
        c[6] = (char) (c[0] ^ 114);
        c[3] = (char) (c[0] ^ 111);
        c[7] = (char) (c[4] ^ 113);
        c[2] = (char) (c[6] ^ 123);
        c[1] = (char) (c[4] ^ 10);

        return c;
    }

    private static char[] decryptChars23(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ 28641);
        c[5] = (char) (c[4] ^ 26);
        c[1] = (char) (c[4] ^ 14);
        c[2] = (char) (c[1] ^ 27);
        c[7] = (char) (c[4] ^ 100);
        c[6] = (char) (c[2] ^ 113);
        c[3] = (char) (c[6] ^ 29);
        c[0] = (char) (c[6] ^ 126);

        return c;
    }

    private static char[] decryptChars24(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ -8096);
        c[4] = (char) (c[5] ^ 13);
        c[3] = (char) (c[4] ^ 108);
        c[2] = (char) (c[5] ^ 20);
        c[6] = (char) (c[5] ^ 125);
        c[1] = (char) (c[3] ^ 97);
        c[7] = (char) (c[3] ^ 29);
        c[0] = (char) (c[5] ^ 13);

        return c;
    }

    private static char[] decryptChars25(int key) {
        char[] c = new char[8];

        c[0] = (char) (key ^ -12702);
        c[1] = (char) (c[0] ^ 28);
        c[3] = (char) (c[1] ^ 102);
        c[5] = (char) (c[0] ^ 25);
        c[7] = (char) (c[1] ^ 123);
        c[4] = (char) (c[0] ^ 3);
        c[2] = (char) (c[7] ^ 119);
        // XOR with 0 makes c[6] always equal c[7].
        c[6] = (char) (c[7] ^ 0);

        return c;
    }

    private static char[] decryptChars26(int key) {
        char[] c = new char[8];

        c[6] = (char) (key ^ 15815);
        c[0] = (char) (c[6] ^ 122);
        c[4] = (char) (c[6] ^ 116);
        c[3] = (char) (c[0] ^ 98);
        c[7] = (char) (c[0] ^ 127);
        c[2] = (char) (c[6] ^ 112);
        c[5] = (char) (c[7] ^ 126);
        c[1] = (char) (c[4] ^ 2);

        return c;
    }

    private static char[] decryptChars27(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ 22328);
        c[0] = (char) (c[5] ^ 1);
        c[7] = (char) (c[0] ^ 125);
        c[4] = (char) (c[5] ^ 13);
        c[2] = (char) (c[7] ^ 116);
        c[6] = (char) (c[5] ^ 124);
        c[1] = (char) (c[2] ^ 1);
        c[3] = (char) (c[1] ^ 104);

        return c;
    }

    private static char[] decryptChars28(int key) {
        // This array holds only 7 chars, so index 7 would throw ArrayIndexOutOfBoundsException.
        char[] c = new char[7];

        c[3] = (char) (key ^ -24575);
        c[2] = (char) (c[3] ^ 108);
        c[1] = (char) (c[2] ^ 27);
        c[6] = (char) (c[1] ^ 106);
        c[0] = (char) (c[6] ^ 114);
        c[5] = (char) (c[3] ^ 29);
        c[4] = (char) (c[3] ^ 97);

        return c;
    }

    private static char[] decryptChars29(int key) {
        char[] c = new char[8];

        c[4] = (char) (key ^ -26974);
        c[1] = (char) (c[4] ^ 7);
        c[2] = (char) (c[4] ^ 23);
        c[0] = (char) (c[4] ^ 30);
        c[5] = (char) (c[0] ^ 4);
        c[3] = (char) (c[2] ^ 110);
        c[6] = (char) (c[2] ^ 115);
        c[7] = (char) (c[0] ^ 122);

        return c;
    }

    private static char[] decryptChars30(int key) {
        char[] c = new char[8];

        c[5] = (char) (key ^ -2847);
        c[3] = (char) (c[5] ^ 99);
        c[7] = (char) (c[3] ^ 29);
        c[6] = (char) (c[5] ^ 126);
        c[2] = (char) (c[6] ^ 105);
        c[4] = (char) (c[7] ^ 113);
        c[1] = (char) (c[7] ^ 116);
        c[0] = (char) (c[4] ^ 2);

        return c;
    }

    private static char[] decryptChars31(int key) {
        char[] c = new char[8];

        c[2] = (char) (key ^ -18357);
        c[5] = (char) (c[2] ^ 6);
        c[7] = (char) (c[2] ^ 120);
        c[0] = (char) (c[2] ^ 28);
        c[4] = (char) (c[7] ^ 113);
        c[3] = (char) (c[0] ^ 121);
        c[6] = (char) (c[3] ^ 29);
        c[1] = (char) (c[6] ^ 113);

        return c;
    }

    private static char[] decryptChars32(int key) {
        char[] c = new char[8];

        c[7] = (char) (key ^ 17911);
        c[5] = (char) (c[7] ^ 124);
        c[1] = (char) (c[5] ^ 5);
        c[4] = (char) (c[1] ^ 8);
        c[2] = (char) (c[4] ^ 10);
        c[0] = (char) (c[2] ^ 5);
        c[6] = (char) (c[4] ^ 113);
        c[3] = (char) (c[1] ^ 100);

        return c;
    }

    private static char[] decryptChars33(int key) {
        char[] c = new char[8];

        c[7] = (char) (key ^ 23735);
        c[0] = (char) (c[7] ^ 126);
        c[2] = (char) (c[0] ^ 6);
        c[3] = (char) (c[7] ^ 29);
        c[1] = (char) (c[3] ^ 98);
        // XOR with 0 makes c[5] always equal c[0].
        c[5] = (char) (c[0] ^ 0);
        c[6] = (char) (c[0] ^ 126);
        c[4] = (char) (c[1] ^ 14);

        return c;
    }

    private static char[] decryptChars34(int key) {
        char[] c = new char[8];

        c[0] = (char) (key ^ -11269);
        c[7] = (char) (c[0] ^ 120);
        c[5] = (char) (c[7] ^ 124);
        c[6] = (char) (c[0] ^ 120);
        c[2] = (char) (c[5] ^ 7);
        c[1] = (char) (c[6] ^ 124);
        c[4] = (char) (c[6] ^ 100);
        c[3] = (char) (c[2] ^ 102);

        return c;
    }

    private static char[] decryptChars35(int key) {
        // This array holds 36 chars. Each index from 0 to 35 is assigned exactly once below, so no
        // slot is left as '\0'.
        char[] c = new char[36];

        c[3] = (char) (key ^ 6391);
        // c[25] and c[17] come from the same source with the same constant, so they are always
        // equal. Later steps read both of them, so neither can be dropped without rewriting the
        // lines that depend on it.
        c[25] = (char) (c[3] ^ 92);
        c[17] = (char) (c[3] ^ 92);
        c[20] = (char) (c[25] ^ 20);
        c[31] = (char) (c[17] ^ 28);
        c[28] = (char) (c[25] ^ 92);
        c[22] = (char) (c[3] ^ 79);
        c[5] = (char) (c[20] ^ 19);
        c[13] = (char) (c[31] ^ 8);
        // c[23], c[35] and c[14] are all c[25] ^ 6, so these three slots always hold the same
        // char.
        c[23] = (char) (c[25] ^ 6);
        c[19] = (char) (c[22] ^ 79);
        c[6] = (char) (c[23] ^ 21);
        c[35] = (char) (c[25] ^ 6);
        c[9] = (char) (c[22] ^ 8);
        c[2] = (char) (c[6] ^ 12);
        // c[8] and c[34] are both c[9] ^ 12 and are always equal. c[12] reads c[8] and c[7] reads
        // c[34], so both must be written before those lines.
        c[8] = (char) (c[9] ^ 12);
        c[27] = (char) (c[22] ^ 18);
        c[29] = (char) (c[27] ^ 27);
        c[24] = (char) (c[17] ^ 7);
        c[34] = (char) (c[9] ^ 12);
        c[33] = (char) (c[9] ^ 26);
        c[12] = (char) (c[8] ^ 10);
        c[15] = (char) (c[12] ^ 24);
        c[11] = (char) (c[6] ^ 18);
        c[7] = (char) (c[34] ^ 18);
        c[18] = (char) (c[28] ^ 75);
        c[16] = (char) (c[33] ^ 18);
        c[1] = (char) (c[28] ^ 65);
        // c[0] is derived late because it depends on c[15], which comes from c[12], which comes
        // from c[8]. That chain must run in this order.
        c[0] = (char) (c[15] ^ 20);
        c[4] = (char) (c[17] ^ 26);
        c[32] = (char) (c[9] ^ 13);
        c[10] = (char) (c[29] ^ 70);
        c[14] = (char) (c[25] ^ 6);
        c[21] = (char) (c[13] ^ 3);
        c[26] = (char) (c[3] ^ 75);
        c[30] = (char) (c[13] ^ 7);

        return c;
    }
}
