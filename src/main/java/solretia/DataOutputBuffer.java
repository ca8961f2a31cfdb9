/*
 * Adapts a ByteArrayOutputStream to Guava's ByteArrayDataOutput by wrapping it in a
 * DataOutputStream. Each write method forwards to that stream and rethrows any IOException as an
 * AssertionError, because the interface's methods declare no checked exceptions. toByteArray reads
 * the same underlying buffer, so it sees every byte written so far.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

public class DataOutputBuffer implements com.google.common.io.ByteArrayDataOutput {
    final ByteArrayOutputStream buffer;
    final DataOutput output;

    /**
     * DataOutputStream writes straight through to the buffer without buffering of its own, so no
     * flush is needed before toByteArray.
     */
    DataOutputBuffer(final ByteArrayOutputStream buffer) {
        this.buffer = buffer;
        this.output = new DataOutputStream(buffer);
    }

    @Override
    public void write(int value) {
        try {
            output.write(value);
        } catch (final IOException e) {
            // ByteArrayOutputStream does not throw IOException on write, so reaching this branch
            // means an impossible state rather than a recoverable error.
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(byte[] value) {
        try {
            output.write(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(byte[] value, int offset, int length) {
        try {
            output.write(value, offset, length);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeBoolean(boolean value) {
        try {
            output.writeBoolean(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeByte(int value) {
        try {
            // Only the low 8 bits are kept, e.g. 0x1FF writes the single byte 0xFF.
            output.writeByte(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeBytes(String value) {
        try {
            // Each char is cut to its low 8 bits, so non-Latin-1 characters lose information.
            output.writeBytes(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeChar(int value) {
        try {
            // Writes two bytes, high byte first.
            output.writeChar(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeChars(String value) {
        try {
            output.writeChars(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeDouble(double value) {
        try {
            output.writeDouble(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeFloat(float value) {
        try {
            output.writeFloat(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeInt(int value) {
        try {
            // Big-endian, e.g. 1 becomes the bytes 00 00 00 01.
            output.writeInt(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeLong(long value) {
        try {
            output.writeLong(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeShort(int value) {
        try {
            // Low 16 bits, high byte first, e.g. 0x12345 writes 23 45.
            output.writeShort(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeUTF(String value) {
        try {
            // Writes a two-byte length and then modified UTF-8. If the encoding exceeds 65535
            // bytes, the resulting UTFDataFormatException surfaces here as an AssertionError.
            output.writeUTF(value);
        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public byte[] toByteArray() {
        // Returns a copy of the buffer's contents, so later writes don't alter an array already
        // returned.
        return buffer.toByteArray();
    }
}
