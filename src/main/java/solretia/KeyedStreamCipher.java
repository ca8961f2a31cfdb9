package solretia;

/**
 * cSHAKE (NIST SP 800-185): SHAKE with a function name N and a customization string S. The two
 * strings, encoded and padded to the rate, are absorbed first, and the domain bits are 00 instead
 * of SHAKE's 1111. With both strings empty it is plain SHAKE.
 */
public class KeyedStreamCipher extends AuthenticatedCipher {
    private static final byte[] PADDING = new byte[100];

    private final byte[] diff;

    public KeyedStreamCipher(int bitLength, byte[] n, byte[] s) {
        super(bitLength);
        if ((n == null || n.length == 0) && (s == null || s.length == 0)) {
            diff = null;
        } else {
            diff = concatenate(leftEncode(rate / 8), encodeString(n), encodeString(s));
            diffPadAndAbsorb();
        }
    }

    /** The byte length of x (at least one) followed by x's big-endian bytes. */
    private static byte[] leftEncode(long x) {
        int n = 1;
        long v = x;
        while ((v >>= 8) != 0) {
            n++;
        }
        byte[] b = new byte[n + 1];
        b[0] = (byte) n;
        for (int i = 1; i <= n; i++) {
            b[i] = (byte) (x >> (8 * (n - i)));
        }
        return b;
    }

    /** The bit length of str, left-encoded, followed by str. */
    private static byte[] encodeString(byte[] str) {
        if (str == null || str.length == 0) {
            return leftEncode(0);
        }
        return concatenate(leftEncode(str.length * 8L), str, new byte[0]);
    }

    private static byte[] concatenate(byte[] a, byte[] b, byte[] c) {
        byte[] r = new byte[a.length + b.length + c.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        System.arraycopy(c, 0, r, a.length + b.length, c.length);
        return r;
    }

    /** Absorbs the encoded strings, then zeros up to the end of the block. */
    private void diffPadAndAbsorb() {
        int blockSize = rate / 8;
        write(diff, 0, diff.length);
        int delta = diff.length % blockSize;
        if (delta != 0) {
            int required = blockSize - delta;
            while (required > PADDING.length) {
                write(PADDING, 0, PADDING.length);
                required -= PADDING.length;
            }
            write(PADDING, 0, required);
        }
    }

    @Override
    public String describe() {
        return "CSHAKE" + capacity;
    }

    @Override
    public int processBytes(byte[] out, int outOff, int outLen) {
        if (diff != null) {
            if (!squeezing) {
                absorbBits(0x00, 2);
            }
            squeezeBits(out, outOff, ((long) outLen) * 8);
            return outLen;
        }
        return super.processBytes(out, outOff, outLen);
    }

    @Override
    public void flush() {
        super.flush();
        if (diff != null) {
            diffPadAndAbsorb();
        }
    }
}
