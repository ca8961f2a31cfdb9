/*
 * Wraps a BadgeWithCount call as a composable lambda, passing captured values plus a flag word
 * repacked from shape on each invoke. The companion fills an 86-character array from a seed
 * through a chain of xors. Only one character depends directly on the seed, and every other
 * character is derived from one set before it.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Holds every argument at construction, so each recomposition re-runs invoke with the same values.
 */
class ContentLambda43(private val resId: Int, private val colors: ColorPair, private val size: SizeVariant, private val enabled: Boolean, private val shape: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Builds the flag word as (shape and 0xe) or (shape and 0x380) or (shape and 0x1c00) or
        // ((shape shr 3) and 0xe000). Bit 0 and bits 4-6 and 13-15 of shape are dropped, and bits
        // 16-18 move down to 13-15. For shape 0x70402, this gives 0x2 or 0x0 or 0x400 or 0xE000,
        // which is 0xE402.
        BadgeWithCount(resId, null, colors, size, enabled, false, null, p1,
            shape and 0xe or (shape and 0x380) or (shape and 0x1c00) or (shape shr 3 and 0xe000), 98)
    }

    companion object {
        // Builds the trace section name from the given seed
        private fun traceName(seed: Int): CharArray {
            // Each of the 86 slots, 0 through 85, is assigned exactly once below, so no character
            // keeps its default value.
            val cs = CharArray(86)
            // The constant is xored with the seed, and toChar keeps only the low 16 bits of the
            // negative Int. Every other slot traces back to this one.
            cs[17] = (0xffffc94b.toInt() xor seed).toChar()
            // Each line xors a slot set earlier with a constant. Moving a line above the line that
            // sets its source would make it read a zero character and change the result.
            cs[55] = (cs[17].code xor 0x5d).toChar()
            // xor 0 copies a slot unchanged, as do the lines for slots 48, 47, 25, 62 and 21.
            cs[44] = (cs[17].code xor 0).toChar()
            cs[51] = (cs[55].code xor 0x69).toChar()
            cs[4] = (cs[55].code xor 0x4e).toChar()
            cs[49] = (cs[51].code xor 0x3a).toChar()
            cs[38] = (cs[17].code xor 4).toChar()
            cs[85] = (cs[4].code xor 0x5b).toChar()
            cs[5] = (cs[17].code xor 3).toChar()
            cs[20] = (cs[44].code xor 0xc).toChar()
            cs[78] = (cs[20].code xor 0x3e).toChar()
            cs[76] = (cs[55].code xor 0x69).toChar()
            cs[42] = (cs[76].code xor 0x7b).toChar()
            cs[13] = (cs[44].code xor 0x15).toChar()
            cs[70] = (cs[4].code xor 0x16).toChar()
            cs[58] = (cs[70].code xor 0xb).toChar()
            cs[68] = (cs[5].code xor 0x20).toChar()
            cs[8] = (cs[4].code xor 6).toChar()
            cs[41] = (cs[44].code xor 0x19).toChar()
            cs[48] = (cs[68].code xor 0).toChar()
            cs[65] = (cs[5].code xor 0x5c).toChar()
            cs[1] = (cs[5].code xor 0xd).toChar()
            cs[80] = (cs[76].code xor 0x3e).toChar()
            cs[56] = (cs[68].code xor 0x23).toChar()
            cs[2] = (cs[48].code xor 0x2f).toChar()
            cs[22] = (cs[13].code xor 0x16).toChar()
            cs[54] = (cs[56].code xor 0x4f).toChar()
            cs[52] = (cs[17].code xor 0x25).toChar()
            cs[66] = (cs[80].code xor 0x4b).toChar()
            cs[67] = (cs[2].code xor 0x45).toChar()
            cs[69] = (cs[80].code xor 0xa).toChar()
            cs[82] = (cs[54].code xor 0x14).toChar()
            cs[31] = (cs[55].code xor 0x5b).toChar()
            cs[18] = (cs[48].code xor 0x2e).toChar()
            cs[84] = (cs[85].code xor 0x1c).toChar()
            cs[75] = (cs[82].code xor 0x42).toChar()
            cs[35] = (cs[20].code xor 0xc).toChar()
            cs[16] = (cs[42].code xor 0x40).toChar()
            cs[9] = (cs[22].code xor 7).toChar()
            cs[30] = (cs[5].code xor 0xb).toChar()
            cs[36] = (cs[41].code xor 0x1c).toChar()
            cs[11] = (cs[30].code xor 7).toChar()
            cs[45] = (cs[52].code xor 0x20).toChar()
            cs[47] = (cs[38].code xor 0).toChar()
            cs[10] = (cs[84].code xor 0x47).toChar()
            cs[25] = (cs[41].code xor 0).toChar()
            cs[32] = (cs[52].code xor 0x2a).toChar()
            cs[79] = (cs[82].code xor 0x14).toChar()
            cs[29] = (cs[75].code xor 0xb).toChar()
            cs[60] = (cs[16].code xor 0x17).toChar()
            cs[71] = (cs[45].code xor 3).toChar()
            cs[59] = (cs[82].code xor 0x54).toChar()
            cs[39] = (cs[55].code xor 0x5e).toChar()
            cs[62] = (cs[58].code xor 0).toChar()
            cs[74] = (cs[41].code xor 0x17).toChar()
            cs[46] = (cs[8].code xor 0x13).toChar()
            cs[6] = (cs[74].code xor 6).toChar()
            cs[43] = (cs[60].code xor 0x3b).toChar()
            cs[73] = (cs[30].code xor 0x2b).toChar()
            cs[63] = (cs[54].code xor 0x5b).toChar()
            cs[33] = (cs[4].code xor 0x5c).toChar()
            cs[19] = (cs[46].code xor 0x49).toChar()
            cs[15] = (cs[2].code xor 2).toChar()
            cs[21] = (cs[1].code xor 0).toChar()
            cs[26] = (cs[31].code xor 0x49).toChar()
            cs[3] = (cs[80].code xor 0x45).toChar()
            cs[34] = (cs[78].code xor 0x31).toChar()
            cs[83] = (cs[51].code xor 0x60).toChar()
            cs[14] = (cs[80].code xor 2).toChar()
            cs[64] = (cs[25].code xor 0xb).toChar()
            cs[0] = (cs[17].code xor 2).toChar()
            cs[53] = (cs[59].code xor 0x3d).toChar()
            cs[7] = (cs[85].code xor 0x47).toChar()
            cs[61] = (cs[46].code xor 0xa).toChar()
            cs[57] = (cs[51].code xor 0x3b).toChar()
            cs[27] = (cs[58].code xor 0xb).toChar()
            cs[72] = (cs[82].code xor 0x5f).toChar()
            cs[37] = (cs[22].code xor 5).toChar()
            cs[77] = (cs[41].code xor 0x3c).toChar()
            cs[50] = (cs[14].code xor 0x11).toChar()
            cs[28] = (cs[64].code xor 0x16).toChar()
            cs[23] = (cs[74].code xor 0x1d).toChar()
            cs[81] = (cs[55].code xor 0x48).toChar()
            cs[40] = (cs[22].code xor 0xd).toChar()
            cs[24] = (cs[73].code xor 0x2b).toChar()
            cs[12] = (cs[5].code xor 3).toChar()
            return cs
        }
    }
}
