/*
 * A zero-argument action that shows a short toast in the given context, with its text assembled at
 * runtime.
 */
package solretia

import android.content.Context
import android.widget.Toast
import kotlin.jvm.internal.Lambda

class ShowToastAction15 (val context: Context) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    show4()
  }

  fun show4() {
    val cs = CharArray(4)
    // cs[2] must be set first, since the other three characters are derived from it.
    cs[2] = (0x2114 xor 0x2167).toChar()
    cs[0] = (cs[2].code xor 0x27).toChar()
    cs[1] = (cs[0].code xor 0x31).toChar()
    cs[3] = (cs[2].code xor 7).toChar()
    Toast.makeText(context, String(cs).intern(), Toast.LENGTH_SHORT).show()
  }


}
