/*
 * Renders one CardTile as a composable lambda. invoke forwards to Content, which skips when
 * Compose reports no change. Otherwise Content reads the tile's title, count, icon and caption and
 * passes them, with its shape, into CircleBadge. When tracing is active it wraps that call, using
 * a label that buildText builds from a seed computed inline and that is then interned. The tile is
 * fixed at construction, so each instance reads the same CardTile object on every composition.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter

/**
 * state is the only input and nothing is cached, so its properties are read again on every
 * composition that is not skipped.
 */
class TextFieldItem(
    private val state: CardTile,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    fun Content(composer: Composer, changed: Int) {
        // Only a masked value of exactly 2, together with composer.skipping, skips; changed = 10
        // (binary 1010) masks to 10 and runs the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is the XOR of two constants minus 79, computed as Int arithmetic;
                // buildText uses it only through cs[28].
                val cs = buildText((0x44313765 xor 0x4b2084e9) - 79)
                traceEventStart(-1882152401, changed, -1, String(cs).intern())
            }
            // The four tile properties are read once per composition that is not skipped and
            // passed by position below.
            val title = state.title
            val count = state.count
            val icon: Painter = state.icon
            val caption = state.caption
            // Only the title, count, shape, image and description are passed; the mask selects defaults for the rest
            CircleBadge(null, title, count, state.shape, null, false, false, null, icon, caption, false, composer, 134217728, 0, 1265)
            // Paired with the traceEventStart above, but checked again at this point, so it
            // follows the current tracing state.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Entry point used when the item is called as a two-argument composable; p2 is the changed
     * mask.
     */
    override fun invoke(p1: Composer, p2: Int) = Content(p1, p2)

    // Builds the trace label characters from the given seed
    private fun buildText(i: Int): CharArray {
        val cs = CharArray(126)
        // toChar keeps only the low 16 bits, so only the low halves of i and the constant decide
        // cs[28]; a different seed changes every character derived from this slot.
        cs[28] = (0xffffb358.toInt() xor i).toChar()
        cs[11] = (cs[28].code xor 0xb).toChar()
        cs[33] = (cs[28].code xor 0x4b).toChar()
        cs[38] = (cs[28].code xor 0).toChar()
        cs[32] = (cs[28].code xor 0xb).toChar()
        cs[17] = (cs[11].code xor 0xf).toChar()
        cs[106] = (cs[33].code xor 0x42).toChar()
        cs[2] = (cs[28].code xor 8).toChar()
        cs[5] = (cs[38].code xor 7).toChar()
        cs[19] = (cs[32].code xor 0x40).toChar()
        cs[115] = (cs[33].code xor 0x47).toChar()
        cs[97] = (cs[17].code xor 0x5f).toChar()
        cs[113] = (cs[38].code xor 4).toChar()
        cs[123] = (cs[106].code xor 0x55).toChar()
        cs[76] = (cs[28].code xor 4).toChar()
        cs[27] = (cs[32].code xor 0xa).toChar()
        cs[72] = (cs[33].code xor 0x40).toChar()
        cs[40] = (cs[123].code xor 0x17).toChar()
        cs[3] = (cs[76].code xor 0x4f).toChar()
        cs[31] = (cs[28].code xor 2).toChar()
        cs[7] = (cs[2].code xor 3).toChar()
        cs[23] = (cs[17].code xor 0x13).toChar()
        cs[37] = (cs[31].code xor 0xb).toChar()
        cs[61] = (cs[17].code xor 0x17).toChar()
        cs[95] = (cs[97].code xor 0x4b).toChar()
        cs[102] = (cs[115].code xor 0x1a).toChar()
        cs[121] = (cs[2].code xor 0x57).toChar()
        cs[39] = (cs[115].code xor 0x1a).toChar()
        cs[122] = (cs[7].code xor 0x5f).toChar()
        cs[77] = (cs[38].code xor 0xb).toChar()
        cs[55] = (cs[123].code xor 0x5d).toChar()
        cs[41] = (cs[76].code xor 0x2d).toChar()
        cs[60] = (cs[32].code xor 0x2f).toChar()
        cs[73] = (cs[121].code xor 0x4e).toChar()
        cs[83] = (cs[113].code xor 0x14).toChar()
        cs[84] = (cs[2].code xor 0x1e).toChar()
        cs[74] = (cs[5].code xor 0x4c).toChar()
        cs[46] = (cs[5].code xor 7).toChar()
        cs[6] = (cs[27].code xor 0xd).toChar()
        cs[8] = (cs[33].code xor 0x5a).toChar()
        cs[67] = (cs[83].code xor 0x16).toChar()
        cs[99] = (cs[72].code xor 0x46).toChar()
        cs[91] = (cs[46].code xor 0xb).toChar()
        cs[90] = (cs[73].code xor 0x1b).toChar()
        cs[79] = (cs[27].code xor 0xa).toChar()
        cs[35] = (cs[61].code xor 0x17).toChar()
        cs[75] = (cs[95].code xor 0x49).toChar()
        cs[125] = (cs[33].code xor 7).toChar()
        cs[117] = (cs[3].code xor 0x49).toChar()
        cs[18] = (cs[5].code xor 0xe).toChar()
        cs[118] = (cs[84].code xor 0x5d).toChar()
        cs[49] = (cs[90].code xor 0x3a).toChar()
        cs[52] = (cs[46].code xor 0x29).toChar()
        cs[101] = (cs[118].code xor 0x47).toChar()
        cs[71] = (cs[39].code xor 0x16).toChar()
        cs[93] = (cs[74].code xor 0x43).toChar()
        cs[120] = (cs[7].code xor 0x1a).toChar()
        cs[15] = (cs[28].code xor 0xa).toChar()
        cs[13] = (cs[102].code xor 7).toChar()
        cs[10] = (cs[15].code xor 0x1d).toChar()
        cs[57] = (cs[122].code xor 0x5f).toChar()
        cs[68] = (cs[35].code xor 0xe).toChar()
        cs[64] = (cs[75].code xor 0x5d).toChar()
        cs[65] = (cs[113].code xor 0x13).toChar()
        cs[92] = (cs[17].code xor 0x18).toChar()
        cs[51] = (cs[65].code xor 0x21).toChar()
        cs[100] = (cs[23].code xor 0x3e).toChar()
        cs[47] = (cs[10].code xor 0x1e).toChar()
        cs[50] = (cs[101].code xor 0x2d).toChar()
        cs[70] = (cs[8].code xor 0).toChar()
        cs[94] = (cs[50].code xor 0x2b).toChar()
        cs[59] = (cs[117].code xor 0x49).toChar()
        cs[98] = (cs[46].code xor 0x45).toChar()
        cs[1] = (cs[59].code xor 0x41).toChar()
        cs[104] = (cs[19].code xor 0x6d).toChar()
        cs[20] = (cs[97].code xor 0x53).toChar()
        cs[45] = (cs[95].code xor 0x36).toChar()
        cs[105] = (cs[45].code xor 0x26).toChar()
        cs[103] = (cs[117].code xor 0x13).toChar()
        cs[44] = (cs[11].code xor 0x1a).toChar()
        cs[88] = (cs[28].code xor 4).toChar()
        cs[12] = (cs[77].code xor 0xf).toChar()
        cs[87] = (cs[52].code xor 0x70).toChar()
        cs[89] = (cs[100].code xor 0x22).toChar()
        cs[86] = (cs[28].code xor 0x4b).toChar()
        cs[56] = (cs[71].code xor 0xc).toChar()
        cs[107] = (cs[100].code xor 0x20).toChar()
        cs[119] = (cs[20].code xor 6).toChar()
        cs[9] = (cs[97].code xor 0x5b).toChar()
        cs[21] = (cs[115].code xor 6).toChar()
        cs[81] = (cs[70].code xor 0x19).toChar()
        cs[54] = (cs[19].code xor 0x4f).toChar()
        cs[109] = (cs[55].code xor 0x20).toChar()
        cs[58] = (cs[65].code xor 0x15).toChar()
        cs[124] = (cs[58].code xor 0x56).toChar()
        cs[63] = (cs[33].code xor 0x5a).toChar()
        cs[78] = (cs[70].code xor 0x1b).toChar()
        cs[14] = (cs[84].code xor 0x1a).toChar()
        cs[36] = (cs[37].code xor 0xe).toChar()
        cs[43] = (cs[118].code xor 0x5d).toChar()
        cs[34] = (cs[70].code xor 0).toChar()
        cs[80] = (cs[17].code xor 0x18).toChar()
        cs[69] = (cs[74].code xor 0x40).toChar()
        cs[26] = (cs[31].code xor 0x49).toChar()
        cs[62] = (cs[78].code xor 0xe).toChar()
        cs[30] = (cs[100].code xor 0x25).toChar()
        cs[110] = (cs[52].code xor 0x1f).toChar()
        cs[0] = (cs[124].code xor 0x52).toChar()
        cs[48] = (cs[31].code xor 0xb).toChar()
        cs[112] = (cs[118].code xor 0x4b).toChar()
        cs[96] = (cs[121].code xor 0x49).toChar()
        cs[82] = (cs[80].code xor 0x16).toChar()
        cs[29] = (cs[69].code xor 0x1d).toChar()
        cs[24] = (cs[33].code xor 0x47).toChar()
        cs[25] = (cs[69].code xor 0x16).toChar()
        cs[16] = (cs[36].code xor 0xc).toChar()
        cs[116] = (cs[70].code xor 0x1a).toChar()
        cs[22] = (cs[69].code xor 0xc).toChar()
        cs[66] = (cs[3].code xor 0).toChar()
        cs[42] = (cs[39].code xor 0x1a).toChar()
        cs[85] = (cs[97].code xor 0).toChar()
        cs[111] = (cs[61].code xor 0x3a).toChar()
        cs[108] = (cs[14].code xor 0x3c).toChar()
        cs[4] = (cs[67].code xor 0x11).toChar()
        cs[53] = (cs[106].code xor 9).toChar()
        cs[114] = (cs[66].code xor 0x4a).toChar()
        // The raw array is returned; Content turns it into a String and interns it.
        return cs
    }
}
