/*
 * Immutable, serializable holder for Base64 text that converts to and from raw bytes, non-negative
 * BigIntegers and UTF-8 strings through Base642 and BigIntegerBytes. The factories encode first
 * and then wrap the text, while the accessors decode the stored text again on every call.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.Immutable;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

@Immutable
public class Base64Value implements Serializable {


	private static final long serialVersionUID = 1L;

	private final String value;

	public Base64Value(final String value) {
		// Rejects null with NullPointerException, so use ofNullable when a null input should give
		// a null result.
		this.value = Objects.requireNonNull(value);
	}

	public byte[] decodedBytes() {
		return Base642.decode(value);
	}

	public BigInteger toBigInteger() {
		// Signum 1 reads the bytes as an unsigned big-endian magnitude, so a single byte 0xFF
		// gives 255, not -1.
		return new BigInteger(1, decodedBytes());
	}

	public String toUtf8String() {
		return new String(decodedBytes(), Charsets2.UTF_8);
	}

	public String encodeAlt() {
		return StringHelper.convert(value);
	}

	@Override
	public String toString() {
		return value;
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Base64Value)) {
			return false;
		}
		// Equality compares the stored text rather than the decoded bytes, which keeps it
		// consistent with hashCode.
		return toString().equals(o.toString());
	}

	public static Base64Value ofNullable(final String s) {
		return s == null ? null : new Base64Value(s);
	}

	public static Base64Value fromBytes(final byte[] value) {
		return new Base64Value(Base642.encode(value, false));
	}

	public static Base64Value fromBigInteger(final BigInteger value) {
		return fromBytes(BigIntegerBytes.toUnsignedBytes(value));
	}

	public static Base64Value fromUtf8(final String str) {
		return fromBytes(str.getBytes(Charsets2.UTF_8));
	}

}
