/*
 * Collects input bytes in a CipherPayload through chainable append methods, then encrypts them
 * with a JCA Cipher and returns the result as raw bytes or as text in one of three encodings.
 * String input is turned into bytes by an InputEncoding, except in appendKey, which takes UTF-8
 * bytes directly. Every append path ends in appendBytes, which hands the bytes to the payload.
 * Each read method calls doCipher, which looks up a Cipher by the payload's algorithm name,
 * initializes it for encryption with this object's key and parameters, and stores the output back
 * in the payload. Decoding, encoding and JCA failures surface as CipherException3 carrying the
 * underlying message.
 */
package solretia;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CipherOperation implements ChainedEncoder {

    /**
     * doCipher compares this by identity with CryptoContext.DEFAULT. The default instance means
     * the JCA's own provider search, and any other instance supplies a specific provider.
     */
    private final CryptoContext provider;
    /**
     * The key and the parameters below go unchanged into Cipher.init on every read, so the same
     * pair is reused for each encryption this object performs.
     */
    private final Key key;
    private final AlgorithmParameterSpec params;
    /**
     * Shared state across all methods. Appends write into it, doCipher reads its algorithm and
     * input and writes the ciphertext back, and the readers take their result from it.
     */
    private final CipherPayload payload;

    /**
     * Uses CryptoContext.DEFAULT, so the Cipher is resolved through the standard provider search
     * rather than a named provider.
     */
    public CipherOperation(Key key, CipherPayload payload, AlgorithmParameterSpec params) {
        this(CryptoContext.DEFAULT, key, payload, params);
    }

    public CipherOperation(CryptoContext provider, Key key, CipherPayload payload, AlgorithmParameterSpec params) {
        this.provider = provider;
        this.key = key;
        this.params = params;
        this.payload = payload;
    }

    /**
     * Converts the string with the given InputEncoding and appends the bytes, returning this for
     * chaining. A MessageException from decoding becomes a CipherException3 whose text is a fixed
     * prefix followed by the original message.
     */
    private CipherOperation updateWith(String input, InputEncoding encoding) throws CipherException3 {
        try {
            byte[] bytes = encoding.decode(input);
            appendBytes(bytes);
            return this;
        } catch (MessageException me) {
            // Assembles the fixed prefix of the decoding error message character by character; the
            // cause's message is appended after it.
            char[] chars = new char[28];
            chars[17] = (char) (0xffff9625 ^ 0xffff9644);
            chars[15] = (char) (chars[17] ^ 0x11);
            chars[10] = (char) (chars[15] ^ 0x13);
            chars[21] = (char) (chars[15] ^ 4);
            chars[8] = (char) (chars[10] ^ 7);
            chars[1] = (char) (chars[17] ^ 0);
            chars[0] = (char) (chars[8] ^ 0x22);
            chars[24] = (char) (chars[17] ^ 0x15);
            chars[4] = (char) (chars[24] ^ 0x54);
            chars[26] = (char) (chars[15] ^ 0x4a);
            chars[13] = (char) (chars[1] ^ 4);
            chars[2] = (char) (chars[13] ^ 0xc);
            chars[16] = (char) (chars[15] ^ 0x1c);
            chars[6] = (char) (chars[24] ^ 0x1b);
            chars[12] = (char) (chars[1] ^ 5);
            chars[3] = (char) (chars[10] ^ 0xf);
            chars[18] = (char) (chars[1] ^ 8);
            chars[19] = (char) (chars[13] ^ 0xb);
            chars[14] = (char) (chars[13] ^ 0x45);
            chars[25] = (char) (chars[0] ^ 0x66);
            chars[11] = (char) (chars[12] ^ 0xb);
            chars[5] = (char) (chars[26] ^ 0x4e);
            chars[20] = (char) (chars[24] ^ 0x54);
            chars[27] = (char) (chars[17] ^ 0x41);
            chars[22] = (char) (chars[1] ^ 4);
            chars[9] = (char) (chars[14] ^ 0x45);
            chars[23] = (char) (chars[24] ^ 0xc);
            chars[7] = (char) (chars[0] ^ 0x66);
            throw new CipherException3(MessageBuilder9.of(new String(chars).intern()).append(me.getMessage()).toString());
        }
    }

    @Override
    public CipherOperation prefixText(String content) throws CipherException3 {
        return updateWith(content, InputEncoding.PREFIX);
    }

    @Override
    public CipherOperation appendText(String content) throws CipherException3 {
        return updateWith(content, InputEncoding.PLAIN);
    }

    @Override
    public CipherOperation appendKey(String string) throws CipherException3 {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        return appendBytes(bytes);
    }


    @Override
    public CipherOperation appendValue(String encoded) throws CipherException3 {
        return updateWith(encoded, InputEncoding.VALUE);
    }

    /**
     * Every append method funnels into this one, so any change to how bytes reach the payload
     * belongs here.
     */
    @Override
    public CipherOperation appendBytes(byte[] content) throws CipherException3 {
        payload.append(ByteArrays2.copy(content));
        return this;
    }

    /**
     * Encrypts the collected payload, then renders the ciphertext as text with the given encoder.
     * A MessageException is rewrapped with this method's own prefix, while a CipherException3
     * raised by doCipher propagates as it is.
     */
    private String finishAs(ByteEncoder encoding) throws CipherException3 {
        try {
            doCipher();
            return encoding.encode(payload.getBytes());
        } catch (MessageException me) {
            // Builds the fixed prefix for encoding failures character by character, distinct from
            // the one used when decoding input.
            char[] chars = new char[29];
            chars[9] = (char) (0xffff83c5 ^ 0xffff83ab);
            chars[12] = (char) (chars[9] ^ 0xa);
            chars[11] = (char) (chars[12] ^ 0xb);
            chars[15] = (char) (chars[11] ^ 0xc);
            chars[28] = (char) (chars[12] ^ 0x44);
            chars[10] = (char) (chars[9] ^ 0xd);
            chars[16] = (char) (chars[9] ^ 7);
            chars[20] = (char) (chars[28] ^ 0x52);
            chars[17] = (char) (chars[20] ^ 2);
            chars[21] = (char) (chars[9] ^ 0x4e);
            chars[14] = (char) (chars[28] ^ 0);
            chars[25] = (char) (chars[14] ^ 0x45);
            chars[27] = (char) (chars[12] ^ 0x5e);
            chars[24] = (char) (chars[12] ^ 0x10);
            chars[7] = (char) (chars[17] ^ 0x50);
            chars[18] = (char) (chars[25] ^ 0xd);
            chars[0] = (char) (chars[18] ^ 0x2e);
            chars[3] = (char) (chars[0] ^ 0x2a);
            chars[2] = (char) (chars[7] ^ 0x49);
            chars[1] = (char) (chars[20] ^ 0x13);
            chars[26] = (char) (chars[10] ^ 0x10);
            chars[23] = (char) (chars[10] ^ 0x1a);
            chars[4] = (char) (chars[7] ^ 0);
            chars[19] = (char) (chars[25] ^ 0);
            chars[8] = (char) (chars[20] ^ 0x17);
            chars[5] = (char) (chars[19] ^ 0x11);
            chars[6] = (char) (chars[1] ^ 0xe);
            chars[13] = (char) (chars[18] ^ 0xd);
            chars[22] = (char) (chars[18] ^ 0xa);
            throw new CipherException3(MessageBuilder9.of(new String(chars).intern()).append(me.getMessage()).toString());
        }
    }

    /**
     * The three text readers differ only in the encoder: readText uses tertiary, readEncoded
     * secondary and readLabel primary. Each call encrypts again.
     */
    @Override
    public String readText() throws CipherException3 {
        return finishAs(ByteEncoder.tertiary);
    }

    @Override
    public String readEncoded() throws CipherException3 {
        return finishAs(ByteEncoder.secondary);
    }

    /**
     * Returns the ciphertext without any text encoding, so no MessageException wrapping applies
     * here. Like the text readers, it runs the encryption anew on every call.
     */
    @Override
    public byte[] readBytes() throws CipherException3 {
        doCipher();
        return payload.getBytes();
    }

    @Override
    public String readLabel() throws CipherException3 {
        return finishAs(ByteEncoder.primary);
    }


    /**
     * Creates and initializes a new Cipher on each call, so two read calls on one object encrypt
     * twice and each overwrites the bytes stored in the payload.
     */
    private void doCipher() throws CipherException3 {
        try {
            String t = payload.getAlgorithm().getName();
            Cipher c;
            // This is a reference comparison: only the DEFAULT instance itself takes the
            // provider-less lookup.
            if (provider == CryptoContext.DEFAULT) {
                c = Cipher.getInstance(t);
            } else {
                c = Cipher.getInstance(t, provider.getProvider());
            }
            // Always encryption mode; no path in this class decrypts.
            c.init(Cipher.ENCRYPT_MODE, key, params);
            // Input comes from payload.getInput, and the result is stored with setBytes, which the
            // readers then read through getBytes.
            payload.setBytes(c.doFinal(payload.getInput()));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException | NoSuchProviderException gse) {
            // Any of the listed JCA failures, from algorithm lookup to doFinal, becomes a
            // CipherException3 whose text is a fixed prefix built here plus the original exception
            // message.
            char[] chars = new char[17];
            chars[15] = (char) (0xffff8f25 ^ 0xffff8f1f);
            chars[6] = (char) (chars[15] ^ 0x55);
            chars[1] = (char) (chars[6] ^ 0xe);
            chars[5] = (char) (chars[1] ^ 0x15);
            chars[13] = (char) (chars[6] ^ 0x1f);
            chars[16] = (char) (chars[13] ^ 0x50);
            chars[7] = (char) (chars[16] ^ 0);
            chars[14] = (char) (chars[5] ^ 0);
            chars[2] = (char) (chars[7] ^ 0x49);
            chars[9] = (char) (chars[1] ^ 0xf);
            chars[11] = (char) (chars[1] ^ 0x13);
            chars[10] = (char) (chars[11] ^ 0x11);
            chars[8] = (char) (chars[2] ^ 0xc);
            chars[3] = (char) (chars[6] ^ 3);
            chars[0] = (char) (chars[2] ^ 0x2f);
            chars[4] = (char) (chars[7] ^ 0);
            chars[12] = (char) (chars[16] ^ 0x59);
            throw new CipherException3(MessageBuilder9.of(new String(chars).intern()).append(gse.getMessage()).toString());
        }
    }
}
