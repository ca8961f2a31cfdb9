/*
 * Encodes values into a fixed byte array: varints in base-128 groups, fixed-width values in
 * little-endian order, and tags as varints. position is the next free index in buffer, and
 * totalBytesWritten counts every byte written so far; each write method moves both forward by the
 * same amount. None of the write methods check for room, so a caller must make sure enough bytes
 * remain before limit.
 */
package solretia;

public abstract class AbstractCodedOutput extends OutputSink {
  final byte[] buffer;
  final int limit;
  int totalBytesWritten;
  int position;


  AbstractCodedOutput(int bufferSize) {
    if (bufferSize < 0) {
      throw new IllegalArgumentException("bufferSize must be >= 0");
    }
    // Negative sizes are rejected above and smaller sizes are raised to 20, so a bufferSize of 0
    // still gives a 20-byte buffer.
    this.buffer = new byte[Math.max(bufferSize, 20)];
    this.limit = buffer.length;
  }

  @Override
  public final int spaceLeft2() {
    // Always throws, because this sink cannot report how much space is left.
    throw new UnsupportedOperationException(
        "spaceLeft() can only be called on CodedOutputStreams that are "
            + "writing to a flat array or ByteBuffer.");
  }


  @Override
  public final int getTotalBytesWritten() {
    return totalBytesWritten;
  }

  final void writeByteRaw(byte value) {
    this.buffer[position++] = value;
    totalBytesWritten++;
  }

  final void writeTag(final int fieldNumber, final int wireType) {
    writeVarint32(WireTags.makeTag(fieldNumber, wireType));
  }

  /**
   * Negative values take the 64-bit path with sign extension, so -1 needs ten bytes: nine with the
   * high bit set, then 0x01.
   */
  final void writeInt32NoTag(final int value) {
    if (value >= 0) {
      writeVarint32(value);
    } else {
      writeVarint64(value);
    }
  }

  final void writeVarint32(int value) {
    if (OutputSink.UNSAFE_AVAILABLE) {
      final long originalPos = position;
      // Writes seven bits at a time, lowest first, and sets 0x80 on every byte but the last; for
      // example, 300 becomes 0xAC then 0x02.
      while ((value & ~0x7F) != 0) {
        UnsafeArrays.putByte(buffer, position++, (byte) ((value & 0x7F) | 0x80));
        value >>>= 7;
      }
      UnsafeArrays.putByte(buffer, position++, (byte) value);
      // The byte count is taken once from how far position moved, not added byte by byte.
      int delta = (int) (position - originalPos);
      totalBytesWritten += delta;
    } else {
      while ((value & ~0x7F) != 0) {
        buffer[position++] = ((byte) ((value & 0x7F) | 0x80));
        totalBytesWritten++;
        value >>>= 7;
      }
      buffer[position++] = ((byte) value);
      totalBytesWritten++;
    }
  }

  final void writeVarint64(long value) {
    if (OutputSink.UNSAFE_AVAILABLE) {
      final long originalPos = position;
      while (true) {
        if ((value & ~0x7FL) == 0) {
          break;
        } else {
          UnsafeArrays.putByte(buffer, position++, (byte) (((int) value & 0x7F) | 0x80));
          value >>>= 7;
        }
      }
      UnsafeArrays.putByte(buffer, position++, (byte) value);
      int delta = (int) (position - originalPos);
      totalBytesWritten += delta;
    } else {
      while (true) {
        if ((value & ~0x7FL) == 0) {
          break;
        } else {
          buffer[position++] = ((byte) (((int) value & 0x7F) | 0x80));
          totalBytesWritten++;
          value >>>= 7;
        }
      }
      buffer[position++] = ((byte) value);
      totalBytesWritten++;
    }
  }

  final void writeFixed32(int value) {
    // Writes the least significant byte first, so 0x12345678 becomes 78 56 34 12.
    buffer[position++] = ((byte) (value & 0xFF));
    buffer[position++] = ((byte) ((value >> 8) & 0xFF));
    buffer[position++] = ((byte) ((value >> 16) & 0xFF));
    buffer[position++] = ((byte) ((value >> 24) & 0xFF));
    totalBytesWritten += 4;
  }

  final void writeFixed64(long value) {
    buffer[position++] = ((byte) (value & 0xFF));
    buffer[position++] = ((byte) ((value >> 8) & 0xFF));
    buffer[position++] = ((byte) ((value >> 16) & 0xFF));
    buffer[position++] = ((byte) ((value >> 24) & 0xFF));
    buffer[position++] = ((byte) (((int) (value >> 32)) & 0xFF));
    buffer[position++] = ((byte) (((int) (value >> 40)) & 0xFF));
    buffer[position++] = ((byte) (((int) (value >> 48)) & 0xFF));
    buffer[position++] = ((byte) (((int) (value >> 56)) & 0xFF));
    totalBytesWritten += 8;
  }
}
