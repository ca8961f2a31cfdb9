/*
 * Wraps a ByteBuffer as a BufferHandle, passing array, offset, position, limit and remaining
 * queries straight to the wrapped buffer. Position changes go through BufferCompat and return this
 * same handle, so calls can be chained.
 */
package solretia;

import java.nio.ByteBuffer;

public class ByteBufferBytes extends BufferHandle {
    final ByteBuffer buffer;

    ByteBufferBytes(final ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public boolean hasArray() {
        return this.buffer.hasArray();
    }

    @Override
    public byte[] getArray() {
        // ByteBuffer.array() throws when the buffer has no accessible backing array, so callers
        // should check hasArray() first.
        return this.buffer.array();
    }

    @Override
    public int getArrayOffset() {
        return this.buffer.arrayOffset();
    }

    @Override
    public int getPosition() {
        return this.buffer.position();
    }

    @Override
    public BufferHandle setPosition(final int position) {
        BufferCompat.setPosition(this.buffer, position);
        return this;
    }

    @Override
    public int getLimit() {
        return this.buffer.limit();
    }

    @Override
    public int getRemaining() {
        return this.buffer.remaining();
    }

    @Override
    public boolean isDirect() {
        return true;
    }
}
