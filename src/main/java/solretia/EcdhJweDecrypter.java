/*
 * Decrypts JWE content by ECDH key agreement. It holds the recipient's private key, reads the
 * sender's ephemeral EC public key from the header config, validates that key, and derives a
 * shared secret. The secret goes to the inherited decryptWithSecret, which does the content
 * decryption. The JWK constructor takes the curve and key from the JWK, while the raw-key
 * constructors chain into the three-argument one, which takes an explicit curve and loads the
 * given header-name set into a PermissionFilter. decrypt consults that filter before any key work,
 * and every instance reports the same fixed set of three supported curves.
 */
package solretia;

import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class EcdhJweDecrypter extends BaseEcDecrypter implements HeaderAwareDecrypter, KeySetProvider {
    /**
     * Header-parameter filter shared by decrypt and the two key-set getters; only the
     * three-argument constructor, and the two constructors that chain into it, pass it a set,
     * while the JWK constructor leaves it as created.
     */
    private final PermissionFilter headerSet = new PermissionFilter();
    /**
     * Supported EC curves.
     */
    public static final Set<CurveName> SUPPORTED_CURVES;

    static {
        // A LinkedHashSet keeps insertion order, so iteration yields PRIMARY, SECONDARY, TERTIARY
        // in that order; the unmodifiable wrapper keeps callers of getSupportedCurves from
        // changing this static set, which all instances share.
        Set<CurveName> curveSet = new LinkedHashSet<>();
        curveSet.add(CurveName.PRIMARY);
        curveSet.add(CurveName.SECONDARY);
        curveSet.add(CurveName.TERTIARY);
        SUPPORTED_CURVES = Collections.unmodifiableSet(curveSet);
    }

    /**
     * Assigned once by each constructor; it may be an ECPrivateKey or some other PrivateKey, and
     * decrypt picks its validation branch by which of these it is.
     */
    private final PrivateKey privateKey;

    /**
     * Constructs a decrypter from the specified JWK.
     *
     * @param ecJwk The JSON Web Key (JWK). Must contain a private key.
     * @throws CipherException If the JWK holds no private key.
     */
    public EcdhJweDecrypter(EcJwk ecJwk)
            throws CipherException {

        // The super call must come first, so the curve is read from the JWK before its private
        // part is checked; a public-only JWK therefore fails only after the base class has been
        // set up with that curve.
        super(ecJwk.getCurve(), null);

        // Only a JWK that carries private parts is accepted; otherwise construction ends in a
        // CipherException and no instance exists.
        if (ecJwk.isPrivate())
            privateKey = ecJwk.toPrivateKey();
        else {
            // Builds the 41-character exception message in a char array: the first element comes
            // from two constants and each later one from an element already set, so the order of
            // these assignments must stay as it is.
            char[] chars = new char[41];
            chars[4] = (char) (0xffffcafd ^ 0xffffcab8);
            chars[36] = (char) (chars[4] ^ 0x65);
            chars[6] = (char) (chars[4] ^ 0x65);
            chars[15] = (char) (chars[36] ^ 0x4e);
            chars[5] = (char) (chars[6] ^ 0x63);
            chars[26] = (char) (chars[5] ^ 0x63);
            chars[37] = (char) (chars[36] ^ 0x50);
            chars[28] = (char) (chars[6] ^ 0);
            chars[39] = (char) (chars[37] ^ 2);
            chars[11] = (char) (chars[28] ^ 0x44);
            chars[32] = (char) (chars[4] ^ 0x33);
            chars[1] = (char) (chars[36] ^ 0x48);
            chars[14] = (char) (chars[28] ^ 0x53);
            chars[3] = (char) (chars[6] ^ 0);
            chars[23] = (char) (chars[11] ^ 5);
            chars[29] = (char) (chars[26] ^ 0x50);
            chars[16] = (char) (chars[15] ^ 0x49);
            chars[33] = (char) (chars[6] ^ 0x41);
            chars[12] = (char) (chars[23] ^ 0xe);
            chars[21] = (char) (chars[28] ^ 0x4e);
            chars[31] = (char) (chars[1] ^ 1);
            chars[18] = (char) (chars[14] ^ 0x53);
            chars[27] = (char) (chars[39] ^ 0x13);
            chars[24] = (char) (chars[16] ^ 0x4e);
            chars[17] = (char) (chars[27] ^ 0x15);
            chars[10] = (char) (chars[6] ^ 0);
            chars[2] = (char) (chars[31] ^ 0xc);
            chars[25] = (char) (chars[37] ^ 0x1e);
            chars[40] = (char) (chars[17] ^ 0);
            chars[13] = (char) (chars[14] ^ 0x16);
            chars[19] = (char) (chars[28] ^ 0x43);
            chars[35] = (char) (chars[6] ^ 0x45);
            chars[9] = (char) (chars[31] ^ 0x22);
            chars[8] = (char) (chars[27] ^ 0x36);
            chars[22] = (char) (chars[5] ^ 0x37);
            chars[7] = (char) (chars[19] ^ 0x29);
            chars[34] = (char) (chars[2] ^ 0x11);
            chars[0] = (char) (chars[10] ^ 0x74);
            chars[20] = (char) (chars[40] ^ 0x1b);
            chars[30] = (char) (chars[29] ^ 2);
            chars[38] = (char) (chars[35] ^ 4);
            // The finished array becomes the interned message of the CipherException thrown just
            // below.
            String message = new String(chars).intern();
            throw new CipherException(message);
        }
    }

    /**
     * Creates a new ECDH crypto provider with the specified private key.
     *
     * @param privateKey The ECDH private key.
     * @param curve      The EC curve to use.
     */
    public EcdhJweDecrypter(PrivateKey privateKey, Set<String> excludedKeys, CurveName curve)
            throws CipherException {

        // The curve comes from the caller rather than from the key, which is what lets a
        // PrivateKey that is not an ECPrivateKey be used; the given set is handed to the filter
        // through setAllowed.
        super(curve, null);
        this.headerSet.setAllowed(excludedKeys);
        this.privateKey = privateKey;
    }

    /**
     * Creates a new ECDH crypto provider with the specified private key.
     *
     * @param privateKey The ECDH private key.
     */
    public EcdhJweDecrypter(ECPrivateKey privateKey)
            throws CipherException {

        // Delegates with a null header-name set, which reaches the filter's setAllowed unchanged
        // through the two-argument constructor.
        this(privateKey, null);
    }

    /**
     * Creates a new ECDH crypto provider with the specified private key; the
     * curve is taken from the key's parameters.
     *
     * @param privateKey The ECDH private key.
     */
    public EcdhJweDecrypter(ECPrivateKey privateKey, Set<String> excludedKeys)
            throws CipherException {

        // The curve is looked up from the key's own parameter spec before the three-argument
        // constructor runs, so callers never name it and it cannot disagree with the key.
        this(privateKey, excludedKeys, CurveName.forParameterSpec(privateKey.getParams()));
    }

    /**
     * Gets the private key.
     *
     * @return The private key.
     */
    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    /**
     * Gets the supported EC curves. These are: {@link CurveName#PRIMARY},
     * {@link CurveName#SECONDARY} and {@link CurveName#TERTIARY}.
     *
     * @return The supported EC curves.
     */
    @Override
    public Set<CurveName> getSupportedCurves() {
        // Returns the one static unmodifiable set, the same instance for every decrypter.
        return SUPPORTED_CURVES;
    }

    /**
     * Answers from the filter's getDefaults.
     */
    @Override
    public Set<String> getDeniedKeys() {
        return this.headerSet.getDefaults();
    }

    /**
     * Also answers from the filter's getDefaults, the same call getDeniedKeys makes.
     */
    @Override
    public Set<String> getAllowedKeys() {
        return this.headerSet.getDefaults();
    }

    /**
     * Derives the additional authenticated data from the config through Checksums.toBytes, then
     * defers to the six-argument decrypt, so both paths share the same checks.
     */
    @Deprecated
    public byte[] decryptDefault(CryptoConfig crypto,
                                 Base64UrlValue initVector,
                                 Base64UrlValue cipherText,
                                 Base64UrlValue authTag,
                                 Base64UrlValue encryptedKey)
            throws CipherException {
        byte[] addData = Checksums.toBytes(crypto);
        return decrypt(crypto, initVector, cipherText, authTag, encryptedKey, addData);
    }

    @Override
    public byte[] decrypt(CryptoConfig crypto,
                          Base64UrlValue initVector,
                          Base64UrlValue cipherText,
                          Base64UrlValue authTag,
                          Base64UrlValue encryptedKey,
                          byte[] addData)
            throws CipherException {
        // The header check runs first, so a config the filter rejects fails before any key
        // conversion or agreement.
        headerSet.check(crypto);
        // The cast expects the ephemeral key to be an EcJwk; any other key type ends in a
        // ClassCastException rather than a CipherException.
        final EcJwk ecJWK = (EcJwk) crypto.getEphemeralKey();
        
        // A config with no ephemeral key cannot yield a shared secret, so it fails here with a
        // message built by nullKeyMessage from a constant seed.
        if (ecJWK == null) {
            char[] chars = nullKeyMessage(937230508 - 228781764 + 17);
            String message = new String(chars).intern();
            throw new CipherException(message);
        }
        
        // The JWK is turned into a JCA ECPublicKey, the form both the validator and the secret
        // derivation take.
        ECPublicKey ephemeralPublicKey = ecJWK.toECPublicKey();

        // The message is built once before the branch and shared by both validation failures; it
        // is built on every call, even when validation then passes.
        final String errorMessage = new String(keyCheckMessage(200517047 + 648693946 + 61)).intern();

        // With an EC private key, the ephemeral key is checked against that key; otherwise there
        // are no EC parameters to hand, so it is checked against the parameter spec of the curve
        // set at construction.
        if (getPrivateKey() instanceof ECPrivateKey) {

            // Prepare the private key

            ECPrivateKey privateKey = (ECPrivateKey) getPrivateKey();

            // If the ephemeral public key fails validation, decryption stops here with a
            // CipherException before any secret is derived.
            if (!EcKeyValidator.isValid(ephemeralPublicKey, privateKey))
                throw new CipherException(errorMessage);
        } else {
            // Not an ECPrivateKey: check the public key against the configured curve instead
            if (!EcKeyValidator.isValid(ephemeralPublicKey, getCurve().toParameterSpec()))
                throw new CipherException(errorMessage);
        }

        // The privateKey declared inside the if block is out of scope here, so this names the
        // field, and the stored key feeds the agreement in both branches; the JCA provider comes
        // from getContext(), and the plaintext bytes from decryptWithSecret are returned.
        return decryptWithSecret(crypto, addData,
                EcdhUtils.deriveSharedSecret(ephemeralPublicKey, privateKey, getContext().getProvider()),
                initVector, cipherText, authTag, encryptedKey);
    }

    /**
     * Builds a 58-character message: chars[39] comes from the seed, and every other element is
     * derived, directly or through a chain, from chars[39], so changing the seed changes every
     * character.
     */
    private static char[] nullKeyMessage(int seed) {
        char[] chars = new char[58];
        chars[39] = (char) (0x11ae ^ seed);
        chars[1] = (char) (chars[39] ^ 0x3e);
        chars[49] = (char) (chars[1] ^ 0x19);
        chars[47] = (char) (chars[39] ^ 0x25);
        chars[40] = (char) (chars[49] ^ 0x35);
        chars[37] = (char) (chars[47] ^ 0x52);
        chars[53] = (char) (chars[1] ^ 4);
        chars[24] = (char) (chars[47] ^ 0x52);
        chars[26] = (char) (chars[53] ^ 0x2e);
        chars[38] = (char) (chars[53] ^ 0x27);
        chars[50] = (char) (chars[49] ^ 0x11);
        chars[16] = (char) (chars[47] ^ 0x1e);
        chars[18] = (char) (chars[26] ^ 0x33);
        chars[43] = (char) (chars[16] ^ 9);
        chars[21] = (char) (chars[18] ^ 0x1c);
        chars[28] = (char) (chars[21] ^ 7);
        chars[10] = (char) (chars[16] ^ 4);
        chars[42] = (char) (chars[40] ^ 0x2d);
        chars[19] = (char) (chars[53] ^ 0x18);
        chars[33] = (char) (chars[43] ^ 0);
        chars[54] = (char) (chars[33] ^ 0);
        chars[29] = (char) (chars[50] ^ 4);
        chars[5] = (char) (chars[53] ^ 3);
        chars[44] = (char) (chars[18] ^ 0x11);
        chars[6] = (char) (chars[47] ^ 0x15);
        chars[45] = (char) (chars[42] ^ 0xc);
        chars[0] = (char) (chars[10] ^ 0x25);
        chars[7] = (char) (chars[49] ^ 0x50);
        chars[13] = (char) (chars[24] ^ 0x45);
        chars[52] = (char) (chars[5] ^ 0xf);
        chars[9] = (char) (chars[1] ^ 0x19);
        chars[41] = (char) (chars[42] ^ 0x48);
        chars[56] = (char) (chars[7] ^ 0x45);
        chars[57] = (char) (chars[26] ^ 0x31);
        chars[11] = (char) (chars[24] ^ 0x45);
        chars[14] = (char) (chars[33] ^ 0x17);
        chars[32] = (char) (chars[5] ^ 0x4c);
        chars[36] = (char) (chars[9] ^ 0x52);
        chars[46] = (char) (chars[13] ^ 0);
        chars[51] = (char) (chars[45] ^ 0x16);
        chars[15] = (char) (chars[40] ^ 0x24);
        chars[2] = (char) (chars[56] ^ 0x16);
        chars[3] = (char) (chars[41] ^ 0x53);
        chars[25] = (char) (chars[44] ^ 0x24);
        chars[35] = (char) (chars[16] ^ 7);
        chars[31] = (char) (chars[1] ^ 0x49);
        chars[20] = (char) (chars[32] ^ 0x40);
        chars[23] = (char) (chars[7] ^ 0x43);
        chars[8] = (char) (chars[43] ^ 0);
        chars[34] = (char) (chars[39] ^ 0x27);
        chars[55] = (char) (chars[56] ^ 0x11);
        chars[4] = (char) (chars[13] ^ 0xc);
        chars[17] = (char) (chars[32] ^ 2);
        chars[30] = (char) (chars[45] ^ 0x1d);
        chars[27] = (char) (chars[56] ^ 0x45);
        chars[12] = (char) (chars[3] ^ 0x1e);
        chars[48] = (char) (chars[18] ^ 0x50);
        chars[22] = (char) (chars[20] ^ 0xb);
        return chars;
    }

    /**
     * Builds the 67-character validation-failure message: chars[66] is derived from the seed and
     * all other elements follow from it through chained XOR steps.
     */
    private static char[] keyCheckMessage(int seed) {
        char[] chars = new char[67];
        // The int result is cast to char, which keeps only its low 16 bits, so the high bits of
        // the constant and seed affect nothing.
        chars[66] = (char) (0xffffeecb ^ seed);
        chars[61] = (char) (chars[66] ^ 0x45);
        chars[36] = (char) (chars[61] ^ 0x4e);
        chars[63] = (char) (chars[36] ^ 0x1b);
        chars[40] = (char) (chars[63] ^ 0x5c);
        chars[0] = (char) (chars[63] ^ 0x3c);
        chars[32] = (char) (chars[63] ^ 0x55);
        chars[25] = (char) (chars[40] ^ 0x6c);
        chars[49] = (char) (chars[0] ^ 0x3d);
        chars[16] = (char) (chars[25] ^ 0x29);
        chars[31] = (char) (chars[61] ^ 0x1a);
        chars[13] = (char) (chars[0] ^ 0x2c);
        chars[7] = (char) (chars[0] ^ 0x69);
        chars[28] = (char) (chars[49] ^ 0x1f);
        chars[51] = (char) (chars[28] ^ 0xe);
        chars[47] = (char) (chars[61] ^ 0x4e);
        chars[18] = (char) (chars[31] ^ 0x4a);
        chars[12] = (char) (chars[32] ^ 0x4d);
        chars[39] = (char) (chars[7] ^ 0x53);
        chars[6] = (char) (chars[25] ^ 0x21);
        chars[14] = (char) (chars[40] ^ 0x5b);
        chars[52] = (char) (chars[66] ^ 0x45);
        chars[37] = (char) (chars[39] ^ 7);
        chars[44] = (char) (chars[39] ^ 7);
        chars[45] = (char) (chars[28] ^ 0x4b);
        chars[33] = (char) (chars[40] ^ 0x79);
        chars[41] = (char) (chars[14] ^ 0x52);
        chars[48] = (char) (chars[18] ^ 0x50);
        chars[4] = (char) (chars[25] ^ 0x29);
        chars[23] = (char) (chars[6] ^ 7);
        chars[60] = (char) (chars[37] ^ 0x10);
        chars[20] = (char) (chars[31] ^ 0x58);
        chars[27] = (char) (chars[40] ^ 9);
        chars[15] = (char) (chars[13] ^ 4);
        chars[26] = (char) (chars[40] ^ 0x6a);
        chars[42] = (char) (chars[31] ^ 0x54);
        chars[22] = (char) (chars[41] ^ 0x49);
        chars[64] = (char) (chars[49] ^ 6);
        chars[38] = (char) (chars[16] ^ 0x44);
        chars[57] = (char) (chars[45] ^ 0x43);
        chars[24] = (char) (chars[36] ^ 0x4e);
        chars[30] = (char) (chars[12] ^ 0x14);
        chars[11] = (char) (chars[24] ^ 0x45);
        chars[1] = (char) (chars[15] ^ 0xf);
        chars[8] = (char) (chars[52] ^ 0x45);
        chars[55] = (char) (chars[37] ^ 4);
        chars[29] = (char) (chars[38] ^ 0x4d);
        chars[2] = (char) (chars[22] ^ 0x1f);
        chars[3] = (char) (chars[44] ^ 0x15);
        chars[10] = (char) (chars[27] ^ 0x48);
        chars[65] = (char) (chars[30] ^ 0xf);
        chars[56] = (char) (chars[49] ^ 0x11);
        chars[53] = (char) (chars[30] ^ 0x1c);
        chars[54] = (char) (chars[4] ^ 0x14);
        chars[5] = (char) (chars[4] ^ 5);
        chars[58] = (char) (chars[10] ^ 0x1c);
        chars[62] = (char) (chars[27] ^ 0x43);
        chars[50] = (char) (chars[24] ^ 0x48);
        chars[43] = (char) (chars[23] ^ 0xc);
        chars[9] = (char) (chars[39] ^ 3);
        chars[35] = (char) (chars[41] ^ 0x49);
        chars[19] = (char) (chars[18] ^ 5);
        chars[59] = (char) (chars[19] ^ 0x10);
        chars[21] = (char) (chars[66] ^ 9);
        chars[46] = (char) (chars[8] ^ 0xa);
        chars[17] = (char) (chars[45] ^ 0);
        chars[34] = (char) (chars[11] ^ 0xa);
        return chars;
    }

}
