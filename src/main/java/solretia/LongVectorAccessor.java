/*
 * Reads 64-bit longs from a FlatBuffers vector; assign must precede get.
 */
package solretia;

import com.google.flatbuffers.BaseVector;

import java.nio.ByteBuffer;

public final class LongVectorAccessor extends BaseVector {
    public LongVectorAccessor assign(int vectorOffset, ByteBuffer buffer) {
        // Elements are 8 bytes wide.
        __reset(vectorOffset, 8, buffer);
        return this;
    }

    public long get(int index) {
        return bb.getLong(__element(index));
    }
}
