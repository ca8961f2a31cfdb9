package app.util;

// Position record of the string-decoding loops that use it (fields as the callers name them), and the character
// permutation of the hidden string cipher, which the tree lacks: it decodes nothing and stops the caller with an
// IllegalStateException.
public final class BitPermuter {
    public int index;
    public int start;
    public int pivot;
    public int limit;
    public int position;
    public int outputIndex;
    public int offset;
    public int cursor;
    public int blockStart;

    public static char[] permute(long key, char[] chars, int offset) {
        throw new IllegalStateException(BitPermuter.class.getName());
    }

    public static char[] expand(long key, char[] chars, int offset) {
        throw new IllegalStateException(BitPermuter.class.getName());
    }

    public static char[] transform(long key, char[] chars, int offset) {
        throw new IllegalStateException(BitPermuter.class.getName());
    }
}
