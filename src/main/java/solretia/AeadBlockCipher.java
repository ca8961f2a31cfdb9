/*
 * Buffers associated data and message bytes, then produces an authenticated ciphertext with a
 * 16-byte tag, or checks such a tag and decrypts, using one of four engines chosen by the open
 * mode. init validates the nonce and key, copies them, sets the initialised flag and clears the
 * buffers, and it must run before processBytes, doFinal or reset will work. While encrypting,
 * processBytes hands whole blocks to the engine at once and records the produced ciphertext in
 * outputBuffer. doFinal then encrypts the remainder and computes the tag over all associated data
 * and all ciphertext. While decrypting, every input byte is held until doFinal, which splits off
 * the trailing 16-byte tag, recomputes the tag, compares the two and only then writes plaintext.
 */
package solretia;

import org.bouncycastle.crypto.OutputLengthException;

import java.io.ByteArrayOutputStream;

/**
 * Streaming authenticated cipher over a CipherCore engine. Associated data and input bytes
 * accumulate in byte streams until doFinal. doFinal does not clear those streams, so reset() or
 * init() must be called before a new message is processed.
 */
public class AeadBlockCipher
    implements AeadCipher
{
    /**
     * Direction set by the latest init call. A failed init still changes it, because it is
     * assigned before any parameter check.
     */
    private boolean forEncryption;
    /**
     * Tag from the latest doFinal: the produced tag after encryption, or the recomputed tag after
     * decryption. It stays null until doFinal first runs.
     */
    private byte[] mac;
    /**
     * Set only after init accepts its parameters. processBytes, doFinal and reset all refuse to
     * run while it is false.
     */
    private boolean initialised;
    /**
     * Receives a fresh copy of the key bytes from init.
     */
    byte[] iv;
    int offset;
    private byte[] ciphertext;
    private byte[] aad;
    /**
     * Receives a fresh copy of the nonce bytes from init.
     */
    byte[] key;
    /**
     * Chunk size that encryption rounds buffered data down to before passing it to the engine.
     */
    int blockSize;
    /**
     * Required nonce length in bytes, checked in init and reported by getIvLength.
     */
    final int nonceLength = 16;
    final int blockLength = 16;
    final int maxDataLength = 40;

    /**
     * Collects every associated-data byte of the current message. doFinal reads it all at once for
     * the tag.
     */
    private ByteArrayOutputStream aadStream = new ByteArrayOutputStream();
    /**
     * Input that has not yet gone to the engine. While encrypting this is only the tail shorter
     * than blockSize. While decrypting it is the whole ciphertext plus the tag.
     */
    private final ByteArrayOutputStream dataBuffer = new ByteArrayOutputStream();
    /**
     * Every ciphertext byte written during encryption, including the blocks already returned by
     * processBytes, so that the tag in doFinal covers the full ciphertext.
     */
    private final ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();
    private CipherCore engine;
    private String algorithmName;

    /**
     * Chooses the engine and the reported algorithm name from the open mode. Each engine receives
     * this instance. Any mode outside the four cases leaves both engine and algorithmName unset
     * (null).
     */
    public AeadBlockCipher(OpenMode mode)
    {
        switch (mode)
        {
        case READ:
        {
            engine = new BlockEngineA(this);
            // The name is assembled at run time: one character is seeded from a constant and each
            // later character is XORed from an earlier one, then the result is interned.
            char[] chars = new char[16];
            chars[3] = (char) (0xffffc6d0 ^ 0xffffc680);
            chars[1] = (char) (chars[3] ^ 3);
            chars[6] = (char) (chars[3] ^ 0x7d);
            chars[14] = (char) (chars[3] ^ 0x11);
            chars[12] = (char) (chars[3] ^ 0x11);
            chars[0] = (char) (chars[14] ^ 8);
            chars[13] = (char) (chars[0] ^ 0xc);
            chars[4] = (char) (chars[6] ^ 0);
            chars[5] = (char) (chars[1] ^ 0x12);
            chars[8] = (char) (chars[6] ^ 0x1f);
            chars[7] = (char) (chars[8] ^ 3);
            chars[15] = (char) (chars[6] ^ 0x69);
            chars[10] = (char) (chars[8] ^ 0x73);
            chars[9] = (char) (chars[4] ^ 0x15);
            chars[11] = (char) (chars[8] ^ 0x12);
            chars[2] = (char) (chars[5] ^ 0);
            algorithmName = new String(chars).intern();
            break;
        }

        case WRITE:
        {
            engine = new ShortBlockCipher(this);
            char[] chars = new char[16];
            chars[1] = (char) (0xffffc99b ^ 0xffffc9c8);
            chars[3] = (char) (chars[1] ^ 3);
            chars[5] = (char) (chars[1] ^ 0x18);
            chars[15] = (char) (chars[3] ^ 0x14);
            chars[13] = (char) (chars[5] ^ 0xe);
            chars[0] = (char) (chars[15] ^ 0xd);
            chars[14] = (char) (chars[13] ^ 4);
            chars[11] = (char) (chars[14] ^ 0x61);
            chars[8] = (char) (chars[0] ^ 0x7b);
            chars[6] = (char) (chars[0] ^ 0x64);
            chars[10] = (char) (chars[0] ^ 8);
            chars[12] = (char) (chars[8] ^ 0x73);
            chars[7] = (char) (chars[5] ^ 0x7a);
            chars[2] = (char) (chars[15] ^ 5);
            chars[9] = (char) (chars[11] ^ 0x18);
            chars[4] = (char) (chars[9] ^ 0x15);
            algorithmName = new String(chars).intern();
            break;
        }

        case SEEK:
        {
            engine = new ResettingSubscriber(this);
            char[] chars = new char[15];
            chars[3] = (char) (0x7a74 ^ 0x7a24);
            chars[12] = (char) (chars[3] ^ 0x15);
            chars[7] = (char) (chars[12] ^ 0x74);
            chars[1] = (char) (chars[7] ^ 0x62);
            chars[11] = (char) (chars[7] ^ 0x70);
            chars[14] = (char) (chars[11] ^ 5);
            chars[10] = (char) (chars[14] ^ 0x64);
            chars[2] = (char) (chars[11] ^ 0);
            chars[0] = (char) (chars[3] ^ 0x19);
            chars[4] = (char) (chars[3] ^ 0x7d);
            chars[9] = (char) (chars[11] ^ 0x79);
            chars[6] = (char) (chars[3] ^ 0x7d);
            chars[5] = (char) (chars[11] ^ 0);
            chars[13] = (char) (chars[2] ^ 0);
            chars[8] = (char) (chars[14] ^ 0x76);
            algorithmName = new String(chars).intern();
            break;
        }

        case CLOSE:
        {
            engine = new BlockEngineD(this);
            char[] chars = new char[15];
            chars[8] = (char) (0xffffb4f1 ^ 0xffffb4c3);
            chars[12] = (char) (chars[8] ^ 0x77);
            chars[9] = (char) (chars[12] ^ 0x7d);
            chars[2] = (char) (chars[12] ^ 4);
            chars[5] = (char) (chars[12] ^ 0xe);
            chars[1] = (char) (chars[2] ^ 0x12);
            chars[7] = (char) (chars[2] ^ 0x70);
            chars[3] = (char) (chars[8] ^ 0x62);
            chars[0] = (char) (chars[7] ^ 0x78);
            chars[10] = (char) (chars[7] ^ 0x11);
            chars[13] = (char) (chars[3] ^ 0x11);
            chars[4] = (char) (chars[3] ^ 0x7d);
            chars[14] = (char) (chars[2] ^ 5);
            chars[11] = (char) (chars[7] ^ 0x70);
            chars[6] = (char) (chars[10] ^ 0xd);
            algorithmName = new String(chars).intern();
            break;
        }
        // Other modes fall through, leaving engine and algorithmName null.
        default:
            break;
        }
    }

    /**
     * Builds an 18-character message whose first character is seed XOR a constant. Every other
     * character is chained by XOR from it, so the text depends entirely on the seed the caller
     * passes.
     */
    private char[] decodeMessageA(int seed) {
        char[] chars = new char[18];
        chars[6] = (char) (0xffffbbe6 ^ seed);
        chars[0] = (char) (chars[6] ^ 0x28);
        chars[15] = (char) (chars[6] ^ 0x11);
        chars[13] = (char) (chars[6] ^ 0x08);
        chars[7] = (char) (chars[15] ^ 0x07);
        chars[11] = (char) (chars[7] ^ 0x07);
        chars[2] = (char) (chars[0] ^ 0x2e);
        chars[10] = (char) (chars[0] ^ 0x22);
        chars[14] = (char) (chars[7] ^ 0x12);
        chars[3] = (char) (chars[7] ^ 0x53);
        chars[9] = (char) (chars[10] ^ 0x01);
        chars[12] = (char) (chars[13] ^ 0x4d);
        chars[5] = (char) (chars[7] ^ 0x1c);
        chars[16] = (char) (chars[12] ^ 0x43);
        chars[4] = (char) (chars[9] ^ 0x0a);
        chars[17] = (char) (chars[14] ^ 0x09);
        chars[1] = (char) (chars[10] ^ 0x0e);
        chars[8] = (char) (chars[3] ^ 0x00);
        return chars;
    }
    
    /**
     * Same scheme as decodeMessageA but 26 characters long. doFinal uses it for its
     * output-too-short error.
     */
    private char[] decodeMessageB(int seed) {
        char[] chars = new char[26];
        chars[0] = (char) (0xffff9188 ^ seed);
        chars[3] = (char) (chars[0] ^ 0x1f);
        chars[21] = (char) (chars[3] ^ 0x03);
        chars[9] = (char) (chars[0] ^ 0x09);
        chars[22] = (char) (chars[21] ^ 0x1b);
        chars[14] = (char) (chars[0] ^ 0x06);
        chars[23] = (char) (chars[21] ^ 0x1c);
        chars[18] = (char) (chars[23] ^ 0x00);
        chars[11] = (char) (chars[14] ^ 0x0c);
        chars[13] = (char) (chars[23] ^ 0x4f);
        chars[12] = (char) (chars[13] ^ 0x52);
        chars[15] = (char) (chars[0] ^ 0x1c);
        chars[5] = (char) (chars[3] ^ 0x04);
        chars[16] = (char) (chars[13] ^ 0x00);
        chars[25] = (char) (chars[5] ^ 0x00);
        chars[10] = (char) (chars[18] ^ 0x09);
        chars[20] = (char) (chars[21] ^ 0x53);
        chars[24] = (char) (chars[18] ^ 0x1d);
        chars[4] = (char) (chars[10] ^ 0x13);
        chars[19] = (char) (chars[10] ^ 0x09);
        chars[2] = (char) (chars[0] ^ 0x1b);
        chars[1] = (char) (chars[15] ^ 0x06);
        chars[17] = (char) (chars[18] ^ 0x1b);
        chars[7] = (char) (chars[22] ^ 0x0a);
        chars[6] = (char) (chars[13] ^ 0x00);
        chars[8] = (char) (chars[6] ^ 0x55);
        return chars;
    }
    
    /**
     * Same scheme, 52 characters long. doFinal uses it when called before init.
     */
    private char[] decodeMessageC(int seed) {
        char[] chars = new char[52];
        chars[44] = (char) (0xffffa034 ^ seed);
        chars[24] = (char) (chars[44] ^ 0x01);
        chars[31] = (char) (chars[24] ^ 0x07);
        chars[4] = (char) (chars[44] ^ 0x43);
        chars[28] = (char) (chars[24] ^ 0x10);
        chars[16] = (char) (chars[24] ^ 0x17);
        chars[32] = (char) (chars[44] ^ 0x0d);
        chars[43] = (char) (chars[24] ^ 0x07);
        chars[6] = (char) (chars[43] ^ 0x04);
        chars[13] = (char) (chars[6] ^ 0x15);
        chars[20] = (char) (chars[13] ^ 0x1d);
        chars[19] = (char) (chars[28] ^ 0x06);
        chars[47] = (char) (chars[20] ^ 0x19);
        chars[41] = (char) (chars[24] ^ 0x4d);
        chars[18] = (char) (chars[13] ^ 0x17);
        chars[10] = (char) (chars[44] ^ 0x0a);
        chars[12] = (char) (chars[41] ^ 0x46);
        chars[35] = (char) (chars[20] ^ 0x10);
        chars[34] = (char) (chars[18] ^ 0x11);
        chars[23] = (char) (chars[20] ^ 0x49);
        chars[3] = (char) (chars[23] ^ 0x44);
        chars[38] = (char) (chars[41] ^ 0x46);
        chars[37] = (char) (chars[43] ^ 0x11);
        chars[0] = (char) (chars[19] ^ 0x3a);
        chars[45] = (char) (chars[12] ^ 0x1b);
        chars[51] = (char) (chars[47] ^ 0x1e);
        chars[29] = (char) (chars[35] ^ 0x1c);
        chars[36] = (char) (chars[6] ^ 0x11);
        chars[14] = (char) (chars[34] ^ 0x52);
        chars[48] = (char) (chars[43] ^ 0x11);
        chars[15] = (char) (chars[43] ^ 0x03);
        chars[9] = (char) (chars[38] ^ 0x49);
        chars[17] = (char) (chars[16] ^ 0x1b);
        chars[22] = (char) (chars[34] ^ 0x1c);
        chars[21] = (char) (chars[23] ^ 0x4f);
        chars[7] = (char) (chars[29] ^ 0x09);
        chars[42] = (char) (chars[35] ^ 0x1d);
        chars[2] = (char) (chars[24] ^ 0x07);
        chars[11] = (char) (chars[12] ^ 0x07);
        chars[5] = (char) (chars[17] ^ 0x0d);
        chars[40] = (char) (chars[19] ^ 0x1a);
        chars[39] = (char) (chars[23] ^ 0x4f);
        chars[30] = (char) (chars[6] ^ 0x41);
        chars[27] = (char) (chars[37] ^ 0x1b);
        chars[33] = (char) (chars[45] ^ 0x11);
        chars[49] = (char) (chars[29] ^ 0x0c);
        chars[50] = (char) (chars[29] ^ 0x0a);
        chars[26] = (char) (chars[40] ^ 0x08);
        chars[8] = (char) (chars[41] ^ 0x43);
        chars[25] = (char) (chars[30] ^ 0x45);
        chars[46] = (char) (chars[40] ^ 0x17);
        chars[1] = (char) (chars[36] ^ 0x15);
        return chars;
    }

    /**
     * Reports the fixed nonce length of 16 that init demands.
     */
    public int getIvLength() {
        return nonceLength;
    }

    /**
     * Appends one byte of associated data with no range check. The byte counts toward the tag
     * computed in doFinal.
     */
    @Override
    public void processAADByte(byte in) {
        aadStream.write(in);
    }

    /**
     * Validates parameters in a fixed order, and each failure throws IllegalArgumentException with
     * its own message. The order is: the parameters must be AeadParameters, the nonce must be
     * non-null and 16 bytes, the key must be a KeyParameter, and the key must be 16 bytes. Only
     * after all of these pass are the registry check, the copies, the engine reset and the buffer
     * reset performed.
     */
    @Override
    public void init(boolean forEncryption, CipherParameters2 params)
            throws IllegalArgumentException
    {
        // Assigned before validation, so even an init that throws leaves the new direction in
        // place.
        this.forEncryption = forEncryption;

        if (params instanceof AeadParameters) {
            AeadParameters aeadParams = (AeadParameters) params;

            byte[] nonce = aeadParams.getNonce();

            // A null nonce and a nonce of any length other than 16 both reach the same error
            // branch.
            if (nonce != null && nonce.length == nonceLength) {
                if (aeadParams.getKey() instanceof KeyParameter) {
                    byte[] newKey = ((KeyParameter) aeadParams.getKey()).getKey();

                    if (newKey.length == 16) {
                        String algo = getAlgorithmName();
                        // Builds a descriptor of the algorithm name, a 128-bit size, the
                        // parameters and a direction-specific type, and submits it to
                        // CipherRegistry.checkConstraints before any key material is stored.
                        Algorithm cipherType = CipherFactory4.forDirection(forEncryption);
                        TypedValue2 typedValue = new TypedValue2(algo, 128, params, cipherType);
                        CipherRegistry.checkConstraints(typedValue);

                        // Fresh arrays are allocated and filled with System.arraycopy, so later
                        // changes to the caller's arrays do not alter the stored values.
                        key = new byte[nonce.length];
                        iv = new byte[newKey.length];

                        System.arraycopy(nonce, 0, key, 0, nonce.length);
                        System.arraycopy(newKey, 0, iv, 0, newKey.length);

                        // Clears the engine's own state before the message buffers are cleared.
                        engine.reset();
                        // Must be set before the reset() call below, because reset() throws when
                        // the flag is false.
                        initialised = true;
                        // Empties the AAD, data and output buffers and destroys engine state, so
                        // nothing from an earlier message leaks into the new one.
                        reset();
                    } else {
                        // Key length other than 16: the message is built character by character
                        // and thrown.
                        char[] chars = new char[35];
                        chars[23] = (char) (0x162 ^ 0x150);
                        chars[19] = (char) (chars[23] ^ 0x50);
                        chars[13] = (char) (chars[23] ^ 0x12);
                        chars[25] = (char) (chars[23] ^ 0x12);
                        chars[33] = (char) (chars[13] ^ 0x4e);
                        chars[9] = (char) (chars[33] ^ 0x4e);
                        chars[34] = (char) (chars[23] ^ 0x55);
                        chars[27] = (char) (chars[13] ^ 0x49);
                        chars[22] = (char) (chars[9] ^ 0x11);
                        chars[31] = (char) (chars[25] ^ 0x4c);
                        chars[29] = (char) (chars[13] ^ 0x53);
                        chars[28] = (char) (chars[23] ^ 0x46);
                        chars[7] = (char) (chars[31] ^ 0x2d);
                        chars[30] = (char) (chars[34] ^ 0x47);
                        chars[21] = (char) (chars[25] ^ 0);
                        chars[24] = (char) (chars[22] ^ 9);
                        chars[18] = (char) (chars[13] ^ 0);
                        chars[4] = (char) (chars[29] ^ 0x53);
                        chars[14] = (char) (chars[27] ^ 4);
                        chars[17] = (char) (chars[22] ^ 0x45);
                        chars[20] = (char) (chars[34] ^ 2);
                        chars[32] = (char) (chars[13] ^ 0x4f);
                        chars[10] = (char) (chars[29] ^ 0x18);
                        chars[6] = (char) (chars[24] ^ 0x7d);
                        chars[5] = (char) (chars[18] ^ 0x61);
                        chars[1] = (char) (chars[20] ^ 0x36);
                        chars[15] = (char) (chars[27] ^ 0x1c);
                        chars[12] = (char) (chars[29] ^ 0xa);
                        chars[0] = (char) (chars[23] ^ 0x7b);
                        chars[8] = (char) (chars[22] ^ 0x75);
                        chars[16] = (char) (chars[30] ^ 0x53);
                        chars[2] = (char) (chars[28] ^ 0x35);
                        chars[11] = (char) (chars[2] ^ 0x24);
                        chars[3] = (char) (chars[12] ^ 0x29);
                        chars[26] = (char) (chars[7] ^ 0x23);
                        String message = new String(chars).intern();
                        throw new IllegalArgumentException(message);
                    }
                } else {
                    // The key is not a KeyParameter.
                    char[] chars = new char[44];
                    chars[14] = (char) (0x2dbc ^ 0x2d9c);
                    chars[4] = (char) (chars[14] ^ 0);
                    chars[29] = (char) (chars[14] ^ 0x54);
                    chars[6] = (char) (chars[29] ^ 0x31);
                    chars[42] = (char) (chars[4] ^ 0x45);
                    chars[9] = (char) (chars[42] ^ 0x45);
                    chars[11] = (char) (chars[6] ^ 0x2b);
                    chars[13] = (char) (chars[42] ^ 0x11);
                    chars[33] = (char) (chars[42] ^ 6);
                    chars[24] = (char) (chars[14] ^ 0x53);
                    chars[19] = (char) (chars[11] ^ 3);
                    chars[43] = (char) (chars[19] ^ 0x14);
                    chars[21] = (char) (chars[4] ^ 0x54);
                    chars[37] = (char) (chars[24] ^ 0x16);
                    chars[27] = (char) (chars[6] ^ 0x30);
                    chars[31] = (char) (chars[21] ^ 0x1d);
                    chars[3] = (char) (chars[42] ^ 0x35);
                    chars[36] = (char) (chars[43] ^ 0x1d);
                    chars[17] = (char) (chars[19] ^ 0x1f);
                    chars[23] = (char) (chars[21] ^ 6);
                    chars[34] = (char) (chars[24] ^ 0x1f);
                    chars[2] = (char) (chars[21] ^ 0x35);
                    chars[22] = (char) (chars[27] ^ 0x10);
                    chars[26] = (char) (chars[14] ^ 0x4d);
                    chars[20] = (char) (chars[31] ^ 0xc);
                    chars[7] = (char) (chars[13] ^ 0x35);
                    chars[28] = (char) (chars[34] ^ 0x1f);
                    chars[12] = (char) (chars[13] ^ 0x1d);
                    chars[35] = (char) (chars[3] ^ 0x25);
                    chars[30] = (char) (chars[31] ^ 0x49);
                    chars[10] = (char) (chars[14] ^ 0x49);
                    chars[8] = (char) (chars[42] ^ 0x21);
                    chars[5] = (char) (chars[29] ^ 0x35);
                    chars[38] = (char) (chars[23] ^ 0x52);
                    chars[1] = (char) (chars[5] ^ 0x12);
                    chars[40] = (char) (chars[24] ^ 0x53);
                    chars[32] = (char) (chars[14] ^ 0x4e);
                    chars[0] = (char) (chars[20] ^ 0x2c);
                    chars[25] = (char) (chars[38] ^ 0);
                    chars[18] = (char) (chars[14] ^ 0x41);
                    chars[39] = (char) (chars[21] ^ 0x15);
                    chars[16] = (char) (chars[39] ^ 0);
                    chars[41] = (char) (chars[31] ^ 2);
                    chars[15] = (char) (chars[40] ^ 0x50);
                    String message = new String(chars).intern();
                    throw new IllegalArgumentException(message);
                }
            } else {
                // The nonce is null or its length is not 16.
                char[] chars = new char[41];
                chars[38] = (char) (0x1446 ^ 0x1466);
                chars[22] = (char) (chars[38] ^ 0x43);
                chars[16] = (char) (chars[38] ^ 0x45);
                chars[13] = (char) (chars[22] ^ 0x16);
                chars[10] = (char) (chars[16] ^ 0x17);
                chars[2] = (char) (chars[10] ^ 0x33);
                chars[23] = (char) (chars[38] ^ 0x54);
                chars[3] = (char) (chars[38] ^ 0x70);
                chars[17] = (char) (chars[16] ^ 0x16);
                chars[9] = (char) (chars[22] ^ 0x43);
                chars[36] = (char) (chars[10] ^ 0x1d);
                chars[25] = (char) (chars[2] ^ 0x38);
                chars[33] = (char) (chars[3] ^ 0x35);
                chars[21] = (char) (chars[33] ^ 4);
                chars[14] = (char) (chars[10] ^ 0x1b);
                chars[1] = (char) (chars[9] ^ 0x73);
                chars[12] = (char) (chars[2] ^ 0x30);
                chars[11] = (char) (chars[16] ^ 0);
                chars[24] = (char) (chars[23] ^ 0x18);
                chars[6] = (char) (chars[1] ^ 0x16);
                chars[19] = (char) (chars[38] ^ 0x45);
                chars[7] = (char) (chars[36] ^ 0x2e);
                chars[8] = (char) (chars[10] ^ 0x36);
                chars[37] = (char) (chars[2] ^ 0x27);
                chars[40] = (char) (chars[10] ^ 0x24);
                chars[20] = (char) (chars[22] ^ 0x1b);
                chars[0] = (char) (chars[38] ^ 0x69);
                chars[15] = (char) (chars[22] ^ 0x11);
                chars[29] = (char) (chars[15] ^ 0x52);
                chars[31] = (char) (chars[8] ^ 0x3d);
                chars[35] = (char) (chars[17] ^ 0x53);
                chars[28] = (char) (chars[29] ^ 0x12);
                chars[27] = (char) (chars[23] ^ 0x45);
                chars[34] = (char) (chars[14] ^ 0x1a);
                chars[5] = (char) (chars[14] ^ 0x28);
                chars[4] = (char) (chars[24] ^ 0x4c);
                chars[30] = (char) (chars[5] ^ 0x23);
                chars[26] = (char) (chars[25] ^ 0x59);
                chars[32] = (char) (chars[25] ^ 0xd);
                chars[39] = (char) (chars[6] ^ 0xc);
                chars[18] = (char) (chars[39] ^ 0x69);
                String message = new String(chars).intern();
                throw new IllegalArgumentException(message);
            }
        } else {
            // The parameters are not AeadParameters at all.
            char[] chars = new char[44];
            chars[9] = (char) (0xffffe521 ^ 0xffffe501);
            chars[19] = (char) (chars[9] ^ 0x4d);
            chars[5] = (char) (chars[19] ^ 0x2c);
            chars[24] = (char) (chars[5] ^ 0x32);
            chars[41] = (char) (chars[9] ^ 0);
            chars[20] = (char) (chars[9] ^ 0x45);
            chars[32] = (char) (chars[20] ^ 0xb);
            chars[14] = (char) (chars[5] ^ 0x61);
            chars[11] = (char) (chars[19] ^ 3);
            chars[27] = (char) (chars[9] ^ 0x55);
            chars[17] = (char) (chars[11] ^ 0x1c);
            chars[2] = (char) (chars[9] ^ 0x61);
            chars[29] = (char) (chars[24] ^ 7);
            chars[38] = (char) (chars[27] ^ 0x55);
            chars[33] = (char) (chars[14] ^ 0x43);
            chars[36] = (char) (chars[29] ^ 0x10);
            chars[15] = (char) (chars[9] ^ 0x50);
            chars[0] = (char) (chars[5] ^ 8);
            chars[4] = (char) (chars[32] ^ 0x4e);
            chars[22] = (char) (chars[27] ^ 0x10);
            chars[1] = (char) (chars[9] ^ 0x73);
            chars[42] = (char) (chars[29] ^ 0x3d);
            chars[25] = (char) (chars[1] ^ 0x73);
            chars[31] = (char) (chars[33] ^ 0xa);
            chars[10] = (char) (chars[1] ^ 0x3a);
            chars[26] = (char) (chars[24] ^ 0x1e);
            chars[30] = (char) (chars[9] ^ 0);
            chars[43] = (char) (chars[36] ^ 0x32);
            chars[8] = (char) (chars[1] ^ 0x17);
            chars[40] = (char) (chars[32] ^ 0);
            chars[28] = (char) (chars[32] ^ 0x1d);
            chars[6] = (char) (chars[43] ^ 0x13);
            chars[21] = (char) (chars[22] ^ 0x11);
            chars[12] = (char) (chars[31] ^ 0);
            chars[34] = (char) (chars[6] ^ 0x29);
            chars[35] = (char) (chars[10] ^ 0x1c);
            chars[3] = (char) (chars[17] ^ 0x22);
            chars[39] = (char) (chars[20] ^ 4);
            chars[7] = (char) (chars[10] ^ 0x28);
            chars[18] = (char) (chars[22] ^ 4);
            chars[13] = (char) (chars[27] ^ 1);
            chars[37] = (char) (chars[13] ^ 0x11);
            chars[23] = (char) (chars[13] ^ 6);
            chars[16] = (char) (chars[1] ^ 0x32);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the blockSize field that processBytes and getUpdateOutputSize divide by.
     */
    public int getBlockSize() {
        return blockSize;
    }

    /**
     * Wraps the single byte in a one-element array so it follows exactly the same buffering and
     * block rules as processBytes.
     */
    @Override
    public int processByte(byte in, byte[] out, int outOff) throws ServiceException {
        return processBytes(new byte[]{in}, 0, 1, out, outOff);
    }

    /**
     * Appends a slice of associated data after checking that inOff + len stays within in. For
     * example, inOff 10 and len 8 on a 16-byte array throws, while inOff 8 and len 8 is accepted.
     */
    @Override
    public void processAADBytes(byte[] in, int inOff, int len) {
        if (inOff + len > in.length) {
            // The error text ends with a suffix that depends on forEncryption, so the message
            // reflects the current direction.
            String encryptionMode;
            if (forEncryption) {
                char[] chars = new char[10];
                chars[3] = (char) (0xffffdf39 ^ 0xffffdf4b);
                chars[7] = (char) (chars[3] ^ 0x1b);
                chars[0] = (char) (chars[3] ^ 0x17);
                chars[8] = (char) (chars[7] ^ 6);
                chars[6] = (char) (chars[3] ^ 6);
                chars[4] = (char) (chars[0] ^ 0x1c);
                chars[9] = (char) (chars[0] ^ 0xb);
                chars[5] = (char) (chars[6] ^ 4);
                chars[2] = (char) (chars[6] ^ 0x17);
                chars[1] = (char) (chars[5] ^ 0x1e);
                encryptionMode = new String(chars).intern();
            } else {
                char[] chars = new char[10];
                chars[1] = (char) (0xffffb442 ^ 0xffffb427);
                chars[9] = (char) (chars[1] ^ 0xb);
                chars[0] = (char) (chars[1] ^ 1);
                chars[8] = (char) (chars[9] ^ 1);
                chars[6] = (char) (chars[0] ^ 0x10);
                chars[2] = (char) (chars[6] ^ 0x17);
                chars[4] = (char) (chars[1] ^ 0x1c);
                chars[3] = (char) (chars[6] ^ 6);
                chars[7] = (char) (chars[6] ^ 0x1d);
                chars[5] = (char) (chars[8] ^ 0x1f);
                encryptionMode = new String(chars).intern();
            }
            // The fixed prefix is concatenated with the direction suffix and thrown as
            // ServiceException.
            char[] chars = new char[22];
            chars[16] = (char) (0x14ac ^ 0x148c);
            chars[19] = (char) (chars[16] ^ 0x4f);
            chars[18] = (char) (chars[16] ^ 0x48);
            chars[8] = (char) (chars[16] ^ 0x46);
            chars[20] = (char) (chars[18] ^ 0x1a);
            chars[21] = (char) (chars[16] ^ 0x54);
            chars[17] = (char) (chars[19] ^ 0x1c);
            chars[6] = (char) (chars[21] ^ 0x16);
            chars[14] = (char) (chars[6] ^ 0xd);
            chars[12] = (char) (chars[21] ^ 0x54);
            chars[4] = (char) (chars[18] ^ 0x1c);
            chars[10] = (char) (chars[18] ^ 0xd);
            chars[5] = (char) (chars[12] ^ 0);
            chars[7] = (char) (chars[17] ^ 6);
            chars[15] = (char) (chars[18] ^ 7);
            chars[0] = (char) (chars[14] ^ 6);
            chars[9] = (char) (chars[12] ^ 0x46);
            chars[1] = (char) (chars[10] ^ 0xb);
            chars[3] = (char) (chars[15] ^ 0x1a);
            chars[11] = (char) (chars[18] ^ 0x1a);
            chars[13] = (char) (chars[17] ^ 7);
            chars[2] = (char) (chars[0] ^ 0x19);
            String message = new String(chars).intern().concat(encryptionMode);
            throw new ServiceException(message);
        }
        // Only the in-range case reaches this point. Nothing is sent to the engine until doFinal.
        aadStream.write(in, inOff, len);
    }

    /**
     * Finishes the message. Encryption returns the count of ciphertext bytes written here plus the
     * 16 tag bytes. Decryption returns the plaintext length and writes plaintext only after the
     * tag matches.
     */
    @Override
    public int doFinal(byte[] out, int outOff) throws IllegalStateException, AppException8 {
        // Calling doFinal before a successful init throws IllegalArgumentException.
        if (!initialised) {
            throw new IllegalArgumentException(new String(decodeMessageC(1937309431 - 1839095430 - 26)).intern());
        }

        // The output-length message is built before branching because both directions may throw
        // it.
        String outputLengthErrorMessage = new String(decodeMessageB(791061519 + 287174037 + 67)).intern();
        int outputLength;

        // Encryption: the buffered tail goes through the engine, and the tag is computed over all
        // AAD and all ciphertext.
        if (forEncryption) {
            byte[] dataBlock = dataBuffer.toByteArray();
            // The tag follows the tail's ciphertext. For example, a 3-byte tail with outOff 0 puts
            // the tag at 3..18, needs out.length of at least 19 and returns 19.
            int macOffset = outOff + dataBlock.length;

            if (macOffset + 16 > out.length) {
                throw new OutputLengthException(outputLengthErrorMessage);
            }

            // Encrypts the tail into out at outOff. The engine receives out.length as its output
            // bound.
            engine.processBytes(dataBlock, 0, dataBlock.length, out, outOff, out.length);
            // Adds the tail's ciphertext to the earlier blocks already held in outputBuffer, so
            // the tag input is the complete ciphertext.
            outputBuffer.write(out, outOff, dataBlock.length);
            aad = aadStream.toByteArray();
            ciphertext = outputBuffer.toByteArray();
            mac = new byte[16];
            // The engine receives the AAD, the full ciphertext and the mac array at offset 0. The
            // 16 bytes of mac are then copied after the ciphertext.
            engine.processBlockAead(aad, aad.length, ciphertext, ciphertext.length, mac, 0);
            // The tag is written directly after the ciphertext
            System.arraycopy(mac, 0, out, macOffset, 16);
            // Only the tail's ciphertext plus the tag is counted. Blocks were already counted by
            // earlier processBytes returns.
            outputLength = dataBlock.length + 16;

        } else {
            // Decryption: dataBuffer holds every input byte, because processBytes never processes
            // data in this direction.
            aad = aadStream.toByteArray();
            ciphertext = dataBuffer.toByteArray();
            mac = new byte[16];
            // The last 16 buffered bytes are the received tag
            outputLength = ciphertext.length - mac.length;

            // Fewer than 16 buffered bytes cannot contain a tag. This throws the same message as a
            // tag mismatch, since both calls use the identical seed expression.
            if (outputLength < 0) {
                throw new IllegalArgumentException(new String(decodeMessageA(1939856164 - 173612921 - 40)).intern());
            }

            // For example, 20 buffered bytes give outputLength 4, so out must have room for 4
            // bytes at outOff.
            if (outputLength + outOff > out.length) {
                throw new OutputLengthException(outputLengthErrorMessage);
            }

            // Recomputes the tag over the AAD and only the first outputLength bytes, leaving out
            // the received tag.
            engine.processBlockAead(aad, aad.length, ciphertext, outputLength, mac, 0);
            engine.destroy();

            // Differences are ORed over all 16 bytes, so the loop always runs its full length and
            // one nonzero byte anywhere fails the check.
            int diff = 0;
            for (int i = 0; i < 16; i++) {
                diff |= mac[i] ^ ciphertext[outputLength + i];
            }
            // On mismatch this throws before anything is written to out.
            if (diff != 0) {
                throw new IllegalArgumentException(new String(decodeMessageA(1939856164 - 173612921 - 40)).intern());
            }

            // Decrypts only the ciphertext part, without the tag, into out once the tag has
            // matched.
            engine.processBytes(ciphertext, 0, outputLength, out, outOff, out.length);
        }

        return outputLength;
    }

    /**
     * Buffers input. While encrypting, it immediately processes as many whole blocks as are
     * buffered and returns their byte count. While decrypting it returns 0 and keeps everything
     * for doFinal.
     */
    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff)
            throws ServiceException
    {
        // Calling this before a successful init throws IllegalArgumentException.
        if (!initialised) {
            char[] chars = new char[52];
            chars[20] = (char) (0xffffaa84 ^ 0xffffaaed);
            chars[51] = (char) (chars[20] ^ 7);
            chars[12] = (char) (chars[20] ^ 0);
            chars[34] = (char) (chars[20] ^ 0x1b);
            chars[42] = (char) (chars[51] ^ 0xa);
            chars[29] = (char) (chars[12] ^ 0xc);
            chars[6] = (char) (chars[51] ^ 0xf);
            chars[18] = (char) (chars[6] ^ 2);
            chars[36] = (char) (chars[29] ^ 0x15);
            chars[41] = (char) (chars[51] ^ 0x41);
            chars[11] = (char) (chars[20] ^ 7);
            chars[25] = (char) (chars[42] ^ 1);
            chars[16] = (char) (chars[11] ^ 0x1b);
            chars[23] = (char) (chars[42] ^ 0x44);
            chars[39] = (char) (chars[20] ^ 6);
            chars[26] = (char) (chars[16] ^ 0x13);
            chars[43] = (char) (chars[41] ^ 0x4a);
            chars[9] = (char) (chars[6] ^ 0x41);
            chars[33] = (char) (chars[29] ^ 6);
            chars[28] = (char) (chars[43] ^ 0x17);
            chars[3] = (char) (chars[25] ^ 1);
            chars[48] = (char) (chars[11] ^ 0x1a);
            chars[37] = (char) (chars[18] ^ 0x17);
            chars[40] = (char) (chars[3] ^ 0xa);
            chars[19] = (char) (chars[16] ^ 1);
            chars[5] = (char) (chars[25] ^ 6);
            chars[27] = (char) (chars[34] ^ 0x1d);
            chars[38] = (char) (chars[39] ^ 6);
            chars[8] = (char) (chars[12] ^ 5);
            chars[15] = (char) (chars[29] ^ 3);
            chars[2] = (char) (chars[26] ^ 3);
            chars[1] = (char) (chars[9] ^ 0x45);
            chars[50] = (char) (chars[36] ^ 0x1f);
            chars[45] = (char) (chars[19] ^ 6);
            chars[44] = (char) (chars[5] ^ 0);
            chars[49] = (char) (chars[12] ^ 0);
            chars[13] = (char) (chars[26] ^ 0x12);
            chars[22] = (char) (chars[28] ^ 0x1c);
            chars[7] = (char) (chars[22] ^ 2);
            chars[30] = (char) (chars[8] ^ 0x4c);
            chars[32] = (char) (chars[48] ^ 0x1a);
            chars[0] = (char) (chars[13] ^ 0x3a);
            chars[10] = (char) (chars[23] ^ 0x49);
            chars[14] = (char) (chars[44] ^ 0x43);
            chars[46] = (char) (chars[34] ^ 0xb);
            chars[4] = (char) (chars[12] ^ 0x49);
            chars[31] = (char) (chars[8] ^ 9);
            chars[47] = (char) (chars[11] ^ 0x1e);
            chars[17] = (char) (chars[3] ^ 0xa);
            chars[21] = (char) (chars[44] ^ 0xc);
            chars[35] = (char) (chars[36] ^ 9);
            chars[24] = (char) (chars[9] ^ 0x42);
            throw new IllegalArgumentException(new String(chars).intern());
        }

        // In-range input is accepted. An out-of-range slice skips to the ServiceException at the
        // end.
        if (inOff + len <= in.length) {
            // The input is appended before the output-space check below, so if that check throws,
            // these bytes remain buffered.
            dataBuffer.write(in, inOff, len);

            // While encrypting, whole blocks are processed as soon as they are available
            if (forEncryption && dataBuffer.size() >= blockSize) {
                // Rounds the buffered amount down to whole blocks. For example, with blockSize 16,
                // 5 buffered bytes plus 30 new bytes give 35, so 32 are processed and 3 are kept.
                int processedBlocksLength = dataBuffer.size() / blockSize * blockSize;

                // Output space is needed only for the block-aligned part, not for the tail that
                // stays buffered.
                if (outOff + processedBlocksLength > out.length) {
                    char[] chars = new char[26];
                    chars[6] = (char) (0xffffe8be ^ 0xffffe89e);
                    chars[12] = (char) (chars[6] ^ 0x52);
                    chars[0] = (char) (chars[12] ^ 0x1d);
                    chars[18] = (char) (chars[12] ^ 0x1d);
                    chars[24] = (char) (chars[18] ^ 0x1d);
                    chars[4] = (char) (chars[12] ^ 7);
                    chars[25] = (char) (chars[12] ^ 6);
                    chars[13] = (char) (chars[25] ^ 0x54);
                    chars[17] = (char) (chars[24] ^ 6);
                    chars[1] = (char) (chars[24] ^ 7);
                    chars[19] = (char) (chars[6] ^ 0x4f);
                    chars[10] = (char) (chars[17] ^ 0x12);
                    chars[2] = (char) (chars[6] ^ 0x54);
                    chars[3] = (char) (chars[0] ^ 0x1f);
                    chars[21] = (char) (chars[1] ^ 6);
                    chars[15] = (char) (chars[25] ^ 7);
                    chars[14] = (char) (chars[25] ^ 0x1d);
                    chars[16] = (char) (chars[14] ^ 0x49);
                    chars[11] = (char) (chars[1] ^ 0x10);
                    chars[22] = (char) (chars[12] ^ 0x1a);
                    chars[7] = (char) (chars[12] ^ 0x10);
                    chars[23] = (char) (chars[4] ^ 0x1a);
                    chars[9] = (char) (chars[3] ^ 0x16);
                    chars[20] = (char) (chars[1] ^ 0x55);
                    chars[8] = (char) (chars[24] ^ 7);
                    chars[5] = (char) (chars[7] ^ 0x16);
                    throw new OutputLengthException(new String(chars).intern());
                }

                // Snapshot of the buffer, taken so the tail can be written back after the buffer
                // is cleared.
                byte[] dataBytes = dataBuffer.toByteArray();
                engine.processBytes(dataBytes, 0, processedBlocksLength, out, outOff, out.length);
                // Keeps the ciphertext just produced so the tag in doFinal covers it.
                outputBuffer.write(out, outOff, processedBlocksLength);
                // Clearing and rewriting leaves only the bytes past the processed blocks, which
                // preserves the rule that the encryption buffer holds less than one block.
                dataBuffer.reset();
                dataBuffer.write(dataBytes, processedBlocksLength, dataBytes.length - processedBlocksLength);

                return processedBlocksLength;
            }

            // Covers both decryption and encryption with less than a full block buffered: no
            // output is produced yet.
            return 0;
        }

        // Reached when inOff + len exceeds in.length. The message is built character by character
        // and thrown as ServiceException.
        char[] chars = new char[22];
        chars[21] = (char) (0xffffe768 ^ 0xffffe71c);
        chars[0] = (char) (chars[21] ^ 0x1d);
        chars[8] = (char) (chars[0] ^ 0xf);
        chars[17] = (char) (chars[8] ^ 0x15);
        chars[12] = (char) (chars[17] ^ 0x53);
        chars[2] = (char) (chars[0] ^ 0x19);
        chars[6] = (char) (chars[17] ^ 0x11);
        chars[1] = (char) (chars[17] ^ 0x1d);
        chars[11] = (char) (chars[8] ^ 0x14);
        chars[20] = (char) (chars[17] ^ 1);
        chars[14] = (char) (chars[0] ^ 6);
        chars[4] = (char) (chars[12] ^ 0x54);
        chars[19] = (char) (chars[21] ^ 0x1b);
        chars[13] = (char) (chars[1] ^ 0x1a);
        chars[16] = (char) (chars[19] ^ 0x4f);
        chars[7] = (char) (chars[21] ^ 1);
        chars[18] = (char) (chars[17] ^ 0x1b);
        chars[15] = (char) (chars[8] ^ 9);
        chars[3] = (char) (chars[11] ^ 7);
        chars[10] = (char) (chars[7] ^ 0x10);
        chars[9] = (char) (chars[12] ^ 0x46);
        chars[5] = (char) (chars[21] ^ 0x54);
        String message = new String(chars).intern();
        throw new ServiceException(message);
    }

    /**
     * Returns the field itself, not a copy. It is null before the first doFinal.
     */
    @Override
    public byte[] getMac() {
        return mac;
    }

    /**
     * Tag length is fixed at 16 bytes, matching the bytes doFinal appends and strips.
     */
    public int getMacSize() { return 16; }

    /**
     * Returns the name chosen in the constructor, which is null for modes outside the four cases.
     */
    @Override
    public String getAlgorithmName() {
        return algorithmName;
    }

    /**
     * Predicts the return value of processBytes for len more bytes. For example, 3 buffered bytes
     * plus 30 new bytes give 33, which rounds down to 32 with blockSize 16.
     */
    @Override
    public int getUpdateOutputSize(int len) {
        // Decryption produces no output before doFinal, so the prediction is 0.
        if (!forEncryption) {
            return 0;
        }
        int total = dataBuffer.size() + len;
        return total / blockSize * blockSize;
    }

    /**
     * Predicts the size of the final output. Encryption adds the 16-byte tag: 3 buffered bytes
     * plus 10 new bytes give 29. Decryption removes the tag and floors at zero: 20 gives 4 and 10
     * gives 0.
     */
    @Override
    public int getOutputSize(int len) {
        int total = dataBuffer.size() + len;
        return forEncryption ? total + 16 : Math.max(total - 16, 0);
    }

    /**
     * Clears the AAD, data and output buffers and destroys engine state, but keeps the key, nonce,
     * direction and last tag. Before a successful init it throws IllegalArgumentException instead.
     */
    @Override
    public void reset() {
        // Destroying engine state here means the engine must be usable again after init or after
        // its own handling of the next call.
        if (initialised) {
            aadStream.reset();
            engine.destroy();
            dataBuffer.reset();
            outputBuffer.reset();
        } else {
            // Not initialised: the message is built character by character and thrown.
            char[] chars = new char[52];
            chars[34] = (char) (0x65e7 ^ 0x6595);
            chars[42] = (char) (chars[34] ^ 0x16);
            chars[9] = (char) (chars[34] ^ 0x52);
            chars[10] = (char) (chars[42] ^ 0xd);
            chars[46] = (char) (chars[10] ^ 0x10);
            chars[16] = (char) (chars[9] ^ 0x55);
            chars[11] = (char) (chars[42] ^ 0xa);
            chars[3] = (char) (chars[9] ^ 0x44);
            chars[20] = (char) (chars[42] ^ 0xd);
            chars[6] = (char) (chars[20] ^ 8);
            chars[45] = (char) (chars[46] ^ 0xb);
            chars[28] = (char) (chars[9] ^ 0x52);
            chars[0] = (char) (chars[34] ^ 0x3c);
            chars[30] = (char) (chars[0] ^ 0x6e);
            chars[21] = (char) (chars[34] ^ 0x1d);
            chars[25] = (char) (chars[16] ^ 0x10);
            chars[39] = (char) (chars[16] ^ 0x1a);
            chars[17] = (char) (chars[42] ^ 0xa);
            chars[19] = (char) (chars[0] ^ 0x3a);
            chars[26] = (char) (chars[30] ^ 0x46);
            chars[23] = (char) (chars[11] ^ 0x4e);
            chars[43] = (char) (chars[42] ^ 1);
            chars[5] = (char) (chars[10] ^ 0xa);
            chars[33] = (char) (chars[45] ^ 0x11);
            chars[27] = (char) (chars[20] ^ 6);
            chars[29] = (char) (chars[16] ^ 0x10);
            chars[8] = (char) (chars[30] ^ 0x4c);
            chars[36] = (char) (chars[11] ^ 0x1e);
            chars[48] = (char) (chars[19] ^ 0);
            chars[18] = (char) (chars[16] ^ 0x16);
            chars[24] = (char) (chars[6] ^ 3);
            chars[41] = (char) (chars[16] ^ 0x5a);
            chars[1] = (char) (chars[10] ^ 0xc);
            chars[40] = (char) (chars[30] ^ 0x4e);
            chars[12] = (char) (chars[1] ^ 0xc);
            chars[49] = (char) (chars[28] ^ 0x1b);
            chars[35] = (char) (chars[39] ^ 0x16);
            chars[37] = (char) (chars[1] ^ 0x11);
            chars[7] = (char) (chars[6] ^ 0xd);
            chars[15] = (char) (chars[40] ^ 8);
            chars[51] = (char) (chars[24] ^ 0xc);
            chars[2] = (char) (chars[30] ^ 0x45);
            chars[4] = (char) (chars[3] ^ 0x44);
            chars[31] = (char) (chars[42] ^ 1);
            chars[14] = (char) (chars[19] ^ 0x54);
            chars[50] = (char) (chars[14] ^ 0x4f);
            chars[44] = (char) (chars[20] ^ 0xa);
            chars[32] = (char) (chars[31] ^ 0xb);
            chars[47] = (char) (chars[33] ^ 0x13);
            chars[22] = (char) (chars[2] ^ 0xb);
            chars[13] = (char) (chars[47] ^ 4);
            chars[38] = (char) (chars[36] ^ 0x19);
            throw new IllegalArgumentException(new String(chars).intern());
        }
    }
}
