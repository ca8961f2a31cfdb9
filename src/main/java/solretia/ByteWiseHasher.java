/*
 * Reduces every typed put of HashSink to a sequence of single putByte calls, so a subclass only
 * has to consume bytes. Multi-byte values go in least significant byte first. Floating-point
 * values pass through their raw bit patterns. Strings go in either as raw UTF-16 code units or as
 * bytes in a given charset. Byte arrays and buffers are fed one byte at a time.
 */
package solretia;


import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * {@link HashSink} that passes all primitives to the {@link #putByte} method.
 */
@ElementTypesAreNonnullByDefault
public abstract class ByteWiseHasher implements HashSink {

  @Override
  public final HashSink putBoolean(boolean b) {
    // true feeds the byte 1 and false feeds 0.
    return putByte(b ? (byte) 1 : (byte) 0);
  }

  @Override
  public final HashSink putDouble(double d) {
    // Raw bits keep each NaN payload as it is, so different NaN bit patterns hash differently.
    return putLong(Double.doubleToRawLongBits(d));
  }

  @Override
  public final HashSink putFloat(float f) {
    return putInt(Float.floatToRawIntBits(f));
  }

  @Override
  public HashSink putUnencodedChars(CharSequence charSequence) {
    // Each char goes in as two bytes, low then high, with no charset encoding applied.
    for (int i = 0, len = charSequence.length(); i < len; i++) {
      putChar(charSequence.charAt(i));
    }
    return this;
  }

  @Override
  public HashSink putString(CharSequence charSequence, Charset charset) {
    // Unlike putUnencodedChars, the bytes fed here depend on the charset chosen.
    return putBytes(charSequence.toString().getBytes(charset));
  }

  @Override
  public HashSink putBytes(byte[] bytes) {
    return putBytesRange(bytes, 0, bytes.length);
  }

  @Override
  public HashSink putBytesRange(byte[] bytes, int off, int len) {
    // Bounds are checked before any byte is fed, so a bad range adds nothing to the hash.
    IndexChecks.checkPositionIndexes(off, off + len, bytes.length);
    for (int i = 0; i < len; i++) {
      putByte(bytes[off + i]);
    }
    return this;
  }

  @Override
  public HashSink putByteBuffer(ByteBuffer buffer) {
    if (buffer.hasArray()) {
      // The array index has to add arrayOffset to position, because a sliced buffer's data may
      // start partway into its backing array.
      putBytesRange(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining());
      // Moving position to limit leaves the buffer consumed, matching what the get loop does for
      // buffers without an array.
      BufferUtils.setPosition(buffer, buffer.limit());
    } else {
      for (int remaining = buffer.remaining(); remaining > 0; remaining--) {
        putByte(buffer.get());
      }
    }
    return this;
  }

  @Override
  public HashSink putShort(short s) {
    // Low byte first: 0x1234 feeds 0x34 and then 0x12.
    putByte((byte) s);
    putByte((byte) (s >>> 8));
    return this;
  }

  @Override
  public HashSink putInt(int i) {
    putByte((byte) i);
    putByte((byte) (i >>> 8));
    putByte((byte) (i >>> 16));
    putByte((byte) (i >>> 24));
    return this;
  }

  @Override
  public HashSink putLong(long l) {
    // Shifting by 0, 8, …, 56 feeds all eight bytes from lowest to highest.
    for (int i = 0; i < 64; i += 8) {
      putByte((byte) (l >>> i));
    }
    return this;
  }

  @Override
  public HashSink putChar(char c) {
    putByte((byte) c);
    putByte((byte) (c >>> 8));
    return this;
  }

  @Override
  public <T> HashSink putObject(
      @ParametricNullness T instance, HashFeeder<? super T> funnel) {
    // The funnel decides which of the object's data goes into this sink; this method only passes
    // itself along.
    funnel.accept(instance, this);
    return this;
  }
}
