/*
 * Wraps an Int whose 32 bits are read as an unsigned value from 0 to 4294967295. Where
 * two's-complement bits already give the unsigned result (plus, minus, times, bitwise ops, left
 * shift), plain Int operations are used. Where they differ (compare, divide, remainder), the JDK's
 * unsigned helpers are used. A narrower operand is first widened by masking off its sign-extended
 * bits. An UnsignedLong operand instead lifts this value to 64 bits, and the result is then an
 * UnsignedLong.
 */
package solretia

/** Unsigned 32-bit integer stored in an [Int]. */
@JvmInline
value class UnsignedInt @PublishedApi internal constructor(
    @PublishedApi internal val data: Int,
) : Comparable<UnsignedInt> {
    /**
     * The bounds are raw Int bit patterns, not unsigned numbers: MAX_VALUE is -1, which has all 32
     * bits set and reads as 4294967295.
     */
    companion object {
        const val SIZE_BYTES = 4
        const val SIZE_BITS = 32

        const val MIN_VALUE = 0
        const val MAX_VALUE = -1
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toByte(): Byte = data.toByte()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toShort(): Short = data.toShort()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toInt(): Int = data

    /**
     * Widening sign-extends the Int, so the mask clears the upper 32 bits. For example, data -1
     * becomes -1L and then 4294967295.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun toLong(): Long = data.toLong() and 0xffffffff

    /**
     * Keeps only the low 8 bits. For example, 300 (0x12C) becomes 44.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun toUByte(): UnsignedByte = UnsignedByte(data.toByte())

    /**
     * Keeps only the low 16 bits. For example, 65537 becomes 1.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun toUShort(): UnsignedShort = UnsignedShort(data.toShort())

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toUInt(): UnsignedInt = this

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toULong(): UnsignedLong = UnsignedLong(data.toLong() and 0xffffffff)

    @Suppress("OVERRIDE_BY_INLINE", "EXCEPTION_FROM_INLINE")
    override inline fun compareTo(other: UnsignedInt): Int = unsignedCompare(data, other.data)

    /**
     * A byte converted to Int is sign-extended, so the 0xff mask restores its unsigned value
     * before comparing. For example, byte -1 becomes 255.
     */
    @Suppress("OVERRIDE_BY_INLINE", "EXCEPTION_FROM_INLINE")
    private inline operator fun compareTo(other: UnsignedByte): Int = Integer.compareUnsigned(data, other.data.toInt() and 0xff)

    @Suppress("OVERRIDE_BY_INLINE", "EXCEPTION_FROM_INLINE")
    private inline operator fun compareTo(other: UnsignedShort): Int = Integer.compareUnsigned(data, other.toUInt().data)

    /**
     * This value is zero-extended to 64 bits first, so both operands are compared as unsigned
     * Longs.
     */
    @Suppress("OVERRIDE_BY_INLINE", "EXCEPTION_FROM_INLINE")
    private inline operator fun compareTo(other: UnsignedLong): Int = java.lang.Long.compareUnsigned(toULong().data, other.data)

    /**
     * The sum wraps modulo 2^32 and never throws. For example, 4294967295 + 1 gives 0.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun plus(other: UnsignedByte): UnsignedInt = UnsignedInt(data + (other.data.toInt() and 0xff))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun plus(other: UnsignedShort): UnsignedInt = UnsignedInt(data + other.toUInt().data)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun plus(other: UnsignedInt): UnsignedInt = UnsignedInt(data + other.data)

    /**
     * Widening before adding means a sum above 4294967295 is kept in 64 bits instead of wrapping.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun plus(other: UnsignedLong): UnsignedLong = UnsignedLong(toULong().data + other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun minus(other: UnsignedByte): UnsignedInt = UnsignedInt(data - (other.data.toInt() and 0xff))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun minus(other: UnsignedShort): UnsignedInt = UnsignedInt(data - other.toUInt().data)

    /**
     * Subtraction wraps too. For example, 0 - 1 gives the bits of -1, which is 4294967295.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun minus(other: UnsignedInt): UnsignedInt = UnsignedInt(data - other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun minus(other: UnsignedLong): UnsignedLong = UnsignedLong(toULong().data - other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun times(other: UnsignedByte): UnsignedInt = UnsignedInt(data * (other.data.toInt() and 0xff))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun times(other: UnsignedShort): UnsignedInt = UnsignedInt(data * other.toUInt().data)

    /**
     * The low 32 bits of a product are the same for signed and unsigned operands, so plain Int
     * multiplication gives the correct wrapped result.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun times(other: UnsignedInt): UnsignedInt = UnsignedInt(data * other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun times(other: UnsignedLong): UnsignedLong = UnsignedLong(toULong().data * other.data)

    /**
     * Integer.divideUnsigned throws ArithmeticException when the divisor is zero, for example a
     * zero byte.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun div(other: UnsignedByte): UnsignedInt = UnsignedInt(Integer.divideUnsigned(data, other.data.toInt() and 0xff))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun div(other: UnsignedShort): UnsignedInt = UnsignedInt(Integer.divideUnsigned(data, other.toUInt().data))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun div(other: UnsignedInt): UnsignedInt = unsignedDivide(this, other)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun div(other: UnsignedLong): UnsignedLong = UnsignedLong(java.lang.Long.divideUnsigned(toULong().data, other.data))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rem(other: UnsignedByte): UnsignedInt = UnsignedInt(Integer.remainderUnsigned(data, other.data.toInt() and 0xff))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rem(other: UnsignedShort): UnsignedInt = UnsignedInt(Integer.remainderUnsigned(data, other.toUInt().data))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rem(other: UnsignedInt): UnsignedInt = unsignedRemainder(this, other)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rem(other: UnsignedLong): UnsignedLong = UnsignedLong(java.lang.Long.remainderUnsigned(toULong().data, other.data))

    /**
     * No unsigned value is negative, so rounding toward zero and flooring agree, and floorDiv
     * matches div.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun floorDiv(other: UnsignedByte): UnsignedInt = UnsignedInt(Integer.divideUnsigned(data, other.data.toInt() and 0xff))

    @Suppress("NOTHING_TO_INLINE")
    private inline fun floorDiv(other: UnsignedShort): UnsignedInt = UnsignedInt(Integer.divideUnsigned(data, other.toUInt().data))

    @Suppress("NOTHING_TO_INLINE")
    private inline fun floorDiv(other: UnsignedInt): UnsignedInt = UnsignedInt(Integer.divideUnsigned(data, other.data))

    @Suppress("NOTHING_TO_INLINE")
    private inline fun floorDiv(other: UnsignedLong): UnsignedLong = UnsignedLong(java.lang.Long.divideUnsigned(toULong().data, other.data))

    /**
     * The remainder is always smaller than the divisor, which is at most 255, so narrowing it to a
     * byte loses nothing.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun mod(other: UnsignedByte): UnsignedByte = UnsignedByte(Integer.remainderUnsigned(data, other.data.toInt() and 0xff).toByte())

    @Suppress("NOTHING_TO_INLINE")
    private inline fun mod(other: UnsignedShort): UnsignedShort = UnsignedShort(Integer.remainderUnsigned(data, other.toUInt().data).toShort())

    @Suppress("NOTHING_TO_INLINE")
    private inline fun mod(other: UnsignedInt): UnsignedInt = UnsignedInt(Integer.remainderUnsigned(data, other.data))

    @Suppress("NOTHING_TO_INLINE")
    private inline fun mod(other: UnsignedLong): UnsignedLong = UnsignedLong(java.lang.Long.remainderUnsigned(toULong().data, other.data))

    /**
     * Wraps at the top. For example, 4294967295 incremented gives 0.
     */
    @Suppress("OVERRIDE_BY_INLINE", "EXCEPTION_FROM_INLINE")
    private inline operator fun inc(): UnsignedInt = UnsignedInt(data + 1)

    /**
     * Wraps at the bottom. For example, 0 decremented gives 4294967295.
     */
    @Suppress("OVERRIDE_BY_INLINE", "EXCEPTION_FROM_INLINE")
    private inline operator fun dec(): UnsignedInt = UnsignedInt(data - 1)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rangeTo(other: UnsignedInt): UnsignedIntRange = UnsignedIntRange(this, other)

    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun rangeUntil(other: UnsignedInt): UnsignedIntRange = this until other

    /**
     * Kotlin uses only the low 5 bits of bitCount, so a count of 32 shifts by 0.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun shl(bitCount: Int): UnsignedInt = UnsignedInt(data shl bitCount)

    /**
     * A logical shift fills the top with zeros. For example, 4294967295 shr 1 gives 2147483647,
     * whereas an arithmetic shift would keep all bits set.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun shr(bitCount: Int): UnsignedInt = UnsignedInt(data ushr bitCount)

    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun and(other: UnsignedInt): UnsignedInt = UnsignedInt(data and other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline fun or(other: UnsignedInt): UnsignedInt = UnsignedInt(data or other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun xor(other: UnsignedInt): UnsignedInt = UnsignedInt(data xor other.data)

    /**
     * Flips all 32 bits. For example, 0 becomes 4294967295.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun inv(): UnsignedInt = UnsignedInt(data.inv())

    /**
     * The Double result is rounded once more, to the nearest Float.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun toFloat(): Float = toDouble().toFloat()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toDouble(): Double = unsignedToDouble(data)

    /**
     * Printing goes through the masked Long, so the value is never shown as negative. For example,
     * data -1 prints as 4294967295.
     */
    override fun toString(): String = toLong().toString()
}
