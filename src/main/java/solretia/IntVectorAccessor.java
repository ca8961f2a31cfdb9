/*
 * Reads 32-bit ints from a FlatBuffers vector; call assign before get, and reuse one instance by
 * reassigning.
 */
package solretia;

import com.google.flatbuffers.BaseVector;

import java.nio.ByteBuffer;

public final class IntVectorAccessor extends BaseVector {
    public IntVectorAccessor assign(int vectorOffset, ByteBuffer buffer) {
        // 4 is the element width in bytes.
        __reset(vectorOffset, 4, buffer);
        return this;
    }

    public int get(int index) {
        return bb.getInt(__element(index));
    }

    // Reads the element as an unsigned 32-bit value.
    public long getUnsigned(int index) {
        return get(index) & 0xffffffffL;
    }
}
