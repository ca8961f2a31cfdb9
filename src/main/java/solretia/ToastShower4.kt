/*
 * Shows a short toast whose text is assembled from a 26-character array each time it is called.
 * invoke only calls showToast. The Context given at construction is required to create the toast.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ToastShower4(private val context: Context) : () -> Unit {
    override fun invoke() {
        showToast()
    }

    fun showToast() {
        // The message text is assembled character by character.
        val chars = CharArray(26)
        // Slot 21 is the only slot set from constants alone. Each of the other 25 slots is XORed,
        // directly or through a chain, from a slot filled earlier.
        chars[21] = (0x7f62 xor 0x7f03).toChar()
        chars[10] = (chars[21].code xor 0xe).toChar()
        chars[17] = (chars[21].code xor 0xf).toChar()
        chars[23] = (chars[21].code xor 8).toChar()
        // Each line reads a slot that was assigned earlier. Reordering these lines could read an
        // unset slot, which still holds the char value zero.
        chars[14] = (chars[17].code xor 2).toChar()
        chars[6] = (chars[21].code xor 5).toChar()
        chars[0] = (chars[17].code xor 0xd).toChar()
        chars[5] = (chars[14].code xor 9).toChar()
        chars[20] = (chars[5].code xor 6).toChar()
        chars[8] = (chars[21].code xor 0x41).toChar()
        chars[9] = (chars[21].code xor 0xf).toChar()
        chars[7] = (chars[9].code xor 0x42).toChar()
        chars[19] = (chars[0].code xor 0xa).toChar()
        chars[18] = (chars[14].code xor 8).toChar()
        chars[3] = (chars[18].code xor 7).toChar()
        chars[13] = (chars[8].code xor 0x41).toChar()
        chars[15] = (chars[19].code xor 0x49).toChar()
        chars[2] = (chars[10].code xor 6).toChar()
        chars[22] = (chars[2].code xor 0x1d).toChar()
        chars[12] = (chars[19].code xor 4).toChar()
        chars[25] = (chars[5].code xor 0xb).toChar()
        chars[1] = (chars[12].code xor 1).toChar()
        chars[24] = (chars[17].code xor 1).toChar()
        chars[16] = (chars[6].code xor 0xd).toChar()
        chars[4] = (chars[6].code xor 0xf).toChar()
        chars[11] = (chars[1].code xor 0x1e).toChar()
        // intern() returns the pooled instance of the assembled string, and LENGTH_SHORT selects
        // the short display duration.
        Toast.makeText(
            context,
            String(chars).intern(),
            Toast.LENGTH_SHORT
        ).show()
    }
}
