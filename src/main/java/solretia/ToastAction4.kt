/*
 * Invoking this action builds a fixed seven-character message and shows it as a short toast in the
 * given Context.
 */
package solretia

import android.content.Context
import android.widget.Toast

private class ToastAction4(val context: Context) : () -> Unit {
    private fun showToast() {
        val chars = CharArray(7)
        chars[5] = (0xffff8a27 xor 0xffff8a42).toInt().toChar()
        // Each later character comes from an already-set one by XOR, so the slots fill in
        // dependency order rather than index order.
        chars[3] = (chars[5].code xor 6).toChar()
        chars[2] = (chars[3].code xor 0xa).toChar()
        chars[0] = (chars[2].code xor 0xa).toChar()
        chars[1] = (chars[2].code xor 5).toChar()
        chars[4] = (chars[2].code xor 2).toChar()
        chars[6] = (chars[0].code xor 7).toChar()
        Toast.makeText(context, String(chars).intern(), Toast.LENGTH_SHORT).show()
    }

    override fun invoke() {
        showToast()
    }
}
