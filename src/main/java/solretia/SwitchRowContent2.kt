/*
 * Renders one disabled, labeled toggle row as a Compose lambda taking a checked flag and an item.
 * The owning RowState supplies the label and tooltip, and the item supplies the right-hand label.
 * invoke hands every call straight to renderRow. renderRow merges the caller's change bits with
 * the composer's own comparisons and skips the whole group when nothing is flagged as changed.
 * Otherwise it draws the row inside a trace span whose name unmaskTraceName builds only while
 * tracing is active.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

/**
 * Implementing Function4 lets an instance stand in wherever a composable lambda of a Boolean and a
 * StringDecoder5 is expected; owner is queried for label and tooltip on each render rather than
 * cached.
 */
class SwitchRowContent2 internal constructor(internal val owner: RowState) :
    Function4<Boolean, StringDecoder5, Composer, Int, Unit> {

    override fun invoke(checked: Boolean, item: StringDecoder5, composer: Composer, changed: Int) {
        renderRow(checked, item, composer, changed)
    }

    fun renderRow(checked: Boolean, item: StringDecoder5, composer: Composer, changed: Int) {
        // Marks which arguments changed so the row can be skipped when nothing did.
        var dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(checked)) 4 else 2)
        } else {
            changed
        }
        // Item follows the same rule in bits 4 to 6 (mask 0x70), with 32 for changed and 16 for
        // unchanged; if the caller already filled these bits, dirty keeps them as passed.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(item)) 32 else 16)
        }
        // Mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 needs bits 1, 4 and 7 set with the
        // rest clear. With changed = 128 and both comparisons equal, dirty = 128 | 2 | 16 = 146,
        // so the group is skipped when the composer allows it; with changed = 0 the same
        // comparisons give 18, bit 7 is clear and the row is drawn.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The name is built only while a trace is recording, so ordinary renders skip the
                // 115-character array work; intern returns one shared String for equal names.
                val chars = unmaskTraceName(1776131091 - 1474605528 - 15)
                // Paired with the traceEventEnd further down, which sits under the same condition.
                traceEventStart(-896858648, dirty, -1, String(chars).intern())
            }
            // Only the checked bits (dirty and 0xe) are forwarded, since checked is the single
            // argument the returned content receives.
            ToggleRow2.labeledContent(
                null,
                owner.label(),
                null,
                owner.tooltip(),
                alignment = Alignment.End,
                enabled = false,
                rightContent = RightContent(label = item.getRightContentLabel())
            ).invoke(checked, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Fills a 115-slot array by chained XOR: slot 41 comes from seed xor a fixed constant, and
     * each later line reads a slot written above it and XORs it with a small constant, so the
     * result depends only on seed. Line order must stay as is, because moving a line above the one
     * that fills its source slot would read the default zero character and change everything
     * derived from it.
     */
    private fun unmaskTraceName(seed: Int): CharArray {
        val chars = CharArray(115)
        // toChar keeps only the low 16 bits of the XOR, fixing the value every other slot derives
        // from.
        chars[41] = (seed xor 0xffffea60.toInt()).toChar()
        // An XOR with 0 copies the source slot unchanged.
        chars[61] = (chars[41].code xor 0).toChar()
        chars[66] = (chars[41].code xor 0x62).toChar()
        chars[84] = (chars[41].code xor 0x3f).toChar()
        chars[57] = (chars[41].code xor 0x25).toChar()
        chars[39] = (chars[84].code xor 0).toChar()
        chars[59] = (chars[57].code xor 0xe).toChar()
        chars[28] = (chars[39].code xor 0x16).toChar()
        chars[74] = (chars[61].code xor 0x62).toChar()
        chars[96] = (chars[57].code xor 0x3c).toChar()
        chars[33] = (chars[59].code xor 0x49).toChar()
        chars[11] = (chars[66].code xor 0x40).toChar()
        chars[114] = (chars[84].code xor 0x5a).toChar()
        chars[12] = (chars[39].code xor 0x12).toChar()
        chars[87] = (chars[41].code xor 0x64).toChar()
        chars[22] = (chars[28].code xor 7).toChar()
        chars[32] = (chars[59].code xor 9).toChar()
        chars[60] = (chars[11].code xor 0x40).toChar()
        chars[97] = (chars[12].code xor 0x25).toChar()
        chars[100] = (chars[57].code xor 0x1b).toChar()
        chars[52] = (chars[57].code xor 0x3d).toChar()
        chars[21] = (chars[74].code xor 0x41).toChar()
        chars[75] = (chars[12].code xor 0x5d).toChar()
        chars[99] = (chars[59].code xor 0x33).toChar()
        chars[77] = (chars[12].code xor 0xf).toChar()
        chars[25] = (chars[60].code xor 0x56).toChar()
        chars[42] = (chars[22].code xor 0xb).toChar()
        chars[90] = (chars[84].code xor 0).toChar()
        chars[67] = (chars[52].code xor 0x37).toChar()
        chars[50] = (chars[84].code xor 0x37).toChar()
        chars[9] = (chars[99].code xor 0x31).toChar()
        chars[26] = (chars[11].code xor 0x40).toChar()
        chars[38] = (chars[26].code xor 0x4b).toChar()
        chars[13] = (chars[50].code xor 0x30).toChar()
        chars[110] = (chars[114].code xor 0x13).toChar()
        chars[18] = (chars[110].code xor 0x56).toChar()
        chars[55] = (chars[25].code xor 0x11).toChar()
        chars[37] = (chars[87].code xor 0x44).toChar()
        chars[89] = (chars[32].code xor 7).toChar()
        chars[17] = (chars[90].code xor 0x12).toChar()
        chars[3] = (chars[99].code xor 0x7a).toChar()
        chars[79] = (chars[74].code xor 0x40).toChar()
        chars[70] = (chars[17].code xor 0x15).toChar()
        chars[34] = (chars[33].code xor 0x5a).toChar()
        chars[88] = (chars[96].code xor 0x19).toChar()
        chars[14] = (chars[67].code xor 0xa).toChar()
        chars[71] = (chars[87].code xor 0x4d).toChar()
        chars[27] = (chars[17].code xor 5).toChar()
        chars[102] = (chars[110].code xor 0x53).toChar()
        chars[83] = (chars[87].code xor 0x5d).toChar()
        chars[80] = (chars[97].code xor 0x3d).toChar()
        chars[49] = (chars[28].code xor 0x30).toChar()
        chars[46] = (chars[96].code xor 0x30).toChar()
        chars[112] = (chars[57].code xor 0x5e).toChar()
        chars[93] = (chars[71].code xor 0).toChar()
        chars[108] = (chars[38].code xor 0xe).toChar()
        chars[45] = (chars[50].code xor 7).toChar()
        chars[72] = (chars[102].code xor 7).toChar()
        chars[6] = (chars[79].code xor 7).toChar()
        chars[94] = (chars[112].code xor 0x5b).toChar()
        chars[51] = (chars[90].code xor 0x20).toChar()
        chars[29] = (chars[90].code xor 0).toChar()
        chars[23] = (chars[108].code xor 0x19).toChar()
        chars[85] = (chars[67].code xor 0x5d).toChar()
        chars[76] = (chars[108].code xor 0xa).toChar()
        chars[109] = (chars[75].code xor 0x48).toChar()
        chars[24] = (chars[13].code xor 0x1d).toChar()
        chars[69] = (chars[108].code xor 5).toChar()
        chars[86] = (chars[88].code xor 0x6c).toChar()
        chars[53] = (chars[11].code xor 0x1c).toChar()
        chars[35] = (chars[70].code xor 0x15).toChar()
        chars[7] = (chars[86].code xor 0x4e).toChar()
        chars[5] = (chars[70].code xor 0x16).toChar()
        chars[104] = (chars[38].code xor 0xc).toChar()
        chars[62] = (chars[23].code xor 0x13).toChar()
        chars[98] = (chars[45].code xor 0x10).toChar()
        chars[0] = (chars[9].code xor 6).toChar()
        chars[58] = (chars[61].code xor 0x22).toChar()
        chars[63] = (chars[23].code xor 0x10).toChar()
        chars[15] = (chars[80].code xor 0x16).toChar()
        chars[107] = (chars[15].code xor 0x41).toChar()
        chars[36] = (chars[104].code xor 0xb).toChar()
        chars[30] = (chars[46].code xor 0xc).toChar()
        chars[82] = (chars[60].code xor 0x41).toChar()
        chars[8] = (chars[66].code xor 0x5a).toChar()
        chars[43] = (chars[12].code xor 0x12).toChar()
        chars[92] = (chars[72].code xor 0x2d).toChar()
        chars[48] = (chars[100].code xor 0x1e).toChar()
        chars[105] = (chars[75].code xor 0x52).toChar()
        chars[20] = (chars[11].code xor 3).toChar()
        chars[44] = (chars[60].code xor 0x5a).toChar()
        chars[81] = (chars[44].code xor 0x19).toChar()
        chars[40] = (chars[76].code xor 0x4f).toChar()
        chars[4] = (chars[93].code xor 0x17).toChar()
        chars[19] = (chars[14].code xor 0x47).toChar()
        chars[2] = (chars[55].code xor 4).toChar()
        chars[10] = (chars[32].code xor 0x1c).toChar()
        chars[16] = (chars[75].code xor 0x52).toChar()
        chars[64] = (chars[74].code xor 0x4b).toChar()
        chars[47] = (chars[5].code xor 0xe).toChar()
        chars[91] = (chars[55].code xor 0x1d).toChar()
        chars[68] = (chars[46].code xor 0xa).toChar()
        chars[54] = (chars[97].code xor 0x25).toChar()
        chars[106] = (chars[7].code xor 9).toChar()
        chars[95] = (chars[91].code xor 0x18).toChar()
        chars[113] = (chars[70].code xor 0x45).toChar()
        chars[78] = (chars[36].code xor 0xd).toChar()
        chars[65] = (chars[32].code xor 2).toChar()
        chars[103] = (chars[106].code xor 0xb).toChar()
        chars[101] = (chars[78].code xor 0xe).toChar()
        chars[111] = (chars[7].code xor 0x5a).toChar()
        chars[56] = (chars[69].code xor 2).toChar()
        chars[1] = (chars[91].code xor 0x1b).toChar()
        chars[31] = (chars[113].code xor 0x56).toChar()
        chars[73] = (chars[89].code xor 0x1d).toChar()
        return chars
    }
}
