/*
 * Hashes whole byte arrays in one pass rather than as a stream. Each typed helper turns its input
 * into a byte array and passes it to hashBytes, which subclasses implement. The streaming Hasher
 * API is served by BufferingHasher, which is given this function and the expected input size.
 */
package solretia;

import com.google.errorprone.annotations.Immutable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

@ElementTypesAreNonnullByDefault
@Immutable
public abstract class AbstractNonStreamingHashFunction extends AbstractHashFunction {
    @Override
    public Hasher newHasher() {
        return newHasher(32);
    }

    @Override
    public Hasher newHasher(int expectedInputSize) {
        // A negative size hint is rejected before any buffer is created; zero is allowed.
        Preconditions5.checkArgument(expectedInputSize >= 0);
        return new BufferingHasher(this, expectedInputSize);
    }

    @Override
    public HashCode hashInt(int input) {
        // Little-endian order, so the int 1 is hashed as the bytes 01 00 00 00.
        return hashBytes(
                ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(input).array());
    }

    @Override
    public HashCode hashLong(long input) {
        return hashBytes(
                ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(input).array());
    }

    @Override
    public HashCode hashUnencodedChars(CharSequence sequence) {
        int len = sequence.length();
        // Each char takes two bytes, low byte first, with no charset encoding, so "AB" becomes 41
        // 00 42 00.
        ByteBuffer buf = ByteBuffer.allocate(len * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < len; i++) {
            buf.putChar(sequence.charAt(i));
        }
        return hashBytes(buf.array());
    }

    @Override
    public HashCode hashString(CharSequence input, Charset charset) {
        return hashBytes(input.toString().getBytes(charset));
    }

    @Override
    public abstract HashCode hashBytes(byte[] input, int off, int len);

    @Override
    public HashCode hashBytes(ByteBuffer input) {
        // The hasher is sized to exactly the bytes left in the buffer, so an empty buffer gives a
        // zero-size hint.
        return newHasher(input.remaining()).putBytes(input).hash();
    }
}
