/*
 * Shows a short toast whose 16-character text is assembled at run time by XOR operations that
 * start from one base character. Both invoking the object as a function and calling showToast
 * directly lead to the same toast.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowToastAction14(
    private val context: Context
) : LambdaBase<Unit>(0), () -> Unit {

    override fun invoke() {
        showToast()
    }

    fun showToast() {
        val chars = CharArray(16)
        // Every later element is derived from elements already set, so these assignments must keep
        // this order.
        val base = (0xfffff170.toInt() xor 0xfffff113.toInt()).toChar()
        chars[3] = base
        chars[4] = (base.code xor 8).toChar()
        chars[0] = (chars[3].code xor 0).toChar()
        chars[12] = (chars[3].code xor 0xA).toChar()
        chars[8] = (chars[3].code xor '\u0017'.code).toChar()
        chars[5] = (chars[3].code xor 6).toChar()
        chars[7] = (chars[5].code xor 'E'.code).toChar()
        chars[13] = (chars[0].code xor 2).toChar()
        chars[15] = (chars[8].code xor '\r'.code).toChar()
        chars[14] = (chars[8].code xor 6).toChar()
        chars[1] = (chars[12].code xor '\u0005'.code).toChar()
        chars[10] = (chars[15].code xor 0xB).toChar()
        chars[11] = (chars[14].code xor 6).toChar()
        chars[9] = (chars[7].code xor 'E'.code).toChar()
        chars[6] = (chars[12].code xor '\r'.code).toChar()
        chars[2] = (chars[15].code xor 16).toChar()

        // Builds the message from all 16 characters, and every index is assigned above.
        val message = String(chars).intern()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
