package solretia;

/**
 * A SPHINCS+ parameter set as the key parameters use it (BouncyCastle's SPHINCSPlusParameters):
 * the hash output length n in bytes (getMode), and the parameter set's identifier, which leads
 * the encoding of both the public and the private key.
 */
public class CipherSuite3 {

    private final int n;
    private final byte[] id;

    public CipherSuite3(int n, byte[] id) {
        this.n = n;
        this.id = ByteArrays3.copy(id);
    }

    /** The length in bytes of each seed, PRF key and root part. */
    public int getMode() {
        return n;
    }

    /** The identifier leading a public key encoding (a copy). */
    public byte[] getId() {
        return ByteArrays3.copy(id);
    }

    /** The identifier leading a private key encoding: the same as getId (a copy). */
    public byte[] getEncKey() {
        return ByteArrays3.copy(id);
    }
}
