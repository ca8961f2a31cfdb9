/*
 * Maps integer result codes to message strings and wraps one code with its text in a small value
 * object. A static initializer fills the private messages map once, when the class is initialized:
 * for each CODE_ constant it builds a fixed-size char array by XOR arithmetic, turns it into a
 * String, interns it and stores it under that code. fromCode and messageOf only read the map, and
 * both send any code without an entry to the entry stored under 10000. toString joins an
 * instance's code and message between three fixed pieces, which it rebuilds with the same kind of
 * XOR arithmetic on every call.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances are plain holders of a code and a message. The static side acts as a lookup that does
 * not change after class initialization, because messages is private, is written only in the
 * static block and is never returned to callers.
 */
public class ErrorCode4 {

    /**
     * Each CODE_ constant below gets exactly one entry in messages from the static block. A
     * constant added here without a matching block is unknown to the map, so fromCode and
     * messageOf would answer it with the 10000 entry.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_200 = 200;
    public static final int CODE_201 = 201;
    public static final int CODE_202 = 202;
    public static final int CODE_203 = 203;
    public static final int CODE_204 = 204;
    public static final int CODE_205 = 205;
    public static final int CODE_206 = 206;
    public static final int CODE_300 = 300;
    public static final int CODE_301 = 301;
    public static final int CODE_302 = 302;
    public static final int CODE_303 = 303;
    public static final int CODE_304 = 304;
    public static final int CODE_305 = 305;
    public static final int CODE_400 = 400;
    public static final int CODE_401 = 401;
    public static final int CODE_402 = 402;
    public static final int CODE_403 = 403;
    public static final int CODE_404 = 404;
    public static final int CODE_405 = 405;
    public static final int CODE_406 = 406;
    public static final int CODE_407 = 407;
    public static final int CODE_408 = 408;
    public static final int CODE_409 = 409;
    public static final int CODE_410 = 410;
    public static final int CODE_411 = 411;
    public static final int CODE_412 = 412;
    public static final int CODE_413 = 413;
    public static final int CODE_414 = 414;
    public static final int CODE_415 = 415;
    public static final int CODE_500 = 500;
    public static final int CODE_501 = 501;
    public static final int CODE_502 = 502;
    public static final int CODE_503 = 503;
    public static final int CODE_504 = 504;
    public static final int CODE_505 = 505;
    /**
     * fromCode and messageOf use the literal 10000 as their fallback key, not this constant.
     * Changing this value alone would leave the fallback pointing at the old key, and the lookup
     * there would return null.
     */
    public static final int CODE_10000 = 10000;
    public static final int CODE_10300 = 10300;
    public static final int CODE_10301 = 10301;
    public static final int CODE_10302 = 10302;
    public static final int CODE_10304 = 10304;
    public static final int CODE_10307 = 10307;
    public static final int CODE_10308 = 10308;
    public static final int CODE_10309 = 10309;
    public static final int CODE_10315 = 10315;
    public static final int CODE_10500 = 10500;
    public static final int CODE_10501 = 10501;
    public static final int CODE_10502 = 10502;
    public static final int CODE_10503 = 10503;
    public static final int CODE_10504 = 10504;
    public static final int CODE_10505 = 10505;
    public static final int CODE_10506 = 10506;
    public static final int CODE_10510 = 10510;
    public static final int CODE_10511 = 10511;
    public static final int CODE_10512 = 10512;
    public static final int CODE_10513 = 10513;
    public static final int CODE_10514 = 10514;
    public static final int CODE_10515 = 10515;
    public static final int CODE_10516 = 10516;
    public static final int CODE_10517 = 10517;
    public static final int CODE_10518 = 10518;
    public static final int CODE_10519 = 10519;
    public static final int CODE_10520 = 10520;
    public static final int CODE_10550 = 10550;

    /**
     * Public and mutable, so callers may overwrite it after construction. Nothing ties it back to
     * messages, so the value need not be a key in the map.
     */
    public int code;
    /**
     * Holds whatever text the constructor was given. toString prints it unchanged, and a null here
     * shows up as the four letters null through string concatenation.
     */
    public String message;

    /**
     * Keyed by the boxed CODE_ values. HashMap keeps no insertion order, so the order in which the
     * blocks below call put has no effect, and a second put for the same key would silently
     * replace the first.
     */
    private static final Map<Integer, String> messages = new HashMap<>();

    // Messages are kept obfuscated and rebuilt when the class loads.
    static {
        // Every block below follows the same pattern. A char array whose length is the exact
        // message length, a first slot set from the XOR of two int literals, then each remaining
        // slot set by XOR-ing an already filled slot with a mask, and finally new
        // String(...).intern() stored under the code. Here the chain runs 3, 1, 6, then 2 and 4
        // from 6, 0 from 2 and 5 from 4, so each line reads only slots assigned above it. The
        // lines are in dependency order, not slot order.
        char[] chars0 = new char[7];
        // The two literals share their upper bits, which cancel in the XOR, and the cast keeps the
        // low 16 bits as a char. Every other slot in a block traces back to this seed through XOR,
        // so changing either literal changes every character of that message.
        chars0[3] = (char) (0x71e2 ^ 0x7181);
        chars0[1] = (char) (chars0[3] ^ 0x16);
        chars0[6] = (char) (chars0[1] ^ 6);
        chars0[2] = (char) (chars0[6] ^ 0x10);
        chars0[4] = (char) (chars0[6] ^ 0x16);
        chars0[0] = (char) (chars0[2] ^ 0x10);
        chars0[5] = (char) (chars0[4] ^ 0x16);
        // intern() returns the pooled canonical String, so every lookup of code 0 hands out the
        // same instance, and equal texts stored under different codes would share one object.
        messages.put(CODE_0, new String(chars0).intern());

        // Eleven characters for CODE_1, seeded at slot 2. Slot 7 is slot 10 XOR 0 and slot 4 is
        // slot 7 XOR 0, so slots 10, 7 and 4 always hold the same character. Changing just one of
        // them needs a nonzero mask on its line.
        char[] chars1 = new char[11];
        chars1[2] = (char) (0x16a9 ^ 0x16c7);
        chars1[0] = (char) (chars1[2] ^ 7);
        chars1[10] = (char) (chars1[0] ^ 0x1b);
        chars1[8] = (char) (chars1[2] ^ 0x1c);
        chars1[9] = (char) (chars1[2] ^ 1);
        chars1[6] = (char) (chars1[9] ^ 0xa);
        chars1[1] = (char) (chars1[9] ^ 1);
        chars1[3] = (char) (chars1[0] ^ 0xc);
        chars1[7] = (char) (chars1[10] ^ 0);
        chars1[5] = (char) (chars1[7] ^ 0x52);
        chars1[4] = (char) (chars1[7] ^ 0);
        messages.put(CODE_1, new String(chars1).intern());

        // Seven characters for CODE_200, seeded at the last slot, 6. Slot 1 comes from 6 and slot
        // 3 from 1, and the remaining slots 0, 4, 5 and 2 hang off slots 1 and 3, so these two
        // must stay above them.
        char[] chars200 = new char[7];
        // Both literals are negative ints whose upper bits match, so the sign bits cancel and the
        // XOR is non-negative before it is narrowed to char. Later blocks that seed from literals
        // starting with 0xffff rely on the same cancellation.
        chars200[6] = (char) (0xffff8448 ^ 0xffff8403);
        chars200[1] = (char) (chars200[6] ^ 0x1f);
        chars200[3] = (char) (chars200[1] ^ 4);
        chars200[0] = (char) (chars200[3] ^ 0x18);
        chars200[4] = (char) (chars200[1] ^ 0xb);
        chars200[5] = (char) (chars200[1] ^ 0x1b);
        chars200[2] = (char) (chars200[3] ^ 4);
        messages.put(CODE_200, new String(chars200).intern());

        // Twelve characters for CODE_201, seeded at slot 2. Slot 9 is slot 1 XOR 0, so those two
        // positions always hold the same character, and the line for slot 1 must run before the
        // line for slot 9.
        char[] chars201 = new char[12];
        chars201[2] = (char) (0xffffc225 ^ 0xffffc271);
        chars201[5] = (char) (chars201[2] ^ 0x17);
        chars201[8] = (char) (chars201[5] ^ 2);
        chars201[7] = (char) (chars201[2] ^ 0x11);
        chars201[1] = (char) (chars201[5] ^ 0x17);
        chars201[11] = (char) (chars201[7] ^ 1);
        chars201[0] = (char) (chars201[1] ^ 0x1c);
        chars201[9] = (char) (chars201[1] ^ 0);
        chars201[4] = (char) (chars201[0] ^ 0x17);
        chars201[10] = (char) (chars201[9] ^ 0x11);
        chars201[3] = (char) (chars201[0] ^ 0x18);
        chars201[6] = (char) (chars201[11] ^ 0x16);
        messages.put(CODE_201, new String(chars201).intern());

        // Thirteen characters for CODE_202, seeded at slot 3. Slot 9 copies slot 3 through a zero
        // mask. Slots 11, 12, 5 and 4 also come straight from slot 3, and the rest come through
        // slots 6, 1, 8 and 9.
        char[] chars202 = new char[13];
        chars202[3] = (char) (0x3047 ^ 0x3017);
        chars202[11] = (char) (chars202[3] ^ 0x15);
        chars202[12] = (char) (chars202[3] ^ 0x14);
        chars202[6] = (char) (chars202[12] ^ 7);
        chars202[5] = (char) (chars202[3] ^ 0x11);
        chars202[9] = (char) (chars202[3] ^ 0);
        chars202[1] = (char) (chars202[6] ^ 0x17);
        chars202[8] = (char) (chars202[1] ^ 0x11);
        chars202[2] = (char) (chars202[9] ^ 4);
        chars202[10] = (char) (chars202[6] ^ 0x17);
        chars202[7] = (char) (chars202[8] ^ 6);
        chars202[0] = (char) (chars202[6] ^ 0xb);
        chars202[4] = (char) (chars202[3] ^ 0xf);
        messages.put(CODE_202, new String(chars202).intern());

        // Twenty-two characters for CODE_203, seeded at slot 17. Three zero-mask lines force pairs
        // of equal characters: slot 9 equals 17, slot 11 equals 2, and slot 1 equals 18. The line
        // for slot 18 therefore has to stay above the line for slot 1.
        char[] chars203 = new char[22];
        chars203[17] = (char) (0xffff80f3 ^ 0xffff80b2);
        chars203[2] = (char) (chars203[17] ^ 0x15);
        chars203[14] = (char) (chars203[17] ^ 0x13);
        chars203[6] = (char) (chars203[14] ^ 0x1d);
        chars203[9] = (char) (chars203[17] ^ 0);
        chars203[10] = (char) (chars203[2] ^ 1);
        chars203[4] = (char) (chars203[17] ^ 0x1e);
        chars203[3] = (char) (chars203[6] ^ 0x1f);
        chars203[7] = (char) (chars203[4] ^ 0xb);
        chars203[5] = (char) (chars203[6] ^ 1);
        chars203[18] = (char) (chars203[14] ^ 6);
        chars203[11] = (char) (chars203[2] ^ 0);
        chars203[0] = (char) (chars203[4] ^ 0x17);
        chars203[12] = (char) (chars203[17] ^ 9);
        chars203[21] = (char) (chars203[12] ^ 0xd);
        chars203[16] = (char) (chars203[21] ^ 0x11);
        chars203[19] = (char) (chars203[11] ^ 0x1d);
        chars203[1] = (char) (chars203[18] ^ 0);
        chars203[8] = (char) (chars203[3] ^ 0xf);
        chars203[13] = (char) (chars203[17] ^ 0xe);
        chars203[20] = (char) (chars203[12] ^ 0x1e);
        chars203[15] = (char) (chars203[7] ^ 0x1d);
        messages.put(CODE_203, new String(chars203).intern());

        // Fifteen characters for CODE_204, seeded at slot 1. Slot 11 is slot 1 XOR 0 and slot 14
        // is slot 11 XOR 0, so slots 1, 11 and 14 always match. Altering the seed moves all three
        // together.
        char[] chars204 = new char[15];
        chars204[1] = (char) (0xffffc4d6 ^ 0xffffc482);
        chars204[11] = (char) (chars204[1] ^ 0);
        chars204[12] = (char) (chars204[11] ^ 0x11);
        chars204[5] = (char) (chars204[1] ^ 0x1a);
        chars204[10] = (char) (chars204[12] ^ 0xb);
        chars204[6] = (char) (chars204[5] ^ 1);
        chars204[8] = (char) (chars204[6] ^ 0xc);
        chars204[4] = (char) (chars204[11] ^ 0xb);
        chars204[13] = (char) (chars204[8] ^ 0xd);
        chars204[3] = (char) (chars204[1] ^ 4);
        chars204[0] = (char) (chars204[12] ^ 0xd);
        chars204[14] = (char) (chars204[11] ^ 0);
        chars204[9] = (char) (chars204[13] ^ 1);
        chars204[7] = (char) (chars204[9] ^ 0x10);
        chars204[2] = (char) (chars204[6] ^ 0x1b);
        messages.put(CODE_204, new String(chars204).intern());

        // Ten characters for CODE_205, seeded at slot 6. Slot 1 copies slot 2 through a zero mask.
        // Slot 9 is slot 0 XOR 0x1c, so those two always differ by exactly that mask.
        char[] chars205 = new char[10];
        chars205[6] = (char) (0xffffe2e2 ^ 0xffffe2a7);
        chars205[3] = (char) (chars205[6] ^ 0x15);
        chars205[2] = (char) (chars205[3] ^ 4);
        chars205[4] = (char) (chars205[3] ^ 0xf);
        chars205[5] = (char) (chars205[6] ^ 0x17);
        chars205[7] = (char) (chars205[3] ^ 3);
        chars205[8] = (char) (chars205[4] ^ 0x1a);
        chars205[0] = (char) (chars205[2] ^ 0x1c);
        chars205[9] = (char) (chars205[0] ^ 0x1c);
        chars205[1] = (char) (chars205[2] ^ 0);
        messages.put(CODE_205, new String(chars205).intern());

        // Twelve characters for CODE_206, seeded at the last slot, 11. No mask in this block is
        // zero, so no line is a plain copy of another slot. Each line still reads only slots
        // filled above it.
        char[] chars206 = new char[12];
        chars206[11] = (char) (0xffffd6bc ^ 0xffffd6f0);
        chars206[5] = (char) (chars206[11] ^ 0x1c);
        chars206[7] = (char) (chars206[11] ^ 0x1e);
        chars206[0] = (char) (chars206[11] ^ 4);
        chars206[10] = (char) (chars206[5] ^ 0x11);
        chars206[9] = (char) (chars206[10] ^ 8);
        chars206[8] = (char) (chars206[10] ^ 0x15);
        chars206[6] = (char) (chars206[8] ^ 0x15);
        chars206[2] = (char) (chars206[0] ^ 0x1c);
        chars206[3] = (char) (chars206[10] ^ 0x11);
        chars206[1] = (char) (chars206[9] ^ 0x1d);
        chars206[4] = (char) (chars206[2] ^ 0xb);
        messages.put(CODE_206, new String(chars206).intern());

        // Sixteen characters for CODE_300, seeded at slot 2. Slot 11 and slot 0 are both slot 2
        // XOR 0x1c, so they are equal even though neither line is a copy. Changing one of those
        // two masks breaks the equality.
        char[] chars300 = new char[16];
        chars300[2] = (char) (0xffff8008 ^ 0xffff805c);
        chars300[11] = (char) (chars300[2] ^ 0x1c);
        chars300[10] = (char) (chars300[11] ^ 0xb);
        chars300[3] = (char) (chars300[11] ^ 0x18);
        chars300[0] = (char) (chars300[2] ^ 0x1c);
        chars300[7] = (char) (chars300[10] ^ 0xf);
        chars300[8] = (char) (chars300[7] ^ 0x18);
        chars300[9] = (char) (chars300[0] ^ 0x17);
        chars300[14] = (char) (chars300[0] ^ 0xb);
        chars300[5] = (char) (chars300[2] ^ 0x19);
        chars300[1] = (char) (chars300[10] ^ 0x17);
        chars300[13] = (char) (chars300[5] ^ 4);
        chars300[4] = (char) (chars300[5] ^ 0x12);
        chars300[15] = (char) (chars300[8] ^ 0x11);
        chars300[12] = (char) (chars300[3] ^ 0x1f);
        chars300[6] = (char) (chars300[13] ^ 0x1c);
        messages.put(CODE_300, new String(chars300).intern());

        // Fifteen characters for CODE_301, seeded at slot 9. Slot 3 is slot 11 XOR 0, so it
        // repeats slot 11. The line for slot 11 sits above it and itself depends on slot 14.
        char[] chars301 = new char[15];
        chars301[9] = (char) (0x196b ^ 0x192f);
        chars301[10] = (char) (chars301[9] ^ 0x1b);
        chars301[14] = (char) (chars301[10] ^ 0x12);
        chars301[12] = (char) (chars301[14] ^ 8);
        chars301[0] = (char) (chars301[9] ^ 0xc);
        chars301[1] = (char) (chars301[9] ^ 0x10);
        chars301[7] = (char) (chars301[14] ^ 0x1b);
        chars301[2] = (char) (chars301[12] ^ 0x11);
        chars301[11] = (char) (chars301[14] ^ 0x1d);
        chars301[5] = (char) (chars301[10] ^ 0x12);
        chars301[4] = (char) (chars301[7] ^ 9);
        chars301[6] = (char) (chars301[7] ^ 0x19);
        chars301[13] = (char) (chars301[12] ^ 0x17);
        chars301[3] = (char) (chars301[11] ^ 0);
        chars301[8] = (char) (chars301[9] ^ 1);
        messages.put(CODE_301, new String(chars301).intern());

        // Fifteen characters for CODE_302, seeded at slot 5. Slot 13 copies slot 5. Slot 2 is slot
        // 5 XOR 0x19 and slot 1 is slot 13 XOR 0x19, so with 13 equal to 5, slots 1 and 2 are also
        // equal.
        char[] chars302 = new char[15];
        chars302[5] = (char) (0x33c5 ^ 0x3388);
        chars302[13] = (char) (chars302[5] ^ 0);
        chars302[14] = (char) (chars302[13] ^ 0x1d);
        chars302[3] = (char) (chars302[5] ^ 0x1d);
        chars302[4] = (char) (chars302[13] ^ 0x12);
        chars302[11] = (char) (chars302[14] ^ 4);
        chars302[9] = (char) (chars302[13] ^ 9);
        chars302[7] = (char) (chars302[13] ^ 0x1b);
        chars302[2] = (char) (chars302[5] ^ 0x19);
        chars302[0] = (char) (chars302[5] ^ 5);
        chars302[8] = (char) (chars302[13] ^ 8);
        chars302[1] = (char) (chars302[13] ^ 0x19);
        chars302[6] = (char) (chars302[11] ^ 0x1b);
        chars302[10] = (char) (chars302[11] ^ 0xb);
        chars302[12] = (char) (chars302[0] ^ 0xd);
        messages.put(CODE_302, new String(chars302).intern());

        // Fourteen characters for CODE_303, seeded at the last slot, 13. Slot 12 is slot 6 XOR 0,
        // a direct copy, so slot 6 must be set first.
        char[] chars303 = new char[14];
        chars303[13] = (char) (0x7d2 ^ 0x780);
        chars303[4] = (char) (chars303[13] ^ 0xd);
        chars303[6] = (char) (chars303[13] ^ 0x17);
        chars303[2] = (char) (chars303[13] ^ 6);
        chars303[5] = (char) (chars303[4] ^ 0xc);
        chars303[12] = (char) (chars303[6] ^ 0);
        chars303[8] = (char) (chars303[2] ^ 0xb);
        chars303[11] = (char) (chars303[4] ^ 0x17);
        chars303[10] = (char) (chars303[5] ^ 7);
        chars303[9] = (char) (chars303[8] ^ 0x10);
        chars303[1] = (char) (chars303[12] ^ 0x11);
        chars303[3] = (char) (chars303[5] ^ 3);
        chars303[0] = (char) (chars303[9] ^ 7);
        chars303[7] = (char) (chars303[4] ^ 0x1a);
        messages.put(CODE_303, new String(chars303).intern());

        // Seventeen characters for CODE_304, seeded at slot 0. Slot 8 and slot 4 are both slot 0
        // XOR 0x17 and so always match. The remaining slots branch out through slots 13, 5, 14, 7
        // and 10.
        char[] chars304 = new char[17];
        chars304[0] = (char) (0xffff8929 ^ 0xffff8961);
        chars304[13] = (char) (chars304[0] ^ 0xe);
        chars304[5] = (char) (chars304[13] ^ 8);
        chars304[14] = (char) (chars304[5] ^ 7);
        chars304[8] = (char) (chars304[0] ^ 0x17);
        chars304[2] = (char) (chars304[0] ^ 0x1c);
        chars304[16] = (char) (chars304[5] ^ 0xa);
        chars304[7] = (char) (chars304[14] ^ 0x1d);
        chars304[10] = (char) (chars304[13] ^ 9);
        chars304[9] = (char) (chars304[5] ^ 3);
        chars304[15] = (char) (chars304[7] ^ 0x11);
        chars304[6] = (char) (chars304[15] ^ 0xa);
        chars304[4] = (char) (chars304[0] ^ 0x17);
        chars304[3] = (char) (chars304[7] ^ 4);
        chars304[1] = (char) (chars304[10] ^ 0x1b);
        chars304[11] = (char) (chars304[10] ^ 0xb);
        chars304[12] = (char) (chars304[8] ^ 0x16);
        messages.put(CODE_304, new String(chars304).intern());

        // Fourteen characters for CODE_305, seeded at slot 0. Two zero masks make slot 2 a copy of
        // slot 1 and slot 9 a copy of slot 3.
        char[] chars305 = new char[14];
        chars305[0] = (char) (0xffffe069 ^ 0xffffe021);
        chars305[13] = (char) (chars305[0] ^ 0x11);
        chars305[10] = (char) (chars305[0] ^ 0x1a);
        chars305[11] = (char) (chars305[13] ^ 0x16);
        chars305[5] = (char) (chars305[13] ^ 0xc);
        chars305[3] = (char) (chars305[0] ^ 0x18);
        chars305[4] = (char) (chars305[5] ^ 0xa);
        chars305[1] = (char) (chars305[4] ^ 0xb);
        chars305[8] = (char) (chars305[3] ^ 0xf);
        chars305[2] = (char) (chars305[1] ^ 0);
        chars305[9] = (char) (chars305[3] ^ 0);
        chars305[12] = (char) (chars305[2] ^ 0xc);
        chars305[7] = (char) (chars305[1] ^ 0x11);
        chars305[6] = (char) (chars305[10] ^ 1);
        messages.put(CODE_305, new String(chars305).intern());

        // Sixteen characters for CODE_400, seeded at the last slot, 15. Slots 2 and 1 are both
        // slot 13 XOR 0x11, so the two lines give the same character. Slot 13 is the hub from
        // which most of this block's slots derive.
        char[] chars400 = new char[16];
        chars400[15] = (char) (0xffffe633 ^ 0xffffe667);
        chars400[13] = (char) (chars400[15] ^ 0x11);
        chars400[7] = (char) (chars400[15] ^ 0x10);
        chars400[9] = (char) (chars400[13] ^ 0x17);
        chars400[2] = (char) (chars400[13] ^ 0x11);
        chars400[1] = (char) (chars400[13] ^ 0x11);
        chars400[14] = (char) (chars400[1] ^ 7);
        chars400[6] = (char) (chars400[13] ^ 4);
        chars400[5] = (char) (chars400[13] ^ 7);
        chars400[11] = (char) (chars400[14] ^ 2);
        chars400[4] = (char) (chars400[5] ^ 0x1d);
        chars400[12] = (char) (chars400[13] ^ 0x10);
        chars400[10] = (char) (chars400[15] ^ 0x11);
        chars400[0] = (char) (chars400[4] ^ 0x17);
        chars400[3] = (char) (chars400[0] ^ 0x18);
        chars400[8] = (char) (chars400[11] ^ 0xe);
        messages.put(CODE_400, new String(chars400).intern());

        // Seventeen characters for CODE_401, seeded at slot 12. Slots 8 and 5 are both slot 12 XOR
        // 7 and match. Slot 15 derives from slot 8, so it has to follow slot 8's line.
        char[] chars401 = new char[17];
        chars401[12] = (char) (0xffffeeea ^ 0xffffeeb8);
        chars401[8] = (char) (chars401[12] ^ 7);
        chars401[15] = (char) (chars401[8] ^ 0x10);
        chars401[9] = (char) (chars401[12] ^ 6);
        chars401[14] = (char) (chars401[12] ^ 8);
        chars401[3] = (char) (chars401[9] ^ 4);
        chars401[16] = (char) (chars401[12] ^ 0x16);
        chars401[2] = (char) (chars401[3] ^ 4);
        chars401[10] = (char) (chars401[9] ^ 0x1c);
        chars401[5] = (char) (chars401[12] ^ 7);
        chars401[1] = (char) (chars401[8] ^ 1);
        chars401[7] = (char) (chars401[5] ^ 0x14);
        chars401[11] = (char) (chars401[16] ^ 0xb);
        chars401[13] = (char) (chars401[5] ^ 0x1c);
        chars401[6] = (char) (chars401[7] ^ 0xf);
        chars401[4] = (char) (chars401[2] ^ 0xb);
        chars401[0] = (char) (chars401[1] ^ 0x1c);
        messages.put(CODE_401, new String(chars401).intern());

        // Twenty-one characters for CODE_402, seeded at slot 8. Slots 2 and 1 are both slot 0 XOR
        // 0x1c, so they are equal. Slot 12 copies slot 4 through a zero mask.
        char[] chars402 = new char[21];
        chars402[8] = (char) (0x308d ^ 0x30c0);
        chars402[0] = (char) (chars402[8] ^ 5);
        chars402[2] = (char) (chars402[0] ^ 0x1c);
        chars402[20] = (char) (chars402[2] ^ 0x10);
        chars402[16] = (char) (chars402[0] ^ 0x1d);
        chars402[18] = (char) (chars402[20] ^ 0x16);
        chars402[14] = (char) (chars402[8] ^ 8);
        chars402[1] = (char) (chars402[0] ^ 0x1c);
        chars402[9] = (char) (chars402[20] ^ 1);
        chars402[6] = (char) (chars402[8] ^ 0xc);
        chars402[4] = (char) (chars402[8] ^ 0x12);
        chars402[11] = (char) (chars402[16] ^ 1);
        chars402[10] = (char) (chars402[0] ^ 6);
        chars402[19] = (char) (chars402[4] ^ 0x1a);
        chars402[17] = (char) (chars402[6] ^ 8);
        chars402[12] = (char) (chars402[4] ^ 0);
        chars402[5] = (char) (chars402[2] ^ 4);
        chars402[15] = (char) (chars402[16] ^ 4);
        chars402[3] = (char) (chars402[8] ^ 0x1d);
        chars402[7] = (char) (chars402[20] ^ 0x1d);
        chars402[13] = (char) (chars402[0] ^ 0x1a);
        messages.put(CODE_402, new String(chars402).intern());

        // Fourteen characters for CODE_403, seeded at slot 8. No mask here is zero. Slots 12, 10,
        // 1, 5 and 9 come straight from the seed, and the rest come through them.
        char[] chars403 = new char[14];
        chars403[8] = (char) (0xffffefb5 ^ 0xffffeff7);
        chars403[12] = (char) (chars403[8] ^ 7);
        chars403[11] = (char) (chars403[12] ^ 1);
        chars403[10] = (char) (chars403[8] ^ 6);
        chars403[1] = (char) (chars403[8] ^ 0x16);
        chars403[5] = (char) (chars403[8] ^ 4);
        chars403[13] = (char) (chars403[12] ^ 0xb);
        chars403[0] = (char) (chars403[11] ^ 0xc);
        chars403[4] = (char) (chars403[5] ^ 0x19);
        chars403[7] = (char) (chars403[10] ^ 0x16);
        chars403[3] = (char) (chars403[13] ^ 0x1e);
        chars403[2] = (char) (chars403[4] ^ 0xb);
        chars403[6] = (char) (chars403[3] ^ 0x1f);
        chars403[9] = (char) (chars403[8] ^ 0xb);
        messages.put(CODE_403, new String(chars403).intern());

        // Fourteen characters for CODE_404, seeded at slot 6. Slots 2, 7 and 1 are all slot 3 XOR
        // 4, so three positions match. Slots 12 and 5 are both slot 2 XOR 0x1a, making a second
        // matching pair.
        char[] chars404 = new char[14];
        chars404[6] = (char) (0x2f52 ^ 0x2f1d);
        chars404[0] = (char) (chars404[6] ^ 7);
        chars404[3] = (char) (chars404[6] ^ 0x1f);
        chars404[8] = (char) (chars404[6] ^ 0x10);
        chars404[2] = (char) (chars404[3] ^ 4);
        chars404[12] = (char) (chars404[2] ^ 0x1a);
        chars404[11] = (char) (chars404[2] ^ 1);
        chars404[9] = (char) (chars404[8] ^ 0x19);
        chars404[7] = (char) (chars404[3] ^ 4);
        chars404[1] = (char) (chars404[3] ^ 4);
        chars404[5] = (char) (chars404[2] ^ 0x1a);
        chars404[10] = (char) (chars404[0] ^ 7);
        chars404[4] = (char) (chars404[7] ^ 0xb);
        chars404[13] = (char) (chars404[6] ^ 0xb);
        messages.put(CODE_404, new String(chars404).intern());

        // Fifteen characters for CODE_405, seeded at slot 9. Slots 0 and 12 are both slot 9 XOR 5,
        // and slots 11 and 2 are both slot 9 XOR 0x19, so the block holds two pairs of equal
        // characters.
        char[] chars405 = new char[15];
        chars405[9] = (char) (0xffffedfc ^ 0xffffedb1);
        chars405[6] = (char) (chars405[9] ^ 0xc);
        chars405[5] = (char) (chars405[9] ^ 0xf);
        chars405[13] = (char) (chars405[9] ^ 2);
        chars405[11] = (char) (chars405[9] ^ 0x19);
        chars405[0] = (char) (chars405[9] ^ 5);
        chars405[14] = (char) (chars405[6] ^ 5);
        chars405[7] = (char) (chars405[0] ^ 0xc);
        chars405[4] = (char) (chars405[14] ^ 0x1b);
        chars405[10] = (char) (chars405[14] ^ 1);
        chars405[2] = (char) (chars405[9] ^ 0x19);
        chars405[3] = (char) (chars405[9] ^ 0x1d);
        chars405[8] = (char) (chars405[10] ^ 0x1a);
        chars405[12] = (char) (chars405[9] ^ 5);
        chars405[1] = (char) (chars405[6] ^ 0x15);
        messages.put(CODE_405, new String(chars405).intern());

        // Nineteen characters for CODE_406, seeded at slot 8. Slot 18 copies slot 12, and slot 4
        // copies slot 8. Slots 3 and 13 are both slot 8 XOR 0xf, so they also match.
        char[] chars406 = new char[19];
        chars406[8] = (char) (0x427f ^ 0x4220);
        chars406[3] = (char) (chars406[8] ^ 0xf);
        chars406[12] = (char) (chars406[3] ^ 0x15);
        chars406[18] = (char) (chars406[12] ^ 0);
        chars406[14] = (char) (chars406[18] ^ 0x11);
        chars406[13] = (char) (chars406[8] ^ 0xf);
        chars406[15] = (char) (chars406[8] ^ 0x1e);
        chars406[17] = (char) (chars406[18] ^ 9);
        chars406[6] = (char) (chars406[13] ^ 0x1f);
        chars406[1] = (char) (chars406[18] ^ 0x11);
        chars406[16] = (char) (chars406[13] ^ 0x12);
        chars406[2] = (char) (chars406[13] ^ 4);
        chars406[0] = (char) (chars406[15] ^ 9);
        chars406[11] = (char) (chars406[18] ^ 6);
        chars406[5] = (char) (chars406[0] ^ 6);
        chars406[10] = (char) (chars406[8] ^ 0x1c);
        chars406[9] = (char) (chars406[13] ^ 0x11);
        chars406[7] = (char) (chars406[8] ^ 0xb);
        chars406[4] = (char) (chars406[8] ^ 0);
        messages.put(CODE_406, new String(chars406).intern());

        // Fifteen characters for CODE_407, seeded at slot 11. Slots 2 and 1 are both slot 11 XOR
        // 0x15 and are equal. Slot 10 copies slot 4 through a zero mask.
        char[] chars407 = new char[15];
        chars407[11] = (char) (0xffffb5aa ^ 0xffffb5eb);
        chars407[4] = (char) (chars407[11] ^ 0x1e);
        chars407[2] = (char) (chars407[11] ^ 0x15);
        chars407[5] = (char) (chars407[11] ^ 0x11);
        chars407[7] = (char) (chars407[2] ^ 0x1b);
        chars407[14] = (char) (chars407[7] ^ 7);
        chars407[1] = (char) (chars407[11] ^ 0x15);
        chars407[13] = (char) (chars407[4] ^ 0xb);
        chars407[3] = (char) (chars407[2] ^ 4);
        chars407[0] = (char) (chars407[7] ^ 7);
        chars407[12] = (char) (chars407[4] ^ 0xa);
        chars407[10] = (char) (chars407[4] ^ 0);
        chars407[9] = (char) (chars407[12] ^ 0xc);
        chars407[6] = (char) (chars407[11] ^ 0x13);
        chars407[8] = (char) (chars407[1] ^ 0xc);
        messages.put(CODE_407, new String(chars407).intern());

        // Nineteen characters for CODE_408, seeded at slot 2. Slots 18, 10 and 12 are zero-mask
        // copies, directly or through slot 18, so four positions share the seed character.
        char[] chars408 = new char[19];
        chars408[2] = (char) (0x71a6 ^ 0x71f2);
        chars408[18] = (char) (chars408[2] ^ 0);
        chars408[9] = (char) (chars408[2] ^ 0x1a);
        chars408[10] = (char) (chars408[18] ^ 0);
        chars408[14] = (char) (chars408[9] ^ 3);
        chars408[5] = (char) (chars408[9] ^ 0xd);
        chars408[6] = (char) (chars408[2] ^ 0x18);
        chars408[13] = (char) (chars408[5] ^ 0xa);
        chars408[0] = (char) (chars408[2] ^ 0x1c);
        chars408[11] = (char) (chars408[10] ^ 0xb);
        chars408[3] = (char) (chars408[2] ^ 4);
        chars408[1] = (char) (chars408[13] ^ 0x1d);
        chars408[16] = (char) (chars408[10] ^ 0x1b);
        chars408[12] = (char) (chars408[2] ^ 0);
        chars408[15] = (char) (chars408[12] ^ 0x11);
        chars408[4] = (char) (chars408[2] ^ 0xb);
        chars408[17] = (char) (chars408[16] ^ 0x1a);
        chars408[7] = (char) (chars408[4] ^ 0x16);
        chars408[8] = (char) (chars408[5] ^ 6);
        messages.put(CODE_408, new String(chars408).intern());

        // Thirteen characters for CODE_409, seeded at slot 9. Slot 1 is slot 12 XOR 0. Slot 12 is
        // reached through slots 3, 2, 7 and 10, all of which must come first.
        char[] chars409 = new char[13];
        chars409[9] = (char) (0xffffdeba ^ 0xffffdef6);
        chars409[3] = (char) (chars409[9] ^ 0x1c);
        chars409[2] = (char) (chars409[3] ^ 4);
        chars409[11] = (char) (chars409[3] ^ 0x13);
        chars409[5] = (char) (chars409[9] ^ 0xf);
        chars409[7] = (char) (chars409[2] ^ 0x1a);
        chars409[10] = (char) (chars409[7] ^ 7);
        chars409[12] = (char) (chars409[10] ^ 0x1d);
        chars409[8] = (char) (chars409[10] ^ 0xf);
        chars409[0] = (char) (chars409[7] ^ 6);
        chars409[1] = (char) (chars409[12] ^ 0);
        chars409[6] = (char) (chars409[10] ^ 6);
        chars409[4] = (char) (chars409[6] ^ 0x10);
        messages.put(CODE_409, new String(chars409).intern());

        // Nine characters for CODE_410, seeded at slot 4. No mask is zero. Slot 6 is the second
        // hub, feeding slots 0, 1 and 5.
        char[] chars410 = new char[9];
        chars410[4] = (char) (0xffff8268 ^ 0xffff8237);
        chars410[2] = (char) (chars410[4] ^ 0xb);
        chars410[6] = (char) (chars410[2] ^ 0x1b);
        chars410[8] = (char) (chars410[4] ^ 0x1a);
        chars410[7] = (char) (chars410[2] ^ 0x1a);
        chars410[0] = (char) (chars410[6] ^ 7);
        chars410[1] = (char) (chars410[6] ^ 0x1b);
        chars410[5] = (char) (chars410[6] ^ 8);
        chars410[3] = (char) (chars410[1] ^ 4);
        messages.put(CODE_410, new String(chars410).intern());

        // Twenty characters for CODE_411, seeded at slot 5. Slot 13 copies slot 6 and slot 2
        // copies slot 9, each through a zero mask.
        char[] chars411 = new char[20];
        chars411[5] = (char) (0xffffb97d ^ 0xffffb931);
        chars411[11] = (char) (chars411[5] ^ 0x13);
        chars411[3] = (char) (chars411[5] ^ 0x1c);
        chars411[6] = (char) (chars411[11] ^ 0x1a);
        chars411[8] = (char) (chars411[11] ^ 0x18);
        chars411[0] = (char) (chars411[6] ^ 0xd);
        chars411[13] = (char) (chars411[6] ^ 0);
        chars411[9] = (char) (chars411[0] ^ 0x1c);
        chars411[4] = (char) (chars411[0] ^ 0x17);
        chars411[2] = (char) (chars411[9] ^ 0);
        chars411[14] = (char) (chars411[0] ^ 0x19);
        chars411[16] = (char) (chars411[6] ^ 0xc);
        chars411[12] = (char) (chars411[3] ^ 2);
        chars411[19] = (char) (chars411[11] ^ 0x1b);
        chars411[15] = (char) (chars411[13] ^ 0x10);
        chars411[18] = (char) (chars411[14] ^ 0x14);
        chars411[1] = (char) (chars411[5] ^ 0x18);
        chars411[7] = (char) (chars411[3] ^ 0x1e);
        chars411[17] = (char) (chars411[19] ^ 0x16);
        chars411[10] = (char) (chars411[8] ^ 0xf);
        messages.put(CODE_411, new String(chars411).intern());

        // Eighteen characters for CODE_412, seeded at the last slot, 17. Slot 11 copies slot 4
        // through a zero mask, and slot 13 is then derived from slot 11.
        char[] chars412 = new char[18];
        chars412[17] = (char) (0xffffbd97 ^ 0xffffbdd3);
        chars412[14] = (char) (chars412[17] ^ 0xd);
        chars412[16] = (char) (chars412[17] ^ 1);
        chars412[6] = (char) (chars412[14] ^ 0x1b);
        chars412[15] = (char) (chars412[14] ^ 5);
        chars412[4] = (char) (chars412[6] ^ 0xd);
        chars412[2] = (char) (chars412[4] ^ 0xb);
        chars412[8] = (char) (chars412[16] ^ 6);
        chars412[10] = (char) (chars412[16] ^ 0xb);
        chars412[9] = (char) (chars412[8] ^ 0xc);
        chars412[3] = (char) (chars412[10] ^ 0x1e);
        chars412[12] = (char) (chars412[8] ^ 5);
        chars412[1] = (char) (chars412[14] ^ 0x1d);
        chars412[11] = (char) (chars412[4] ^ 0);
        chars412[0] = (char) (chars412[10] ^ 6);
        chars412[13] = (char) (chars412[11] ^ 0x1e);
        chars412[7] = (char) (chars412[0] ^ 0xd);
        chars412[5] = (char) (chars412[4] ^ 0xf);
        messages.put(CODE_412, new String(chars412).intern());

        // Twenty-one characters for CODE_413, seeded at slot 1. Slot 7 copies slot 1, and slot 13
        // copies slot 14. Slots 11 and 15 are both slot 8 XOR 0x16 and so also match.
        char[] chars413 = new char[21];
        chars413[1] = (char) (0xffffcfa9 ^ 0xffffcffd);
        chars413[18] = (char) (chars413[1] ^ 6);
        chars413[8] = (char) (chars413[1] ^ 0x1d);
        chars413[7] = (char) (chars413[1] ^ 0);
        chars413[11] = (char) (chars413[8] ^ 0x16);
        chars413[6] = (char) (chars413[7] ^ 0x1a);
        chars413[15] = (char) (chars413[8] ^ 0x16);
        chars413[20] = (char) (chars413[11] ^ 0x1a);
        chars413[14] = (char) (chars413[8] ^ 6);
        chars413[13] = (char) (chars413[14] ^ 0);
        chars413[9] = (char) (chars413[6] ^ 0x1a);
        chars413[0] = (char) (chars413[14] ^ 7);
        chars413[3] = (char) (chars413[11] ^ 0xf);
        chars413[5] = (char) (chars413[6] ^ 0xb);
        chars413[2] = (char) (chars413[20] ^ 0x11);
        chars413[10] = (char) (chars413[0] ^ 0x11);
        chars413[16] = (char) (chars413[3] ^ 0x1c);
        chars413[12] = (char) (chars413[0] ^ 0x1c);
        chars413[17] = (char) (chars413[0] ^ 9);
        chars413[4] = (char) (chars413[20] ^ 0x1a);
        chars413[19] = (char) (chars413[13] ^ 8);
        messages.put(CODE_413, new String(chars413).intern());

        // Seventeen characters for CODE_414, seeded at slot 13. Slot 4 copies slot 8. Slots 9 and
        // 2 are both slot 13 XOR 0x18, so they are equal.
        char[] chars414 = new char[17];
        chars414[13] = (char) (0x5f3d ^ 0x5f71);
        chars414[6] = (char) (chars414[13] ^ 9);
        chars414[9] = (char) (chars414[13] ^ 0x18);
        chars414[0] = (char) (chars414[9] ^ 0x1c);
        chars414[8] = (char) (chars414[13] ^ 0x13);
        chars414[5] = (char) (chars414[13] ^ 0x1e);
        chars414[1] = (char) (chars414[0] ^ 0x1c);
        chars414[10] = (char) (chars414[5] ^ 0x1d);
        chars414[7] = (char) (chars414[8] ^ 0xe);
        chars414[15] = (char) (chars414[1] ^ 0x1a);
        chars414[14] = (char) (chars414[8] ^ 0x10);
        chars414[4] = (char) (chars414[8] ^ 0);
        chars414[12] = (char) (chars414[5] ^ 0xd);
        chars414[2] = (char) (chars414[13] ^ 0x18);
        chars414[3] = (char) (chars414[2] ^ 4);
        chars414[16] = (char) (chars414[9] ^ 0x13);
        chars414[11] = (char) (chars414[16] ^ 8);
        messages.put(CODE_414, new String(chars414).intern());

        // Twenty-one characters for CODE_415, seeded at slot 6. Slots 5 and 8 are both slot 15 XOR
        // 0x11, and slots 2 and 1 are both slot 14 XOR 0x11, giving two equal pairs.
        char[] chars415 = new char[21];
        chars415[6] = (char) (0xffffcd6f ^ 0xffffcd21);
        chars415[15] = (char) (chars415[6] ^ 0xa);
        chars415[12] = (char) (chars415[6] ^ 0x1c);
        chars415[19] = (char) (chars415[12] ^ 2);
        chars415[14] = (char) (chars415[15] ^ 1);
        chars415[4] = (char) (chars415[12] ^ 0xd);
        chars415[17] = (char) (chars415[15] ^ 0x10);
        chars415[3] = (char) (chars415[17] ^ 4);
        chars415[2] = (char) (chars415[14] ^ 0x11);
        chars415[7] = (char) (chars415[3] ^ 3);
        chars415[9] = (char) (chars415[15] ^ 0x14);
        chars415[0] = (char) (chars415[14] ^ 0xd);
        chars415[18] = (char) (chars415[0] ^ 0x11);
        chars415[5] = (char) (chars415[15] ^ 0x11);
        chars415[1] = (char) (chars415[14] ^ 0x11);
        chars415[8] = (char) (chars415[15] ^ 0x11);
        chars415[16] = (char) (chars415[19] ^ 0xf);
        chars415[10] = (char) (chars415[0] ^ 0x18);
        chars415[11] = (char) (chars415[8] ^ 0x1a);
        chars415[13] = (char) (chars415[7] ^ 7);
        chars415[20] = (char) (chars415[5] ^ 0x10);
        messages.put(CODE_415, new String(chars415).intern());

        // Nineteen characters for CODE_500, seeded at slot 13. Slot 1 copies slot 2, and slot 4
        // copies slot 13 through zero masks.
        char[] chars500 = new char[19];
        chars500[13] = (char) (0xffffd4d4 ^ 0xffffd48b);
        chars500[16] = (char) (chars500[13] ^ 0xd);
        chars500[6] = (char) (chars500[16] ^ 0x1c);
        chars500[17] = (char) (chars500[16] ^ 0x1d);
        chars500[2] = (char) (chars500[13] ^ 0xb);
        chars500[12] = (char) (chars500[17] ^ 3);
        chars500[15] = (char) (chars500[6] ^ 0x1c);
        chars500[5] = (char) (chars500[6] ^ 7);
        chars500[1] = (char) (chars500[2] ^ 0);
        chars500[4] = (char) (chars500[13] ^ 0);
        chars500[8] = (char) (chars500[1] ^ 0x11);
        chars500[7] = (char) (chars500[17] ^ 0x1b);
        chars500[10] = (char) (chars500[16] ^ 0x1c);
        chars500[18] = (char) (chars500[12] ^ 0x1e);
        chars500[0] = (char) (chars500[10] ^ 6);
        chars500[3] = (char) (chars500[1] ^ 4);
        chars500[11] = (char) (chars500[5] ^ 8);
        chars500[9] = (char) (chars500[2] ^ 6);
        chars500[14] = (char) (chars500[17] ^ 0xa);
        messages.put(CODE_500, new String(chars500).intern());

        // Twenty characters for CODE_501, seeded at slot 9. Slots 17 and 2 are both slot 9 XOR
        // 0x1d. Slots 11 and 3 are both slot 17 XOR 4. Slot 10 copies slot 14.
        char[] chars501 = new char[20];
        chars501[9] = (char) (0xffffe766 ^ 0xffffe72f);
        chars501[13] = (char) (chars501[9] ^ 0xc);
        chars501[17] = (char) (chars501[9] ^ 0x1d);
        chars501[2] = (char) (chars501[9] ^ 0x1d);
        chars501[11] = (char) (chars501[17] ^ 4);
        chars501[3] = (char) (chars501[17] ^ 4);
        chars501[14] = (char) (chars501[2] ^ 0x19);
        chars501[1] = (char) (chars501[11] ^ 4);
        chars501[0] = (char) (chars501[2] ^ 0x1c);
        chars501[4] = (char) (chars501[2] ^ 0xb);
        chars501[8] = (char) (chars501[17] ^ 0xb);
        chars501[18] = (char) (chars501[17] ^ 0x11);
        chars501[15] = (char) (chars501[14] ^ 8);
        chars501[6] = (char) (chars501[11] ^ 0x1f);
        chars501[19] = (char) (chars501[3] ^ 0x14);
        chars501[12] = (char) (chars501[14] ^ 1);
        chars501[7] = (char) (chars501[12] ^ 0x18);
        chars501[10] = (char) (chars501[14] ^ 0);
        chars501[5] = (char) (chars501[14] ^ 3);
        chars501[16] = (char) (chars501[6] ^ 1);
        messages.put(CODE_501, new String(chars501).intern());

        // Sixteen characters for CODE_502, seeded at slot 8. Slots 6 and 10 both copy slot 14
        // through zero masks, so three positions share one character.
        char[] chars502 = new char[16];
        chars502[8] = (char) (0xffffee87 ^ 0xffffeed8);
        chars502[14] = (char) (chars502[8] ^ 0x1e);
        chars502[6] = (char) (chars502[14] ^ 0);
        chars502[15] = (char) (chars502[6] ^ 0x18);
        chars502[0] = (char) (chars502[15] ^ 0x11);
        chars502[12] = (char) (chars502[6] ^ 4);
        chars502[7] = (char) (chars502[14] ^ 5);
        chars502[3] = (char) (chars502[6] ^ 0x11);
        chars502[11] = (char) (chars502[3] ^ 4);
        chars502[9] = (char) (chars502[6] ^ 6);
        chars502[2] = (char) (chars502[9] ^ 0x13);
        chars502[4] = (char) (chars502[11] ^ 0xb);
        chars502[5] = (char) (chars502[6] ^ 3);
        chars502[1] = (char) (chars502[12] ^ 0x11);
        chars502[13] = (char) (chars502[15] ^ 0xe);
        chars502[10] = (char) (chars502[14] ^ 0);
        messages.put(CODE_502, new String(chars502).intern());

        // Sixteen characters for CODE_503, seeded at slot 3. Slot 9 copies slot 12 and slot 7
        // copies slot 9, so three positions match. Slots 2 and 1 are both slot 5 XOR 1.
        char[] chars503 = new char[16];
        chars503[3] = (char) (0xa7c ^ 0xa2c);
        chars503[12] = (char) (chars503[3] ^ 0x11);
        chars503[4] = (char) (chars503[12] ^ 0x1e);
        chars503[9] = (char) (chars503[12] ^ 0);
        chars503[5] = (char) (chars503[9] ^ 0x14);
        chars503[7] = (char) (chars503[9] ^ 0);
        chars503[2] = (char) (chars503[5] ^ 1);
        chars503[6] = (char) (chars503[5] ^ 0x1b);
        chars503[8] = (char) (chars503[2] ^ 2);
        chars503[1] = (char) (chars503[5] ^ 1);
        chars503[10] = (char) (chars503[7] ^ 8);
        chars503[11] = (char) (chars503[10] ^ 5);
        chars503[0] = (char) (chars503[10] ^ 1);
        chars503[14] = (char) (chars503[3] ^ 0x1c);
        chars503[15] = (char) (chars503[12] ^ 4);
        chars503[13] = (char) (chars503[6] ^ 0xc);
        messages.put(CODE_503, new String(chars503).intern());

        // Twenty characters for CODE_504, seeded at slot 1. Slot 2 copies slot 1 through a zero
        // mask. Every other slot goes through slot 12, 14, 5 or 17.
        char[] chars504 = new char[20];
        chars504[1] = (char) (0xffffbd96 ^ 0xffffbdc2);
        chars504[12] = (char) (chars504[1] ^ 0xb);
        chars504[17] = (char) (chars504[12] ^ 0x10);
        chars504[6] = (char) (chars504[17] ^ 0xe);
        chars504[19] = (char) (chars504[12] ^ 0xb);
        chars504[9] = (char) (chars504[1] ^ 3);
        chars504[5] = (char) (chars504[12] ^ 0x18);
        chars504[14] = (char) (chars504[1] ^ 0x1d);
        chars504[8] = (char) (chars504[14] ^ 0xc);
        chars504[15] = (char) (chars504[14] ^ 4);
        chars504[13] = (char) (chars504[5] ^ 0x13);
        chars504[16] = (char) (chars504[13] ^ 0x11);
        chars504[3] = (char) (chars504[5] ^ 0x17);
        chars504[2] = (char) (chars504[1] ^ 0);
        chars504[10] = (char) (chars504[9] ^ 0x16);
        chars504[11] = (char) (chars504[19] ^ 0xd);
        chars504[18] = (char) (chars504[15] ^ 0x18);
        chars504[0] = (char) (chars504[17] ^ 7);
        chars504[4] = (char) (chars504[3] ^ 0xf);
        chars504[7] = (char) (chars504[0] ^ 0x1c);
        messages.put(CODE_504, new String(chars504).intern());

        // Twelve characters for CODE_505, seeded at slot 1. No mask in this block is zero. Slot 9
        // feeds slots 3, 2 and 4.
        char[] chars505 = new char[12];
        chars505[1] = (char) (0x397c ^ 0x3928);
        chars505[6] = (char) (chars505[1] ^ 0x11);
        chars505[0] = (char) (chars505[1] ^ 0x1c);
        chars505[9] = (char) (chars505[1] ^ 0x1d);
        chars505[3] = (char) (chars505[9] ^ 0x19);
        chars505[2] = (char) (chars505[9] ^ 0x1d);
        chars505[11] = (char) (chars505[2] ^ 0x1a);
        chars505[8] = (char) (chars505[3] ^ 3);
        chars505[4] = (char) (chars505[9] ^ 0x16);
        chars505[7] = (char) (chars505[6] ^ 0x17);
        chars505[10] = (char) (chars505[2] ^ 0x1b);
        chars505[5] = (char) (chars505[10] ^ 0x19);
        messages.put(CODE_505, new String(chars505).intern());

        // Fourteen characters for CODE_10000, the text that fromCode and messageOf fall back to
        // for any unknown code. If this entry were missing, both would pair 10000 with null. Slot
        // 11 copies slot 13, and slot 10 copies slot 11.
        char[] chars10000 = new char[14];
        chars10000[1] = (char) (0xffffc4e6 ^ 0xffffc488);
        chars10000[13] = (char) (chars10000[1] ^ 0x1c);
        chars10000[9] = (char) (chars10000[13] ^ 0x17);
        chars10000[11] = (char) (chars10000[13] ^ 0);
        chars10000[7] = (char) (chars10000[13] ^ 0x1e);
        chars10000[3] = (char) (chars10000[11] ^ 0x17);
        chars10000[10] = (char) (chars10000[11] ^ 0);
        chars10000[12] = (char) (chars10000[3] ^ 0xa);
        chars10000[5] = (char) (chars10000[7] ^ 2);
        chars10000[0] = (char) (chars10000[13] ^ 0x1b);
        chars10000[4] = (char) (chars10000[1] ^ 0x1c);
        chars10000[6] = (char) (chars10000[4] ^ 0x13);
        chars10000[2] = (char) (chars10000[6] ^ 0x15);
        chars10000[8] = (char) (chars10000[2] ^ 0x54);
        messages.put(CODE_10000, new String(chars10000).intern());

        // Nineteen characters for CODE_10300, seeded at slot 14. Slot 12 copies slot 3, which in
        // turn comes from slot 1 through slot 16.
        char[] chars10300 = new char[19];
        chars10300[14] = (char) (0x10d0 ^ 0x1091);
        chars10300[5] = (char) (chars10300[14] ^ 4);
        chars10300[2] = (char) (chars10300[14] ^ 0x15);
        chars10300[6] = (char) (chars10300[5] ^ 0x16);
        chars10300[15] = (char) (chars10300[2] ^ 0x1d);
        chars10300[0] = (char) (chars10300[5] ^ 2);
        chars10300[18] = (char) (chars10300[14] ^ 5);
        chars10300[4] = (char) (chars10300[0] ^ 0x15);
        chars10300[16] = (char) (chars10300[4] ^ 0x1e);
        chars10300[13] = (char) (chars10300[2] ^ 0x12);
        chars10300[11] = (char) (chars10300[0] ^ 2);
        chars10300[1] = (char) (chars10300[16] ^ 9);
        chars10300[3] = (char) (chars10300[1] ^ 0x1a);
        chars10300[9] = (char) (chars10300[18] ^ 0xa);
        chars10300[12] = (char) (chars10300[3] ^ 0);
        chars10300[10] = (char) (chars10300[0] ^ 0x14);
        chars10300[8] = (char) (chars10300[0] ^ 8);
        chars10300[7] = (char) (chars10300[18] ^ 0x14);
        chars10300[17] = (char) (chars10300[15] ^ 0xc);
        messages.put(CODE_10300, new String(chars10300).intern());

        // Ten characters for CODE_10302, seeded at slot 7. Slot 0 copies slot 3. Slot 2 uses the
        // wider mask 0x4e rather than the five-bit masks used elsewhere in the block.
        char[] chars10302 = new char[10];
        chars10302[7] = (char) (0x2f79 ^ 0x2f16);
        chars10302[3] = (char) (chars10302[7] ^ 1);
        chars10302[5] = (char) (chars10302[3] ^ 0x1a);
        chars10302[9] = (char) (chars10302[3] ^ 5);
        chars10302[2] = (char) (chars10302[3] ^ 0x4e);
        chars10302[0] = (char) (chars10302[3] ^ 0);
        chars10302[8] = (char) (chars10302[9] ^ 0x19);
        chars10302[4] = (char) (chars10302[3] ^ 0xb);
        chars10302[6] = (char) (chars10302[4] ^ 0x12);
        chars10302[1] = (char) (chars10302[8] ^ 0x1d);
        messages.put(CODE_10302, new String(chars10302).intern());

        // Seventeen characters for CODE_10304, stored before CODE_10301. That placement has no
        // effect, since each block fills its own array and HashMap order is independent of
        // insertion. Slots 12 and 6 are both slot 0 XOR 0xb.
        char[] chars10304 = new char[17];
        chars10304[1] = (char) (0x1cf7 ^ 0x1c84);
        chars10304[11] = (char) (chars10304[1] ^ 0x15);
        chars10304[5] = (char) (chars10304[11] ^ 0x16);
        chars10304[0] = (char) (chars10304[5] ^ 0x1a);
        chars10304[4] = (char) (chars10304[11] ^ 0x46);
        chars10304[14] = (char) (chars10304[5] ^ 0x1c);
        chars10304[9] = (char) (chars10304[0] ^ 0xf);
        chars10304[8] = (char) (chars10304[11] ^ 0x15);
        chars10304[12] = (char) (chars10304[0] ^ 0xb);
        chars10304[3] = (char) (chars10304[11] ^ 8);
        chars10304[15] = (char) (chars10304[8] ^ 0x16);
        chars10304[6] = (char) (chars10304[0] ^ 0xb);
        chars10304[13] = (char) (chars10304[1] ^ 0x1a);
        chars10304[16] = (char) (chars10304[12] ^ 5);
        chars10304[2] = (char) (chars10304[1] ^ 0x1c);
        chars10304[7] = (char) (chars10304[8] ^ 1);
        chars10304[10] = (char) (chars10304[3] ^ 0x4e);
        messages.put(CODE_10304, new String(chars10304).intern());

        // Thirty-one characters for CODE_10301, seeded at slot 13. Slots 30 and 28 copy slot 27,
        // slot 11 copies 17, and slot 26 copies 1. Slots 6 and 15 are both slot 4 XOR 0x45, and
        // slots 0 and 24 are both slot 25 XOR 0x53.
        char[] chars10301 = new char[31];
        chars10301[13] = (char) (0xffffc09a ^ 0xffffc0e9);
        chars10301[3] = (char) (chars10301[13] ^ 5);
        chars10301[16] = (char) (chars10301[3] ^ 0x10);
        chars10301[12] = (char) (chars10301[13] ^ 0x1d);
        chars10301[18] = (char) (chars10301[16] ^ 0x14);
        chars10301[27] = (char) (chars10301[13] ^ 1);
        chars10301[22] = (char) (chars10301[3] ^ 0x56);
        chars10301[4] = (char) (chars10301[13] ^ 0x16);
        chars10301[14] = (char) (chars10301[27] ^ 0x17);
        chars10301[30] = (char) (chars10301[27] ^ 0);
        chars10301[21] = (char) (chars10301[4] ^ 0x11);
        chars10301[6] = (char) (chars10301[4] ^ 0x45);
        chars10301[2] = (char) (chars10301[12] ^ 0x1c);
        chars10301[10] = (char) (chars10301[27] ^ 2);
        chars10301[15] = (char) (chars10301[4] ^ 0x45);
        chars10301[25] = (char) (chars10301[14] ^ 0x45);
        chars10301[5] = (char) (chars10301[21] ^ 6);
        chars10301[19] = (char) (chars10301[16] ^ 0xb);
        chars10301[29] = (char) (chars10301[21] ^ 0x1b);
        chars10301[8] = (char) (chars10301[6] ^ 0x45);
        chars10301[1] = (char) (chars10301[21] ^ 0x11);
        chars10301[17] = (char) (chars10301[5] ^ 0x1d);
        chars10301[11] = (char) (chars10301[17] ^ 0);
        chars10301[0] = (char) (chars10301[25] ^ 0x53);
        chars10301[9] = (char) (chars10301[30] ^ 1);
        chars10301[28] = (char) (chars10301[27] ^ 0);
        chars10301[24] = (char) (chars10301[25] ^ 0x53);
        chars10301[26] = (char) (chars10301[1] ^ 0);
        chars10301[23] = (char) (chars10301[4] ^ 0xc);
        chars10301[20] = (char) (chars10301[2] ^ 0x13);
        chars10301[7] = (char) (chars10301[15] ^ 0x52);
        messages.put(CODE_10301, new String(chars10301).intern());

        // Twenty-six characters for CODE_10315, seeded at slot 16. Slot 20 copies slot 2, slot 5
        // copies 17, and slot 4 copies 16. Slots 13 and 9 are both slot 16 XOR 0x16.
        char[] chars10315 = new char[26];
        chars10315[16] = (char) (0x7d9a ^ 0x7dff);
        chars10315[2] = (char) (chars10315[16] ^ 0x17);
        chars10315[8] = (char) (chars10315[2] ^ 0x17);
        chars10315[7] = (char) (chars10315[8] ^ 0x17);
        chars10315[20] = (char) (chars10315[2] ^ 0);
        chars10315[17] = (char) (chars10315[8] ^ 0x17);
        chars10315[19] = (char) (chars10315[7] ^ 0x1d);
        chars10315[22] = (char) (chars10315[8] ^ 6);
        chars10315[5] = (char) (chars10315[17] ^ 0);
        chars10315[13] = (char) (chars10315[16] ^ 0x16);
        chars10315[3] = (char) (chars10315[19] ^ 0x19);
        chars10315[23] = (char) (chars10315[22] ^ 0xc);
        chars10315[4] = (char) (chars10315[16] ^ 0);
        chars10315[11] = (char) (chars10315[8] ^ 0xa);
        chars10315[14] = (char) (chars10315[11] ^ 0xa);
        chars10315[1] = (char) (chars10315[17] ^ 0x17);
        chars10315[25] = (char) (chars10315[22] ^ 6);
        chars10315[6] = (char) (chars10315[3] ^ 0x56);
        chars10315[10] = (char) (chars10315[3] ^ 6);
        chars10315[9] = (char) (chars10315[16] ^ 0x16);
        chars10315[18] = (char) (chars10315[19] ^ 0x1d);
        chars10315[0] = (char) (chars10315[23] ^ 0x1c);
        chars10315[15] = (char) (chars10315[22] ^ 0x43);
        chars10315[24] = (char) (chars10315[17] ^ 0x16);
        chars10315[21] = (char) (chars10315[20] ^ 0x52);
        chars10315[12] = (char) (chars10315[24] ^ 0xa);
        messages.put(CODE_10315, new String(chars10315).intern());

        // Twenty-three characters for CODE_10307, seeded at slot 12. Every line reads a slot
        // assigned above it, some through masks as wide as 0x68. Slot 17 copies slot 9 through a
        // zero mask.
        char[] chars10307 = new char[23];
        chars10307[12] = (char) (0xffffde3a ^ 0xffffde54);
        chars10307[9] = (char) (chars10307[12] ^ 0x1d);
        chars10307[7] = (char) (chars10307[9] ^ 0x21);
        chars10307[22] = (char) (chars10307[12] ^ 2);
        chars10307[20] = (char) (chars10307[22] ^ 0x19);
        chars10307[11] = (char) (chars10307[20] ^ 0x1a);
        chars10307[3] = (char) (chars10307[7] ^ 0x26);
        chars10307[2] = (char) (chars10307[3] ^ 0x3c);
        chars10307[21] = (char) (chars10307[3] ^ 0x18);
        chars10307[16] = (char) (chars10307[21] ^ 5);
        chars10307[10] = (char) (chars10307[11] ^ 0x1f);
        chars10307[13] = (char) (chars10307[21] ^ 0x1f);
        chars10307[19] = (char) (chars10307[22] ^ 2);
        chars10307[0] = (char) (chars10307[20] ^ 0x1a);
        chars10307[5] = (char) (chars10307[2] ^ 0x38);
        chars10307[4] = (char) (chars10307[10] ^ 4);
        chars10307[18] = (char) (chars10307[10] ^ 0x50);
        chars10307[14] = (char) (chars10307[13] ^ 0x16);
        chars10307[6] = (char) (chars10307[2] ^ 0x68);
        chars10307[17] = (char) (chars10307[9] ^ 0);
        chars10307[1] = (char) (chars10307[21] ^ 7);
        chars10307[15] = (char) (chars10307[14] ^ 0x45);
        chars10307[8] = (char) (chars10307[6] ^ 0x45);
        messages.put(CODE_10307, new String(chars10307).intern());

        // Eleven characters for CODE_10309, seeded at slot 7. Slot 8 copies slot 2, and slot 10
        // copies the seed slot 7, through zero masks.
        char[] chars10309 = new char[11];
        chars10309[7] = (char) (0xfffff389 ^ 0xfffff3fb);
        chars10309[3] = (char) (chars10309[7] ^ 0x13);
        chars10309[2] = (char) (chars10309[3] ^ 0x13);
        chars10309[8] = (char) (chars10309[2] ^ 0);
        chars10309[1] = (char) (chars10309[8] ^ 0x13);
        chars10309[4] = (char) (chars10309[2] ^ 0x1f);
        chars10309[5] = (char) (chars10309[4] ^ 0x4d);
        chars10309[0] = (char) (chars10309[3] ^ 0x11);
        chars10309[6] = (char) (chars10309[4] ^ 8);
        chars10309[10] = (char) (chars10309[7] ^ 0);
        chars10309[9] = (char) (chars10309[8] ^ 0x1d);
        messages.put(CODE_10309, new String(chars10309).intern());

        // Twenty-seven characters for CODE_10308, seeded at slot 3. Slots 21 and 26 are both slot
        // 3 XOR 0x19. Slots 9 and 17 copy slot 26. Slots 19 and 5 are both slot 26 XOR 0x1a.
        char[] chars10308 = new char[27];
        chars10308[3] = (char) (0xffffa739 ^ 0xffffa754);
        chars10308[4] = (char) (chars10308[3] ^ 2);
        chars10308[21] = (char) (chars10308[3] ^ 0x19);
        chars10308[26] = (char) (chars10308[3] ^ 0x19);
        chars10308[2] = (char) (chars10308[26] ^ 0x19);
        chars10308[7] = (char) (chars10308[2] ^ 3);
        chars10308[25] = (char) (chars10308[21] ^ 0x1d);
        chars10308[19] = (char) (chars10308[26] ^ 0x1a);
        chars10308[5] = (char) (chars10308[26] ^ 0x1a);
        chars10308[0] = (char) (chars10308[5] ^ 0xd);
        chars10308[6] = (char) (chars10308[5] ^ 0x4e);
        chars10308[11] = (char) (chars10308[19] ^ 1);
        chars10308[18] = (char) (chars10308[21] ^ 0x54);
        chars10308[16] = (char) (chars10308[6] ^ 0x49);
        chars10308[10] = (char) (chars10308[4] ^ 0x18);
        chars10308[1] = (char) (chars10308[0] ^ 0xc);
        chars10308[8] = (char) (chars10308[16] ^ 0xc);
        chars10308[14] = (char) (chars10308[19] ^ 0x4e);
        chars10308[13] = (char) (chars10308[26] ^ 0x1f);
        chars10308[15] = (char) (chars10308[16] ^ 2);
        chars10308[24] = (char) (chars10308[21] ^ 0x1a);
        chars10308[22] = (char) (chars10308[11] ^ 0x4f);
        chars10308[9] = (char) (chars10308[26] ^ 0);
        chars10308[12] = (char) (chars10308[5] ^ 0x1c);
        chars10308[20] = (char) (chars10308[24] ^ 1);
        chars10308[23] = (char) (chars10308[3] ^ 4);
        chars10308[17] = (char) (chars10308[26] ^ 0);
        messages.put(CODE_10308, new String(chars10308).intern());

        // Twenty characters for CODE_10500, seeded at slot 8. Slot 3 copies 8, and slot 11 copies
        // 17. Slots 4 and 2 are both slot 3 XOR 0xc, and slots 12 and 10 are both slot 0 XOR 0x15.
        char[] chars10500 = new char[20];
        chars10500[8] = (char) (0xffffab95 ^ 0xffffabca);
        chars10500[3] = (char) (chars10500[8] ^ 0);
        chars10500[0] = (char) (chars10500[3] ^ 0xb);
        chars10500[12] = (char) (chars10500[0] ^ 0x15);
        chars10500[4] = (char) (chars10500[3] ^ 0xc);
        chars10500[9] = (char) (chars10500[0] ^ 4);
        chars10500[15] = (char) (chars10500[8] ^ 0x1a);
        chars10500[6] = (char) (chars10500[4] ^ 0x14);
        chars10500[14] = (char) (chars10500[4] ^ 0xc);
        chars10500[2] = (char) (chars10500[3] ^ 0xc);
        chars10500[18] = (char) (chars10500[12] ^ 0xe);
        chars10500[7] = (char) (chars10500[6] ^ 9);
        chars10500[17] = (char) (chars10500[12] ^ 0x13);
        chars10500[10] = (char) (chars10500[0] ^ 0x15);
        chars10500[16] = (char) (chars10500[18] ^ 0x1d);
        chars10500[13] = (char) (chars10500[2] ^ 0x1e);
        chars10500[19] = (char) (chars10500[7] ^ 0x1c);
        chars10500[11] = (char) (chars10500[17] ^ 0);
        chars10500[5] = (char) (chars10500[2] ^ 0x1a);
        chars10500[1] = (char) (chars10500[13] ^ 0x1e);
        messages.put(CODE_10500, new String(chars10500).intern());

        // Twenty-nine characters for CODE_10501, seeded at slot 6. Slot 14 copies the seed through
        // a zero mask, and many later lines start from either of the two.
        char[] chars10501 = new char[29];
        chars10501[6] = (char) (0xffffedc9 ^ 0xffffed9d);
        chars10501[12] = (char) (chars10501[6] ^ 0x11);
        chars10501[14] = (char) (chars10501[6] ^ 0);
        chars10501[16] = (char) (chars10501[14] ^ 0x15);
        chars10501[13] = (char) (chars10501[14] ^ 0x1a);
        chars10501[28] = (char) (chars10501[6] ^ 0x10);
        chars10501[22] = (char) (chars10501[6] ^ 0xb);
        chars10501[7] = (char) (chars10501[13] ^ 0x11);
        chars10501[10] = (char) (chars10501[13] ^ 0xb);
        chars10501[2] = (char) (chars10501[7] ^ 0xc);
        chars10501[11] = (char) (chars10501[12] ^ 1);
        chars10501[4] = (char) (chars10501[6] ^ 0x13);
        chars10501[0] = (char) (chars10501[13] ^ 0x1a);
        chars10501[3] = (char) (chars10501[14] ^ 0xb);
        chars10501[9] = (char) (chars10501[12] ^ 0x17);
        chars10501[26] = (char) (chars10501[14] ^ 0x18);
        chars10501[23] = (char) (chars10501[26] ^ 0xa);
        chars10501[25] = (char) (chars10501[13] ^ 7);
        chars10501[17] = (char) (chars10501[3] ^ 0x13);
        chars10501[8] = (char) (chars10501[6] ^ 0x17);
        chars10501[1] = (char) (chars10501[16] ^ 0x12);
        chars10501[15] = (char) (chars10501[23] ^ 0xf);
        chars10501[20] = (char) (chars10501[16] ^ 0x11);
        chars10501[27] = (char) (chars10501[14] ^ 0x11);
        chars10501[19] = (char) (chars10501[25] ^ 8);
        chars10501[18] = (char) (chars10501[12] ^ 0x1a);
        chars10501[5] = (char) (chars10501[6] ^ 0x11);
        chars10501[24] = (char) (chars10501[28] ^ 5);
        chars10501[21] = (char) (chars10501[5] ^ 0xc);
        messages.put(CODE_10501, new String(chars10501).intern());

        // Thirty-six characters for CODE_10502, seeded at slot 27. Slot 5 copies 34, and slot 3
        // copies 18. Slots 9 and 26 are both slot 28 XOR 0x17. Slot 21 comes last but reads only
        // slot 10, set near the top.
        char[] chars10502 = new char[36];
        chars10502[27] = (char) (0xffff87ef ^ 0xffff87bc);
        chars10502[28] = (char) (chars10502[27] ^ 0x16);
        chars10502[0] = (char) (chars10502[27] ^ 7);
        chars10502[13] = (char) (chars10502[0] ^ 0x1a);
        chars10502[10] = (char) (chars10502[0] ^ 0x11);
        chars10502[16] = (char) (chars10502[28] ^ 4);
        chars10502[23] = (char) (chars10502[28] ^ 0x1a);
        chars10502[7] = (char) (chars10502[27] ^ 0xc);
        chars10502[9] = (char) (chars10502[28] ^ 0x17);
        chars10502[26] = (char) (chars10502[28] ^ 0x17);
        chars10502[19] = (char) (chars10502[16] ^ 0xb);
        chars10502[34] = (char) (chars10502[13] ^ 0xb);
        chars10502[14] = (char) (chars10502[13] ^ 0x1a);
        chars10502[18] = (char) (chars10502[14] ^ 0xb);
        chars10502[1] = (char) (chars10502[0] ^ 7);
        chars10502[15] = (char) (chars10502[10] ^ 0xc);
        chars10502[4] = (char) (chars10502[13] ^ 9);
        chars10502[31] = (char) (chars10502[15] ^ 8);
        chars10502[17] = (char) (chars10502[26] ^ 0x1e);
        chars10502[29] = (char) (chars10502[19] ^ 0x15);
        chars10502[20] = (char) (chars10502[31] ^ 0x12);
        chars10502[30] = (char) (chars10502[34] ^ 3);
        chars10502[25] = (char) (chars10502[1] ^ 0x12);
        chars10502[24] = (char) (chars10502[30] ^ 0x16);
        chars10502[32] = (char) (chars10502[16] ^ 8);
        chars10502[8] = (char) (chars10502[24] ^ 0x13);
        chars10502[35] = (char) (chars10502[18] ^ 0x1b);
        chars10502[22] = (char) (chars10502[18] ^ 0x11);
        chars10502[5] = (char) (chars10502[34] ^ 0);
        chars10502[3] = (char) (chars10502[18] ^ 0);
        chars10502[12] = (char) (chars10502[19] ^ 0xf);
        chars10502[11] = (char) (chars10502[32] ^ 0xd);
        chars10502[33] = (char) (chars10502[14] ^ 0x18);
        chars10502[2] = (char) (chars10502[35] ^ 0x17);
        chars10502[6] = (char) (chars10502[29] ^ 0xb);
        chars10502[21] = (char) (chars10502[10] ^ 0xa);
        messages.put(CODE_10502, new String(chars10502).intern());

        // Twenty-nine characters for CODE_10503, seeded at slot 10. Three zero masks make slot 19
        // a copy of 10, slot 3 a copy of 22, and slot 24 a copy of 16.
        char[] chars10503 = new char[29];
        chars10503[10] = (char) (0xffff811f ^ 0xffff815a);
        chars10503[13] = (char) (chars10503[10] ^ 0xb);
        chars10503[22] = (char) (chars10503[13] ^ 0x11);
        chars10503[19] = (char) (chars10503[10] ^ 0);
        chars10503[18] = (char) (chars10503[19] ^ 0x1a);
        chars10503[1] = (char) (chars10503[22] ^ 0xc);
        chars10503[3] = (char) (chars10503[22] ^ 0);
        chars10503[26] = (char) (chars10503[1] ^ 0x1f);
        chars10503[25] = (char) (chars10503[19] ^ 0xc);
        chars10503[20] = (char) (chars10503[10] ^ 0x1d);
        chars10503[2] = (char) (chars10503[18] ^ 0xc);
        chars10503[21] = (char) (chars10503[18] ^ 0x1c);
        chars10503[12] = (char) (chars10503[20] ^ 0x1d);
        chars10503[23] = (char) (chars10503[2] ^ 0x15);
        chars10503[16] = (char) (chars10503[19] ^ 4);
        chars10503[9] = (char) (chars10503[25] ^ 0x1b);
        chars10503[24] = (char) (chars10503[16] ^ 0);
        chars10503[11] = (char) (chars10503[26] ^ 8);
        chars10503[15] = (char) (chars10503[24] ^ 8);
        chars10503[7] = (char) (chars10503[12] ^ 0x1a);
        chars10503[5] = (char) (chars10503[1] ^ 0x16);
        chars10503[28] = (char) (chars10503[2] ^ 0x17);
        chars10503[14] = (char) (chars10503[19] ^ 0x11);
        chars10503[27] = (char) (chars10503[2] ^ 0x16);
        chars10503[6] = (char) (chars10503[16] ^ 0x15);
        chars10503[0] = (char) (chars10503[23] ^ 0x12);
        chars10503[4] = (char) (chars10503[20] ^ 0x1f);
        chars10503[17] = (char) (chars10503[22] ^ 0x13);
        chars10503[8] = (char) (chars10503[12] ^ 6);
        messages.put(CODE_10503, new String(chars10503).intern());

        // Twenty-seven characters for CODE_10504, seeded at slot 0. No mask in this block is zero,
        // so no slot is a plain copy. Slot 24 is the main branch point.
        char[] chars10504 = new char[27];
        chars10504[0] = (char) (0xffffa9b4 ^ 0xffffa9e0);
        chars10504[24] = (char) (chars10504[0] ^ 0x1b);
        chars10504[3] = (char) (chars10504[24] ^ 0x10);
        chars10504[25] = (char) (chars10504[0] ^ 1);
        chars10504[13] = (char) (chars10504[0] ^ 0x1a);
        chars10504[8] = (char) (chars10504[24] ^ 0xc);
        chars10504[11] = (char) (chars10504[24] ^ 0xb);
        chars10504[26] = (char) (chars10504[13] ^ 0x1a);
        chars10504[16] = (char) (chars10504[8] ^ 2);
        chars10504[19] = (char) (chars10504[25] ^ 1);
        chars10504[6] = (char) (chars10504[11] ^ 0x10);
        chars10504[2] = (char) (chars10504[24] ^ 0x1c);
        chars10504[9] = (char) (chars10504[11] ^ 0x16);
        chars10504[22] = (char) (chars10504[9] ^ 0x17);
        chars10504[17] = (char) (chars10504[22] ^ 9);
        chars10504[23] = (char) (chars10504[22] ^ 0x1a);
        chars10504[20] = (char) (chars10504[13] ^ 7);
        chars10504[15] = (char) (chars10504[2] ^ 0x1a);
        chars10504[5] = (char) (chars10504[8] ^ 6);
        chars10504[4] = (char) (chars10504[8] ^ 4);
        chars10504[1] = (char) (chars10504[16] ^ 0x12);
        chars10504[7] = (char) (chars10504[20] ^ 0x16);
        chars10504[18] = (char) (chars10504[5] ^ 0x1a);
        chars10504[10] = (char) (chars10504[7] ^ 0x1a);
        chars10504[21] = (char) (chars10504[26] ^ 0x19);
        chars10504[12] = (char) (chars10504[4] ^ 2);
        chars10504[14] = (char) (chars10504[1] ^ 7);
        messages.put(CODE_10504, new String(chars10504).intern());

        // Thirty-four characters for CODE_10505, seeded at slot 18. Slot 30 copies slot 26. Slots
        // 19 and 0 are both slot 18 XOR 0xb and so match.
        char[] chars10505 = new char[34];
        chars10505[18] = (char) (0xffffe25b ^ 0xffffe204);
        chars10505[16] = (char) (chars10505[18] ^ 0x1e);
        chars10505[29] = (char) (chars10505[18] ^ 0x1a);
        chars10505[19] = (char) (chars10505[18] ^ 0xb);
        chars10505[24] = (char) (chars10505[19] ^ 0x1b);
        chars10505[33] = (char) (chars10505[24] ^ 1);
        chars10505[32] = (char) (chars10505[29] ^ 0x17);
        chars10505[13] = (char) (chars10505[18] ^ 0x11);
        chars10505[11] = (char) (chars10505[29] ^ 1);
        chars10505[21] = (char) (chars10505[11] ^ 9);
        chars10505[12] = (char) (chars10505[16] ^ 4);
        chars10505[23] = (char) (chars10505[29] ^ 0x1a);
        chars10505[26] = (char) (chars10505[11] ^ 0x10);
        chars10505[0] = (char) (chars10505[18] ^ 0xb);
        chars10505[8] = (char) (chars10505[13] ^ 0xd);
        chars10505[25] = (char) (chars10505[12] ^ 0x10);
        chars10505[27] = (char) (chars10505[13] ^ 0x11);
        chars10505[7] = (char) (chars10505[12] ^ 0x1a);
        chars10505[6] = (char) (chars10505[29] ^ 0x11);
        chars10505[3] = (char) (chars10505[0] ^ 0xb);
        chars10505[22] = (char) (chars10505[27] ^ 0x1a);
        chars10505[5] = (char) (chars10505[23] ^ 0x1a);
        chars10505[30] = (char) (chars10505[26] ^ 0);
        chars10505[20] = (char) (chars10505[32] ^ 0x1b);
        chars10505[28] = (char) (chars10505[29] ^ 0x17);
        chars10505[2] = (char) (chars10505[7] ^ 0xc);
        chars10505[31] = (char) (chars10505[29] ^ 0x10);
        chars10505[14] = (char) (chars10505[16] ^ 0x15);
        chars10505[1] = (char) (chars10505[23] ^ 0xc);
        chars10505[9] = (char) (chars10505[27] ^ 0xd);
        chars10505[10] = (char) (chars10505[20] ^ 0xc);
        chars10505[4] = (char) (chars10505[22] ^ 2);
        chars10505[17] = (char) (chars10505[16] ^ 0xd);
        chars10505[15] = (char) (chars10505[6] ^ 0x1d);
        messages.put(CODE_10505, new String(chars10505).intern());

        // Twenty-eight characters for CODE_10506, seeded at slot 15. Slot 2 copies slot 1, and
        // slot 3 copies slot 7. Slots 23 and 9 are both slot 15 XOR 0x1b.
        char[] chars10506 = new char[28];
        chars10506[15] = (char) (0x5937 ^ 0x597e);
        chars10506[17] = (char) (chars10506[15] ^ 5);
        chars10506[19] = (char) (chars10506[17] ^ 5);
        chars10506[18] = (char) (chars10506[17] ^ 0x13);
        chars10506[1] = (char) (chars10506[17] ^ 0x1f);
        chars10506[7] = (char) (chars10506[1] ^ 0xc);
        chars10506[14] = (char) (chars10506[18] ^ 0xb);
        chars10506[23] = (char) (chars10506[15] ^ 0x1b);
        chars10506[2] = (char) (chars10506[1] ^ 0);
        chars10506[9] = (char) (chars10506[15] ^ 0x1b);
        chars10506[24] = (char) (chars10506[14] ^ 0xb);
        chars10506[10] = (char) (chars10506[18] ^ 0x1a);
        chars10506[25] = (char) (chars10506[14] ^ 0x11);
        chars10506[0] = (char) (chars10506[17] ^ 0x18);
        chars10506[22] = (char) (chars10506[0] ^ 0x11);
        chars10506[26] = (char) (chars10506[19] ^ 0x11);
        chars10506[11] = (char) (chars10506[17] ^ 8);
        chars10506[3] = (char) (chars10506[7] ^ 0);
        chars10506[16] = (char) (chars10506[15] ^ 8);
        chars10506[21] = (char) (chars10506[16] ^ 0x15);
        chars10506[6] = (char) (chars10506[23] ^ 6);
        chars10506[13] = (char) (chars10506[1] ^ 0x1d);
        chars10506[4] = (char) (chars10506[18] ^ 0x18);
        chars10506[27] = (char) (chars10506[13] ^ 0xd);
        chars10506[8] = (char) (chars10506[7] ^ 0x1c);
        chars10506[20] = (char) (chars10506[25] ^ 0xb);
        chars10506[12] = (char) (chars10506[13] ^ 0xb);
        chars10506[5] = (char) (chars10506[7] ^ 0x1a);
        messages.put(CODE_10506, new String(chars10506).intern());

        // Thirty-eight characters for CODE_10510, the longest array in the static block, seeded at
        // its last slot, 37. Slot 5 copies slot 19. Slot 0 is filled from slot 5 near the end, so
        // slot 19's line must stay above both.
        char[] chars10510 = new char[38];
        chars10510[37] = (char) (0x5d72 ^ 0x5d2b);
        chars10510[29] = (char) (chars10510[37] ^ 0x10);
        chars10510[1] = (char) (chars10510[29] ^ 0x1a);
        chars10510[34] = (char) (chars10510[37] ^ 0x14);
        chars10510[20] = (char) (chars10510[37] ^ 0x1d);
        chars10510[36] = (char) (chars10510[34] ^ 0x19);
        chars10510[9] = (char) (chars10510[29] ^ 0xc);
        chars10510[6] = (char) (chars10510[1] ^ 7);
        chars10510[24] = (char) (chars10510[37] ^ 0x1c);
        chars10510[22] = (char) (chars10510[36] ^ 0x17);
        chars10510[30] = (char) (chars10510[22] ^ 2);
        chars10510[11] = (char) (chars10510[37] ^ 0xb);
        chars10510[13] = (char) (chars10510[20] ^ 0x10);
        chars10510[31] = (char) (chars10510[13] ^ 0x18);
        chars10510[35] = (char) (chars10510[20] ^ 0x14);
        chars10510[26] = (char) (chars10510[20] ^ 1);
        chars10510[3] = (char) (chars10510[20] ^ 0x1b);
        chars10510[19] = (char) (chars10510[36] ^ 0x11);
        chars10510[8] = (char) (chars10510[37] ^ 0xa);
        chars10510[28] = (char) (chars10510[29] ^ 0x1d);
        chars10510[5] = (char) (chars10510[19] ^ 0);
        chars10510[27] = (char) (chars10510[9] ^ 0xb);
        chars10510[2] = (char) (chars10510[31] ^ 0x1f);
        chars10510[16] = (char) (chars10510[31] ^ 0xd);
        chars10510[7] = (char) (chars10510[29] ^ 0x16);
        chars10510[4] = (char) (chars10510[37] ^ 0x1e);
        chars10510[10] = (char) (chars10510[29] ^ 0xa);
        chars10510[25] = (char) (chars10510[27] ^ 0xa);
        chars10510[23] = (char) (chars10510[2] ^ 1);
        chars10510[33] = (char) (chars10510[25] ^ 1);
        chars10510[15] = (char) (chars10510[2] ^ 0x15);
        chars10510[32] = (char) (chars10510[28] ^ 0xb);
        chars10510[18] = (char) (chars10510[16] ^ 0xd);
        chars10510[12] = (char) (chars10510[7] ^ 0x1a);
        chars10510[17] = (char) (chars10510[1] ^ 0x1a);
        chars10510[14] = (char) (chars10510[35] ^ 0xf);
        chars10510[0] = (char) (chars10510[5] ^ 0x11);
        chars10510[21] = (char) (chars10510[1] ^ 0xc);
        messages.put(CODE_10510, new String(chars10510).intern());

        // Twenty-five characters for CODE_10511, seeded at slot 8. Slots 21 and 17 are both slot 8
        // XOR 0x1a. Slot 3 copies 14, and slot 23 copies 5.
        char[] chars10511 = new char[25];
        chars10511[8] = (char) (0x7702 ^ 0x7751);
        chars10511[24] = (char) (chars10511[8] ^ 0x17);
        chars10511[21] = (char) (chars10511[8] ^ 0x1a);
        chars10511[17] = (char) (chars10511[8] ^ 0x1a);
        chars10511[14] = (char) (chars10511[21] ^ 0x16);
        chars10511[12] = (char) (chars10511[17] ^ 0xc);
        chars10511[11] = (char) (chars10511[24] ^ 0x16);
        chars10511[3] = (char) (chars10511[14] ^ 0);
        chars10511[0] = (char) (chars10511[11] ^ 6);
        chars10511[10] = (char) (chars10511[3] ^ 0x1c);
        chars10511[18] = (char) (chars10511[8] ^ 0xc);
        chars10511[5] = (char) (chars10511[24] ^ 1);
        chars10511[19] = (char) (chars10511[10] ^ 5);
        chars10511[22] = (char) (chars10511[0] ^ 0x18);
        chars10511[23] = (char) (chars10511[5] ^ 0);
        chars10511[2] = (char) (chars10511[10] ^ 0x10);
        chars10511[9] = (char) (chars10511[22] ^ 9);
        chars10511[1] = (char) (chars10511[23] ^ 0x16);
        chars10511[4] = (char) (chars10511[21] ^ 0xe);
        chars10511[7] = (char) (chars10511[12] ^ 0x1a);
        chars10511[16] = (char) (chars10511[21] ^ 0x19);
        chars10511[15] = (char) (chars10511[7] ^ 0x1e);
        chars10511[13] = (char) (chars10511[22] ^ 0x18);
        chars10511[6] = (char) (chars10511[17] ^ 0x1d);
        chars10511[20] = (char) (chars10511[11] ^ 0x13);
        messages.put(CODE_10511, new String(chars10511).intern());

        // Thirty-two characters for CODE_10512, seeded at slot 22. Slots 8 and 23 are both slot 3
        // XOR 0xc, and slots 2 and 1 copy slot 8. Slot 12 copies 9, slot 25 copies 7, and slot 14
        // copies 3.
        char[] chars10512 = new char[32];
        chars10512[22] = (char) (0xffffdcec ^ 0xffffdcbe);
        chars10512[3] = (char) (chars10512[22] ^ 0xd);
        chars10512[26] = (char) (chars10512[3] ^ 0x19);
        chars10512[8] = (char) (chars10512[3] ^ 0xc);
        chars10512[27] = (char) (chars10512[3] ^ 0x1e);
        chars10512[23] = (char) (chars10512[3] ^ 0xc);
        chars10512[28] = (char) (chars10512[23] ^ 0x1a);
        chars10512[2] = (char) (chars10512[8] ^ 0);
        chars10512[1] = (char) (chars10512[8] ^ 0);
        chars10512[13] = (char) (chars10512[22] ^ 6);
        chars10512[5] = (char) (chars10512[27] ^ 4);
        chars10512[0] = (char) (chars10512[2] ^ 7);
        chars10512[15] = (char) (chars10512[13] ^ 0x1e);
        chars10512[7] = (char) (chars10512[15] ^ 0x15);
        chars10512[9] = (char) (chars10512[15] ^ 0xf);
        chars10512[30] = (char) (chars10512[3] ^ 0x1a);
        chars10512[17] = (char) (chars10512[28] ^ 6);
        chars10512[20] = (char) (chars10512[27] ^ 0x11);
        chars10512[10] = (char) (chars10512[15] ^ 9);
        chars10512[19] = (char) (chars10512[10] ^ 0x1c);
        chars10512[24] = (char) (chars10512[3] ^ 0x1a);
        chars10512[21] = (char) (chars10512[17] ^ 0xe);
        chars10512[12] = (char) (chars10512[9] ^ 0);
        chars10512[31] = (char) (chars10512[24] ^ 1);
        chars10512[25] = (char) (chars10512[7] ^ 0);
        chars10512[29] = (char) (chars10512[1] ^ 0x1f);
        chars10512[18] = (char) (chars10512[29] ^ 2);
        chars10512[14] = (char) (chars10512[3] ^ 0);
        chars10512[4] = (char) (chars10512[10] ^ 4);
        chars10512[11] = (char) (chars10512[15] ^ 0x18);
        chars10512[6] = (char) (chars10512[10] ^ 0x17);
        chars10512[16] = (char) (chars10512[18] ^ 0x1d);
        messages.put(CODE_10512, new String(chars10512).intern());

        // Twenty-five characters for CODE_10513, seeded at slot 19. Slot 12 copies slot 15. Slots
        // 1 and 8 are both slot 5 XOR 0x16.
        char[] chars10513 = new char[25];
        chars10513[19] = (char) (0x19c3 ^ 0x1985);
        chars10513[24] = (char) (chars10513[19] ^ 2);
        chars10513[5] = (char) (chars10513[19] ^ 3);
        chars10513[14] = (char) (chars10513[24] ^ 0x1b);
        chars10513[18] = (char) (chars10513[5] ^ 0x1a);
        chars10513[4] = (char) (chars10513[14] ^ 0x18);
        chars10513[13] = (char) (chars10513[19] ^ 0x12);
        chars10513[16] = (char) (chars10513[14] ^ 7);
        chars10513[1] = (char) (chars10513[5] ^ 0x16);
        chars10513[6] = (char) (chars10513[4] ^ 0x13);
        chars10513[15] = (char) (chars10513[6] ^ 0x11);
        chars10513[3] = (char) (chars10513[24] ^ 0x1b);
        chars10513[7] = (char) (chars10513[6] ^ 0xb);
        chars10513[21] = (char) (chars10513[13] ^ 0x1d);
        chars10513[20] = (char) (chars10513[14] ^ 0x1e);
        chars10513[22] = (char) (chars10513[19] ^ 0xa);
        chars10513[11] = (char) (chars10513[5] ^ 0x17);
        chars10513[2] = (char) (chars10513[7] ^ 0xc);
        chars10513[9] = (char) (chars10513[18] ^ 0x1a);
        chars10513[0] = (char) (chars10513[15] ^ 0x11);
        chars10513[23] = (char) (chars10513[14] ^ 0x1a);
        chars10513[10] = (char) (chars10513[7] ^ 0x1c);
        chars10513[12] = (char) (chars10513[15] ^ 0);
        chars10513[8] = (char) (chars10513[5] ^ 0x16);
        chars10513[17] = (char) (chars10513[19] ^ 5);
        messages.put(CODE_10513, new String(chars10513).intern());

        // Twenty-three characters for CODE_10514, seeded at slot 11. Slots 19 and 7 are both slot
        // 11 XOR 0xd. Slot 2 copies 1, and slot 5 copies 18.
        char[] chars10514 = new char[23];
        chars10514[11] = (char) (0xfffff509 ^ 0xfffff55b);
        chars10514[19] = (char) (chars10514[11] ^ 0xd);
        chars10514[12] = (char) (chars10514[19] ^ 0x1a);
        chars10514[7] = (char) (chars10514[11] ^ 0xd);
        chars10514[20] = (char) (chars10514[19] ^ 0x10);
        chars10514[16] = (char) (chars10514[11] ^ 0x1b);
        chars10514[21] = (char) (chars10514[19] ^ 0xa);
        chars10514[9] = (char) (chars10514[20] ^ 0xa);
        chars10514[15] = (char) (chars10514[12] ^ 0x11);
        chars10514[18] = (char) (chars10514[19] ^ 0x1a);
        chars10514[10] = (char) (chars10514[11] ^ 0x11);
        chars10514[13] = (char) (chars10514[9] ^ 0x11);
        chars10514[1] = (char) (chars10514[10] ^ 0x10);
        chars10514[17] = (char) (chars10514[13] ^ 0x19);
        chars10514[4] = (char) (chars10514[19] ^ 0x18);
        chars10514[14] = (char) (chars10514[21] ^ 0xa);
        chars10514[6] = (char) (chars10514[19] ^ 0xb);
        chars10514[8] = (char) (chars10514[17] ^ 0x1e);
        chars10514[22] = (char) (chars10514[8] ^ 7);
        chars10514[3] = (char) (chars10514[17] ^ 0x12);
        chars10514[2] = (char) (chars10514[1] ^ 0);
        chars10514[0] = (char) (chars10514[3] ^ 0xb);
        chars10514[5] = (char) (chars10514[18] ^ 0);
        messages.put(CODE_10514, new String(chars10514).intern());

        // Thirty characters for CODE_10515, seeded at slot 26. Slots 25 and 12 are both slot 26
        // XOR 0x11. Slot 18 copies 25, slot 6 copies 26, and slot 24 copies 28.
        char[] chars10515 = new char[30];
        chars10515[26] = (char) (0x1540 ^ 0x1514);
        chars10515[25] = (char) (chars10515[26] ^ 0x11);
        chars10515[27] = (char) (chars10515[25] ^ 0x10);
        chars10515[12] = (char) (chars10515[26] ^ 0x11);
        chars10515[29] = (char) (chars10515[25] ^ 0xb);
        chars10515[18] = (char) (chars10515[25] ^ 0);
        chars10515[28] = (char) (chars10515[18] ^ 0x17);
        chars10515[7] = (char) (chars10515[29] ^ 0x11);
        chars10515[3] = (char) (chars10515[18] ^ 0x1a);
        chars10515[15] = (char) (chars10515[25] ^ 0x11);
        chars10515[1] = (char) (chars10515[7] ^ 0xc);
        chars10515[6] = (char) (chars10515[26] ^ 0);
        chars10515[13] = (char) (chars10515[27] ^ 1);
        chars10515[8] = (char) (chars10515[15] ^ 7);
        chars10515[9] = (char) (chars10515[1] ^ 0x16);
        chars10515[22] = (char) (chars10515[27] ^ 1);
        chars10515[14] = (char) (chars10515[1] ^ 0xc);
        chars10515[11] = (char) (chars10515[1] ^ 1);
        chars10515[21] = (char) (chars10515[7] ^ 0xa);
        chars10515[16] = (char) (chars10515[15] ^ 0x1d);
        chars10515[10] = (char) (chars10515[28] ^ 0x11);
        chars10515[23] = (char) (chars10515[15] ^ 0xb);
        chars10515[24] = (char) (chars10515[28] ^ 0);
        chars10515[4] = (char) (chars10515[28] ^ 0x15);
        chars10515[19] = (char) (chars10515[28] ^ 0xd);
        chars10515[20] = (char) (chars10515[18] ^ 0xa);
        chars10515[2] = (char) (chars10515[21] ^ 6);
        chars10515[5] = (char) (chars10515[7] ^ 0x1a);
        chars10515[0] = (char) (chars10515[5] ^ 0x11);
        chars10515[17] = (char) (chars10515[4] ^ 0xa);
        messages.put(CODE_10515, new String(chars10515).intern());

        // Twenty-four characters for CODE_10516, seeded at slot 17. Slot 6 copies 17, and slot 0
        // copies 6, so three positions share the seed character.
        char[] chars10516 = new char[24];
        chars10516[17] = (char) (0x6000 ^ 0x6054);
        chars10516[6] = (char) (chars10516[17] ^ 0);
        chars10516[15] = (char) (chars10516[17] ^ 0x1d);
        chars10516[20] = (char) (chars10516[15] ^ 0x16);
        chars10516[11] = (char) (chars10516[15] ^ 0x1b);
        chars10516[0] = (char) (chars10516[6] ^ 0);
        chars10516[1] = (char) (chars10516[0] ^ 7);
        chars10516[22] = (char) (chars10516[0] ^ 0xc);
        chars10516[14] = (char) (chars10516[1] ^ 0xc);
        chars10516[13] = (char) (chars10516[14] ^ 0xb);
        chars10516[2] = (char) (chars10516[20] ^ 0xc);
        chars10516[12] = (char) (chars10516[15] ^ 0xc);
        chars10516[3] = (char) (chars10516[12] ^ 0x1a);
        chars10516[5] = (char) (chars10516[11] ^ 0x17);
        chars10516[8] = (char) (chars10516[22] ^ 0xb);
        chars10516[9] = (char) (chars10516[0] ^ 0x11);
        chars10516[19] = (char) (chars10516[22] ^ 0xa);
        chars10516[4] = (char) (chars10516[15] ^ 0xe);
        chars10516[7] = (char) (chars10516[2] ^ 0xc);
        chars10516[21] = (char) (chars10516[8] ^ 0x16);
        chars10516[23] = (char) (chars10516[20] ^ 0x1c);
        chars10516[18] = (char) (chars10516[6] ^ 0x11);
        chars10516[10] = (char) (chars10516[2] ^ 0x10);
        chars10516[16] = (char) (chars10516[18] ^ 0xb);
        messages.put(CODE_10516, new String(chars10516).intern());

        // Twenty-seven characters for CODE_10517, seeded at the last slot, 26. Slot 0 copies 23,
        // slot 13 copies 0, and slot 6 copies 13, so four positions match. Slot 2 copies slot 1.
        char[] chars10517 = new char[27];
        chars10517[26] = (char) (0x6e85 ^ 0x6ed7);
        chars10517[23] = (char) (chars10517[26] ^ 6);
        chars10517[19] = (char) (chars10517[23] ^ 0x11);
        chars10517[15] = (char) (chars10517[26] ^ 0x14);
        chars10517[12] = (char) (chars10517[26] ^ 0x17);
        chars10517[8] = (char) (chars10517[15] ^ 0x15);
        chars10517[0] = (char) (chars10517[23] ^ 0);
        chars10517[17] = (char) (chars10517[8] ^ 0x1a);
        chars10517[13] = (char) (chars10517[0] ^ 0);
        chars10517[20] = (char) (chars10517[19] ^ 1);
        chars10517[9] = (char) (chars10517[8] ^ 0x16);
        chars10517[11] = (char) (chars10517[20] ^ 0x16);
        chars10517[16] = (char) (chars10517[23] ^ 0x15);
        chars10517[6] = (char) (chars10517[13] ^ 0);
        chars10517[25] = (char) (chars10517[0] ^ 0x11);
        chars10517[3] = (char) (chars10517[12] ^ 0x1a);
        chars10517[14] = (char) (chars10517[25] ^ 0x1a);
        chars10517[4] = (char) (chars10517[15] ^ 1);
        chars10517[10] = (char) (chars10517[9] ^ 6);
        chars10517[1] = (char) (chars10517[20] ^ 0x17);
        chars10517[22] = (char) (chars10517[9] ^ 0xa);
        chars10517[2] = (char) (chars10517[1] ^ 0);
        chars10517[18] = (char) (chars10517[8] ^ 0x1f);
        chars10517[7] = (char) (chars10517[25] ^ 0x1a);
        chars10517[24] = (char) (chars10517[9] ^ 0xd);
        chars10517[21] = (char) (chars10517[22] ^ 0x10);
        chars10517[5] = (char) (chars10517[24] ^ 0xd);
        messages.put(CODE_10517, new String(chars10517).intern());

        // Thirty-six characters for CODE_10518, seeded at slot 15. Slot 6 copies slot 13 through a
        // zero mask. Slot 16 is filled last and reads slot 20.
        char[] chars10518 = new char[36];
        chars10518[15] = (char) (0xffffccf8 ^ 0xffffccbc);
        chars10518[24] = (char) (chars10518[15] ^ 7);
        chars10518[4] = (char) (chars10518[15] ^ 3);
        chars10518[13] = (char) (chars10518[15] ^ 0x10);
        chars10518[6] = (char) (chars10518[13] ^ 0);
        chars10518[33] = (char) (chars10518[15] ^ 8);
        chars10518[9] = (char) (chars10518[15] ^ 1);
        chars10518[35] = (char) (chars10518[9] ^ 1);
        chars10518[32] = (char) (chars10518[24] ^ 2);
        chars10518[2] = (char) (chars10518[32] ^ 0x12);
        chars10518[27] = (char) (chars10518[33] ^ 0x13);
        chars10518[1] = (char) (chars10518[33] ^ 0x1f);
        chars10518[28] = (char) (chars10518[2] ^ 0x1a);
        chars10518[22] = (char) (chars10518[2] ^ 0x14);
        chars10518[14] = (char) (chars10518[2] ^ 0xc);
        chars10518[23] = (char) (chars10518[6] ^ 0xb);
        chars10518[0] = (char) (chars10518[1] ^ 7);
        chars10518[12] = (char) (chars10518[27] ^ 0x1a);
        chars10518[31] = (char) (chars10518[6] ^ 2);
        chars10518[3] = (char) (chars10518[22] ^ 0x18);
        chars10518[20] = (char) (chars10518[4] ^ 0xe);
        chars10518[5] = (char) (chars10518[28] ^ 0xc);
        chars10518[21] = (char) (chars10518[28] ^ 7);
        chars10518[34] = (char) (chars10518[22] ^ 0xe);
        chars10518[8] = (char) (chars10518[23] ^ 0xc);
        chars10518[17] = (char) (chars10518[2] ^ 0x1c);
        chars10518[7] = (char) (chars10518[21] ^ 0x11);
        chars10518[19] = (char) (chars10518[27] ^ 0xf);
        chars10518[11] = (char) (chars10518[32] ^ 0x13);
        chars10518[26] = (char) (chars10518[21] ^ 0x1c);
        chars10518[18] = (char) (chars10518[5] ^ 0x15);
        chars10518[30] = (char) (chars10518[5] ^ 0x1a);
        chars10518[29] = (char) (chars10518[32] ^ 0x12);
        chars10518[25] = (char) (chars10518[30] ^ 0xa);
        chars10518[10] = (char) (chars10518[23] ^ 0x1c);
        chars10518[16] = (char) (chars10518[20] ^ 0x1b);
        messages.put(CODE_10518, new String(chars10518).intern());

        // Eighteen characters for CODE_10519, seeded at slot 8. Slot 4 copies slot 16, and slot 3
        // is then derived from slot 4.
        char[] chars10519 = new char[18];
        chars10519[8] = (char) (0xffffb525 ^ 0xffffb57c);
        chars10519[17] = (char) (chars10519[8] ^ 0x1d);
        chars10519[7] = (char) (chars10519[17] ^ 0x16);
        chars10519[16] = (char) (chars10519[17] ^ 1);
        chars10519[4] = (char) (chars10519[16] ^ 0);
        chars10519[3] = (char) (chars10519[4] ^ 0x1a);
        chars10519[5] = (char) (chars10519[8] ^ 0x17);
        chars10519[2] = (char) (chars10519[5] ^ 0x1d);
        chars10519[0] = (char) (chars10519[16] ^ 0x11);
        chars10519[9] = (char) (chars10519[3] ^ 0xf);
        chars10519[10] = (char) (chars10519[8] ^ 0xd);
        chars10519[11] = (char) (chars10519[0] ^ 0xb);
        chars10519[15] = (char) (chars10519[7] ^ 0x1e);
        chars10519[14] = (char) (chars10519[8] ^ 0x10);
        chars10519[13] = (char) (chars10519[7] ^ 0x13);
        chars10519[12] = (char) (chars10519[4] ^ 3);
        chars10519[1] = (char) (chars10519[10] ^ 7);
        chars10519[6] = (char) (chars10519[3] ^ 0x1c);
        messages.put(CODE_10519, new String(chars10519).intern());

        // Twenty-two characters for CODE_10520, seeded at slot 1. Slots 9 and 5 are both slot 1
        // XOR 0x16. Slot 8 copies slot 20.
        char[] chars10520 = new char[22];
        chars10520[1] = (char) (0xffffbc77 ^ 0xffffbc24);
        chars10520[9] = (char) (chars10520[1] ^ 0x16);
        chars10520[15] = (char) (chars10520[9] ^ 0x16);
        chars10520[5] = (char) (chars10520[1] ^ 0x16);
        chars10520[4] = (char) (chars10520[15] ^ 0x14);
        chars10520[6] = (char) (chars10520[9] ^ 0x11);
        chars10520[16] = (char) (chars10520[1] ^ 6);
        chars10520[3] = (char) (chars10520[6] ^ 0xb);
        chars10520[2] = (char) (chars10520[16] ^ 6);
        chars10520[12] = (char) (chars10520[6] ^ 0x11);
        chars10520[20] = (char) (chars10520[9] ^ 0x16);
        chars10520[13] = (char) (chars10520[15] ^ 7);
        chars10520[14] = (char) (chars10520[4] ^ 0x18);
        chars10520[0] = (char) (chars10520[12] ^ 0x11);
        chars10520[8] = (char) (chars10520[20] ^ 0);
        chars10520[11] = (char) (chars10520[0] ^ 6);
        chars10520[7] = (char) (chars10520[0] ^ 0xb);
        chars10520[18] = (char) (chars10520[4] ^ 4);
        chars10520[17] = (char) (chars10520[14] ^ 0x1c);
        chars10520[10] = (char) (chars10520[1] ^ 0x10);
        chars10520[21] = (char) (chars10520[12] ^ 0x16);
        chars10520[19] = (char) (chars10520[4] ^ 2);
        messages.put(CODE_10520, new String(chars10520).intern());

        // Fifteen characters for CODE_10550, the last entry. No mask here is zero. Once this put
        // runs, the map holds one entry per CODE_ constant and is not written again.
        char[] chars10550 = new char[15];
        chars10550[14] = (char) (0xe2d ^ 0xe69);
        chars10550[1] = (char) (chars10550[14] ^ 7);
        chars10550[3] = (char) (chars10550[14] ^ 0x1b);
        chars10550[10] = (char) (chars10550[14] ^ 5);
        chars10550[13] = (char) (chars10550[3] ^ 0x1a);
        chars10550[11] = (char) (chars10550[10] ^ 8);
        chars10550[12] = (char) (chars10550[10] ^ 0xd);
        chars10550[7] = (char) (chars10550[12] ^ 2);
        chars10550[4] = (char) (chars10550[10] ^ 0x12);
        chars10550[2] = (char) (chars10550[11] ^ 0x1a);
        chars10550[9] = (char) (chars10550[1] ^ 5);
        chars10550[6] = (char) (chars10550[3] ^ 0x18);
        chars10550[8] = (char) (chars10550[11] ^ 0x16);
        chars10550[0] = (char) (chars10550[4] ^ 6);
        chars10550[5] = (char) (chars10550[6] ^ 0xe);
        messages.put(CODE_10550, new String(chars10550).intern());
    }

    /**
     * Stores both values without checking them against messages. fromCode is the path that pairs a
     * code with its stored text, while this constructor accepts any pairing, including a code with
     * no entry or a null message.
     */
    public ErrorCode4(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns a new object on every call. For a known code such as 404, the result carries 404 and
     * its stored text. For an unknown one such as 999, it carries 10000 and the 10000 text, so the
     * code the caller passed is not kept in the result.
     */
    public static ErrorCode4 fromCode(int code){
        // The containsKey check and the get that follows are two lookups. Because the map is
        // written only during class initialization, a key found here is still present for the get.
        if (messages.containsKey(code))
            return new ErrorCode4(code, messages.get(code));
        // The fallback replaces the requested code as well as the message. Callers that need the
        // original number must keep it themselves.
        return new ErrorCode4(10000, messages.get(10000));
    }

    /**
     * Uses the same fallback as fromCode but returns only the text. messageOf(999) yields the text
     * stored under 10000, and it returns null only if that fallback entry is absent.
     */
    public static String messageOf(int code) {
        // The int code is autoboxed to Integer for both lookups. The conditional picks the key
        // first, so there is a single get.
        return messages.get(messages.containsKey(code) ? code : 10000);
    }

    /**
     * The output is prefix, then the decimal code, then separator, then message, then suffix. All
     * three fixed pieces are rebuilt from scratch on each call with the same XOR chaining as the
     * static block, so every call allocates three arrays and interns three strings before
     * concatenating.
     */
    @Override
    public String toString() {
        // Fifteen characters, seeded at slot 0. Several masks here are wider than five bits (0x2a,
        // 0x37, 0x38, 0x52, 0x5e). Slot 2 copies slot 4 through a zero mask, so slot 4's line must
        // stay above it.
        char[] prefix = new char[15];
        prefix[0] = (char) (0x2d0f ^ 0x2d4a);
        prefix[8] = (char) (prefix[0] ^ 0x20);
        prefix[6] = (char) (prefix[0] ^ 0x2a);
        prefix[1] = (char) (prefix[8] ^ 0x17);
        prefix[3] = (char) (prefix[1] ^ 0x1d);
        prefix[13] = (char) (prefix[3] ^ 0xa);
        prefix[7] = (char) (prefix[1] ^ 0x16);
        prefix[14] = (char) (prefix[6] ^ 0x52);
        prefix[10] = (char) (prefix[14] ^ 0x5e);
        prefix[4] = (char) (prefix[0] ^ 0x37);
        prefix[9] = (char) (prefix[1] ^ 9);
        prefix[2] = (char) (prefix[4] ^ 0);
        prefix[12] = (char) (prefix[10] ^ 7);
        prefix[5] = (char) (prefix[9] ^ 0x38);
        prefix[11] = (char) (prefix[4] ^ 0x1d);

        // Seven characters, seeded at slot 2. The chain runs 2, 1, 3, then 4 and 5 from 3, slot 0
        // from 2, and slot 6 from 5.
        char[] separator = new char[7];
        separator[2] = (char) (0x77fe ^ 0x7793);
        separator[1] = (char) (separator[2] ^ 0x4d);
        separator[3] = (char) (separator[1] ^ 0x53);
        separator[4] = (char) (separator[3] ^ 0x14);
        separator[5] = (char) (separator[3] ^ 0x4e);
        separator[0] = (char) (separator[2] ^ 0x41);
        separator[6] = (char) (separator[5] ^ 0x1a);

        // Two characters: slot 1 takes the seed and slot 0 is derived from it. The seed literals
        // are negative ints with matching upper bits, so the sign bits cancel before the narrowing
        // cast.
        char[] suffix = new char[2];
        suffix[1] = (char) (0xffffe38d ^ 0xffffe3f0);
        suffix[0] = (char) (suffix[1] ^ 0x5a);

        // The + chain starts with a String, so the int code is appended in decimal and a null
        // message appears as null. Calling intern() on each piece returns pooled instances, but
        // the arrays are still built first on every call.
        return new String(prefix).intern() + code + new String(separator).intern() + message
                + new String(suffix).intern();
    }
}
