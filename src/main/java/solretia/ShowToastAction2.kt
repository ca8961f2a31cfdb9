/*
 * Shows a short toast with a fixed twelve-character message each time it is invoked. invoke just
 * forwards to showToast, which rebuilds the text on every call.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowToastAction2(
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        showToast()
    }

    fun showToast() {
        val chars = CharArray(12)
        // Only slot 1 comes from two constants. Every other slot XORs a slot written earlier, so
        // these lines must keep their order.
        chars[1] = (0x470a xor 0x4769).toChar()
        chars[10] = (chars[1].code xor 6).toChar()
        chars[2] = (chars[1].code xor 0xc).toChar()
        chars[7] = (chars[2].code xor 6).toChar()
        chars[4] = (chars[2].code xor 0x4f).toChar()
        chars[9] = (chars[7].code xor 2).toChar()
        chars[0] = (chars[4].code xor 0x49).toChar()
        chars[6] = (chars[2].code xor 3).toChar()
        chars[8] = (chars[0].code xor 0xa).toChar()
        chars[11] = (chars[2].code xor 0xb).toChar()
        chars[3] = (chars[9].code xor 5).toChar()
        chars[5] = (chars[6].code xor 0xf).toChar()
        Toast.makeText(context, String(chars).intern(), Toast.LENGTH_SHORT)
            .show()
    }
}
