/*
 * When invoked, builds a fourteen-character message and shows it as a short toast on the supplied
 * context.
 */
package solretia

import android.content.Context
import android.widget.Toast

class ShowToastAction10(private val context: Context) {
    operator fun invoke() {
        // The message text is assembled from an encoded character table.
        val chars = CharArray(14)
        // Both hex literals exceed Int range, so they are Longs cut to 32 bits by toInt before the
        // XOR; toChar then keeps the low 16 bits as the seed that every other slot derives from.
        chars[10] = (0xffffe2ff.toInt() xor 0xffffe293.toInt()).toChar()
        chars[0] = (chars[10].code xor 0xf).toChar()
        chars[9] = (chars[10].code xor 9).toChar()
        chars[2] = (chars[0].code xor 0xa).toChar()
        chars[8] = (chars[0].code xor 7).toChar()
        chars[11] = (chars[10].code xor 9).toChar()
        chars[3] = (chars[11].code xor 6).toChar()
        chars[1] = (chars[11].code xor 9).toChar()
        // XOR with zero leaves the code unchanged, so slot 13 equals slot 9.
        chars[13] = (chars[9].code xor 0).toChar()
        chars[4] = (chars[10].code xor 7).toChar()
        chars[7] = (chars[0].code xor 0x43).toChar()
        chars[12] = (chars[8].code xor 0x10).toChar()
        chars[6] = (chars[1].code xor 8).toChar()
        chars[5] = (chars[3].code xor 6).toChar()
        Toast.makeText(context, String(chars).intern(), Toast.LENGTH_SHORT).show()
    }
}
