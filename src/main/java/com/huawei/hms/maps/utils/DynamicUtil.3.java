package com.huawei.hms.maps.utils;

/**
 * Each decodeSegment method rebuilds a fixed-length character array from the given key
 * by chaining XOR operations off a single seeded character.
 */
public class DynamicUtil {


    /**
     * Only the seed slot takes the key directly. Every other slot is the seed XORed with a chain
     * of constants, so the whole array depends on the seed alone. Any int key is accepted and
     * nothing here throws.
     */
    private static char[] decodeSegmentOne(int key) {
        // There are nine slots, and each index from 0 to 8 is assigned exactly once below, so no
        // slot keeps its default value.
        char[] chars = new char[9];
        // The char cast keeps only the low 16 bits of (25355 ^ key), so keys that differ only
        // above bit 15 give the same array; key and key + 65536 produce identical output.
        chars[8] = (char)(25355 ^ key);
        chars[0] = (char)(chars[8] ^ 59);
        // XORs compose, so chars[3] is chars[8] ^ (59 ^ 100) = chars[8] ^ 95.
        chars[3] = (char)(chars[0] ^ 100);
        chars[4] = (char)(chars[8] ^ 51);
        chars[5] = (char)(chars[8] ^ 62);
        chars[6] = (char)(chars[8] ^ 66);
        chars[7] = (char)(chars[0] ^ 121);
        // Every XOR constant in this class is below 128, so bits 7 through 15 of each char always
        // match those of the seed; only the low 7 bits vary within an array.
        chars[2] = (char)(chars[4] ^ 4);
        // Following the chain back, chars[1] is chars[8] ^ (51 ^ 4 ^ 11) = chars[8] ^ 60.
        chars[1] = (char)(chars[2] ^ 11);
        return chars;
    }

    private static char[] decodeSegmentTwo(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(24754 ^ key);
        chars[6] = (char)(chars[4] ^ 100);
        // This uses the same source slot and constant as the line above, so chars[6] and chars[7]
        // are always equal.
        chars[7] = (char)(chars[4] ^ 100);
        chars[1] = (char)(chars[4] ^ 23);
        chars[3] = (char)(chars[1] ^ 110);
        chars[5] = (char)(chars[6] ^ 124);
        chars[2] = (char)(chars[1] ^ 6);
        chars[0] = (char)(chars[6] ^ 102);
        return chars;
    }

    private static char[] decodeSegmentThree(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(1927 ^ key);
        chars[3] = (char)(chars[5] ^ 97);
        // XOR with 0 copies the value, so chars[1] always equals chars[5]. chars[0] and chars[2]
        // below are both chars[1] ^ 9, so they always match as well.
        chars[1] = (char)(chars[5] ^ 0);
        chars[0] = (char)(chars[1] ^ 9);
        chars[6] = (char)(chars[1] ^ 124);
        chars[4] = (char)(chars[5] ^ 13);
        chars[7] = (char)(chars[1] ^ 124);
        chars[2] = (char)(chars[1] ^ 9);
        return chars;
    }

    private static char[] decodeSegmentFour(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(2220 ^ key);
        chars[1] = (char)(chars[4] ^ 15);
        chars[2] = (char)(chars[1] ^ 11);
        chars[3] = (char)(chars[1] ^ 99);
        chars[0] = (char)(chars[4] ^ 18);
        chars[5] = (char)(chars[2] ^ 9);
        chars[6] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[2] ^ 117);
        return chars;
    }

    private static char[] decodeSegmentFive(int key) {
        // This segment has nine slots, where most segments here have eight.
        char[] chars = new char[9];
        // A negative seed constant acts as its low 16 bits after the cast, so -29072 behaves like
        // 36464 (65536 - 29072).
        chars[3] = (char)(-29072 ^ key);
        chars[2] = (char)(chars[3] ^ 97);
        chars[6] = (char)(chars[3] ^ 29);
        chars[4] = (char)(chars[3] ^ 108);
        chars[8] = (char)(chars[3] ^ 76);
        chars[0] = (char)(chars[2] ^ 10);
        chars[1] = (char)(chars[3] ^ 127);
        chars[7] = (char)(chars[1] ^ 98);
        chars[5] = (char)(chars[0] ^ 8);
        return chars;
    }

    private static char[] decodeSegmentSix(int key) {
        char[] chars = new char[8];
        chars[1] = (char)(22859 ^ key);
        chars[0] = (char)(chars[1] ^ 7);
        chars[2] = (char)(chars[0] ^ 26);
        chars[6] = (char)(chars[2] ^ 96);
        chars[5] = (char)(chars[1] ^ 10);
        chars[7] = (char)(chars[5] ^ 126);
        chars[3] = (char)(chars[1] ^ 105);
        chars[4] = (char)(chars[6] ^ 109);
        return chars;
    }

    private static char[] decodeSegmentSeven(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(12297 ^ key);
        chars[7] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[7] ^ 98);
        chars[1] = (char)(chars[7] ^ 117);
        chars[0] = (char)(chars[1] ^ 15);
        chars[6] = (char)(chars[2] ^ 96);
        chars[5] = (char)(chars[6] ^ 124);
        chars[4] = (char)(chars[5] ^ 15);
        return chars;
    }

    private static char[] decodeSegmentEight(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(11983 ^ key);
        chars[0] = (char)(chars[5] ^ 26);
        chars[4] = (char)(chars[0] ^ 21);
        chars[7] = (char)(chars[4] ^ 113);
        chars[2] = (char)(chars[5] ^ 26);
        chars[6] = (char)(chars[0] ^ 101);
        chars[3] = (char)(chars[7] ^ 29);
        chars[1] = (char)(chars[4] ^ 4);
        return chars;
    }

    private static char[] decodeSegmentNine(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(-15074 ^ key);
        chars[6] = (char)(chars[0] ^ 99);
        chars[2] = (char)(chars[0] ^ 24);
        chars[4] = (char)(chars[6] ^ 113);
        chars[1] = (char)(chars[2] ^ 31);
        chars[5] = (char)(chars[2] ^ 7);
        chars[3] = (char)(chars[6] ^ 29);
        chars[7] = (char)(chars[2] ^ 123);
        return chars;
    }

    private static char[] decodeSegmentTen(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(917 ^ key);
        chars[5] = (char)(chars[2] ^ 9);
        // XOR with 0 makes chars[0] a copy of chars[2].
        chars[0] = (char)(chars[2] ^ 0);
        chars[1] = (char)(chars[0] ^ 9);
        chars[3] = (char)(chars[0] ^ 104);
        chars[7] = (char)(chars[5] ^ 124);
        chars[6] = (char)(chars[2] ^ 117);
        chars[4] = (char)(chars[2] ^ 17);
        return chars;
    }

    private static char[] decodeSegmentEleven(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(-25779 ^ key);
        chars[3] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[3] ^ 99);
        chars[2] = (char)(chars[7] ^ 113);
        chars[6] = (char)(chars[5] ^ 126);
        chars[1] = (char)(chars[7] ^ 106);
        chars[0] = (char)(chars[7] ^ 126);
        chars[4] = (char)(chars[6] ^ 100);
        return chars;
    }

    private static char[] decodeSegmentTwelve(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(-838 ^ key);
        chars[1] = (char)(chars[4] ^ 17);
        chars[6] = (char)(chars[1] ^ 117);
        chars[3] = (char)(chars[4] ^ 121);
        chars[5] = (char)(chars[1] ^ 9);
        chars[7] = (char)(chars[3] ^ 29);
        chars[0] = (char)(chars[7] ^ 125);
        chars[2] = (char)(chars[3] ^ 105);
        return chars;
    }

    private static char[] decodeSegmentThirteen(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(-6188 ^ key);
        chars[2] = (char)(chars[7] ^ 99);
        // XOR with 0 makes chars[6] always equal to chars[7].
        chars[6] = (char)(chars[7] ^ 0);
        chars[0] = (char)(chars[7] ^ 117);
        chars[4] = (char)(chars[7] ^ 113);
        chars[3] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[2] ^ 29);
        chars[1] = (char)(chars[5] ^ 2);
        return chars;
    }

    private static char[] decodeSegmentFourteen(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(-3457 ^ key);
        chars[1] = (char)(chars[0] ^ 7);
        chars[3] = (char)(chars[0] ^ 110);
        chars[2] = (char)(chars[3] ^ 116);
        chars[6] = (char)(chars[3] ^ 31);
        chars[7] = (char)(chars[1] ^ 116);
        chars[4] = (char)(chars[0] ^ 23);
        chars[5] = (char)(chars[3] ^ 99);
        return chars;
    }

    private static char[] decodeSegmentFifteen(int key) {
        char[] chars = new char[9];
        chars[0] = (char)(26178 ^ key);
        chars[4] = (char)(chars[0] ^ 9);
        chars[8] = (char)(chars[0] ^ 41);
        chars[7] = (char)(chars[8] ^ 81);
        chars[6] = (char)(chars[4] ^ 113);
        chars[5] = (char)(chars[7] ^ 124);
        chars[1] = (char)(chars[5] ^ 30);
        chars[3] = (char)(chars[1] ^ 127);
        chars[2] = (char)(chars[7] ^ 105);
        return chars;
    }

    private static char[] decodeSegmentSixteen(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(-21340 ^ key);
        chars[0] = (char)(chars[5] ^ 12);
        chars[7] = (char)(chars[0] ^ 114);
        chars[3] = (char)(chars[5] ^ 99);
        chars[4] = (char)(chars[3] ^ 121);
        chars[2] = (char)(chars[7] ^ 120);
        chars[1] = (char)(chars[5] ^ 3);
        chars[6] = (char)(chars[3] ^ 31);
        return chars;
    }

    private static char[] decodeSegmentSeventeen(int key) {
        char[] chars = new char[8];
        chars[6] = (char)(-15516 ^ key);
        chars[7] = (char)(chars[6] ^ 1);
        chars[1] = (char)(chars[7] ^ 127);
        chars[3] = (char)(chars[1] ^ 98);
        chars[4] = (char)(chars[3] ^ 121);
        chars[5] = (char)(chars[4] ^ 24);
        chars[0] = (char)(chars[5] ^ 15);
        chars[2] = (char)(chars[3] ^ 97);
        return chars;
    }

    private static char[] decodeSegmentEighteen(int key) {
        char[] chars = new char[9];
        chars[1] = (char)(-31485 ^ key);
        chars[0] = (char)(chars[1] ^ 25);
        chars[6] = (char)(chars[1] ^ 127);
        chars[3] = (char)(chars[1] ^ 98);
        chars[8] = (char)(chars[1] ^ 34);
        chars[4] = (char)(chars[1] ^ 14);
        chars[2] = (char)(chars[4] ^ 6);
        chars[5] = (char)(chars[8] ^ 33);
        // This repeats the derivation of chars[6], so chars[6] and chars[7] always match.
        chars[7] = (char)(chars[1] ^ 127);
        return chars;
    }

    private static char[] decodeSegmentNineteen(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(-9857 ^ key);
        chars[1] = (char)(chars[0] ^ 24);
        chars[7] = (char)(chars[1] ^ 106);
        chars[4] = (char)(chars[7] ^ 113);
        // XOR with 0 makes chars[6] a copy of chars[7].
        chars[6] = (char)(chars[7] ^ 0);
        chars[2] = (char)(chars[6] ^ 115);
        chars[3] = (char)(chars[4] ^ 108);
        chars[5] = (char)(chars[1] ^ 22);
        return chars;
    }

    private static char[] decodeSegmentTwenty(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(8759 ^ key);
        chars[0] = (char)(chars[4] ^ 13);
        chars[1] = (char)(chars[4] ^ 8);
        chars[3] = (char)(chars[0] ^ 97);
        // XOR with 0 makes chars[5] always equal to chars[0].
        chars[5] = (char)(chars[0] ^ 0);
        chars[6] = (char)(chars[4] ^ 113);
        chars[7] = (char)(chars[1] ^ 121);
        chars[2] = (char)(chars[5] ^ 3);
        return chars;
    }

    private static char[] decodeSegmentTwentyOne(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(16431 ^ key);
        chars[3] = (char)(chars[4] ^ 108);
        chars[1] = (char)(chars[4] ^ 19);
        chars[7] = (char)(chars[3] ^ 20);
        chars[0] = (char)(chars[1] ^ 31);
        chars[6] = (char)(chars[4] ^ 112);
        chars[5] = (char)(chars[6] ^ 125);
        chars[2] = (char)(chars[7] ^ 97);
        return chars;
    }

    private static char[] decodeSegmentTwentyTwo(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(4679 ^ key);
        chars[4] = (char)(chars[0] ^ 10);
        chars[1] = (char)(chars[0] ^ 25);
        chars[2] = (char)(chars[0] ^ 1);
        chars[3] = (char)(chars[4] ^ 108);
        chars[5] = (char)(chars[3] ^ 99);
        chars[6] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[5] ^ 126);
        return chars;
    }

    private static char[] decodeSegmentTwentyThree(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(24801 ^ key);
        chars[1] = (char)(chars[2] ^ 31);
        chars[3] = (char)(chars[1] ^ 97);
        chars[6] = (char)(chars[1] ^ 125);
        chars[5] = (char)(chars[2] ^ 29);
        chars[4] = (char)(chars[1] ^ 13);
        chars[0] = (char)(chars[5] ^ 11);
        chars[7] = (char)(chars[4] ^ 113);
        return chars;
    }

    private static char[] decodeSegmentTwentyFour(int key) {
        char[] chars = new char[9];
        chars[8] = (char)(11988 ^ key);
        chars[0] = (char)(chars[8] ^ 122);
        chars[1] = (char)(chars[0] ^ 14);
        chars[7] = (char)(chars[1] ^ 116);
        chars[5] = (char)(chars[8] ^ 113);
        chars[2] = (char)(chars[8] ^ 126);
        chars[4] = (char)(chars[0] ^ 103);
        chars[6] = (char)(chars[1] ^ 8);
        chars[3] = (char)(chars[7] ^ 2);
        return chars;
    }

    private static char[] decodeSegmentTwentyFive(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(16310 ^ key);
        chars[3] = (char)(chars[5] ^ 97);
        chars[1] = (char)(chars[3] ^ 110);
        chars[6] = (char)(chars[5] ^ 125);
        chars[2] = (char)(chars[1] ^ 23);
        chars[7] = (char)(chars[6] ^ 1);
        chars[0] = (char)(chars[7] ^ 96);
        chars[4] = (char)(chars[6] ^ 101);
        return chars;
    }

    private static char[] decodeSegmentTwentySix(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(-10954 ^ key);
        chars[7] = (char)(chars[2] ^ 105);
        chars[6] = (char)(chars[7] ^ 1);
        chars[0] = (char)(chars[6] ^ 123);
        chars[3] = (char)(chars[7] ^ 29);
        chars[5] = (char)(chars[0] ^ 6);
        chars[1] = (char)(chars[2] ^ 23);
        chars[4] = (char)(chars[7] ^ 113);
        return chars;
    }

    private static char[] decodeSegmentTwentySeven(int key) {
        char[] chars = new char[8];
        chars[4] = (char)(17765 ^ key);
        // XOR with 0 makes chars[0] equal to chars[4]. chars[1] and chars[5] are then both
        // chars[0] ^ 15, so they match too.
        chars[0] = (char)(chars[4] ^ 0);
        chars[3] = (char)(chars[4] ^ 108);
        chars[5] = (char)(chars[0] ^ 15);
        chars[2] = (char)(chars[0] ^ 6);
        chars[1] = (char)(chars[0] ^ 15);
        chars[6] = (char)(chars[0] ^ 113);
        chars[7] = (char)(chars[1] ^ 126);
        return chars;
    }

    private static char[] decodeSegmentTwentyEight(int key) {
        char[] chars = new char[8];
        chars[2] = (char)(-8630 ^ key);
        chars[3] = (char)(chars[2] ^ 102);
        chars[1] = (char)(chars[2] ^ 24);
        chars[6] = (char)(chars[1] ^ 97);
        chars[7] = (char)(chars[3] ^ 29);
        chars[5] = (char)(chars[1] ^ 31);
        chars[4] = (char)(chars[3] ^ 108);
        // This repeats the derivation of chars[4], so chars[0] and chars[4] are always equal.
        chars[0] = (char)(chars[3] ^ 108);
        return chars;
    }

    private static char[] decodeSegmentTwentyNine(int key) {
        char[] chars = new char[8];
        chars[7] = (char)(5805 ^ key);
        chars[6] = (char)(chars[7] ^ 1);
        chars[2] = (char)(chars[7] ^ 98);
        chars[0] = (char)(chars[2] ^ 17);
        chars[1] = (char)(chars[7] ^ 127);
        chars[4] = (char)(chars[1] ^ 27);
        chars[5] = (char)(chars[4] ^ 24);
        chars[3] = (char)(chars[7] ^ 29);
        return chars;
    }

    private static char[] decodeSegmentThirty(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(-19579 ^ key);
        chars[4] = (char)(chars[0] ^ 111);
        chars[1] = (char)(chars[0] ^ 113);
        chars[6] = (char)(chars[0] ^ 119);
        // chars[6] and chars[7] share the same source and constant, so they are always equal.
        chars[7] = (char)(chars[0] ^ 119);
        chars[5] = (char)(chars[7] ^ 13);
        chars[3] = (char)(chars[6] ^ 3);
        chars[2] = (char)(chars[1] ^ 2);
        return chars;
    }

    private static char[] decodeSegmentThirtyOne(int key) {
        char[] chars = new char[9];
        chars[7] = (char)(6161 ^ key);
        chars[3] = (char)(chars[7] ^ 29);
        chars[4] = (char)(chars[3] ^ 108);
        chars[8] = (char)(chars[4] ^ 32);
        chars[5] = (char)(chars[8] ^ 45);
        chars[6] = (char)(chars[4] ^ 113);
        chars[0] = (char)(chars[6] ^ 96);
        chars[1] = (char)(chars[6] ^ 127);
        chars[2] = (char)(chars[6] ^ 100);
        return chars;
    }

    private static char[] decodeSegmentThirtyTwo(int key) {
        char[] chars = new char[9];
        chars[0] = (char)(-10809 ^ key);
        chars[4] = (char)(chars[0] ^ 108);
        chars[3] = (char)(chars[4] ^ 30);
        chars[5] = (char)(chars[4] ^ 108);
        chars[7] = (char)(chars[3] ^ 3);
        chars[6] = (char)(chars[5] ^ 13);
        chars[2] = (char)(chars[6] ^ 31);
        chars[1] = (char)(chars[6] ^ 11);
        chars[8] = (char)(chars[5] ^ 113);
        return chars;
    }

    private static char[] decodeSegmentThirtyThree(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(12097 ^ key);
        chars[4] = (char)(chars[5] ^ 24);
        chars[7] = (char)(chars[4] ^ 100);
        chars[0] = (char)(chars[5] ^ 31);
        chars[1] = (char)(chars[7] ^ 100);
        chars[6] = (char)(chars[4] ^ 100);
        chars[2] = (char)(chars[5] ^ 7);
        chars[3] = (char)(chars[1] ^ 121);
        return chars;
    }

    private static char[] decodeSegmentThirtyFour(int key) {
        char[] chars = new char[8];
        chars[3] = (char)(-28046 ^ key);
        chars[1] = (char)(chars[3] ^ 108);
        chars[7] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[7] ^ 124);
        chars[4] = (char)(chars[3] ^ 121);
        chars[5] = (char)(chars[4] ^ 24);
        chars[6] = (char)(chars[2] ^ 121);
        chars[0] = (char)(chars[6] ^ 108);
        return chars;
    }

    private static char[] decodeSegmentThirtyFive(int key) {
        char[] chars = new char[8];
        chars[5] = (char)(14668 ^ key);
        chars[7] = (char)(chars[5] ^ 126);
        chars[4] = (char)(chars[7] ^ 113);
        chars[3] = (char)(chars[4] ^ 108);
        chars[2] = (char)(chars[3] ^ 126);
        // XOR with 0 makes chars[6] a copy of chars[7].
        chars[6] = (char)(chars[7] ^ 0);
        chars[1] = (char)(chars[3] ^ 108);
        chars[0] = (char)(chars[1] ^ 21);
        return chars;
    }

    private static char[] decodeSegmentThirtySix(int key) {
        char[] chars = new char[8];
        chars[0] = (char)(14172 ^ key);
        chars[2] = (char)(chars[0] ^ 12);
        chars[7] = (char)(chars[2] ^ 117);
        chars[4] = (char)(chars[2] ^ 4);
        chars[6] = (char)(chars[0] ^ 121);
        chars[3] = (char)(chars[4] ^ 108);
        chars[1] = (char)(chars[3] ^ 99);
        chars[5] = (char)(chars[3] ^ 97);
        return chars;
    }

    private static char[] decodeSegmentThirtySeven(int key) {
        char[] chars = new char[9];
        chars[2] = (char)(4771 ^ key);
        chars[1] = (char)(chars[2] ^ 9);
        chars[6] = (char)(chars[2] ^ 117);
        // XOR with 0 makes chars[0] equal to chars[2]. chars[5] below is likewise an exact copy of
        // chars[1].
        chars[0] = (char)(chars[2] ^ 0);
        chars[3] = (char)(chars[2] ^ 104);
        chars[5] = (char)(chars[1] ^ 0);
        chars[8] = (char)(chars[0] ^ 40);
        chars[4] = (char)(chars[5] ^ 13);
        chars[7] = (char)(chars[8] ^ 93);
        return chars;
    }
}
