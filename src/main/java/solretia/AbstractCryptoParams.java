/*
 * Holds the curve identity and private key for a family of key parameter classes and turns a
 * CryptoConfig plus key material into cipher results. The constructor passes the format sets and
 * key to BaseParams, checks the curve argument against the subclass's supportedIdentities(), and
 * then fixes the tag. decryptWithKey and encryptWithKey both resolve a KeyParam2 from the options,
 * map it to a PointFormat and branch on it. COMPRESSED derives the key-encryption key straight
 * from the private key and the tag. UNCOMPRESSED goes through a content key that is wrapped under
 * a key bound to the auth tag, and any other format throws CipherException.
 */
package solretia;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

public abstract class AbstractCryptoParams extends BaseParams {

    /**
     * Same set object as KeySets.DEFAULT_FORMATS, not a separate set; every instance passes it to
     * BaseParams as its defaults.
     */
    public static final Set<DigestAlgorithm> defaultFormats = KeySets.DEFAULT_FORMATS;

    /**
     * Unmodifiable view over the four KeyParam2 formats filled in the static block; the backing
     * LinkedHashSet keeps FORMAT_1 to FORMAT_4 in that order when iterated.
     */
    public static final Set<KeyParam2> allowedFormats;

    /**
     * Algorithm identifier built in the constructor from fixed characters, so every instance gets
     * an equal name; its provider's name is overwritten in place by the key methods below.
     */
    private final AlgorithmId tag;

    /**
     * Curve this instance is bound to; assigned only after the constructor has found the argument
     * in supportedIdentities().
     */
    private final CurveName identity;

    static {
        // The order of these adds becomes the iteration order of allowedFormats, since the view is
        // over a LinkedHashSet.
        final Set<KeyParam2> formats = new LinkedHashSet<>();
        formats.add(KeyParam2.FORMAT_1);
        formats.add(KeyParam2.FORMAT_2);
        formats.add(KeyParam2.FORMAT_3);
        formats.add(KeyParam2.FORMAT_4);

        allowedFormats = Collections.unmodifiableSet(formats);
    }

    /**
     * Throws CipherException when supportedIdentities() does not contain the identity argument;
     * the message lists the chosen curve name and the supported set. supportedIdentities() is
     * abstract and runs here before any subclass constructor body, so a subclass must answer it
     * without relying on its own instance fields.
     */
    protected AbstractCryptoParams(final CurveName identity,
                                   final SecretKey privateKey)
            throws CipherException {
        // The superclass receives the allowed formats, defaults and key first, so it has run even
        // when the curve check below then rejects the instance.
        super(allowedFormats, defaultFormats, privateKey);

        // one holds the curve name shown in the rejection message: the argument when it is
        // non-null, otherwise a name assembled from fixed characters.
        CurveName one = null;
        if (identity != null) {
            one = identity;
        } else {
            Object defaultCurve = CurveName.DEFAULT;
            // Each character comes from XOR of a fixed constant pair or of an entry set above it,
            // and the string is interned; the assignment order matters because later lines read
            // earlier entries.
            char[] cs = new char[7];
            cs[3] = (char) (0xffff916f ^ 0xffff9101);
            cs[1] = (char) (cs[3] ^ 0);
            cs[5] = (char) (cs[1] ^ 0x19);
            cs[0] = (char) (cs[1] ^ 0x1b);
            cs[2] = (char) (cs[5] ^ 0x1c);
            cs[4] = (char) (cs[3] ^ 1);
            cs[6] = (char) (cs[2] ^ 5);
            one = new CurveName(new String(cs).intern());
        }

        // On success the argument is stored as given; on failure the exception leaves tag
        // unassigned.
        if (supportedIdentities().contains(identity)) {
            this.identity = identity;
        } else {
            throw new CipherException(ListFormatter.formatNodeList(one, supportedIdentities()));
        }

        // The tag name is assembled the same way from a fixed start value, so every instance ends
        // up with an equal AlgorithmId.
        char[] cs = new char[7];
        cs[3] = (char) (0xffffd789 ^ 0xffffd7a4);
        cs[1] = (char) (cs[3] ^ 0x65);
        cs[4] = (char) (cs[3] ^ 0x1f);
        cs[6] = (char) (cs[4] ^ 4);
        cs[0] = (char) (cs[1] ^ 0x1b);
        cs[5] = (char) (cs[3] ^ 0x18);
        cs[2] = (char) (cs[6] ^ 0x77);
        tag = new AlgorithmId(new String(cs).intern());
    }

    /**
     * Returns the tag object itself; the key methods set its provider name before deriving keys,
     * so its state follows the most recent call.
     */
    protected AlgorithmId getTag() {
        return tag;
    }

    public CurveName getIdentity() {
        return identity;
    }

    /**
     * @return the curve names this instance accepts
     */
    public abstract Set<CurveName> supportedIdentities();

    /**
     * Builds EncryptedParts from cipherText and kdfSalt by calling KeySets.encrypt, with the key
     * chosen by point format. COMPRESSED is refused when isLegacy() is true; otherwise a key
     * derived from privateKey and the tag is used directly. UNCOMPRESSED uses a content key from
     * keyFor(digest), then wraps that key under a second derived key and adds the wrapped bytes to
     * the result.
     */
    protected EncryptedParts decryptWithKey(final CryptoConfig options,
                                            final SecretKey privateKey,
                                            final byte[] cipherText,
                                            final byte[] kdfSalt) throws CipherException {
        // Everything below depends on the PointFormat that this KeyParam2 maps to.
        final KeyParam2 one = ResolverUtils.resolveOrThrow(options);

        final PointFormat format = KeyUtils.pointFormat(one);
        // Read up front but used only by the UNCOMPRESSED branch, which checks it against
        // AlgorithmSets.DIGESTS.
        final DigestAlgorithm digest = options.getDigestAlgorithm();

        final EncryptedParts encryptedParts;

        if (format.equals(PointFormat.COMPRESSED)) {
            // Legacy instances cannot take the compressed path; the throw carries a fixed message
            // assembled character by character.
            if (isLegacy()) {
                char[] cs = new char[33];
                cs[25] = (char) (0x52af ^ 0x52da);
                cs[32] = (char) (cs[25] ^ 0x11);
                cs[22] = (char) (cs[32] ^ 0x10);
                cs[27] = (char) (cs[32] ^ 0x14);
                cs[17] = (char) (cs[27] ^ 0x19);
                cs[24] = (char) (cs[17] ^ 0x1a);
                cs[8] = (char) (cs[22] ^ 0x1d);
                cs[4] = (char) (cs[22] ^ 4);
                cs[9] = (char) (cs[8] ^ 0xd);
                cs[10] = (char) (cs[17] ^ 0xc);
                cs[14] = (char) (cs[24] ^ 0x36);
                cs[18] = (char) (cs[22] ^ 7);
                cs[20] = (char) (cs[27] ^ 0x1e);
                cs[21] = (char) (cs[22] ^ 0x1b);
                cs[0] = (char) (cs[27] ^ 0x24);
                cs[26] = (char) (cs[9] ^ 0x14);
                cs[19] = (char) (cs[8] ^ 0x49);
                cs[5] = (char) (cs[8] ^ 0x1b);
                cs[6] = (char) (cs[22] ^ 0x1b);
                cs[13] = (char) (cs[24] ^ 0x30);
                cs[31] = (char) (cs[26] ^ 0x15);
                cs[28] = (char) (cs[31] ^ 0xa);
                cs[12] = (char) (cs[32] ^ 0x44);
                cs[7] = (char) (cs[0] ^ 0x22);
                cs[23] = (char) (cs[18] ^ 0x53);
                cs[3] = (char) (cs[7] ^ 0x56);
                cs[15] = (char) (cs[3] ^ 0x6b);
                cs[2] = (char) (cs[19] ^ 0x45);
                cs[1] = (char) (cs[13] ^ 0x2b);
                cs[30] = (char) (cs[25] ^ 1);
                cs[29] = (char) (cs[9] ^ 0x16);
                cs[16] = (char) (cs[9] ^ 0x44);
                cs[11] = (char) (cs[25] ^ 0x11);
                throw new CipherException(new String(cs).intern());
            }

            // Set before deriveKey so that the tag handed to the derivation already carries the
            // current config name.
            getTag().getProvider().setName(getConfig().getName());

            SecretKey kek = KeyUtils.deriveKey(options, privateKey, getTag());

            encryptedParts = KeySets.encrypt(options, cipherText, kdfSalt, kek,
                    null, getConfig());
        } else if (format.equals(PointFormat.UNCOMPRESSED)) {
            // Only digests in AlgorithmSets.DIGESTS get a content key through keyFor; any other
            // digest throws with the digest and the supported list in the message.
            if (AlgorithmSets.DIGESTS.contains(digest)) {
                final SecretKey secretKey = keyFor(digest);

                // The data is encrypted first because the wrapping key below is derived from
                // parts.getAuthTag(), which exists only after this call.
                final EncryptedParts parts = KeySets.encrypt(options, cipherText, kdfSalt,
                        secretKey, null, getConfig());
                // The content key is wrapped with the config's provider under a key derived from
                // privateKey, the new auth tag and the tag, then encoded as Base64url.
                Base64UrlValue encryptedKey = Base64UrlValue.encode(
                        KeyWrapper2.wrapKey(secretKey,
                                KeyUtils.deriveKey(options, privateKey,
                                        parts.getAuthTag(), getTag()),
                                getConfig().getProvider()));

                // Keeps the IV, ciphertext and auth tag from the first encryption and adds the
                // wrapped key; encryptWithKey needs that same auth tag to rebuild the unwrapping
                // key.
                encryptedParts = new EncryptedParts(options, encryptedKey, parts.getInitVector(),
                        parts.getCipherText(), parts.getAuthTag());
            } else {
                throw new CipherException(
                        ListFormatter.formatRecordList(options.getDigestAlgorithm(),
                                AlgorithmSets.DIGESTS));
            }
        } else {
            // Any format other than COMPRESSED or UNCOMPRESSED ends here; the message is a fixed
            // prefix with the format's string form appended.
            char[] cs = new char[36];
            cs[33] = (char) (0xffff977b ^ 0xffff971e);
            cs[22] = (char) (cs[33] ^ 2);
            cs[14] = (char) (cs[33] ^ 0x45);
            cs[4] = (char) (cs[22] ^ 0x17);
            cs[26] = (char) (cs[33] ^ 0x11);
            cs[17] = (char) (cs[14] ^ 0x64);
            cs[6] = (char) (cs[14] ^ 0x43);
            cs[18] = (char) (cs[4] ^ 0x38);
            cs[23] = (char) (cs[6] ^ 0xc);
            cs[12] = (char) (cs[6] ^ 0x34);
            cs[10] = (char) (cs[17] ^ 0x64);
            cs[29] = (char) (cs[33] ^ 0x45);
            cs[30] = (char) (cs[4] ^ 0x1d);
            cs[16] = (char) (cs[6] ^ 0x20);
            cs[19] = (char) (cs[17] ^ 0x64);
            cs[9] = (char) (cs[12] ^ 0x33);
            cs[15] = (char) (cs[33] ^ 0x20);
            cs[0] = (char) (cs[22] ^ 0x32);
            cs[2] = (char) (cs[6] ^ 6);
            cs[32] = (char) (cs[6] ^ 7);
            cs[8] = (char) (cs[30] ^ 8);
            cs[11] = (char) (cs[26] ^ 0x3e);
            cs[5] = (char) (cs[29] ^ 0x45);
            cs[28] = (char) (cs[22] ^ 0xa);
            cs[27] = (char) (cs[4] ^ 0x18);
            cs[25] = (char) (cs[32] ^ 0xd);
            cs[7] = (char) (cs[15] ^ 0x31);
            cs[3] = (char) (cs[25] ^ 0x11);
            cs[24] = (char) (cs[8] ^ 0x17);
            cs[1] = (char) (cs[17] ^ 0x2a);
            cs[34] = (char) (cs[24] ^ 0x48);
            cs[21] = (char) (cs[26] ^ 0x18);
            cs[31] = (char) (cs[8] ^ 0xa);
            cs[35] = (char) (cs[15] ^ 0x65);
            cs[13] = (char) (cs[32] ^ 0x21);
            cs[20] = (char) (cs[8] ^ 4);
            throw new CipherException(
                    new StringBuilder(new String(cs).intern())
                            .append(format).toString());
        }

        return encryptedParts;
    }

    /**
     * Calls KeySets.decrypt on clearText with salt, IV and auth tag under a key-encryption key
     * chosen by point format, and returns its bytes. COMPRESSED derives the key from privateKey
     * and the tag, as decryptWithKey does. UNCOMPRESSED needs digestPrivateKey, the wrapped key,
     * and unwraps it under a key derived from privateKey, authTag and the tag, the same inputs
     * decryptWithKey used to wrap it.
     */
    protected byte[] encryptWithKey(final CryptoConfig options,
                                    final byte[] clearText,
                                    final SecretKey privateKey,
                                    final Base64UrlValue digestPrivateKey,
                                    final Base64UrlValue salt,
                                    final Base64UrlValue iv,
                                    final Base64UrlValue authTag)
            throws CipherException {
        final KeyParam2 one = ResolverUtils.resolveOrThrow(options);

        final PointFormat format = KeyUtils.pointFormat(one);
        byte[] cipherText;

        // Unlike decryptWithKey, the provider name is set here for every format, including the
        // ones that then throw.
        getTag().getProvider().setName(getConfig().getName());

        final SecretKey kek;

        if (format.equals(PointFormat.COMPRESSED)) {
            kek = KeyUtils.deriveKey(options, privateKey, getTag());
        } else if (format.equals(PointFormat.UNCOMPRESSED)) {
            // Without the wrapped key there is nothing to unwrap, so a null digestPrivateKey
            // throws with a fixed message.
            if (digestPrivateKey != null) {
                kek = KeyWrapper2.unwrapKey(
                        KeyUtils.deriveKey(options, privateKey, authTag, getTag()),
                        digestPrivateKey.getBytes(), getConfig().getProvider());
            } else {
                // The seed is computed at run time and missingKeyChars needs exactly this value to
                // produce its message.
                throw new CipherException(
                        new String(missingKeyChars(828391655 + 1116890562 - 94)).intern());
            }
        } else {
            throw new CipherException(
                    new StringBuilder(new String(unknownFormatChars(1698754651 - 350745107 + 59)).intern())
                            .append(format).toString());
        }

        // Both accepted branches reach this call with kek set; the bytes from KeySets.decrypt are
        // returned unchanged.
        cipherText = KeySets.decrypt(options, clearText, null,
                salt, iv, authTag, kek, getConfig());

        return cipherText;
    }

    /**
     * Fills a 25-character array for the missing-key message: one entry is XOR of a fixed constant
     * with seed and each other entry is XOR of an entry set above it with a fixed value. The whole
     * output therefore depends on seed, and reordering the lines would read unset entries.
     */
    private static char[] missingKeyChars(int seed) {
        char[] cs = new char[25];
        cs[17] = (char) (0xffffa63b ^ seed);
        cs[14] = (char) (cs[17] ^ 0x13);
        cs[10] = (char) (cs[17] ^ 0x35);
        cs[24] = (char) (cs[17] ^ 9);
        cs[4] = (char) (cs[10] ^ 0x2c);
        cs[22] = (char) (cs[14] ^ 8);
        cs[0] = (char) (cs[17] ^ 0x3d);
        cs[2] = (char) (cs[24] ^ 0xa);
        cs[1] = (char) (cs[4] ^ 0);
        cs[8] = (char) (cs[14] ^ 0x29);
        cs[9] = (char) (cs[24] ^ 0x2e);
        cs[21] = (char) (cs[2] ^ 0x53);
        cs[16] = (char) (cs[10] ^ 0x3c);
        cs[5] = (char) (cs[17] ^ 0x1e);
        cs[12] = (char) (cs[8] ^ 0x2f);
        cs[18] = (char) (cs[21] ^ 0x54);
        cs[3] = (char) (cs[24] ^ 0xa);
        cs[11] = (char) (cs[22] ^ 0x4b);
        cs[20] = (char) (cs[10] ^ 0x21);
        cs[7] = (char) (cs[0] ^ 0x6d);
        cs[6] = (char) (cs[22] ^ 0xc);
        cs[15] = (char) (cs[2] ^ 1);
        cs[13] = (char) (cs[8] ^ 0x24);
        cs[19] = (char) (cs[16] ^ 0x1c);
        cs[23] = (char) (cs[12] ^ 0);
        return cs;
    }

    /**
     * Same scheme as missingKeyChars for the 36-character prefix of the unknown-format message;
     * each line reads an entry assigned above it, so the order must be kept.
     */
    private static char[] unknownFormatChars(int seed) {
        char[] cs = new char[36];
        cs[16] = (char) (0xfffffec0 ^ seed);
        cs[25] = (char) (cs[16] ^ 0x2a);
        cs[2] = (char) (cs[25] ^ 0xc);
        cs[21] = (char) (cs[25] ^ 5);
        cs[4] = (char) (cs[25] ^ 0x19);
        cs[27] = (char) (cs[25] ^ 1);
        cs[1] = (char) (cs[2] ^ 0xb);
        cs[11] = (char) (cs[21] ^ 0x26);
        cs[33] = (char) (cs[25] ^ 0xc);
        cs[15] = (char) (cs[1] ^ 0x2b);
        cs[31] = (char) (cs[11] ^ 0x25);
        cs[19] = (char) (cs[31] ^ 0x4f);
        cs[5] = (char) (cs[31] ^ 0xa);
        cs[20] = (char) (cs[5] ^ 4);
        cs[3] = (char) (cs[19] ^ 0x58);
        cs[34] = (char) (cs[19] ^ 0x1a);
        cs[0] = (char) (cs[25] ^ 0x3c);
        cs[26] = (char) (cs[5] ^ 0x11);
        cs[28] = (char) (cs[11] ^ 0x27);
        cs[18] = (char) (cs[2] ^ 0x2d);
        cs[29] = (char) (cs[11] ^ 0x6a);
        cs[14] = (char) (cs[4] ^ 0x50);
        cs[24] = (char) (cs[5] ^ 0x17);
        cs[10] = (char) (cs[3] ^ 0x58);
        cs[6] = (char) (cs[19] ^ 0x43);
        cs[8] = (char) (cs[20] ^ 4);
        cs[22] = (char) (cs[25] ^ 0xe);
        cs[12] = (char) (cs[24] ^ 0x25);
        cs[17] = (char) (cs[34] ^ 0x7e);
        cs[9] = (char) (cs[11] ^ 0x2e);
        cs[7] = (char) (cs[9] ^ 0x10);
        cs[32] = (char) (cs[14] ^ 0x44);
        cs[13] = (char) (cs[9] ^ 0x21);
        cs[30] = (char) (cs[14] ^ 0x4d);
        cs[35] = (char) (cs[21] ^ 0x4c);
        cs[23] = (char) (cs[5] ^ 0xa);
        return cs;
    }

}
