/*
 * Shows a short toast each time it is invoked, using the stored context and a four-character
 * message built at call time by chained XOR steps from one constant.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowToastAction6(private val context: Context) : () -> Unit {
    override operator fun invoke() {
        val cs = CharArray(4)
        cs[3] = (0x2045 xor 0x2011).toChar()
        cs[1] = (cs[3].code xor 0x11).toChar()
        cs[0] = (cs[1].code xor 0x11).toChar()
        cs[2] = (cs[1].code xor 0x16).toChar()
        Toast.makeText(context, String(cs).intern(), Toast.LENGTH_SHORT).show()
    }
}
