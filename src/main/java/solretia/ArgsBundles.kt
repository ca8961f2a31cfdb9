/*
 * Builds a two-entry Bundle whose two keys are assembled from character arrays at call time,
 * pairing one key with a string and the other with a boolean.
 */
package solretia

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds argument bundles. */
object ArgsBundles {

    /** Builds an arguments bundle holding [value] and [flag]. */
    @JvmStatic
    fun buildArguments(value: String, flag: Boolean): Bundle {
        val valueKeyChars = CharArray(19)
        valueKeyChars[4] = (0xffffee2f xor 0xffffee6e).toInt().toChar()
        valueKeyChars[8] = (valueKeyChars[4].code xor 0x1e).toChar()
        valueKeyChars[12] = (valueKeyChars[4].code xor 0x14).toChar()
        valueKeyChars[15] = (valueKeyChars[8].code xor 0xb).toChar()
        valueKeyChars[16] = (valueKeyChars[12].code xor 0xa).toChar()
        valueKeyChars[7] = (valueKeyChars[15].code xor 0x1c).toChar()
        valueKeyChars[14] = (valueKeyChars[15].code xor 7).toChar()
        valueKeyChars[6] = (valueKeyChars[14].code xor 7).toChar()
        valueKeyChars[17] = (valueKeyChars[15].code xor 0x1d).toChar()
        valueKeyChars[10] = (valueKeyChars[16].code xor 0x1a).toChar()
        valueKeyChars[13] = (valueKeyChars[14].code xor 0x16).toChar()
        valueKeyChars[11] = (valueKeyChars[10].code xor 0x14).toChar()
        valueKeyChars[0] = (valueKeyChars[10].code xor 4).toChar()
        valueKeyChars[5] = (valueKeyChars[7].code xor 0x1d).toChar()
        valueKeyChars[2] = (valueKeyChars[17].code xor 0xe).toChar()
        valueKeyChars[3] = (valueKeyChars[6].code xor 0xb).toChar()
        valueKeyChars[9] = (valueKeyChars[15].code xor 6).toChar()
        valueKeyChars[18] = (valueKeyChars[16].code xor 0x1b).toChar()
        valueKeyChars[1] = (valueKeyChars[13].code xor 0x17).toChar()

        // This uses the same scheme with 16 slots. All are filled, each from the seed or from a
        // slot set on an earlier line, so reordering changes the resulting key.
        val flagKeyChars = CharArray(16)
        flagKeyChars[0] = (0x120f xor 0x124e).toChar()
        flagKeyChars[7] = (flagKeyChars[0].code xor 0xe).toChar()
        flagKeyChars[2] = (flagKeyChars[0].code xor 6).toChar()
        flagKeyChars[12] = (flagKeyChars[7].code xor 9).toChar()
        flagKeyChars[4] = (flagKeyChars[12].code xor 7).toChar()
        flagKeyChars[9] = (flagKeyChars[2].code xor 4).toChar()
        flagKeyChars[14] = (flagKeyChars[0].code xor 0x13).toChar()
        flagKeyChars[6] = (flagKeyChars[7].code xor 0x1b).toChar()
        flagKeyChars[10] = (flagKeyChars[4].code xor 0xe).toChar()
        flagKeyChars[3] = (flagKeyChars[6].code xor 0xb).toChar()
        flagKeyChars[5] = (flagKeyChars[0].code xor 0x14).toChar()
        flagKeyChars[13] = (flagKeyChars[10].code xor 6).toChar()
        flagKeyChars[11] = (flagKeyChars[4].code xor 0xf).toChar()
        flagKeyChars[8] = (flagKeyChars[5].code xor 0xa).toChar()
        flagKeyChars[1] = (flagKeyChars[9].code xor 0x11).toChar()
        flagKeyChars[15] = (flagKeyChars[2].code xor 0xa).toChar()

        // intern() returns the pooled String equal to each key, so repeated calls share one key
        // object. Bundle lookups still match keys by equals, so readers need only an equal string.
        return bundleOf(
            String(valueKeyChars).intern() to value,
            String(flagKeyChars).intern() to flag
        )
    }
}
