/*
 * Wraps a fixed Modifier in a two-argument function of a Composer and a changed-flags Int, so it
 * can be called wherever that shape is expected. Each call opens a replaceable group on the given
 * composer, emits a trace section when tracing is active (its name is a string assembled at run
 * time), and returns the stored modifier unchanged. It then closes the trace section and the group
 * in reverse order. The composer is the only state touched, and the group must be closed before
 * returning so that the composer's group nesting stays balanced.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * The internal constructor keeps creation inside this module; the modifier is held for the
 * object's lifetime and handed back by each invoke.
 */
class ModifierLambda2 internal constructor(private val modifier: Modifier) : Function2<Composer, Int, Modifier> {
    /**
     * changed carries the caller's change flags and is only passed through to the trace event; it
     * has no effect on the returned value.
     */
    override fun invoke(composer: Composer, changed: Int): Modifier {
        // The same integer serves as the group key here and as the trace key below; this call
        // pairs with endReplaceableGroup before the return, and leaving it unmatched would leave
        // the group open on the composer.
        composer.startReplaceableGroup(-1766316434)
        // The name table is built only while a trace is being recorded, so ordinary calls skip all
        // of the work below.
        if (isTraceInProgress()) {
            // The 127 slots are filled one at a time and then turned into the trace name, so the
            // array length fixes the name's length.
            val cs = CharArray(127)
            // The first slot comes from two constants alone; later lines derive a slot from one
            // set above it, so moving a line ahead of its source would read a zero slot and change
            // the name.
            cs[93] = (0xffffa560.toInt() xor 0xffffa50d.toInt()).toChar()
            // XOR with 0, as on several lines below, simply copies a slot; for example cs[28] ends
            // up equal to cs[9].
            cs[9] = (cs[93].code xor 8).toChar()
            cs[125] = (cs[9].code xor 0x55).toChar()
            cs[28] = (cs[9].code xor 0).toChar()
            cs[114] = (cs[125].code xor 0x59).toChar()
            cs[110] = (cs[9].code xor 0x36).toChar()
            cs[100] = (cs[9].code xor 0x29).toChar()
            cs[80] = (cs[110].code xor 0x2a).toChar()
            cs[113] = (cs[110].code xor 0x32).toChar()
            cs[57] = (cs[28].code xor 0xc).toChar()
            cs[124] = (cs[57].code xor 0x5e).toChar()
            cs[55] = (cs[93].code xor 4).toChar()
            cs[56] = (cs[9].code xor 9).toChar()
            cs[73] = (cs[100].code xor 0x38).toChar()
            cs[86] = (cs[125].code xor 0x1e).toChar()
            cs[120] = (cs[55].code xor 2).toChar()
            cs[76] = (cs[125].code xor 0x51).toChar()
            cs[14] = (cs[57].code xor 0).toChar()
            cs[22] = (cs[86].code xor 0x4c).toChar()
            cs[10] = (cs[56].code xor 0x1e).toChar()
            cs[63] = (cs[73].code xor 0x15).toChar()
            cs[3] = (cs[125].code xor 0x1e).toChar()
            cs[2] = (cs[55].code xor 4).toChar()
            cs[92] = (cs[14].code xor 0x10).toChar()
            cs[66] = (cs[125].code xor 0x1e).toChar()
            cs[51] = (cs[76].code xor 0x32).toChar()
            cs[84] = (cs[57].code xor 0x1a).toChar()
            cs[106] = (cs[56].code xor 0).toChar()
            cs[30] = (cs[110].code xor 0x3a).toChar()
            cs[42] = (cs[86].code xor 0x47).toChar()
            cs[12] = (cs[22].code xor 3).toChar()
            cs[46] = (cs[57].code xor 0xc).toChar()
            cs[17] = (cs[57].code xor 8).toChar()
            cs[11] = (cs[84].code xor 0x1d).toChar()
            cs[90] = (cs[22].code xor 0xd).toChar()
            cs[64] = (cs[14].code xor 0xe).toChar()
            cs[39] = (cs[28].code xor 0x16).toChar()
            cs[36] = (cs[120].code xor 9).toChar()
            cs[78] = (cs[10].code xor 0x1d).toChar()
            cs[119] = (cs[110].code xor 0x7d).toChar()
            cs[87] = (cs[55].code xor 0x55).toChar()
            cs[82] = (cs[42].code xor 6).toChar()
            cs[102] = (cs[92].code xor 0xa).toChar()
            cs[25] = (cs[120].code xor 0x13).toChar()
            cs[74] = (cs[12].code xor 0x4f).toChar()
            cs[107] = (cs[63].code xor 0xd).toChar()
            cs[69] = (cs[22].code xor 0xc).toChar()
            cs[95] = (cs[110].code xor 0x26).toChar()
            cs[18] = (cs[2].code xor 1).toChar()
            cs[54] = (cs[30].code xor 8).toChar()
            cs[99] = (cs[100].code xor 0x64).toChar()
            cs[116] = (cs[114].code xor 0).toChar()
            cs[59] = (cs[42].code xor 0xe).toChar()
            cs[21] = (cs[66].code xor 0x41).toChar()
            cs[29] = (cs[46].code xor 0x16).toChar()
            cs[43] = (cs[76].code xor 0x12).toChar()
            cs[8] = (cs[90].code xor 0x1b).toChar()
            cs[97] = (cs[54].code xor 0x5f).toChar()
            cs[13] = (cs[30].code xor 0x1d).toChar()
            cs[88] = (cs[64].code xor 6).toChar()
            cs[48] = (cs[106].code xor 0).toChar()
            cs[108] = (cs[25].code xor 0x2d).toChar()
            cs[96] = (cs[18].code xor 0x1f).toChar()
            cs[62] = (cs[110].code xor 0x3e).toChar()
            cs[122] = (cs[3].code xor 0x14).toChar()
            cs[105] = (cs[116].code xor 0xc).toChar()
            cs[98] = (cs[64].code xor 0x47).toChar()
            cs[83] = (cs[122].code xor 0x4f).toChar()
            cs[33] = (cs[88].code xor 0x4f).toChar()
            cs[19] = (cs[59].code xor 0x49).toChar()
            cs[40] = (cs[74].code xor 0).toChar()
            cs[20] = (cs[56].code xor 1).toChar()
            cs[49] = (cs[33].code xor 0x7b).toChar()
            cs[70] = (cs[99].code xor 0x5c).toChar()
            cs[16] = (cs[25].code xor 0x16).toChar()
            cs[32] = (cs[29].code xor 0x1d).toChar()
            cs[44] = (cs[13].code xor 0).toChar()
            cs[112] = (cs[78].code xor 0x1d).toChar()
            cs[31] = (cs[80].code xor 0x1e).toChar()
            cs[34] = (cs[108].code xor 0x21).toChar()
            cs[79] = (cs[32].code xor 0).toChar()
            cs[121] = (cs[34].code xor 0).toChar()
            cs[101] = (cs[21].code xor 6).toChar()
            cs[52] = (cs[19].code xor 0x7a).toChar()
            cs[94] = (cs[30].code xor 6).toChar()
            cs[123] = (cs[79].code xor 0x5d).toChar()
            cs[81] = (cs[66].code xor 0x43).toChar()
            cs[47] = (cs[123].code xor 0x5f).toChar()
            cs[0] = (cs[31].code xor 4).toChar()
            cs[68] = (cs[105].code xor 0xa).toChar()
            cs[89] = (cs[10].code xor 0x1c).toChar()
            cs[61] = (cs[114].code xor 0x20).toChar()
            cs[77] = (cs[31].code xor 9).toChar()
            cs[4] = (cs[56].code xor 0x1e).toChar()
            cs[58] = (cs[107].code xor 2).toChar()
            cs[60] = (cs[88].code xor 0x4f).toChar()
            cs[72] = (cs[94].code xor 1).toChar()
            cs[75] = (cs[95].code xor 0x49).toChar()
            cs[5] = (cs[56].code xor 0xe).toChar()
            cs[117] = (cs[79].code xor 0).toChar()
            cs[15] = (cs[19].code xor 0x41).toChar()
            cs[65] = (cs[46].code xor 0).toChar()
            cs[111] = (cs[10].code xor 0x26).toChar()
            cs[50] = (cs[56].code xor 0x28).toChar()
            cs[23] = (cs[21].code xor 0x1d).toChar()
            cs[126] = (cs[28].code xor 0x4c).toChar()
            cs[37] = (cs[13].code xor 0x18).toChar()
            cs[109] = (cs[37].code xor 0x28).toChar()
            cs[67] = (cs[18].code xor 0xf).toChar()
            cs[7] = (cs[67].code xor 0xd).toChar()
            cs[115] = (cs[97].code xor 0x52).toChar()
            cs[38] = (cs[90].code xor 0xa).toChar()
            cs[26] = (cs[61].code xor 0x67).toChar()
            cs[85] = (cs[23].code xor 0x4c).toChar()
            cs[1] = (cs[122].code xor 0x55).toChar()
            cs[91] = (cs[65].code xor 0xb).toChar()
            cs[103] = (cs[19].code xor 0x5a).toChar()
            cs[71] = (cs[44].code xor 0x11).toChar()
            cs[118] = (cs[108].code xor 0x32).toChar()
            cs[104] = (cs[19].code xor 0x6d).toChar()
            cs[24] = (cs[46].code xor 0xc).toChar()
            cs[35] = (cs[119].code xor 0x4f).toChar()
            cs[41] = (cs[50].code xor 8).toChar()
            cs[27] = (cs[95].code xor 0x11).toChar()
            cs[53] = (cs[119].code xor 0x5c).toChar()
            cs[6] = (cs[46].code xor 0xc).toChar()
            cs[45] = (cs[87].code xor 0x7f).toChar()
            // traceEventStart receives the group key, the changed flags, -1 for the second flag
            // set, and the name; intern returns the pooled instance, so repeated calls with equal
            // content share one String.
            traceEventStart(-1766316434, changed, -1, String(cs).intern())
        }
        // The modifier is returned exactly as stored; nothing between the trace calls reads or
        // alters it.
        val result = modifier
        // Tracing is checked again instead of being remembered from the start, and the end event
        // is sent only if a trace is active at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closing the group after the trace end keeps the two scopes nested, with the trace inside
        // the group.
        composer.endReplaceableGroup()
        return result
    }
}
