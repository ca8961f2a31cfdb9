package solretia;

import org.bouncycastle.util.Pack;

/**
 * KDF3 of X9.44, the concatenation KDF of NIST SP 800-56A: block i is Hash(counter || Z ||
 * otherInfo), the 32-bit big-endian counter starting at 1; the blocks are concatenated and cut to
 * the length asked for.
 */
public class CharSource implements DerivationFunction {
    private final ByteStream digest;
    private byte[] shared;
    private byte[] iv;

    public CharSource(ByteStream digest) {
        this.digest = digest;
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
            digest.write(counter, 0, 4);
            digest.write(shared, 0, shared.length);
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
