/*
 * Derives a shared secret from a ciphertext. It first decrypts with a code-based decryptor and
 * hashes the recovered message. It also hashes a fallback made of the key's padding bytes followed
 * by the ciphertext's payload bytes. A branch-free select keeps the fallback hash when the
 * decryptor reports failure, and the result is the first extBits bytes.
 */
package solretia;

public class KeyWrapper3 implements CipherEngine2 {

    private final SymmetricKeyParams parameters;
    private final SecretKeyInfo settings;

    public KeyWrapper3(SecretKeyInfo settings) {
        this.parameters = settings.getParameters();
        this.settings = settings;
    }

    // Constant-time select: output takes input's bytes when condition is 1 and is left as is when it is 0.
    private void conditionalCopy(byte[] output,
                              byte[] input,
                              byte condition) {
        // For condition 1, -1 gives the mask 0xFF, so o ^ (o ^ c) yields c; for 0 the mask is 0
        // and o stays. Any other value mixes the two arrays bit by bit.
        byte selector = (byte) (-condition);
        for (int i = 0; i < output.length; i++) {
            byte o = output[i];
            byte c = input[i];
            output[i] = (byte) (o ^ ((o ^ c) & selector));
        }
    }

    @Override
    public int getInputLength() {
        return parameters.codeParams.getPayloadBytes();
    }

    @Override
    public byte[] extractSecret(byte[] input) {

        CodeParams p = parameters.codeParams;
        int keyLen  = p.getSegmentBytes();
        int padByteLen = p.getPaddingBits();
        int payLen  = p.getPayloadBytes();
        int extBits = p.getExtraBits();

        byte[] di = settings.keyBytes;

        int code_len = padByteLen + payLen;
        byte[] plaintext    = new byte[code_len];

        CodeDecryptor e = new CodeDecryptor(p);
        DecryptionResult
                enc = e.decrypt(input, settings.keyBytes),
                ka  = enc;

        byte[] k = ka.message;
        // failure is expected to be 0 or 1, because it becomes the conditionalCopy condition.
        int ok = ka.failure;

        ByteBuffer2 h = new ByteBuffer2(256);

        byte[] expected = new byte[h.getOutputSize()];

        h.update(k, 0, k.length);
        h.finish(expected, 0);

        for (int i = 0; i < padByteLen; i++) {
            // Fallback input starts with the key bytes that follow the first keyLen bytes.
            plaintext[i] = di[keyLen + i];
        }

        for (int i = 0; i < payLen; i++) {
            plaintext[padByteLen + i] = input[i];
        }

        h.reset();
        h.update(plaintext, 0, plaintext.length);
        // The fallback hash overwrites the decrypted message in k, so k must hold at least the
        // hash output size.
        h.finish(k, 0);

        // On failure the fallback hash replaces the message hash, with no data-dependent branch.
        conditionalCopy(expected, k, (byte) ok);

        byte[] result = ByteArrays3.copyOfRange(expected, 0, extBits);

        // Zeroes the full hash buffer once the truncated result has been copied out.
        ByteArrays3.clear(expected);

        return result;
    }
}
