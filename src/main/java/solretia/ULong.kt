/*
 * Wraps a signed 64-bit Long and reads its bits as an unsigned number from 0 to 2^64 − 1.
 * Comparison, division, remainder and conversion to text or floating point go through unsigned
 * helpers. Addition, subtraction, multiplication, shifts and bit operations reuse the signed Long
 * operations, whose two's-complement bits match the unsigned results modulo 2^64. Narrower
 * operands are zero-extended by masking before each operation.
 */
package solretia

@JvmInline
value class ULong
/**
 * Any Long is accepted. A negative data value stands for a number of 2^63 or more; for example,
 * −1L stands for 2^64 − 1.
 */
@PublishedApi
internal constructor(
    @PublishedApi
    internal val data: Long
) : Comparable<ULong> {

    // The bounds are the all-zero and all-ones bit patterns, so MAX_VALUE stands for
    // 18446744073709551615 even though its data is −1L.
    companion object {
        /**
         * A constant holding the minimum value an instance of ULong can have.
         */
        val MIN_VALUE: ULong = ULong(0L)

        /**
         * A constant holding the maximum value an instance of ULong can have.
         */
        val MAX_VALUE: ULong = ULong(-1L)

        /**
         * The number of bytes used to represent an instance of ULong in a binary form.
         */
        const val SIZE_BYTES: Int = 8

        /**
         * The number of bits used to represent an instance of ULong in a binary form.
         */
        const val SIZE_BITS: Int = 64
    }

    // Masking after toLong undoes sign extension. A UByte whose data is the byte −1 widens to −1L,
    // and the mask with 0xFF turns it into 255 before the unsigned compare.
    private inline operator fun compareTo(other: UByte): Int =
        java.lang.Long.compareUnsigned(data, ULong(other.data.toLong() and 0xFFL).data)

    private inline operator fun compareTo(other: UShort): Int =
        java.lang.Long.compareUnsigned(data, ULong(other.data.toLong() and 0xFFFFL).data)

    private inline operator fun compareTo(other: UInt): Int =
        java.lang.Long.compareUnsigned(data, ULong(other.data.toLong() and 0xFFFF_FFFFL).data)

    /**
     * Compares this value with the specified value for order.
     * Returns zero if this value is equal to the specified other value, a negative number if it's less than other,
     * or a positive number if it's greater than other.
     */
    override operator fun compareTo(other: ULong): Int = ulongCompare(data, other.data)

    // Addition wraps modulo 2^64 without an overflow check, so MAX_VALUE plus a UByte of 1 gives
    // data 0, which is MIN_VALUE.
    private inline operator fun plus(other: UByte): ULong = ULong(data + ULong(other.data.toLong() and 0xFFL).data)
    private inline operator fun plus(other: UShort): ULong = ULong(data + ULong(other.data.toLong() and 0xFFFFL).data)
    private inline operator fun plus(other: UInt): ULong = ULong(data + ULong(other.data.toLong() and 0xFFFF_FFFFL).data)
    private inline operator fun plus(other: ULong): ULong = ULong(data + other.data)

    // Subtraction wraps the same way, so MIN_VALUE minus 1 gives data −1L, which is MAX_VALUE.
    private inline operator fun minus(other: UByte): ULong = ULong(data - ULong(other.data.toLong() and 0xFFL).data)
    private inline operator fun minus(other: UShort): ULong = ULong(data - ULong(other.data.toLong() and 0xFFFFL).data)
    private inline operator fun minus(other: UInt): ULong = ULong(data - ULong(other.data.toLong() and 0xFFFF_FFFFL).data)
    private inline operator fun minus(other: ULong): ULong = ULong(data - other.data)

    // The low 64 bits of a signed product equal those of the unsigned product, so plain Long
    // multiplication is used.
    private inline operator fun times(other: UByte): ULong = ULong(data * ULong(other.data.toLong() and 0xFFL).data)
    private inline operator fun times(other: UShort): ULong = ULong(data * ULong(other.data.toLong() and 0xFFFFL).data)
    private inline operator fun times(other: UInt): ULong = ULong(data * ULong(other.data.toLong() and 0xFFFF_FFFFL).data)
    private inline operator fun times(other: ULong): ULong = ULong(data * other.data)

    // Long.divideUnsigned treats both operands as unsigned and throws ArithmeticException when the
    // divisor is zero.
    private inline operator fun div(other: UByte): ULong =
        ULong(java.lang.Long.divideUnsigned(data, ULong(other.data.toLong() and 0xFFL).data))
    private inline operator fun div(other: UShort): ULong =
        ULong(java.lang.Long.divideUnsigned(data, ULong(other.data.toLong() and 0xFFFFL).data))
    private inline operator fun div(other: UInt): ULong =
        ULong(java.lang.Long.divideUnsigned(data, ULong(other.data.toLong() and 0xFFFF_FFFFL).data))
    // The ULong overloads of div and rem go through ulongDivide and ulongRemainder instead of
    // calling Long directly.
    private inline operator fun div(other: ULong): ULong = ulongDivide(this, other)

    private inline operator fun rem(other: UByte): ULong =
        ULong(java.lang.Long.remainderUnsigned(data, ULong(other.data.toLong() and 0xFFL).data))
    private inline operator fun rem(other: UShort): ULong =
        ULong(java.lang.Long.remainderUnsigned(data, ULong(other.data.toLong() and 0xFFFFL).data))
    private inline operator fun rem(other: UInt): ULong =
        ULong(java.lang.Long.remainderUnsigned(data, ULong(other.data.toLong() and 0xFFFF_FFFFL).data))
    private inline operator fun rem(other: ULong): ULong = ulongRemainder(this, other)

    // Unsigned values are never negative, so floor division equals truncating division and
    // floorDiv repeats div.
    private inline fun floorDiv(other: UByte): ULong =
        ULong(java.lang.Long.divideUnsigned(data, ULong(other.data.toLong() and 0xFFL).data))
    private inline fun floorDiv(other: UShort): ULong =
        ULong(java.lang.Long.divideUnsigned(data, ULong(other.data.toLong() and 0xFFFFL).data))
    private inline fun floorDiv(other: UInt): ULong =
        ULong(java.lang.Long.divideUnsigned(data, ULong(other.data.toLong() and 0xFFFF_FFFFL).data))
    private inline fun floorDiv(other: ULong): ULong = ULong(java.lang.Long.divideUnsigned(data, other.data))

    // The remainder is always below the divisor, so narrowing it to the divisor's width loses no
    // bits; for example, a remainder of 200 by a UByte fits in one byte.
    private inline fun mod(other: UByte): UByte =
        UByte(java.lang.Long.remainderUnsigned(data, ULong(other.data.toLong() and 0xFFL).data).toByte())
    private inline fun mod(other: UShort): UShort =
        UShort(java.lang.Long.remainderUnsigned(data, ULong(other.data.toLong() and 0xFFFFL).data).toShort())
    private inline fun mod(other: UInt): UInt =
        UInt(java.lang.Long.remainderUnsigned(data, ULong(other.data.toLong() and 0xFFFF_FFFFL).data).toInt())
    private inline fun mod(other: ULong): ULong = ULong(java.lang.Long.remainderUnsigned(data, other.data))

    // inc and dec also wrap, so MAX_VALUE.inc() is MIN_VALUE and MIN_VALUE.dec() is MAX_VALUE.
    private inline operator fun inc(): ULong = ULong(data + 1)

    private inline operator fun dec(): ULong = ULong(data - 1)

    // rangeTo builds a ULongRange that includes other, while rangeUntil delegates to the infix
    // until.
    private inline operator fun rangeTo(other: ULong): ULongRange = ULongRange(this, other)

    private inline operator fun rangeUntil(other: ULong): ULongRange = this until other

    private inline infix fun shl(bitCount: Int): ULong = ULong(data shl bitCount)

    // shr uses ushr, so zeros rather than copies of the sign bit enter from the left. As with Long
    // shifts, only the low six bits of bitCount are used, so a shift by 64 leaves the value
    // unchanged.
    private inline infix fun shr(bitCount: Int): ULong = ULong(data ushr bitCount)

    private inline infix fun and(other: ULong): ULong = ULong(data and other.data)

    private inline infix fun or(other: ULong): ULong = ULong(data or other.data)

    private inline infix fun xor(other: ULong): ULong = ULong(data xor other.data)

    private inline fun inv(): ULong = ULong(data.inv())

    // Narrowing conversions keep only the low 8, 16 or 32 bits, so 256 becomes a Byte or UByte of
    // 0.
    private inline fun toByte(): Byte = data.toByte()

    private inline fun toShort(): Short = data.toShort()

    private inline fun toInt(): Int = data.toInt()

    private inline fun toLong(): Long = data

    private inline fun toUByte(): UByte = UByte(data.toByte())

    private inline fun toUShort(): UShort = UShort(data.toShort())

    private inline fun toUInt(): UInt = UInt(data.toInt())

    private inline fun toULong(): ULong = this

    // The Float result passes through Double first, so the value may be rounded twice.
    private inline fun toFloat(): Float = ulongToDouble(data).toFloat()

    private inline fun toDouble(): Double = ulongToDouble(data)

    /**
     * Returns a string representation of this unsigned number as if it was unsigned.
     */
    override fun toString(): String = ulongToString(data)
}
