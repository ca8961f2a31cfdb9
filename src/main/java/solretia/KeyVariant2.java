/*
 * Defines a closed set of six generator options and turns a chosen option into a Config6. There is
 * one plain and one padded option for each of the levels 2, 3 and 5. The constants are created
 * once in the static initializer, and the private constructor is called nowhere else, so options
 * are compared by identity. Callers pick a constant, read its name through getName, and call
 * newGenerator with their own SecureRandom to get a Config6 built from that constant's level and
 * padding flag.
 */
package solretia;

import java.security.SecureRandom;

/**
 * Fixed set of options used to create a {@link Config6}.
 */
public class KeyVariant2 {
    /**
     * Level 2, unpadded; each LEVEL_n constant has a _PADDED twin that differs only in its padded
     * flag and its longer name.
     */
    public static final KeyVariant2 LEVEL_2;
    public static final KeyVariant2 LEVEL_2_PADDED;
    public static final KeyVariant2 LEVEL_3;
    public static final KeyVariant2 LEVEL_3_PADDED;
    public static final KeyVariant2 LEVEL_5;
    public static final KeyVariant2 LEVEL_5_PADDED;
    /**
     * Text label set during class initialisation; it is interned, so equal labels share one String
     * instance.
     */
    private final String name;
    /**
     * Level passed unchanged to Config6; only 2, 3 and 5 occur among the constants.
     */
    private final int level;
    /**
     * Padding flag passed unchanged to Config6; it is true only for the _PADDED constants.
     */
    private final boolean padded;

    static {
        // Each name is assembled in a char array. One element is seeded from an XOR of two
        // literals, and every other element is XORed from an element set earlier, so these
        // statements must stay in this order. Reordering them would read a slot still holding zero
        // and produce a different name.
        char[] level2Name = new char[10];
        level2Name[2] = (char) (0x1434 ^ 0x1458);
        level2Name[0] = (char) (level2Name[2] ^ 8);
        level2Name[8] = (char) (level2Name[2] ^ 1);
        level2Name[6] = (char) (level2Name[2] ^ 5);
        level2Name[9] = (char) (level2Name[6] ^ 0x5b);
        level2Name[1] = (char) (level2Name[8] ^ 4);
        level2Name[7] = (char) (level2Name[1] ^ 0x1c);
        level2Name[4] = (char) (level2Name[0] ^ 0x10);
        level2Name[3] = (char) (level2Name[4] ^ 0x1d);
        level2Name[5] = (char) (level2Name[8] ^ 5);
        // The finished array becomes the interned name, paired with level 2 and no padding.
        LEVEL_2 = new KeyVariant2(new String(level2Name).intern(), 2, false);
        // Padded names use 14 characters, against 10 for the plain ones, and follow the same
        // seed-then-derive pattern.
        char[] level2PaddedName = new char[14];
        level2PaddedName[10] = (char) (0x24c1 ^ 0x24ec);
        level2PaddedName[0] = (char) (level2PaddedName[10] ^ 0x49);
        level2PaddedName[13] = (char) (level2PaddedName[10] ^ 0x5e);
        level2PaddedName[1] = (char) (level2PaddedName[10] ^ 0x44);
        level2PaddedName[2] = (char) (level2PaddedName[0] ^ 8);
        level2PaddedName[7] = (char) (level2PaddedName[1] ^ 0x1c);
        level2PaddedName[3] = (char) (level2PaddedName[10] ^ 0x44);
        level2PaddedName[4] = (char) (level2PaddedName[1] ^ 0x1d);
        level2PaddedName[6] = (char) (level2PaddedName[10] ^ 0x44);
        level2PaddedName[9] = (char) (level2PaddedName[1] ^ 0x5b);
        level2PaddedName[8] = (char) (level2PaddedName[6] ^ 4);
        level2PaddedName[5] = (char) (level2PaddedName[2] ^ 4);
        level2PaddedName[12] = (char) (level2PaddedName[6] ^ 0xc);
        level2PaddedName[11] = (char) (level2PaddedName[13] ^ 0x12);
        LEVEL_2_PADDED = new KeyVariant2(new String(level2PaddedName).intern(), 2, true);
        char[] level3Name = new char[10];
        // Both literals are negative ints; XOR cancels their matching upper bits, and the char
        // cast keeps only the low 16 bits.
        level3Name[5] = (char) (0xfffff84e ^ 0xfffff826);
        level3Name[1] = (char) (level3Name[5] ^ 1);
        level3Name[3] = (char) (level3Name[5] ^ 1);
        level3Name[6] = (char) (level3Name[1] ^ 0);
        level3Name[0] = (char) (level3Name[6] ^ 0xd);
        level3Name[8] = (char) (level3Name[5] ^ 5);
        level3Name[9] = (char) (level3Name[6] ^ 0x5a);
        level3Name[2] = (char) (level3Name[1] ^ 5);
        level3Name[4] = (char) (level3Name[9] ^ 0x47);
        level3Name[7] = (char) (level3Name[2] ^ 0x19);
        LEVEL_3 = new KeyVariant2(new String(level3Name).intern(), 3, false);
        char[] level3PaddedName = new char[14];
        level3PaddedName[12] = (char) (0x4efd ^ 0x4e98);
        level3PaddedName[10] = (char) (level3PaddedName[12] ^ 0x48);
        level3PaddedName[11] = (char) (level3PaddedName[10] ^ 0x4c);
        level3PaddedName[5] = (char) (level3PaddedName[11] ^ 9);
        level3PaddedName[3] = (char) (level3PaddedName[12] ^ 0xc);
        level3PaddedName[7] = (char) (level3PaddedName[12] ^ 0x10);
        level3PaddedName[9] = (char) (level3PaddedName[12] ^ 0x56);
        level3PaddedName[2] = (char) (level3PaddedName[9] ^ 0x5f);
        level3PaddedName[6] = (char) (level3PaddedName[7] ^ 0x1c);
        level3PaddedName[4] = (char) (level3PaddedName[2] ^ 0x18);
        level3PaddedName[13] = (char) (level3PaddedName[3] ^ 0x1a);
        level3PaddedName[8] = (char) (level3PaddedName[13] ^ 0x1e);
        level3PaddedName[1] = (char) (level3PaddedName[9] ^ 0x5a);
        level3PaddedName[0] = (char) (level3PaddedName[11] ^ 5);
        LEVEL_3_PADDED = new KeyVariant2(new String(level3PaddedName).intern(), 3, true);
        char[] level5Name = new char[10];
        level5Name[7] = (char) (0xffff846e ^ 0xffff841b);
        level5Name[5] = (char) (level5Name[7] ^ 0x1d);
        level5Name[8] = (char) (level5Name[5] ^ 5);
        level5Name[9] = (char) (level5Name[7] ^ 0x40);
        level5Name[2] = (char) (level5Name[5] ^ 4);
        level5Name[3] = (char) (level5Name[7] ^ 0x1c);
        level5Name[6] = (char) (level5Name[3] ^ 0);
        level5Name[1] = (char) (level5Name[9] ^ 0x5c);
        level5Name[0] = (char) (level5Name[5] ^ 0xc);
        level5Name[4] = (char) (level5Name[8] ^ 0x19);
        LEVEL_5 = new KeyVariant2(new String(level5Name).intern(), 5, false);
        char[] level5PaddedName = new char[14];
        level5PaddedName[4] = (char) (0xffffc13c ^ 0xffffc148);
        level5PaddedName[5] = (char) (level5PaddedName[4] ^ 0x1c);
        level5PaddedName[10] = (char) (level5PaddedName[4] ^ 0x59);
        level5PaddedName[0] = (char) (level5PaddedName[4] ^ 0x10);
        level5PaddedName[9] = (char) (level5PaddedName[10] ^ 0x18);
        level5PaddedName[8] = (char) (level5PaddedName[5] ^ 5);
        level5PaddedName[12] = (char) (level5PaddedName[5] ^ 0xd);
        level5PaddedName[13] = (char) (level5PaddedName[8] ^ 0x1e);
        level5PaddedName[11] = (char) (level5PaddedName[0] ^ 5);
        level5PaddedName[3] = (char) (level5PaddedName[5] ^ 1);
        level5PaddedName[2] = (char) (level5PaddedName[9] ^ 0x59);
        level5PaddedName[6] = (char) (level5PaddedName[10] ^ 0x44);
        level5PaddedName[1] = (char) (level5PaddedName[11] ^ 8);
        level5PaddedName[7] = (char) (level5PaddedName[0] ^ 0x11);
        LEVEL_5_PADDED = new KeyVariant2(new String(level5PaddedName).intern(), 5, true);
    }

    /**
     * Private, so the six static constants are the only instances.
     */
    private KeyVariant2(String name, int level, boolean padded) {
        super();
        this.name = name;
        this.level = level;
        this.padded = padded;
    }

    /**
     * Package-private factory that builds a new Config6 on each call from this option's level and
     * padding flag plus the caller's SecureRandom, which is passed through without being stored
     * here.
     */
    Config6 newGenerator(SecureRandom random) {
        return new Config6(level, random, padded);
    }

    /**
     * Returns the label built in the static initializer, which is the same interned instance on
     * every call.
     */
    public String getName() {
        return name;
    }
}
