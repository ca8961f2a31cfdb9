/*
 * Builds a small tree of `ObjectIdentifier` constants when the interface is first used. `root` and
 * `node` are top-level identifiers made from character arrays. `base` branches from `root`;
 * `algorithm`, `group` and `entry` branch from `base`; `leaf` and `tail` branch from `node`. The
 * private helpers each turn one int argument into a char array by XOR. Interface fields are
 * initialized in textual order, so each parent must be declared above the constants that branch
 * from it.
 */
package solretia;

public interface Constants7 {
    /**
     * This must stay above `base`. `createBase` calls `root.branch`, which would hit a null `root`
     * if the declarations were swapped.
     */
    ObjectIdentifier root = createRoot();
    static ObjectIdentifier createRoot() { return new ObjectIdentifier(new String(decodeNonuple(645946953 + 228286666 - 1)).intern()); }

    ObjectIdentifier base = createBase();
    static ObjectIdentifier createBase() { return root.branch(new String(decodeTripleAlt(-90 - 1149273435 ^ 0xdbac4ab6)).intern()); }
    ObjectIdentifier algorithm = createAlgorithm();

    /**
     * The two characters are built by XOR. `chars[0]` is derived from `chars[1]`, so `chars[1]`
     * has to be assigned first.
     */
    static ObjectIdentifier createAlgorithm() {
        char[] chars = new char[2];
        chars[1] = (char)(0x7e9b ^ 0x7ea2);
        chars[0] = (char)(chars[1] ^ 0xd);

        return base.branch(new String(chars).intern());
    }

    ObjectIdentifier group = createGroup();

    static ObjectIdentifier createGroup() {
        char[] chars = new char[2];
        chars[1] = (char)(0xffff890d ^ 0xffff893d);
        chars[0] = (char)(chars[1] ^ 5);

        return base.branch(new String(chars).intern());
    }

    ObjectIdentifier entry = createEntry();

    static ObjectIdentifier createEntry() {
        char[] chars = new char[2];
        chars[0] = (char)(0xfffff53f ^ 0xfffff50a);
        // XOR with 0 copies `chars[0]`, so both characters of this branch string are the same.
        chars[1] = (char)(chars[0] ^ 0);

        return base.branch(new String(chars).intern());
    }

    ObjectIdentifier node = createNode();
    /**
     * `node` starts a second tree that does not go through `root`. It must be declared before
     * `leaf` and `tail`, which branch from it.
     */
    static ObjectIdentifier createNode() { return new ObjectIdentifier(new String(decodeUndecuple((0x760bf630 ^ 0x4dffac8) - 109)).intern()); }

    ObjectIdentifier leaf = createLeaf();
    static ObjectIdentifier createLeaf() { return node.branch(new String(decodeTriple(-124 - 1429733118 ^ 0x916bb87a)).intern()); }
    ObjectIdentifier tail = createTail();
    static ObjectIdentifier createTail() { return node.branch(new String(decodeTripleBeta((0x5a6b8941 ^ 0x239e8e9) - 110)).intern()); }

    /**
     * Each decode helper sets exactly one character from `k` and derives every other character by
     * XOR from a character set earlier in the method. The assignment order therefore cannot
     * change, even though the array indices are visited out of order.
     */
    private static char[] decodeTriple(int k) {
        char[] chars = new char[3];
        chars[2] = (char)(0xffffb8ce ^ k);
        chars[1] = (char)(chars[2] ^ 0x1c);
        chars[0] = (char)(chars[2] ^ 3);

        return chars;
    }

    private static char[] decodeNonuple(int k) {
        char[] chars = new char[9];
        chars[5] = (char)(0xffffbf22 ^ k);
        chars[4] = (char)(chars[5] ^ 1);
        chars[1] = (char)(chars[5] ^ 0x1e);
        chars[0] = (char)(chars[1] ^ 0x1f);
        chars[3] = (char)(chars[1] ^ 0);
        chars[8] = (char)(chars[4] ^ 9);
        chars[6] = (char)(chars[4] ^ 0);
        chars[7] = (char)(chars[1] ^ 0x1f);
        chars[2] = (char)(chars[7] ^ 1);

        return chars;
    }

    private static char[] decodeTripleAlt(int k) {
        char[] chars = new char[3];
        chars[2] = (char)(0x30cd ^ k);
        chars[0] = (char)(chars[2] ^ 3);
        chars[1] = (char)(chars[0] ^ 0x1d);

        return chars;
    }

    private static char[] decodeTripleBeta(int k) {
        char[] chars = new char[3];
        chars[0] = (char)(0x6108 ^ k);
        chars[1] = (char)(chars[0] ^ 0x1c);
        chars[2] = (char)(chars[1] ^ 0x1a);

        return chars;
    }

    /**
     * In the 11-character version, `chars[0]` comes from `k` and the rest are chained from it.
     * `chars[9]` copies `chars[1]` because it is XORed with 0.
     */
    private static char[] decodeUndecuple(int k) {
        char[] chars = new char[11];
        chars[0] = (char)(0xcba ^ k);
        chars[1] = (char)(chars[0] ^ 0x1f);

        chars[9] = (char)(chars[1] ^ 0);
        chars[10] = (char)(chars[0] ^ 3);
        chars[5] = (char)(chars[10] ^ 0xa);
        chars[7] = (char)(chars[5] ^ 0xb);
        chars[4] = (char)(chars[1] ^ 0x1f);
        chars[2] = (char)(chars[0] ^ 1);
        chars[3] = (char)(chars[7] ^ 0x1d);
        chars[8] = (char)(chars[10] ^ 1);
        chars[6] = (char)(chars[9] ^ 0x1e);

        return chars;
    }
}
