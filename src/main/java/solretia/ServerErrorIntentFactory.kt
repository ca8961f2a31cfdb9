/*
 * Builds the intent that starts ServerErrorActivity and carries the server error as a Parcelable
 * extra.
 */
package solretia

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import bank.telvoro.mobilepay.servererror.ServerError

object ServerErrorIntentFactory {

    @JvmStatic
    fun createErrorIntent(context: Context, serverError: ServerError): Intent {
        return Intent(context, ServerErrorActivity::class.java).apply {
            // The extra key is assembled one character at a time in an 11-char array, then
            // interned before use.
            val cs2 = CharArray(11)
            cs2[9] = (0x1b24 xor 0x1b6b).toChar()
            cs2[6] = (cs2[9].code xor 0xa).toChar()
            cs2[7] = (cs2[6].code xor 0x17).toChar()
            cs2[2] = (cs2[6].code xor 0x11).toChar()
            cs2[1] = (cs2[2].code xor 0xc).toChar()
            cs2[4] = (cs2[2].code xor 0x15).toChar()
            cs2[10] = (cs2[6].code xor 0x17).toChar()
            cs2[5] = (cs2[7].code xor 0xd).toChar()
            cs2[0] = (cs2[2].code xor 0x11).toChar()
            cs2[8] = (cs2[10].code xor 0).toChar()
            cs2[3] = (cs2[2].code xor 6).toChar()
            // The cast throws ClassCastException if the ServerError instance is not Parcelable.
            putExtra(String(cs2).intern(), serverError as Parcelable)
        }
    }
}
