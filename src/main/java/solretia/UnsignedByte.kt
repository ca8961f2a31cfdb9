/*
 * Wraps one raw byte as an unsigned 0..255 quantity without boxing. Every widening masks the
 * sign-extended byte with 255, so negative bytes map to 128..255, and comparisons, arithmetic and
 * string conversion all go through that masked value. Bitwise operations, increment and decrement
 * act on the raw byte and wrap within eight bits.
 */
package solretia

import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or
import kotlin.experimental.xor
import kotlin.jvm.JvmInline

// Unsigned 8-bit value stored in a signed byte; arithmetic widens to UInt/ULong.
@JvmInline
value class UnsignedByte(@PublishedApi internal val data: Byte) : Comparable<UnsignedByte> {
    companion object {
        const val SIZE_BITS: Int = 8
        const val MIN_VALUE: Byte = 0
        const val SIZE_BYTES: Int = 1
        /**
         * All bits set; read as unsigned this is 255, since -1 masked with 255 gives 255.
         */
        const val MAX_VALUE: Byte = -1
    }

    /**
     * Compares the masked values, so a data byte of -1 (255) sorts above 127 rather than below it.
     */
    override fun compareTo(b: UnsignedByte): Int = this.toInt().compareTo(b.toInt())
    private fun compareTo(b: UShort): Int = this.toInt().compareTo(b.toInt())
    private fun compareTo(i: UInt): Int = this.toUInt().compareTo(i)
    private fun compareTo(l: ULong): Int = this.toULong().compareTo(l)
    private operator fun plus(b: UnsignedByte): UInt = this.toUInt().plus(b.toUInt())
    private operator fun plus(b: UShort): UInt = this.toUInt().plus(b.toUInt())
    private operator fun plus(`val`: UInt): UInt = this.toUInt().plus(`val`)
    private operator fun plus(b: ULong): ULong = this.toULong().plus(b)
    /**
     * Subtraction happens in UInt and wraps modulo 2^32: 3 minus 5 yields 4294967294, not a
     * negative or byte-sized result.
     */
    private operator fun minus(b: UnsignedByte): UInt = this.toUInt().minus(b.toUInt())
    private operator fun minus(b: UShort): UInt = this.toUInt().minus(b.toUInt())
    private operator fun minus(`val`: UInt): UInt = this.toUInt().minus(`val`)
    private operator fun minus(b: ULong): ULong = this.toULong().minus(b)
    private operator fun times(b: UnsignedByte): UInt = this.toUInt().times(b.toUInt())
    private operator fun times(b: UShort): UInt = this.toUInt().times(b.toUInt())
    private operator fun times(`val`: UInt): UInt = this.toUInt().times(`val`)
    private operator fun times(b: ULong): ULong = this.toULong().times(b)
    /**
     * Dividing by zero throws ArithmeticException, as UInt division does.
     */
    private operator fun div(b: UnsignedByte): UInt = this.toUInt().div(b.toUInt())
    private operator fun div(b: UShort): UInt = this.toUInt().div(b.toUInt())
    private operator fun div(`val`: UInt): UInt = this.toUInt().div(`val`)
    private operator fun div(b: ULong): ULong = this.toULong().div(b)
    private operator fun rem(b: UnsignedByte): UInt = this.toUInt().rem(b.toUInt())
    private operator fun rem(b: UShort): UInt = this.toUInt().rem(b.toUInt())
    private operator fun rem(`val`: UInt): UInt = this.toUInt().rem(`val`)
    private operator fun rem(b: ULong): ULong = this.toULong().rem(b)
    /**
     * For unsigned operands floorDiv equals truncating division, so divide gives the same result
     * as div.
     */
    private infix fun divide(b: UnsignedByte): UInt = this.toUInt().floorDiv(b.toUInt())
    private infix fun divide(b: UShort): UInt = this.toUInt().floorDiv(b.toUInt())
    private infix fun divide(`val`: UInt): UInt = this.toUInt().floorDiv(`val`)
    private infix fun divide(b: ULong): ULong = this.toULong().floorDiv(b)
    /**
     * The result of mod is below the divisor, which is at most 255, so narrowing back to a byte
     * loses nothing: 200 mod 7 gives 4.
     */
    private infix fun remainder(b: UnsignedByte): UnsignedByte = UnsignedByte(this.toUInt().mod(b.toUInt()).toByte())
    /**
     * The divisor is at most 65535, so the remainder always fits in a UShort.
     */
    private infix fun remainder(b: UShort): UShort = this.toUInt().mod(b.toUInt()).toUShort()
    private infix fun remainder(`val`: UInt): UInt = this.toUInt().mod(`val`)
    private infix fun remainder(b: ULong): ULong = this.toULong().mod(b)
    /**
     * Increments the raw signed byte, so 255 (-1) wraps to 0 and 127 rolls over to 128 (-128).
     */
    private operator fun inc(): UnsignedByte = UnsignedByte(this.data.inc())
    private operator fun dec(): UnsignedByte = UnsignedByte(this.data.dec())
    /**
     * Inclusive range whose endpoints are widened to UInt, so iterating it yields UInt values.
     */
    private operator fun rangeTo(b: UnsignedByte): UIntRange = UIntRange(this.toUInt(), b.toUInt())
    /**
     * Half-open range: 2 until 5 covers 2, 3 and 4.
     */
    private operator fun rangeUntil(b: UnsignedByte): UIntRange = this.toUInt() until b.toUInt()
    private infix fun and(b: UnsignedByte): UnsignedByte = UnsignedByte(this.data and b.data)
    private infix fun or(b: UnsignedByte): UnsignedByte = UnsignedByte(this.data or b.data)
    private infix fun xor(b: UnsignedByte): UnsignedByte = UnsignedByte(this.data xor b.data)
    /**
     * Flips all eight bits: 0 becomes 255 and 15 becomes 240.
     */
    private fun inv(): UnsignedByte = UnsignedByte(this.data.inv())
    /**
     * Returns the raw signed byte unchanged, so values 128..255 come back negative.
     */
    private fun toByte(): Byte = data
    private fun toShort(): Short = (data.toInt() and 255).toShort()
    /**
     * Masking cancels sign extension: byte -56 widens to Int -56, and masking with 255 gives 200.
     */
    private fun toInt(): Int = data.toInt() and 255
    private fun toLong(): Long = data.toLong() and 255.toLong()
    private fun toUByte(): UnsignedByte = this
    private fun toUShort(): UShort = (data.toInt() and 255).toUShort()
    private fun toUInt(): UInt = (data.toInt() and 255).toUInt()
    private fun toULong(): ULong = (data.toLong() and 255.toLong()).toULong()
    private fun toFloat(): Float = toInt().toFloat()
    private fun toDouble(): Double = toInt().toDouble()
    /**
     * Prints the unsigned value, so a data byte of -1 shows as 255.
     */
    override fun toString(): String = toInt().toString()
}
