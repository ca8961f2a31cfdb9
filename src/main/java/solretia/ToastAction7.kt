/*
 * Shows a short toast whose text is built at each call from a seven-character table, using the
 * context captured when the action was created.
 */
package solretia

import android.content.Context
import android.widget.Toast

public class ToastAction7(
    private val context: Context
) : LambdaBase<Unit>(0), () -> Unit {
    public override fun invoke() {
        // The message text is assembled from an encoded character table.
        val cs = CharArray(7)
        // The seed entry is the XOR of two constants, and each later entry is derived from one set
        // before it, so the order of these lines matters.
        cs[5] = (0xffffe6db.toInt() xor 0xffffe6be.toInt()).toChar()
        cs[0] = (cs[5].code xor 6).toChar()
        cs[4] = (cs[0].code xor 8).toChar()
        cs[1] = (cs[5].code xor 9).toChar()
        cs[3] = (cs[5].code xor 6).toChar()
        cs[2] = (cs[5].code xor 0xc).toChar()
        cs[6] = (cs[2].code xor 0xd).toChar()
        Toast.makeText(context, String(cs).intern(), Toast.LENGTH_SHORT).show()
    }
}
