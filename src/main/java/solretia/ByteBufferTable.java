/*
 * Tracks a run of fixed-size elements inside a ByteBuffer. setBuffer records the start offset and
 * stride and reads the element count from the buffer, and getElementOffset maps an index to a byte
 * position.
 */
package solretia;

import java.nio.ByteBuffer;

public class ByteBufferTable {

    private int offset;
    private int stride;
    private int count;

    protected ByteBuffer buffer;

    protected int getOffset() {
        return this.offset;
    }

    protected int getElementOffset(int index) {
        // Example: offset 100, stride 8 and index 3 give 124. The index is not checked against
        // count.
        return this.offset + index * this.stride;
    }

    protected void setBuffer(int offset, int stride, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.offset = offset;
            // The count is the int stored just before the first element, at offset-4, so offset
            // must be at least 4.
            this.count = buffer.getInt(offset-4);
            this.stride = stride;
        } else {
            // With a null buffer all three values reset to 0, which is how clear empties the
            // table.
            this.offset = 0;
            this.count = 0;
            this.stride = 0;
        }
    }

    /**
     * Clear the reference to the byte buffer.
     *
     */
    public void clear() {
        setBuffer(0, 0, null);
    }

    public int getCount() {
        return count;
    }
}
