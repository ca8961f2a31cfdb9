/*
 * Shows a short toast whose seven-character message is assembled each time the action runs; invoke
 * just delegates to showToast.
 */
package solretia

import android.content.Context
import android.widget.Toast
import kotlin.jvm.internal.Lambda

class ShowToastAction8 internal constructor(private val context: Context) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() = showToast()

    fun showToast() {
        // Message text, assembled character by character at runtime
        val cs = CharArray(7)
        // The first character is the xor of two constants; each later one xors an already-set
        // character with a small constant, so the line order matters.
        cs[6] = (0x7452 xor 0x7436).toChar()
        cs[0] = (cs[6].code xor 7).toChar()
        cs[4] = (cs[0].code xor 8).toChar()
        cs[1] = (cs[4].code xor 7).toChar()
        cs[2] = (cs[0].code xor 0xa).toChar()
        cs[3] = (cs[6].code xor 7).toChar()
        cs[5] = (cs[4].code xor 0xe).toChar()
        // The toast is created and shown on each call, using the given context and
        // Toast.LENGTH_SHORT.
        Toast.makeText(context, String(cs).intern(), Toast.LENGTH_SHORT).show()
    }
}
