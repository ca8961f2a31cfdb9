/*
 * Wraps a fixed set of slots, a modifier, a horizontal alignment and a spacing value as a lambda
 * taking a Boolean, a Composer and a change-flag word. Each invoke first settles whether the
 * Boolean changed, then either skips the current group or forwards everything to
 * ToggleRow2.drawRowContent, with the Boolean as the fourth argument. When tracing is active, that
 * call is bracketed by traceEventStart and traceEventEnd, and the companion's builder rebuilds the
 * label on every traced call. Only the Boolean and the flag word vary between calls; everything
 * else is fixed at construction.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The captured values reach drawRowContent in constructor order, except that the invoke-time
 * Boolean goes in after icon and a null goes in after trailing.
 */
class AlignedContentLambda(
    private val title: SlotHolder,
    private val subtitle: SlotHolder,
    private val icon: SlotHolder,
    private val modifier: Modifier,
    private val leading: SlotHolder,
    private val trailing: SlotHolder,
    private val horizontalAlignment: Alignment.Horizontal,
    private val spacing: LabelGroup
) : (Boolean, Composer, Int) -> Unit {

    /**
     * changed carries per-argument change bits, with the Boolean's slot in bits 1 to 3, which is
     * the 0xe mask below.
     */
    override fun invoke(flag: Boolean, composer: Composer, changed: Int) {
        var dirty = changed
        // A zero slot means the caller gave no change information for flag, so the composer is
        // asked; composer.changed compares flag with the remembered value and stores the new one,
        // giving 4 for changed or 2 for unchanged. Example: changed 0 with the same flag as last
        // time gives dirty 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(flag)) 4 else 2
        }
        // The 0x5b mask keeps bits 0, 1, 3, 4 and 6, and skipping needs exactly bits 1 and 4 of
        // these plus a composer that allows skipping. Example: changed 16 with an unchanged flag
        // gives dirty 18 and can skip, while changed 0 gives 2 and always draws.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // Keeps the group's earlier output, so drawRowContent is not called and no trace
            // section is opened.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is a constant expression, and the builder runs only on traced calls, so
                // untraced composition never allocates the array.
                val cs = buildTraceChars((0x3a4e8128 xor 0x6387d66c) + 40)
                // The third argument fills the second dirty word with -1. intern() returns the
                // pooled instance, so repeated traced calls share one label String.
                traceEventStart(1165730897, dirty, -1, String(cs).intern())
            }
            // (dirty shl 9) and 0x1c00 moves the Boolean's bits 1 to 3 into bits 10 to 12, the
            // slot of the fourth argument. Example: dirty 4 becomes 2048 (0x800), which passes the
            // mask, while bit 0 lands at bit 9 and is dropped. The other arguments get no change
            // bits, and 128 is passed as the last int.
            ToggleRow2.drawRowContent(
                title,
                subtitle,
                icon,
                flag,
                modifier,
                leading,
                trailing,
                null,
                horizontalAlignment,
                spacing,
                composer,
                (dirty shl 9) and 0x1c00,
                128
            )
            // Runs only while tracing is active, so it pairs with the start above when tracing
            // stays on through the call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        // Decodes the trace label from the given seed.
        private fun buildTraceChars(seed: Int): CharArray {
            val cs = CharArray(114)
            // toChar keeps only the low 16 bits of the Int, so only the seed's low half reaches
            // cs[76] and, through the chain, every other character.
            cs[76] = (0x5708 xor seed).toChar()
            cs[59] = (cs[76].code xor 5).toChar()
            cs[84] = (cs[59].code xor 0xe).toChar()
            cs[71] = (cs[76].code xor 0x11).toChar()
            cs[25] = (cs[59].code xor 0x19).toChar()
            cs[100] = (cs[71].code xor 0x19).toChar()
            cs[81] = (cs[59].code xor 0x5d).toChar()
            cs[93] = (cs[25].code xor 0x50).toChar()
            cs[32] = (cs[93].code xor 0x46).toChar()
            cs[15] = (cs[76].code xor 0xb).toChar()
            // An xor with 0 copies the source character unchanged, so cs[70] equals cs[15].
            cs[70] = (cs[15].code xor 0).toChar()
            cs[82] = (cs[70].code xor 0xe).toChar()
            cs[62] = (cs[84].code xor 6).toChar()
            cs[47] = (cs[25].code xor 0x14).toChar()
            cs[39] = (cs[62].code xor 0x1a).toChar()
            cs[94] = (cs[47].code xor 0x20).toChar()
            cs[41] = (cs[82].code xor 0xd).toChar()
            cs[99] = (cs[84].code xor 0xa).toChar()
            cs[37] = (cs[39].code xor 0x1f).toChar()
            cs[36] = (cs[39].code xor 0x11).toChar()
            cs[18] = (cs[62].code xor 5).toChar()
            cs[29] = (cs[71].code xor 6).toChar()
            cs[90] = (cs[18].code xor 0x1f).toChar()
            cs[5] = (cs[32].code xor 0xc).toChar()
            cs[112] = (cs[37].code xor 0x5a).toChar()
            cs[0] = (cs[47].code xor 0xf).toChar()
            cs[60] = (cs[82].code xor 0x11).toChar()
            cs[42] = (cs[90].code xor 0x1a).toChar()
            cs[28] = (cs[29].code xor 0x16).toChar()
            cs[63] = (cs[81].code xor 0x53).toChar()
            cs[61] = (cs[84].code xor 0x1b).toChar()
            cs[4] = (cs[25].code xor 0xa).toChar()
            cs[96] = (cs[99].code xor 0x16).toChar()
            cs[77] = (cs[94].code xor 0x25).toChar()
            cs[113] = (cs[0].code xor 0x4a).toChar()
            cs[87] = (cs[71].code xor 0x18).toChar()
            cs[101] = (cs[96].code xor 0x1f).toChar()
            cs[51] = (cs[61].code xor 0x16).toChar()
            cs[23] = (cs[93].code xor 0x5a).toChar()
            cs[43] = (cs[36].code xor 0x11).toChar()
            cs[103] = (cs[15].code xor 0xe).toChar()
            cs[68] = (cs[113].code xor 0x5d).toChar()
            cs[45] = (cs[103].code xor 0x22).toChar()
            cs[111] = (cs[28].code xor 0x54).toChar()
            cs[33] = (cs[87].code xor 0x43).toChar()
            cs[27] = (cs[82].code xor 5).toChar()
            cs[11] = (cs[96].code xor 0x1d).toChar()
            cs[88] = (cs[101].code xor 3).toChar()
            cs[58] = (cs[84].code xor 0x2c).toChar()
            cs[67] = (cs[32].code xor 7).toChar()
            cs[46] = (cs[84].code xor 0xa).toChar()
            cs[14] = (cs[113].code xor 0x40).toChar()
            cs[35] = (cs[76].code xor 5).toChar()
            cs[54] = (cs[88].code xor 0x38).toChar()
            cs[79] = (cs[0].code xor 4).toChar()
            cs[49] = (cs[23].code xor 0x3e).toChar()
            cs[85] = (cs[96].code xor 0x1d).toChar()
            cs[69] = (cs[62].code xor 1).toChar()
            cs[48] = (cs[37].code xor 0).toChar()
            cs[53] = (cs[25].code xor 0x14).toChar()
            cs[12] = (cs[33].code xor 0x4f).toChar()
            cs[107] = (cs[60].code xor 0x1b).toChar()
            cs[2] = (cs[79].code xor 0xa).toChar()
            cs[98] = (cs[70].code xor 0x2c).toChar()
            cs[108] = (cs[45].code xor 0x37).toChar()
            cs[74] = (cs[37].code xor 3).toChar()
            cs[3] = (cs[113].code xor 7).toChar()
            cs[102] = (cs[48].code xor 0x2e).toChar()
            cs[95] = (cs[68].code xor 0x1d).toChar()
            cs[1] = (cs[29].code xor 0x1c).toChar()
            cs[89] = (cs[11].code xor 0x1b).toChar()
            cs[109] = (cs[81].code xor 6).toChar()
            cs[91] = (cs[43].code xor 0x4d).toChar()
            cs[7] = (cs[58].code xor 0x2d).toChar()
            cs[34] = (cs[81].code xor 0x48).toChar()
            cs[30] = (cs[46].code xor 0xc).toChar()
            cs[19] = (cs[47].code xor 0x42).toChar()
            cs[31] = (cs[63].code xor 8).toChar()
            cs[55] = (cs[70].code xor 6).toChar()
            cs[92] = (cs[29].code xor 0x53).toChar()
            cs[78] = (cs[62].code xor 7).toChar()
            cs[83] = (cs[89].code xor 0x1b).toChar()
            cs[10] = (cs[14].code xor 0x1b).toChar()
            cs[66] = (cs[23].code xor 0x25).toChar()
            cs[38] = (cs[71].code xor 0x10).toChar()
            cs[21] = (cs[89].code xor 0x1a).toChar()
            cs[44] = (cs[85].code xor 0x1a).toChar()
            cs[75] = (cs[96].code xor 0x12).toChar()
            cs[40] = (cs[95].code xor 0x47).toChar()
            cs[56] = (cs[83].code xor 0x1a).toChar()
            cs[57] = (cs[82].code xor 9).toChar()
            cs[86] = (cs[41].code xor 0x15).toChar()
            cs[50] = (cs[29].code xor 0x12).toChar()
            cs[26] = (cs[39].code xor 0x5d).toChar()
            cs[24] = (cs[14].code xor 0).toChar()
            cs[6] = (cs[88].code xor 6).toChar()
            cs[9] = (cs[5].code xor 7).toChar()
            cs[17] = (cs[48].code xor 0xd).toChar()
            cs[97] = (cs[26].code xor 0x5a).toChar()
            cs[22] = (cs[30].code xor 0xb).toChar()
            cs[65] = (cs[66].code xor 0x24).toChar()
            cs[110] = (cs[109].code xor 9).toChar()
            cs[73] = (cs[46].code xor 0x29).toChar()
            cs[16] = (cs[31].code xor 9).toChar()
            cs[20] = (cs[22].code xor 0xf).toChar()
            cs[13] = (cs[89].code xor 1).toChar()
            cs[105] = (cs[57].code xor 0xd).toChar()
            cs[72] = (cs[63].code xor 0x1b).toChar()
            cs[80] = (cs[37].code xor 0x42).toChar()
            cs[8] = (cs[67].code xor 0x1d).toChar()
            cs[52] = (cs[98].code xor 0x26).toChar()
            cs[104] = (cs[27].code xor 0x17).toChar()
            cs[106] = (cs[1].code xor 0x41).toChar()
            cs[64] = (cs[21].code xor 1).toChar()
            // The caller wraps the returned array in a String and interns it.
            return cs
        }
    }
}
