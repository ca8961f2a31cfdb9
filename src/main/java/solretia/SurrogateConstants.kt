package solretia

/**
 * High surrogates span 0xD800–0xDBFF and low surrogates 0xDC00–0xDFFF. One high followed by one
 * low forms a pair two chars long.
 */
object SurrogateConstants {

    // Surrogate pair thresholds and boundaries
    const val HIGH_SURROGATE_START = '\uD800'      // 0xD800 - Start of high surrogate range
    const val HIGH_SURROGATE_END = '\uDBFF'        // 0xDBFF - End of high surrogate range
    const val LOW_SURROGATE_START = '\uDC00'       // 0xDC00 - Start of low surrogate range
    const val LOW_SURROGATE_END = '\uDFFF'         // 0xDFFF - End of low surrogate range
    const val MAX_CHAR = '\uFFFF'                  // 0xFFFF - Maximum BMP character

    // Alternative constant names
    const val HIGH_SURROGATE_MIN = '\uD800'        // Same as HIGH_SURROGATE_START
    const val LOW_SURROGATE_MAX = '\uDFFF'         // Same as LOW_SURROGATE_END

    const val CODE_POINT_SHIFT = 16
    const val SURROGATE_PAIR_LENGTH = 2            // Length of a surrogate pair in UTF-16
    const val NUL_CHAR = '\u0000'                  // NUL character
}
