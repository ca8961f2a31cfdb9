package solretia;

/**
 * Packs ints, shorts and longs into byte arrays and back. The named readers and writers are
 * big-endian; the word-array forms used by the binary-field code are little-endian.
 */
public final class Pack {

    private Pack() {
    }

    public static int readInt(byte[] bs, int off) {
        return (bs[off] & 0xff) << 24 | (bs[off + 1] & 0xff) << 16 | (bs[off + 2] & 0xff) << 8 | (bs[off + 3] & 0xff);
    }

    public static int readIntAt(byte[] bs, int off) {
        return readInt(bs, off);
    }

    public static int unpack(byte[] bs, int off) {
        return readInt(bs, off);
    }

    public static short readShort(byte[] bs, int off) {
        return (short) ((bs[off] & 0xff) << 8 | (bs[off + 1] & 0xff));
    }

    public static short e(byte[] bs, int off) {
        return readShort(bs, off);
    }

    public static long readLong(byte[] bs, int off) {
        long hi = readInt(bs, off) & 0xffffffffL;
        long lo = readInt(bs, off + 4) & 0xffffffffL;
        return hi << 32 | lo;
    }

    public static void writeInt(int n, byte[] bs, int off) {
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }

    public static byte[] intToBytes(int n) {
        byte[] bs = new byte[4];
        writeInt(n, bs, 0);
        return bs;
    }

    public static byte[] toBytes(int n) {
        return intToBytes(n);
    }

    public static void b(short n, byte[] bs, int off) {
        bs[off] = (byte) (n >>> 8);
        bs[off + 1] = (byte) n;
    }

    public static byte[] encodeShort(short n) {
        byte[] bs = new byte[2];
        b(n, bs, 0);
        return bs;
    }

    public static byte[] encodeIndex(int index) {
        return encodeShort((short) index);
    }

    public static void longToBigEndian(long n, byte[] bs, int off) {
        writeInt((int) (n >>> 32), bs, off);
        writeInt((int) n, bs, off + 4);
    }

    public static byte[] longToBigEndian(long n) {
        byte[] bs = new byte[8];
        longToBigEndian(n, bs, 0);
        return bs;
    }

    public static void a(long n, byte[] bs, int off) {
        longToBigEndian(n, bs, off);
    }

    public static void b(long n, byte[] bs, int off) {
        for (int i = 0; i < 8; i++) {
            bs[off + i] = (byte) (n >>> (8 * i));
        }
    }

    public static void longToLittleEndian(long n, byte[] bs, int off) {
        b(n, bs, off);
    }

    public static byte[] longToLittleEndian(long n) {
        byte[] bs = new byte[8];
        b(n, bs, 0);
        return bs;
    }

    public static long a(byte[] bs, int off) {
        long n = 0;
        for (int i = 7; i >= 0; i--) {
            n = n << 8 | (bs[off + i] & 0xff);
        }
        return n;
    }

    public static void a(long[] ns, int nsOff, int nsLen, byte[] bs, int bsOff) {
        for (int i = 0; i < nsLen; i++) {
            b(ns[nsOff + i], bs, bsOff + 8 * i);
        }
    }

    public static void b(byte[] bs, int bsOff, long[] ns, int nsOff, int count) {
        for (int i = 0; i < count; i++) {
            ns[nsOff + i] = a(bs, bsOff + 8 * i);
        }
    }
}
