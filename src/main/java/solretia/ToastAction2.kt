/*
 * Function object that, when invoked, shows a short Toast with a fixed four-character message.
 */
package solretia

import android.content.Context
import android.widget.Toast

internal class ToastAction2(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        // Message text is built at runtime from an encoded character table.
        val cs = CharArray(4)
        // These hex literals are Long, so the XOR result is narrowed with toInt() first.
        cs[0] = (0xffff958b xor 0xffff95df).toInt().toChar()
        // Order matters, because each later character XORs one that is already set.
        cs[2] = (cs[0].code xor 0x27).toChar()
        cs[1] = (cs[2].code xor 0x16).toChar()
        cs[3] = (cs[2].code xor 7).toChar()
        val toastMessage = String(cs).intern()

        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
}
