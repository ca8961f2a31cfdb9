package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ScreenContent4 : ArityLambda<Unit>(4), FourArgFunction<String, ResultSupplier<Unit>, Composer, Int, Unit> {
    override fun invoke(text: String, content: ResultSupplier<Unit>, composer: Composer, changed: Int) {
        render(text, content, composer, changed)
    }

    /** Shows the floating overlay for [content], skipping when nothing has changed. */
    fun render(text: String, content: ResultSupplier<Unit>, composer: Composer, changed: Int) {
        // Skips only when bit 0 (forced recomposition) and bit 6 are clear, bit 4 is set, and the
        // composer allows skipping. For example, 0x10 can skip, but 0x11 always runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping leaves the group's previous output in place, so neither the overlay nor any
            // trace event is emitted.
            composer.skipToGroupEnd()
        } else {
            // The trace label is only assembled while tracing is active, so normal frames pay
            // nothing for it.
            if (isTraceInProgress()) {
                // The label is built at runtime in a 123-char buffer. Every slot is written
                // exactly once before the string is made.
                val info = CharArray(123)
                // This slot is the only one seeded from a constant. Every later line XORs a slot
                // that an earlier line already filled.
                info[12] = (0x5f90 xor 0x5ff1).toChar()
                // The order of these assignments matters. Moving a line above the one that fills
                // its source slot would read an unset zero char and corrupt the label.
                info[113] = (info[12].code xor 4).toChar()
                info[121] = (info[12].code xor 0x55).toChar()
                info[26] = (info[121].code xor 0x1a).toChar()
                info[119] = (info[113].code xor 0x5f).toChar()
                info[43] = (info[26].code xor 0x41).toChar()
                info[118] = (info[12].code xor 0x15).toChar()
                info[56] = (info[26].code xor 0x41).toChar()
                info[102] = (info[113].code xor 0).toChar()
                info[45] = (info[26].code xor 0x4f).toChar()
                info[0] = (info[12].code xor 2).toChar()
                info[61] = (info[0].code xor 6).toChar()
                info[44] = (info[0].code xor 0x10).toChar()
                info[16] = (info[121].code xor 0x5a).toChar()
                info[10] = (info[118].code xor 6).toChar()
                info[110] = (info[121].code xor 0x58).toChar()
                info[109] = (info[61].code xor 0x20).toChar()
                info[84] = (info[61].code xor 0x48).toChar()
                info[99] = (info[113].code xor 0x45).toChar()
                info[9] = (info[99].code xor 0x45).toChar()
                info[20] = (info[10].code xor 0x1f).toChar()
                info[122] = (info[20].code xor 0x44).toChar()
                info[59] = (info[26].code xor 0xa).toChar()
                info[81] = (info[84].code xor 0x4f).toChar()
                info[88] = (info[45].code xor 0x5d).toChar()
                info[67] = (info[44].code xor 0x16).toChar()
                info[107] = (info[102].code xor 2).toChar()
                info[33] = (info[10].code xor 0x5c).toChar()
                info[29] = (info[20].code xor 0x1e).toChar()
                info[69] = (info[59].code xor 0x48).toChar()
                info[93] = (info[110].code xor 0x15).toChar()
                info[106] = (info[56].code xor 0xe).toChar()
                info[39] = (info[43].code xor 0x2c).toChar()
                info[95] = (info[88].code xor 0x53).toChar()
                info[17] = (info[93].code xor 0x18).toChar()
                info[13] = (info[81].code xor 0x16).toChar()
                info[41] = (info[95].code xor 2).toChar()
                info[78] = (info[9].code xor 9).toChar()
                info[34] = (info[121].code xor 0x50).toChar()
                info[70] = (info[56].code xor 0xa).toChar()
                info[98] = (info[122].code xor 0x17).toChar()
                info[66] = (info[81].code xor 5).toChar()
                info[101] = (info[109].code xor 1).toChar()
                info[38] = (info[61].code xor 0x4b).toChar()
                info[65] = (info[43].code xor 0xe).toChar()
                info[24] = (info[113].code xor 0xc).toChar()
                info[79] = (info[43].code xor 0xe).toChar()
                info[25] = (info[38].code xor 0x56).toChar()
                info[82] = (info[0].code xor 7).toChar()
                info[75] = (info[59].code xor 0x6f).toChar()
                info[49] = (info[75].code xor 0x18).toChar()
                info[32] = (info[61].code xor 0xb).toChar()
                info[37] = (info[81].code xor 0xd).toChar()
                info[22] = (info[107].code xor 5).toChar()
                info[77] = (info[13].code xor 0x5a).toChar()
                info[58] = (info[79].code xor 0x12).toChar()
                info[35] = (info[34].code xor 1).toChar()
                info[30] = (info[118].code xor 0x1d).toChar()
                info[46] = (info[12].code xor 3).toChar()
                info[85] = (info[88].code xor 0xd).toChar()
                info[76] = (info[99].code xor 0x54).toChar()
                info[115] = (info[12].code xor 0x15).toChar()
                info[55] = (info[17].code xor 0x15).toChar()
                info[31] = (info[44].code xor 0x14).toChar()
                info[60] = (info[29].code xor 0x37).toChar()
                info[47] = (info[43].code xor 3).toChar()
                info[114] = (info[88].code xor 0x52).toChar()
                info[80] = (info[114].code xor 3).toChar()
                info[21] = (info[82].code xor 0xb).toChar()
                info[91] = (info[119].code xor 0x55).toChar()
                info[42] = (info[91].code xor 0x1f).toChar()
                info[100] = (info[81].code xor 0x4a).toChar()
                info[87] = (info[65].code xor 0x4f).toChar()
                info[120] = (info[95].code xor 0x56).toChar()
                info[15] = (info[0].code xor 0xc).toChar()
                info[104] = (info[119].code xor 0x55).toChar()
                info[73] = (info[9].code xor 0xb).toChar()
                info[86] = (info[13].code xor 0x45).toChar()
                info[7] = (info[41].code xor 3).toChar()
                info[68] = (info[80].code xor 0x28).toChar()
                info[11] = (info[17].code xor 0xf).toChar()
                info[64] = (info[80].code xor 0x3d).toChar()
                info[23] = (info[10].code xor 0).toChar()
                info[74] = (info[73].code xor 0x1a).toChar()
                info[97] = (info[17].code xor 0x12).toChar()
                info[117] = (info[114].code xor 5).toChar()
                info[8] = (info[102].code xor 0x11).toChar()
                info[92] = (info[120].code xor 0x57).toChar()
                info[6] = (info[78].code xor 5).toChar()
                info[18] = (info[102].code xor 9).toChar()
                info[57] = (info[30].code xor 7).toChar()
                info[105] = (info[97].code xor 0x23).toChar()
                info[27] = (info[64].code xor 0x34).toChar()
                info[71] = (info[88].code xor 0x51).toChar()
                info[112] = (info[29].code xor 0x1e).toChar()
                info[116] = (info[109].code xor 0x6b).toChar()
                info[63] = (info[37].code xor 0).toChar()
                info[103] = (info[58].code xor 0x1e).toChar()
                info[3] = (info[47].code xor 0x42).toChar()
                info[52] = (info[99].code xor 0x47).toChar()
                info[89] = (info[23].code xor 0x13).toChar()
                info[96] = (info[117].code xor 0x1e).toChar()
                info[19] = (info[30].code xor 0x47).toChar()
                info[14] = (info[43].code xor 6).toChar()
                info[5] = (info[32].code xor 0xc).toChar()
                info[111] = (info[25].code xor 0x1d).toChar()
                info[40] = (info[23].code xor 0x1d).toChar()
                info[4] = (info[68].code xor 0x37).toChar()
                info[48] = (info[122].code xor 0x4c).toChar()
                info[51] = (info[86].code xor 0x5f).toChar()
                info[54] = (info[74].code xor 0x11).toChar()
                info[83] = (info[65].code xor 0).toChar()
                info[108] = (info[69].code xor 9).toChar()
                info[90] = (info[70].code xor 0xb).toChar()
                info[72] = (info[73].code xor 0xb).toChar()
                info[53] = (info[35].code xor 9).toChar()
                info[94] = (info[26].code xor 0x43).toChar()
                info[1] = (info[102].code xor 0xa).toChar()
                info[50] = (info[119].code xor 0x53).toChar()
                info[36] = (info[89].code xor 0xc).toChar()
                info[2] = (info[97].code xor 0x1e).toChar()
                info[62] = (info[43].code xor 2).toChar()
                info[28] = (info[60].code xor 0x21).toChar()
                // The key identifies this group in the trace, and -1 stands for the absent second
                // flags word. Interning lets repeated frames share one label instance.
                traceEventStart(-1514404309, changed, -1, String(info).intern())
            }
            // The fixed flags value 6 and the false argument are passed regardless of changed. The
            // text parameter is not passed on.
            PreviewHost.FloatingOverlay(false, content, composer, 6)
            // Tracing is checked again here rather than remembered from before the overlay call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
