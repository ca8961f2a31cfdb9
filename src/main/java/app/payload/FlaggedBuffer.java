/*
 * Holds a byte array and a ready flag for a record. getData goes through dispatch9, which ignores
 * its three keys and always calls readData, while isReady and setData use the fields directly. The
 * class declares its own static cycle and lastCycle, which hide BaseRecord's counters within this
 * class.
 */
package app.payload;

/**
 * Record holding a byte buffer and a readiness flag; storing new data clears
 * the flag.
 */
public final class FlaggedBuffer extends BaseRecord {
    /**
     * Replaced by setData and read by readData.
     */
    private byte[] data;
    /**
     * Starts false. setData is the only method here that writes it, and it writes false.
     */
    private boolean ready;

    public final boolean isReady() {
        int n = lastCycle;
        int n2 = (n ^ 37) + ((n & 37) << 1);
        cycle = n2 % 128;
        if (!(n2 % 2 == 0)) {
            boolean bl = this.ready;
            lastCycle = (cycle + 89) % 128;
            return bl;
        }
        throw null;
    }

    public final byte[] getData() {
        return (byte[])FlaggedBuffer.dispatch9(new Object[]{this}, -1630520716, 1630520716, System.identityHashCode(this));
    }

    public static Object dispatch9(Object[] objArray, int n, int n2, int n3) {
        // The keys are never examined, so any values reach readData.
        return FlaggedBuffer.readData(objArray);
    }

    private static int cycle = 1;
    private static int lastCycle = 0;

    private static Object readData(Object[] objArray) {
        // objArray[0] must be a FlaggedBuffer, and the stored array is returned by reference.
        FlaggedBuffer flaggedBuffer = (FlaggedBuffer)objArray[0];
        int n = lastCycle;
        int n2 = ((n | 41) << 1) - (n ^ 41);
        cycle = n2 % 128;
        int n3 = n2 % 2 == 0 ? 9 : 42;
        byte[] byArray = flaggedBuffer.data;
        if (n3 == 42) {
            int n4 = cycle;
            int n5 = ((n4 | 59) << 1) - (n4 ^ 59);
            lastCycle = n5 % 128;
            boolean bl = n5 % 2 != 0;
            if (!bl) return byArray;
            throw null;
        }
        throw null;
    }

    public final void setData(byte[] byArray) {
        int n = cycle;
        int n2 = (n & 5) + (n | 5);
        lastCycle = n2 % 128;
        boolean bl = n2 % 2 != 0;
        // The flag is cleared after every store, including a store of null.
        this.data = byArray;
        this.ready = false;
        int n1 = lastCycle;
        int n3 = ((n1 | 79) << 1) - (n1 ^ 79);
        cycle = n3 % 128;
        boolean n4 = n3 % 2 != 0;
        if (n4) {
            return;
        }
        int n5 = 64 / 0;
    }
}
