/*
 * Zero-argument action that shows a short toast holding a seven-character message assembled at
 * call time.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowToastAction internal constructor(
    private val context: Context
) : LambdaBase<Any>(
    arityValue = 0
), () -> Any {
    fun showToast() {
        val chars = CharArray(7)
        // Each character after the first assignment is XORed from one set earlier, so the
        // assignments must run in this order; reordering would read unset zero characters.
        run {
            chars[6] = (0xFFFFE7C7.toInt() xor 0xFFFFE7A3.toInt()).toChar()
            chars[5] = (chars[6].code xor 0x01).toChar()
            chars[0] = (chars[5].code xor 0x06).toChar()
            chars[2] = (chars[5].code xor 0x0C).toChar()
            chars[4] = (chars[0].code xor 0x08).toChar()
            chars[3] = (chars[5].code xor 0x06).toChar()
            chars[1] = (chars[3].code xor 0x0F).toChar()
        }
        Toast.makeText(
            context,
            String(chars).intern(),
            Toast.LENGTH_SHORT
        ).show()
    }

    override operator fun invoke(): Any {
        showToast()
        return Unit
    }
}
