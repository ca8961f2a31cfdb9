/*
 * Shows a short toast whose 23-character text is assembled at call time by a chain of XOR steps
 * over a character array. The finished text is interned before use.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ToastAction6(private val context: Context) : () -> Unit {

    override fun invoke() {
        showToast()
    }

    fun showToast() {
        // The array starts zero-filled. Each of the 23 slots is written once, always from a slot
        // already set, so reordering the steps would read a zero char and change the text.
        val x = CharArray(23)

        // The seed slot comes from its zero default and two constants, and every later slot
        // depends on it through the chain.
        x[10] = x[10].code.xor(0xFFFFD15E.toInt()
            .xor(0xFFFFD112.toInt())).toChar()

        x[6] = x[10].code.xor(0x25).toChar()

        x[17] = x[10].code.xor(0x20).toChar()

        x[22] = x[17].code.xor(0x08).toChar()

        x[0] = x[22].code.xor(0x11).toChar()

        x[11] = x[0].code.xor(0x14).toChar()

        x[16] = x[11].code.xor(0x22).toChar()

        x[15] = x[16].code.xor(0x63).toChar()

        x[7] = x[0].code.xor(0x1B).toChar()

        x[12] = x[22].code.xor(0x06).toChar()

        x[13] = x[10].code.xor(0x29).toChar()

        x[4] = x[7].code.xor(0x1C).toChar()

        x[14] = x[7].code.xor(0x02).toChar()

        x[8] = x[10].code.xor(0x29).toChar()

        x[9] = x[6].code.xor(0x49).toChar()

        x[5] = x[10].code.xor(0x20).toChar()

        x[19] = x[12].code.xor(0x01).toChar()

        x[2] = x[12].code.xor(0x06).toChar()

        // XOR with zero copies x[13] unchanged, so x[3] equals x[13], and x[8], built by the same
        // XOR from x[10].
        x[3] = x[13].code.xor(0x00).toChar()

        x[1] = x[12].code.xor(0x0C).toChar()

        x[21] = x[1].code.xor(0x0B).toChar()

        x[18] = x[19].code.xor(0x0A).toChar()

        x[20] = x[3].code.xor(0x0E).toChar()

        // intern returns the pooled canonical String with this content.
        val message = String(x).intern()

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
