/*
 * A callback that shows a short toast whose text is built in place from character arithmetic.
 */
package solretia

import android.content.Context
import android.widget.Toast

internal class ShowToastAction3(private val context: Context) : () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        val context = context
        // Each character after cs[1] is derived from one set earlier, so the order of these
        // assignments must be kept.
        val cs = CharArray(7)
        cs[1] = (0xffff8142 xor 0xffff812e).toInt().toChar()
        cs[4] = (cs[1].code xor 7).toChar()
        cs[0] = (cs[4].code xor 0x28).toChar()
        cs[2] = (cs[0].code xor 0x2a).toChar()
        cs[6] = (cs[1].code xor 8).toChar()
        cs[5] = (cs[6].code xor 1).toChar()
        cs[3] = (cs[5].code xor 6).toChar()
        Toast.makeText(context, String(cs).intern(), Toast.LENGTH_SHORT).show()
    }
}
