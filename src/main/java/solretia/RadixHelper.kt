package solretia

/**
 * The radix checks behind string-to-number parsing (the stdlib's internal checkRadix and digitOf of
 * kotlin.text on the JVM).
 */
object RadixHelper {

    /** Returns radix when it is in 2..36, else throws IllegalArgumentException. */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }

    /** The digit value of char in radix, or -1 when it is no digit there. */
    @JvmStatic
    fun digitOf(char: Char, radix: Int): Int = Character.digit(char.code, radix)
}
