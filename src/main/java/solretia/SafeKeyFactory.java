/*
 * Key factory provider that turns encoded key specs into keys through Bouncy Castle: private keys
 * come from PKCS8EncodedKeySpec bytes parsed as PrivateKeyInfo, public keys from
 * X509EncodedKeySpec bytes parsed as SubjectPublicKeyInfo, and BouncyCastleProvider builds the key
 * object from the parsed info. Other spec types and parse or build failures end in
 * InvalidKeySpecException. engineGetKeySpec goes the other way, wrapping a key's encoded bytes in
 * one of the two spec types when the key's reported format equals a fixed string. Every message
 * text is assembled at run time from char arrays, and the class keeps no state between calls.
 */
package solretia;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * KeyFactorySpi sinh khoá từ PKCS8EncodedKeySpec / X509EncodedKeySpec.
 * <p>
 * Mọi lỗi khi phân tích đều được chuyển thành InvalidKeySpecException.
 */
public class SafeKeyFactory extends KeyFactorySpi {

    /**
     * Builds a five-char array whose content depends only on seed: chars[0] is the low 16 bits of
     * 0xffffd0e4 ^ seed after the char cast, and each other slot is chars[0] or chars[1] XOR a
     * fixed constant, so chars[2] must be assigned after chars[1]. Its only caller is the X509
     * format check in engineGetKeySpec, which turns the array into the expected format string.
     */
    private char[] decodeChars(int seed) {
        char[] chars = new char[5];
        chars[0] = ((char)((0xffffd0e4 ^ seed)));
        chars[1] = ((char)((chars[0] ^ 0x76)));
        chars[3] = ((char)((chars[0] ^ 104)));
        chars[4] = ((char)((chars[0] ^ 97)));
        chars[2] = ((char)((chars[1] ^ 27)));
        return chars;
    }

    /**
     * Sinh khoá riêng (private) từ KeySpec — có xử lý an toàn cho PKCS8.
     *
     * @param spec KeySpec cung cấp dữ liệu để tạo khoá riêng (thường là PKCS8EncodedKeySpec)
     * @return một PrivateKey đã sinh
     * @throws InvalidKeySpecException nếu spec không hợp lệ hoặc không thể phân tích
     */
    @Override
    protected PrivateKey engineGeneratePrivate(KeySpec spec) throws InvalidKeySpecException {
        // Builds the 26-char prefix for the no-key message: prefixChars[9] comes from two
        // constants and every other slot is an earlier-assigned slot XOR a constant, so the order
        // of these assignments matters, because a slot read before it is set would still hold zero
        // and change every char derived from it.
        char[] prefixChars = new char[26];
        prefixChars[9] = ((char)((0x302C ^ 0x3055)));
        prefixChars[18] = ((char)((prefixChars[9] ^ 22)));
        prefixChars[15] = ((char)((prefixChars[9] ^ 29)));
        prefixChars[20] = ((char)((prefixChars[15] ^ 68)));
        prefixChars[6] = ((char)((prefixChars[20] ^ 84)));
        prefixChars[10] = ((char)((prefixChars[20] ^ 0)));
        prefixChars[12] = ((char)((prefixChars[10] ^ 79)));
        prefixChars[23] = ((char)((prefixChars[20] ^ 100)));
        prefixChars[5] = ((char)((prefixChars[12] ^ 12)));
        prefixChars[14] = ((char)((prefixChars[6] ^ 26)));
        prefixChars[3] = ((char)((prefixChars[5] ^ 5)));
        prefixChars[7] = ((char)((prefixChars[12] ^ 0)));
        prefixChars[25] = ((char)((prefixChars[15] ^ 68)));
        prefixChars[13] = ((char)((prefixChars[10] ^ 85)));
        prefixChars[24] = ((char)((prefixChars[13] ^ 79)));
        prefixChars[19] = ((char)((prefixChars[10] ^ 82)));
        prefixChars[17] = ((char)((prefixChars[14] ^ 8)));
        prefixChars[16] = ((char)((prefixChars[14] ^ 78)));
        prefixChars[1] = ((char)((prefixChars[10] ^ 79)));
        prefixChars[4] = ((char)((prefixChars[25] ^ 65)));
        prefixChars[22] = ((char)((prefixChars[18] ^ 38)));
        prefixChars[21] = ((char)((prefixChars[3] ^ 41)));
        prefixChars[11] = ((char)((prefixChars[17] ^ 0)));
        prefixChars[8] = ((char)((prefixChars[7] ^ 29)));
        prefixChars[2] = ((char)((prefixChars[4] ^ 65)));
        prefixChars[0] = ((char)((prefixChars[17] ^ 8)));
        // The prefix is built before the spec type is checked, so this work runs on every call,
        // including calls that end in the unsupported-spec branch.
        String prefix = new String(prefixChars).intern();
        // Only PKCS8EncodedKeySpec or a subclass is parsed; a null spec fails this test and then
        // throws NullPointerException at spec.getClass() below, so callers must pass a non-null
        // spec.
        if (spec instanceof PKCS8EncodedKeySpec) {
            try {
                // The DER bytes from getEncoded() are decoded here, and malformed input throws at
                // this point and is turned into InvalidKeySpecException by the catch below.
                PrivateKeyInfo privInfo = PrivateKeyInfo.getInstance(((PKCS8EncodedKeySpec) spec).getEncoded());
                // Use BouncyCastleProvider to construct the private key from the parsed PKCS#8 info.
                PrivateKey privateKey = BouncyCastleProvider.getPrivateKey(privInfo);
                // A null from getPrivateKey means no key could be built for this info. The message is the
                // prefix followed by the key's algorithm OID.
                if(privateKey == null) {
                    StringBuilder sb = new StringBuilder(prefix);
                    sb.append(privInfo.getPrivateKeyAlgorithm().getAlgorithm());
                    throw new InvalidKeySpecException(sb.toString());
                }
                return privateKey;
            } catch(Exception ex) {
                // This catch also receives the InvalidKeySpecException thrown for a null key
                // above, so the caller gets a new exception whose message is ex.toString(), that
                // is the inner exception's class name, a colon and its message.
                throw new InvalidKeySpecException(ex.toString());
            }
        }

        // Reached only for spec types other than PKCS8EncodedKeySpec; builds the 22-char fixed
        // start of the unsupported-spec message, seeded at specChars[17], with each other slot
        // derived from one assigned before it.
        char[] specChars = new char[22];
        specChars[17] = ((char)((0xD2F6 ^ 0xD28F)));
        specChars[18] = ((char)((specChars[17] ^ 9)));
        specChars[0] = ((char)((specChars[18] ^ 37)));
        specChars[20] = ((char)((specChars[0] ^ 111)));
        specChars[5] = ((char)((specChars[17] ^ 14)));
        specChars[11] = ((char)((specChars[17] ^ 42)));
        specChars[21] = ((char)((specChars[5] ^ 87)));
        specChars[2] = ((char)((specChars[21] ^ 75)));
        specChars[15] = ((char)((specChars[2] ^ 75)));
        specChars[8] = ((char)((specChars[11] ^ 24)));
        specChars[1] = ((char)((specChars[17] ^ 23)));
        specChars[6] = ((char)((specChars[17] ^ 23)));
        specChars[14] = ((char)((specChars[21] ^ 67)));
        specChars[10] = ((char)((specChars[6] ^ 23)));
        specChars[7] = ((char)((specChars[21] ^ 0)));
        specChars[13] = ((char)((specChars[15] ^ 69)));
        specChars[4] = ((char)((specChars[21] ^ 79)));
        specChars[19] = ((char)((specChars[14] ^ 6)));
        specChars[16] = ((char)((specChars[19] ^ 17)));
        specChars[9] = ((char)((specChars[19] ^ 0)));
        specChars[3] = ((char)((specChars[17] ^ 23)));
        specChars[12] = ((char)((specChars[10] ^ 9)));
        String specMessage = new String(specChars).intern();

        // The message is the fixed text followed by the spec's fully qualified class name, e.g.
        // the text plus java.security.spec.X509EncodedKeySpec when a public-key spec is passed to
        // this private-key method.
        StringBuilder message = new StringBuilder(specMessage);
        message.append(spec.getClass().getName());
        throw new InvalidKeySpecException(message.toString());
    }

    /**
     * Sinh khoá công khai (public) từ KeySpec — có xử lý an toàn cho X509.
     *
     * @param spec KeySpec cung cấp dữ liệu để tạo khoá công khai (thường là X509EncodedKeySpec)
     * @return một PublicKey đã sinh
     * @throws InvalidKeySpecException nếu spec không hợp lệ hoặc không thể phân tích
     */
    @Override
    protected PublicKey engineGeneratePublic(KeySpec spec) throws InvalidKeySpecException {
        // Mirrors engineGeneratePrivate for public keys: a 26-char prefix is seeded at
        // prefixChars[5] and each remaining slot is XORed from a slot already set, so reordering
        // these lines changes the text.
        char[] prefixChars = new char[26];
        prefixChars[5] = ((char)((0x603 ^ 0x660)));
        prefixChars[1] = ((char)((prefixChars[5] ^ 12)));
        prefixChars[8] = ((char)((prefixChars[5] ^ 17)));
        prefixChars[20] = ((char)((prefixChars[5] ^ 67)));
        prefixChars[23] = ((char)((prefixChars[8] ^ 54)));
        prefixChars[7] = ((char)((prefixChars[23] ^ 43)));
        prefixChars[4] = ((char)((prefixChars[7] ^ 14)));
        prefixChars[14] = ((char)((prefixChars[23] ^ 42)));
        prefixChars[0] = ((char)((prefixChars[1] ^ 1)));
        prefixChars[17] = ((char)((prefixChars[5] ^ 5)));
        prefixChars[24] = ((char)((prefixChars[5] ^ 89)));
        prefixChars[19] = ((char)((prefixChars[7] ^ 29)));
        prefixChars[12] = ((char)((prefixChars[20] ^ 79)));
        prefixChars[6] = ((char)((prefixChars[17] ^ 18)));
        prefixChars[22] = ((char)((prefixChars[4] ^ 40)));
        prefixChars[10] = ((char)((prefixChars[7] ^ 79)));
        prefixChars[21] = ((char)((prefixChars[24] ^ 117)));
        prefixChars[16] = ((char)((prefixChars[24] ^ 26)));
        prefixChars[15] = ((char)((prefixChars[8] ^ 22)));
        prefixChars[11] = ((char)((prefixChars[22] ^ 47)));
        prefixChars[25] = ((char)((prefixChars[7] ^ 79)));
        prefixChars[2] = ((char)((prefixChars[21] ^ 111)));
        prefixChars[18] = ((char)((prefixChars[10] ^ 79)));
        prefixChars[9] = ((char)((prefixChars[17] ^ 31)));
        prefixChars[3] = ((char)((prefixChars[0] ^ 8)));
        prefixChars[13] = ((char)((prefixChars[12] ^ 26)));
        String prefix = new String(prefixChars).intern();

        // X509EncodedKeySpec an toàn
        if (spec instanceof X509EncodedKeySpec) {
            try {
                // The spec's DER bytes are decoded as SubjectPublicKeyInfo; any exception from
                // decoding or from building the key goes to the catch below.
                SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance(((X509EncodedKeySpec) spec).getEncoded());
                PublicKey publicKey = BouncyCastleProvider.getPublicKey(publicKeyInfo);
                // A null from getPublicKey is reported with the prefix plus the key's algorithm OID.
                if(publicKey == null) {
                    StringBuilder sb = new StringBuilder(prefix);
                    sb.append(publicKeyInfo.getAlgorithm().getAlgorithm());
                    throw new InvalidKeySpecException(sb.toString());
                }

                return publicKey;
            }
            catch(Exception ex) {
                // As in the private-key path, the InvalidKeySpecException raised for a null key is
                // caught here too, so its text reaches the caller only inside ex.toString().
                throw new InvalidKeySpecException(ex.toString());
            }
        }
        // spec không phải X509EncodedKeySpec -> throw exception with message
        char[] specChars = new char[22];
        // Builds the 22-char fixed part of the unsupported-spec message; specChars[4] is the seed
        // slot and every other slot derives from one assigned before it.
        specChars[4] = ((char)((0xA641 ^ 0xA62E)));
        specChars[3] = ((char)((specChars[4] ^ 1)));
        specChars[6] = ((char)((specChars[4] ^ 1)));
        specChars[14] = ((char)((specChars[6] ^ 13)));
        specChars[16] = ((char)((specChars[3] ^ 26)));
        specChars[19] = ((char)((specChars[4] ^ 10)));
        specChars[9] = ((char)((specChars[3] ^ 11)));
        specChars[8] = ((char)((specChars[16] ^ 63)));
        specChars[21] = ((char)((specChars[19] ^ 69)));
        specChars[10] = ((char)((specChars[19] ^ 28)));
        specChars[15] = ((char)((specChars[16] ^ 84)));
        specChars[7] = ((char)((specChars[4] ^ 79)));
        specChars[11] = ((char)((specChars[10] ^ 42)));
        specChars[20] = ((char)((specChars[11] ^ 105)));
        specChars[17] = ((char)((specChars[6] ^ 23)));
        specChars[0] = ((char)((specChars[21] ^ 117)));
        specChars[12] = ((char)((specChars[6] ^ 30)));
        specChars[18] = ((char)((specChars[3] ^ 30)));
        specChars[5] = ((char)((specChars[12] ^ 7)));
        specChars[1] = ((char)((specChars[18] ^ 30)));
        specChars[13] = ((char)((specChars[4] ^ 10)));
        specChars[2] = ((char)((specChars[20] ^ 81)));
        String specMessage = new String(specChars).intern();

        // Reached for every spec that is not an X509EncodedKeySpec, so a PKCS8EncodedKeySpec
        // passed here is reported by its class name at the end of the message.
        StringBuilder message = new StringBuilder(specMessage);
        message.append(spec.getClass().getName());
        throw new InvalidKeySpecException(message.toString());
    }

    /**
     * Trả về KeySpec ở dạng cụ thể nếu cần chuyển đổi (PKCS8 hoặc X509).
     * Cung cấp thông báo lỗi chi tiết nếu không hỗ trợ.
     *
     * @param key      Key cần chuyển đổi
     * @param keySpec  lớp KeySpec mong muốn
     * @return KeySpec tương ứng
     * @throws InvalidKeySpecException nếu không thể trả về spec
     */
    @Override
    protected KeySpec engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException {
        // isAssignableFrom is tested on the requested class, so this branch is taken for
        // PKCS8EncodedKeySpec itself and for supertypes such as EncodedKeySpec or KeySpec; a
        // request for KeySpec.class therefore tries the PKCS8 form first and falls to the X509
        // check only if the key's format does not match.
        if (keySpec.isAssignableFrom(PKCS8EncodedKeySpec.class)) {
            // Key.getFormat() may return null for keys with no encoding, so equals is called on the
            // expected format and a null format simply does not match.
            String format = key.getFormat();
            // The expected format string is rebuilt on each call from six chars, formatChars[0]
            // being the seed and the rest XORed from slots already set.
            char[] formatChars = new char[6];
            formatChars[0] = ((char)((0x58D7 ^ 0x5887)));
            formatChars[3] = ((char)((formatChars[0] ^ 3)));
            formatChars[1] = ((char)((formatChars[3] ^ 24)));
            formatChars[4] = ((char)((formatChars[3] ^ 112)));
            formatChars[5] = ((char)((formatChars[4] ^ 27)));
            formatChars[2] = ((char)((formatChars[0] ^ 19)));
            String expectedFormat = new String(formatChars).intern();
            if (expectedFormat.equals(format)) {
                // A format match is the only check made; the bytes from key.getEncoded() are
                // wrapped as they are and not parsed here.
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }

        // Also reached when the PKCS8 branch was entered but its format did not match; an
        // X509EncodedKeySpec request skips the first branch, since PKCS8EncodedKeySpec is not
        // assignable to X509EncodedKeySpec.
        if (keySpec.isAssignableFrom(X509EncodedKeySpec.class)) {
            String format = key.getFormat();
            // The seed is a fixed int expression, so decodeChars yields the same string on every
            // call; intern() only affects identity, while the match is by content through equals,
            // so a null format fails it.
            char[] formatChars = this.decodeChars(((0x5CA18809 ^ 0x347858E2)) - 47);
            if (new String(formatChars).intern().equals(format)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }

        // Neither branch returned: the requested class is unrelated to both encoded spec types, or
        // the key's format matched neither expected string; builds the 20-char message start from
        // messageChars[2] by chained XOR.
        char[] messageChars = new char[20];
        messageChars[2] = ((char)((0xFFFFC3B9 ^ 0xFFFFC3CD)));
        messageChars[4] = ((char)((messageChars[2] ^ 29)));
        messageChars[6] = ((char)((messageChars[2] ^ 4)));
        messageChars[13] = ((char)((messageChars[2] ^ 17)));
        messageChars[19] = ((char)((messageChars[2] ^ 84)));
        messageChars[17] = ((char)((messageChars[13] ^ 0)));
        messageChars[5] = ((char)((messageChars[13] ^ 8)));
        messageChars[3] = ((char)((messageChars[17] ^ 69)));
        messageChars[8] = ((char)((messageChars[2] ^ 17)));
        messageChars[16] = ((char)((messageChars[2] ^ 13)));
        messageChars[11] = ((char)((messageChars[19] ^ 78)));
        messageChars[18] = ((char)((messageChars[16] ^ 13)));
        messageChars[0] = ((char)((messageChars[13] ^ 11)));
        messageChars[7] = ((char)((messageChars[18] ^ 24)));
        messageChars[1] = ((char)((messageChars[19] ^ 79)));
        messageChars[15] = ((char)((messageChars[6] ^ 80)));
        messageChars[10] = ((char)((messageChars[13] ^ 0)));
        messageChars[14] = ((char)((messageChars[7] ^ 8)));
        messageChars[9] = ((char)((messageChars[4] ^ 4)));
        messageChars[12] = ((char)((messageChars[10] ^ 17)));
        String messagePrefix = new String(messageChars).intern();
        // The final message is that text, then key.toString(), then a one-char separator, then
        // keySpec.toString(), which for a Class gives the word class or interface followed by its
        // name.
        StringBuilder sb = new StringBuilder(messagePrefix);
        sb.append(key);
        char[] separatorChars = new char[1];
        separatorChars[0] = ((char)((0x5962 ^ 0x5942)));
        String separator = new String(separatorChars).intern();
        sb.append(separator);
        sb.append(keySpec);

        // Thrown also when the requested class fits but the format does not, e.g. asking for
        // PKCS8EncodedKeySpec from a key whose format fails the first comparison.
        throw new InvalidKeySpecException(sb.toString());
    }

    /**
     * Không hỗ trợ dịch khoá: luôn ném InvalidKeyException.
     *
     * @param key Key cần dịch
     * @return không bao giờ trả về
     * @throws InvalidKeyException luôn luôn
     */
    @Override
    protected Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Builds the 20-char message start, seeded at messageChars[5] with each other slot XORed
        // from one assigned earlier, before any use of key.
        char[] messageChars = new char[20];
        messageChars[5] = ((char)((0x2205 ^ 0x2268)));
        messageChars[13] = ((char)((messageChars[5] ^ 8)));
        messageChars[12] = ((char)((messageChars[5] ^ 25)));
        messageChars[9] = ((char)((messageChars[5] ^ 0)));
        messageChars[6] = ((char)((messageChars[5] ^ 29)));
        messageChars[1] = ((char)((messageChars[9] ^ 2)));
        messageChars[16] = ((char)((messageChars[12] ^ 13)));
        messageChars[2] = ((char)((messageChars[13] ^ 17)));
        messageChars[18] = ((char)((messageChars[6] ^ 4)));
        messageChars[11] = ((char)((messageChars[2] ^ 26)));
        messageChars[4] = ((char)((messageChars[2] ^ 29)));
        messageChars[7] = ((char)((messageChars[13] ^ 9)));
        messageChars[15] = ((char)((messageChars[1] ^ 79)));
        messageChars[14] = ((char)((messageChars[15] ^ 68)));
        messageChars[8] = ((char)((messageChars[14] ^ 1)));
        messageChars[17] = ((char)((messageChars[2] ^ 17)));
        messageChars[10] = ((char)((messageChars[1] ^ 10)));
        messageChars[19] = ((char)((messageChars[1] ^ 79)));
        messageChars[0] = ((char)((messageChars[8] ^ 11)));
        messageChars[3] = ((char)((messageChars[8] ^ 69)));
        String messagePrefix = new String(messageChars).intern();
        // The key goes through StringBuilder.append(Object), so a null key yields the text null
        // instead of a NullPointerException, and the thrown type is InvalidKeyException, not
        // InvalidKeySpecException.
        StringBuilder sb = new StringBuilder(messagePrefix);
        sb.append(key);
        throw new InvalidKeyException(sb.toString());
    }
}
