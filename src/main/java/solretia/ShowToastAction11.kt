/*
 * Shows a short toast with a fixed text in the given context each time it is invoked as a
 * no-argument function.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowToastAction11 internal constructor(private val context: Context) : Function0<Unit> {
    override fun invoke() {
        // Each of the 12 characters comes by xor from a constant or from an earlier character, so
        // the assignment order must be kept.
        val cs = CharArray(12)
        cs[3] = (0x7b1d xor 0x7b76).toChar()
        cs[9] = (cs[3].code xor 0).toChar()
        cs[10] = (cs[3].code xor 0xe).toChar()
        cs[7] = (cs[3].code xor 2).toChar()
        cs[2] = (cs[10].code xor 0xb).toChar()
        cs[0] = (cs[3].code xor 7).toChar()
        cs[4] = (cs[7].code xor 0x49).toChar()
        cs[1] = (cs[7].code xor 0).toChar()
        cs[5] = (cs[1].code xor 0xa).toChar()
        cs[6] = (cs[10].code xor 9).toChar()
        cs[11] = (cs[7].code xor 0xd).toChar()
        cs[8] = (cs[7].code xor 0xa).toChar()
        // The text is interned before it is passed to Toast.makeText, and show queues the toast
        // for display.
        Toast.makeText(context, String(cs).intern(), Toast.LENGTH_SHORT).show()
    }
}
