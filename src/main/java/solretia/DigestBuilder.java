/*
 * Computes a signature or an HMAC over one stored byte input and returns it as raw bytes or as
 * hex, Base32 or Base64 text. The add methods decode their argument to bytes when needed and hand
 * the bytes to the KeyHolder2 buffer through setPublicKey. The finish methods run
 * dispatchAlgorithm, which picks signing or MAC from buffer.getFormat(), stores the output with
 * setPrivateKey and then reads it back. The key, the optional parameter spec and the provider
 * choice are fixed at construction and shared by every computation, so callers add input first,
 * then call one finish method, and see each failure as CipherException3.
 */
package solretia;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Mac;

public class DigestBuilder implements Digester {
    /**
     * Compared by identity with CryptoContext.DEFAULT: the default instance selects the platform's
     * own provider lookup, and any other instance supplies a provider name.
     */
    private final CryptoContext provider;

    /**
     * Must be a PrivateKey for the RSA, EC and RSA_PSS formats; for HMAC it is passed directly to
     * Mac.init.
     */
    private final Key key;

    /**
     * Applied to the Signature only when non-null; the Mac path never uses it.
     */
    private final AlgorithmParameterSpec params;

    /**
     * Holds the format, the input bytes through get/setPublicKey and the computed result through
     * get/setPrivateKey.
     */
    private final KeyHolder2 buffer;

    public DigestBuilder(CryptoContext p, Key key, KeyHolder2 buffer, AlgorithmParameterSpec params) {
        this.provider = p;
        this.key = key;
        this.params = params;
        this.buffer = buffer;
    }

    /**
     * Same as the four-argument constructor with CryptoContext.DEFAULT, so algorithms are looked
     * up without naming a provider.
     */
    public DigestBuilder(Key key, KeyHolder2 buffer, AlgorithmParameterSpec params) {
        this.provider = CryptoContext.DEFAULT;
        this.key = key;
        this.params = params;
        this.buffer = buffer;
    }

    /**
     * Shared by the hex, Base64 and Base32 adders: decodes s with the given encoding and stores
     * the bytes through addBytes.
     */
    private DigestBuilder updateEncoded(String s, InputEncoding encoding) throws CipherException3 {
        try {
            return addBytes(encoding.decode(s));
        } catch (MessageException ex) {
            // A MessageException from decoding becomes a CipherException3 whose message is a fixed
            // text followed by the decoder's message.
            char[] chars = new char[28];
            chars[8] = (char) (0x2317 ^ 0x2373);
            chars[13] = (char) (chars[8] ^ 1);
            chars[19] = (char) (chars[13] ^ 0xb);
            chars[16] = (char) (chars[13] ^ 9);
            chars[11] = (char) (chars[13] ^ 0xa);
            chars[9] = (char) (chars[11] ^ 0xa);
            chars[1] = (char) (chars[16] ^ 0xd);
            chars[10] = (char) (chars[11] ^ 0xc);
            chars[6] = (char) (chars[19] ^ 1);
            chars[21] = (char) (chars[1] ^ 0x15);
            chars[12] = (char) (chars[11] ^ 0xb);
            chars[17] = (char) (chars[9] ^ 4);
            chars[23] = (char) (chars[9] ^ 0x1d);
            chars[0] = (char) (chars[23] ^ 0x3e);
            chars[26] = (char) (chars[6] ^ 0x55);
            chars[27] = (char) (chars[0] ^ 0x66);
            chars[18] = (char) (chars[11] ^ 6);
            chars[3] = (char) (chars[13] ^ 9);
            chars[2] = (char) (chars[19] ^ 7);
            chars[15] = (char) (chars[13] ^ 0x15);
            chars[20] = (char) (chars[16] ^ 0x4c);
            chars[25] = (char) (chars[17] ^ 0x41);
            chars[5] = (char) (chars[25] ^ 0x54);
            chars[24] = (char) (chars[8] ^ 0x10);
            chars[7] = (char) (chars[6] ^ 0x4f);
            chars[4] = (char) (chars[20] ^ 0);
            chars[14] = (char) (chars[1] ^ 0x41);
            chars[22] = (char) (chars[3] ^ 9);
            throw new CipherException3(MessageBuilder9.newBuilder(new String(chars).intern()).append(ex.getMessage()).toString());
        }
    }

    /**
     * Runs the selected algorithm, then turns the stored result into text with the given encoder;
     * used by the three text finish methods.
     */
    private String encodeResult(ByteEncoder f) throws CipherException3 {
        try {
            // Must run before the buffer is read, because signWithKey and computeMac are what
            // write the result slot read on the next line.
            dispatchAlgorithm();
            return f.encode(buffer.getPrivateKey());
        } catch (MessageException ex) {
            // A MessageException raised in the block above is rethrown as CipherException3 with a
            // fixed text followed by the cause's message.
            char[] chars = new char[32];
            chars[2] = (char) (0xffffd9a0 ^ 0xffffd9c9);
            chars[11] = (char) (chars[2] ^ 6);
            chars[7] = (char) (chars[2] ^ 0x49);
            chars[5] = (char) (chars[7] ^ 0x54);
            chars[23] = (char) (chars[5] ^ 0x11);
            chars[19] = (char) (chars[5] ^ 0x15);
            chars[25] = (char) (chars[23] ^ 7);
            chars[24] = (char) (chars[23] ^ 0x45);
            chars[27] = (char) (chars[11] ^ 0x1b);
            chars[16] = (char) (chars[23] ^ 0xc);
            chars[29] = (char) (chars[19] ^ 0x12);
            chars[1] = (char) (chars[23] ^ 4);
            chars[26] = (char) (chars[25] ^ 0x1b);
            chars[12] = (char) (chars[11] ^ 0xb);
            chars[4] = (char) (chars[25] ^ 0x42);
            chars[30] = (char) (chars[5] ^ 0x4e);
            chars[0] = (char) (chars[2] ^ 0x2f);
            chars[9] = (char) (chars[11] ^ 1);
            chars[6] = (char) (chars[26] ^ 0x16);
            chars[31] = (char) (chars[6] ^ 0x4f);
            chars[8] = (char) (chars[9] ^ 0xb);
            chars[10] = (char) (chars[7] ^ 0x43);
            chars[17] = (char) (chars[4] ^ 0x47);
            chars[3] = (char) (chars[29] ^ 0x1f);
            chars[22] = (char) (chars[6] ^ 0x1d);
            chars[20] = (char) (chars[2] ^ 0x1d);
            chars[15] = (char) (chars[0] ^ 0x35);
            chars[21] = (char) (chars[6] ^ 0x1a);
            chars[14] = (char) (chars[30] ^ 0x1a);
            chars[13] = (char) (chars[26] ^ 0x1c);
            chars[18] = (char) (chars[11] ^ 1);
            chars[28] = (char) (chars[2] ^ 0xc);
            throw new CipherException3(MessageBuilder9.newBuilder(new String(chars).intern()).append(ex.getMessage()).toString());
        }
    }

    /**
     * Signs the stored input with the algorithm named by the buffer's format, using the named
     * provider unless the default context is set.
     */
    private void signWithKey() throws CipherException3 {
        try {
            String algorithm = buffer.getFormat().getAlgorithm();
            Signature sig;
            if (this.provider == CryptoContext.DEFAULT) {
                sig = Signature.getInstance(algorithm);
            } else {
                sig = Signature.getInstance(algorithm, this.provider.getProviderName());
            }
            // A null spec skips this call and keeps the algorithm's default parameters.
            if (params != null) {
                sig.setParameter(params);
            }

            // Signing needs a private key; any other key type, including a secret key or null,
            // ends in a CipherException3 with a fixed message and no cause.
            if (key instanceof PrivateKey) {
                sig.initSign((PrivateKey) this.key);
                // The whole stored input is signed in one update, and the signature replaces the
                // buffer's result slot.
                sig.update(buffer.getPublicKey());
                buffer.setPrivateKey(sig.sign());
            } else {
                char[] chars = new char[24];
                chars[7] = (char) (0xffffcff0 ^ 0xffffcf89);
                chars[1] = (char) (chars[7] ^ 0x10);
                chars[13] = (char) (chars[7] ^ 9);
                chars[18] = (char) (chars[1] ^ 0x1d);
                chars[8] = (char) (chars[13] ^ 0x50);
                chars[10] = (char) (chars[7] ^ 0x16);
                chars[2] = (char) (chars[8] ^ 0x47);
                chars[11] = (char) (chars[2] ^ 0x13);
                chars[3] = (char) (chars[7] ^ 0x17);
                chars[21] = (char) (chars[3] ^ 5);
                chars[4] = (char) (chars[8] ^ 0);
                chars[9] = (char) (chars[4] ^ 0x4e);
                chars[12] = (char) (chars[2] ^ 0x47);
                chars[15] = (char) (chars[1] ^ 0);
                chars[0] = (char) (chars[13] ^ 3);
                chars[6] = (char) (chars[9] ^ 0xb);
                chars[14] = (char) (chars[0] ^ 1);
                chars[5] = (char) (chars[10] ^ 4);
                chars[22] = (char) (chars[9] ^ 0xb);
                chars[19] = (char) (chars[14] ^ 0x17);
                chars[23] = (char) (chars[22] ^ 0x1c);
                chars[20] = (char) (chars[13] ^ 0x50);
                chars[17] = (char) (chars[20] ^ 0x41);
                chars[16] = (char) (chars[22] ^ 0x13);
                throw new CipherException3(new String(chars).intern());
            }
        } catch (NoSuchAlgorithmException 
            | InvalidKeyException 
            | InvalidAlgorithmParameterException 
            | SignatureException 
            | NoSuchProviderException ex) {
            // JCA lookup, key, parameter and signing failures are all reported as one
            // CipherException3 carrying a fixed text plus the cause's message.
            char[] chars = new char[15];
            chars[0] = (char) (0xffffb68d ^ 0xffffb6cb);
            chars[12] = (char) (chars[0] ^ 0x66);
            chars[2] = (char) (chars[0] ^ 0x2f);
            chars[9] = (char) (chars[0] ^ 0x2f);
            chars[1] = (char) (chars[9] ^ 8);
            chars[7] = (char) (chars[2] ^ 0x49);
            chars[10] = (char) (chars[9] ^ 0xe);
            chars[3] = (char) (chars[1] ^ 0xd);
            chars[4] = (char) (chars[1] ^ 0x41);
            chars[13] = (char) (chars[12] ^ 0x1a);
            chars[11] = (char) (chars[7] ^ 0x4e);
            chars[5] = (char) (chars[0] ^ 0x32);
            chars[6] = (char) (chars[12] ^ 0x4f);
            chars[8] = (char) (chars[7] ^ 0x53);
            chars[14] = (char) (chars[10] ^ 0x47);
            throw new CipherException3(MessageBuilder9.newBuilder(new String(chars).intern()).append(ex.getMessage()).toString());
        }
    }

    /**
     * Computes an HMAC over the stored input with the same provider rule as signWithKey; the
     * parameter spec is not applied.
     */
    private void computeMac() throws CipherException3 {
        try {
            String algorithm = buffer.getFormat().getAlgorithm();
            Mac mac;
            if (this.provider == CryptoContext.DEFAULT) {
                mac = Mac.getInstance(algorithm);
            } else {
                mac = Mac.getInstance(algorithm, this.provider.getProviderName());
            }
            // Mac.init rejects keys the MAC algorithm cannot use with InvalidKeyException, which
            // the catch below wraps.
            mac.init(this.key);
            mac.update(buffer.getPublicKey());
            // doFinal returns the tag and resets the Mac; the tag replaces the buffer's result
            // slot.
            buffer.setPrivateKey(mac.doFinal());
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchProviderException ex) {
            // Lookup and key errors are wrapped with a fixed text plus the cause's message.
            char[] chars = new char[15];
            chars[2] = (char) (0xffffebf9 ^ 0xffffeb90);
            chars[4] = (char) (chars[2] ^ 0x49);
            chars[7] = (char) (chars[4] ^ 0);
            chars[9] = (char) (chars[7] ^ 0x49);
            chars[6] = (char) (chars[9] ^ 6);
            chars[0] = (char) (chars[4] ^ 0x66);
            chars[1] = (char) (chars[7] ^ 0x41);
            chars[12] = (char) (chars[4] ^ 0);
            chars[5] = (char) (chars[0] ^ 0x32);
            chars[10] = (char) (chars[0] ^ 0x21);
            chars[8] = (char) (chars[7] ^ 0x53);
            chars[13] = (char) (chars[8] ^ 0x49);
            chars[3] = (char) (chars[13] ^ 0x56);
            chars[11] = (char) (chars[1] ^ 0xf);
            chars[14] = (char) (chars[1] ^ 0x41);
            throw new CipherException3(MessageBuilder9.newBuilder(new String(chars).intern()).append(ex.getMessage()).toString());
        }
    }
    
    // Signature formats are signed with the private key, HMAC is computed with a Mac
    private void dispatchAlgorithm() throws CipherException3 {
        // Any other format reaches the default branch, whose CipherException3 message ends with
        // that format's algorithm name.
        switch (buffer.getFormat()) {
        case RSA:
        case EC:
        case RSA_PSS:
            signWithKey();
            break;

        case HMAC:
            computeMac();
            break;

        default:
            char[] chars = new char[23];
            chars[6] = (char) (0xffffe8cf ^ 0xffffe8a0);
            chars[0] = (char) (chars[6] ^ 0x1a);
            chars[21] = (char) (chars[6] ^ 0x55);
            chars[15] = (char) (chars[0] ^ 0x1b);
            chars[20] = (char) (chars[21] ^ 0x1a);
            chars[2] = (char) (chars[6] ^ 0x1c);
            chars[4] = (char) (chars[6] ^ 0x1f);
            chars[1] = (char) (chars[0] ^ 0x1b);
            chars[14] = (char) (chars[0] ^ 0x12);
            chars[3] = (char) (chars[1] ^ 0x1b);
            chars[13] = (char) (chars[21] ^ 0x53);
            chars[5] = (char) (chars[6] ^ 0x1f);
            chars[12] = (char) (chars[20] ^ 0x53);
            chars[16] = (char) (chars[2] ^ 0x53);
            chars[10] = (char) (chars[20] ^ 0x44);
            chars[11] = (char) (chars[21] ^ 0x1a);
            chars[18] = (char) (chars[13] ^ 5);
            chars[17] = (char) (chars[12] ^ 0x12);
            chars[9] = (char) (chars[0] ^ 0x10);
            chars[7] = (char) (chars[15] ^ 0x1c);
            chars[22] = (char) (chars[14] ^ 0x47);
            chars[8] = (char) (chars[6] ^ 0x1b);
            chars[19] = (char) (chars[21] ^ 0x5d);
            throw new CipherException3(MessageBuilder9.newBuilder(new String(chars).intern())
                    .append(buffer.getFormat().getAlgorithm()).toString());
        }
    }

    @Override
    public DigestBuilder addHex(String s) throws CipherException3 {
        return updateEncoded(s, InputEncoding.HEX);
    }

    @Override
    public DigestBuilder addUtf8(String s) throws CipherException3 {
        // Example: addUtf8("héllo") yields 6 bytes because é takes two bytes in UTF-8; no decoding
        // error can arise on this path.
        return addBytes(s.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public DigestBuilder addBytes(byte[] b) throws CipherException3 {
        // Each call passes the new bytes to setPublicKey, so what a second add call does to
        // earlier input depends on KeyHolder2; returning this allows chaining into a finish
        // method.
        buffer.setPublicKey(ByteArrays2.copy(b));
        return this;
    }

    @Override
    public byte[] finishBytes() throws CipherException3 {
        // Each finish call runs the algorithm again over whatever input is stored at that moment,
        // so two finishes without a new add both work on the same input.
        dispatchAlgorithm();
        return buffer.getPrivateKey();
    }

    @Override
    public DigestBuilder addBase64(String s) throws CipherException3 {
        return updateEncoded(s, InputEncoding.BASE64);
    }

    @Override
    public DigestBuilder addBase32(String s) throws CipherException3 {
        return updateEncoded(s, InputEncoding.BASE32);
    }

    @Override
    public String finishHex() throws CipherException3 {
        // Hex uses two characters per byte, so a 32-byte tag such as HmacSHA256 produces comes
        // back as 64 characters.
        return encodeResult(ByteEncoder.HEX);
    }

    @Override
    public String finishBase32() throws CipherException3 {
        return encodeResult(ByteEncoder.BASE32);
    }

    @Override
    public String finishBase64() throws CipherException3 {
        return encodeResult(ByteEncoder.BASE64);
    }
}
