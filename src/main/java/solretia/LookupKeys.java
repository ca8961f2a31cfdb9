/*
 * Declares ObjectIdentifier constants that are built when the interface is initialized. Six come
 * from private helpers that turn a constant seed into a fourteen-character string. keyBeta,
 * keyEpsilon and keyDelta are one-character branches of keyJota. Interface fields are initialized
 * in textual order, so keyJota must stay declared above those three; if it were moved below them,
 * keyJota would still be null when branch is called.
 */
package solretia;

public interface LookupKeys {
    ObjectIdentifier keyFormat = initKeyFormat();
    static ObjectIdentifier initKeyFormat() {
        Object factory = ObjectIdentifier.FACTORY;
        // The seed is a constant expression. Because each helper casts to char, only the low 16
        // bits of its constant XOR the seed reach the first slot.
        char[] chars = decodeGamma(789538844 - -177513055 - 48);
        String text = new String(chars).intern();
        return new ObjectIdentifier(text);
    }
    ObjectIdentifier keyAlpha = initKeyAlpha();
    static ObjectIdentifier initKeyAlpha() {
        // Changing either this seed or any constant inside decodeEpsilon changes every character
        // of the identifier, since all slots derive from the seeded one.
        char[] chars = decodeEpsilon(1808063553 - 881333812 + 62);

        String text = new String(chars).intern();
        return new ObjectIdentifier(text);
    }
    ObjectIdentifier keyGamma = initKeyGamma();
    static ObjectIdentifier initKeyGamma() {
        char[] chars = decodeAlpha((0x35ffe1b7 ^ 0x69cb7bf3) + 121);

        String text = new String(chars).intern();
        return new ObjectIdentifier(text);
    }
    ObjectIdentifier keyKappa = initKeyKappa();
    static ObjectIdentifier initKeyKappa() {
        char[] chars = decodeBeta((0x6ff0e4d0 ^ 0x67e285db) - 8);

        String text = new String(chars).intern();
        return new ObjectIdentifier(text);
    }
    ObjectIdentifier keyGeneric = initKeyGeneric();
    static ObjectIdentifier initKeyGeneric() {
        char[] chars = decodeDelta(1291649581 - 621833627 - 60);

        String text = new String(chars).intern();
        return new ObjectIdentifier(text);
    }
    ObjectIdentifier keyJota = initKeyJota();
            static ObjectIdentifier initKeyJota() {
                // keyJota is the base for the three branch identifiers below, so this must succeed
                // before any of them can be built.
                char[] chars = decodeZeta(-125 - 993438502 ^ 0xdef1a2f9);

                String text = new String(chars).intern();
                return new ObjectIdentifier(text);
            }
    ObjectIdentifier keyBeta = initKeyBeta();
                    static ObjectIdentifier initKeyBeta() {
                        // A single char made by XORing two constants is passed to keyJota.branch.
                        char[] chars = {0x4ff6 ^ 0x4fc7};

                        return keyJota.branch(new String(chars).intern());
                    }

        ObjectIdentifier keyEpsilon = initKeyEpsilon();
                        static ObjectIdentifier initKeyEpsilon() {
                            // Same pattern as keyBeta with a different constant pair; keyJota must
                            // already be set.
                            char[] chars = {0x7ba7 ^ 0x7b95};

                            return keyJota.branch(new String(chars).intern());
                        }

                    ObjectIdentifier keyDelta = initKeyDelta();
                                    static ObjectIdentifier initKeyDelta() {
                                        // Same pattern again; nothing here checks that the three
                                        // branch characters differ.
                                        char[] chars = {0xfffff1c3 ^ 0xfffff1f0};
                                        return keyJota.branch(new String(chars).intern());
                                    }

                                                /**
                                                 * Writes each of the fourteen slots exactly once.
                                                 * arr[1] takes the seed, and every other slot is an
                                                 * XOR of a slot assigned earlier, so reordering
                                                 * these lines could read a slot that is still zero.
                                                 * An XOR with 0 copies a slot: arr[3] and arr[12]
                                                 * both equal arr[1].
                                                 */
                                                private static char[] decodeAlpha(int seed) {
                                                    char[] arr = new char[14];
                                                    // k only serves as the index of the seeded slot.
                                                    int k = 1;
                                                    arr[k] = (char)(0xffff9a93 ^ seed);
                                                    arr[13] = (char)(arr[k] ^ 29);
                                                    arr[8]  = (char)(arr[13] ^ 5);
                                                    arr[6]  = (char)(arr[13] ^ 2);
                                                    arr[3]  = (char)(arr[k] ^ 0);
                                                    arr[11] = (char)(arr[13] ^ 2);
                                                    arr[2]  = (char)(arr[11] ^ 5);
                                                    arr[10] = (char)(arr[6] ^ 31);
                                                    arr[7]  = (char)(arr[3] ^ 22);
                                                    arr[4]  = (char)(arr[8] ^ 6);
                                                    arr[0]  = (char)(arr[13] ^ 3);
                                                    arr[5]  = (char)(arr[7] ^ 22);
                                                    arr[12] = (char)(arr[3] ^ 0);
                                                    arr[9]  = (char)(arr[7] ^ 10);
                                                    return arr;
                                                }

        /**
         * Seeds arr[7] and derives the rest from it. arr[6] and arr[11] are both arr[7] ^ 9,
         * arr[4] and arr[0] are both arr[9] ^ 2, and arr[10] copies arr[3].
         */
        private static char[] decodeBeta(int seed) {
            char[] arr = new char[14];
            arr[7] = (char)(0x613b ^ seed);
            arr[2] = (char)(arr[7] ^ 12);
            arr[6] = (char)(arr[7] ^ 9);
            arr[8] = (char)(arr[2] ^ 2);
            arr[13] = (char)(arr[8] ^ 2);
            arr[3] = (char)(arr[6] ^ 31);
            arr[9] = (char)(arr[3] ^ 28);
            arr[4] = (char)(arr[9] ^ 2);
            arr[0] = (char)(arr[9] ^ 2);
            arr[5] = (char)(arr[0] ^ 30);
            arr[1] = (char)(arr[4] ^ 30);
            arr[11] = (char)(arr[7] ^ 9);
            arr[12] = (char)(arr[2] ^ 26);
            arr[10] = (char)(arr[3] ^ 0);
            return arr;
        }


        /**
         * Seeds a[4]. The cast keeps only the low 16 bits of 0xa7b ^ seed, so the seed's upper
         * bits have no effect. a[10] and a[1] copy a[3], and a[12] and a[5] are both a[8] ^ 0x18.
         */
        private static char[] decodeGamma(int seed) {
            char[] a = new char[0x0e];
            a[4] = (char)(0xa7b ^ seed);
            a[3] = (char)(a[4] ^ 0x1e);
            a[9] = (char)(a[3] ^ 0x1c);
            a[8] = (char)(a[3] ^ 0x18);
            a[6] = (char)(a[8] ^ 0x07);
            a[0] = (char)(a[9] ^ 0x02);
            a[12] = (char)(a[8] ^ 0x18);
            a[7] = (char)(a[0] ^ 0x08);
            a[10] = (char)(a[3] ^ 0x00);
            a[11] = (char)(a[8] ^ 0x07);
            a[1] = (char)(a[10] ^ 0x00);
            a[5] = (char)(a[8] ^ 0x18);
            a[2] = (char)(a[1] ^ 0x1a);
            a[13] = (char)(a[5] ^ 0x1f);
            return a;
        }

        /**
         * Seeds a[10]. a[3], a[12] and a[1] are copies of it. a[5] = a[13] ^ 0x1b undoes the step
         * that made a[13], so a[5] equals a[10] as well.
         */
        private static char[] decodeDelta( int seed) {
            char[] a = new char[0x0e];
            a[10] = (char)(0xffff9478 ^ seed);
            a[13] = (char)(a[10] ^ 0x1b);
            a[3] = (char)(a[10] ^ 0x00);
            a[5] = (char)(a[13] ^ 0x1b);
            a[12] = (char)(a[10] ^ 0x00);
            a[9] = (char)(a[5] ^ 0x1c);
            a[0] = (char)(a[10] ^ 0x1e);
            a[2] = (char)(a[12] ^ 0x1a);
            a[6] = (char)(a[2] ^ 0x05);
            a[4] = (char)(a[3] ^ 0x1e);
            a[11] = (char)(a[3] ^ 0x1f);
            a[1] = (char)(a[10] ^ 0x00);
            a[8] = (char)(a[9] ^ 0x04);
            a[7] = (char)(a[2] ^ 0x0c);
            return a;
        }

        /**
         * Seeds arr[9]. arr[3] and arr[1] are both arr[9] ^ 28, so arr[10], arr[12] and arr[5],
         * which copy them, share that value.
         */
        private static char[] decodeEpsilon( int seed) {
            char[] arr = new char[14];
            arr[9] = (char)(0xffffc679 ^ seed);
            arr[3] = (char)(arr[9] ^ 28);
            arr[10] = (char)(arr[3] ^ 0);
            arr[1] = (char)(arr[9] ^ 28);
            arr[8] = (char)(arr[3] ^ 24);
            arr[4] = (char)(arr[9] ^ 2);
            arr[11] = (char)(arr[3] ^ 31);
            arr[7] = (char)(arr[9] ^ 10);
            arr[12] = (char)(arr[1] ^ 0);
            arr[2] = (char)(arr[7] ^ 12);
            arr[0] = (char)(arr[2] ^ 4);
            arr[5] = (char)(arr[1] ^ 0);
            arr[13] = (char)(arr[7] ^ 10);
            arr[6] = (char)(arr[7] ^ 9);
            return arr;
        }

        /**
         * Seeds a[9] from 0xfffff696 ^ seed. a[1], a[3] and a[12] are all a[6] ^ 0x1f, and a[11]
         * copies a[6].
         */
        private static char[] decodeZeta(int seed) {
            char[] a = new char[0x0e];
            a[9] = (char)(0xfffff696 ^ seed);
            a[0] = (char)(a[9] ^ 0x02);
            a[5] = (char)(a[0] ^ 0x1e);
            a[8] = (char)(a[0] ^ 0x06);
            a[6] = (char)(a[9] ^ 0x03);
            a[13] = (char)(a[6] ^ 0x07);
            a[2] = (char)(a[6] ^ 0x05);
            a[11] = (char)(a[6] ^ 0x00);
            a[10] = (char)(a[11] ^ 0x1f);
            a[1] = (char)(a[6] ^ 0x1f);
            a[3] = (char)(a[6] ^ 0x1f);
            a[12] = (char)(a[6] ^ 0x1f);
            a[4] = (char)(a[12] ^ 0x1e);
            a[7] = (char)(a[2] ^ 0x0c);
            return a;
        }

}
