/*
 * Reads and writes a three-slot table in a little-endian, FlatBuffers-style buffer. A reader is
 * positioned with getRootAsTable or wrapAt. Each getter then asks the base class for its field's
 * offset and returns a default, 0 or null, when that offset is zero. The static methods build the
 * same shape through a FlatBufferBuilder: open a three-slot table, set slots 0 to 2, close it with
 * endTable, then pass the offset to finish or finishBuffer.
 */
package solretia;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTable2 extends FlatBaseTable {

    public static void ensureInit() {
        FlatRegistry.init();
    }

    public static FlatTable2 getRootAsTable(ByteBuffer byteBuffer) {
        return getRootAsTable(byteBuffer, new FlatTable2());
    }

    public static FlatTable2 getRootAsTable(ByteBuffer byteBuffer, FlatTable2 obj) {
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first int at the buffer's position is a relative offset to the root table, so the
        // table starts at position plus that value. The byte order is set to little-endian first,
        // and this also changes the caller's buffer.
        return obj.wrapAt(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public void reset(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
    }

    public FlatTable2 wrapAt(int i, ByteBuffer byteBuffer) {
        reset(i, byteBuffer);
        return this;
    }

    public int getRevision() {
        int offset = fieldOffset(4);
        return offset != 0 ? this.buffer.getInt(offset + this.position) : 0;
    }

    public FlatTable getEntry(int i) {
        return getEntryInto(new FlatTable(), i);
    }

    public FlatTable getEntryInto(FlatTable entry, int i) {
        int offset = fieldOffset(6);
        if (offset != 0) {
            // The vector holds 4-byte references, so element i sits at vectorStart plus 4 times i,
            // and indirect follows it to the entry table. Keep i below getLength.
            return entry.moveTo(indirect(vectorStart(offset) + (i * 4)), this.buffer);
        }
        return null;
    }

    public int getLength() {
        int offset = fieldOffset(6);
        return offset != 0 ? vectorLength(offset) : 0;
    }

    public FlatVector getBlob() {
        return getBlobInto(new FlatVector());
    }

    public FlatVector getBlobInto(FlatVector vector) {
        int offset = fieldOffset(6);
        // Wraps the same field-6 vector that getEntryInto reads, with 4-byte elements, reusing the
        // FlatVector passed in.
        return offset != 0 ? vector.reset(vectorStart(offset), 4, this.buffer) : null;
    }

    public String getName() {
        int offset = fieldOffset(8);
        return offset != 0 ? readString(offset + this.position) : null;
    }

    public ByteBuffer getPayload() {
        return vectorAsBuffer(8, 1);
    }

    public ByteBuffer getPayloadInto(ByteBuffer byteBuffer) {
        return vectorInBuffer(byteBuffer, 8, 1);
    }

    /**
     * Opens three slots, sets them from slot 2 down to slot 0, then closes the table with endTable
     * and returns its result.
     */
    public static int buildTable(FlatBufferBuilder builder, int name, int payload, int filters) {
        builder.g(3);
        addSlot2(builder, filters);
        addSlot1(builder, payload);
        addSlot0(builder, name);
        return endTable(builder);
    }

    public static void startTable(FlatBufferBuilder builder) {
        builder.g(3);
    }

    public static void addSlot0(FlatBufferBuilder builder, int sources) {
        builder.a(0, sources, 0);
    }

    public static void addSlot1(FlatBufferBuilder builder, int payload) {
        builder.b(1, payload, 0);
    }

    public static int createVector(FlatBufferBuilder builder, int[] data) {
        builder.d(4, data.length, 4);
        // Walks data from the last index to the first, passing each int to the builder after the
        // same start call that startVector makes.
        for (int i = data.length - 1; i >= 0; i--) {
            builder.e(data[i]);
        }
        return builder.c();
    }

    public static void startVector(FlatBufferBuilder builder, int numElems) {
        builder.d(4, numElems, 4);
    }

    public static void addSlot2(FlatBufferBuilder builder, int filters) {
        builder.b(2, filters, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.d();
    }

    public static void finishBuffer(FlatBufferBuilder builder, int offset) {
        builder.h(offset);
    }

    public static void finish(FlatBufferBuilder builder, int offset) {
        builder.b(offset);
    }
}
