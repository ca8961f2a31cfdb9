/*
 * Composable body that renders ColumnPreview.preview with Compose tracing support. When the change
 * flags show that nothing changed and the composer is skipping, the whole group is skipped.
 * Otherwise, if a trace is being recorded, a trace section is opened under a name assembled at run
 * time, then the preview is composed and the section is closed again.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object TraceableContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        renderTraced(composer, flags)
    }

    fun renderTraced(composer: Composer, flags: Int) {
        // Skip when nothing changed, otherwise render inside a trace section if tracing is active
        if ((flags and 0xb) == 2 && composer.skipping) {
            // Reuses the earlier output for this group without calling the preview.
            composer.skipToGroupEnd()
        } else {
            // The section name is built only while a trace is active, so ordinary renders pay
            // nothing for it.
            if (isTraceInProgress()) {
                // The name is assembled in a 125-char array. One entry is seeded from an XOR of
                // two constants, and each later step XORs an entry set by an earlier step with a
                // small constant. Reordering these assignments would therefore change the
                // resulting name.
                val cs = CharArray(125)
                cs[67] = (0xffffe0ca.toInt() xor 0xffffe0a3.toInt()).toChar()
                cs[69] = (cs[67].code xor 7).toChar()
                cs[41] = (cs[69].code xor 3).toChar()
                cs[110] = (cs[69].code xor 0).toChar()
                cs[17] = (cs[67].code xor 8).toChar()
                cs[84] = (cs[41].code xor 0xc).toChar()
                cs[8] = (cs[84].code xor 0x15).toChar()
                cs[58] = (cs[110].code xor 0x1d).toChar()
                cs[28] = (cs[69].code xor 0xb).toChar()
                cs[20] = (cs[58].code xor 0x1e).toChar()
                cs[43] = (cs[41].code xor 2).toChar()
                cs[91] = (cs[17].code xor 0xe).toChar()
                cs[92] = (cs[91].code xor 1).toChar()
                cs[85] = (cs[8].code xor 0x59).toChar()
                cs[76] = (cs[58].code xor 0x38).toChar()
                cs[1] = (cs[58].code xor 0x1c).toChar()
                cs[0] = (cs[85].code xor 0x4e).toChar()
                cs[75] = (cs[20].code xor 0x3e).toChar()
                cs[120] = (cs[0].code xor 0x59).toChar()
                cs[82] = (cs[17].code xor 3).toChar()
                cs[88] = (cs[82].code xor 0x5e).toChar()
                cs[108] = (cs[20].code xor 4).toChar()
                cs[13] = (cs[8].code xor 0).toChar()
                cs[51] = (cs[0].code xor 0xd).toChar()
                cs[56] = (cs[91].code xor 0).toChar()
                cs[90] = (cs[84].code xor 0xf).toChar()
                cs[100] = (cs[75].code xor 0x7b).toChar()
                cs[64] = (cs[90].code xor 9).toChar()
                cs[106] = (cs[75].code xor 0x32).toChar()
                cs[87] = (cs[56].code xor 0x41).toChar()
                cs[105] = (cs[17].code xor 6).toChar()
                cs[21] = (cs[64].code xor 8).toChar()
                cs[93] = (cs[51].code xor 0x17).toChar()
                cs[86] = (cs[58].code xor 0x42).toChar()
                cs[77] = (cs[82].code xor 0x16).toChar()
                cs[124] = (cs[13].code xor 0x5d).toChar()
                cs[72] = (cs[92].code xor 0x1c).toChar()
                cs[111] = (cs[1].code xor 0x2d).toChar()
                cs[116] = (cs[28].code xor 0x36).toChar()
                cs[3] = (cs[20].code xor 0x43).toChar()
                cs[22] = (cs[108].code xor 0xb).toChar()
                cs[97] = (cs[77].code xor 7).toChar()
                cs[78] = (cs[87].code xor 0).toChar()
                cs[73] = (cs[78].code xor 0x7b).toChar()
                cs[27] = (cs[110].code xor 0xa).toChar()
                cs[99] = (cs[8].code xor 0x54).toChar()
                cs[39] = (cs[76].code xor 8).toChar()
                cs[59] = (cs[27].code xor 0x40).toChar()
                cs[5] = (cs[1].code xor 0xd).toChar()
                cs[50] = (cs[73].code xor 0x3c).toChar()
                cs[119] = (cs[99].code xor 0x54).toChar()
                cs[12] = (cs[69].code xor 0xf).toChar()
                cs[4] = (cs[43].code xor 0x1d).toChar()
                cs[122] = (cs[86].code xor 7).toChar()
                cs[52] = (cs[41].code xor 0xa).toChar()
                cs[114] = (cs[77].code xor 0x21).toChar()
                cs[49] = (cs[28].code xor 0x36).toChar()
                cs[96] = (cs[119].code xor 1).toChar()
                cs[38] = (cs[13].code xor 0x5a).toChar()
                cs[104] = (cs[116].code xor 0x3a).toChar()
                cs[62] = (cs[84].code xor 0x17).toChar()
                cs[103] = (cs[38].code xor 0x58).toChar()
                cs[42] = (cs[111].code xor 0x32).toChar()
                cs[109] = (cs[12].code xor 0xe).toChar()
                cs[118] = (cs[120].code xor 0x51).toChar()
                cs[80] = (cs[104].code xor 8).toChar()
                cs[54] = (cs[88].code xor 0x59).toChar()
                cs[60] = (cs[54].code xor 0x2b).toChar()
                cs[37] = (cs[86].code xor 0x42).toChar()
                cs[94] = (cs[86].code xor 0x5c).toChar()
                cs[89] = (cs[20].code xor 0xc).toChar()
                cs[30] = (cs[67].code xor 0).toChar()
                cs[19] = (cs[122].code xor 0x18).toChar()
                cs[98] = (cs[88].code xor 2).toChar()
                cs[6] = (cs[51].code xor 7).toChar()
                cs[68] = (cs[5].code xor 0xd).toChar()
                cs[15] = (cs[20].code xor 2).toChar()
                cs[101] = (cs[118].code xor 0x25).toChar()
                cs[121] = (cs[15].code xor 0x5d).toChar()
                cs[46] = (cs[58].code xor 0x11).toChar()
                cs[35] = (cs[109].code xor 0xe).toChar()
                cs[70] = (cs[97].code xor 0x31).toChar()
                cs[34] = (cs[119].code xor 0x16).toChar()
                cs[45] = (cs[12].code xor 0).toChar()
                cs[32] = (cs[86].code xor 0x5f).toChar()
                cs[102] = (cs[37].code xor 0x12).toChar()
                cs[71] = (cs[69].code xor 0xf).toChar()
                cs[81] = (cs[69].code xor 3).toChar()
                cs[65] = (cs[3].code xor 0x4f).toChar()
                cs[57] = (cs[8].code xor 0x1a).toChar()
                cs[95] = (cs[59].code xor 0x4b).toChar()
                cs[115] = (cs[58].code xor 0x37).toChar()
                cs[25] = (cs[32].code xor 0x16).toChar()
                cs[7] = (cs[90].code xor 0).toChar()
                cs[63] = (cs[28].code xor 0xc).toChar()
                cs[40] = (cs[39].code xor 0x2c).toChar()
                cs[36] = (cs[76].code xor 0x39).toChar()
                cs[107] = (cs[89].code xor 0x15).toChar()
                cs[33] = (cs[56].code xor 0x41).toChar()
                cs[44] = (cs[36].code xor 1).toChar()
                cs[83] = (cs[121].code xor 0x56).toChar()
                cs[11] = (cs[62].code xor 0x18).toChar()
                cs[10] = (cs[15].code xor 0x1d).toChar()
                cs[66] = (cs[52].code xor 0x13).toChar()
                cs[47] = (cs[35].code xor 0xd).toChar()
                cs[2] = (cs[19].code xor 0x43).toChar()
                cs[14] = (cs[50].code xor 0).toChar()
                cs[31] = (cs[39].code xor 0x24).toChar()
                cs[16] = (cs[41].code xor 3).toChar()
                cs[53] = (cs[116].code xor 0x3f).toChar()
                cs[48] = (cs[37].code xor 0x16).toChar()
                cs[61] = (cs[70].code xor 0x23).toChar()
                cs[23] = (cs[101].code xor 0x3c).toChar()
                cs[79] = (cs[17].code xor 0xd).toChar()
                cs[55] = (cs[27].code xor 0x10).toChar()
                cs[18] = (cs[3].code xor 0x42).toChar()
                cs[9] = (cs[23].code xor 0x17).toChar()
                cs[29] = (cs[107].code xor 7).toChar()
                cs[113] = (cs[10].code xor 0).toChar()
                cs[26] = (cs[32].code xor 0x40).toChar()
                cs[117] = (cs[108].code xor 0x47).toChar()
                cs[74] = (cs[90].code xor 0x2a).toChar()
                cs[123] = (cs[35].code xor 0x57).toChar()
                cs[112] = (cs[64].code xor 6).toChar()
                cs[24] = (cs[33].code xor 0x47).toChar()
                // String(cs) covers the whole array. intern() makes repeated renders pass the same
                // String instance. flags go in as the first dirty value and -1 as the second.
                traceEventStart(945754553, flags, -1, String(cs).intern())
            }
            // The preview is composed with 0 change flags whether or not tracing is active.
            ColumnPreview.preview(composer, 0)
            // Checked again separately, so traceEventEnd is emitted only under the same condition
            // that guarded traceEventStart.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
