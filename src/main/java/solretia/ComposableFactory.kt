/*
 * Builds composable content with a BoxScope receiver that draws an ItemCard for one item, one
 * colour value and a wide flag. The object keeps no state: each call to composableContent returns
 * a new lambda that captures its three arguments, and the card is drawn only when that lambda is
 * later run as Box content. The two private helpers are separate from this path. Each one fills a
 * fixed-size CharArray from an Int seed through a chain of XOR steps and returns it.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableFactory {
    /**
     * wide defaults to false. ItemCard takes it first, ahead of item and color, so the argument
     * order in the call differs from the parameter order here.
     */
    @Composable
    fun composableContent(
        item: ItemConfig,
        color: Long,
        wide: Boolean = false
    ): @Composable BoxScope.() -> Unit = {
        ItemCard(wide, item, color)
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeSourceInfo(i: Int): CharArray {
        // Holds 43 characters. Each slot is written exactly once below, and every write reads a
        // slot that an earlier line has already filled.
        val cs = CharArray(43)
        // This is the only step that reads the seed. The Int XOR keeps 32 bits, but toChar keeps
        // only the low 16, so seeds that differ only above bit 15 produce the same array.
        cs[39] = (0x581c xor i).toChar()
        cs[10] = (cs[39].code xor 2).toChar()
        cs[38] = (cs[10].code xor 1).toChar()
        cs[5] = (cs[10].code xor 0x1e).toChar()
        cs[34] = (cs[38].code xor 0xc).toChar()
        cs[20] = (cs[38].code xor 0x43).toChar()
        cs[27] = (cs[34].code xor 0x4d).toChar()
        cs[25] = (cs[5].code xor 5).toChar()
        cs[35] = (cs[5].code xor 3).toChar()
        cs[17] = (cs[20].code xor 4).toChar()
        cs[19] = (cs[38].code xor 0x5e).toChar()
        cs[37] = (cs[17].code xor 0x6b).toChar()
        cs[18] = (cs[20].code xor 0xd).toChar()
        cs[16] = (cs[35].code xor 0x23).toChar()
        cs[4] = (cs[39].code xor 1).toChar()
        cs[13] = (cs[35].code xor 0x1d).toChar()
        cs[22] = (cs[18].code xor 0x1b).toChar()
        cs[40] = (cs[22].code xor 0x55).toChar()
        cs[12] = (cs[34].code xor 6).toChar()
        cs[23] = (cs[16].code xor 0x33).toChar()
        cs[42] = (cs[37].code xor 0x6a).toChar()
        cs[33] = (cs[40].code xor 6).toChar()
        cs[21] = (cs[35].code xor 0x41).toChar()
        cs[26] = (cs[37].code xor 0x2a).toChar()
        cs[36] = (cs[5].code xor 0x5e).toChar()
        // cs[11] further down is also cs[36] XOR 0x5a, so it always holds the same character as
        // cs[14].
        cs[14] = (cs[36].code xor 0x5a).toChar()
        cs[2] = (cs[12].code xor 0x16).toChar()
        cs[6] = (cs[40].code xor 3).toChar()
        cs[7] = (cs[2].code xor 0x16).toChar()
        cs[9] = (cs[18].code xor 0x4e).toChar()
        cs[29] = (cs[27].code xor 0x5c).toChar()
        cs[15] = (cs[38].code xor 0x46).toChar()
        cs[31] = (cs[13].code xor 0x1e).toChar()
        cs[24] = (cs[15].code xor 0xa).toChar()
        cs[41] = (cs[36].code xor 0x5c).toChar()
        cs[8] = (cs[26].code xor 0x2a).toChar()
        cs[1] = (cs[13].code xor 0x46).toChar()
        cs[11] = (cs[36].code xor 0x5a).toChar()
        cs[30] = (cs[36].code xor 0x4f).toChar()
        cs[3] = (cs[31].code xor 0x19).toChar()
        cs[32] = (cs[18].code xor 0x49).toChar()
        cs[28] = (cs[3].code xor 0xe).toChar()
        // This is the last write. cs[0] depends on the chain cs[35], cs[13], cs[1], so it has to
        // come after all three.
        cs[0] = (cs[1].code xor 0x6b).toChar()
        // Returns the raw array; no String is built here.
        return cs
    }

    // Rebuilds an obfuscated string from the given seed.
    private fun decodeTraceName(i: Int): CharArray {
        // Holds 82 slots, each written once by the same chained-XOR scheme. Each write reads a
        // slot filled on an earlier line, so the line order must be kept.
        val cs = CharArray(82)
        // 0xffff82d0 is a Long literal above Int.MAX_VALUE, so toInt() yields a negative Int.
        // After the XOR with i, toChar drops the upper 16 bits, so cs[62] depends only on the low
        // half of the constant and of i.
        cs[62] = (0xffff82d0.toInt() xor i).toChar()
        cs[41] = (cs[62].code xor 0x15).toChar()
        cs[54] = (cs[41].code xor 8).toChar()
        // cs[41] is cs[62] XOR 0x15, and XORing with 0x15 again cancels it, so cs[50] always
        // equals cs[62].
        cs[50] = (cs[41].code xor 0x15).toChar()
        cs[53] = (cs[41].code xor 0x12).toChar()
        cs[9] = (cs[62].code xor 0x11).toChar()
        cs[31] = (cs[53].code xor 0x14).toChar()
        cs[66] = (cs[62].code xor 0x54).toChar()
        cs[51] = (cs[66].code xor 0x53).toChar()
        // XOR with 0 copies the value, so cs[6] equals cs[54]. The same holds later for cs[32],
        // cs[71], cs[18] and cs[69], which copy cs[11], cs[37], cs[57] and cs[47].
        cs[6] = (cs[54].code xor 0).toChar()
        cs[44] = (cs[66].code xor 0x64).toChar()
        cs[79] = (cs[50].code xor 0x4c).toChar()
        cs[59] = (cs[53].code xor 0x30).toChar()
        cs[25] = (cs[6].code xor 0x11).toChar()
        // cs[29] and cs[53] are both cs[41] XOR 0x12, so they are always the same character.
        cs[29] = (cs[41].code xor 0x12).toChar()
        cs[40] = (cs[66].code xor 0x63).toChar()
        cs[77] = (cs[79].code xor 0x4c).toChar()
        cs[47] = (cs[44].code xor 0x25).toChar()
        cs[46] = (cs[40].code xor 0x25).toChar()
        cs[36] = (cs[29].code xor 1).toChar()
        cs[5] = (cs[66].code xor 0x42).toChar()
        cs[33] = (cs[50].code xor 0x5a).toChar()
        cs[63] = (cs[53].code xor 0x16).toChar()
        cs[68] = (cs[9].code xor 0x26).toChar()
        cs[61] = (cs[50].code xor 0x1a).toChar()
        cs[78] = (cs[29].code xor 0x49).toChar()
        cs[2] = (cs[47].code xor 0xc).toChar()
        cs[72] = (cs[78].code xor 0x6f).toChar()
        cs[70] = (cs[61].code xor 0x1c).toChar()
        cs[37] = (cs[9].code xor 1).toChar()
        cs[16] = (cs[78].code xor 0x54).toChar()
        cs[45] = (cs[70].code xor 0x17).toChar()
        cs[38] = (cs[70].code xor 1).toChar()
        cs[42] = (cs[37].code xor 0x16).toChar()
        cs[60] = (cs[66].code xor 0x4f).toChar()
        cs[14] = (cs[77].code xor 0x1d).toChar()
        cs[24] = (cs[46].code xor 0xf).toChar()
        cs[12] = (cs[78].code xor 0x5b).toChar()
        cs[21] = (cs[16].code xor 1).toChar()
        cs[8] = (cs[31].code xor 0x13).toChar()
        cs[11] = (cs[9].code xor 0xb).toChar()
        cs[57] = (cs[68].code xor 0x2f).toChar()
        cs[22] = (cs[70].code xor 0x10).toChar()
        cs[55] = (cs[21].code xor 2).toChar()
        cs[28] = (cs[59].code xor 0x26).toChar()
        cs[27] = (cs[11].code xor 0xa).toChar()
        cs[43] = (cs[28].code xor 1).toChar()
        cs[48] = (cs[6].code xor 0x1c).toChar()
        cs[76] = (cs[37].code xor 0xf).toChar()
        cs[17] = (cs[11].code xor 0xf).toChar()
        cs[56] = (cs[50].code xor 4).toChar()
        cs[0] = (cs[56].code xor 0x13).toChar()
        cs[13] = (cs[14].code xor 0x1d).toChar()
        cs[4] = (cs[78].code xor 0x48).toChar()
        cs[32] = (cs[11].code xor 0).toChar()
        cs[49] = (cs[66].code xor 0x4c).toChar()
        cs[71] = (cs[37].code xor 0).toChar()
        cs[74] = (cs[32].code xor 0x3d).toChar()
        cs[15] = (cs[11].code xor 1).toChar()
        cs[35] = (cs[27].code xor 5).toChar()
        cs[7] = (cs[38].code xor 0x1d).toChar()
        cs[30] = (cs[21].code xor 6).toChar()
        cs[80] = (cs[30].code xor 0x5a).toChar()
        cs[52] = (cs[5].code xor 0x4c).toChar()
        cs[64] = (cs[45].code xor 0xb).toChar()
        cs[81] = (cs[77].code xor 0x5d).toChar()
        cs[26] = (cs[17].code xor 0x4f).toChar()
        cs[58] = (cs[4].code xor 0x17).toChar()
        cs[67] = (cs[15].code xor 0x47).toChar()
        cs[73] = (cs[40].code xor 7).toChar()
        cs[10] = (cs[59].code xor 0x31).toChar()
        cs[34] = (cs[11].code xor 0xd).toChar()
        cs[18] = (cs[57].code xor 0).toChar()
        cs[69] = (cs[47].code xor 0).toChar()
        cs[23] = (cs[28].code xor 0x17).toChar()
        cs[19] = (cs[55].code xor 0x43).toChar()
        cs[20] = (cs[76].code xor 6).toChar()
        cs[75] = (cs[22].code xor 0x4c).toChar()
        cs[1] = (cs[52].code xor 0x41).toChar()
        cs[65] = (cs[4].code xor 6).toChar()
        cs[39] = (cs[73].code xor 0x6a).toChar()
        cs[3] = (cs[78].code xor 0x14).toChar()
        // Returns the filled array without converting it.
        return cs
    }
}
