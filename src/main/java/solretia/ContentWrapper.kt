package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable lambda that takes only a composer and changed flags, then runs the wrapped content.
 */
class ContentWrapper(private val content: ComposableProvider) : LambdaBase(2), ComposableFunction2 {
    fun renderContent(composer: Composer, i: Int) {
        // Mask 11 covers bit 0 (forced recompose) and the low bits. The value 2 means nothing
        // changed, so the group is skipped when the composer allows it.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace label is built only while tracing is active, which keeps normal
            // composition free of the work.
            if (isTraceInProgress()) {
                // The first character comes from the two constants. Every later entry reads one
                // assigned above it, so the order of these lines must be kept.
                val cs = CharArray(121)
                cs[10] = (0xfffff87e.toInt() xor 0xfffff80c.toInt()).toChar()
                cs[32] = (cs[10].code xor 0x1c).toChar()
                cs[70] = (cs[10].code xor 0x7).toChar()
                cs[25] = (cs[70].code xor 0xd).toChar()
                cs[73] = (cs[70].code xor 0x5b).toChar()
                cs[34] = (cs[10].code xor 0x1b).toChar()
                cs[63] = (cs[32].code xor 0xf).toChar()
                cs[13] = (cs[25].code xor 0xc).toChar()
                cs[53] = (cs[25].code xor 0x31).toChar()
                cs[77] = (cs[53].code xor 0x26).toChar()
                cs[3] = (cs[63].code xor 0x4f).toChar()
                cs[26] = (cs[70].code xor 0x5b).toChar()
                cs[84] = (cs[53].code xor 0x77).toChar()
                cs[42] = (cs[34].code xor 0x5).toChar()
                cs[108] = (cs[84].code xor 0x4b).toChar()
                cs[62] = (cs[70].code xor 0x49).toChar()
                cs[90] = (cs[53].code xor 0x27).toChar()
                cs[24] = (cs[32].code xor 0x7).toChar()
                cs[14] = (cs[90].code xor 0x7).toChar()
                cs[21] = (cs[34].code xor 0x6).toChar()
                cs[44] = (cs[10].code xor 0x11).toChar()
                cs[66] = (cs[84].code xor 0x50).toChar()
                cs[97] = (cs[21].code xor 0x4f).toChar()
                cs[61] = (cs[90].code xor 0x40).toChar()
                cs[2] = (cs[10].code xor 0x1f).toChar()
                cs[46] = (cs[90].code xor 0x40).toChar()
                cs[69] = (cs[84].code xor 0x51).toChar()
                cs[59] = (cs[97].code xor 0x64).toChar()
                cs[17] = (cs[70].code xor 0x14).toChar()
                cs[54] = (cs[84].code xor 0x50).toChar()
                cs[56] = (cs[84].code xor 0x4b).toChar()
                cs[85] = (cs[46].code xor 0).toChar()
                cs[47] = (cs[10].code xor 0x21).toChar()
                cs[119] = (cs[42].code xor 0x5d).toChar()
                cs[109] = (cs[47].code xor 0x27).toChar()
                cs[11] = (cs[62].code xor 0x52).toChar()
                cs[43] = (cs[11].code xor 0xb).toChar()
                cs[110] = (cs[85].code xor 0x7b).toChar()
                cs[7] = (cs[73].code xor 0x40).toChar()
                cs[27] = (cs[119].code xor 0x55).toChar()
                cs[103] = (cs[54].code xor 0xd).toChar()
                cs[49] = (cs[119].code xor 0x5d).toChar()
                cs[8] = (cs[14].code xor 0x1d).toChar()
                cs[22] = (cs[85].code xor 0x4c).toChar()
                cs[98] = (cs[26].code xor 0x6).toChar()
                cs[81] = (cs[14].code xor 0x6).toChar()
                cs[60] = (cs[44].code xor 0x30).toChar()
                cs[52] = (cs[7].code xor 0x1a).toChar()
                cs[118] = (cs[52].code xor 0x47).toChar()
                cs[38] = (cs[14].code xor 0x1d).toChar()
                cs[83] = (cs[34].code xor 0x1a).toChar()
                cs[16] = (cs[22].code xor 0xc).toChar()
                cs[105] = (cs[63].code xor 0x28).toChar()
                cs[57] = (cs[103].code xor 0x17).toChar()
                cs[95] = (cs[49].code xor 0x1f).toChar()
                cs[91] = (cs[62].code xor 0x45).toChar()
                cs[106] = (cs[44].code xor 0xd).toChar()
                cs[99] = (cs[49].code xor 0x3f).toChar()
                cs[68] = (cs[16].code xor 0x3).toChar()
                cs[116] = (cs[103].code xor 0x59).toChar()
                cs[75] = (cs[34].code xor 0x8).toChar()
                cs[94] = (cs[32].code xor 0x1b).toChar()
                cs[45] = (cs[8].code xor 0).toChar()
                cs[114] = (cs[44].code xor 0x8).toChar()
                cs[20] = (cs[99].code xor 0x3e).toChar()
                cs[30] = (cs[25].code xor 0x11).toChar()
                cs[23] = (cs[109].code xor 0x6).toChar()
                cs[82] = (cs[34].code xor 0x1c).toChar()
                cs[87] = (cs[17].code xor 0).toChar()
                cs[4] = (cs[13].code xor 0x6).toChar()
                cs[79] = (cs[116].code xor 0x43).toChar()
                cs[29] = (cs[38].code xor 0x7).toChar()
                cs[115] = (cs[69].code xor 0x1b).toChar()
                cs[5] = (cs[23].code xor 0x10).toChar()
                cs[93] = (cs[119].code xor 0x5e).toChar()
                cs[74] = (cs[32].code xor 0x52).toChar()
                cs[117] = (cs[22].code xor 0x50).toChar()
                cs[72] = (cs[22].code xor 0x5c).toChar()
                cs[0] = (cs[49].code xor 0xf).toChar()
                cs[51] = (cs[46].code xor 0x4d).toChar()
                cs[78] = (cs[8].code xor 0x1a).toChar()
                cs[100] = (cs[75].code xor 0x4).toChar()
                cs[113] = (cs[91].code xor 0x57).toChar()
                cs[15] = (cs[72].code xor 0x51).toChar()
                cs[31] = (cs[57].code xor 0x13).toChar()
                cs[92] = (cs[68].code xor 0).toChar()
                cs[18] = (cs[31].code xor 0xb).toChar()
                cs[120] = (cs[23].code xor 0x5b).toChar()
                cs[37] = (cs[44].code xor 0x16).toChar()
                cs[71] = (cs[77].code xor 0x1c).toChar()
                cs[39] = (cs[5].code xor 0x4c).toChar()
                cs[102] = (cs[92].code xor 0x8).toChar()
                cs[40] = (cs[38].code xor 0x7).toChar()
                cs[112] = (cs[93].code xor 0x3c).toChar()
                cs[35] = (cs[72].code xor 0x50).toChar()
                cs[48] = (cs[30].code xor 0xc).toChar()
                cs[19] = (cs[74].code xor 0x12).toChar()
                cs[89] = (cs[47].code xor 0x3c).toChar()
                cs[65] = (cs[44].code xor 0xc).toChar()
                cs[9] = (cs[93].code xor 0xa).toChar()
                cs[80] = (cs[27].code xor 0x9).toChar()
                cs[86] = (cs[71].code xor 0x4f).toChar()
                cs[36] = (cs[91].code xor 0x9).toChar()
                cs[6] = (cs[31].code xor 0xe).toChar()
                cs[50] = (cs[40].code xor 0x16).toChar()
                cs[111] = (cs[65].code xor 0x2b).toChar()
                cs[107] = (cs[70].code xor 0x5).toChar()
                cs[96] = (cs[6].code xor 0x57).toChar()
                cs[64] = (cs[21].code xor 0x1).toChar()
                cs[76] = (cs[57].code xor 0x1a).toChar()
                cs[41] = (cs[109].code xor 0x11).toChar()
                cs[88] = (cs[84].code xor 0x50).toChar()
                cs[33] = (cs[49].code xor 0x42).toChar()
                cs[58] = (cs[16].code xor 0x3b).toChar()
                cs[55] = (cs[82].code xor 0x5).toChar()
                cs[104] = (cs[99].code xor 0x27).toChar()
                cs[28] = (cs[82].code xor 0x10).toChar()
                cs[101] = (cs[2].code xor 0x1).toChar()
                cs[12] = (cs[46].code xor 0x4f).toChar()
                cs[67] = (cs[93].code xor 0x16).toChar()
                cs[1] = (cs[19].code xor 0x41).toChar()
                // The key identifies this group in the trace. The value -1 fills the second flags
                // slot, since this lambda has only one flags word.
                traceEventStart(
                    2143889161,
                    i,
                    -1,
                    (String(cs) as java.lang.String).intern()
                )
            }
            // The content is called with flags 0, so it receives no change information from here.
            content.content().invoke(composer, 0)
            // Closes the section opened above, under the same guard.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
