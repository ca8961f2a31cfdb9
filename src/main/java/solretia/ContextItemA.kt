/*
 * Shows a short toast whose text is built at runtime from XOR operations on a char array; the
 * class can be invoked as a no-argument function, and each call displays the toast once.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ContextItemA internal constructor(
    private val context: Context,
) : LambdaBase<Unit>(0), () -> Unit {


    override fun invoke() {
        showToast()
    }

    /**
     * Slot 7 is seeded from an XOR of two constants, and each later slot XORs an already-filled
     * slot with a small constant. The order of these assignments therefore matters: reordering
     * would read a slot that is still zero. All 23 slots get assigned.
     */
    fun showToast() {
        // The toast text is assembled character by character.
        val cs = CharArray(23)
        cs[7] = (29359.xor(29379)).toChar()
        cs[14] = cs[7]
        cs[6] = (cs[7].code.xor(14)).toChar()
        cs[11] = (cs[7].code.xor(13)).toChar()
        cs[20] = (cs[14].code.xor(7)).toChar()
        cs[19] = (cs[20].code.xor(8)).toChar()
        cs[9] = (cs[19].code.xor(67)).toChar()
        cs[17] = (cs[11].code.xor(13)).toChar()
        cs[22] = (cs[14].code.xor(8)).toChar()
        cs[18] = (cs[20].code.xor(2)).toChar()
        cs[16] = (cs[20].code.xor(40)).toChar()
        cs[5] = (cs[20].code.xor(10)).toChar()
        cs[10] = (cs[6].code.xor(46)).toChar()
        cs[2] = (cs[6].code.xor(11)).toChar()
        cs[0] = (cs[2].code.xor(42)).toChar()
        cs[3] = (cs[11].code.xor(2)).toChar()
        cs[4] = (cs[10].code.xor(39)).toChar()
        cs[12] = (cs[16].code.xor(33)).toChar()
        cs[21] = (cs[9].code.xor(69)).toChar()
        cs[1] = (cs[21].code.xor(9)).toChar()
        cs[8] = (cs[2].code.xor(12)).toChar()
        cs[13] = (cs[17].code.xor(9)).toChar()
        cs[15] = (cs[8].code.xor(69)).toChar()
        // The toast is shown with the context captured at construction, for the short duration.
        Toast.makeText(
            context,
            String(cs).intern(),
            Toast.LENGTH_SHORT
        ).show()
    }
}
