package solretia;

/**
 * SHA-512 (FIPS 180-4): the 64-bit SHA-2 core with all eight words as the 64-byte output.
 */
public class DefaultDigest2 extends BaseHashState {
    private static final int DIGEST_LENGTH = 64;

    public DefaultDigest2() {
        this(Algorithm.ANY);
    }

    public DefaultDigest2(Algorithm purpose) {
        super(purpose);
        CipherRegistry.checkConstraints(getServiceProperties());
        reset();
    }

    public DefaultDigest2(DefaultDigest2 t) {
        super(t);
        CipherRegistry.checkConstraints(getServiceProperties());
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        finish();
        Pack.longToBigEndian(h1, out, outOff);
        Pack.longToBigEndian(h2, out, outOff + 8);
        Pack.longToBigEndian(h3, out, outOff + 16);
        Pack.longToBigEndian(h4, out, outOff + 24);
        Pack.longToBigEndian(h5, out, outOff + 32);
        Pack.longToBigEndian(h6, out, outOff + 40);
        Pack.longToBigEndian(h7, out, outOff + 48);
        Pack.longToBigEndian(h8, out, outOff + 56);
        reset();
        return DIGEST_LENGTH;
    }

    /** Initial words: the first 64 bits of the fractional parts of the square roots of the first eight primes. */
    @Override
    public void reset() {
        super.reset();
        h1 = 0x6a09e667f3bcc908L;
        h2 = 0xbb67ae8584caa73bL;
        h3 = 0x3c6ef372fe94f82bL;
        h4 = 0xa54ff53a5f1d36f1L;
        h5 = 0x510e527fade682d1L;
        h6 = 0x9b05688c2b3e6c1fL;
        h7 = 0x1f83d9abfb41bd6bL;
        h8 = 0x5be0cd19137e2179L;
    }

    @Override
    public Copyable copy() {
        return new DefaultDigest2(this);
    }

    @Override
    public void copyFrom(Copyable other) {
        copyIn((DefaultDigest2) other);
    }

    @Override
    public byte[] getEncodedState() {
        byte[] encoded = new byte[getEncodedStateSize() + 1];
        populateState(encoded);
        encoded[encoded.length - 1] = (byte) algorithm.ordinal();
        return encoded;
    }

    @Override
    public Descriptor5 getServiceProperties() {
        return ItemFactory2.create(this, 256, algorithm);
    }
}
