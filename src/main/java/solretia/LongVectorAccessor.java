package solretia;

import java.nio.ByteBuffer;

public final class LongVectorAccessor extends VectorBase {
    public LongVectorAccessor assign(int vectorOffset, ByteBuffer buffer) {
        // 8 is the byte width of one long element. The byte order follows the buffer's current
        // setting.
        reset(vectorOffset, 8, buffer);
        return this;
    }

    public long get(int index) {
        return buffer.getLong(elementOffset(index));
    }
}
