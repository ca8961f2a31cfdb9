/*
 * Builds a SignatureEngine3 from a four-character name made at run time, a new ByteOutputBuffer
 * and a new SealedStreamCipher.
 */
package solretia;

public class DefaultCertificateStore
        extends SignatureEngine3 {
    public DefaultCertificateStore() {
        super(DefaultCertificateStore.signerName(), new ByteOutputBuffer(), new SealedStreamCipher());
    }

    /**
     * Seeds one slot from two XORed constants, derives the other three from it, and interns the
     * result.
     */
    private static String signerName() {
        char[] cArray = new char[4];
        cArray[2] = (char) (0x5e02 ^ 0x5e51);
        cArray[1] = (char) (cArray[2] ^ 0x1e);
        cArray[0] = (char) (cArray[1] ^ 0x15);
        cArray[3] = (char) (cArray[1] ^ 0x1e);
        return new String(cArray).intern();
    }
}
