/*
 * When invoked, builds a twelve-character message and shows it as a short toast on the supplied
 * context.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowMessageAction(private val context: Context) {
    operator fun invoke() {
        // The message text is assembled from an encoded character table.
        val chars = CharArray(12)
        // The seed character comes from XORing two constants; every later slot is derived from a
        // slot already filled, so reordering these assignments would read slots still holding the
        // default zero char.
        chars[7] = (0x6919 xor 0x6939).toChar()
        chars[4] = (chars[7].code xor 0x4b).toChar()
        chars[2] = (chars[7].code xor 0x49).toChar()
        chars[11] = (chars[4].code xor 0x1f).toChar()
        chars[0] = (chars[7].code xor 0x43).toChar()
        chars[1] = (chars[4].code xor 7).toChar()
        chars[10] = (chars[11].code xor 0x1d).toChar()
        chars[3] = (chars[11].code xor 0x17).toChar()
        chars[5] = (chars[4].code xor 0xe).toChar()
        chars[8] = (chars[2].code xor 0xc).toChar()
        chars[9] = (chars[3].code xor 7).toChar()
        chars[6] = (chars[0].code xor 7).toChar()
        Toast.makeText(context, String(chars).intern(), Toast.LENGTH_SHORT).show()
    }
}
