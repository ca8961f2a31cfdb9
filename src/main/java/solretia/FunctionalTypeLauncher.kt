/*
 * Opens UnsupportedFunctionalityActivity with a FunctionalType carried in the intent extras. The
 * extra's key is not stored as a literal but rebuilt from a fixed seed on each read of EXTRA_KEY,
 * so the key is the same on every call.
 */
package solretia

import android.content.Context
import android.content.Intent
import bank.telvoro.mobilepay.network.model.FunctionalType
import java.io.Serializable

object FunctionalTypeLauncher {
    @JvmStatic
    fun launch(context: Context, type: FunctionalType?) {
        // A null type is passed on; the activity then closes at once.
        Intent(context, UnsupportedFunctionalityActivity::class.java)
            .apply { putExtra(EXTRA_KEY, type as Serializable?) }
            .also { context.startActivity(it) }
    }

    /** The key the type travels under; UnsupportedFunctionalityActivity reads it back with it. */
    val EXTRA_KEY: String
        get() = String(extraKeyChars((0x7d57e5ea xor 0x7eedf75e) + 1)).intern()

    // Builds the characters of the intent extra key from the given seed.
    private fun extraKeyChars(seed: Int): CharArray {
        val cs = CharArray(36)
        // Only this entry depends on the seed; every other entry is XORed from an entry already
        // set, so changing the seed changes every character.
        cs[13] = (0x12c1 xor seed).toChar()
        cs[22] = (cs[13].code xor 0x1d).toChar()
        cs[27] = (cs[13].code xor 0x2c).toChar()
        cs[11] = (cs[22].code xor 0xc).toChar()
        cs[8] = (cs[22].code xor 0xc).toChar()
        cs[2] = (cs[11].code xor 0x15).toChar()
        cs[3] = (cs[13].code xor 4).toChar()
        cs[29] = (cs[8].code xor 0x37).toChar()
        cs[16] = (cs[27].code xor 0x3d).toChar()
        cs[35] = (cs[13].code xor 0x31).toChar()
        cs[32] = (cs[8].code xor 0x31).toChar()
        cs[21] = (cs[35].code xor 0x33).toChar()
        cs[12] = (cs[22].code xor 8).toChar()
        cs[7] = (cs[22].code xor 0x1a).toChar()
        cs[0] = (cs[35].code xor 0x16).toChar()
        cs[30] = (cs[21].code xor 0x37).toChar()
        cs[33] = (cs[27].code xor 1).toChar()
        cs[20] = (cs[0].code xor 0x3a).toChar()
        cs[18] = (cs[29].code xor 0x31).toChar()
        cs[28] = (cs[3].code xor 0x24).toChar()
        cs[25] = (cs[16].code xor 0x4b).toChar()
        cs[9] = (cs[33].code xor 0x3d).toChar()
        // XOR with 0 copies cs[11] unchanged, so slots 5 and 11 hold the same character.
        cs[5] = (cs[11].code xor 0).toChar()
        cs[1] = (cs[21].code xor 3).toChar()
        cs[14] = (cs[9].code xor 0x11).toChar()
        cs[6] = (cs[25].code xor 0x5d).toChar()
        cs[10] = (cs[6].code xor 0x35).toChar()
        cs[24] = (cs[20].code xor 0x10).toChar()
        cs[15] = (cs[2].code xor 2).toChar()
        cs[23] = (cs[15].code xor 6).toChar()
        cs[4] = (cs[30].code xor 0x33).toChar()
        cs[31] = (cs[35].code xor 0x1a).toChar()
        cs[34] = (cs[20].code xor 0x39).toChar()
        cs[26] = (cs[22].code xor 0x2c).toChar()
        cs[19] = (cs[6].code xor 7).toChar()
        // XOR with 0 makes slot 17 an exact copy of slot 30.
        cs[17] = (cs[30].code xor 0).toChar()
        return cs
    }
}
