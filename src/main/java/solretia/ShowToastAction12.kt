/*
 * Shows a short toast whose 7-character text is built at run time. One constant is XORed, and each
 * further character comes from XORing an earlier one, so the text does not appear as a literal.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowToastAction12(private val context: Context) : () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        val chars = CharArray(7)
        chars[6] = (0x36a2 xor 0x36c6).toChar()
        chars[4] = (chars[6].code xor 0xf).toChar()
        chars[1] = (chars[6].code xor 8).toChar()
        chars[0] = (chars[6].code xor 7).toChar()
        chars[3] = (chars[6].code xor 7).toChar()
        chars[2] = (chars[1].code xor 5).toChar()
        chars[5] = (chars[1].code xor 9).toChar()
        // intern returns the shared canonical instance of the string.
        Toast.makeText(context, String(chars).intern(), Toast.LENGTH_SHORT).show()
    }
}
