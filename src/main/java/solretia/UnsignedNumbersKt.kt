/*
 * Unsigned number helpers that format the bits of signed Byte, Short, Int and Long as unsigned in
 * a given radix, and parse strings into UByte, UShort, UInt and ULong. The narrow parsers go
 * through toUIntOrNull and then check their own maximum. The throwing variants wrap the OrNull
 * ones and hand the input to throwNumberFormatException on null, and the overloads without a radix
 * use 10.
 */
package solretia

/**
 * Masking with 0xff drops sign extension, so -1 in radix 16 becomes 255 and formats as ff.
 */
public fun toStringRadixHelper(b: Byte, radix: Int): String {
    return java.lang.Integer.toString(b.toInt() and 0xff, radix.checkRadix())
}

public fun toStringRadixHelper(s: Short, radix: Int): String {
    return java.lang.Integer.toString(s.toInt() and 0xffff, radix.checkRadix())
}

public fun toStringRadixHelper(i: Int, radix: Int): String {
    // Widening to Long before masking keeps values above Int.MAX_VALUE positive, so -1 becomes
    // 4294967295.
    return java.lang.Long.toString(i.toLong() and 0xffffffffL, radix.checkRadix())
}

public fun toStringRadixHelper(l: Long, radix: Int): String {
    return toStringImpl(l, radix.checkRadix())
}

public fun String.toUByte(): UByte = toUByteOrNull() ?: throwNumberFormatException(this)

public fun String.toUByte(radix: Int): UByte = toUByteOrNull(radix) ?: throwNumberFormatException(this)

public fun String.toUShort(): UShort = toUShortOrNull() ?: throwNumberFormatException(this)

public fun String.toUShort(radix: Int): UShort = toUShortOrNull(radix) ?: throwNumberFormatException(this)

public fun String.toUInt(): UInt = toUIntOrNull() ?: throwNumberFormatException(this)

public fun String.toUInt(radix: Int): UInt = toUIntOrNull(radix) ?: throwNumberFormatException(this)

public fun String.toULong(): ULong = toULongOrNull() ?: throwNumberFormatException(this)

public fun String.toULong(radix: Int): ULong = toULongOrNull(radix) ?: throwNumberFormatException(this)

public fun String.toUByteOrNull(): UByte? = toUByteOrNull(10)

public fun String.toUByteOrNull(radix: Int): UByte? {
    val uInt = toUIntOrNull(radix) ?: return null
    // The range check runs after parsing as UInt, so "256" parses to 256u and is rejected here,
    // while "255" yields 255.
    if ((0xFFu) < uInt) return null
    return uInt.toUByte()
}

public fun String.toUShortOrNull(): UShort? = toUShortOrNull(10)

public fun String.toUShortOrNull(radix: Int): UShort? {
    val uInt = toUIntOrNull(radix) ?: return null
    if ((0xFFFFu) < uInt) return null
    return uInt.toUShort()
}

public fun String.toUIntOrNull(): UInt? = toUIntOrNull(10)

public fun String.toUIntOrNull(radix: Int): UInt? {
    radix.checkRadix()
    val length = this.length
    if (length == 0) return null

    var start = 0
    val firstChar = this[start]
    // Any character below '0' is treated as a sign: a lone character or any sign other than '+'
    // returns null, and a leading '+' is skipped.
    if (firstChar < '0') {
        start++
        if (length == 1) return null
        if (firstChar != '+') return null
    }

    // Start with the bound for the largest radix; tighten it to the actual radix once exceeded
    val limitForMaxRadix = (-1).toUInt() / 36u
    var limit: UInt = limitForMaxRadix
    var result: UInt = 0u

    for (i in start until length) {
        val digit = digitOf(this[i], radix)
        if (digit < 0) return null
        // For radix 10 the first bound is 4294967295 / 36 = 119304647; the first time result
        // exceeds it, the bound tightens to 429496729, and any later excess returns null.
        if (result > limit) {
            if (limit != limitForMaxRadix)
                return null

            limit = (-1).toUInt() / radix.toUInt()
            if (result > limit) return null
        }

        val beforeAdding = result * radix.toUInt()
        result = beforeAdding + digit.toUInt()
        // Wraparound check for the last digit: "4294967296" reaches 429496729, times 10 gives
        // 4294967290, and adding 6 wraps to 0, which is below 4294967290, so the result is null.
        if (result < beforeAdding) return null
    }
    return result
}

public fun String.toULongOrNull(): ULong? = toULongOrNull(10)

public fun String.toULongOrNull(radix: Int): ULong? {
    radix.checkRadix()
    val length = this.length
    if (length == 0) return null

    var start = 0
    val firstChar = this[start]
    if (firstChar < '0') {
        start++
        if (length == 1) return null
        if (firstChar != '+') return null
    }

    // Start with the bound for the largest radix; tighten it to the actual radix once exceeded
    val limitForMaxRadix = (-1L).toULong() / 36u
    var limit: ULong = limitForMaxRadix
    var result: ULong = 0u

    for (i in start until length) {
        val digit = digitOf(this[i], radix)
        if (digit < 0) return null
        // Same scheme with the ULong maximum, 18446744073709551615, divided first by 36 and then
        // by the radix.
        if (result > limit) {
            if (limit != limitForMaxRadix)
                return null

            limit = (-1L).toULong() / radix.toULong()
            if (result > limit) return null
        }

        val beforeAdding = result * radix.toULong()
        result = beforeAdding + digit.toULong()
        if (result < beforeAdding) return null
    }
    return result
}
