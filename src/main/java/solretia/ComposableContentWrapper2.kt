/*
 * Wraps a composable lambda so it can be passed anywhere a (Composer, Int) -> Unit is expected. On
 * each call it either lets the composer skip the group or renders the content through
 * ContentHost.display. When a trace is in progress, that render is bracketed by a trace start and
 * end event. The trace label is assembled only while tracing, so untraced renders do not pay for
 * building it.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * content is handed unchanged to ContentHost.display. flags is only used after shifting and
 * masking it in render.
 */
class ComposableContentWrapper2(
    private val content: (Composer, Int) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Called through invoke, with changed as the caller's bit mask.
     */
    fun render(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked first so the label array below is built only while a trace is
            // being recorded.
            if (isTraceInProgress()) {
                val cs = CharArray(181)
                // The only slot computed from two literals. The assignments that follow read this
                // slot or slots derived from it.
                cs[82] = (0x3027 xor 0x305e).toChar()
                cs[109] = (cs[82].code xor 0xc).toChar()
                cs[141] = (cs[109].code xor 0x1b).toChar()
                cs[38] = (cs[109].code xor 0x10).toChar()
                cs[90] = (cs[38].code xor 4).toChar()
                cs[58] = (cs[82].code xor 0x14).toChar()
                cs[22] = (cs[82].code xor 0x1b).toChar()
                cs[4] = (cs[90].code xor 0x13).toChar()
                cs[71] = (cs[109].code xor 0x18).toChar()
                cs[7] = (cs[71].code xor 3).toChar()
                // An XOR with 0 copies the source char, so this slot repeats the value of cs[38].
                cs[173] = (cs[38].code xor 0).toChar()
                cs[87] = (cs[109].code xor 0x4b).toChar()
                cs[61] = (cs[71].code xor 8).toChar()
                cs[33] = (cs[4].code xor 0x5c).toChar()
                cs[93] = (cs[33].code xor 0x40).toChar()
                cs[49] = (cs[33].code xor 0x5d).toChar()
                cs[84] = (cs[7].code xor 1).toChar()
                cs[5] = (cs[22].code xor 0).toChar()
                cs[45] = (cs[173].code xor 0).toChar()
                cs[160] = (cs[93].code xor 7).toChar()
                cs[56] = (cs[7].code xor 0x1a).toChar()
                cs[63] = (cs[22].code xor 7).toChar()
                cs[91] = (cs[141].code xor 0).toChar()
                cs[15] = (cs[91].code xor 1).toChar()
                cs[95] = (cs[63].code xor 8).toChar()
                cs[74] = (cs[7].code xor 0x1d).toChar()
                cs[165] = (cs[71].code xor 0x1e).toChar()
                cs[69] = (cs[90].code xor 0xf).toChar()
                cs[137] = (cs[33].code xor 0x12).toChar()
                cs[19] = (cs[90].code xor 0x4f).toChar()
                cs[107] = (cs[165].code xor 0x1e).toChar()
                cs[50] = (cs[22].code xor 0xb).toChar()
                cs[105] = (cs[49].code xor 0x1d).toChar()
                cs[167] = (cs[69].code xor 0xb).toChar()
                cs[16] = (cs[105].code xor 0).toChar()
                cs[177] = (cs[107].code xor 0x57).toChar()
                cs[108] = (cs[107].code xor 2).toChar()
                cs[27] = (cs[22].code xor 6).toChar()
                cs[129] = (cs[84].code xor 1).toChar()
                cs[166] = (cs[160].code xor 0x1d).toChar()
                cs[103] = (cs[38].code xor 0xb).toChar()
                cs[83] = (cs[108].code xor 2).toChar()
                cs[162] = (cs[160].code xor 7).toChar()
                cs[131] = (cs[5].code xor 0xf).toChar()
                cs[11] = (cs[107].code xor 3).toChar()
                cs[75] = (cs[45].code xor 0x5b).toChar()
                cs[130] = (cs[162].code xor 0x17).toChar()
                cs[77] = (cs[4].code xor 0x4e).toChar()
                cs[172] = (cs[162].code xor 3).toChar()
                cs[138] = (cs[27].code xor 5).toChar()
                cs[53] = (cs[137].code xor 0x6f).toChar()
                cs[118] = (cs[33].code xor 0x57).toChar()
                cs[20] = (cs[107].code xor 0).toChar()
                cs[23] = (cs[118].code xor 0xb).toChar()
                cs[92] = (cs[109].code xor 0x1a).toChar()
                cs[148] = (cs[38].code xor 0x45).toChar()
                cs[159] = (cs[162].code xor 0x1d).toChar()
                cs[80] = (cs[91].code xor 1).toChar()
                cs[76] = (cs[131].code xor 0x43).toChar()
                cs[180] = (cs[49].code xor 0x5a).toChar()
                cs[73] = (cs[95].code xor 0x18).toChar()
                cs[32] = (cs[95].code xor 3).toChar()
                cs[94] = (cs[5].code xor 0x1b).toChar()
                cs[133] = (cs[94].code xor 0xc).toChar()
                cs[111] = (cs[11].code xor 0x50).toChar()
                cs[149] = (cs[131].code xor 0x45).toChar()
                cs[54] = (cs[95].code xor 0x14).toChar()
                cs[60] = (cs[130].code xor 0x11).toChar()
                cs[6] = (cs[33].code xor 0x47).toChar()
                cs[170] = (cs[22].code xor 0xa).toChar()
                cs[3] = (cs[4].code xor 0x5c).toChar()
                cs[85] = (cs[180].code xor 0x5c).toChar()
                cs[10] = (cs[20].code xor 0x1f).toChar()
                cs[126] = (cs[149].code xor 0x49).toChar()
                cs[179] = (cs[33].code xor 0x1b).toChar()
                cs[86] = (cs[10].code xor 1).toChar()
                cs[17] = (cs[56].code xor 0x15).toChar()
                cs[139] = (cs[75].code xor 0x50).toChar()
                cs[134] = (cs[49].code xor 0).toChar()
                cs[24] = (cs[129].code xor 7).toChar()
                cs[64] = (cs[141].code xor 0x40).toChar()
                cs[18] = (cs[87].code xor 0x52).toChar()
                cs[171] = (cs[148].code xor 0x45).toChar()
                cs[115] = (cs[64].code xor 0x40).toChar()
                cs[98] = (cs[171].code xor 0x16).toChar()
                cs[114] = (cs[73].code xor 0x14).toChar()
                cs[135] = (cs[165].code xor 0x4d).toChar()
                cs[144] = (cs[160].code xor 6).toChar()
                cs[106] = (cs[105].code xor 0x17).toChar()
                cs[120] = (cs[98].code xor 0x1c).toChar()
                cs[132] = (cs[18].code xor 3).toChar()
                cs[62] = (cs[109].code xor 0x18).toChar()
                cs[99] = (cs[103].code xor 0x50).toChar()
                cs[9] = (cs[149].code xor 0x4d).toChar()
                cs[123] = (cs[45].code xor 0x5b).toChar()
                cs[47] = (cs[115].code xor 0x2a).toChar()
                cs[174] = (cs[7].code xor 0x40).toChar()
                cs[153] = (cs[53].code xor 0x35).toChar()
                cs[113] = (cs[74].code xor 0x4f).toChar()
                cs[102] = (cs[33].code xor 0x4f).toChar()
                cs[41] = (cs[32].code xor 0).toChar()
                cs[150] = (cs[167].code xor 0x30).toChar()
                cs[117] = (cs[60].code xor 6).toChar()
                cs[55] = (cs[105].code xor 0x1d).toChar()
                cs[176] = (cs[33].code xor 0x5a).toChar()
                cs[97] = (cs[69].code xor 0x1b).toChar()
                cs[37] = (cs[90].code xor 0xc).toChar()
                cs[152] = (cs[86].code xor 0x1a).toChar()
                cs[100] = (cs[63].code xor 0x4b).toChar()
                cs[147] = (cs[179].code xor 0xb).toChar()
                cs[39] = (cs[174].code xor 0).toChar()
                cs[128] = (cs[84].code xor 0).toChar()
                cs[101] = (cs[171].code xor 0x59).toChar()
                cs[30] = (cs[152].code xor 0).toChar()
                cs[2] = (cs[82].code xor 0x14).toChar()
                cs[44] = (cs[41].code xor 7).toChar()
                cs[13] = (cs[126].code xor 0x15).toChar()
                cs[112] = (cs[76].code xor 0).toChar()
                cs[88] = (cs[32].code xor 0x40).toChar()
                cs[72] = (cs[82].code xor 0x16).toChar()
                cs[0] = (cs[95].code xor 0xe).toChar()
                cs[124] = (cs[77].code xor 0x12).toChar()
                cs[121] = (cs[159].code xor 6).toChar()
                cs[79] = (cs[135].code xor 0x50).toChar()
                cs[168] = (cs[98].code xor 0x1e).toChar()
                cs[156] = (cs[167].code xor 1).toChar()
                cs[161] = (cs[134].code xor 0x14).toChar()
                cs[51] = (cs[160].code xor 0xe).toChar()
                cs[52] = (cs[62].code xor 3).toChar()
                cs[46] = (cs[173].code xor 1).toChar()
                cs[143] = (cs[130].code xor 0x14).toChar()
                cs[175] = (cs[148].code xor 0x4b).toChar()
                cs[81] = (cs[135].code xor 0x50).toChar()
                cs[178] = (cs[69].code xor 0x58).toChar()
                cs[14] = (cs[60].code xor 1).toChar()
                cs[12] = (cs[170].code xor 9).toChar()
                cs[28] = (cs[41].code xor 0xb).toChar()
                cs[1] = (cs[123].code xor 0x51).toChar()
                cs[96] = (cs[130].code xor 0x16).toChar()
                cs[57] = (cs[105].code xor 0xb).toChar()
                cs[157] = (cs[134].code xor 0x37).toChar()
                cs[25] = (cs[87].code xor 0x46).toChar()
                cs[154] = (cs[44].code xor 0).toChar()
                cs[65] = (cs[44].code xor 0x55).toChar()
                cs[125] = (cs[152].code xor 0x55).toChar()
                cs[163] = (cs[87].code xor 0x6d).toChar()
                cs[21] = (cs[180].code xor 0x46).toChar()
                cs[48] = (cs[166].code xor 0x11).toChar()
                cs[104] = (cs[72].code xor 0).toChar()
                cs[40] = (cs[87].code xor 0x6b).toChar()
                cs[31] = (cs[90].code xor 6).toChar()
                cs[89] = (cs[31].code xor 0x5b).toChar()
                cs[158] = (cs[54].code xor 0x1c).toChar()
                cs[36] = (cs[92].code xor 0xa).toChar()
                cs[151] = (cs[88].code xor 0x40).toChar()
                cs[122] = (cs[20].code xor 0x1e).toChar()
                cs[110] = (cs[2].code xor 0x1e).toChar()
                cs[35] = (cs[100].code xor 0x46).toChar()
                cs[78] = (cs[175].code xor 0xa).toChar()
                cs[59] = (cs[132].code xor 0x3b).toChar()
                cs[70] = (cs[99].code xor 0x47).toChar()
                cs[8] = (cs[19].code xor 0x5a).toChar()
                cs[42] = (cs[99].code xor 0x57).toChar()
                cs[146] = (cs[96].code xor 0x1c).toChar()
                cs[145] = (cs[154].code xor 0x1c).toChar()
                cs[66] = (cs[69].code xor 0xf).toChar()
                cs[116] = (cs[74].code xor 0x1c).toChar()
                cs[67] = (cs[98].code xor 0x1d).toChar()
                cs[29] = (cs[153].code xor 0x15).toChar()
                cs[142] = (cs[110].code xor 0xa).toChar()
                cs[127] = (cs[36].code xor 0xb).toChar()
                cs[136] = (cs[60].code xor 0x46).toChar()
                cs[169] = (cs[90].code xor 0x35).toChar()
                cs[155] = (cs[135].code xor 0x5b).toChar()
                cs[119] = (cs[24].code xor 4).toChar()
                cs[68] = (cs[173].code xor 0xa).toChar()
                cs[34] = (cs[116].code xor 0x1b).toChar()
                cs[26] = (cs[6].code xor 0x47).toChar()
                cs[140] = (cs[117].code xor 1).toChar()
                cs[164] = (cs[138].code xor 0x18).toChar()
                cs[43] = (cs[74].code xor 0x15).toChar()
                // Opens the trace section with a fixed key. It passes changed as the first dirty
                // word and -1 as the second. intern returns the pooled instance for this label, so
                // equal labels from repeated renders map to one String.
                traceEventStart(-99366355, changed, -1, String(cs).intern())
            }
            // flags shr 18 and 0x70 moves bits 22 to 24 of flags down to bits 4 to 6 and drops the
            // rest. For example, flags 0x400000 becomes 0x10, and flags 0x1C00000 becomes 0x70.
            ContentHost.display(0L, content, composer, flags shr 18 and 0x70, 1)
            // Closes the section opened above when tracing is still active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Delegates to render, so this object behaves like the wrapped lambda type.
     */
    override fun invoke(composer: Composer, changed: Int) = render(composer, changed)
}
