/*
 * Starts MainActivity with one nullable string extra whose key is rebuilt at each call: launch
 * builds the intent through createIntent, which derives a 43-char key from a fixed seed via
 * extraKeyChars and stores the value under that key.
 */
package solretia

import android.content.Context
import android.content.Intent

import kotlin.jvm.JvmStatic

/**
 * Starts [MainActivity] with a string passed as an intent extra.
 */
public object ActivityLauncher5 {

    /**
     * Starts [MainActivity] from [context], passing [value] as an extra.
     */
    @JvmStatic
    public fun launch(context: Context, value: String?) {
        context.startActivity(createIntent(context, value))
    }

    /**
     * Creates the Intent for [MainActivity] carrying [value] as an extra.
     */
    private fun createIntent(context: Context, value: String?): Intent {
        val intent = Intent(context, MainActivity::class.java)
        // The seed is a constant expression, so every call yields the same key; intern makes equal
        // keys share one pooled String instance.
        val key = String(extraKeyChars((55 - 401607830) xor 0xe68dc0fd.toInt())).intern()
        return intent.apply {
            putExtra(key, value)
        }
    }

    /**
     * Only slot 18 depends on seed; each other slot is the XOR of an already written slot with a
     * constant, so the whole key shifts with seed, and the statement order must be kept, since
     * reading an unwritten slot gives the zero char.
     */
    private fun extraKeyChars(seed: Int): CharArray {
        val cs = CharArray(43)
        // toChar keeps only the low 16 bits of the XOR result, so higher seed bits are dropped.
        cs[18] = (0x332a xor seed).toChar()
        cs[29] = (cs[18].code xor 0x25).toChar()
        cs[20] = (cs[29].code xor 0x27).toChar()
        cs[0] = (cs[18].code xor 0x37).toChar()
        cs[7] = (cs[18].code xor 0x18).toChar()
        cs[8] = (cs[29].code xor 0x32).toChar()
        cs[10] = (cs[8].code xor 0x22).toChar()
        cs[25] = (cs[8].code xor 0x35).toChar()
        cs[34] = (cs[10].code xor 4).toChar()
        cs[38] = (cs[10].code xor 0x11).toChar()
        cs[39] = (cs[29].code xor 0x17).toChar()
        cs[12] = (cs[29].code xor 0x21).toChar()
        cs[30] = (cs[29].code xor 7).toChar()
        cs[5] = (cs[39].code xor 0x2d).toChar()
        cs[23] = (cs[18].code xor 0x33).toChar()
        cs[41] = (cs[29].code xor 0x1a).toChar()
        cs[9] = (cs[12].code xor 0x1e).toChar()
        cs[24] = (cs[7].code xor 0x36).toChar()
        cs[27] = (cs[29].code xor 0x12).toChar()
        // XOR with 0 copies the char, as also done for slots 26 and 37.
        cs[14] = (cs[27].code xor 0).toChar()
        cs[17] = (cs[12].code xor 0x1b).toChar()
        cs[16] = (cs[25].code xor 0x20).toChar()
        cs[31] = (cs[12].code xor 0x20).toChar()
        cs[26] = (cs[31].code xor 0).toChar()
        cs[32] = (cs[16].code xor 0x3d).toChar()
        cs[33] = (cs[25].code xor 0x1a).toChar()
        cs[11] = (cs[32].code xor 0x28).toChar()
        cs[40] = (cs[0].code xor 0x1e).toChar()
        cs[13] = (cs[26].code xor 0x36).toChar()
        cs[28] = (cs[13].code xor 0x3b).toChar()
        cs[4] = (cs[25].code xor 0x20).toChar()
        cs[36] = (cs[32].code xor 0xa).toChar()
        cs[37] = (cs[0].code xor 0).toChar()
        cs[19] = (cs[26].code xor 0x3b).toChar()
        cs[35] = (cs[10].code xor 0x1c).toChar()
        cs[3] = (cs[11].code xor 8).toChar()
        cs[22] = (cs[4].code xor 0x5a).toChar()
        cs[2] = (cs[8].code xor 5).toChar()
        cs[21] = (cs[37].code xor 0x38).toChar()
        cs[1] = (cs[22].code xor 0x4a).toChar()
        cs[15] = (cs[3].code xor 0xa).toChar()
        cs[6] = (cs[4].code xor 0x1b).toChar()
        // After this line all 43 slots are written.
        cs[42] = (cs[4].code xor 0x30).toChar()
        return cs
    }
}
