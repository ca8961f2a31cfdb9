/*
 * Serialized header that adds flags, size and count taken from a HeaderRequest. toBytes writes
 * these three ints into the array produced by the superclass.
 */
package solretia;

public final class PacketHeader extends SerializedHeader {


    private static final int HEADER_VERSION = 2;


    private static final int DEFAULT_FLAGS = 0;


    private final int flags5;


    private final int size;


    private final int count;


    PacketHeader(HeaderRequest headerRequest) {

        super(headerRequest);
        // Flags are always 0, whatever the request holds.
        this.flags5 = DEFAULT_FLAGS;
        this.size = headerRequest.size;
        this.count = headerRequest.count;
    }


    protected int getFlags3() {
        return this.flags5;
    }


    protected int getSize() {
        return this.size;
    }


    protected int getCount() {
        return count;
    }


    @Override
    public byte[] toBytes() {
        // The array from super.toBytes must be long enough to hold an int at offset 24. The writes
        // below overwrite whatever bytes it has at those offsets.
        byte[] bytes = super.toBytes();
        // The three fields go at fixed byte offsets 16, 20 and 24.
        ByteCodec.putInt(flags5, bytes, 16);
        ByteCodec.putInt(size, bytes, 20);
        ByteCodec.putInt(count, bytes, 24);
        return bytes;
    }
}
