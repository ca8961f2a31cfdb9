package solretia;

import org.bouncycastle.util.Pack;

/**
 * KDF2 (X9.44, ISO 18033-2): block i is Hash(Z || counter || otherInfo), the 32-bit big-endian
 * counter starting at 1; the blocks are concatenated and cut to the length asked for. KDF3 (CharSource) is the same
 * with the counter hashed before Z.
 */
public class AlgorithmParams implements DerivationFunction {
    private final ByteStream digest;
    private byte[] shared;
    private byte[] iv;
    private final boolean counterFirst;

    public AlgorithmParams(ByteStream digest) {
        this(digest, false);
    }

    AlgorithmParams(ByteStream digest, boolean counterFirst) {
        this.digest = digest;
        this.counterFirst = counterFirst;
    }

    @Override
    public void init(DerivationParameters params) {
        this.shared = params.getSharedSecret();
        this.iv = params.getIV();
    }

    @Override
    public int generate(byte[] out, int off, int len) {
        if (out.length - len < off) {
            throw new IllegalArgumentException("output buffer too small");
        }
        int outLen = digest.size();
        byte[] block = new byte[outLen];
        byte[] counter = new byte[4];
        int c = 1;
        int pos = off;
        int left = len;
        digest.flush();
        while (left > 0) {
            Pack.intToBigEndian(c++, counter, 0);
            if (counterFirst) {
                digest.write(counter, 0, 4);
            }
            digest.write(shared, 0, shared.length);
            if (!counterFirst) {
                digest.write(counter, 0, 4);
            }
            if (iv != null) {
                digest.write(iv, 0, iv.length);
            }
            digest.read(block, 0);
            int n = Math.min(left, outLen);
            System.arraycopy(block, 0, out, pos, n);
            pos += n;
            left -= n;
        }
        return len;
    }
}
