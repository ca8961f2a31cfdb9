package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PaddingModifierProvider : ComposableFunction2<Composer, Int, Modifier> {
    override fun invoke(composer: Composer, changed: Int): Modifier {
        return createPaddingModifier(composer, changed)
    }

    // Bottom padding taken from the theme dimensions, wrapped in its own replaceable group
    fun createPaddingModifier(composer: Composer, changed: Int): Modifier {
        // The group key must match the one ended below. Start and end must pair on every path, or
        // the composer's group stack falls out of step.
        composer.startReplaceableGroup(571495280)
        // The trace label is built only while a trace is recording, so ordinary composition never
        // pays for it.
        if (isTraceInProgress()) {
            // There are ninety slots, and each index from 0 to 89 is assigned exactly once below,
            // so every slot is written before the String is made.
            val chars = CharArray(90)
            // This is the seed character. Every later entry comes from it or from an entry set on
            // an earlier line.
            chars[55] = (0xffffb3a8.toInt() xor 0xffffb3d8.toInt()).toChar()
            // Each assignment reads only slots filled on earlier lines. Reordering these lines
            // would change the resulting text, not just the order of the work.
            chars[11] = (chars[55].code xor 0x1e).toChar()
            chars[22] = (chars[55].code xor 0x12).toChar()
            chars[70] = (chars[22].code xor 0x5c).toChar()
            chars[72] = (chars[55].code xor 0x58).toChar()
            chars[27] = (chars[70].code xor 0x5a).toChar()
            chars[30] = (chars[22].code xor 0xb).toChar()
            chars[44] = (chars[11].code xor 2).toChar()
            chars[6] = (chars[11].code xor 7).toChar()
            chars[34] = (chars[72].code xor 0x5c).toChar()
            chars[2] = (chars[55].code xor 0x1d).toChar()
            chars[42] = (chars[6].code xor 6).toChar()
            chars[83] = (chars[44].code xor 0x42).toChar()
            chars[57] = (chars[11].code xor 0x2a).toChar()
            chars[24] = (chars[70].code xor 0x57).toChar()
            chars[25] = (chars[42].code xor 0x17).toChar()
            chars[52] = (chars[11].code xor 2).toChar()
            chars[63] = (chars[55].code xor 0x1f).toChar()
            chars[77] = (chars[57].code xor 0x30).toChar()
            chars[33] = (chars[77].code xor 0x5a).toChar()
            chars[38] = (chars[30].code xor 0xc).toChar()
            chars[21] = (chars[2].code xor 2).toChar()
            chars[62] = (chars[24].code xor 7).toChar()
            chars[51] = (chars[63].code xor 0).toChar()
            chars[16] = (chars[55].code xor 0x1e).toChar()
            chars[54] = (chars[55].code xor 0x19).toChar()
            chars[65] = (chars[38].code xor 0x1c).toChar()
            chars[61] = (chars[70].code xor 0x5f).toChar()
            chars[48] = (chars[54].code xor 0x47).toChar()
            chars[64] = (chars[2].code xor 3).toChar()
            chars[35] = (chars[55].code xor 0x11).toChar()
            chars[47] = (chars[38].code xor 0x15).toChar()
            chars[17] = (chars[62].code xor 0xf).toChar()
            chars[4] = (chars[27].code xor 0x16).toChar()
            chars[75] = (chars[34].code xor 0x1b).toChar()
            chars[40] = (chars[72].code xor 6).toChar()
            chars[81] = (chars[83].code xor 0x6a).toChar()
            chars[45] = (chars[21].code xor 0x1b).toChar()
            chars[15] = (chars[40].code xor 0x41).toChar()
            chars[74] = (chars[64].code xor 1).toChar()
            chars[12] = (chars[74].code xor 0xe).toChar()
            chars[66] = (chars[72].code xor 0x45).toChar()
            chars[59] = (chars[62].code xor 0x40).toChar()
            chars[67] = (chars[65].code xor 0x16).toChar()
            chars[0] = (chars[22].code xor 1).toChar()
            chars[20] = (chars[17].code xor 0xc).toChar()
            chars[79] = (chars[42].code xor 0x1f).toChar()
            chars[14] = (chars[17].code xor 8).toChar()
            chars[37] = (chars[72].code xor 0x44).toChar()
            chars[31] = (chars[0].code xor 4).toChar()
            chars[50] = (chars[57].code xor 0x2b).toChar()
            chars[28] = (chars[33].code xor 0x4b).toChar()
            chars[23] = (chars[55].code xor 2).toChar()
            chars[76] = (chars[64].code xor 2).toChar()
            chars[7] = (chars[47].code xor 0x1e).toChar()
            chars[5] = (chars[25].code xor 0x1a).toChar()
            chars[69] = (chars[83].code xor 0x5d).toChar()
            chars[18] = (chars[66].code xor 1).toChar()
            chars[53] = (chars[37].code xor 0x18).toChar()
            chars[88] = (chars[63].code xor 0x5b).toChar()
            chars[60] = (chars[27].code xor 0x58).toChar()
            chars[1] = (chars[7].code xor 1).toChar()
            chars[43] = (chars[38].code xor 0xa).toChar()
            chars[41] = (chars[77].code xor 0).toChar()
            chars[29] = (chars[20].code xor 0x1e).toChar()
            chars[13] = (chars[43].code xor 0x1b).toChar()
            chars[87] = (chars[77].code xor 0x4d).toChar()
            chars[84] = (chars[75].code xor 4).toChar()
            chars[68] = (chars[54].code xor 0x1c).toChar()
            chars[3] = (chars[88].code xor 0x1a).toChar()
            chars[56] = (chars[6].code xor 0x3c).toChar()
            chars[49] = (chars[2].code xor 0x39).toChar()
            chars[85] = (chars[84].code xor 0x1f).toChar()
            chars[82] = (chars[59].code xor 0x7d).toChar()
            chars[80] = (chars[87].code xor 0x6c).toChar()
            chars[46] = (chars[38].code xor 0xc).toChar()
            chars[8] = (chars[77].code xor 0).toChar()
            chars[32] = (chars[64].code xor 0).toChar()
            chars[89] = (chars[3].code xor 7).toChar()
            chars[58] = (chars[7].code xor 0x3d).toChar()
            chars[9] = (chars[45].code xor 0x11).toChar()
            chars[86] = (chars[80].code xor 0x6f).toChar()
            chars[71] = (chars[51].code xor 0x4f).toChar()
            chars[39] = (chars[9].code xor 0x16).toChar()
            chars[26] = (chars[13].code xor 0x5a).toChar()
            chars[19] = (chars[67].code xor 0x41).toChar()
            chars[73] = (chars[1].code xor 0x3b).toChar()
            chars[36] = (chars[68].code xor 0x17).toChar()
            chars[78] = (chars[22].code xor 0xb).toChar()
            chars[10] = (chars[53].code xor 6).toChar()
            // intern() returns the canonical instance, so repeated traces share one String for
            // this label.
            traceEventStart(571495280, changed, -1, String(chars).intern())
        }
        // Only the bottom edge is padded, with the theme's sm dimension. Start, top and end stay
        // at 0.dp.
        val modifier = Modifier.padding(0.dp, 0.dp, 0.dp, ThemeLocals.dimensions(composer, 6).sm)
        // This pairs with the traceEventStart above, and both sit behind the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top before the modifier is returned, keeping the
        // composer's groups balanced.
        composer.endReplaceableGroup()
        return modifier
    }
}
