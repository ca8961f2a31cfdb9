package solretia;

/**
 * SHA-3 digest (FIPS 202): the Keccak sponge of KeccakDigest with SHA-3's domain bits, for 224, 256, 384 or 512
 * output bits. DigestRegistry hands these out (the purpose-taking constructors for keyed/PRF use) and copies them
 * through CopyFactory, CloneOperator and ParametersCopier.
 */
public class CopyImpl extends KeccakDigest {

    private final Algorithm purpose;

    public CopyImpl(int bitLength) {
        this(bitLength, Algorithm.DEFAULT);
    }

    public CopyImpl(int bitLength, Algorithm purpose) {
        super(checkBitLength(bitLength));
        this.purpose = purpose;
        CipherRegistry.register(new TypedValue2(describe(), bitLength, null, purpose));
    }

    public CopyImpl(CopyImpl source) {
        super(source);
        this.purpose = source.purpose;
        CipherRegistry.register(new TypedValue2(describe(), capacity, null, purpose));
    }

    private static int checkBitLength(int bitLength) {
        if (bitLength != 224 && bitLength != 256 && bitLength != 384 && bitLength != 512) {
            throw new IllegalArgumentException(String.valueOf(bitLength));
        }
        return bitLength;
    }

    @Override
    public int read(byte[] b, int newOffset) {
        return finish(b, newOffset, 0x06);
    }

    @Override
    public String describe() {
        return "SHA3-" + capacity;
    }
}
