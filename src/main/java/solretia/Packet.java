/*
 * Holds a packet's header, counter, payload bytes and checksummed flag as final fields, with no
 * setters. The payload passes through ByteArrays3.copyOf on the way in and again on every read.
 */
package solretia;

public final class Packet implements CipherParameters2 {
    private final PacketHeader header;
    private final PacketCounter counter;
    private final byte[] payload;
    private final boolean checksummed;

    /**
     * Uses checksummed false, and the int is wrapped in a new PacketCounter.
     */
    public Packet(PacketHeader header, int counter, byte[] payload) {
        this(header, counter, payload, false);
    }

    public Packet(PacketHeader header, int counter, byte[] payload, boolean checksummed) {
        this(header, new PacketCounter(counter), payload, checksummed);
    }

    public Packet(PacketHeader header, PacketCounter counter, byte[] payload, boolean checksummed) {
        this.header = header;
        this.counter = counter;
        // The stored array is the result of ByteArrays3.copyOf, not the caller's reference.
        this.payload = ByteArrays3.copyOf(payload);
        this.checksummed = checksummed;
    }

    public byte[] getPayload() {
        return ByteArrays3.copyOf(this.payload);
    }

    public PacketCounter getCounter() {
        return this.counter;
    }

    public boolean isChecksummed() {
        return this.checksummed;
    }

    /**
     * Reads the value through the stored PacketCounter, which the int constructors create.
     */
    public int getCounterValue() {
        return this.counter.getValue();
    }

    public PacketHeader getHeader() {
        return this.header;
    }
}
