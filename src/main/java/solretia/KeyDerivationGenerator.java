package solretia;

/**
 * Base of the password-based key generators: holds the password bytes, salt and iteration count
 * given to init, and derives from them a key, a key with an IV, or a MAC key of the asked size in
 * bits.
 */
public abstract class KeyDerivationGenerator {
    protected byte[] secret;
    protected byte[] salt;
    protected int iterationCount;

    protected KeyDerivationGenerator() {
    }

    /** The arrays are kept as given, not copied. */
    public void init(byte[] secret, byte[] salt, int iterationCount) {
        this.secret = secret;
        this.salt = salt;
        this.iterationCount = iterationCount;
    }

    /** A key of keySize bits. */
    public abstract CipherParameters2 createBytes(int keySize);

    /** A key of keySize bits and an IV of ivSize bits. */
    public abstract CipherParameters2 createKeyParameters(int keySize, int ivSize);

    /** A MAC key of keySize bits. */
    public abstract CipherParameters2 createKey(int keySize);
}
