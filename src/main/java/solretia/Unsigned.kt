package solretia

/**
 * Compares two Ints as unsigned 32-bit values.
 */
fun compareUnsignedInt(x: Int, y: Int): Int =
    (x xor Int.MIN_VALUE).compareTo(y xor Int.MIN_VALUE)

/**
 * Compares two Longs as unsigned 64-bit values.
 */
fun compareUnsignedLong(x: Long, y: Long): Int =
    (x xor Long.MIN_VALUE).compareTo(y xor Long.MIN_VALUE)

/**
 * Unsigned 32-bit division, computed in the Long range.
 */
fun divideUnsignedInt(dividend: Int, divisor: Int): Int =
    ((dividend.toLong() and 0xFFFFFFFFL) / (divisor.toLong() and 0xFFFFFFFFL)).toInt()

/**
 * Unsigned 32-bit remainder, computed in the Long range.
 */
fun remainderUnsignedInt(dividend: Int, divisor: Int): Int =
    ((dividend.toLong() and 0xFFFFFFFFL) % (divisor.toLong() and 0xFFFFFFFFL)).toInt()

/**
 * Unsigned 64-bit division.
 */
fun divideUnsignedLong(dividend: Long, divisor: Long): Long {
    if (divisor < 0L) {
        // Divisor is at least 2^63, so the quotient can only be 0 or 1.
        return if (java.lang.Long.compareUnsigned(dividend, divisor) < 0) 0L else 1L
    }
    // A zero divisor reaches a division below and throws ArithmeticException.
    if (dividend >= 0L) {
        return dividend / divisor
    }
    // Halving makes the dividend non-negative for signed division. For -1 (2^64-1) / 10:
    // 922337203685477580 doubled gives 1844674407370955160, rem 15, so the result is
    // 1844674407370955161.
    val quotient = ((dividend ushr 1) / divisor) shl 1
    val rem = dividend - quotient * divisor
    // rem lies in [0, 2*divisor), so one correction is enough.
    return quotient + if (java.lang.Long.compareUnsigned(rem, divisor) < 0) 0L else 1L
}

/**
 * Unsigned 64-bit remainder.
 */
fun remainderUnsignedLong(dividend: Long, divisor: Long): Long {
    if (divisor < 0L) {
        // Divisor is at least 2^63, so at most one subtraction is needed.
        return if (java.lang.Long.compareUnsigned(dividend, divisor) >= 0) dividend - divisor else dividend
    }
    // A zero divisor throws ArithmeticException below.
    if (dividend >= 0L) {
        return dividend % divisor
    }
    val rem = dividend - (((dividend ushr 1) / divisor) shl 1) * divisor
    // For -1 % 10, rem is 15, so 5 is returned.
    return rem - if (java.lang.Long.compareUnsigned(rem, divisor) < 0) 0L else divisor
}

/**
 * Converts a Double to an unsigned 32-bit value, saturating at both ends.
 */
fun doubleToUnsignedInt(x: Double): Int =
    when {
        // NaN fails every comparison, so it needs its own check; -0.0 and negatives give 0.
        x.isNaN() || x <= unsignedIntToDouble(0) -> 0
        x >= unsignedIntToDouble(-1) -> -1 // -1 == 0xFFFFFFFF.toInt()
        // In the signed range, toInt truncates exactly. For 3e9, the else branch adds 852516353 to
        // MAX_VALUE and wraps to the bit pattern of 3000000000.
        x <= Int.MAX_VALUE -> x.toInt()
        else -> (x - Int.MAX_VALUE).toInt() + Int.MAX_VALUE
    }

/**
 * Converts a Double to an unsigned 64-bit value, saturating at both ends.
 */
fun doubleToUnsignedLong(x: Double): Long =
    when {
        x.isNaN() || x <= unsignedLongToDouble(0L) -> 0L
        // unsignedLongToDouble(-1L) rounds to 2^64.
        x >= unsignedLongToDouble(-1L) -> -1L // -1 == 0xFFFF_FFFF_FFFF_FFFF.toLong()
        x < Long.MAX_VALUE.toDouble() -> x.toLong()
        else -> (x - Long.MAX_VALUE.toDouble()).toLong() + Long.MIN_VALUE
    }

/**
 * Formats a Long as an unsigned value in the given radix.
 */
fun toUnsignedStringRadix(i: Long, radix: Int): String =
    when {
        i >= 0 -> i.toString(radix)
        else -> {
            // Halve first so the division stays in the signed range, then fix up the last digit.
            val bigRadix: Long = radix.toLong()
            // For i = -1 and radix 10, the quotient is 1844674407370955161 and rem is 5, giving
            // "18446744073709551615".
            val halfQuotient = (i ushr 1) / bigRadix shl 1
            val reduced = i - halfQuotient * bigRadix
            val (quotient, rem) = if (reduced >= bigRadix) {
                (halfQuotient + 1) to (reduced - bigRadix)
            } else {
                halfQuotient to reduced
            }
            val prefix = quotient.toString(radix)
            val suffix = rem.toString(radix)
            // i is at least 2^63, so the quotient is non-zero and rem is a single digit.
            prefix + suffix
        }
    }

/**
 * Formats a Long as an unsigned decimal value.
 */
fun toUnsignedString(i: Long): String = toUnsignedStringRadix(i,10)

/**
 * Converts an Int, read as unsigned 32-bit value, to Double.
 */
fun unsignedIntToDouble(i: Int): Double {
    val intMaskAsLong = 0xFFFFFFFF
    // The mask drops sign extension, so -1 becomes 4294967295.0.
    return (i.toLong() and intMaskAsLong).toDouble()
}

/**
 * Converts a Long, read as unsigned 64-bit value, to Double.
 */
fun unsignedLongToDouble(value: Long): Double {
    // Split the value into its high 53 bits and low 11 bits; each part converts
    // to double exactly, so only the final addition rounds.
    val highBits = (value ushr 11).toDouble() * 2048
    val lowBits = value and 0x7FFL
    return highBits + lowBits.toDouble()
}
