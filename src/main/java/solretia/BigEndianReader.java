/*
 * Reads big-endian integers from a ByteBuffer, widening unsigned 16- and 32-bit values to int and
 * long, and moves the buffer's own position forward to skip bytes.
 */
package solretia;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BigEndianReader implements BinaryReader {
    private final ByteBuffer buffer;

    BigEndianReader(ByteBuffer buffer) {
        this.buffer = buffer;
        // Sets the order on the passed buffer itself, so every later get here, and any other user
        // of the same buffer, reads big-endian.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public int readShort() throws IOException {
        return Bytes3.toUnsignedShort(this.buffer.getShort());
    }

    @Override
    public long readUnsignedInt() throws IOException {
        return Bytes3.toUnsignedInt(this.buffer.getInt());
    }

    @Override
    public int readInt() throws IOException {
        return this.buffer.getInt();
    }

    @Override
    public void skipBytes(int count) throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
    }

    @Override
    public long position2() {
        return this.buffer.position();
    }
}
