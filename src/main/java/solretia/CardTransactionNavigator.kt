/*
 * Opens the detail screen for one card transaction: launchCardTransaction builds the intent
 * through transactionIntent and starts it from the caller's context. The transaction travels as a
 * Parcelable extra under a key string that extraKeyChars assembles at runtime from a fixed seed,
 * so every call rebuilds the same 62-character key.
 */
package solretia

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import bank.telvoro.mobilepay.network.model.CardTransaction
import kotlin.jvm.JvmStatic

object CardTransactionNavigator {

    /**
     * Pass an Activity context here: no FLAG_ACTIVITY_NEW_TASK is added, and Android refuses to
     * start an activity from other contexts without that flag.
     */
    @JvmStatic
    fun launchCardTransaction(
        context: Context,
        currentTransaction: CardTransaction
    ) {
        context.startActivity(transactionIntent(context, currentTransaction))
    }

    /**
     * Returns the intent without starting it, with TransactionDetailActivity set explicitly as the
     * target component.
     */
    fun transactionIntent(
        context: Context,
        transaction: CardTransaction
    ): Intent {
        // Builds the intent for the transaction detail screen.
        return Intent(context, TransactionDetailActivity::class.java).apply {
            // The seed expression is evaluated on each call and passed to extraKeyChars, and
            // intern returns the pooled string for that text. The cast to Parcelable selects the
            // putExtra(String, Parcelable) overload and throws ClassCastException if the
            // transaction is not Parcelable.
            String(extraKeyChars((-24 - 1517242254) xor 0xb1782ec0.toInt())).intern()
                .let { extraKey ->
                    putExtra(extraKey, transaction as Parcelable)
                }
            // Puts the transaction in as an extra.
        }
    }

    /**
     * Fills a new 62-element array in a fixed order. The order matters because each slot after the
     * first XORs a slot that is already written with a small constant, so reordering the lines
     * would read a zero default instead.
     */
    private fun extraKeyChars(seed: Int): CharArray {
        val chars = CharArray(62)
        // Only this slot reads the seed, so a different seed changes every character of the key.
        // toChar keeps the low 16 bits of the XOR result.
        chars[27] = (0xffff96c2.toInt() xor seed).toChar()
        chars[35] = (chars[27].code xor 0x1b).toChar()
        chars[8] = (chars[27].code xor 0x31).toChar()
        chars[56] = (chars[8].code xor 0x20).toChar()
        chars[28] = (chars[27].code xor 0xc).toChar()
        chars[1] = (chars[27].code xor 0x2a).toChar()
        chars[2] = (chars[56].code xor 0x28).toChar()
        chars[54] = (chars[28].code xor 0xb).toChar()
        chars[7] = (chars[8].code xor 0x1d).toChar()
        chars[30] = (chars[28].code xor 0x15).toChar()
        chars[29] = (chars[54].code xor 0xd).toChar()
        chars[58] = (chars[2].code xor 0x35).toChar()
        chars[17] = (chars[2].code xor 0x20).toChar()
        chars[32] = (chars[2].code xor 0x31).toChar()
        chars[6] = (chars[32].code xor 0x33).toChar()
        chars[9] = (chars[6].code xor 0xc).toChar()
        chars[5] = (chars[28].code xor 0x35).toChar()
        chars[39] = (chars[1].code xor 0x30).toChar()
        chars[34] = (chars[56].code xor 0x1b).toChar()
        chars[36] = (chars[27].code xor 0x1d).toChar()
        chars[49] = (chars[1].code xor 0x31).toChar()
        chars[23] = (chars[8].code xor 0x1d).toChar()
        chars[31] = (chars[30].code xor 0x1e).toChar()
        chars[14] = (chars[36].code xor 0x24).toChar()
        chars[33] = (chars[35].code xor 2).toChar()
        chars[50] = (chars[49].code xor 0x17).toChar()
        chars[41] = (chars[50].code xor 0x11).toChar()
        chars[13] = (chars[33].code xor 0x35).toChar()
        chars[38] = (chars[1].code xor 0x33).toChar()
        chars[26] = (chars[54].code xor 0x1a).toChar()
        chars[61] = (chars[8].code xor 0x30).toChar()
        chars[20] = (chars[27].code xor 0x31).toChar()
        chars[12] = (chars[32].code xor 0x35).toChar()
        chars[48] = (chars[32].code xor 0x11).toChar()
        // XOR with zero copies a character, so slot 60 repeats slot 29. In the same way, slots 22
        // and 51 below repeat slots 8 and 56.
        chars[60] = (chars[29].code xor 0).toChar()
        chars[18] = (chars[54].code xor 0x3c).toChar()
        chars[55] = (chars[35].code xor 0xb).toChar()
        chars[3] = (chars[28].code xor 0x3a).toChar()
        chars[37] = (chars[60].code xor 0x1e).toChar()
        chars[10] = (chars[55].code xor 0x26).toChar()
        chars[21] = (chars[18].code xor 0x15).toChar()
        chars[46] = (chars[37].code xor 2).toChar()
        chars[19] = (chars[9].code xor 0x1b).toChar()
        chars[22] = (chars[8].code xor 0).toChar()
        chars[15] = (chars[61].code xor 0x30).toChar()
        chars[11] = (chars[31].code xor 0x1b).toChar()
        chars[24] = (chars[7].code xor 0xd).toChar()
        chars[43] = (chars[56].code xor 0x1d).toChar()
        chars[40] = (chars[8].code xor 0x25).toChar()
        chars[16] = (chars[31].code xor 0x33).toChar()
        chars[0] = (chars[17].code xor 0x15).toChar()
        chars[45] = (chars[54].code xor 0x1e).toChar()
        chars[57] = (chars[36].code xor 0x16).toChar()
        chars[59] = (chars[1].code xor 0x3d).toChar()
        chars[47] = (chars[43].code xor 7).toChar()
        chars[52] = (chars[19].code xor 0x3b).toChar()
        chars[51] = (chars[56].code xor 0).toChar()
        chars[42] = (chars[43].code xor 0xb).toChar()
        chars[4] = (chars[0].code xor 0x27).toChar()
        chars[53] = (chars[22].code xor 0x27).toChar()
        chars[25] = (chars[41].code xor 0x6b).toChar()
        chars[44] = (chars[30].code xor 0x13).toChar()
        // All 62 indices are written exactly once, so no slot keeps the array's zero default.
        return chars
    }
}
