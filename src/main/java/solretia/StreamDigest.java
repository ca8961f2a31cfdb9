package solretia;

import org.bouncycastle.crypto.Digest;

/** One of the tree's digests seen through BouncyCastle's digest interface. */
final class StreamDigest implements Digest {
    private final ByteStream stream;

    StreamDigest(ByteStream stream) {
        this.stream = stream;
    }

    @Override
    public String getAlgorithmName() {
        return stream.describe();
    }

    @Override
    public int getDigestSize() {
        return stream.size();
    }

    @Override
    public void update(byte in) {
        stream.writeByte(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        stream.write(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        return stream.read(out, outOff);
    }

    @Override
    public void reset() {
        stream.flush();
    }
}
