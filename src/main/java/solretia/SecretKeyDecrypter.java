/*
 * Decrypts JWE content with a symmetric key used directly, with no encrypted content key. Unless
 * relaxed, decrypt first checks the header's algorithm and the encrypted key. It then requires an
 * IV and an auth tag and checks critical header parameters through a PermissionFilter. Finally it
 * passes the pieces, the AAD, the key and the JCA context to KeySets.decrypt. The constructors
 * differ only in how the key is obtained and whether a set of allowed critical parameters is
 * given.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;

import java.util.Set;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@ThreadSafe
public class SecretKeyDecrypter extends SecretKeyCryptoProvider
        implements HeaderAwareDecrypter, KeySetProvider {

    /**
     * Only the constructor taking definedCritical fills the allowed set; the others leave the
     * filter as created.
     */
    private final PermissionFilter criticalHeaders = new PermissionFilter();
    /**
     * When true, decrypt skips the algorithm check and the encrypted-key check, but it still
     * requires an IV and an auth tag.
     */
    private final boolean relaxed;

    public SecretKeyDecrypter(SecretKey key, Set<String> definedCritical, boolean relaxed) throws InvalidSecretKeyException {
        super(key);
        criticalHeaders.setAllowed(definedCritical);
        this.relaxed = relaxed;
    }

    public SecretKeyDecrypter(SecretKey key, boolean relaxed) throws InvalidSecretKeyException {
        super(key);
        this.relaxed = relaxed;
    }

    public SecretKeyDecrypter(SecretKey key) throws InvalidSecretKeyException {
        this(key, false);
    }

    public SecretKeyDecrypter(byte[] keyBytes)
            throws InvalidSecretKeyException {

        // Raw bytes are wrapped in a SecretKeySpec whose algorithm name comes from algorithmName,
        // and relaxed is false.
        this(new SecretKeySpec(keyBytes, algorithmName()), false);
    }

    public SecretKeyDecrypter(SecretKeySource keySource) throws InvalidSecretKeyException {
        // The source is turned into a key with the algorithm name from sourceKeyAlgorithm, then
        // the one-key constructor applies, so relaxed is false here too.
        this(keySource.toSecretKey(sourceKeyAlgorithm()));
    }

    public SecretKeyDecrypter(SecretKey key, Set<String> definedCritical) throws InvalidSecretKeyException {
        this(key, definedCritical, false);
    }

    @Override
    public Set<String> getDeniedKeys() {
        return criticalHeaders.getDefaults();
    }

    @Override
    public Set<String> getAllowedKeys() {
        return criticalHeaders.getDefaults();
    }

    @Deprecated
    public byte[] decrypt(final JweObject jweObject,
                          final ByteSource encryptedKey,
                          final ByteSource iv,
                          final ByteSource cipherText,
                          final ByteSource authTag)
            throws CipherException {

        // Derives the AAD from the JWE object itself through Checksums.toBytes and lets the
        // six-argument overload do the work.
        return decrypt(jweObject, encryptedKey, iv, cipherText, authTag, Checksums.toBytes(jweObject));
    }


    @Override
    public byte[] decrypt(final JweObject jweObject,
                          final ByteSource encryptedKey,
                          final ByteSource iv,
                          final ByteSource cipherText,
                          final ByteSource authTag,
                          final byte[] aad)
            throws CipherException {

        if (!relaxed) {
            // Validate required JWE parameters
            KeyParam2 enc = ResolverUtils.resolveOrThrow(jweObject);
            if (!enc.equals(KeyParam2.DIRECT)) {
                throw new CipherException(ListFormatter.formatSymbolList(enc, supportedAlgorithms));
            }
            // With the shared key used directly there is nothing to unwrap, so any supplied
            // encrypted key is refused.
            if (encryptedKey != null) {
                // By Java precedence the subtraction runs before the XOR. The helper turns the
                // resulting int into message characters, which become an interned String.
                char ked[] = encryptedKeyMessage(-46 - 787871795 ^ 0xde6b5992);
                throw new CipherException(new String(ked).intern());
            }
        }
        // This check and the auth tag check run even in relaxed mode, because the cipher call
        // below needs both values.
        if (iv == null) {
            char ivd[] = missingIvMessage((0x4de5126c ^ 0x4ec9b937) + 26);
            throw new CipherException(new String(ivd).intern());
        }
        if (authTag == null) {
            char aud[] = missingAuthTagMessage((0x43e2ebc5 ^ 0x8af63d) + 8);
            throw new CipherException(new String(aud).intern());
        }
        // Check critical headers
        criticalHeaders.check(jweObject);
        // The third argument is null, matching the refusal of an encrypted key above. The stored
        // key and JCA context come from the parent class.
        return KeySets.decrypt(jweObject, aad, null, iv, cipherText, authTag, getKey(), getJcaContext());
    }

    /**
     * Builds a 49-character array. One seed slot is a constant XORed with key, and every other
     * slot is a constant XORed with a slot set on an earlier line, so the statements must keep
     * this order. The (char) casts keep only the low 16 bits, and an XOR with zero simply copies a
     * slot.
     */
    private static char[] missingIvMessage(int key) {
        char[] keyMap = new char[49];
        keyMap[15] = (char) (0x0000AB10 ^ key);
        keyMap[4] = (char) (0x00000015 ^ keyMap[15]);
        keyMap[19] = (char) (0x0000002F ^ keyMap[15]);
        keyMap[46] = (char) (0x00000039 ^ keyMap[4]);
        keyMap[38] = (char) (0x0000003C ^ keyMap[19]);
        keyMap[37] = (char) (0x00000045 ^ keyMap[15]);
        keyMap[47] = (char) (0x00000026 ^ keyMap[4]);
        keyMap[39] = (char) (0x00000033 ^ keyMap[47]);
        keyMap[10] = (char) (0x00000076 ^ keyMap[47]);
        keyMap[9] = (char) (0x0000002E ^ keyMap[19]);
        keyMap[7] = (char) (0x00000002 ^ keyMap[38]);
        keyMap[45] = (char) (0x00000062 ^ keyMap[19]);
        keyMap[40] = (char) (0x00000007 ^ keyMap[9]);
        keyMap[3] = (char) (0x0000000E ^ keyMap[38]);
        keyMap[12] = (char) (0x00000011 ^ keyMap[40]);
        keyMap[25] = (char) (0x0000000C ^ keyMap[15]);
        keyMap[48] = (char) (0x0000005D ^ keyMap[7]);
        keyMap[20] = (char) (0x00000021 ^ keyMap[38]);
        keyMap[27] = (char) (0x0000001B ^ keyMap[12]);
        keyMap[32] = (char) (0x00000049 ^ keyMap[45]);
        keyMap[14] = (char) (0x00000010 ^ keyMap[40]);
        keyMap[36] = (char) (0x00000018 ^ keyMap[38]);
        keyMap[26] = (char) (0x0000003D ^ keyMap[46]);
        keyMap[34] = (char) (0x00000008 ^ keyMap[32]);
        keyMap[23] = (char) (0x0000000A ^ keyMap[40]);
        keyMap[31] = (char) (0x0000000E ^ keyMap[26]);
        keyMap[28] = (char) (0x00000008 ^ keyMap[23]);
        keyMap[16] = (char) (0x0000000D ^ keyMap[40]);
        keyMap[8] = (char) (0x00000045 ^ keyMap[37]);
        keyMap[24] = (char) (0x00000007 ^ keyMap[34]);
        keyMap[6] = (char) (0x00000000 ^ keyMap[40]);
        keyMap[30] = (char) (0x00000008 ^ keyMap[32]);
        keyMap[22] = (char) (0x0000004E ^ keyMap[16]);
        keyMap[17] = (char) (0x0000000C ^ keyMap[3]);
        keyMap[29] = (char) (0x0000000F ^ keyMap[6]);
        keyMap[44] = (char) (0x00000053 ^ keyMap[14]);
        keyMap[0] = (char) (0x00000034 ^ keyMap[28]);
        keyMap[11] = (char) (0x00000002 ^ keyMap[12]);
        keyMap[41] = (char) (0x00000023 ^ keyMap[20]);
        keyMap[35] = (char) (0x0000001F ^ keyMap[4]);
        keyMap[33] = (char) (0x00000007 ^ keyMap[14]);
        keyMap[18] = (char) (0x00000049 ^ keyMap[23]);
        keyMap[5] = (char) (0x00000015 ^ keyMap[4]);
        keyMap[21] = (char) (0x00000031 ^ keyMap[17]);
        keyMap[1] = (char) (0x0000000A ^ keyMap[9]);
        keyMap[43] = (char) (0x00000052 ^ keyMap[37]);
        keyMap[42] = (char) (0x0000002A ^ keyMap[21]);
        keyMap[13] = (char) (0x00000016 ^ keyMap[14]);
        keyMap[2] = (char) (0x00000017 ^ keyMap[43]);
        return keyMap;
    }

    /**
     * Uses the same scheme for 36 characters, seeded at slot 10. Each later slot reads one already
     * filled, so reordering the lines changes the text.
     */
    private static char[] encryptedKeyMessage(int key) {
        char[] keyMap = new char[36];
        keyMap[10] = (char) (0x00005E2D ^ key);
        keyMap[9] = (char) (0x00000044 ^ keyMap[10]);
        keyMap[29] = (char) (0x00000054 ^ keyMap[10]);
        keyMap[3] = (char) (0x00000058 ^ keyMap[10]);
        keyMap[19] = (char) (0x0000002E ^ keyMap[9]);
        keyMap[27] = (char) (0x00000059 ^ keyMap[10]);
        keyMap[1] = (char) (0x00000016 ^ keyMap[3]);
        keyMap[15] = (char) (0x00000045 ^ keyMap[10]);
        keyMap[24] = (char) (0x00000000 ^ keyMap[1]);
        keyMap[26] = (char) (0x00000017 ^ keyMap[15]);
        keyMap[28] = (char) (0x00000015 ^ keyMap[15]);
        keyMap[2] = (char) (0x0000001C ^ keyMap[27]);
        keyMap[16] = (char) (0x00000017 ^ keyMap[27]);
        keyMap[22] = (char) (0x00000044 ^ keyMap[9]);
        keyMap[5] = (char) (0x0000001D ^ keyMap[3]);
        keyMap[6] = (char) (0x0000000D ^ keyMap[16]);
        keyMap[14] = (char) (0x0000001D ^ keyMap[16]);
        keyMap[18] = (char) (0x00000043 ^ keyMap[6]);
        keyMap[23] = (char) (0x00000011 ^ keyMap[29]);
        keyMap[17] = (char) (0x0000000D ^ keyMap[27]);
        keyMap[21] = (char) (0x00000021 ^ keyMap[9]);
        keyMap[4] = (char) (0x00000050 ^ keyMap[22]);
        keyMap[11] = (char) (0x00000000 ^ keyMap[4]);
        keyMap[8] = (char) (0x00000015 ^ keyMap[4]);
        keyMap[35] = (char) (0x00000059 ^ keyMap[18]);
        keyMap[0] = (char) (0x00000075 ^ keyMap[10]);
        keyMap[34] = (char) (0x0000000B ^ keyMap[24]);
        keyMap[31] = (char) (0x00000044 ^ keyMap[18]);
        keyMap[33] = (char) (0x00000021 ^ keyMap[19]);
        keyMap[20] = (char) (0x00000039 ^ keyMap[1]);
        keyMap[12] = (char) (0x00000011 ^ keyMap[6]);
        keyMap[13] = (char) (0x0000000E ^ keyMap[33]);
        keyMap[7] = (char) (0x0000001F ^ keyMap[33]);
        keyMap[32] = (char) (0x00000065 ^ keyMap[21]);
        keyMap[25] = (char) (0x00000008 ^ keyMap[33]);
        keyMap[30] = (char) (0x00000006 ^ keyMap[6]);

        return keyMap;
    }

    /**
     * Uses the same scheme for 30 characters, seeded at slot 21. Every derived slot depends on an
     * earlier one, so the assignments stay in order.
     */
    private static char[] missingAuthTagMessage(int key) {
        char[] keyMap = new char[30];
        keyMap[21] = (char) (0x00001E61 ^ key);
        keyMap[9] = (char) (0x00000036 ^ keyMap[21]);
        keyMap[27] = (char) (0x00000015 ^ keyMap[21]);
        keyMap[24] = (char) (0x0000001B ^ keyMap[27]);
        keyMap[11] = (char) (0x0000004F ^ keyMap[24]);
        keyMap[5] = (char) (0x0000004E ^ keyMap[11]);
        keyMap[26] = (char) (0x0000004F ^ keyMap[24]);
        keyMap[20] = (char) (0x0000000C ^ keyMap[24]);
        keyMap[12] = (char) (0x00000000 ^ keyMap[21]);
        keyMap[2] = (char) (0x00000012 ^ keyMap[12]);
        keyMap[1] = (char) (0x0000000A ^ keyMap[20]);
        keyMap[4] = (char) (0x00000049 ^ keyMap[11]);
        keyMap[10] = (char) (0x00000026 ^ keyMap[20]);
        keyMap[25] = (char) (0x0000002B ^ keyMap[10]);
        keyMap[0] = (char) (0x00000023 ^ keyMap[5]);
        keyMap[15] = (char) (0x00000009 ^ keyMap[21]);
        keyMap[7] = (char) (0x00000000 ^ keyMap[11]);
        keyMap[29] = (char) (0x0000002A ^ keyMap[0]);
        keyMap[6] = (char) (0x00000013 ^ keyMap[27]);
        keyMap[18] = (char) (0x00000007 ^ keyMap[2]);
        keyMap[23] = (char) (0x00000008 ^ keyMap[12]);
        keyMap[13] = (char) (0x0000001B ^ keyMap[5]);
        keyMap[14] = (char) (0x00000015 ^ keyMap[21]);
        keyMap[22] = (char) (0x00000031 ^ keyMap[10]);
        keyMap[8] = (char) (0x00000029 ^ keyMap[20]);
        keyMap[3] = (char) (0x00000007 ^ keyMap[27]);
        keyMap[28] = (char) (0x0000000E ^ keyMap[24]);
        keyMap[17] = (char) (0x00000024 ^ keyMap[8]);
        keyMap[19] = (char) (0x0000000E ^ keyMap[29]);
        keyMap[16] = (char) (0x00000011 ^ keyMap[14]);
        return keyMap;
    }

    /**
     * Builds a three-character algorithm name for SecretKeySpec from fixed constants with no
     * argument, so every call yields the same interned String.
     */
    private static String algorithmName() {
        char[] data = new char[3];
        data[0] = (char) (0x0000DB07 ^ 0x0000DB46);
        data[2] = (char) (0x00000012 ^ data[0]);
        data[1] = (char) (0x00000004 ^ data[0]);
        return new String(data).intern();
    }

    /**
     * Uses the same scheme for the algorithm name handed to SecretKeySource.toSecretKey; slot 2 is
     * the seed and slots 1 and 0 follow from it.
     */
    private static String sourceKeyAlgorithm() {

        char [] data = new char[3];
        data[2] = (char) (0x8864 ^ 0x8837);
        data[1] = (char) (0x16 ^ data[2]);
        data[0] = (char) (0x0004 ^ data[1]);
        return new String(data).intern();
    }

}
