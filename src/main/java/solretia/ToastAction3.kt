/*
 * Shows a short toast whose seven-character text is built at call time; invoking the object and
 * calling showToast do the same thing.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ToastAction3 internal constructor(private val context: Context) : () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        // The message text is assembled from XOR-encoded characters.
        val cs = CharArray(7)
        // Every other slot is derived from cs[0], directly or through another slot, so this
        // assignment must come first.
        cs[0] = (0x666f xor 0x660c).toChar()
        cs[4] = (cs[0].code xor 8).toChar()
        cs[5] = (cs[0].code xor 6).toChar()
        cs[1] = (cs[5].code xor 9).toChar()
        cs[6] = (cs[5].code xor 1).toChar()
        cs[2] = (cs[4].code xor 2).toChar()
        cs[3] = (cs[6].code xor 7).toChar()
        // intern returns the pooled copy of the built text.
        Toast.makeText(context, String(cs).intern(), Toast.LENGTH_SHORT).show()
    }
}
