/*
 * Wraps a (Composer, Int) content function so that each invoke either skips the current group or
 * calls the content exactly once with a fixed flag word of 6. The skip decision reads only the
 * incoming flag word and the composer's skipping state, never the content itself. When tracing is
 * active, the content call is bracketed by traceEventStart and traceEventEnd, with the label's
 * character array rebuilt inline on every traced call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * content receives the same composer that was passed to invoke and is called at most once per
 * invoke.
 */
class ScopedContent2(private val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The 0xb mask keeps bits 0, 1 and 3, and skipping needs bit 1 set with bits 0 and 3
        // clear, plus a composer that allows skipping. Example: changed 2, or 6 (6 and 0xb is 2),
        // can skip, while 3 (bit 0 set) or 10 (bit 3 set) always runs the content.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Leaves the group's earlier output in place and returns without calling content or
            // opening a trace section.
            composer.skipToGroupEnd()
        } else {
            // The 147-character array is built only inside this branch, so untraced calls allocate
            // nothing for the label.
            if (isTraceInProgress()) {
                // Trace label is decoded at runtime.
                val cs = CharArray(147)
                // Both constants are Long literals cut to Int by toInt, and their shared high bits
                // cancel under xor, leaving a small value for toChar. Each following line derives
                // one character from a character set on an earlier line, so every assigned
                // character depends on this one and the lines must keep their order.
                cs[94] = (0xffffa7ae.toInt() xor 0xffffa790.toInt()).toChar()
                cs[47] = (cs[94].code xor 0x52).toChar()
                cs[7] = (cs[47].code xor 2).toChar()
                cs[6] = (cs[94].code xor 0x57).toChar()
                cs[130] = (cs[47].code xor 0x28).toChar()
                cs[60] = (cs[47].code xor 0x3f).toChar()
                cs[45] = (cs[6].code xor 0x2a).toChar()
                cs[22] = (cs[94].code xor 0x5c).toChar()
                cs[61] = (cs[7].code xor 0x1f).toChar()
                cs[121] = (cs[7].code xor 0x22).toChar()
                cs[137] = (cs[61].code xor 0x1f).toChar()
                cs[127] = (cs[94].code xor 0x52).toChar()
                cs[124] = (cs[137].code xor 0x1a).toChar()
                // Slots are filled out of index order; the index, not the order of assignment,
                // decides where a character sits in the label.
                cs[25] = (cs[127].code xor 0x14).toChar()
                cs[114] = (cs[121].code xor 0x21).toChar()
                cs[32] = (cs[94].code xor 0x50).toChar()
                cs[93] = (cs[6].code xor 0x1a).toChar()
                cs[46] = (cs[45].code xor 0x26).toChar()
                cs[77] = (cs[32].code xor 1).toChar()
                // An xor with 0 copies the source character unchanged, so cs[71] equals cs[137];
                // cs[56] below is copied from cs[122] the same way.
                cs[71] = (cs[137].code xor 0).toChar()
                cs[52] = (cs[94].code xor 0x72).toChar()
                cs[106] = (cs[45].code xor 0x7d).toChar()
                cs[74] = (cs[127].code xor 0x1e).toChar()
                cs[39] = (cs[32].code xor 0x1d).toChar()
                cs[81] = (cs[77].code xor 1).toChar()
                cs[35] = (cs[77].code xor 0xe).toChar()
                cs[129] = (cs[52].code xor 0x19).toChar()
                cs[134] = (cs[46].code xor 4).toChar()
                cs[17] = (cs[129].code xor 0x34).toChar()
                cs[49] = (cs[114].code xor 0x38).toChar()
                cs[78] = (cs[93].code xor 0x1d).toChar()
                cs[27] = (cs[49].code xor 0x31).toChar()
                cs[12] = (cs[6].code xor 8).toChar()
                cs[135] = (cs[81].code xor 0xa).toChar()
                cs[28] = (cs[124].code xor 0x11).toChar()
                cs[128] = (cs[61].code xor 0x1d).toChar()
                cs[85] = (cs[121].code xor 0x2d).toChar()
                cs[21] = (cs[46].code xor 0xa).toChar()
                cs[112] = (cs[45].code xor 0x2d).toChar()
                cs[75] = (cs[114].code xor 0x43).toChar()
                cs[89] = (cs[134].code xor 0x18).toChar()
                cs[82] = (cs[128].code xor 0x18).toChar()
                cs[20] = (cs[28].code xor 8).toChar()
                cs[88] = (cs[127].code xor 2).toChar()
                cs[34] = (cs[52].code xor 0x38).toChar()
                cs[76] = (cs[112].code xor 0xd).toChar()
                cs[38] = (cs[85].code xor 4).toChar()
                cs[8] = (cs[124].code xor 0).toChar()
                cs[50] = (cs[93].code xor 0x37).toChar()
                cs[96] = (cs[50].code xor 0x78).toChar()
                cs[113] = (cs[81].code xor 0x17).toChar()
                cs[24] = (cs[124].code xor 0x1d).toChar()
                cs[30] = (cs[8].code xor 0x1d).toChar()
                cs[146] = (cs[46].code xor 0x4c).toChar()
                cs[13] = (cs[21].code xor 0x1b).toChar()
                cs[143] = (cs[82].code xor 0x45).toChar()
                cs[98] = (cs[20].code xor 3).toChar()
                cs[90] = (cs[88].code xor 3).toChar()
                cs[99] = (cs[124].code xor 0x1b).toChar()
                cs[67] = (cs[113].code xor 0x1c).toChar()
                cs[108] = (cs[134].code xor 0x5d).toChar()
                cs[120] = (cs[75].code xor 6).toChar()
                cs[36] = (cs[25].code xor 0x1a).toChar()
                cs[117] = (cs[7].code xor 0x1d).toChar()
                cs[66] = (cs[52].code xor 0x20).toChar()
                cs[115] = (cs[128].code xor 3).toChar()
                cs[116] = (cs[17].code xor 0x14).toChar()
                cs[140] = (cs[52].code xor 0x27).toChar()
                cs[48] = (cs[140].code xor 7).toChar()
                // Chains can run deep: cs[104] comes from cs[96], which comes from cs[50], then
                // cs[93], then cs[6] and finally cs[94]. Editing any of those lines shifts this
                // character as well.
                cs[104] = (cs[96].code xor 0x49).toChar()
                cs[125] = (cs[76].code xor 0x20).toChar()
                cs[11] = (cs[135].code xor 0xa).toChar()
                cs[2] = (cs[34].code xor 0x19).toChar()
                cs[9] = (cs[106].code xor 0x5b).toChar()
                cs[70] = (cs[20].code xor 4).toChar()
                cs[14] = (cs[143].code xor 0x58).toChar()
                cs[72] = (cs[113].code xor 0xd).toChar()
                cs[29] = (cs[9].code xor 0x16).toChar()
                cs[101] = (cs[93].code xor 0xa).toChar()
                cs[84] = (cs[52].code xor 0x70).toChar()
                cs[1] = (cs[94].code xor 0x51).toChar()
                cs[42] = (cs[115].code xor 6).toChar()
                cs[54] = (cs[108].code xor 0x5d).toChar()
                cs[43] = (cs[61].code xor 2).toChar()
                cs[41] = (cs[66].code xor 0x20).toChar()
                cs[40] = (cs[60].code xor 0x7d).toChar()
                cs[131] = (cs[67].code xor 0x36).toChar()
                cs[80] = (cs[50].code xor 0x21).toChar()
                cs[33] = (cs[137].code xor 0x40).toChar()
                cs[87] = (cs[127].code xor 3).toChar()
                cs[102] = (cs[94].code xor 0x53).toChar()
                cs[57] = (cs[28].code xor 0xb).toChar()
                cs[105] = (cs[1].code xor 0x1c).toChar()
                cs[55] = (cs[46].code xor 1).toChar()
                cs[126] = (cs[32].code xor 0xb).toChar()
                cs[15] = (cs[67].code xor 0xa).toChar()
                cs[122] = (cs[99].code xor 6).toChar()
                cs[16] = (cs[82].code xor 0x1a).toChar()
                cs[138] = (cs[101].code xor 0x1e).toChar()
                cs[5] = (cs[135].code xor 6).toChar()
                cs[91] = (cs[135].code xor 0xb).toChar()
                cs[92] = (cs[114].code xor 0x18).toChar()
                cs[18] = (cs[131].code xor 0x3f).toChar()
                cs[110] = (cs[66].code xor 2).toChar()
                cs[51] = (cs[70].code xor 0x3a).toChar()
                cs[142] = (cs[38].code xor 0x5f).toChar()
                cs[31] = (cs[96].code xor 0x5b).toChar()
                cs[79] = (cs[89].code xor 0xd).toChar()
                cs[3] = (cs[104].code xor 0x5b).toChar()
                cs[64] = (cs[21].code xor 0x1d).toChar()
                cs[95] = (cs[85].code xor 0x4f).toChar()
                cs[144] = (cs[135].code xor 0x50).toChar()
                cs[139] = (cs[49].code xor 0x7b).toChar()
                cs[119] = (cs[43].code xor 0x53).toChar()
                cs[141] = (cs[78].code xor 0x1a).toChar()
                cs[118] = (cs[24].code xor 0x57).toChar()
                cs[0] = (cs[104].code xor 0x16).toChar()
                cs[23] = (cs[129].code xor 0x27).toChar()
                cs[107] = (cs[30].code xor 0x47).toChar()
                cs[19] = (cs[141].code xor 0x5a).toChar()
                cs[56] = (cs[122].code xor 0).toChar()
                cs[53] = (cs[16].code xor 0xb).toChar()
                cs[100] = (cs[20].code xor 3).toChar()
                cs[44] = (cs[32].code xor 0x1a).toChar()
                cs[133] = (cs[125].code xor 0x26).toChar()
                cs[37] = (cs[133].code xor 9).toChar()
                cs[111] = (cs[52].code xor 0x23).toChar()
                cs[65] = (cs[96].code xor 0x5f).toChar()
                cs[59] = (cs[0].code xor 0x4d).toChar()
                cs[86] = (cs[139].code xor 0x40).toChar()
                cs[132] = (cs[105].code xor 0x3f).toChar()
                cs[69] = (cs[48].code xor 0xd).toChar()
                cs[63] = (cs[71].code xor 7).toChar()
                cs[136] = (cs[75].code xor 0x47).toChar()
                cs[97] = (cs[61].code xor 0x10).toChar()
                cs[10] = (cs[131].code xor 0x21).toChar()
                cs[26] = (cs[49].code xor 0x7b).toChar()
                cs[123] = (cs[69].code xor 0x12).toChar()
                cs[68] = (cs[30].code xor 0x39).toChar()
                cs[109] = (cs[31].code xor 6).toChar()
                cs[62] = (cs[121].code xor 0x39).toChar()
                cs[145] = (cs[93].code xor 0x43).toChar()
                cs[83] = (cs[118].code xor 0x10).toChar()
                cs[103] = (cs[29].code xor 0x1c).toChar()
                cs[58] = (cs[52].code xor 0x2b).toChar()
                cs[73] = (cs[94].code xor 0x5b).toChar()
                cs[4] = (cs[144].code xor 0x46).toChar()
                // The incoming changed word goes in as the first dirty word and -1 as the second,
                // along with the fixed trace key. intern() makes repeated traced calls share one
                // pooled label String.
                traceEventStart(-391129701, changed, -1, String(cs).intern())
            }
            // The content gets a fixed 6 instead of this call's changed word. By the bit test
            // above, 6 and 0xb is 2, so a nested ScopedContent2 receiving this word is allowed to
            // skip whenever the composer is skipping.
            content(composer, 6)
            // Ends the section only while tracing is active, which matches the start above as long
            // as tracing stays on through the content call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
