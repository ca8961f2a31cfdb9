/*
 * Adapts a java.nio ByteBuffer to the FlatBuffers ReadBuf interface in little-endian order.
 * Getters and set methods use absolute indexes and leave the buffer position alone. Put methods
 * write at the position and advance it, so writePosition reports how far the puts have gone. The
 * constructor keeps the buffer itself, so the order change and all writes are visible to any other
 * holder of that buffer.
 */
package solretia;

import com.google.flatbuffers.ReadBuf;
import com.google.flatbuffers.Utf8Safe;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LittleEndianBuffer implements ReadBuf {
    private final ByteBuffer buffer;

    /**
     * Wraps a {@link java.nio.ByteBuffer} as a {@link ReadBuf} and switches
     * the buffer to little-endian order.
     *
     * @param buffer nio {@link ByteBuffer}.
     */
    public LittleEndianBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
        buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public boolean getBoolean(int position) {
        // Any non-zero byte counts as true, which matches putBoolean and setBoolean, since both
        // write 1 or 0.
        return get(position) != 0;
    }

    public byte get(int position) {
        return buffer.get(position);
    }

    public short getShort(int position) {
        return buffer.getShort(position);
    }

    public int getInt(int position) {
        return buffer.getInt(position);
    }

    public long getLong(int position) {
        return buffer.getLong(position);
    }

    public float getFloat(int position) {
        return buffer.getFloat(position);
    }

    public double getDouble(int position) {
        return buffer.getDouble(position);
    }

    public String getString(int position, int length) {
        return Utf8Safe.decodeUtf8Buffer(buffer, position, length);
    }

    public byte[] data() {
        // Returns the backing array. ByteBuffer.array throws for direct or read-only buffers, and
        // the array can begin before the buffer's own start if the buffer was sliced.
        return buffer.array();
    }

    public void putBoolean(boolean b) {
        buffer.put(b ? (byte) 1 : 0);
    }

    public void put(byte[] buff, int offset, int length) {
        buffer.put(buff, offset, length);
    }

    public void put(byte b) {
        buffer.put(b);
    }

    public void putShort(short s) {
        buffer.putShort(s);
    }

    public void putInt(int i) {
        buffer.putInt(i);
    }

    public void putLong(long l) {
        buffer.putLong(l);
    }

    public void putFloat(float f) {
        buffer.putFloat(f);
    }

    public void putDouble(double d) {
        buffer.putDouble(d);
    }

    public void setBoolean(int position, boolean b) {
        set(position, b ? (byte) 1 : 0);
    }

    public void set(int position, byte b) {
        // requestCapacity only compares the end index with limit and never grows the buffer. Its
        // result is not checked here, so a write past the limit is left to ByteBuffer, which
        // throws IndexOutOfBoundsException.
        requestCapacity(position + 1);
        buffer.put(position, b);
    }

    public void set(int position, byte[] b, int offset, int length) {
        requestCapacity(position + (length - offset));
        // Saves the put position, moves it to the target index for the bulk put and then restores
        // it, so this absolute write does not disturb later relative puts.
        int writePosition = buffer.position();
        ((Buffer) buffer).position(position);
        buffer.put(b, offset, length);
        ((Buffer) buffer).position(writePosition);
    }

    public void setShort(int position, short s) {
        requestCapacity(position + 2);
        buffer.putShort(position, s);
    }

    public void setInt(int position, int i) {
        requestCapacity(position + 4);
        buffer.putInt(position, i);
    }

    public void setLong(int position, long l) {
        requestCapacity(position + 8);
        buffer.putLong(position, l);
    }

    public void setFloat(int position, float f) {
        requestCapacity(position + 4);
        buffer.putFloat(position, f);
    }

    public void setDouble(int position, double d) {
        requestCapacity(position + 8);
        buffer.putDouble(position, d);
    }

    public int writePosition() {
        return buffer.position();
    }

    public int limit() {
        return buffer.limit();
    }

    public boolean requestCapacity(int position) {
        // Example: with limit 16, a request for 16 returns true and a request for 17 returns
        // false.
        return position <= buffer.limit();
    }

}
