/*
 * Supplies a boolean read from the host fragment's argument Bundle, under a key that is rebuilt as
 * a character array on every call. invoke fetches the arguments, asks keyChars for the characters,
 * turns them into an interned String and looks up the flag. keyChars holds no state and depends
 * only on its seed, so repeated calls build the same key.
 */
package solretia

import android.os.Bundle

// Reads a boolean flag from the host's arguments; false when no arguments are set.
class BundleFlagSupplier(private val host: ResultScreenFragment2) : () -> Boolean {
    override fun invoke(): Boolean {
        val bundle: Bundle? = host.arguments
        // The seed expression sums to 237285116 and feeds only the first derived slot in keyChars.
        // Bundle.getBoolean returns false when the key is absent, and the elvis covers a null
        // arguments Bundle, so callers always get a non-null Boolean.
        return bundle?.getBoolean(String(keyChars(429993416 - 192708316 + 16)).intern()) ?: false
    }

    /**
     * All 42 slots are written exactly once, each from the seed or from a slot set on an earlier
     * line, so the order of statements must be kept. toChar keeps only the low 16 bits of each
     * Int.
     */
    private fun keyChars(seed: Int): CharArray {
        val cs = CharArray(42)
        cs[16] = (0xffffae9b.toInt() xor seed).toChar()
        cs[41] = (cs[16].code xor 0x29).toChar()
        cs[24] = (cs[16].code xor 0x20).toChar()
        cs[27] = (cs[24].code xor 8).toChar()
        cs[29] = (cs[27].code xor 3).toChar()
        cs[0] = (cs[41].code xor 0x1e).toChar()
        cs[25] = (cs[27].code xor 0x10).toChar()
        cs[9] = (cs[27].code xor 0x22).toChar()
        cs[7] = (cs[41].code xor 0x1d).toChar()
        cs[21] = (cs[27].code xor 0x61).toChar()
        cs[15] = (cs[0].code xor 0x31).toChar()
        cs[2] = (cs[16].code xor 0x17).toChar()
        cs[34] = (cs[7].code xor 4).toChar()
        cs[20] = (cs[2].code xor 4).toChar()
        cs[33] = (cs[0].code xor 0x1f).toChar()
        cs[13] = (cs[15].code xor 0x27).toChar()
        cs[12] = (cs[25].code xor 0x3a).toChar()
        cs[30] = (cs[2].code xor 0x2f).toChar()
        cs[6] = (cs[13].code xor 0x34).toChar()
        cs[23] = (cs[24].code xor 0x15).toChar()
        cs[5] = (cs[27].code xor 0x2a).toChar()
        cs[14] = (cs[20].code xor 6).toChar()
        cs[17] = (cs[21].code xor 0x43).toChar()
        cs[19] = (cs[25].code xor 0x31).toChar()
        cs[39] = (cs[30].code xor 0xb).toChar()
        cs[8] = (cs[7].code xor 0x3a).toChar()
        cs[11] = (cs[34].code xor 0x3b).toChar()
        cs[36] = (cs[7].code xor 0x11).toChar()
        cs[18] = (cs[27].code xor 0x2a).toChar()
        cs[37] = (cs[14].code xor 0x27).toChar()
        cs[28] = (cs[24].code xor 8).toChar()
        cs[10] = (cs[25].code xor 0x2f).toChar()
        cs[1] = (cs[7].code xor 0x3c).toChar()
        cs[4] = (cs[6].code xor 4).toChar()
        cs[35] = (cs[37].code xor 0xa).toChar()
        cs[38] = (cs[17].code xor 0x39).toChar()
        cs[3] = (cs[18].code xor 0x2a).toChar()
        cs[40] = (cs[41].code xor 1).toChar()
        cs[31] = (cs[28].code xor 0x1c).toChar()
        cs[32] = (cs[11].code xor 0x24).toChar()
        cs[26] = (cs[17].code xor 0x2f).toChar()
        cs[22] = (cs[0].code xor 0x11).toChar()
        return cs
    }
}
