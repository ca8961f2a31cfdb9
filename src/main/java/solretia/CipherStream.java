/*
 * Collects bytes in a SecureBuffer, then either seals them into a signature or checks a given mac
 * against them, depending on the mode that init selects. The mode flag, the single active key, the
 * buffer and the salt are shared instance state that every method reads or changes. init must come
 * first. It stores the key for its mode, registers the parameters with CipherRegistry and clears
 * the buffer. update calls then fill the buffer. generateSignature hands the bytes to
 * buffer.sealAndReset with the encryption key and salt. verifySignature hands them to
 * buffer.verifyAndReset with the decryption key, salt and mac. If the mode or key does not match,
 * either method throws IllegalStateException.
 */
package solretia;

public class CipherStream implements CipherStreamApi {
    /**
     * Stays false until init(true, ...) runs, so a new instance is in the verify branch but still
     * has no decryption key.
     */
    private boolean encrypting;
    private EncryptionKeyParams encryptKey;
    private DecryptionKeyParams decryptKey;
    /**
     * Holds every byte passed to either update overload, in call order, until reset or one of the
     * seal/verify calls.
     */
    private final SecureBuffer buffer = new SecureBuffer();
    /**
     * Holds what ByteArrays2.copy returned for the constructor argument, and feeds both signing
     * and verifying.
     */
    private final byte[] salt;

    /**
     * The salt is required and is used by both generateSignature and verifySignature; a null salt fails straight away
     * with a NullPointerException, so no instance exists without one.
     */
    public CipherStream(byte[] salt) {
        // Any non-null array is accepted, including an empty one. Only null reaches the throwing
        // branch.
        if (null != salt) {
            this.salt = ByteArrays2.copy(salt);
        } else {
            // The exception message is built at run time from XOR-ed char values and then thrown.
            char[] chars = new char[24];
            chars[21] = (char) (0x990 ^ 0x9e5);
            chars[0] = (char) (chars[21] ^ 0x52);
            chars[7] = (char) (chars[0] ^ 0x53);
            chars[18] = (char) (chars[0] ^ 0x42);
            chars[3] = (char) (chars[18] ^ 0xb);
            chars[23] = (char) (chars[0] ^ 0x4b);
            chars[4] = (char) (chars[18] ^ 0x11);
            chars[12] = (char) (chars[23] ^ 2);
            chars[8] = (char) (chars[7] ^ 0x53);
            chars[13] = (char) (chars[12] ^ 0);
            chars[11] = (char) (chars[18] ^ 4);
            chars[9] = (char) (chars[23] ^ 0x4c);
            chars[10] = (char) (chars[13] ^ 0xd);
            chars[19] = (char) (chars[11] ^ 0x41);
            chars[6] = (char) (chars[7] ^ 0xc);
            chars[15] = (char) (chars[21] ^ 1);
            chars[5] = (char) (chars[3] ^ 0xb);
            chars[2] = (char) (chars[23] ^ 3);
            chars[1] = (char) (chars[23] ^ 0xf);
            chars[16] = (char) (chars[19] ^ 0);
            chars[22] = (char) (chars[12] ^ 2);
            chars[17] = (char) (chars[5] ^ 7);
            chars[20] = (char) (chars[16] ^ 0x4e);
            chars[14] = (char) (chars[20] ^ 1);
            throw new NullPointerException(new String(chars).intern());
        }
    }

    @Override
    public void update(byte b) {
        // Both update overloads write into the same buffer, so single bytes and array slices can
        // be mixed freely.
        buffer.write(b);
    }

    @Override
    public void init(boolean encrypting, CipherParameters2 params) {
        // Only the key for the chosen mode is kept and the other is cleared, so generateSignature works only
        // after init(true, ...) and verifySignature only after init(false, ...). A params object of the
        // wrong key type throws ClassCastException here, before any state is registered.
        this.encrypting = encrypting;
        if (encrypting) {
            this.encryptKey = (EncryptionKeyParams) params;
            this.decryptKey = null;
        } else {
            this.encryptKey = null;
            this.decryptKey = (DecryptionKeyParams) params;
        }
        // The name handed to ChipFactory.createProperties is built at run time from XOR-ed char
        // values.
        char[] chars = new char[5];
        chars[3] = (char) (0x7a00 ^ 0x7a34);
        chars[1] = (char) (chars[3] ^ 0x50);
        chars[2] = (char) (chars[3] ^ 0);
        chars[4] = (char) (chars[3] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0x21);
        // Registration happens on every init call, so re-initialising the same instance registers
        // again with the new params and mode.
        CipherRegistry.register(ChipFactory.createProperties(new String(chars).intern(), 7 << 5, params, encrypting));
        // Clearing the buffer here means bytes written before a re-init never go into a signature
        // or check made under the new key.
        reset();
    }

    @Override
    public void update(byte[] b, int off, int len) {
        // Copies len bytes starting at off. Any bounds checking is left to SecureBuffer.write.
        buffer.write(b, off, len);
    }

    @Override
    public byte[] generateSignature() {
        // Needs both the mode and a non-null key. For example, init(true, null) passes the cast
        // with a null key, so the call still fails below.
        if (encrypting && null != encryptKey) {
            return buffer.sealAndReset(encryptKey, salt);
        }
        // Reached on a new instance, after init(false, ...), or with a null encryption key. The
        // message is assembled at run time.
        char[] chars = new char[53];
        chars[29] = (char) (0x36eb ^ 0x3684);
        chars[13] = (char) (chars[29] ^ 0);
        chars[4] = (char) (chars[29] ^ 0x57);
        chars[30] = (char) (chars[4] ^ 0x4a);
        chars[20] = (char) (chars[13] ^ 6);
        chars[3] = (char) (chars[29] ^ 0x5b);
        chars[51] = (char) (chars[30] ^ 0x1c);
        chars[52] = (char) (chars[30] ^ 0x5c);
        chars[35] = (char) (chars[52] ^ 0x40);
        chars[10] = (char) (chars[3] ^ 0x46);
        chars[44] = (char) (chars[10] ^ 0x1c);
        chars[1] = (char) (chars[44] ^ 0xa);
        chars[36] = (char) (chars[1] ^ 5);
        chars[21] = (char) (chars[1] ^ 5);
        chars[11] = (char) (chars[21] ^ 0x41);
        chars[40] = (char) (chars[21] ^ 4);
        chars[37] = (char) (chars[1] ^ 0x10);
        chars[23] = (char) (chars[37] ^ 0x1d);
        chars[15] = (char) (chars[52] ^ 0xe);
        chars[49] = (char) (chars[44] ^ 7);
        chars[42] = (char) (chars[49] ^ 0xe);
        chars[25] = (char) (chars[23] ^ 0xc);
        chars[50] = (char) (chars[1] ^ 0xb);
        chars[12] = (char) (chars[23] ^ 7);
        chars[26] = (char) (chars[40] ^ 1);
        chars[0] = (char) (chars[25] ^ 0x20);
        chars[9] = (char) (chars[30] ^ 0x17);
        chars[14] = (char) (chars[50] ^ 0x1b);
        chars[45] = (char) (chars[36] ^ 4);
        chars[41] = (char) (chars[45] ^ 0x45);
        chars[32] = (char) (chars[14] ^ 7);
        chars[6] = (char) (chars[0] ^ 0x2c);
        chars[46] = (char) (chars[36] ^ 0x13);
        chars[7] = (char) (chars[12] ^ 9);
        chars[43] = (char) (chars[9] ^ 0);
        chars[38] = (char) (chars[41] ^ 0x55);
        chars[24] = (char) (chars[30] ^ 1);
        chars[19] = (char) (chars[13] ^ 0x1b);
        chars[27] = (char) (chars[41] ^ 0);
        chars[39] = (char) (chars[11] ^ 0x52);
        chars[28] = (char) (chars[0] ^ 0x23);
        chars[17] = (char) (chars[42] ^ 9);
        chars[34] = (char) (chars[50] ^ 8);
        chars[31] = (char) (chars[3] ^ 0x14);
        chars[48] = (char) (chars[32] ^ 7);
        chars[22] = (char) (chars[35] ^ 2);
        chars[8] = (char) (chars[43] ^ 0xb);
        chars[33] = (char) (chars[0] ^ 0x2c);
        chars[18] = (char) (chars[42] ^ 0xe);
        chars[2] = (char) (chars[35] ^ 0x5a);
        chars[5] = (char) (chars[9] ^ 0x36);
        chars[47] = (char) (chars[11] ^ 0x41);
        chars[16] = (char) (chars[0] ^ 0x2c);
        throw new IllegalStateException(new String(chars).intern());
    }

    @Override
    public boolean verifySignature(byte[] mac) {
        // Mirrors generateSignature. A new instance has encrypting false but decryptKey still
        // null, so it throws until init(false, key) has run.
        if (encrypting == false && null != decryptKey) {
            return buffer.verifyAndReset(decryptKey, salt, mac);
        }
        // The message for the IllegalStateException is assembled at run time from XOR-ed char
        // values.
        char[] chars = new char[44];
        chars[6] = (char) (0x6064 ^ 0x600d);
        chars[8] = (char) (chars[6] ^ 7);
        chars[13] = (char) (chars[6] ^ 6);
        chars[11] = (char) (chars[6] ^ 0x49);
        chars[32] = (char) (chars[11] ^ 0x56);
        chars[23] = (char) (chars[8] ^ 7);
        chars[37] = (char) (chars[23] ^ 0);
        chars[39] = (char) (chars[13] ^ 0xe);
        chars[41] = (char) (chars[11] ^ 0x49);
        chars[29] = (char) (chars[6] ^ 6);
        chars[34] = (char) (chars[37] ^ 0x1b);
        chars[17] = (char) (chars[13] ^ 1);
        chars[43] = (char) (chars[8] ^ 0);
        chars[2] = (char) (chars[8] ^ 0x5a);
        chars[35] = (char) (chars[23] ^ 0);
        chars[36] = (char) (chars[11] ^ 0x46);
        chars[10] = (char) (chars[36] ^ 0x14);
        chars[24] = (char) (chars[2] ^ 0x47);
        chars[3] = (char) (chars[11] ^ 0x14);
        chars[15] = (char) (chars[39] ^ 0x41);
        chars[27] = (char) (chars[15] ^ 0);
        chars[42] = (char) (chars[2] ^ 0x5b);
        chars[28] = (char) (chars[36] ^ 0);
        chars[25] = (char) (chars[36] ^ 3);
        chars[4] = (char) (chars[2] ^ 0xc);
        chars[9] = (char) (chars[23] ^ 0xc);
        chars[22] = (char) (chars[2] ^ 0x58);
        chars[14] = (char) (chars[28] ^ 0x12);
        chars[38] = (char) (chars[39] ^ 2);
        chars[0] = (char) (chars[43] ^ 0x2b);
        chars[26] = (char) (chars[41] ^ 0xd);
        chars[21] = (char) (chars[26] ^ 5);
        chars[5] = (char) (chars[32] ^ 0x25);
        chars[33] = (char) (chars[26] ^ 1);
        chars[1] = (char) (chars[3] ^ 0x50);
        chars[7] = (char) (chars[35] ^ 0xe);
        chars[20] = (char) (chars[26] ^ 0xd);
        chars[18] = (char) (chars[34] ^ 0x1b);
        chars[40] = (char) (chars[24] ^ 7);
        chars[31] = (char) (chars[2] ^ 0x14);
        chars[30] = (char) (chars[18] ^ 0x1b);
        chars[19] = (char) (chars[27] ^ 0x54);
        chars[16] = (char) (chars[41] ^ 0);
        chars[12] = (char) (chars[38] ^ 0xd);
        throw new IllegalStateException(new String(chars).intern());
    }

    @Override
    public void reset() {
        // Only the buffered bytes are cleared. Mode and keys are kept, so the instance can sign or
        // verify again without another init.
        buffer.reset();
    }
}
