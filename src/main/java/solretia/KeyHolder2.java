/*
 * Holds an EcSpec, which starts as EcSpec.DEFAULT, plus private and public key bytes. Every key
 * setter and getter passes its array through ByteArrays2.copy.
 */
package solretia;

public class KeyHolder2 {
    private EcSpec format = EcSpec.DEFAULT;

    private byte[] privateKey;
    private byte[] publicKey;

    public void setFormat(EcSpec format) {
        this.format = format;
    }

    public void setPublicKey(byte[] publicKey) {
        this.publicKey = ByteArrays2.copy(publicKey);
    }

    public byte[] getPublicKey() {
        return ByteArrays2.copy(publicKey);
    }

    public EcSpec getFormat() {
        return this.format;
    }

    public void setPrivateKey(byte[] privateKey) {
        this.privateKey = ByteArrays2.copy(privateKey);
    }

    public byte[] getPrivateKey() {
        return ByteArrays2.copy(privateKey);
    }
}
