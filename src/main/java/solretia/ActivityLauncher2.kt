/*
 * Starts InnerSettingsActivity with an explicit intent that carries an Int extra under a string
 * key that is built at run time from a character table. launch only wraps createIntent.
 * createIntent creates the intent, asks extraKeyChars for the key's characters, and stores
 * settingsType under that key. The key is rebuilt on every call, and nothing is cached or shared
 * between calls.
 */
package solretia

import android.content.Context
import android.content.Intent

/**
 * Intent builder/launcher for [InnerSettingsActivity].
 */
object ActivityLauncher2 {
    /**
     * Starts [InnerSettingsActivity] using the built intent.
     *
     * @param context Source context
     * @param settingsType Value passed to the activity as an intent extra
     */
    @JvmStatic
    fun launch(context: Context, settingsType: Int) {
        // Because launch goes through createIntent, the key and the value are the same as for a
        // caller that builds the intent with createIntent and starts it some other way.
        context.startActivity(createIntent(context, settingsType))
    }

    /**
     * Builds the intent for [InnerSettingsActivity] carrying [settingsType] as an extra.
     *
     * @param context Source context
     * @param settingsType Setting type identifier
     * @return Configured [Intent] ready for launch
     */
    fun createIntent(context: Context, settingsType: Int): Intent {
        val intent = Intent(context, InnerSettingsActivity::class.java)
        // The seed is evaluated in Int arithmetic: 689803456 + 1325128366 - 99 = 2014931723. That
        // is below Int.MAX_VALUE, so it does not wrap.
        val keyChars = extraKeyChars(689803456 - -1325128366 - 99)
        // The receiving side must read the extra as an Int under exactly this key. intern() only
        // swaps in the pooled instance of an equal string.
        intent.putExtra(String(keyChars).intern(), settingsType)
        return intent
    }

    /** Builds the characters of the intent extra key from [seed]. */
    private fun extraKeyChars(seed: Int): CharArray {
        // Only slot 12 is taken directly from seed. Each other slot is slot 12 or a slot set on an
        // earlier line, XORed with a constant, so these lines must keep their order. toChar()
        // keeps only the low 16 bits of each result.
        val chars = CharArray(47)
        chars[12] = (0x6b78 xor seed).toChar()
        chars[25] = (chars[12].code xor 0x21).toChar()
        chars[6] = (chars[12].code xor 0x16).toChar()
        chars[27] = (chars[6].code xor 0x3a).toChar()
        chars[40] = (chars[27].code xor 0xd).toChar()
        chars[26] = (chars[27].code xor 0x1e).toChar()
        chars[8] = (chars[25].code xor 0x26).toChar()
        chars[46] = (chars[26].code xor 0xf).toChar()
        chars[35] = (chars[8].code xor 0x2b).toChar()
        chars[10] = (chars[12].code xor 0x1d).toChar()
        chars[38] = (chars[25].code xor 0x16).toChar()
        chars[30] = (chars[40].code xor 6).toChar()
        chars[22] = (chars[38].code xor 1).toChar()
        chars[44] = (chars[27].code xor 0x16).toChar()
        chars[14] = (chars[12].code xor 0x10).toChar()
        chars[19] = (chars[35].code xor 0x2b).toChar()
        chars[31] = (chars[14].code xor 0x3c).toChar()
        chars[5] = (chars[40].code xor 1).toChar()
        chars[18] = (chars[12].code xor 0x1a).toChar()
        chars[41] = (chars[14].code xor 0x26).toChar()
        chars[4] = (chars[14].code xor 0x11).toChar()
        chars[39] = (chars[8].code xor 0x3d).toChar()
        chars[37] = (chars[25].code xor 0x17).toChar()
        chars[15] = (chars[19].code xor 0).toChar()
        chars[20] = (chars[25].code xor 0x2b).toChar()
        chars[7] = (chars[27].code xor 0x2b).toChar()
        chars[34] = (chars[6].code xor 0x23).toChar()
        chars[36] = (chars[41].code xor 0x17).toChar()
        chars[16] = (chars[35].code xor 0x36).toChar()
        chars[1] = (chars[20].code xor 0x17).toChar()
        chars[42] = (chars[1].code xor 0x2d).toChar()
        chars[43] = (chars[25].code xor 6).toChar()
        chars[17] = (chars[18].code xor 0x1f).toChar()
        chars[28] = (chars[5].code xor 0x1a).toChar()
        chars[2] = (chars[28].code xor 0x27).toChar()
        chars[13] = (chars[20].code xor 0x38).toChar()
        chars[24] = (chars[14].code xor 0x37).toChar()
        chars[0] = (chars[24].code xor 0x1d).toChar()
        chars[32] = (chars[46].code xor 0xa).toChar()
        chars[45] = (chars[43].code xor 0x1b).toChar()
        chars[11] = (chars[31].code xor 0x38).toChar()
        chars[3] = (chars[36].code xor 0x37).toChar()
        chars[29] = (chars[43].code xor 0x1a).toChar()
        chars[33] = (chars[10].code xor 0x2b).toChar()
        chars[23] = (chars[33].code xor 0x1d).toChar()
        chars[21] = (chars[16].code xor 0x47).toChar()
        chars[9] = (chars[45].code xor 0x26).toChar()
        return chars
    }
}
