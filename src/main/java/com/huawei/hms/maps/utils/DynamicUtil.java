package com.huawei.hms.maps.utils;

// Private helpers that each take an int seed, build a small char array and fill its slots
// by xoring the seed and earlier slots with constants.
public class DynamicUtil {


    /**
     * Only the low 16 bits of ds matter, because the first slot is cast to char and every later
     * slot is derived from earlier slots. For example, ds = 16690 and ds = 16690 + 65536 both give
     * cs[5] == 0 and the same array. Each call returns a new array.
     */
    private static char[] xorChars4132(int ds) {
        char[] cs = new char[7];

        // This seed slot must be assigned first. Every other slot reads it directly or through a
        // chain, and a slot read before assignment still holds the default char 0.
        cs[5] = (char) (ds ^ 16690);
        // Each slot ends up as ds xor a fixed constant. Flipping bit k of ds below bit 16
        // therefore flips bit k of every slot, and every method here has this property.
        cs[6] = (char) (cs[5] ^ 9);
        cs[3] = (char) (cs[6] ^ 20);
        // cs[4] has to be set before cs[0] reads it. Moving cs[0] above this line would make it 13
        // instead of a value derived from ds.
        cs[4] = (char) (cs[5] ^ 124);
        cs[1] = (char) (cs[3] ^ 106);
        cs[2] = (char) (cs[5] ^ 99);
        cs[0] = (char) (cs[4] ^ 13);

        return cs;
    }


    private static char[] xorChars54AC(int ds) {
        char[] cs = new char[8];

        cs[3] = (char) (ds ^ 21676);
        cs[0] = (char) (cs[3] ^ 103);
        cs[5] = (char) (cs[3] ^ 97);
        cs[2] = (char) (cs[3] ^ 99);
        cs[6] = (char) (cs[3] ^ 29);
        cs[4] = (char) (cs[5] ^ 24);
        // xor with 0 copies the value, so cs[7] always equals cs[6].
        cs[7] = (char) (cs[6] ^ 0);
        cs[1] = (char) (cs[5] ^ 31);

        return cs;
    }


    private static char[] xorCharsF275(int ds) {
        char[] cs = new char[8];

        // The negative constant is sign-extended to int, but the char cast keeps only its low 16
        // bits. For example, -3467 acts as 62069.
        cs[6] = (char) (ds ^ -3467);
        cs[5] = (char) (cs[6] ^ 124);
        cs[7] = (char) (cs[5] ^ 124);
        cs[4] = (char) (cs[6] ^ 113);
        cs[2] = (char) (cs[6] ^ 126);
        cs[0] = (char) (cs[4] ^ 2);
        cs[1] = (char) (cs[5] ^ 31);
        cs[3] = (char) (cs[1] ^ 126);

        return cs;
    }


    private static char[] xorChars8318(int ds) {
        char[] cs = new char[8];

        // cs[1] is the root of the chains. cs[7] must be assigned before cs[3], cs[4] and cs[0],
        // and cs[0] before cs[2].
        cs[1] = (char) (ds ^ -31976);
        cs[7] = (char) (cs[1] ^ 127);
        cs[3] = (char) (cs[7] ^ 29);
        cs[5] = (char) (cs[1] ^ 1);

        cs[4] = (char) (cs[7] ^ 113);
        cs[6] = (char) (cs[3] ^ 29);

        cs[0] = (char) (cs[7] ^ 126);
        cs[2] = (char) (cs[0] ^ 6);

        return cs;
    }


    private static char[] xorCharsE70C(int ds) {
        char[] cs = new char[8];

        cs[6] = (char) (ds ^ -6388);
        cs[0] = (char) (cs[6] ^ 127);
        cs[5] = (char) (cs[0] ^ 1);
        cs[1] = (char) (cs[5] ^ 9);
        cs[2] = (char) (cs[5] ^ 8);
        cs[4] = (char) (cs[5] ^ 13);
        cs[7] = (char) (cs[0] ^ 125);
        cs[3] = (char) (cs[2] ^ 105);

        return cs;
    }


    private static char[] xorChars4CF1(int ds) {
        char[] cs = new char[9];

        cs[0] = (char) (ds ^ 19697);
        cs[2] = (char) (cs[0] ^ 13);
        cs[1] = (char) (cs[2] ^ 24);
        cs[8] = (char) (cs[2] ^ 17);

        cs[6] = (char) (cs[1] ^ 105);
        cs[4] = (char) (cs[6] ^ 113);
        cs[7] = (char) (cs[0] ^ 124);

        cs[3] = (char) (cs[7] ^ 29);
        cs[5] = (char) (cs[6] ^ 124);

        return cs;
    }


    private static char[] xorCharsA008(int ds) {
        char[] cs = new char[8];

        cs[6] = (char) (ds ^ -24568);
        cs[2] = (char) (cs[6] ^ 96);
        // This chain is strictly sequential. Each slot reads the one assigned just before it:
        // cs[6] → cs[2] → cs[1] → cs[4] → cs[7] → cs[5].
        cs[1] = (char) (cs[2] ^ 29);

        cs[4] = (char) (cs[1] ^ 5);
        cs[7] = (char) (cs[4] ^ 113);

        cs[5] = (char) (cs[7] ^ 126);
        cs[3] = (char) (cs[2] ^ 116);
        cs[0] = (char) (cs[3] ^ 110);

        return cs;
    }


    private static char[] xorChars260B(int ds) {
        char[] cs = new char[8];

        cs[5] = (char) (ds ^ 9739);
        cs[4] = (char) (cs[5] ^ 15);
        cs[2] = (char) (cs[4] ^ 2);
        cs[0] = (char) (cs[2] ^ 9);
        cs[1] = (char) (cs[4] ^ 18);
        cs[3] = (char) (cs[5] ^ 99);
        cs[6] = (char) (cs[0] ^ 122);
        cs[7] = (char) (cs[2] ^ 115);

        return cs;
    }


    private static char[] xorChars1622(int ds) {
        char[] cs = new char[8];

        cs[7] = (char) (ds ^ 5666);
        cs[5] = (char) (cs[7] ^ 124);
        cs[1] = (char) (cs[5] ^ 5);
        cs[3] = (char) (cs[1] ^ 100);
        cs[0] = (char) (cs[5] ^ 2);
        cs[2] = (char) (cs[3] ^ 102);
        cs[4] = (char) (cs[5] ^ 13);
        // cs[6] always equals cs[7] because of the xor with 0.
        cs[6] = (char) (cs[7] ^ 0);

        return cs;
    }


    private static char[] xorCharsCEB3(int ds) {
        char[] cs = new char[9];

        cs[8] = (char) (ds ^ -12621);
        // Each step here reads the slot set just above it: cs[8] → cs[2] → cs[0] → cs[4] → cs[6].
        // Reordering any pair would read a default 0.
        cs[2] = (char) (cs[8] ^ 31);
        cs[0] = (char) (cs[2] ^ 3);
        cs[4] = (char) (cs[0] ^ 13);
        cs[6] = (char) (cs[4] ^ 113);
        cs[1] = (char) (cs[8] ^ 25);
        cs[3] = (char) (cs[0] ^ 97);
        cs[7] = (char) (cs[8] ^ 96);
        cs[5] = (char) (cs[2] ^ 1);

        return cs;
    }


    private static char[] xorChars89AC(int ds) {
        char[] cs = new char[10];

        cs[5] = (char) (ds ^ -30292);
        cs[6] = (char) (cs[5] ^ 124);
        cs[3] = (char) (cs[6] ^ 29);
        cs[9] = (char) (cs[5] ^ 45);

        // This uses the same operand and constant as cs[6], so cs[7] always equals cs[6].
        cs[7] = (char) (cs[5] ^ 124);
        cs[8] = (char) (cs[9] ^ 53);

        cs[2] = (char) (cs[5] ^ 21);
        cs[0] = (char) (cs[2] ^ 17);
        cs[1] = (char) (cs[7] ^ 98);
        cs[4] = (char) (cs[0] ^ 9);

        return cs;
    }


    private static char[] xorCharsD6FD(int ds) {
        char[] cs = new char[9];

        cs[4] = (char) (ds ^ -10499);
        cs[1] = (char) (cs[4] ^ 105);
        cs[2] = (char) (cs[4] ^ 99);
        cs[7] = (char) (cs[4] ^ 29);
        cs[8] = (char) (cs[2] ^ 126);
        cs[0] = (char) (cs[1] ^ 14);
        cs[6] = (char) (cs[7] ^ 124);
        cs[5] = (char) (cs[0] ^ 11);
        cs[3] = (char) (cs[4] ^ 31);

        return cs;
    }


    private static char[] xorChars851D(int ds) {
        char[] cs = new char[11];

        cs[0] = (char) (ds ^ -31459);
        cs[5] = (char) (cs[0] ^ 11);
        cs[1] = (char) (cs[5] ^ 5);
        cs[7] = (char) (cs[5] ^ 113);
        cs[3] = (char) (cs[7] ^ 2);
        cs[8] = (char) (cs[0] ^ 122);
        cs[6] = (char) (cs[7] ^ 124);
        cs[2] = (char) (cs[8] ^ 126);
        cs[4] = (char) (cs[8] ^ 29);
        cs[9] = (char) (cs[6] ^ 4);
        cs[10] = (char) (cs[7] ^ 126);

        return cs;
    }


    private static char[] xorCharsA124(int ds) {
        char[] cs = new char[8];

        cs[3] = (char) (ds ^ -24284);
        cs[4] = (char) (cs[3] ^ 108);
        cs[6] = (char) (cs[3] ^ 29);
        // xor with 0 makes cs[7] always equal to cs[6].
        cs[7] = (char) (cs[6] ^ 0);
        cs[2] = (char) (cs[3] ^ 121);
        cs[1] = (char) (cs[4] ^ 14);
        cs[5] = (char) (cs[6] ^ 124);
        cs[0] = (char) (cs[3] ^ 125);

        return cs;
    }


    private static char[] xorChars695B(int ds) {
        char[] cs = new char[9];

        cs[8] = (char) (ds ^ 26971);
        cs[7] = (char) (cs[8] ^ 82);
        cs[5] = (char) (cs[7] ^ 124);
        cs[1] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[7] ^ 125);
        cs[3] = (char) (cs[5] ^ 97);
        cs[6] = (char) (cs[3] ^ 29);
        cs[4] = (char) (cs[5] ^ 13);
        cs[0] = (char) (cs[4] ^ 11);

        return cs;
    }


    private static char[] xorChars8C8C(int ds) {
        char[] cs = new char[8];

        cs[3] = (char) (ds ^ -29556);
        cs[4] = (char) (cs[3] ^ 121);
        cs[5] = (char) (cs[4] ^ 26);
        cs[6] = (char) (cs[4] ^ 100);
        cs[2] = (char) (cs[4] ^ 13);
        cs[0] = (char) (cs[2] ^ 26);
        cs[7] = (char) (cs[5] ^ 126);
        cs[1] = (char) (cs[3] ^ 105);

        return cs;
    }


    private static char[] xorChars40F6(int ds) {
        char[] cs = new char[8];

        cs[3] = (char) (ds ^ 16630);
        cs[2] = (char) (cs[3] ^ 124);
        cs[0] = (char) (cs[3] ^ 111);
        cs[5] = (char) (cs[0] ^ 12);
        cs[1] = (char) (cs[0] ^ 16);
        // cs[7] and cs[6] are both cs[3] ^ 29, so they are always equal.
        cs[7] = (char) (cs[3] ^ 29);
        cs[4] = (char) (cs[1] ^ 19);
        cs[6] = (char) (cs[3] ^ 29);

        return cs;
    }


    private static char[] xorChars2A23(int ds) {
        char[] cs = new char[8];

        cs[7] = (char) (ds ^ 10787);
        cs[2] = (char) (cs[7] ^ 99);
        cs[0] = (char) (cs[7] ^ 100);
        cs[3] = (char) (cs[2] ^ 126);
        cs[1] = (char) (cs[7] ^ 113);
        cs[5] = (char) (cs[7] ^ 126);
        cs[4] = (char) (cs[5] ^ 15);
        cs[6] = (char) (cs[2] ^ 99);

        return cs;
    }


    private static char[] xorChars6AAE(int ds) {
        char[] cs = new char[8];

        cs[4] = (char) (ds ^ 27310);
        cs[3] = (char) (cs[4] ^ 121);
        cs[0] = (char) (cs[3] ^ 121);
        cs[2] = (char) (cs[0] ^ 24);
        cs[5] = (char) (cs[2] ^ 2);
        cs[7] = (char) (cs[0] ^ 100);
        cs[1] = (char) (cs[3] ^ 104);
        cs[6] = (char) (cs[2] ^ 124);

        return cs;
    }


    private static char[] xorChars4767(int ds) {
        char[] cs = new char[8];

        cs[6] = (char) (ds ^ 18279);
        // cs[7] always equals cs[6] because of the xor with 0.
        cs[7] = (char) (cs[6] ^ 0);
        cs[3] = (char) (cs[6] ^ 29);
        cs[2] = (char) (cs[6] ^ 96);
        cs[1] = (char) (cs[3] ^ 98);
        cs[4] = (char) (cs[1] ^ 14);
        cs[0] = (char) (cs[3] ^ 99);
        cs[5] = (char) (cs[2] ^ 30);

        return cs;
    }


    private static char[] xorChars4F3C(int ds) {
        char[] cs = new char[8];

        cs[6] = (char) (ds ^ 20284);
        cs[2] = (char) (cs[6] ^ 96);
        cs[4] = (char) (cs[6] ^ 113);
        cs[3] = (char) (cs[4] ^ 108);
        cs[5] = (char) (cs[4] ^ 15);
        cs[7] = (char) (cs[5] ^ 126);
        // cs[0] always equals cs[5] because of the xor with 0.
        cs[0] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[5] ^ 1);

        return cs;
    }


    private static char[] xorChars7903(int ds) {
        char[] cs = new char[8];

        cs[1] = (char) (ds ^ 30979);
        cs[7] = (char) (cs[1] ^ 96);
        cs[0] = (char) (cs[1] ^ 3);
        cs[4] = (char) (cs[7] ^ 100);
        cs[6] = (char) (cs[4] ^ 100);
        cs[5] = (char) (cs[1] ^ 28);
        cs[3] = (char) (cs[5] ^ 97);
        cs[2] = (char) (cs[4] ^ 26);

        return cs;
    }


    private static char[] xorCharsD549(int ds) {
        char[] cs = new char[9];

        cs[6] = (char) (ds ^ -10935);
        cs[8] = (char) (cs[6] ^ 81);
        cs[0] = (char) (cs[6] ^ 116);
        cs[4] = (char) (cs[6] ^ 100);
        cs[7] = (char) (cs[4] ^ 100);
        cs[2] = (char) (cs[0] ^ 6);
        cs[1] = (char) (cs[6] ^ 101);
        cs[5] = (char) (cs[8] ^ 45);
        cs[3] = (char) (cs[4] ^ 121);

        return cs;
    }


    private static char[] xorChars9007(int ds) {
        char[] cs = new char[8];

        cs[1] = (char) (ds ^ -28665);
        // xor with 0 makes cs[5] equal cs[1]. Likewise, cs[2] equals cs[4] below.
        cs[5] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[1] ^ 13);
        cs[3] = (char) (cs[5] ^ 97);
        cs[7] = (char) (cs[5] ^ 124);
        cs[6] = (char) (cs[3] ^ 31);
        cs[2] = (char) (cs[4] ^ 0);
        cs[0] = (char) (cs[3] ^ 107);

        return cs;
    }


    private static char[] xorChars8BB2(int ds) {
        char[] cs = new char[8];

        cs[5] = (char) (ds ^ -29774);
        cs[4] = (char) (cs[5] ^ 13);
        // cs[2] always equals cs[4] because of the xor with 0.
        cs[2] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[4] ^ 108);
        cs[7] = (char) (cs[2] ^ 113);
        cs[0] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[5] ^ 3);
        cs[6] = (char) (cs[0] ^ 125);

        return cs;
    }


    private static char[] xorCharsBDEC(int ds) {
        char[] cs = new char[8];

        cs[4] = (char) (ds ^ -16916);
        cs[5] = (char) (cs[4] ^ 13);
        cs[3] = (char) (cs[5] ^ 97);
        cs[6] = (char) (cs[4] ^ 113);
        cs[1] = (char) (cs[3] ^ 96);
        cs[2] = (char) (cs[6] ^ 113);
        cs[7] = (char) (cs[3] ^ 29);
        cs[0] = (char) (cs[5] ^ 4);

        return cs;
    }


}
