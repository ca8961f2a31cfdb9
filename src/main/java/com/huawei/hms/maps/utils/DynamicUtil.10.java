package com.huawei.hms.maps.utils;

/**
 * All members are private static helpers. Each call builds and returns a new array, so a caller
 * can change the result without affecting any later call. The same key always yields the same
 * characters.
 */
public class DynamicUtil {

    /*
     * Each of the following methods rebuilds a character array by XOR-ing the given key
     * with a fixed constant and a chain of per-character offsets.
     */
    private static char[] decodeXorCharsOne(int key) {
        // The (char) cast keeps only the low 16 bits. The leading 0xffff of the constant therefore
        // never reaches the result, and key ^ 0xffff8c85 gives the same chars as key ^ 0x8c85. The
        // same holds for the key: any int, negative or larger than 0xffff, is used only through
        // its low 16 bits. XOR cannot overflow, so no input makes this throw.
        return new char[]{
                (char) (key ^ 0xffff8c85 ^ 0x7e ^ 0x61 ^ 0x12),
                (char) (key ^ 0xffff8c85 ^ 0xb),
                (char) (key ^ 0xffff8c85 ^ 0x7e ^ 0x61),
                (char) (key ^ 0xffff8c85 ^ 0x7e),
                (char) (key ^ 0xffff8c85 ^ 0x7c ^ 0x1d),
                (char) (key ^ 0xffff8c85 ^ 0xd),
                (char) (key ^ 0xffff8c85),
                (char) (key ^ 0xffff8c85 ^ 0x7c),
                (char) (key ^ 0xffff8c85 ^ 0x7c ^ 0x1d ^ 0x1d),
                (char) (key ^ 0xffff8c85 ^ 0x7c ^ 0x1d ^ 0x1d ^ 0x78),
                (char) (key ^ 0xffff8c85 ^ 0xd ^ 0xf),
        };
    }

    private static char[] decodeXorCharsTwo(int key) {
        // Every element shares the same key and base constant, so XOR-ing two elements of the
        // array cancels both. For example, element 1 ^ element 0 is always 5 here, whatever key is
        // passed. Keep that in mind before editing a single offset: the change moves only that one
        // character.
        return new char[]{
                (char) (key ^ 0xffff9e25),
                (char) (key ^ 0xffff9e25 ^ 5),
                (char) (key ^ 0xffff9e25 ^ 9),
                (char) (key ^ 0xffff9e25 ^ 0x78 ^ 0x1d),
                (char) (key ^ 0xffff9e25 ^ 9),
                (char) (key ^ 0xffff9e25 ^ 9 ^ 0xd),
                (char) (key ^ 0xffff9e25 ^ 0x78 ^ 0),
                (char) (key ^ 0xffff9e25 ^ 0x78),
        };
    }

    private static char[] decodeXorCharsThree(int key) {
        // XOR is associative and commutative, so the terms inside one element can be reordered or
        // regrouped without changing its char. Swapping whole elements, however, reorders the
        // resulting text.
        return new char[]{
                (char) (key ^ 0xffff8c9e),
                (char) (key ^ 0xffff8c9e ^ 0x1c),
                (char) (key ^ 0xffff8c9e ^ 0x10),
                (char) (key ^ 0xffff8c9e ^ 0x10 ^ 0x6a),
                (char) (key ^ 0xffff8c9e ^ 0x10 ^ 6),
                (char) (key ^ 0xffff8c9e ^ 0x10 ^ 0x6a ^ 0x63),
                (char) (key ^ 0xffff8c9e ^ 0x67),
                (char) (key ^ 0xffff8c9e ^ 0x67 ^ 0),
        };
    }

    private static char[] decodeXorCharsFour(int key) {
        // Offsets here form a growing chain (6, then 6 ^ 0x64, then 6 ^ 0x64 ^ 0x7c, and so on).
        // Each element's value is therefore its chain's full XOR, not only its last term.
        return new char[]{
                (char) (key ^ 0xffffbe20 ^ 0x16),
                (char) (key ^ 0xffffbe20),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64 ^ 0x7c ^ 0x61 ^ 0x1d ^ 0x71),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64 ^ 0x7c ^ 0x61),
                (char) (key ^ 0xffffbe20 ^ 6),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64 ^ 0x7c),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64),
                (char) (key ^ 0xffffbe20 ^ 6 ^ 0x64 ^ 0x7c ^ 0x61 ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsFive(int key) {
        // The base constant is already below 0x10000, so no bits of it are dropped by the cast.
        return new char[]{
                (char) (key ^ 0x2b06 ^ 0x79 ^ 0x18 ^ 6),
                (char) (key ^ 0x2b06 ^ 0x6c),
                (char) (key ^ 0x2b06 ^ 0x1d ^ 0x64),
                (char) (key ^ 0x2b06),
                (char) (key ^ 0x2b06 ^ 0x79),
                (char) (key ^ 0x2b06 ^ 0x79 ^ 0x18),
                (char) (key ^ 0x2b06 ^ 0x1d),
                (char) (key ^ 0x2b06 ^ 0x79 ^ 0x18 ^ 6 ^ 0x7a),
        };
    }

    private static char[] decodeXorCharsSix(int key) {
        return new char[]{
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x17),
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x64 ^ 0x7c),
                (char) (key ^ 0x7515 ^ 0x79),
                (char) (key ^ 0x7515),
                (char) (key ^ 0x7515 ^ 0x79),
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x18),
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x64),
                (char) (key ^ 0x7515 ^ 0x79 ^ 0x64 ^ 0),
        };
    }

    private static char[] decodeXorCharsSeven(int key) {
        return new char[]{
                (char) (key ^ 0xffff95d4),
                (char) (key ^ 0xffff95d4 ^ 0xc ^ 3),
                (char) (key ^ 0xffff95d4 ^ 0xa),
                (char) (key ^ 0xffff95d4 ^ 0xc ^ 0x63),
                (char) (key ^ 0xffff95d4 ^ 0x72 ^ 0x71),
                (char) (key ^ 0xffff95d4 ^ 0xc),
                (char) (key ^ 0xffff95d4 ^ 0x73),
                (char) (key ^ 0xffff95d4 ^ 0x72),
        };
    }

    private static char[] decodeXorCharsEight(int key) {
        // A term repeated twice cancels out: x ^ 0x1d ^ 0x1d equals x. In the last element, 1 ^
        // 0x7c ^ 0x1d ^ 0x1d therefore reduces to 1 ^ 0x7c, the same offset as the element before
        // it.
        return new char[]{
                (char) (key ^ 0x3b29 ^ 0xc ^ 0xb),
                (char) (key ^ 0x3b29 ^ 0xc ^ 0xa),
                (char) (key ^ 0x3b29),
                (char) (key ^ 0x3b29 ^ 1 ^ 0x7c ^ 0x1d),
                (char) (key ^ 0x3b29 ^ 0xc),
                (char) (key ^ 0x3b29 ^ 1),
                (char) (key ^ 0x3b29 ^ 1 ^ 0x7c),
                (char) (key ^ 0x3b29 ^ 1 ^ 0x7c ^ 0x1d ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsNine(int key) {
        return new char[]{
                (char) (key ^ 0x568c),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c ^ 0x1a),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c ^ 0x1a ^ 0x66 ^ 0x64 ^ 6),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x1d),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c ^ 0x1a ^ 0x66 ^ 0x64),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c),
                (char) (key ^ 0x568c ^ 0x75),
                (char) (key ^ 0x568c ^ 0x75 ^ 0x7c ^ 0x1a ^ 0x66),
        };
    }

    private static char[] decodeXorCharsTen(int key) {
        return new char[]{
                (char) (key ^ 0x736e ^ 0x1d ^ 0x1f ^ 0x7e ^ 1),
                (char) (key ^ 0x736e ^ 0x1d ^ 0x62),
                (char) (key ^ 0x736e ^ 0x1d ^ 0x1f ^ 0x7e ^ 0xd),
                (char) (key ^ 0x736e ^ 0x1d),
                (char) (key ^ 0x736e ^ 0x71),
                (char) (key ^ 0x736e ^ 0x1d ^ 0x1f ^ 0x7e),
                (char) (key ^ 0x736e ^ 0x1d ^ 0x1f),
                (char) (key ^ 0x736e),
        };
    }

    private static char[] decodeXorCharsEleven(int key) {
        return new char[]{
                (char) (key ^ 0x300d ^ 0x7d),
                (char) (key ^ 0x300d ^ 0x62),
                (char) (key ^ 0x300d ^ 0x71 ^ 5),
                (char) (key ^ 0x300d ^ 0x71 ^ 0x6c),
                (char) (key ^ 0x300d ^ 0x71),
                (char) (key ^ 0x300d ^ 0x7c),
                (char) (key ^ 0x300d),
                (char) (key ^ 0x300d ^ 0x71 ^ 0x6c ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsTwelve(int key) {
        return new char[]{
                (char) (key ^ 0x60ea ^ 0x11 ^ 7),
                (char) (key ^ 0x60ea),
                (char) (key ^ 0x60ea ^ 4),
                (char) (key ^ 0x60ea ^ 0x11 ^ 0x79),
                (char) (key ^ 0x60ea ^ 0x11),
                (char) (key ^ 0x60ea ^ 0x11 ^ 0x18),
                (char) (key ^ 0x60ea ^ 0x11 ^ 0x65),
                (char) (key ^ 0x60ea ^ 0x11 ^ 7 ^ 0x63),
        };
    }

    private static char[] decodeXorCharsThirteen(int key) {
        return new char[]{
                (char) (key ^ 0xffff985c ^ 0x6e),
                (char) (key ^ 0xffff985c ^ 0x6e ^ 7),
                (char) (key ^ 0xffff985c ^ 0x6c ^ 0x18),
                (char) (key ^ 0xffff985c),
                (char) (key ^ 0xffff985c ^ 0x6c),
                (char) (key ^ 0xffff985c ^ 0x63),
                (char) (key ^ 0xffff985c ^ 0x6e ^ 0x73),
                (char) (key ^ 0xffff985c ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsFourteen(int key) {
        return new char[]{
                (char) (key ^ 0x6629 ^ 9),
                (char) (key ^ 0x6629),
                (char) (key ^ 0x6629 ^ 0xd ^ 0x71 ^ 0x75),
                (char) (key ^ 0x6629 ^ 0x61),
                (char) (key ^ 0x6629 ^ 0xd),
                (char) (key ^ 0x6629 ^ 0xd ^ 0xd),
                (char) (key ^ 0x6629 ^ 0xd ^ 0x71),
                (char) (key ^ 0x6629 ^ 0x61 ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsFifteen(int key) {
        // XOR with 0 leaves a value unchanged. Element 4 (key ^ 0x6147 ^ 0) thus equals element 2,
        // and element 0 also equals element 2, because 0x6c ^ 0x6c cancels.
        return new char[]{
                (char) (key ^ 0x6147 ^ 0x6c ^ 0x6c),
                (char) (key ^ 0x6147 ^ 0xd ^ 7),
                (char) (key ^ 0x6147),
                (char) (key ^ 0x6147 ^ 0x6c),
                (char) (key ^ 0x6147 ^ 0),
                (char) (key ^ 0x6147 ^ 0xd),
                (char) (key ^ 0x6147 ^ 0x70),
                (char) (key ^ 0x6147 ^ 0x6c ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsSixteen(int key) {
        return new char[]{
                (char) (key ^ 0x6cbe ^ 0x75 ^ 0x63),
                (char) (key ^ 0x6cbe),
                (char) (key ^ 0x6cbe ^ 9 ^ 0xd ^ 0),
                (char) (key ^ 0x6cbe ^ 9 ^ 0x61),
                (char) (key ^ 0x6cbe ^ 9 ^ 0xd),
                (char) (key ^ 0x6cbe ^ 9),
                (char) (key ^ 0x6cbe ^ 0x75),
                (char) (key ^ 0x6cbe ^ 9 ^ 0xd ^ 0 ^ 0x71),
        };
    }

    private static char[] decodeXorCharsSeventeen(int key) {
        return new char[]{
                (char) (key ^ 0xfffffb7a ^ 0x11),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc),
                (char) (key ^ 0xfffffb7a),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc ^ 3 ^ 0x61),
                (char) (key ^ 0xfffffb7a ^ 0x13),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc ^ 3),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc ^ 3 ^ 0x7d),
                (char) (key ^ 0xfffffb7a ^ 0x11 ^ 0xc ^ 3 ^ 0x7c),
        };
    }

    private static char[] decodeXorCharsEighteen(int key) {
        return new char[]{
                (char) (key ^ 0x714d),
                (char) (key ^ 0x714d ^ 0x14),
                (char) (key ^ 0x714d ^ 0xa),
                (char) (key ^ 0x714d ^ 0xa ^ 0x61),
                (char) (key ^ 0x714d ^ 0xa ^ 0x18),
                (char) (key ^ 0x714d ^ 0xa ^ 0x61 ^ 0x63),
                (char) (key ^ 0x714d ^ 0x14 ^ 0x62),
                (char) (key ^ 0x714d ^ 0x76),
        };
    }

    private static char[] decodeXorCharsNineteen(int key) {
        return new char[]{
                (char) (key ^ 0x76a3 ^ 0x1d ^ 0xf ^ 0x15),
                (char) (key ^ 0x76a3 ^ 0x1d ^ 0xf),
                (char) (key ^ 0x76a3),
                (char) (key ^ 0x76a3 ^ 0x1d ^ 0x63),
                (char) (key ^ 0x76a3 ^ 7),
                (char) (key ^ 0x76a3 ^ 0x1d),
                (char) (key ^ 0x76a3 ^ 0x63),
                (char) (key ^ 0x76a3 ^ 0x1d ^ 0xf ^ 0x71),
        };
    }

    private static char[] decodeXorCharsTwenty(int key) {
        return new char[]{
                (char) (key ^ 0xffff8773 ^ 0x18 ^ 0x15 ^ 4),
                (char) (key ^ 0xffff8773 ^ 0x13),
                (char) (key ^ 0xffff8773 ^ 0x18),
                (char) (key ^ 0xffff8773 ^ 0x18 ^ 0x74),
                (char) (key ^ 0xffff8773),
                (char) (key ^ 0xffff8773 ^ 0x18 ^ 0x15),
                (char) (key ^ 0xffff8773 ^ 0x20 ^ 0x51),
                (char) (key ^ 0xffff8773 ^ 0x71),
                (char) (key ^ 0xffff8773 ^ 0x20 ^ 0x35),
                (char) (key ^ 0xffff8773 ^ 0x20),
        };
    }

    private static char[] decodeXorCharsTwentyOne(int key) {
        // This array holds 33 chars, and the offsets reuse several sub-chains (0x4f ^ 0x40, 0x11 ^
        // 0x11, 0x11 ^ 0x19). Because 0x11 ^ 0x11 is 0, entries built on it depend only on the
        // terms after it. For example, 0x11 ^ 0x11 ^ 5 reduces to 5.
        return new char[]{
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd ^ 0x11),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x41),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0x40),
                (char) (key ^ 0xffffe158 ^ 4 ^ 7),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd ^ 0x16),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x19),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x19 ^ 5),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 5),
                (char) (key ^ 0xffffe158 ^ 0x4f),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x42),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd ^ 1),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x42 ^ 0),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd),
                (char) (key ^ 0xffffe158 ^ 0x4f),
                (char) (key ^ 0xffffe158 ^ 0x11),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x5c),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x15),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x15 ^ 0x1c ^ 0xd),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x19 ^ 5 ^ 0x1e),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x15 ^ 0x5a),
                (char) (key ^ 0xffffe158 ^ 4 ^ 7 ^ 7),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd ^ 0x16 ^ 0xd),
                (char) (key ^ 0xffffe158 ^ 0x15),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x3e),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 0xd),
                (char) (key ^ 0xffffe158 ^ 0x11 ^ 0x11 ^ 0x15 ^ 0x1c),
                (char) (key ^ 0xffffe158),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40),
                (char) (key ^ 0xffffe158 ^ 0x15 ^ 0x1a),
                (char) (key ^ 0xffffe158 ^ 4),
                (char) (key ^ 0xffffe158 ^ 0x4f ^ 0x40 ^ 2),
        };
    }

    private static char[] decodeXorCharsTwentyTwo(int key) {
        return new char[]{
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 7),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0xd),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0xd ^ 0x61),
                (char) (key ^ 0xffffc7c6 ^ 0x70),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0xd ^ 0x61 ^ 0x61),
                (char) (key ^ 0xffffc7c6),
                (char) (key ^ 0xffffc7c6 ^ 0x70 ^ 0 ^ 0x71),
        };
    }

    private static char[] decodeXorCharsTwentyThree(int key) {
        // With the constant 0xffffff95 only 0xff95 survives the cast. The high byte of every char
        // therefore comes from the key's bits 8 to 15 XOR-ed with 0xff, since no offset here
        // exceeds 0x7f.
        return new char[]{
                (char) (key ^ 0xffffff95 ^ 0x60),
                (char) (key ^ 0xffffff95 ^ 0x7f),
                (char) (key ^ 0xffffff95 ^ 0x60 ^ 4),
                (char) (key ^ 0xffffff95 ^ 0x1d),
                (char) (key ^ 0xffffff95 ^ 0x1d ^ 0x1d ^ 0x71),
                (char) (key ^ 0xffffff95 ^ 0x7c),
                (char) (key ^ 0xffffff95),
                (char) (key ^ 0xffffff95 ^ 0x1d ^ 0x1d),
                (char) (key ^ 0xffffff95 ^ 0x60 ^ 4 ^ 0x35),
        };
    }

    private static char[] decodeXorCharsTwentyFour(int key) {
        return new char[]{
                (char) (key ^ 0x62a1 ^ 0x76),
                (char) (key ^ 0x62a1 ^ 0x1d ^ 0x7f),
                (char) (key ^ 0x62a1 ^ 0x1d ^ 0x61),
                (char) (key ^ 0x62a1 ^ 0x1d),
                (char) (key ^ 0x62a1 ^ 0x1d ^ 0x61 ^ 0x18),
                (char) (key ^ 0x62a1 ^ 0x7e),
                (char) (key ^ 0x62a1),
                (char) (key ^ 0x62a1 ^ 0),
        };
    }

    private static char[] decodeXorCharsTwentyFive(int key) {
        // This is the longest array, at 37 chars. Pairs like 0x4a ^ 0x4a and 0x1b ^ 0x1b ^ 0x1b
        // collapse to 0 and 0x1b, so entries with long chains can still equal shorter ones.
        // Element 3 (0x4a ^ 0x4a) equals element 11 (^ 0) and element 29 (the bare constant).
        return new char[]{
                (char) (key ^ 0x464b ^ 0x5a ^ 0x17),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0x1d),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0x1d ^ 9 ^ 0xb),
                (char) (key ^ 0x464b ^ 0x4a ^ 0x4a),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x1a),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 6),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x1a ^ 0xd ^ 0xd),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x5c ^ 0x5d ^ 0x1c),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12 ^ 0x13 ^ 0x13 ^ 0xf),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 0x1b ^ 0x1b),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12 ^ 0x13),
                (char) (key ^ 0x464b ^ 0),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 0x1c),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 9),
                (char) (key ^ 0x464b ^ 0x5a),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 5),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12 ^ 0x13 ^ 0x13),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12 ^ 0x13 ^ 0x17),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x5c),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0x1d ^ 9),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x1a ^ 0xd),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x17 ^ 4),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 6),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 0x1b ^ 0x1b ^ 0x1a),
                (char) (key ^ 0x464b ^ 0x5a ^ 6),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 6 ^ 0x11),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x5c ^ 0x5d),
                (char) (key ^ 0x464b),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x1a ^ 0xd ^ 0xd ^ 0),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1 ^ 0x12),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0x1c),
                (char) (key ^ 0x464b ^ 0x4a),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 1),
                (char) (key ^ 0x464b ^ 0x5a ^ 6 ^ 0 ^ 0x17),
                (char) (key ^ 0x464b ^ 0x5a ^ 0x1b ^ 0x1b),
        };
    }

    private static char[] decodeXorCharsTwentySix(int key) {
        // Elements 0, 2 and 4 carry the same offset (0x71, with ^ 0 adding nothing), so they
        // always produce the same char. Elements 6 and 7 match each other in the same way.
        return new char[]{
                (char) (key ^ 0xb9 ^ 0x71),
                (char) (key ^ 0xb9 ^ 0x7e),
                (char) (key ^ 0xb9 ^ 0x71),
                (char) (key ^ 0xb9 ^ 0 ^ 0x1d),
                (char) (key ^ 0xb9 ^ 0x71 ^ 0),
                (char) (key ^ 0xb9 ^ 0 ^ 0x1d ^ 0x63),
                (char) (key ^ 0xb9),
                (char) (key ^ 0xb9 ^ 0),
        };
    }

    private static char[] decodeXorCharsTwentySeven(int key) {
        return new char[]{
                (char) (key ^ 0x42b6 ^ 0x7b),
                (char) (key ^ 0x42b6 ^ 0x63),
                (char) (key ^ 0x42b6 ^ 0x7c ^ 0xd),
                (char) (key ^ 0x42b6 ^ 0x7c ^ 0xd ^ 0x6c),
                (char) (key ^ 0x42b6 ^ 0x7c ^ 0x18),
                (char) (key ^ 0x42b6 ^ 0x7c),
                (char) (key ^ 0x42b6 ^ 0),
                (char) (key ^ 0x42b6),
        };
    }

    private static char[] decodeXorCharsTwentyEight(int key) {
        return new char[]{
                (char) (key ^ 0x671e ^ 0x65 ^ 0x16),
                (char) (key ^ 0x671e ^ 0x65 ^ 0x16 ^ 0x18),
                (char) (key ^ 0x671e ^ 0x65),
                (char) (key ^ 0x671e ^ 0x1c),
                (char) (key ^ 0x671e ^ 0x65 ^ 0x15),
                (char) (key ^ 0x671e ^ 0x65 ^ 0x18),
                (char) (key ^ 0x671e),
                (char) (key ^ 0x671e ^ 0x1c ^ 0x1d),
        };
    }

    private static char[] decodeXorCharsTwentyNine(int key) {
        return new char[]{
                (char) (key ^ 0x6460 ^ 0x61 ^ 0x15),
                (char) (key ^ 0x6460 ^ 0x61 ^ 0x15 ^ 0x18),
                (char) (key ^ 0x6460 ^ 0x61 ^ 0),
                (char) (key ^ 0x6460),
                (char) (key ^ 0x6460 ^ 0x79),
                (char) (key ^ 0x6460 ^ 0x61),
                (char) (key ^ 0x6460 ^ 0x1c),
                (char) (key ^ 0x6460 ^ 0x61 ^ 0x15 ^ 0x69),
        };
    }

    private static char[] decodeXorCharsThirty(int key) {
        return new char[]{
                (char) (key ^ 0xffffe67f ^ 3),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74 ^ 8 ^ 0x7e),
                (char) (key ^ 0xffffe67f),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74 ^ 0x14),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0xc),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74 ^ 0x75),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74 ^ 8),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0x74),
                (char) (key ^ 0xffffe67f ^ 3 ^ 0xc ^ 3),
        };
    }

    private static char[] decodeXorCharsThirtyOne(int key) {
        // Duplicates occur here too. Elements 2 and 4 share offset 0x13, and elements 6 and 7
        // share 0x62, so each pair yields equal chars for any key.
        return new char[]{
                (char) (key ^ 0x6ce ^ 0x62 ^ 0x74),
                (char) (key ^ 0x6ce),
                (char) (key ^ 0x6ce ^ 0x13),
                (char) (key ^ 0x6ce ^ 0x13 ^ 0x6c),
                (char) (key ^ 0x6ce ^ 0x13),
                (char) (key ^ 0x6ce ^ 0x13 ^ 0xd),
                (char) (key ^ 0x6ce ^ 0x62),
                (char) (key ^ 0x6ce ^ 0x62),
        };
    }

    private static char[] decodeXorCharsThirtyTwo(int key) {
        // Every ^ 0 term in this method is a no-op. The first element therefore reduces to
        // constant ^ 0x71 ^ 0x15, and the last two elements both equal the bare constant.
        return new char[]{
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x71 ^ 0 ^ 0x15),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x71),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x71 ^ 9),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x1d),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x71 ^ 0),
                (char) (key ^ 0xffffc206 ^ 0 ^ 0x7e),
                (char) (key ^ 0xffffc206),
                (char) (key ^ 0xffffc206 ^ 0),
        };
    }

}
