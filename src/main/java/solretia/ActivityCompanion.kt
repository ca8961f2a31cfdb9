/*
 * Starts TabsActivity with a card tab type attached, so callers pick the primary or secondary tab
 * by which launch method they call. Each launch method builds an explicit intent, stores a
 * CardTabType value as a Serializable extra and starts the activity from the given context. The
 * extra key is not a literal: a private helper assembles it character by character from a seed
 * integer, and the interned result is used as the key. The class is open with a protected
 * constructor, so only subclasses can create instances.
 */
package solretia

import android.content.Context
import android.content.Intent
import java.io.Serializable

open class ActivityCompanion protected constructor() {
    fun launchWithPrimaryData(context: Context) {
        val intent = Intent(
            context,
            TabsActivity::class.java
        )
        // Declaring the value as Serializable selects the Serializable overload of putExtra.
        val tabType: Serializable = CardTabType.PRIMARY
        // The seed is worked out from integer constants here and passed in, so any change to this
        // expression or to the helper's constants yields a different key.
        val keyChars = primaryExtraKeyChars((-84 - 101245016) xor 0xaf822a8f.toInt())
        intent.putExtra(String(keyChars).intern(), tabType)
        context.startActivity(intent)
    }

    fun launchWithSecondaryData(context: Context) {
        val intent = Intent(
            context,
            TabsActivity::class.java
        )
        val tabType: Serializable = CardTabType.SECONDARY
        val keyChars = secondaryExtraKeyChars(1474042385 - 592226941 - 38)
        intent.putExtra(String(keyChars).intern(), tabType)
        context.startActivity(intent)
    }

    // Builds the intent extra key used by launchWithPrimaryData.
    private fun primaryExtraKeyChars(seed: Int): CharArray {
        val cs = CharArray(31)
        cs[7] = (0x35a8 xor seed).toChar()
        cs[12] = (cs[7].code xor 0x10).toChar()
        cs[24] = (cs[7].code xor 0x32).toChar()
        cs[9] = (cs[7].code xor 0x1f).toChar()
        cs[21] = (cs[24].code xor 0x19).toChar()
        cs[11] = (cs[12].code xor 0x22).toChar()
        cs[8] = (cs[21].code xor 0x2d).toChar()
        cs[13] = (cs[12].code xor 0x17).toChar()
        cs[28] = (cs[24].code xor 0).toChar()
        cs[19] = (cs[7].code xor 0x5d).toChar()
        cs[27] = (cs[24].code xor 0x15).toChar()
        cs[6] = (cs[19].code xor 0x4b).toChar()
        cs[1] = (cs[11].code xor 0x2c).toChar()
        cs[25] = (cs[7].code xor 0x2c).toChar()
        cs[4] = (cs[19].code xor 0x57).toChar()
        cs[26] = (cs[25].code xor 0xc).toChar()
        cs[0] = (cs[6].code xor 0x20).toChar()
        cs[2] = (cs[25].code xor 0x2f).toChar()
        cs[15] = (cs[27].code xor 0x22).toChar()
        cs[30] = (cs[12].code xor 0x26).toChar()
        cs[10] = (cs[13].code xor 0).toChar()
        cs[18] = (cs[12].code xor 0x1a).toChar()
        cs[20] = (cs[12].code xor 0x26).toChar()
        cs[22] = (cs[1].code xor 0x39).toChar()
        cs[23] = (cs[10].code xor 0x26).toChar()
        cs[5] = (cs[0].code xor 0x17).toChar()
        cs[16] = (cs[11].code xor 0x28).toChar()
        cs[14] = (cs[23].code xor 0x3b).toChar()
        cs[17] = (cs[18].code xor 0xd).toChar()
        cs[3] = (cs[10].code xor 0).toChar()
        cs[29] = (cs[11].code xor 0x15).toChar()
        return cs
    }

    // Builds the intent extra key used by launchWithSecondaryData.
    private fun secondaryExtraKeyChars(seed: Int): CharArray {
        val cs = CharArray(31)
        cs[30] = (0x6f2b xor seed).toChar()
        cs[8] = (cs[30].code xor 0x30).toChar()
        cs[5] = (cs[8].code xor 0x27).toChar()
        cs[25] = (cs[5].code xor 0xd).toChar()
        cs[28] = (cs[8].code xor 0x34).toChar()
        cs[6] = (cs[5].code xor 0x37).toChar()
        cs[3] = (cs[8].code xor 1).toChar()
        cs[24] = (cs[8].code xor 0x34).toChar()
        cs[27] = (cs[3].code xor 0x20).toChar()
        cs[18] = (cs[28].code xor 0x38).toChar()
        cs[14] = (cs[30].code xor 0x2c).toChar()
        cs[17] = (cs[14].code xor 0x1d).toChar()
        cs[4] = (cs[17].code xor 0xd).toChar()
        cs[7] = (cs[6].code xor 0x16).toChar()
        cs[16] = (cs[8].code xor 0x1c).toChar()
        cs[20] = (cs[30].code xor 0).toChar()
        cs[9] = (cs[28].code xor 0x2d).toChar()
        cs[12] = (cs[27].code xor 0x37).toChar()
        cs[23] = (cs[17].code xor 0x26).toChar()
        cs[21] = (cs[17].code xor 0x2c).toChar()
        cs[2] = (cs[30].code xor 0x35).toChar()
        cs[22] = (cs[21].code xor 0xc).toChar()
        cs[10] = (cs[30].code xor 0x31).toChar()
        cs[0] = (cs[30].code xor 0).toChar()
        cs[29] = (cs[10].code xor 0x20).toChar()
        cs[1] = (cs[16].code xor 4).toChar()
        cs[13] = (cs[16].code xor 0x1d).toChar()
        cs[15] = (cs[22].code xor 0x22).toChar()
        cs[26] = (cs[30].code xor 0x16).toChar()
        cs[19] = (cs[6].code xor 0x4b).toChar()
        cs[11] = (cs[30].code xor 4).toChar()
        return cs
    }
}
