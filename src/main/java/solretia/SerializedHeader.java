/*
 * Copies four header values from a HeaderSpec into final fields. toBytes lays them out in a fresh
 * 32-byte array.
 */
package solretia;

public abstract class SerializedHeader {
    private final int id;
    private final long timestamp;
    private final int length;
    private final int flags;

    protected SerializedHeader(HeaderSpec spec) {
        this.id = spec.id;
        this.timestamp = spec.timestamp;
        this.length = spec.length;
        this.flags = spec.flags;
    }

    public final int getLength() {
        return length;
    }

    protected final int getId() {
        return id;
    }

    public byte[] toBytes() {
        // Layout: id at offset 0, timestamp at 4, length at 12, flags at 28; a new Java array
        // starts all zero, so bytes the cTA calls do not write stay zero.
        byte[] buf = new byte[32];

        cTA.b(id, buf, 0);
        cTA.a(timestamp, buf, 4);
        cTA.b(length, buf, 12);
        cTA.b(flags, buf, 28);

        return buf;
    }

    public final int getFlags() {
        return flags;
    }

    protected final long getTimestamp() {
        return timestamp;
    }
}
