/*
 * Authenticated cipher that pairs a cipher state, processed 8 bytes at a time, with a MAC state.
 * encrypt MACs the plaintext, encrypts it block by block and appends the MAC; decrypt reverses
 * this and rejects data whose MAC differs. init gives both states the key, and the MAC state also
 * gets the nonce; encrypt and decrypt then use those shared states.
 */
package solretia;

public class SealedCipher implements AeadCipher {
    private CipherState cipherState = new CipherState();
    private DefaultDelegate macState = new DefaultDelegate();

    @Override
    public String getAlgorithmName() {
        // Fills 13 chars, each after the first derived from an earlier char by XOR, and interns
        // the result.
        char[] buffer = new char[13];
        buffer[1] = (char) (0xfffff8c2 ^ 0xfffff88d);
        buffer[2] = (char) (buffer[1] ^ 28);
        buffer[3] = (char) (buffer[1] ^ 27);
        buffer[8] = (char) (buffer[3] ^ 99);
        buffer[12] = (char) (buffer[1] ^ 63);
        buffer[5] = (char) (buffer[8] ^ 15);
        buffer[9] = (char) (buffer[12] ^ 39);
        buffer[4] = (char) (buffer[8] ^ 5);
        buffer[11] = (char) (buffer[9] ^ 54);
        buffer[0] = (char) (buffer[4] ^ 117);
        buffer[6] = (char) (buffer[11] ^ 80);
        buffer[7] = (char) (buffer[12] ^ 68);
        buffer[10] = (char) (buffer[4] ^ 64);
        return new String(buffer).intern();
    }

    @Override
    public void init(boolean forEncryption, CipherParameters2 cipherParameters) {
        // A RandomizedParameters wrapper is unwrapped to its inner parameters; the result must be
        // a KeyWithNonce, or the cast throws.
        KeyWithNonce keyParam = (KeyWithNonce) (cipherParameters instanceof RandomizedParameters
            ? ((RandomizedParameters)cipherParameters).getParameters() : cipherParameters);
        cipherState.init(forEncryption, keyParam.getKey());
        macState.init(new AeadParameters(keyParam.getKey(), keyParam.getNonce()));
    }

    @Override
    public byte[] decrypt(byte[] input, int inputOffset, int length)
        throws AppException8 {
        // The MAC follows the ciphertext, so the plaintext length is the input length minus the
        // MAC size; with a 4-byte MAC and length 20, dataLength is 16 and the loop below runs for
        // i = 0 and 8.
        int dataLength = length - macState.getMacSize();
        byte[] output = new byte[dataLength];

        // Processes 8-byte blocks covering output offsets 0 to dataLength - 1.
        for (int i = 0; i < dataLength; i += 8) {
            cipherState.processBlock(input, inputOffset + i, output, i);
        }

        byte[] expectedMac = new byte[macState.getMacSize()];
        // The MAC is recomputed over the decrypted plaintext, which matches encrypt, where the
        // plaintext is MACed before it is encrypted.
        macState.updateMac(output, 0, dataLength);
        macState.doFinal(expectedMac, 0);
        byte[] actualMac = new byte[macState.getMacSize()];
        // The received MAC is copied from the tail of the input so it can be compared with the
        // recomputed one.
        System.arraycopy(input, inputOffset + length - 4, actualMac, 0, macState.getMacSize());

        if (ByteArrays3.areEqual(expectedMac, actualMac)) {
            return output;
        }

        // On a mismatch no plaintext is returned; an IllegalStateException is thrown with a
        // message built at run time by XOR chains, like the algorithm name.
        char[] message = new char[12];
        message[11] = (char) (3814 ^ 3726);
        message[10] = (char) (message[11] ^ 11);
        message[3] = (char) (message[10] ^ 67);
        message[1] = (char) (message[10] ^ 2);
        message[4] = (char) (message[3] ^ 77);
        message[8] = (char) (message[3] ^ 65);
        message[5] = (char) (message[10] ^ 10);
        message[9] = (char) (message[3] ^ 84);
        message[0] = (char) (message[9] ^ 25);
        message[7] = (char) (message[8] ^ 12);
        message[2] = (char) (message[0] ^ 14);
        message[6] = (char) (message[8] ^ 18);
        throw new IllegalStateException(new String(message).intern());
    }

    @Override
    public byte[] encrypt(byte[] input, int inputOffset, int length) {
        // The MAC covers the plaintext, so the input is fed to it before encryption.
        macState.updateMac(input, inputOffset, length);
        // The output holds the ciphertext followed by the MAC; for length 16 and a 4-byte MAC it
        // is 20 bytes, with the MAC at offsets 16 to 19.
        byte[] output = new byte[macState.getMacSize() + length];

        for (int i = 0; i < length; i += 8) {
            cipherState.processBlock(input, inputOffset + i, output, i);
        }
        // doFinal writes the MAC directly after the ciphertext, starting at offset length.
        macState.doFinal(output, length);

        return output;
    }
}
