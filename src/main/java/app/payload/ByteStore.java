/*
 * Keeps a header and a body byte array for a record. The header is written through dispatch7 and
 * the body is read through it, while setBody and getHeader use the fields directly. The keys given
 * to dispatch7 reduce to their sum n + n2: a sum of 1 writes the header, and any other sum reads
 * the body. Arrays are stored and returned by reference, with no copying.
 */
package app.payload;

/**
 * Record holding two byte arrays. {@link #setHeader} and {@link #getBody}
 * go through {@link #dispatch7}.
 */
public final class ByteStore extends BaseRecord {
    private byte[] header;
    private byte[] body;

    public static Object dispatch7(Object[] objArray, int n, int n2, int n3) {
        int n4 = ~(~n | ~n2);
        int n5 = n | n2;
        // This is the same reduction as in BaseRecord.dispatch: per bit, the terms give the count
        // of set bits among n and n2, so n8 equals n + n2 and n3 is ignored. setHeader's keys give
        // 1, and getBody's give 0.
        int n8 = n * -755 + n2 * -755 + n4 * 1512 + (~(n5 | n3) | n4) * -756 + (n5 | ~n3) * 756;
        if (n8 == 1) {
            return ByteStore.writeHeader(objArray);
        }
        // This is the body-read path. objArray[0] must be a ByteStore, or the cast throws
        // ClassCastException.
        ByteStore byteStore = (ByteStore)objArray[0];
        int n9 = cycle2 + 126 - 1;
        lastCycle2 = n9 % 128;
        boolean bl = n9 % 2 != 0;
        byte[] byArray = byteStore.body;
        int n10 = lastCycle2;
        int n11 = (n10 & 107) + (n10 | 107);
        cycle2 = n11 % 128;
        boolean bl2 = n11 % 2 == 0;
        return byArray;
    }

    /**
     * Stores the caller's array itself, so later changes to that array are visible through
     * getBody.
     */
    public final void setBody(byte[] byArray) {
        int n = lastCycle2;
        int n2 = (n & 99) + (n | 99);
        cycle2 = n2 % 128;
        boolean bl = n2 % 2 == 0;
        if (bl) {
            this.body = byArray;
            ((Object) null).hashCode();
            throw null;
        }
        this.body = byArray;
        lastCycle2 = (cycle2 + 115) % 128;
    }

    public final byte[] getHeader() {
        int n = cycle2;
        int n2 = ((n | 77) << 1) - (n ^ 77);
        lastCycle2 = n2 % 128;
        boolean bl = n2 % 2 != 0;
        byte[] byArray = this.header;
        int n1 = lastCycle2;
        int n3 = (n1 & 67) + (n1 | 67);
        cycle2 = n3 % 128;
        boolean bl2 = n3 % 2 != 0;
        if (!bl2) throw null;
        return byArray;
    }

    private static Object writeHeader(Object[] objArray) {
        ByteStore byteStore = (ByteStore)objArray[0];
        // objArray[1] is the new header. null is accepted and simply stored.
        byte[] byArray = (byte[])objArray[1];
        int n = lastCycle2;
        int n2 = (n & 13) + (n | 13);
        cycle2 = n2 % 128;
        boolean bl = n2 % 2 == 0;
        if (bl) {
            byteStore.header = byArray;
            ((Object) null).hashCode();
            throw null;
        }
        byteStore.header = byArray;
        return null;
    }

    public final void setHeader(byte[] byArray) {
        // The keys add to 1, which selects writeHeader.
        ByteStore.dispatch7(new Object[]{this, byArray}, -1140915280, 1140915281, System.identityHashCode(this));
    }

    public final byte[] getBody() {
        // The keys add to 0, which reaches the body-read branch.
        return (byte[])ByteStore.dispatch7(new Object[]{this}, 1552570110, -1552570110, System.identityHashCode(this));
    }

    /**
     * These counters are separate from BaseRecord's, are shared by every ByteStore instance, and
     * are kept in 0..127 by the modulo.
     */
    private static int cycle2 = 1;
    private static int lastCycle2 = 0;
}
