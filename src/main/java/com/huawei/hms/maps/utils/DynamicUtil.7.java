package com.huawei.hms.maps.utils;

/**
 * Every decoder here returns a fresh array on each call, so a caller may overwrite or clear its
 * copy without affecting later calls.
 */
public class DynamicUtil {
    private static boolean huaweiPhone;

    // Each decoder rebuilds a short char array from the key through a fixed chain of XORs.
    private static char[] decodeSeedE6EE(int key) {
        char[] chars = new char[8];
        // An int XOR is cast to char, which keeps only the low 16 bits. -6418 is 0xFFFFE6EE as an
        // int, so it acts as 0xE6EE, the value in the method name. A key with bits above bit 15
        // gives the same result as its low 16 bits alone.
        chars[0] = (char)(key ^ -6418);
        chars[2] = (char)(chars[0] ^ 2);
        chars[4] = (char)(chars[0] ^ 4);
        chars[5] = (char)(chars[4] ^ 15);
        chars[6] = (char)(chars[2] ^ 119);
        chars[1] = (char)(chars[4] ^ 3);
        chars[3] = (char)(chars[5] ^ 99);
        chars[7] = (char)(chars[1] ^ 114);
        return chars;
    }

    private static char[] decodeSeed6BE5(int key) {
        char[] chars = new char[8];
        // The seed goes into slot 3 rather than slot 0. Which slot is seeded differs between
        // decoders and is part of each decoder's fixed layout.
        chars[3] = (char)(key ^ '\u6be5');
        chars[0] = (char)(chars[3] ^ 96);
        chars[2] = (char)(chars[3] ^ 127);
        chars[7] = (char)(chars[2] ^ 98);
        chars[5] = (char)(chars[0] ^ 1);
        chars[1] = (char)(chars[0] ^ 12);
        chars[4] = (char)(chars[3] ^ 108);
        chars[6] = (char)(chars[4] ^ 113);
        return chars;
    }

    private static char[] decodeSeedCD27(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(key ^ -13017);
        chars[6] = (char)(chars[2] ^ 101);
        chars[1] = (char)(chars[2] ^ 27);
        chars[7] = (char)(chars[2] ^ 100);
        chars[0] = (char)(chars[6] ^ 97);
        chars[4] = (char)(chars[1] ^ 14);
        chars[5] = (char)(chars[7] ^ 124);
        chars[3] = (char)(chars[1] ^ 98);
        return chars;
    }

    private static char[] decodeSeed6040(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(key ^ '\u6040');
        chars[7] = (char)(chars[3] ^ 29);
        chars[4] = (char)(chars[3] ^ 108);
        chars[6] = (char)(chars[7] ^ 2);
        chars[1] = (char)(chars[7] ^ 125);
        chars[0] = (char)(chars[6] ^ 112);
        chars[5] = (char)(chars[4] ^ 15);
        chars[2] = (char)(chars[3] ^ 101);
        return chars;
    }

    private static char[] decodeSeedC531(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -15055);
        chars[0] = (char)(chars[5] ^ 14);
        chars[6] = (char)(chars[5] ^ 125);
        chars[7] = (char)(chars[6] ^ 1);
        chars[2] = (char)(chars[0] ^ 9);
        chars[1] = (char)(chars[0] ^ 9);
        chars[4] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[2] ^ 102);
        return chars;
    }

    private static char[] decodeSeed3B1E(int key) {
        char[] chars = new char[8];
        // XOR with 0 copies the slot, so chars[6] always equals chars[7] whatever the key.
        chars[7] = (char)(key ^ 15134);
        chars[2] = (char)(chars[7] ^ 126);
        chars[4] = (char)(chars[2] ^ 15);
        chars[0] = (char)(chars[4] ^ 11);
        chars[6] = (char)(chars[7] ^ 0);
        chars[1] = (char)(chars[4] ^ 18);
        chars[3] = (char)(chars[0] ^ 103);
        chars[5] = (char)(chars[7] ^ 124);
        return chars;
    }

    private static char[] decodeSeedFE3F(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(key ^ -449);
        chars[5] = (char)(chars[7] ^ 126);
        // chars[5] and chars[2] share the same source and constant, so they are always equal.
        // chars[6] then XORs 126 back out and always equals chars[7].
        chars[2] = (char)(chars[7] ^ 126);
        chars[3] = (char)(chars[5] ^ 99);
        chars[4] = (char)(chars[5] ^ 15);
        chars[0] = (char)(chars[7] ^ 100);
        chars[1] = (char)(chars[3] ^ 99);
        chars[6] = (char)(chars[2] ^ 126);
        return chars;
    }

    private static char[] decodeSeedC628(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(key ^ -14808);
        chars[0] = (char)(chars[7] ^ 114);
        chars[4] = (char)(chars[0] ^ 3);
        chars[6] = (char)(chars[4] ^ 113);
        chars[1] = (char)(chars[0] ^ 24);
        chars[3] = (char)(chars[0] ^ 111);
        chars[2] = (char)(chars[7] ^ 100);
        chars[5] = (char)(chars[3] ^ 97);
        return chars;
    }

    private static char[] decodeSeedA21C(int key) {
        // This decoder fills nine slots; the others here use eight, nine or ten. The array length
        // must match the highest index written, or the write throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[9];
        chars[0] = (char)(key ^ -24036);
        chars[5] = (char)(chars[0] ^ 13);
        chars[3] = (char)(chars[0] ^ 108);
        chars[6] = (char)(chars[5] ^ 124);
        chars[8] = (char)(chars[0] ^ 57);
        // Same source and constant as chars[6], so chars[6] and chars[7] always match.
        chars[7] = (char)(chars[5] ^ 124);
        chars[2] = (char)(chars[6] ^ 123);
        chars[1] = (char)(chars[7] ^ 99);
        chars[4] = (char)(chars[8] ^ 44);
        return chars;
    }

    private static char[] decodeSeed3740(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ 14144);
        chars[7] = (char)(chars[6] ^ 2);
        chars[4] = (char)(chars[6] ^ 115);
        chars[3] = (char)(chars[7] ^ 29);
        chars[1] = (char)(chars[4] ^ 13);
        chars[2] = (char)(chars[7] ^ 116);
        chars[0] = (char)(chars[6] ^ 126);
        chars[5] = (char)(chars[7] ^ 124);
        return chars;
    }

    private static char[] decodeSeed572B(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(key ^ 22315);
        chars[0] = (char)(chars[4] ^ 0);
        chars[7] = (char)(chars[4] ^ 113);
        chars[3] = (char)(chars[4] ^ 108);
        chars[6] = (char)(chars[7] ^ 1);
        chars[5] = (char)(chars[6] ^ 125);
        chars[2] = (char)(chars[4] ^ 12);
        chars[1] = (char)(chars[6] ^ 96);
        return chars;
    }

    private static char[] decodeSeed2C49(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ 11337);
        chars[4] = (char)(chars[5] ^ 24);
        chars[3] = (char)(chars[4] ^ 121);
        chars[1] = (char)(chars[3] ^ 108);
        chars[6] = (char)(chars[5] ^ 124);
        chars[0] = (char)(chars[6] ^ 125);
        chars[2] = (char)(chars[1] ^ 19);
        chars[7] = (char)(chars[4] ^ 100);
        return chars;
    }

    private static char[] decodeSeed08DE(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(key ^ 2270);
        chars[5] = (char)(chars[0] ^ 26);
        chars[7] = (char)(chars[5] ^ 124);
        chars[6] = (char)(chars[0] ^ 102);
        chars[1] = (char)(chars[6] ^ 127);
        chars[2] = (char)(chars[0] ^ 17);
        chars[3] = (char)(chars[1] ^ 98);
        chars[4] = (char)(chars[5] ^ 24);
        return chars;
    }

    private static char[] decodeSeedDDA9(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(key ^ -8791);
        chars[0] = (char)(chars[2] ^ 21);
        chars[3] = (char)(chars[2] ^ 97);
        // XOR with 0: chars[5] always equals chars[2]. Likewise, chars[4] below always equals
        // chars[1].
        chars[5] = (char)(chars[2] ^ 0);
        chars[1] = (char)(chars[0] ^ 24);
        chars[7] = (char)(chars[0] ^ 105);
        chars[4] = (char)(chars[1] ^ 0);
        chars[6] = (char)(chars[1] ^ 112);
        return chars;
    }

    private static char[] decodeSeed44B0(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ 17584);
        chars[0] = (char)(chars[5] ^ 14);
        chars[1] = (char)(chars[0] ^ 24);
        chars[4] = (char)(chars[0] ^ 3);
        chars[3] = (char)(chars[1] ^ 119);
        chars[6] = (char)(chars[0] ^ 114);
        chars[7] = (char)(chars[6] ^ 0);
        chars[2] = (char)(chars[3] ^ 122);
        return chars;
    }

    private static char[] decodeSeedBC80(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -17280);
        chars[7] = (char)(chars[5] ^ 126);
        chars[2] = (char)(chars[5] ^ 28);
        chars[4] = (char)(chars[7] ^ 100);
        chars[6] = (char)(chars[5] ^ 127);
        chars[1] = (char)(chars[5] ^ 11);
        chars[0] = (char)(chars[4] ^ 30);
        chars[3] = (char)(chars[6] ^ 28);
        return chars;
    }

    private static char[] decodeSeedB2BA(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(key ^ -19782);
        chars[2] = (char)(chars[7] ^ 119);
        chars[6] = (char)(chars[2] ^ 119);
        chars[0] = (char)(chars[7] ^ 102);
        chars[4] = (char)(chars[0] ^ 23);
        chars[5] = (char)(chars[0] ^ 26);
        chars[1] = (char)(chars[5] ^ 3);
        chars[3] = (char)(chars[4] ^ 108);
        return chars;
    }

    private static char[] decodeSeedDB0E(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(key ^ -9458);
        chars[0] = (char)(chars[4] ^ 28);
        chars[2] = (char)(chars[0] ^ 9);
        chars[3] = (char)(chars[2] ^ 108);
        chars[1] = (char)(chars[0] ^ 5);
        chars[6] = (char)(chars[4] ^ 100);
        chars[5] = (char)(chars[3] ^ 97);
        chars[7] = (char)(chars[1] ^ 125);
        return chars;
    }

    private static char[] decodeSeedF606(int key) {
        char[] chars = new char[8];
        chars[1] = (char)(key ^ -2554);
        chars[6] = (char)(chars[1] ^ 123);
        chars[2] = (char)(chars[1] ^ 12);
        chars[4] = (char)(chars[1] ^ 10);
        chars[7] = (char)(chars[2] ^ 119);
        chars[0] = (char)(chars[4] ^ 22);
        chars[5] = (char)(chars[1] ^ 5);
        chars[3] = (char)(chars[6] ^ 29);
        return chars;
    }

    private static char[] decodeSeed5480(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ 21632);
        chars[7] = (char)(chars[6] ^ 0);
        chars[0] = (char)(chars[6] ^ 96);
        chars[2] = (char)(chars[0] ^ 2);
        chars[4] = (char)(chars[2] ^ 6);
        chars[3] = (char)(chars[0] ^ 125);
        chars[1] = (char)(chars[0] ^ 17);
        chars[5] = (char)(chars[2] ^ 30);
        return chars;
    }

    private static char[] decodeSeedA9FE(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -22018);
        chars[1] = (char)(chars[5] ^ 31);
        chars[0] = (char)(chars[5] ^ 7);
        chars[6] = (char)(chars[1] ^ 99);
        chars[7] = (char)(chars[6] ^ 0);
        chars[2] = (char)(chars[1] ^ 18);
        chars[3] = (char)(chars[0] ^ 102);
        chars[4] = (char)(chars[5] ^ 13);
        return chars;
    }

    private static char[] decodeSeedEBCE(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ -5170);
        chars[0] = (char)(chars[6] ^ 120);
        chars[2] = (char)(chars[0] ^ 12);
        chars[1] = (char)(chars[2] ^ 3);
        chars[7] = (char)(chars[2] ^ 118);
        chars[4] = (char)(chars[1] ^ 4);
        chars[3] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[4] ^ 15);
        return chars;
    }

    private static char[] decodeSeedE6B1(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -6479);
        chars[3] = (char)(chars[5] ^ 117);
        chars[6] = (char)(chars[3] ^ 28);
        chars[7] = (char)(chars[3] ^ 120);
        chars[4] = (char)(chars[6] ^ 125);
        chars[1] = (char)(chars[6] ^ 125);
        chars[0] = (char)(chars[4] ^ 11);
        chars[2] = (char)(chars[6] ^ 122);
        return chars;
    }

    private static char[] decodeSeed8924(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -30428);
        chars[6] = (char)(chars[5] ^ 125);
        chars[4] = (char)(chars[6] ^ 112);
        chars[7] = (char)(chars[6] ^ 1);
        chars[2] = (char)(chars[4] ^ 14);
        chars[3] = (char)(chars[4] ^ 108);
        chars[0] = (char)(chars[3] ^ 99);
        chars[1] = (char)(chars[7] ^ 117);
        return chars;
    }

    private static char[] decodeSeed63DC(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ 25564);
        chars[1] = (char)(chars[6] ^ 116);
        chars[7] = (char)(chars[6] ^ 1);
        chars[4] = (char)(chars[6] ^ 112);
        chars[5] = (char)(chars[1] ^ 11);
        chars[3] = (char)(chars[5] ^ 99);
        chars[0] = (char)(chars[5] ^ 4);
        chars[2] = (char)(chars[0] ^ 24);
        return chars;
    }

    private static char[] decodeSeed6D0B(int key) {
        char[] chars = new char[8];
        // Positive constants such as 27915 fit in 16 bits and pass through the char cast
        // unchanged. The negative ones depend on the truncation noted in the first decoder.
        chars[6] = (char)(key ^ 27915);
        chars[3] = (char)(chars[6] ^ 29);
        chars[0] = (char)(chars[3] ^ 104);
        chars[1] = (char)(chars[0] ^ 9);
        chars[2] = (char)(chars[6] ^ 117);
        chars[4] = (char)(chars[6] ^ 113);
        chars[7] = (char)(chars[1] ^ 124);
        chars[5] = (char)(chars[6] ^ 124);
        return chars;
    }

    private static char[] decodeSeed89A2(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(key ^ -30302);
        chars[3] = (char)(chars[0] ^ 125);
        chars[7] = (char)(chars[3] ^ 29);
        chars[6] = (char)(chars[7] ^ 2);
        chars[1] = (char)(chars[0] ^ 0);
        chars[2] = (char)(chars[0] ^ 17);
        chars[4] = (char)(chars[6] ^ 115);
        chars[5] = (char)(chars[2] ^ 13);
        return chars;
    }

    private static char[] decodeSeed0EBE(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(key ^ 3774);
        chars[5] = (char)(chars[7] ^ 124);
        chars[3] = (char)(chars[5] ^ 97);
        chars[2] = (char)(chars[5] ^ 7);
        chars[6] = (char)(chars[3] ^ 29);
        chars[1] = (char)(chars[5] ^ 0);
        chars[4] = (char)(chars[2] ^ 10);
        chars[0] = (char)(chars[1] ^ 4);
        return chars;
    }

    private static char[] decodeSeed85FD(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(key ^ -31235);
        chars[6] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[6] ^ 127);
        chars[4] = (char)(chars[6] ^ 100);
        chars[5] = (char)(chars[6] ^ 124);
        chars[0] = (char)(chars[4] ^ 24);
        chars[1] = (char)(chars[4] ^ 29);
        chars[7] = (char)(chars[0] ^ 124);
        return chars;
    }

    private static char[] decodeSeedB51F(int key) {
        // Ten slots, the longest array in this class. chars[0] and chars[4] both come from
        // chars[7] ^ 120, so they are always equal.
        char[] chars = new char[10];
        chars[7] = (char)(key ^ -19169);
        chars[3] = (char)(chars[7] ^ 20);
        chars[9] = (char)(chars[7] ^ 119);
        chars[6] = (char)(chars[7] ^ 9);
        chars[1] = (char)(chars[7] ^ 126);
        chars[4] = (char)(chars[7] ^ 120);
        chars[5] = (char)(chars[6] ^ 124);
        chars[8] = (char)(chars[9] ^ 6);
        chars[0] = (char)(chars[7] ^ 120);
        chars[2] = (char)(chars[7] ^ 107);
        return chars;
    }

    private static char[] decodeSeedFFF8(int key) {
        char[] chars = new char[8];
        // -8 truncates to 0xFFF8, the low 16 bits shown in the name. Every negative seed constant
        // here follows the same rule: 65536 minus its magnitude.
        chars[5] = (char)(key ^ -8);
        chars[4] = (char)(chars[5] ^ 15);
        chars[2] = (char)(chars[4] ^ 6);
        chars[7] = (char)(chars[4] ^ 113);
        chars[0] = (char)(chars[7] ^ 117);
        chars[6] = (char)(chars[5] ^ 126);
        chars[3] = (char)(chars[7] ^ 29);
        chars[1] = (char)(chars[2] ^ 5);
        return chars;
    }

    private static char[] decodeSeedEE44(int key) {
        // Nine slots. chars[6] and chars[7] are both chars[3] ^ 29 and therefore always equal.
        // chars[8] is derived last, from chars[2], which must already be set.
        char[] chars = new char[9];
        chars[3] = (char)(key ^ -4540);
        chars[6] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[7] ^ 120);
        chars[5] = (char)(chars[0] ^ 4);
        chars[4] = (char)(chars[0] ^ 9);
        chars[1] = (char)(chars[3] ^ 127);
        chars[2] = (char)(chars[4] ^ 24);
        chars[8] = (char)(chars[2] ^ 56);
        return chars;
    }

    private static char[] decodeSeedCD47(int key) {
        char[] chars = new char[8];
        chars[1] = (char)(key ^ -12985);
        chars[3] = (char)(chars[1] ^ 97);
        chars[4] = (char)(chars[1] ^ 13);
        chars[6] = (char)(chars[1] ^ 124);
        // chars[6] is chars[1] ^ 124, so XORing 124 again makes chars[5] always equal to chars[1].
        chars[5] = (char)(chars[6] ^ 124);
        chars[7] = (char)(chars[3] ^ 28);
        chars[0] = (char)(chars[6] ^ 115);
        chars[2] = (char)(chars[7] ^ 101);
        return chars;
    }

    private static char[] decodeSeedA446(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ -23482);
        chars[5] = (char)(chars[6] ^ 126);
        chars[3] = (char)(chars[6] ^ 29);
        chars[0] = (char)(chars[6] ^ 103);
        chars[4] = (char)(chars[3] ^ 108);
        chars[1] = (char)(chars[3] ^ 102);
        chars[7] = (char)(chars[6] ^ 0);
        chars[2] = (char)(chars[3] ^ 106);
        return chars;
    }

    private static char[] decodeSeed6EB6(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(key ^ 28342);
        // XOR with 0: chars[7] always equals chars[6]. chars[4] and chars[0] both take chars[7] ^
        // 100 and are likewise always equal.
        chars[7] = (char)(chars[6] ^ 0);
        chars[4] = (char)(chars[7] ^ 100);
        chars[2] = (char)(chars[6] ^ 99);
        chars[1] = (char)(chars[4] ^ 21);
        chars[5] = (char)(chars[1] ^ 13);
        chars[0] = (char)(chars[7] ^ 100);
        chars[3] = (char)(chars[6] ^ 29);
        return chars;
    }

    private static char[] decodeSeed8468(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(key ^ -31640);
        chars[7] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[3] ^ 121);
        // chars[6] copies chars[7] and chars[4] copies chars[0], so this array always holds at
        // least two pairs of equal chars.
        chars[6] = (char)(chars[7] ^ 0);
        chars[4] = (char)(chars[0] ^ 0);
        chars[5] = (char)(chars[6] ^ 126);
        chars[1] = (char)(chars[0] ^ 17);
        chars[2] = (char)(chars[5] ^ 2);
        return chars;
    }

    private static char[] decodeSeed9440(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(key ^ -27584);
        chars[1] = (char)(chars[0] ^ 15);
        chars[2] = (char)(chars[0] ^ 10);
        chars[4] = (char)(chars[1] ^ 25);
        chars[6] = (char)(chars[4] ^ 101);
        chars[3] = (char)(chars[2] ^ 101);
        chars[5] = (char)(chars[6] ^ 127);
        chars[7] = (char)(chars[2] ^ 120);
        return chars;
    }

    private static char[] decodeSeedD90D(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(key ^ -9971);
        chars[4] = (char)(chars[5] ^ 26);
        chars[1] = (char)(chars[5] ^ 12);
        chars[7] = (char)(chars[5] ^ 126);
        chars[2] = (char)(chars[5] ^ 9);
        chars[0] = (char)(chars[7] ^ 117);
        chars[3] = (char)(chars[5] ^ 99);
        chars[6] = (char)(chars[0] ^ 117);
        return chars;
    }
}
