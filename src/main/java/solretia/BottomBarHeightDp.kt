package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

object BottomBarHeightDp : (Composer, Int) -> Dp {
    override fun invoke(composer: Composer, changed: Int): Dp {
        return bottomBarHeight(composer, changed)
    }

    fun bottomBarHeight(composer: Composer, changed: Int): Dp {
        // The group opened here must be closed below. The same number is reused as the trace event
        // id.
        composer.startReplaceableGroup(1566297195)
        // The label is built only when a trace is being recorded, so regular composition never
        // allocates it.
        if (isTraceInProgress()) {
            // Trace label is kept encoded and assembled at runtime.
            val cs = CharArray(98)
            // Each entry depends on one assigned earlier in this sequence, so the statement order
            // must be kept. All 98 indices receive a value, so the string contains no unset
            // characters.
            cs[40] = (0x80f xor 0x821).toChar()
            cs[38] = (cs[40].code xor 0x41).toChar()
            cs[89] = (cs[38].code xor 0x1c).toChar()
            cs[87] = (cs[40].code xor 0x42).toChar()
            cs[24] = (cs[38].code xor 6).toChar()
            cs[82] = (cs[40].code xor 0x6a).toChar()
            cs[20] = (cs[87].code xor 1).toChar()
            cs[4] = (cs[24].code xor 0x1b).toChar()
            cs[51] = (cs[38].code xor 0x3c).toChar()
            cs[22] = (cs[51].code xor 0x31).toChar()
            cs[63] = (cs[24].code xor 6).toChar()
            cs[73] = (cs[63].code xor 0x2d).toChar()
            cs[69] = (cs[87].code xor 0x25).toChar()
            cs[93] = (cs[63].code xor 0x55).toChar()
            cs[12] = (cs[69].code xor 0x28).toChar()
            cs[45] = (cs[63].code xor 0x2d).toChar()
            cs[78] = (cs[22].code xor 0xc).toChar()
            cs[8] = (cs[38].code xor 0x1b).toChar()
            cs[77] = (cs[63].code xor 0).toChar()
            cs[55] = (cs[87].code xor 0x42).toChar()
            cs[46] = (cs[55].code xor 0x5b).toChar()
            cs[11] = (cs[22].code xor 0xc).toChar()
            cs[5] = (cs[77].code xor 0xd).toChar()
            cs[57] = (cs[82].code xor 0x25).toChar()
            cs[21] = (cs[45].code xor 0x2d).toChar()
            cs[43] = (cs[51].code xor 0x3c).toChar()
            cs[16] = (cs[20].code xor 3).toChar()
            cs[52] = (cs[11].code xor 7).toChar()
            cs[10] = (cs[93].code xor 0x48).toChar()
            cs[1] = (cs[12].code xor 0xe).toChar()
            cs[56] = (cs[87].code xor 0x50).toChar()
            cs[36] = (cs[69].code xor 0x3d).toChar()
            cs[66] = (cs[82].code xor 0x7a).toChar()
            cs[32] = (cs[89].code xor 0x1d).toChar()
            cs[27] = (cs[73].code xor 0x26).toChar()
            cs[86] = (cs[4].code xor 7).toChar()
            cs[81] = (cs[93].code xor 0x69).toChar()
            cs[25] = (cs[56].code xor 0x44).toChar()
            cs[60] = (cs[93].code xor 0x54).toChar()
            cs[44] = (cs[73].code xor 0x2c).toChar()
            cs[79] = (cs[45].code xor 0x17).toChar()
            cs[74] = (cs[57].code xor 0x14).toChar()
            cs[96] = (cs[32].code xor 0x5f).toChar()
            cs[85] = (cs[86].code xor 0x14).toChar()
            cs[17] = (cs[93].code xor 0x5b).toChar()
            cs[64] = (cs[85].code xor 0x14).toChar()
            cs[61] = (cs[5].code xor 0x1b).toChar()
            cs[14] = (cs[60].code xor 7).toChar()
            cs[15] = (cs[14].code xor 6).toChar()
            cs[54] = (cs[25].code xor 0x1d).toChar()
            cs[7] = (cs[66].code xor 0x50).toChar()
            cs[90] = (cs[85].code xor 0x4f).toChar()
            cs[94] = (cs[77].code xor 0x5d).toChar()
            cs[71] = (cs[12].code xor 0xe).toChar()
            cs[42] = (cs[10].code xor 0x11).toChar()
            cs[58] = (cs[46].code xor 0x1b).toChar()
            cs[35] = (cs[14].code xor 0x1c).toChar()
            cs[39] = (cs[89].code xor 0x1d).toChar()
            cs[92] = (cs[54].code xor 0x11).toChar()
            cs[31] = (cs[54].code xor 2).toChar()
            cs[28] = (cs[85].code xor 4).toChar()
            cs[70] = (cs[44].code xor 0xd).toChar()
            cs[49] = (cs[36].code xor 0x1b).toChar()
            cs[41] = (cs[39].code xor 0x27).toChar()
            cs[13] = (cs[58].code xor 0x1a).toChar()
            cs[34] = (cs[54].code xor 7).toChar()
            cs[59] = (cs[96].code xor 0x5e).toChar()
            cs[68] = (cs[16].code xor 0x46).toChar()
            cs[33] = (cs[27].code xor 0x4a).toChar()
            cs[29] = (cs[15].code xor 0x1c).toChar()
            cs[48] = (cs[70].code xor 0x17).toChar()
            cs[30] = (cs[78].code xor 7).toChar()
            cs[75] = (cs[28].code xor 0x11).toChar()
            cs[37] = (cs[69].code xor 0x3d).toChar()
            cs[95] = (cs[33].code xor 0x16).toChar()
            cs[80] = (cs[68].code xor 0x6c).toChar()
            cs[26] = (cs[82].code xor 0x6a).toChar()
            cs[84] = (cs[66].code xor 0x58).toChar()
            cs[47] = (cs[85].code xor 0x15).toChar()
            cs[3] = (cs[47].code xor 0x5a).toChar()
            cs[6] = (cs[22].code xor 0xb).toChar()
            cs[67] = (cs[94].code xor 0x12).toChar()
            cs[83] = (cs[14].code xor 0xc).toChar()
            cs[50] = (cs[37].code xor 0x1a).toChar()
            cs[2] = (cs[12].code xor 0xc).toChar()
            cs[72] = (cs[5].code xor 0xc).toChar()
            cs[88] = (cs[15].code xor 0x1b).toChar()
            cs[76] = (cs[21].code xor 0x1b).toChar()
            cs[97] = (cs[51].code xor 0x7a).toChar()
            cs[91] = (cs[28].code xor 0xe).toChar()
            cs[0] = (cs[77].code xor 0xc).toChar()
            cs[18] = (cs[86].code xor 0x19).toChar()
            cs[19] = (cs[71].code xor 0x41).toChar()
            cs[65] = (cs[18].code xor 0x1f).toChar()
            cs[23] = (cs[50].code xor 0x1c).toChar()
            cs[9] = (cs[76].code xor 0x11).toChar()
            cs[53] = (cs[27].code xor 0x1e).toChar()
            cs[62] = (cs[74].code xor 0x18).toChar()
            // intern() yields the pooled instance for equal text, but the characters are still
            // recomputed on each traced call.
            traceEventStart(1566297195, changed, -1, String(cs).intern())
        }
        // Reads the same barHeight field as TopBarHeightDp. Only the group key and the trace label
        // differ.
        val height = ThemeLocals.getDimensions(composer, 6).barHeight
        // The end event is emitted only under the same tracing check that guarded the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closing after the read keeps the lookup inside this group.
        composer.endReplaceableGroup()
        return height
    }
}
