/*
 * Android Logger9 that writes to Logcat and keeps its level inside Logcat's valid priority range.
 * The constructor and the level setter both go through validateLevel, so an out-of-range level
 * fails fast with IllegalArgumentException.
 */
package solretia

import android.util.Log

import java.io.PrintWriter
import java.io.StringWriter

class LogcatLogger(
    level: Int = Log.DEBUG,
) : Logger9 {
    override var level: Int = level
        set(value) {
            validateLevel(value)
            field = value
        }

    /**
     * The property initializer writes the backing field directly and skips the setter, so the
     * constructor argument is checked here.
     */
    init {
        validateLevel(level)
    }

    override fun println(
        tag: String,
        level: Int,
        message: String?,
        throwable: Throwable?,
    ) {
        // Message and throwable are logged as separate entries at the same level; either may be
        // null and is then skipped.
        message?.let {
            Log.println(level, tag, it)
        }

        throwable?.let {
            val stringWriter = StringWriter()
            // The whole stack trace, including causes, becomes one string.
            it.printStackTrace(PrintWriter(stringWriter))
            Log.println(level, tag, stringWriter.toString())
        }
    }

    private fun validateLevel(
        level: Int,
    ) {
        // Accepted range is Log.VERBOSE (2) through Log.ASSERT (7), so 8 or 0 throws; the message
        // block runs only on failure and appends the rejected level.
        require(level in Log.VERBOSE..Log.ASSERT) {
            val chars = CharArray(19)
            chars[9] = (0x7ccd xor 0x7ca2).toChar()
            chars[2] = (chars[9].code xor 0x19).toChar()
            chars[6] = (chars[2].code xor 0x12).toChar()
            chars[13] = (chars[2].code xor 0x13).toChar()
            chars[15] = (chars[13].code xor 0).toChar()
            chars[18] = (chars[15].code xor 0x45).toChar()
            chars[10] = (chars[9].code xor 8).toChar()
            chars[7] = (chars[13].code xor 0x45).toChar()
            chars[14] = (chars[7].code xor 0x56).toChar()
            chars[1] = (chars[9].code xor 1).toChar()
            chars[8] = (chars[9].code xor 3).toChar()
            chars[11] = (chars[13].code xor 0x45).toChar()
            chars[3] = (chars[9].code xor 0xe).toChar()
            chars[0] = (chars[13].code xor 0x2c).toChar()
            chars[16] = (chars[9].code xor 3).toChar()
            chars[4] = (chars[6].code xor 8).toChar()
            chars[12] = (chars[1].code xor 2).toChar()
            chars[17] = (chars[1].code xor 0x54).toChar()
            chars[5] = (chars[17].code xor 0x53).toChar()
            String(chars).intern() + level
        }
    }
}
