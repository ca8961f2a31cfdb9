package solretia;

/** Little-endian packing between bytes and 64-bit words. */
public final class LongPacker {

    private LongPacker() {
    }

    /** The eight bytes from off as one word, the byte at off lowest. */
    public static long toLong(byte[] bs, int off) {
        long n = 0;
        for (int i = 7; i >= 0; i--) {
            n = (n << 8) | (bs[off + i] & 0xffL);
        }
        return n;
    }

    public static void toBytes(long n, byte[] bs, int off) {
        for (int i = 0; i < 8; i++) {
            bs[off + i] = (byte) (n >>> (8 * i));
        }
    }

    /** nsLen words of ns from nsOff, written as 8·nsLen bytes into bs from bsOff. */
    public static void toBytes(long[] ns, int nsOff, int nsLen, byte[] bs, int bsOff) {
        for (int i = 0; i < nsLen; i++) {
            toBytes(ns[nsOff + i], bs, bsOff + 8 * i);
        }
    }

    public static void bytesToLongs(byte[] bs, int bsOff, long[] ns, int nsOff, int nsLen) {
        for (int i = 0; i < nsLen; i++) {
            ns[nsOff + i] = toLong(bs, bsOff + 8 * i);
        }
    }

    public static void longsToBytes(long[] ns, byte[] bs, int off) {
        toBytes(ns, 0, ns.length, bs, off);
    }
}
