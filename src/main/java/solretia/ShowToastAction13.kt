/*
 * Shows a short toast whose 17-character text is built at call time from chained XOR steps, and
 * invoking the object just calls showToast.
 */
package solretia

import android.content.Context
import android.widget.Toast

internal class ShowToastAction13(private val context: Context) : () -> Unit {

    override operator fun invoke() = showToast()

    fun showToast() {
        val cs = CharArray(17)
        // Only this entry comes from constants, and every later entry is XORed from one already
        // filled, so reordering these lines would read unset zero chars.
        cs[12] = (0xfffffd9e xor 0xfffffdf0).toInt().toChar()
        cs[8] = (cs[12].code xor 0x1d).toChar()
        cs[4] = (cs[8].code xor 0x18).toChar()
        cs[16] = (cs[8].code xor 0xa).toChar()
        cs[10] = (cs[4].code xor 8).toChar()
        cs[15] = (cs[12].code xor 0x1c).toChar()
        cs[5] = (cs[4].code xor 0xe).toChar()
        cs[14] = (cs[15].code xor 0x13).toChar()
        cs[7] = (cs[4].code xor 0x4b).toChar()
        cs[1] = (cs[4].code xor 7).toChar()
        cs[0] = (cs[7].code xor 0x43).toChar()
        cs[3] = (cs[7].code xor 0x43).toChar()
        cs[13] = (cs[16].code xor 0x1d).toChar()
        cs[9] = (cs[12].code xor 0xb).toChar()
        cs[6] = (cs[5].code xor 1).toChar()
        cs[11] = (cs[9].code xor 0xa).toChar()
        cs[2] = (cs[1].code xor 5).toChar()
        // The interned text becomes the toast message, shown for the short duration in the given
        // context.
        Toast.makeText(
            context,
            String(cs).intern(),
            Toast.LENGTH_SHORT
        ).show()
    }
}
