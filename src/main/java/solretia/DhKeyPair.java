/*
 * Holds a checked pair of EcPrivateKeyParameters, one kept as the secret key and one as the public
 * key, plus a Key3 for their shared curve. The three-argument constructor does all the checking,
 * in this order: it rejects a null secret key, then a null public key, then keys whose curves
 * differ, then a supplied Key3 whose parameters name another curve. Each rejection throws an
 * exception whose message is built from a char array. When no Key3 is given, one is derived from
 * the curve and the public key's scalar. After construction the private fields are only read,
 * through the three getters.
 */
package solretia;

/**
 * Implementing CipherParameters2 lets the pair go anywhere that type is expected; the class adds
 * nothing beyond the constructor checks and the getters.
 */
public class DhKeyPair implements CipherParameters2 {
    /**
     * Either the caller's Key3, which must name the secret key's curve, or one derived from that
     * curve; never null once a constructor returns.
     */
    private Key3 params;
    /**
     * Second constructor argument, stored only after its curve is found equal to the secret key's
     * curve.
     */
    private EcPrivateKeyParameters publicKey;
    /**
     * First constructor argument; its curve, from getValue(), is what every other check is
     * compared against.
     */
    private EcPrivateKeyParameters secretKey;

    /**
     * Passes a null Key3, so the parameters are always derived and only the null and
     * curve-equality checks can throw.
     */
    public DhKeyPair(EcPrivateKeyParameters secretKey, EcPrivateKeyParameters publicKey) {
        this(secretKey, publicKey, null);
    }

    /**
     * Every check throws before any field is assigned, so a rejected pair never yields an object.
     */
    public DhKeyPair(EcPrivateKeyParameters secretKey, EcPrivateKeyParameters publicKey, Key3 params) {
        // A null secret key skips all other checks and goes to the NullPointerException at the
        // end, even when the public key is null as well.
        if (secretKey != null) {
            // A null public key, with a secret key present, goes to the NullPointerException built
            // after this block.
            if (publicKey != null) {
                // The secret key's curve is read once and reused for the comparison, the
                // derivation and the Key3 check.
                Curve4 curve = secretKey.getValue();
                // A mismatch skips to the IllegalArgumentException built after this block.
                if (curve.equals(publicKey.getValue())) {
                    // A caller passing no Key3 never reaches the getParameters() check.
                    if (params == null) {
                        // Raises the curve generator to the public key's scalar modulo the curve
                        // modulus, e.g. generator 2, scalar 5, modulus 11 gives 32 mod 11 = 10,
                        // and pairs the result with the secret key's curve.
                        params = new Key3(curve.getGenerator().modPow(publicKey.getScalar(), curve.getModulus()), curve);
                    } else if (!curve.equals(params.getParameters())) {
                        // Reached for a supplied Key3 whose getParameters() differs from the
                        // curve; each char of the 52-char message is XORed from one assigned
                        // earlier, so these assignments must keep their order.
                        char[] chars = new char[52];
                        chars[25] = (char) (0xffffdaf6 ^ 0xffffda92);
                        chars[33] = (char) (chars[25] ^ 0x10);
                        chars[36] = (char) (chars[33] ^ 0x1b);
                        chars[18] = (char) (chars[25] ^ 1);
                        chars[51] = (char) (chars[33] ^ 7);
                        chars[46] = (char) (chars[18] ^ 8);
                        chars[34] = (char) (chars[46] ^ 0x4d);
                        chars[1] = (char) (chars[36] ^ 0x1f);
                        chars[13] = (char) (chars[34] ^ 0x4c);
                        chars[40] = (char) (chars[51] ^ 0x1d);
                        chars[14] = (char) (chars[13] ^ 5);
                        chars[44] = (char) (chars[14] ^ 0x1b);
                        chars[30] = (char) (chars[34] ^ 0x52);
                        chars[41] = (char) (chars[25] ^ 0x44);
                        chars[4] = (char) (chars[1] ^ 0x1d);
                        chars[20] = (char) (chars[36] ^ 0x4f);
                        chars[29] = (char) (chars[33] ^ 0x11);
                        chars[22] = (char) (chars[30] ^ 0x13);
                        chars[23] = (char) (chars[22] ^ 0x12);
                        chars[3] = (char) (chars[51] ^ 0x16);
                        chars[21] = (char) (chars[33] ^ 0x1c);
                        chars[42] = (char) (chars[3] ^ 0x15);
                        chars[35] = (char) (chars[20] ^ 0x44);
                        chars[45] = (char) (chars[34] ^ 0x41);
                        chars[37] = (char) (chars[13] ^ 1);
                        chars[24] = (char) (chars[35] ^ 0x44);
                        chars[49] = (char) (chars[21] ^ 0xd);
                        chars[2] = (char) (chars[44] ^ 0x1a);
                        chars[26] = (char) (chars[20] ^ 0x49);
                        chars[31] = (char) (chars[30] ^ 0x17);
                        chars[38] = (char) (chars[36] ^ 0xe);
                        chars[8] = (char) (chars[21] ^ 4);
                        chars[5] = (char) (chars[29] ^ 0);
                        chars[12] = (char) (chars[46] ^ 0xf);
                        chars[47] = (char) (chars[22] ^ 4);
                        chars[11] = (char) (chars[14] ^ 0x1c);
                        chars[10] = (char) (chars[45] ^ 0x11);
                        chars[19] = (char) (chars[8] ^ 0x15);
                        chars[27] = (char) (chars[35] ^ 2);
                        chars[6] = (char) (chars[22] ^ 0x13);
                        chars[9] = (char) (chars[38] ^ 0x41);
                        chars[7] = (char) (chars[6] ^ 0x13);
                        chars[39] = (char) (chars[36] ^ 6);
                        chars[17] = (char) (chars[23] ^ 0x18);
                        chars[43] = (char) (chars[10] ^ 0x11);
                        chars[32] = (char) (chars[1] ^ 0x1e);
                        chars[16] = (char) (chars[20] ^ 0);
                        chars[48] = (char) (chars[20] ^ 0x54);
                        chars[0] = (char) (chars[17] ^ 0xe);
                        chars[50] = (char) (chars[32] ^ 0x1c);
                        chars[28] = (char) (chars[50] ^ 0x14);
                        chars[15] = (char) (chars[36] ^ 0xc);
                        String message = new String(chars).intern();
                        throw new IllegalArgumentException(message);
                    }
                    // Reached only after every check passes, with params holding either the
                    // caller's Key3 or the derived one.
                    this.secretKey = secretKey;
                    this.publicKey = publicKey;
                    this.params = params;
                    // Returns early so the exception-building code below is skipped.
                    return;
                }
                // Reached when the two keys report unequal curves; builds a 66-char message the
                // same way and throws IllegalArgumentException.
                char[] chars = new char[66];
                chars[33] = (char) (0x44a6 ^ 0x4486);
                chars[25] = (char) (chars[33] ^ 0x41);
                chars[38] = (char) (chars[25] ^ 0x41);
                chars[29] = (char) (chars[33] ^ 0x4b);
                chars[50] = (char) (chars[33] ^ 0x4f);
                chars[18] = (char) (chars[50] ^ 0xe);
                chars[8] = (char) (chars[29] ^ 5);
                chars[10] = (char) (chars[33] ^ 0);
                chars[53] = (char) (chars[29] ^ 2);
                chars[35] = (char) (chars[29] ^ 0xa);
                chars[49] = (char) (chars[25] ^ 5);
                chars[64] = (char) (chars[33] ^ 0x52);
                chars[27] = (char) (chars[35] ^ 4);
                chars[37] = (char) (chars[18] ^ 4);
                chars[36] = (char) (chars[27] ^ 0x13);
                chars[17] = (char) (chars[33] ^ 0x52);
                chars[19] = (char) (chars[17] ^ 0x1e);
                chars[42] = (char) (chars[29] ^ 0xd);
                chars[5] = (char) (chars[10] ^ 0x43);
                chars[40] = (char) (chars[53] ^ 0);
                chars[9] = (char) (chars[19] ^ 8);
                chars[1] = (char) (chars[19] ^ 0x18);
                chars[28] = (char) (chars[49] ^ 0x44);
                chars[62] = (char) (chars[19] ^ 0x18);
                chars[15] = (char) (chars[28] ^ 0x4d);
                chars[14] = (char) (chars[29] ^ 0xe);
                chars[39] = (char) (chars[35] ^ 5);
                chars[0] = (char) (chars[1] ^ 7);
                chars[54] = (char) (chars[14] ^ 0xb);
                chars[16] = (char) (chars[40] ^ 0xc);
                chars[45] = (char) (chars[1] ^ 0x11);
                chars[21] = (char) (chars[16] ^ 0x15);
                chars[24] = (char) (chars[29] ^ 0x1d);
                chars[32] = (char) (chars[21] ^ 3);
                chars[31] = (char) (chars[9] ^ 0x1d);
                chars[41] = (char) (chars[0] ^ 0x15);
                chars[61] = (char) (chars[40] ^ 0xc);
                chars[44] = (char) (chars[42] ^ 0x14);
                chars[3] = (char) (chars[41] ^ 0x12);
                chars[59] = (char) (chars[33] ^ 0x41);
                chars[26] = (char) (chars[61] ^ 0x11);
                chars[48] = (char) (chars[36] ^ 0x56);
                chars[43] = (char) (chars[33] ^ 0x45);
                chars[12] = (char) (chars[33] ^ 0x50);
                chars[34] = (char) (chars[54] ^ 6);
                chars[11] = (char) (chars[24] ^ 0x13);
                chars[6] = (char) (chars[31] ^ 0x59);
                chars[47] = (char) (chars[45] ^ 0x11);
                chars[58] = (char) (chars[26] ^ 6);
                chars[7] = (char) (chars[32] ^ 0x12);
                chars[56] = (char) (chars[32] ^ 3);
                chars[20] = (char) (chars[21] ^ 0x50);
                chars[13] = (char) (chars[40] ^ 1);
                chars[51] = (char) (chars[12] ^ 0x1d);
                chars[57] = (char) (chars[58] ^ 0x13);
                chars[30] = (char) (chars[20] ^ 0x45);
                chars[46] = (char) (chars[17] ^ 0x1c);
                chars[22] = (char) (chars[9] ^ 0x16);
                chars[23] = (char) (chars[62] ^ 0x1d);
                chars[52] = (char) (chars[43] ^ 4);
                chars[60] = (char) (chars[26] ^ 0x19);
                chars[65] = (char) (chars[22] ^ 1);
                chars[4] = (char) (chars[17] ^ 0x1b);
                chars[55] = (char) (chars[40] ^ 0x49);
                chars[63] = (char) (chars[12] ^ 0x15);
                chars[2] = (char) (chars[59] ^ 0);
                String message = new String(chars).intern();
                throw new IllegalArgumentException(message);
            }
            // Reached when the secret key is present but the public key is null; builds a 34-char
            // message and throws NullPointerException.
            char[] chars = new char[34];
            chars[1] = (char) (0x31e5 ^ 0x3195);
            chars[6] = (char) (chars[1] ^ 2);
            chars[28] = (char) (chars[1] ^ 0x15);
            chars[31] = (char) (chars[1] ^ 5);
            chars[32] = (char) (chars[28] ^ 9);
            chars[9] = (char) (chars[1] ^ 0x20);
            chars[24] = (char) (chars[1] ^ 0x1f);
            chars[26] = (char) (chars[9] ^ 0x70);
            chars[27] = (char) (chars[31] ^ 0x17);
            chars[4] = (char) (chars[9] ^ 0x3d);
            chars[15] = (char) (chars[9] ^ 0x35);
            chars[20] = (char) (chars[4] ^ 0xe);
            chars[11] = (char) (chars[28] ^ 0xc);
            chars[18] = (char) (chars[26] ^ 0x59);
            chars[0] = (char) (chars[1] ^ 0x15);
            chars[10] = (char) (chars[31] ^ 7);
            chars[33] = (char) (chars[9] ^ 0x3c);
            chars[21] = (char) (chars[10] ^ 0x13);
            chars[14] = (char) (chars[28] ^ 0x11);
            chars[8] = (char) (chars[26] ^ 0x4c);
            chars[17] = (char) (chars[21] ^ 4);
            chars[29] = (char) (chars[32] ^ 0x4c);
            chars[12] = (char) (chars[4] ^ 0x1b);
            chars[30] = (char) (chars[11] ^ 7);
            chars[7] = (char) (chars[14] ^ 0x15);
            chars[3] = (char) (chars[29] ^ 0x45);
            chars[25] = (char) (chars[26] ^ 0x54);
            chars[5] = (char) (chars[0] ^ 0);
            chars[16] = (char) (chars[31] ^ 0x3e);
            chars[19] = (char) (chars[10] ^ 0x52);
            chars[2] = (char) (chars[33] ^ 4);
            chars[13] = (char) (chars[32] ^ 0xd);
            chars[22] = (char) (chars[20] ^ 0xd);
            chars[23] = (char) (chars[6] ^ 0x1c);
            String message = new String(chars).intern();
            throw new NullPointerException(message);
        }
        // Reached only for a null secret key; the public key is never looked at, so two nulls
        // produce this 31-char message.
        char[] chars = new char[31];
        chars[5] = (char) (0xffffb904 ^ 0xffffb967);
        chars[14] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[14] ^ 0x16);
        chars[8] = (char) (chars[14] ^ 0xc);
        chars[19] = (char) (chars[0] ^ 0x1d);
        chars[21] = (char) (chars[14] ^ 0xa);
        chars[13] = (char) (chars[8] ^ 0x22);
        chars[15] = (char) (chars[0] ^ 0xa);
        chars[23] = (char) (chars[19] ^ 0x4e);
        chars[20] = (char) (chars[13] ^ 0x25);
        chars[28] = (char) (chars[21] ^ 0x1a);
        chars[1] = (char) (chars[23] ^ 0x54);
        chars[27] = (char) (chars[5] ^ 0xd);
        chars[29] = (char) (chars[27] ^ 2);
        chars[17] = (char) (chars[21] ^ 0xc);
        chars[4] = (char) (chars[17] ^ 0xa);
        chars[11] = (char) (chars[19] ^ 0x1a);
        chars[24] = (char) (chars[1] ^ 0x16);
        chars[7] = (char) (chars[29] ^ 0x1e);
        chars[18] = (char) (chars[5] ^ 2);
        chars[30] = (char) (chars[21] ^ 3);
        chars[10] = (char) (chars[5] ^ 2);
        chars[26] = (char) (chars[11] ^ 0x54);
        chars[6] = (char) (chars[30] ^ 0x3c);
        chars[2] = (char) (chars[11] ^ 0x15);
        chars[9] = (char) (chars[28] ^ 3);
        chars[22] = (char) (chars[26] ^ 0x54);
        chars[16] = (char) (chars[6] ^ 0x70);
        chars[25] = (char) (chars[16] ^ 0x45);
        chars[12] = (char) (chars[29] ^ 9);
        chars[3] = (char) (chars[24] ^ 0x16);
        String message = new String(chars).intern();
        throw new NullPointerException(message);
    }

    /**
     * Returns the stored reference to the first constructor argument.
     */
    public EcPrivateKeyParameters getSecretKey() {
        return this.secretKey;
    }

    /**
     * Never null on a constructed pair, since a missing Key3 is derived in the constructor.
     */
    public Key3 getParams() {
        return this.params;
    }

    /**
     * Returns the second constructor argument, whose curve equals the secret key's.
     */
    public EcPrivateKeyParameters getPublicKey() {
        return this.publicKey;
    }
}
