/*
 * Wraps one int as a 32-bit HashCode whose byte views are little-endian; asLong is rejected
 * because only 32 bits exist.
 */
package solretia;

import java.io.Serializable;

/** A {@link HashCode} and its {@linkplain #bits 32 bits} as an {@code int}. */
public final class IntHashCode extends HashCode implements Serializable {
	private static final long serialVersionUID = 0L;
	final int value;

	IntHashCode(int value) {
		this.value = value;
	}

	@Override
	public int bits() {
		return 32;
	}

	@Override
	public byte[] asBytes() {
		// Lowest byte first: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
		return new byte[] { (byte) value, (byte) (value >> 8),
				(byte) (value >> 16), (byte) (value >> 24) };
	}

	@Override
	public int asInt() {
		return value;
	}

	@Override
	public long asLong() {
		throw new IllegalStateException(
				"this HashCode only has 32 bits; cannot create a long");
	}

	@Override
	public long padToLong() {
		return Ints2.toLong(value);
	}

	@Override
	public void writeBytesTo(byte[] dest, int offset, int maxLength) {
		// Writes low bytes first; the caller must keep offset + maxLength within dest.
		for (int i = 0; i < maxLength; i++) {
			dest[offset + i] = (byte) (value >> (i * 8));
		}
	}

	@Override
	public boolean equalsSameBits(HashCode that) {
		return value == that.asInt();
	}
}
