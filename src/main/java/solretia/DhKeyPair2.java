/*
 * Holds three key parameter values that are checked to belong to one shared group. The constructor
 * requires the first two parameter objects to be non-null and to report equal groups through
 * getValue. It then either checks a supplied Key3 against that group or builds one as the group
 * generator raised to the second object's scalar, mod the group modulus. Fields are set only after
 * every check passes, so a constructed instance always holds three non-null values tied to the
 * same group. The getters return these values unchanged, and there are no setters.
 */
package solretia;

public class DhKeyPair2 implements CipherParameters2 {
    /**
     * First parameter object, required non-null; its group from getValue is the reference that
     * every other value is checked against.
     */
    private EcPrivateKeyParameters publicParams;
    /**
     * Second parameter object, required non-null even through the two-argument constructor; it
     * must report a group equal to the first and supplies the scalar used when no Key3 is given.
     */
    private EcPrivateKeyParameters domainParams;
    /**
     * Either the caller's Key3, checked to share the group, or one derived in the constructor;
     * never null after construction.
     */
    private Key3 keyParams;

    /**
     * Passes null for the Key3, so the three-argument constructor always derives it from the
     * second object's scalar; the second object itself is still required.
     */
    public DhKeyPair2(EcPrivateKeyParameters publicParams, EcPrivateKeyParameters domainParams) {
        this(publicParams, domainParams, null);
    }

    public DhKeyPair2(EcPrivateKeyParameters publicParams, EcPrivateKeyParameters domainParams, Key3 keyParams) {
        // This check runs before any other, so a null first argument throws NullPointerException
        // even when the other arguments are invalid too.
        if (publicParams == null) {
            // The message is assembled in a char array, each entry being a constant XORed with an
            // earlier entry, and then interned; the other three exception messages below follow
            // the same pattern.
            char[] chars = new char[31];
            chars[0] = (char)(0x4f51 ^ 0x4f22);
            chars[24] = (char)(chars[0] ^ 0x11);
            chars[11] = (char)(chars[24] ^ 0x16);
            chars[27] = (char)(chars[0] ^ 0x1d);
            chars[19] = (char)(chars[24] ^ 0xc);
            chars[9] = (char)(chars[27] ^ 0x18);
            chars[14] = (char)(chars[27] ^ 0xb);
            chars[28] = (char)(chars[27] ^ 0x1b);
            chars[30] = (char)(chars[9] ^ 0x1a);
            chars[8] = (char)(chars[28] ^ 0x1c);
            chars[3] = (char)(chars[24] ^ 0x16);
            chars[13] = (char)(chars[11] ^ 0x3f);
            chars[22] = (char)(chars[30] ^ 0x18);
            chars[21] = (char)(chars[22] ^ 0x1b);
            chars[15] = (char)(chars[11] ^ 0xd);
            chars[20] = (char)(chars[0] ^ 0x1d);
            chars[5] = (char)(chars[19] ^ 0xd);
            chars[29] = (char)(chars[11] ^ 0x18);
            chars[2] = (char)(chars[15] ^ 0x18);
            chars[26] = (char)(chars[22] ^ 0x54);
            chars[18] = (char)(chars[13] ^ 0x2a);
            chars[16] = (char)(chars[30] ^ 0x4c);
            chars[7] = (char)(chars[16] ^ 0x52);
            chars[25] = (char)(chars[22] ^ 0x11);
            chars[12] = (char)(chars[30] ^ 9);
            chars[6] = (char)(chars[9] ^ 0x26);
            chars[4] = (char)(chars[14] ^ 0xc);
            chars[1] = (char)(chars[5] ^ 0x17);
            chars[10] = (char)(chars[15] ^ 0x18);
            chars[23] = (char)(chars[22] ^ 0x54);
            chars[17] = (char)(chars[15] ^ 0x1a);
            String message = (new String(chars)).intern();
            throw new NullPointerException(message);
        }

        // A null second argument falls through to the else branch and throws NullPointerException,
        // so no instance is ever created without it.
        if (domainParams != null) {
            // Group of the first object; it is reused below both for the equality check and as the
            // source of the generator and modulus when deriving a Key3.
            Curve4 group = publicParams.getValue();
            // Groups are compared with equals, not identity, so two distinct but equal group
            // objects pass; a mismatch throws IllegalArgumentException before anything is
            // assigned.
            if (!group.equals(domainParams.getValue())) {
                char[] chars = new char[66];
                chars[48] = (char)(0xfffff3bb ^ 0xfffff39b);
                chars[26] = (char)(chars[48] ^ 0x54);
                chars[17] = (char)(chars[26] ^ 6);
                chars[65] = (char)(chars[17] ^ 1);
                chars[2] = (char)(chars[48] ^ 0x41);
                chars[60] = (char)(chars[48] ^ 0x4d);
                chars[61] = (char)(chars[2] ^ 4);
                chars[52] = (char)(chars[2] ^ 0);
                chars[37] = (char)(chars[17] ^ 0x17);
                chars[31] = (char)(chars[65] ^ 0xa);
                chars[21] = (char)(chars[31] ^ 9);
                chars[28] = (char)(chars[37] ^ 0x45);
                chars[22] = (char)(chars[60] ^ 0x1f);
                chars[30] = (char)(chars[21] ^ 0x15);
                chars[57] = (char)(chars[65] ^ 0x12);
                chars[1] = (char)(chars[26] ^ 0);
                chars[56] = (char)(chars[65] ^ 3);
                chars[63] = (char)(chars[21] ^ 0x15);
                chars[34] = (char)(chars[48] ^ 0x48);
                chars[24] = (char)(chars[34] ^ 0x1e);
                chars[55] = (char)(chars[22] ^ 0x52);
                chars[41] = (char)(chars[28] ^ 0x46);
                chars[5] = (char)(chars[30] ^ 6);
                chars[10] = (char)(chars[57] ^ 0x41);
                chars[9] = (char)(chars[5] ^ 7);
                chars[8] = (char)(chars[37] ^ 0xb);
                chars[16] = (char)(chars[28] ^ 0x45);
                chars[42] = (char)(chars[61] ^ 3);
                chars[47] = (char)(chars[60] ^ 0x19);
                chars[27] = (char)(chars[47] ^ 0x11);
                chars[7] = (char)(chars[52] ^ 0);
                chars[44] = (char)(chars[10] ^ 0x52);
                chars[39] = (char)(chars[47] ^ 0x10);
                chars[33] = (char)(chars[7] ^ 0x41);
                chars[15] = (char)(chars[5] ^ 0xe);
                chars[35] = (char)(chars[47] ^ 0x15);
                chars[14] = (char)(chars[10] ^ 0x45);
                chars[46] = (char)(chars[65] ^ 0x1d);
                chars[51] = (char)(chars[31] ^ 0x14);
                chars[36] = (char)(chars[24] ^ 0);
                chars[18] = (char)(chars[22] ^ 0x13);
                chars[19] = (char)(chars[27] ^ 9);
                chars[54] = (char)(chars[37] ^ 0xb);
                chars[0] = (char)(chars[47] ^ 0x27);
                chars[64] = (char)(chars[26] ^ 6);
                chars[50] = (char)(chars[5] ^ 0xc);
                chars[29] = (char)(chars[61] ^ 0xe);
                chars[4] = (char)(chars[24] ^ 0x1f);
                chars[62] = (char)(chars[55] ^ 0x54);
                chars[45] = (char)(chars[47] ^ 0x11);
                chars[53] = (char)(chars[17] ^ 0x1b);
                chars[25] = (char)(chars[33] ^ 0x41);
                chars[40] = (char)(chars[29] ^ 2);
                chars[32] = (char)(chars[51] ^ 0x1e);
                chars[3] = (char)(chars[10] ^ 0x54);
                chars[59] = (char)(chars[35] ^ 0);
                chars[23] = (char)(chars[8] ^ 7);
                chars[58] = (char)(chars[50] ^ 0x1d);
                chars[12] = (char)(chars[45] ^ 0x15);
                chars[49] = (char)(chars[15] ^ 9);
                chars[13] = (char)(chars[33] ^ 0x48);
                chars[11] = (char)(chars[44] ^ 0x17);
                chars[43] = (char)(chars[5] ^ 6);
                chars[6] = (char)(chars[15] ^ 0x4d);
                chars[20] = (char)(chars[44] ^ 0x52);
                chars[38] = (char)(chars[9] ^ 0x44);
                String message = (new String(chars)).intern();
                throw new IllegalArgumentException(message);
            }

            // With no Key3, one is computed as generator^scalar mod modulus and paired with the
            // same group; for example, generator 2, scalar 5 and modulus 11 give 32 mod 11 = 10. A
            // supplied Key3 is kept as is, but only if its getParameters() equals the group;
            // otherwise IllegalArgumentException is thrown.
            if (keyParams == null) {
                // derive the public value from the second key's private value
                keyParams = new Key3(group.getGenerator().modPow(domainParams.getScalar(), group.getModulus()), group);
            } else if (!group.equals(keyParams.getParameters())) {
                // Built the same way as the messages above, for a supplied Key3 whose parameters
                // differ from the group.
                char[] chars = new char[52];
                chars[51] = (char)(0xffffa914 ^ 0xffffa967);
                chars[23] = (char)(chars[51] ^ 0);
                chars[16] = (char)(chars[51] ^ 0x53);
                chars[40] = (char)(chars[23] ^ 0x1d);
                chars[5] = (char)(chars[40] ^ 0xb);
                chars[28] = (char)(chars[51] ^ 0x15);
                chars[13] = (char)(chars[40] ^ 2);
                chars[37] = (char)(chars[16] ^ 0x4d);
                chars[24] = (char)(chars[16] ^ 0);
                chars[26] = (char)(chars[16] ^ 0x49);
                chars[46] = (char)(chars[37] ^ 0);
                chars[29] = (char)(chars[24] ^ 0x45);
                chars[50] = (char)(chars[37] ^ 0x1f);
                chars[20] = (char)(chars[51] ^ 0x53);
                chars[4] = (char)(chars[16] ^ 0x4d);
                chars[9] = (char)(chars[37] ^ 0x4d);
                chars[35] = (char)(chars[16] ^ 0x44);
                chars[7] = (char)(chars[51] ^ 0x12);
                chars[43] = (char)(chars[46] ^ 0xc);
                chars[32] = (char)(chars[20] ^ 0x4e);
                chars[1] = (char)(chars[7] ^ 0x11);
                chars[34] = (char)(chars[46] ^ 0x4d);
                chars[11] = (char)(chars[50] ^ 7);
                chars[41] = (char)(chars[16] ^ 0);
                chars[39] = (char)(chars[16] ^ 0x49);
                chars[48] = (char)(chars[5] ^ 0x11);
                chars[10] = (char)(chars[39] ^ 0x19);
                chars[42] = (char)(chars[35] ^ 0x14);
                chars[25] = (char)(chars[7] ^ 5);
                chars[8] = (char)(chars[40] ^ 2);
                chars[3] = (char)(chars[35] ^ 1);
                chars[49] = (char)(chars[24] ^ 0x45);
                chars[15] = (char)(chars[35] ^ 7);
                chars[17] = (char)(chars[24] ^ 0x4b);
                chars[22] = (char)(chars[5] ^ 4);
                chars[14] = (char)(chars[40] ^ 7);
                chars[0] = (char)(chars[51] ^ 0x36);
                chars[12] = (char)(chars[51] ^ 0x11);
                chars[2] = (char)(chars[48] ^ 0x1c);
                chars[36] = (char)(chars[20] ^ 0x4f);
                chars[45] = (char)(chars[15] ^ 2);
                chars[38] = (char)(chars[32] ^ 0xf);
                chars[18] = (char)(chars[16] ^ 0x45);
                chars[19] = (char)(chars[18] ^ 0x1c);
                chars[44] = (char)(chars[13] ^ 0x1e);
                chars[27] = (char)(chars[28] ^ 0);
                chars[33] = (char)(chars[4] ^ 0x19);
                chars[21] = (char)(chars[4] ^ 5);
                chars[6] = (char)(chars[19] ^ 0xb);
                chars[31] = (char)(chars[12] ^ 7);
                chars[30] = (char)(chars[34] ^ 0x52);
                chars[47] = (char)(chars[39] ^ 0xc);
                String message = (new String(chars)).intern();
                throw new IllegalArgumentException(message);
            }

            // Assignment happens only here, after both group checks, so a constructor that throws
            // never leaves partly set fields behind.
            this.publicParams = publicParams;
            this.domainParams = domainParams;
            this.keyParams = keyParams;
        } else {
            // Reached only when the second argument is null; its separate message distinguishes
            // this case from a null first argument.
            char[] chars = new char[34];
            chars[16] = (char)(0x414e ^ 0x4105);
            chars[28] = (char)(chars[16] ^ 0x2e);
            chars[10] = (char)(chars[16] ^ 0x39);
            chars[32] = (char)(chars[10] ^ 0x1e);
            chars[23] = (char)(chars[16] ^ 0x25);
            chars[1] = (char)(chars[28] ^ 0x15);
            chars[24] = (char)(chars[23] ^ 1);
            chars[6] = (char)(chars[32] ^ 0x1e);
            chars[19] = (char)(chars[32] ^ 0x4c);
            chars[4] = (char)(chars[16] ^ 0x26);
            chars[0] = (char)(chars[1] ^ 0x15);
            chars[11] = (char)(chars[23] ^ 7);
            chars[7] = (char)(chars[0] ^ 4);
            chars[15] = (char)(chars[16] ^ 0x2e);
            chars[8] = (char)(chars[32] ^ 0);
            chars[31] = (char)(chars[16] ^ 0x3e);
            chars[3] = (char)(chars[4] ^ 8);
            chars[30] = (char)(chars[7] ^ 0xf);
            chars[9] = (char)(chars[8] ^ 0x3c);
            chars[29] = (char)(chars[10] ^ 0x52);
            chars[20] = (char)(chars[4] ^ 0xe);
            chars[12] = (char)(chars[24] ^ 0x19);
            chars[2] = (char)(chars[20] ^ 0xb);
            chars[5] = (char)(chars[19] ^ 0x45);
            chars[14] = (char)(chars[5] ^ 0x11);
            chars[33] = (char)(chars[11] ^ 5);
            chars[18] = (char)(chars[12] ^ 0xf);
            chars[13] = (char)(chars[8] ^ 0xd);
            chars[26] = (char)(chars[5] ^ 0x45);
            chars[27] = (char)(chars[26] ^ 0x42);
            chars[17] = (char)(chars[27] ^ 7);
            chars[22] = (char)(chars[27] ^ 0xc);
            chars[25] = (char)(chars[9] ^ 0x24);
            chars[21] = (char)(chars[0] ^ 4);
            String message = (new String(chars)).intern();
            throw new NullPointerException(message);
        }
    }

    /**
     * Returns the stored or derived Key3; after the two-argument constructor this is always the
     * derived value.
     */
    public Key3 getKeyParams() {
        return this.keyParams;
    }

    /**
     * Returns the first constructor argument unchanged.
     */
    public EcPrivateKeyParameters getPublicParams() {
        return this.publicParams;
    }

    /**
     * Returns the second constructor argument, whose scalar produced the Key3 when none was
     * supplied.
     */
    public EcPrivateKeyParameters getDomainParams() {
        return this.domainParams;
    }
}
