/*
 * Stores a 32-bit unsigned value in an int's bits, so 0 to 4294967295 all fit and MAX_VALUE is the
 * all-ones pattern -1. Addition, subtraction and multiplication use plain int arithmetic and wrap
 * modulo 2^32; division, remainder, comparison, parsing and text go through Ints2. Equality and
 * hashing use the raw bits.
 */
package solretia;


import java.math.BigInteger;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class UnsignedInt2 extends Number implements Comparable<UnsignedInt2>
{
	public static final UnsignedInt2 ZERO = fromBits(0);
	public static final UnsignedInt2 ONE = fromBits(1);

	public static final UnsignedInt2 MAX_VALUE = fromBits(-1);

	private final int value;

	private UnsignedInt2(int value)
	{
		this.value = value & 0xffffffff;
	}

	public static UnsignedInt2 fromBits(int bits)
	{
		return new UnsignedInt2(bits);
	}

	public static UnsignedInt2 fromLong(long value)
	{
		// The mask check accepts 0 to 4294967295: 4294967295L passes and becomes bits -1, while
		// 4294967296L or -1L fail.
		Preconditions5.checkArgument((value & 0xffffffffL) == value,
				"value (%s) is outside the range for an unsigned integer value", value);
		return fromBits((int) value);
	}

	public static UnsignedInt2 fromBigInteger(BigInteger value)
	{
		Preconditions5.checkNotNull(value);
		// signum rules out negatives and a bitLength of at most 32 bounds the top, so 2^32 - 1
		// passes and 2^32 fails; intValue then keeps the low 32 bits.
		Preconditions5.checkArgument(value.signum() >= 0 && value.bitLength() <= Integer.SIZE,
				"value (%s) is outside the range for an unsigned integer value", value);
		return fromBits(value.intValue());
	}

	public static UnsignedInt2 parse(String string)
	{
		return parseRadix(string, 10);
	}

	public static UnsignedInt2 parseRadix(String string, int radix)
	{
		return UnsignedInt2.fromBits(Ints2.parseUnsignedInt(string, radix));
	}

	public UnsignedInt2 plus(UnsignedInt2 val)
	{
		// Wraps on overflow: MAX_VALUE plus ONE gives bits 0, that is ZERO.
		return fromBits(value + Preconditions5.checkNotNull(val).value);
	}

	public UnsignedInt2 minus(UnsignedInt2 val)
	{
		return fromBits(value - Preconditions5.checkNotNull(val).value);
	}

	public UnsignedInt2 times(UnsignedInt2 val)
	{
		// Only the low 32 bits of the product remain.
		return fromBits(value * Preconditions5.checkNotNull(val).value);
	}

	public UnsignedInt2 dividedBy(UnsignedInt2 val)
	{
		return fromBits(Ints2.divide(value, Preconditions5.checkNotNull(val).value));
	}

	public UnsignedInt2 mod(UnsignedInt2 val)
	{
		return fromBits(Ints2.remainder(value, Preconditions5.checkNotNull(val).value));
	}

	@Override
	public int intValue()
	{
		return value;
	}

	@Override
	public long longValue()
	{
		return Ints2.toLong(value);
	}

	@Override
	public float floatValue()
	{
		return longValue();
	}

	@Override
	public double doubleValue()
	{
		return longValue();
	}

	public BigInteger toBigInteger()
	{
		return BigInteger.valueOf(longValue());
	}

	@Override
	public int compareTo(UnsignedInt2 other)
	{
		Preconditions5.checkNotNull(other);
		return Ints2.compare(value, other.value);
	}

	@Override
	public int hashCode()
	{
		// Returns the bits themselves, matching equals, which compares only those bits.
		return value;
	}

	@Override
	public boolean equals(@CheckForNull Object obj)
	{
		return obj instanceof UnsignedInt2 && value == ((UnsignedInt2) obj).value;
	}

	@Override
	public String toString()
	{
		return toStringRadix(10);
	}

	public String toStringRadix(int radix)
	{
		return Ints2.toString(value, radix);
	}
}
