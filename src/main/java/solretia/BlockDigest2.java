package solretia;

import org.bouncycastle.crypto.digests.SkeinDigest;

/**
 * The Skein hash (state size and output size in bits, e.g. 512 and 256) as a ByteStream, run by
 * BouncyCastle's SkeinDigest. Its block length is the state size in bytes, and its state can be
 * snapshotted and restored.
 */
public class BlockDigest2 implements CountedSource, Copyable {
    private final SkeinDigest skein;

    public BlockDigest2(int stateSizeBits, int digestSizeBits) {
        this.skein = new SkeinDigest(stateSizeBits, digestSizeBits);
    }

    private BlockDigest2(SkeinDigest skein) {
        this.skein = skein;
    }

    @Override
    public void write(byte[] b, int offset, int length) {
        skein.update(b, offset, length);
    }

    @Override
    public int read(byte[] b, int offset) {
        return skein.doFinal(b, offset);
    }

    @Override
    public String describe() {
        return skein.getAlgorithmName();
    }

    @Override
    public void writeByte(byte b) {
        skein.update(b);
    }

    @Override
    public void flush() {
        skein.reset();
    }

    @Override
    public int size() {
        return skein.getDigestSize();
    }

    @Override
    public int getCount() {
        return skein.getByteLength();
    }

    @Override
    public Copyable copy() {
        return new BlockDigest2((SkeinDigest) skein.copy());
    }

    @Override
    public void copyFrom(Copyable other) {
        skein.reset(((BlockDigest2) other).skein);
    }
}
