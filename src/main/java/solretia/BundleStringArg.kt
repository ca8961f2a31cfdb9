/*
 * Supplies a string argument for a CardLimitsFragment lazily: when invoked, it looks the value up
 * in the fragment's arguments Bundle under a key built at runtime by decodeKey. A value that is
 * present is returned as is. A missing Bundle, or a missing or null entry, falls through to
 * building a message and throwing IllegalArgumentException, so callers get either a non-null
 * string or an exception.
 */
package solretia

import android.os.Bundle

class BundleStringArg(private val fragment: CardLimitsFragment) : LambdaBase<String>(0), () -> String {
    override fun invoke(): String {
        val bundle: Bundle? = fragment.arguments
        if (bundle != null) {
            // Every character of the key chains back to the seed passed here, so changing this
            // expression changes the whole key.
            val cs = decodeKey((0x1a39822 xor 0x72c78e82) - 33)
            // Interning lets equal keys share one String instance.
            val found = bundle.getString(String(cs).intern())
            if (found != null) {
                return found
            }
        }
        // Reached when the fragment has no arguments or the key maps to no string. Each character
        // below is XORed from one set earlier, so the order of assignments must be kept.
        val cs2 = CharArray(18)
        cs2[14] = (0xffffb4e9.toInt() xor 0xffffb49a.toInt()).toChar()
        cs2[16] = (cs2[14].code xor 0x1d).toChar()
        cs2[7] = (cs2[14].code xor 0x53).toChar()
        cs2[9] = (cs2[14].code xor 0x0).toChar()
        cs2[5] = (cs2[14].code xor 0x1a).toChar()
        cs2[1] = (cs2[14].code xor 0x12).toChar()
        cs2[11] = (cs2[9].code xor 0x1e).toChar()
        cs2[0] = (cs2[16].code xor 0x2d).toChar()
        cs2[12] = (cs2[1].code xor 0x8).toChar()
        cs2[2] = (cs2[9].code xor 0x1).toChar()
        cs2[15] = (cs2[1].code xor 0x8).toChar()
        cs2[17] = (cs2[1].code xor 0x6).toChar()
        cs2[6] = (cs2[7].code xor 0x44).toChar()
        cs2[4] = (cs2[15].code xor 0x49).toChar()
        cs2[8] = (cs2[12].code xor 0x0).toChar()
        cs2[3] = (cs2[2].code xor 0x16).toChar()
        cs2[13] = (cs2[7].code xor 0x53).toChar()
        cs2[10] = (cs2[1].code xor 0x41).toChar()
        val message = String(cs2).intern()
        throw IllegalArgumentException(message)
    }

    /**
     * Builds the 32-character key: cs[17] is set from i first, then each slot is derived from one
     * already filled, so reordering these lines would read unset zero characters.
     */
    private fun decodeKey(i: Int): CharArray {
        val cs = CharArray(32)
        cs[17] = (0x160b xor i).toChar()
        cs[20] = (cs[17].code xor 0x26).toChar()
        cs[27] = (cs[20].code xor 0x1c).toChar()
        cs[16] = (cs[27].code xor 0x20).toChar()
        cs[10] = (cs[17].code xor 0x32).toChar()
        cs[6] = (cs[27].code xor 0x23).toChar()
        cs[7] = (cs[27].code xor 0x27).toChar()
        cs[22] = (cs[6].code xor 0x32).toChar()
        cs[25] = (cs[6].code xor 0x3f).toChar()
        cs[13] = (cs[6].code xor 0xa).toChar()
        cs[26] = (cs[16].code xor 0x27).toChar()
        cs[2] = (cs[13].code xor 0x15).toChar()
        cs[11] = (cs[20].code xor 0x20).toChar()
        cs[0] = (cs[26].code xor 0xa).toChar()
        cs[29] = (cs[17].code xor 0x2b).toChar()
        cs[14] = (cs[20].code xor 0x3f).toChar()
        cs[12] = (cs[22].code xor 0x3e).toChar()
        cs[4] = (cs[13].code xor 0x2b).toChar()
        cs[28] = (cs[2].code xor 0x35).toChar()
        cs[3] = (cs[0].code xor 0x27).toChar()
        cs[30] = (cs[17].code xor 0x3d).toChar()
        cs[31] = (cs[10].code xor 0x2).toChar()
        cs[8] = (cs[2].code xor 0x6).toChar()
        cs[23] = (cs[6].code xor 0x3e).toChar()
        cs[19] = (cs[25].code xor 0x13).toChar()
        cs[9] = (cs[23].code xor 0x20).toChar()
        cs[18] = (cs[31].code xor 0x6a).toChar()
        cs[15] = (cs[31].code xor 0x21).toChar()
        cs[21] = (cs[20].code xor 0x15).toChar()
        cs[5] = (cs[4].code xor 0x25).toChar()
        cs[1] = (cs[14].code xor 0xc).toChar()
        cs[24] = (cs[9].code xor 0x27).toChar()
        return cs
    }
}
