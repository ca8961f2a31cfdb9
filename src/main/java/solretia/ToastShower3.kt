/*
 * Shows a short Android toast for a NavItem, using the stored context. The message is a fixed
 * decoded prefix followed by item.title, joined with a StringBuilder.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ToastShower3(private val context: Context) : (NavItem) -> Unit {

    override fun invoke(item: NavItem) {
        Toast.makeText(
            context,
            StringBuilder(decodeInt(0xFFFFFA1B.toInt())).append(item.title).toString(),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Produces 16 characters. chars[7] comes from seed XOR a mask, cut to 16 bits by toChar, and
     * later positions XOR an already-set position with a constant, so the order of steps matters.
     * The prefix is rebuilt on every toast.
     */
    private fun decodeInt(seed: Int): String {
        val chars = CharArray(16)
        chars[7] = (seed xor 0xFFFFFA78.toInt()).toChar()
        chars[0] = (chars[7].code xor 2).toChar()
        chars[4] = (chars[0].code xor 14).toChar()
        chars[3] = (chars[0].code xor 8).toChar()
        chars[10] = (chars[3].code xor 10).toChar()
        chars[2] = (chars[7].code xor 23).toChar()
        chars[1] = (chars[4].code xor 12).toChar()
        chars[8] = (chars[2].code xor 24).toChar()
        chars[12] = (chars[10].code xor 6).toChar()
        chars[15] = (chars[0].code xor 65).toChar()
        chars[14] = (chars[7].code xor 89).toChar()
        chars[9] = (chars[14].code xor 83).toChar()
        chars[6] = (chars[10].code xor 67).toChar()
        chars[13] = (chars[12].code xor 1).toChar()
        chars[11] = (chars[12].code xor 14).toChar()
        chars[5] = (chars[13].code xor 10).toChar()
        return chars.concatToString()
    }
}
