/*
 * Parses Byte, Short, Int and Long values from text. It returns null instead of throwing for empty
 * input, a lone sign, an invalid digit or an out-of-range value. Byte and Short reuse
 * parseIntOrNull and then range-check the Int, and the one-argument forms fix the radix at 10. Int
 * and Long parsing build up the value as a negative number, so the most negative value, which has
 * no positive counterpart, fits; the sign is flipped at the end for non-negative input.
 */
package solretia

open class NumberParser : NumberParserBase() {

    companion object {
        @JvmStatic
        fun parseByte(s: String): Byte? {
            return parseByteOrNull(s, 10)
        }

        @JvmStatic
        fun parseByteOrNull(s: String, radix: Int): Byte? {
            val int: Int? = parseIntOrNull(s, radix)
            // Example: "200" gives the Int 200, which is above Byte.MAX_VALUE (127), so the result
            // is null rather than a wrapped value.
            if (int != null && int >= Byte.MIN_VALUE && int <= Byte.MAX_VALUE)
                return int.toByte()
            return null
        }

        @JvmStatic
        fun parseShort(s: String): Short? {
            return parseShortOrNull(s, 10)
        }

        @JvmStatic
        fun parseShortOrNull(s: String, radix: Int): Short? {
            val int: Int? = parseIntOrNull(s, radix)
            if (int != null && int >= Short.MIN_VALUE && int <= Short.MAX_VALUE)
                return int.toShort()
            return null
        }

        @JvmStatic
        fun parseInt(s: String): Int? {
            return parseIntOrNull(s, 10)
        }

        @JvmStatic
        fun parseIntOrNull(s: String, radix: Int): Int? {
            RadixHelper.checkRadix(radix)

            val length = s.length
            if (length == 0) return null

            val start: Int
            var result = 0
            // Lower bound for the negative accumulator. It is -Int.MAX_VALUE for unsigned or '+'
            // input and is widened to Int.MIN_VALUE after a '-'.
            var limit = -Int.MAX_VALUE
            var isNegative = false

            val firstChar = s[0]
            // A first character whose code is below '0', such as '+' or '-', is treated as a sign.
            // Letters and digits fall through to digit parsing.
            val firstChkDigit = firstChar.code - 48
            if (firstChkDigit < 0) {
                // A sign with nothing after it is not a number.
                if (length == 1) return null
                start = 1
                when (firstChar) {
                    '-' -> {
                        limit = Int.MIN_VALUE
                        isNegative = true
                    }
                    '+' -> {}
                    else -> return null
                }
            } else {
                start = 0
            }

            // With result at or above this value, multiplying by any radix up to 36 cannot
            // overflow. So the exact threshold limit / radix is computed only the first time
            // result drops below it.
            val separator = -59652323 // Int.MIN_VALUE / 36
            var checkedResult = separator
            var digit: Int

            for (i in start..<length) {
                digit = RadixHelper.digitOf(s[i], radix)
                if (digit < 0) return null
                // A drop below the threshold is allowed once, to compute limit / radix. Any
                // further drop, or still being below the exact threshold, means the next multiply
                // would overflow.
                if (result < checkedResult) {
                    if (checkedResult == separator) {
                        checkedResult = limit / radix
                        if (result < checkedResult)
                            return null
                    } else
                        return null
                }
                result *= radix
                // Tests result - digit against limit before subtracting, so the subtraction cannot
                // overflow. For "2147483648", result reaches -2147483640, which is below
                // -2147483647 + 8, so the result is null. With a leading '-', the limit is
                // Int.MIN_VALUE and the same digits end at exactly Int.MIN_VALUE.
                if (result < limit + digit)
                    return null
                result -= digit
            }
            // result holds the negated magnitude. For non-negative input the limit keeps it at or
            // above -Int.MAX_VALUE, so negating it cannot overflow.
            return if (isNegative) result else -result
        }

        @JvmStatic
        fun parseLong(s: String): Long? {
            return parseLongOrNull(s, 10)
        }

        @JvmStatic
        fun parseLongOrNull(s: String, radix: Int): Long? {
            RadixHelper.checkRadix(radix)

            val length = s.length
            if (length == 0) return null

            var result = 0L
            var start: Int
            var limit = -Long.MAX_VALUE
            var isNegative = false

            val firstChar = s[0]
            val firstChkDigit = firstChar.code - 48
            if (firstChkDigit < 0) {
                if (length == 1) return null
                start = 1
                when (firstChar) {
                    '-' -> {
                        limit = Long.MIN_VALUE
                        isNegative = true
                    }
                    '+' -> {}
                    else -> return null
                }
            } else {
                start = 0
            }

            // Same scheme as parseIntOrNull with Long bounds: this value is Long.MIN_VALUE / 36,
            // truncated toward zero. The loop advances start by hand.
            val separator = -256204778801521550 // Long.MIN_VALUE / 36
            var checkedResult = separator
            var digit: Int

            while (start < length) {
                digit = RadixHelper.digitOf(s[start], radix)
                if (digit < 0) return null
                if (result < checkedResult) {
                    if (checkedResult == separator) {
                        checkedResult = limit / radix
                        if (result < checkedResult)
                            return null
                    } else
                        return null
                }
                result *= radix
                if (result < limit + digit)
                    return null
                result -= digit
                start++
            }
            return if (isNegative) result else -result
        }

        @JvmStatic
        fun throwNumberFormatException(input: String): Nothing {
            // The message shows the rejected input in single quotes.
            throw NumberFormatException("Invalid number format: '$input'")
        }
    }
}
