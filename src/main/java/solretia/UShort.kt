/*
 * The companion holds static helpers over raw Shorts, and the instance's compareTo and toString
 * forward the wrapped data to them. Most helpers first mask the raw bits with 65535, or 255 for a
 * Byte operand, which undoes sign extension, so a stored -1 reads as 65535. Most arithmetic
 * results widen to Int or Long instead of staying 16-bit, so callers see sums, differences and
 * products beyond the 0..65535 range.
 */
package solretia

import java.lang.Integer.compare
import java.lang.Integer.compareUnsigned
import java.lang.Integer.divideUnsigned
import java.lang.Integer.remainderUnsigned

// Unsigned 16-bit value stored in a Short.
@JvmInline
value class UShort(private val data: Short) : Comparable<UShort> {
    companion object {
        const val MIN_VALUE: Short = 0
        /**
         * As raw bits, -1 is 0xFFFF, which is the unsigned maximum 65535.
         */
        const val MAX_VALUE: Short = -1
        const val SIZE_BITS = 16
        const val SIZE_BYTES = 2

        /**
         * Both sides are masked to 0..65535 before a signed Int compare, which is exact because
         * both values fit. For example, raw -1 against 1 compares 65535 with 1 and returns a
         * positive result.
         */
        private fun compareShorts(s1: Short, s2: Short) : Int {
            return compare((s1.toInt() and 65535), (s2.toInt() and 65535))
        }

        private fun compareToByte(data: Short, other: Byte): Int {
            return compare((data.toInt() and 65535), (other.toInt() and 255))
        }

        /**
         * Here other is read as an unsigned Int, so any negative other, such as -1 read as
         * 4294967295, compares greater than this value.
         */
        private fun compareToInt(setData: Short, other: Int): Int {
            return compareUnsigned((setData.toInt() and 65535), other)
        }

        private fun compareToLong(data: Short, other: Long): Int {
            return java.lang.Long.compareUnsigned((data.toLong() and 65535), other)
        }

        /**
         * Two masked operands sum to at most 65535 + 255, so the result fits in an Int.
         */
        private fun plusByte(s: Short, b: Byte): Int {
            return ((s.toInt() and 65535) + (b.toInt() and 0xFF))
        }

        private fun plusShort(s: Short, s2: Short): Int {
            return ((s.toInt() and 65535) + (s2.toInt() and 65535))
        }

        /**
         * Adding an arbitrary Int can pass the Int range, and the result then wraps under Int
         * arithmetic.
         */
        private fun plusInt(s: Short, i: Int): Int {
            return ((s.toInt() and 65535) + i)
        }

        private fun plusLong(s: Short, l: Long): Long {
            return ((s.toInt() and 65535).toLong() + l)
        }

        /**
         * Subtraction can go negative here: raw 0 minus byte 1 gives -1 as an Int, not a wrapped
         * 16-bit value.
         */
        private fun minusByte(s: Short, b: Byte): Int {
            return ((s.toInt() and 65535) - (b.toInt() and 0xFF))
        }

        private fun minusShort(s: Short, u: Short): Int {
            return (s.toInt() and 65535) - (u.toInt() and 65535)
        }

        private fun minusInt(s: Short, i: Int): Int {
            return ((s.toInt() and 65535) - i)
        }

        /**
         * The signed Long difference is reinterpreted as unsigned, so 0 minus 1 becomes
         * 18446744073709551615.
         */
        private fun minusLong(s: Short, l: Long): ULong {
            return ((s.toInt() and 65535).toLong() - l).toULong()
        }

        private fun timesByte(s: Short, b: Byte): Int {
            return ((s.toInt() and 65535) * (b.toInt() and 0xFF))
        }

        /**
         * Products can pass Int.MAX_VALUE: raw -1 times raw -1 is 65535 * 65535 = 4294836225,
         * which wraps to -131071.
         */
        private fun timesShort(s: Short, s2: Short): Int {
            return ((s.toInt() and 65535) * (s2.toInt() and 65535))
        }

        private fun timesInt(s: Short, i: Int): Int {
            return ((s.toInt() and 65535) * i)
        }

        private fun timesLong(s: Short, l: Long): Long {
            return ((s.toInt() and 65535).toLong() * l)
        }

        /**
         * The divisor is the masked byte, and a zero divisor makes divideUnsigned throw
         * ArithmeticException.
         */
        private fun divideByte(s: Short, b: Byte): Int {
            return divideUnsigned((s.toInt() and 65535), (b.toInt() and 255))
        }

        private fun divideShort(s: Short, s2: Short): Int {
            return divideUnsigned((s.toInt() and 65535), (s2.toInt() and 65535))
        }

        /**
         * Here i is read as unsigned, so a negative divisor is larger than any 16-bit dividend and
         * the quotient is 0.
         */
        private fun divideInt(s: Short, i: Int): Int {
            return divideUnsigned((s.toInt() and 65535), i)
        }

        /**
         * s.toLong() sign-extends, and the mask keeps only the low 16 bits, so raw -1 becomes
         * 65535 before the unsigned division.
         */
        private fun divideUnsignedLong(s: Short, l: Long): Long {
            return java.lang.Long.divideUnsigned((s.toLong() and 65535), l)
        }

        private fun remainderByte(s: Short, b: Byte): Int {
            return remainderUnsigned((s.toInt() and 65535), (b.toInt() and 255))
        }

        private fun remainderShort(s: Short, s2: Short): Int {
            return remainderUnsigned((s.toInt() and 65535), (s2.toInt() and 65535))
        }

        private fun remainderInt(s: Short, i: Int): Int {
            return remainderUnsigned((s.toInt() and 65535), i)
        }

        private fun remainderLong(s: Short, l: Long): Long {
            return java.lang.Long.remainderUnsigned((s.toLong() and 65535), l)
        }

        private fun divideUnsignedByte(s: Short, b: Byte): Int {
            return divideUnsigned((s.toInt() and 65535), (b.toInt() and 255))
        }

        private fun divideUnsignedShort(s: Short, s2: Short): Int {
            return divideUnsigned((s.toInt() and 65535), (s2.toInt() and 65535))
        }

        private fun divideUnsignedInt(s: Short, i: Int): Int {
            return divideUnsigned((s.toInt() and 65535), i)
        }

        private fun divideLong(s: Short, l: Long) : Long {
            return java.lang.Long.divideUnsigned((s.toLong() and 65535), l)
        }

        private fun remainderUnsignedInt(s: Short, i: Int): Int {
            return remainderUnsigned((s.toInt() and 65535), i)
        }

        private fun remainderUnsignedLong(s: Short, l: Long): Long {
            return java.lang.Long.remainderUnsigned((s.toLong() and 65535), l)
        }

        /**
         * The remainder is below the divisor, so at most 254, and toByte keeps its low 8 bits. A
         * remainder of 200 therefore reads back as -56.
         */
        private fun remainderToByte(s: Short, b: Byte) : Byte {
            return remainderUnsigned((s.toInt() and 65535), (b.toInt() and 255)).toByte()
        }

        private fun remainderToShort(s: Short, s2: Short) : Short {
            return remainderUnsigned((s.toInt() and 65535), (s2.toInt() and 65535)).toShort()
        }

        /**
         * Overflow wraps within 16 bits: raw -1 (65535) plus 1 becomes 0 after toShort, and dec of
         * 0 gives -1, which reads as 65535.
         */
        private fun inc(s: Short): Short {
            return (s + 1).toShort()
        }

        private fun dec(s: Short): Short {
            return (s - 1).toShort()
        }

        /**
         * Short.toUInt sign-extends, so the mask is needed: raw -1 first becomes 4294967295u and
         * is cut back to 65535u.
         */
        private fun rangeTo(s: Short, s2: Short): UIntRange {
            return (s.toUInt() and 65535u)..(s2.toUInt() and 65535u)
        }

        /**
         * The range is empty when the end is not above the start, as with raw 5 until raw 5.
         */
        private fun rangeUntil(s: Short, s2: Short): UIntRange {
            return (s.toUInt() and 65535u) until (s2.toUInt() and 65535u)
        }

        /**
         * Bitwise helpers need no mask, because toShort keeps the low 16 bits, which are the same
         * under signed and unsigned reading.
         */
        private fun and(s: Short, s2: Short): Short {
            return (s.toInt() and s2.toInt()).toShort()
        }

        private fun or(s: Short, s2: Short): Short {
            return (s.toInt() or s2.toInt()).toShort()
        }

        private fun xor(s: Short, s2: Short): Short {
            return (s.toInt() xor s2.toInt()).toShort()
        }

        private fun inv(s: Short): Short {
            return s.toInt().inv().toShort()
        }

        private fun copyImpl(data: Short): Short {
            return data
        }

        /**
         * Keeps only the low 8 bits, so raw 300 becomes 44.
         */
        private fun toByteValue(data: Short) : Byte {
            return data.toByte()
        }

        private fun toInt(data: Short): Int {
            return (data.toInt() and 65535)
        }

        private fun toToLong(data: Short): Long {
            return (data.toLong() and 65535)
        }

        private fun toDouble(data: Short): Double {
            return (data.toInt() and 65535).toDouble()
        }

        private fun toFloat(data: Short): Float {
            return (data.toInt() and 65535).toFloat()
        }

        private fun toShortValue(data: Short) : Short {
            return data
        }

        private fun toSignedByte(data: Short): Byte {
            return data.toByte()
        }

        /**
         * Only this helper is public, and toString uses it; raw -1 prints as 65535.
         */
        fun toStringOf(data: Short): String = (data.toInt() and 65535).toString()

        private fun toUnsignedInt(data: Short): Int {
            return (data.toInt() and 65535)
        }

        private fun toLongUnsigned(data: Short): Long {
            return (data.toLong() and 65535)
        }
    }

    /**
     * Applies the same masked compare as compareShorts but takes a raw Short as the operand.
     */
    private fun compareToShort(other: Short): Int {
        return compare((data.toInt() and 65535), (other.toInt() and 65535))
    }

    override fun compareTo(other: UShort): Int {
        return compareShorts(this.data, other.data)
    }

    override fun toString(): String {
        return toStringOf(data)
    }
}
