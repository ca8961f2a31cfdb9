/*
 * Builds a Modifier that clears the semantics of the node and its subtree and sets none in their
 * place. The work runs inside a replaceable group. When a trace is running, the call is also
 * wrapped in a trace event whose name is built at runtime from a character array.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import kotlin.jvm.internal.Lambda

class ClearSemanticsModifier internal constructor() : Lambda<Modifier>(2), ComposableFunction2<Composer, Int, Modifier> {
    override fun invoke(composer: Composer, changed: Int): Modifier {
        // The group key opened here must be closed by endReplaceableGroup before returning. The
        // same number is also used as the trace key below.
        composer.startReplaceableGroup(1058510520)
        // The name is only assembled while tracing is on, so normal composition skips building the
        // array.
        if (isTraceInProgress()) {
            // Each assignment XORs a constant, or an entry set on an earlier line, with a fixed
            // number. The lines must stay in this order, because moving one above the entry it
            // reads would change the characters that follow from it.
            val cs = CharArray(132)
            cs[3] = (0x7946 xor 0x7968).toChar()
            cs[62] = (cs[3].code xor 0x40).toChar()
            cs[30] = (cs[3].code xor 0x47).toChar()
            cs[40] = (cs[30].code xor 0x47).toChar()
            cs[46] = (cs[40].code xor 0x4b).toChar()
            cs[35] = (cs[30].code xor 8).toChar()
            cs[37] = (cs[46].code xor 9).toChar()
            cs[17] = (cs[62].code xor 0xf).toChar()
            cs[88] = (cs[30].code xor 0x1a).toChar()
            cs[76] = (cs[35].code xor 0xf).toChar()
            cs[105] = (cs[40].code xor 0x47).toChar()
            cs[49] = (cs[46].code xor 0x30).toChar()
            cs[43] = (cs[30].code xor 0x1a).toChar()
            cs[81] = (cs[37].code xor 2).toChar()
            cs[90] = (cs[62].code xor 0x40).toChar()
            cs[91] = (cs[35].code xor 0x5d).toChar()
            cs[33] = (cs[43].code xor 0x5d).toChar()
            cs[89] = (cs[62].code xor 0x50).toChar()
            cs[128] = (cs[35].code xor 0x51).toChar()
            cs[26] = (cs[49].code xor 0x7b).toChar()
            cs[80] = (cs[90].code xor 0x4f).toChar()
            // XOR with 0 copies the entry unchanged.
            cs[73] = (cs[81].code xor 0).toChar()
            cs[5] = (cs[88].code xor 0x11).toChar()
            cs[39] = (cs[91].code xor 0x4f).toChar()
            cs[101] = (cs[89].code xor 0).toChar()
            cs[11] = (cs[80].code xor 0xf).toChar()
            cs[67] = (cs[105].code xor 0x1d).toChar()
            cs[83] = (cs[35].code xor 0xf).toChar()
            cs[68] = (cs[5].code xor 7).toChar()
            cs[50] = (cs[91].code xor 0x78).toChar()
            cs[79] = (cs[17].code xor 0x5d).toChar()
            cs[52] = (cs[17].code xor 0x25).toChar()
            cs[63] = (cs[89].code xor 0x4a).toChar()
            cs[119] = (cs[37].code xor 0).toChar()
            cs[54] = (cs[68].code xor 4).toChar()
            cs[28] = (cs[50].code xor 0x21).toChar()
            cs[13] = (cs[67].code xor 0).toChar()
            cs[102] = (cs[28].code xor 0x45).toChar()
            cs[104] = (cs[17].code xor 0x2d).toChar()
            cs[86] = (cs[76].code xor 1).toChar()
            cs[115] = (cs[76].code xor 0x3a).toChar()
            cs[112] = (cs[3].code xor 0x7b).toChar()
            cs[31] = (cs[39].code xor 0x14).toChar()
            cs[29] = (cs[86].code xor 0x1c).toChar()
            cs[70] = (cs[33].code xor 0).toChar()
            cs[130] = (cs[3].code xor 0x1d).toChar()
            cs[74] = (cs[40].code xor 0x5a).toChar()
            cs[117] = (cs[88].code xor 0x12).toChar()
            cs[111] = (cs[49].code xor 0x39).toChar()
            cs[48] = (cs[81].code xor 2).toChar()
            cs[9] = (cs[50].code xor 0x21).toChar()
            cs[78] = (cs[52].code xor 0x6a).toChar()
            cs[12] = (cs[62].code xor 0xf).toChar()
            cs[95] = (cs[3].code xor 0x40).toChar()
            cs[22] = (cs[39].code xor 0x11).toChar()
            cs[109] = (cs[5].code xor 7).toChar()
            cs[34] = (cs[9].code xor 0x11).toChar()
            cs[58] = (cs[74].code xor 6).toChar()
            cs[123] = (cs[39].code xor 0x5d).toChar()
            cs[23] = (cs[74].code xor 6).toChar()
            cs[51] = (cs[52].code xor 0x17).toChar()
            cs[121] = (cs[5].code xor 0xc).toChar()
            cs[65] = (cs[123].code xor 0x42).toChar()
            cs[25] = (cs[119].code xor 0x14).toChar()
            cs[129] = (cs[112].code xor 0x61).toChar()
            cs[19] = (cs[37].code xor 0x42).toChar()
            cs[94] = (cs[52].code xor 0x2b).toChar()
            cs[56] = (cs[54].code xor 0x29).toChar()
            cs[87] = (cs[48].code xor 0x19).toChar()
            cs[21] = (cs[12].code xor 0xe).toChar()
            cs[131] = (cs[21].code xor 0x46).toChar()
            cs[106] = (cs[56].code xor 0x3b).toChar()
            cs[116] = (cs[34].code xor 6).toChar()
            cs[114] = (cs[54].code xor 0x32).toChar()
            cs[98] = (cs[40].code xor 0x41).toChar()
            cs[96] = (cs[111].code xor 0x15).toChar()
            cs[118] = (cs[19].code xor 0x47).toChar()
            cs[77] = (cs[9].code xor 0x11).toChar()
            cs[127] = (cs[54].code xor 0x50).toChar()
            cs[110] = (cs[31].code xor 0xb).toChar()
            cs[93] = (cs[98].code xor 1).toChar()
            cs[38] = (cs[17].code xor 4).toChar()
            cs[27] = (cs[96].code xor 0x1d).toChar()
            cs[82] = (cs[104].code xor 0x23).toChar()
            cs[36] = (cs[90].code xor 0x4c).toChar()
            cs[59] = (cs[3].code xor 0x47).toChar()
            cs[24] = (cs[79].code xor 0x55).toChar()
            cs[72] = (cs[62].code xor 1).toChar()
            cs[64] = (cs[46].code xor 4).toChar()
            cs[71] = (cs[83].code xor 0xd).toChar()
            cs[47] = (cs[94].code xor 3).toChar()
            cs[44] = (cs[81].code xor 0x1a).toChar()
            cs[45] = (cs[43].code xor 0x30).toChar()
            cs[20] = (cs[48].code xor 1).toChar()
            cs[103] = (cs[90].code xor 6).toChar()
            cs[124] = (cs[71].code xor 8).toChar()
            cs[69] = (cs[13].code xor 0x19).toChar()
            cs[55] = (cs[123].code xor 0x42).toChar()
            cs[2] = (cs[105].code xor 4).toChar()
            cs[66] = (cs[63].code xor 0x3d).toChar()
            cs[18] = (cs[110].code xor 0).toChar()
            cs[0] = (cs[78].code xor 0x4d).toChar()
            cs[6] = (cs[34].code xor 0x1d).toChar()
            cs[8] = (cs[3].code xor 0x5a).toChar()
            cs[1] = (cs[38].code xor 0xa).toChar()
            cs[61] = (cs[94].code xor 0).toChar()
            cs[4] = (cs[39].code xor 1).toChar()
            cs[42] = (cs[56].code xor 0x21).toChar()
            cs[99] = (cs[87].code xor 0).toChar()
            cs[14] = (cs[17].code xor 8).toChar()
            cs[60] = (cs[104].code xor 0x36).toChar()
            cs[57] = (cs[119].code xor 3).toChar()
            cs[53] = (cs[8].code xor 1).toChar()
            cs[15] = (cs[76].code xor 1).toChar()
            cs[122] = (cs[46].code xor 2).toChar()
            cs[126] = (cs[37].code xor 0x56).toChar()
            cs[10] = (cs[119].code xor 0x1e).toChar()
            cs[75] = (cs[26].code xor 0x4b).toChar()
            cs[120] = (cs[10].code xor 0x1b).toChar()
            cs[108] = (cs[51].code xor 0x10).toChar()
            cs[41] = (cs[90].code xor 0x62).toChar()
            cs[100] = (cs[40].code xor 0x5d).toChar()
            cs[113] = (cs[17].code xor 0x25).toChar()
            cs[84] = (cs[105].code xor 0x10).toChar()
            cs[7] = (cs[131].code xor 0x47).toChar()
            cs[107] = (cs[120].code xor 0x1d).toChar()
            cs[97] = (cs[127].code xor 0x5c).toChar()
            cs[85] = (cs[57].code xor 2).toChar()
            cs[32] = (cs[70].code xor 0x40).toChar()
            cs[92] = (cs[91].code xor 0x5d).toChar()
            cs[125] = (cs[40].code xor 0x5a).toChar()
            cs[16] = (cs[10].code xor 0x1c).toChar()
            // The array becomes the trace name and is interned. The changed flags are passed
            // through, with -1 in the third argument.
            traceEventStart(1058510520, changed, -1, String(cs).intern())
        }
        // The empty block sets no new properties, so assistive services see nothing from this node
        // down.
        val modifier = Modifier.clearAndSetSemantics { }
        // The trace is closed only when tracing is reported as active, matching the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return modifier
    }

    companion object {
        /**
         * The lambda holds no state, so one shared instance serves every caller.
         */
        val instance = ClearSemanticsModifier()
    }
}
