package solretia;

/**
 * SHA-224 (FIPS 180-4): SHA-256's compression with its own initial words and the first seven
 * words as the 28-byte output.
 */
public class ObjectList extends Entropy {
    private static final int DIGEST_LENGTH = 28;

    public ObjectList() {
        this(Algorithm.ANY);
    }

    public ObjectList(Algorithm purpose) {
        super(purpose);
    }

    public ObjectList(ObjectList t) {
        super(t);
    }

    @Override
    public String describe() {
        return "SHA-224";
    }

    @Override
    public int size() {
        return DIGEST_LENGTH;
    }

    @Override
    public int read(byte[] out, int outOff) {
        finish();
        Pack.writeInt(h1, out, outOff);
        Pack.writeInt(h2, out, outOff + 4);
        Pack.writeInt(h3, out, outOff + 8);
        Pack.writeInt(h4, out, outOff + 12);
        Pack.writeInt(h5, out, outOff + 16);
        Pack.writeInt(h6, out, outOff + 20);
        Pack.writeInt(h7, out, outOff + 24);
        flush();
        return DIGEST_LENGTH;
    }

    /** Initial words: the second 32 bits of the fractional parts of the square roots of the 9th to 16th primes. */
    @Override
    public void flush() {
        super.flush();
        h1 = 0xc1059ed8;
        h2 = 0x367cd507;
        h3 = 0x3070dd17;
        h4 = 0xf70e5939;
        h5 = 0xffc00b31;
        h6 = 0x68581511;
        h7 = 0x64f98fa7;
        h8 = 0xbefa4fa4;
    }

    @Override
    public Copyable copy() {
        return new ObjectList(this);
    }

    @Override
    public Descriptor5 getServiceProperties() {
        return ItemFactory2.create(this, 112, algorithm);
    }
}
