/*
 * Holds two non-negative long values as an immutable pair with value equality, hashing and a text
 * form. The constructor checks both arguments before it assigns any field, so a negative component
 * never reaches an instance. toString builds its text from the two numbers placed between a
 * prefix, a separator and a closing brace. Those fixed text pieces are assembled at runtime from
 * char arrays.
 */
package solretia;

import java.util.Objects;

/**
 * Final, so no subclass can add state or weaken the non-negative rule enforced in the constructor.
 */
public final class LongPair {
    private final long first;
    private final long second;

    public LongPair(long first, long second) {
        // Zero is accepted and only values below zero are rejected; new LongPair(-1, 5) throws
        // here before second is looked at.
        if (first < 0) {
            // The exception message is built in a 27-char array: the first entry comes from a
            // constant XOR, and each later entry is XORed from one already set, so the order of
            // these assignments matters.
            char[] cs = new char[27];
            cs[15] = (char) (0x59b9 ^ 0x5999);
            cs[25] = (char) (cs[15] ^ 0x56);
            cs[14] = (char) (cs[15] ^ 0x54);
            cs[13] = (char) (cs[14] ^ 0x1b);
            cs[4] = (char) (cs[14] ^ 0x11);
            cs[0] = (char) (cs[14] ^ 0x1b);
            cs[16] = (char) (cs[4] ^ 7);
            cs[23] = (char) (cs[14] ^ 0);
            cs[8] = (char) (cs[0] ^ 0x1a);
            cs[9] = (char) (cs[25] ^ 5);
            cs[7] = (char) (cs[4] ^ 8);
            cs[1] = (char) (cs[9] ^ 0x15);
            cs[18] = (char) (cs[16] ^ 0x42);
            cs[20] = (char) (cs[0] ^ 0xa);
            cs[2] = (char) (cs[1] ^ 0);
            cs[21] = (char) (cs[18] ^ 0x47);
            cs[5] = (char) (cs[7] ^ 0x19);
            cs[26] = (char) (cs[20] ^ 0);
            cs[3] = (char) (cs[2] ^ 0x15);
            cs[6] = (char) (cs[26] ^ 0x45);
            cs[10] = (char) (cs[0] ^ 0x1b);
            cs[24] = (char) (cs[15] ^ 0x49);
            cs[22] = (char) (cs[3] ^ 0x12);
            cs[12] = (char) (cs[23] ^ 0x1a);
            cs[17] = (char) (cs[22] ^ 4);
            cs[19] = (char) (cs[14] ^ 0x1a);
            cs[11] = (char) (cs[14] ^ 0x54);
            // intern() returns the canonical String instance for the assembled message text.
            throw new IllegalArgumentException(new String(cs).intern());
        }
        // Reached only after first passed, so new LongPair(-1, -1) reports the first-argument
        // message, not this one.
        if (second < 0) {
            char[] cs = new char[29];
            cs[13] = (char) (0xffffcc1a ^ 0xffffcc3a);
            cs[20] = (char) (cs[13] ^ 0);
            cs[9] = (char) (cs[13] ^ 0x4d);
            cs[6] = (char) (cs[20] ^ 0x45);
            cs[7] = (char) (cs[13] ^ 0x53);
            cs[0] = (char) (cs[7] ^ 0x1d);
            cs[19] = (char) (cs[6] ^ 0);
            cs[24] = (char) (cs[6] ^ 4);
            cs[25] = (char) (cs[19] ^ 0x11);
            cs[23] = (char) (cs[7] ^ 0x14);
            cs[5] = (char) (cs[13] ^ 0x54);
            cs[27] = (char) (cs[19] ^ 0x13);
            cs[8] = (char) (cs[5] ^ 0x54);
            cs[1] = (char) (cs[19] ^ 0x10);
            cs[4] = (char) (cs[25] ^ 0xd);
            cs[28] = (char) (cs[8] ^ 0x45);
            cs[15] = (char) (cs[4] ^ 0x16);
            cs[3] = (char) (cs[24] ^ 3);
            cs[12] = (char) (cs[27] ^ 2);
            cs[17] = (char) (cs[13] ^ 0);
            cs[26] = (char) (cs[7] ^ 0x1a);
            cs[11] = (char) (cs[9] ^ 0x1e);
            cs[2] = (char) (cs[6] ^ 8);
            cs[16] = (char) (cs[11] ^ 7);
            cs[14] = (char) (cs[6] ^ 0xb);
            cs[18] = (char) (cs[9] ^ 0xf);
            cs[10] = (char) (cs[6] ^ 0x10);
            cs[22] = (char) (cs[0] ^ 0xb);
            cs[21] = (char) (cs[26] ^ 7);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        // Fields are assigned only after both checks pass, so an object whose constructor returned
        // always holds two values of at least zero.
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison; because the class is final it matches only other LongPair
        // objects, and null yields false.
        if (o == null || getClass() != o.getClass()) return false;
        LongPair lp = (LongPair) o;
        // Both components must match in position: (1, 2) does not equal (2, 1).
        return first == lp.first && second == lp.second;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both values and computes 31*(31*1 + h(first)) + h(second); for (1, 2)
        // that is 31*32 + 2 = 994, and for (2, 1) it is 31*33 + 1 = 1024, so the order changes the
        // hash, which agrees with equals.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // The 30-char prefix is derived entry by entry from a single XORed constant, the same way
        // as the constructor messages.
        char[] cs = new char[30];
        cs[3] = (char) (0xffff9649 ^ 0xffff9608);
        cs[16] = (char) (cs[3] ^ 0x12);
        cs[19] = (char) (cs[16] ^ 0x21);
        cs[15] = (char) (cs[3] ^ 0x35);
        cs[28] = (char) (cs[16] ^ 0x27);
        cs[24] = (char) (cs[15] ^ 0x12);
        cs[29] = (char) (cs[3] ^ 0x7c);
        cs[23] = (char) (cs[24] ^ 9);
        cs[22] = (char) (cs[29] ^ 0x46);
        cs[26] = (char) (cs[19] ^ 1);
        cs[21] = (char) (cs[19] ^ 0x17);
        cs[8] = (char) (cs[16] ^ 0x25);
        cs[1] = (char) (cs[19] ^ 0x13);
        cs[27] = (char) (cs[24] ^ 3);
        cs[7] = (char) (cs[23] ^ 6);
        cs[11] = (char) (cs[16] ^ 0x27);
        cs[18] = (char) (cs[23] ^ 0xe);
        cs[0] = (char) (cs[27] ^ 0x31);
        cs[5] = (char) (cs[11] ^ 0x17);
        cs[10] = (char) (cs[26] ^ 0x20);
        cs[13] = (char) (cs[8] ^ 3);
        cs[25] = (char) (cs[11] ^ 0x12);
        cs[4] = (char) (cs[29] ^ 0x4f);
        cs[2] = (char) (cs[15] ^ 6);
        cs[17] = (char) (cs[5] ^ 0x13);
        cs[6] = (char) (cs[8] ^ 0x1e);
        cs[12] = (char) (cs[1] ^ 0x13);
        cs[20] = (char) (cs[29] ^ 0x4e);
        cs[9] = (char) (cs[28] ^ 0x11);
        cs[14] = (char) (cs[25] ^ 5);
        // The 11-char separator that goes between the two numbers is built here in the same way.
        char[] cs1 = new char[11];
        cs1[1] = (char) (0xffffbcda ^ 0xffffbcfa);
        cs1[2] = (char) (cs1[1] ^ 0x4e);
        cs1[7] = (char) (cs1[2] ^ 0x1a);
        cs1[5] = (char) (cs1[7] ^ 0x16);
        cs1[0] = (char) (cs1[7] ^ 0x58);
        cs1[6] = (char) (cs1[1] ^ 0x59);
        cs1[8] = (char) (cs1[2] ^ 0xb);
        cs1[10] = (char) (cs1[0] ^ 0x11);
        cs1[9] = (char) (cs1[10] ^ 0x4e);
        cs1[3] = (char) (cs1[0] ^ 0x59);
        cs1[4] = (char) (cs1[8] ^ 8);
        // String concatenation writes both longs in decimal: prefix, first, separator, second,
        // then a closing '}'.
        return new String(cs).intern()
                + first + new String(cs1).intern() + second + '}';
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }
}
