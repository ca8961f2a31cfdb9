/*
 * Routes each transform overload to its own engine held in a field. The two-argument form uses the
 * 512-bit engine, the offset form the 256-bit engine, and the length form the 128-bit engine. The
 * fields persist, so the engines live as long as the instance.
 */
package solretia;

public class DigestPair extends ByteCipher {
    private final CipherEngine digest128 = new AuthenticatedCipher(128);
    private final CopyImpl digest256 = new CopyImpl(256);
    private final CopyImpl digest512 = new CopyImpl(512);

    @Override
    public void transform(byte[] output, byte[] input) {
        digest512.write(input, 0, input.length);
        digest512.read(output, 0);
    }

    @Override
    public void transform(byte[] output, byte[] input, int offset) {
        digest256.write(input, 0, input.length);
        digest256.read(output, offset);
    }

    @Override
    public void transform(byte[] output, byte[] unencryptedMessage, int length, int outputLength) {
        // Only this overload flushes its engine before writing; the other two write straight into
        // theirs.
        digest128.flush();
        digest128.write(unencryptedMessage, 0, length);
        digest128.processFinal(output, 0, outputLength);
    }
}
