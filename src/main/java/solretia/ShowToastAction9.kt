/*
 * Shows a short Android toast each time an instance is invoked as a no-argument function, with a
 * seven-character message built in showToast.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowToastAction9(val context: Context) : () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        // Message text is assembled at runtime from XOR-ed char codes.
        val cs = CharArray(7)
        // cs[6] must be set first, since every other slot derives from it directly or through
        // cs[2] or cs[5].
        cs[6] = (0x51c9 xor 0x51ad).toChar()
        cs[2] = (cs[6].code xor 0xd).toChar()
        cs[5] = (cs[6].code xor 1).toChar()
        cs[0] = (cs[2].code xor 0xa).toChar()
        cs[4] = (cs[6].code xor 0xf).toChar()
        cs[3] = (cs[5].code xor 6).toChar()
        cs[1] = (cs[5].code xor 9).toChar()
        val message = String(cs).intern()

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
