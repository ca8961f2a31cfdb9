/*
 * Produces a weight(1f) modifier for a row child inside a Compose replaceable group. When tracing
 * is active, it also reports a trace event around that work. invoke opens the group, optionally
 * builds the trace label and starts the event, computes the modifier in the captured RowScope,
 * ends the event and closes the group.
 */
package solretia

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class RowWeightModifier internal constructor(private val rowScope: RowScope) :
    Lambda<Modifier>(2), (Composer, Int) -> Modifier {

    override operator fun invoke(composer: Composer, changed: Int): Modifier {
        // The group key 196007732 must be matched by endReplaceableGroup before returning, on
        // every path, or the composer's group stack goes out of balance.
        composer.startReplaceableGroup(196007732)
        // The label is built only while a trace is being recorded, so ordinary composition skips
        // both the 110-char allocation and the xor work.
        if (isTraceInProgress()) {
            // Trace info, assembled character by character at runtime
            val cs = CharArray(110)
            // The first character comes from xor of two constants, and each later entry is derived
            // by xor from an entry set on an earlier line. Moving an assignment above the line it
            // reads from would make it read an unset char and change the label.
            cs[13] = (0xffff8a82.toInt() xor 0xffff8af6.toInt()).toChar()
            cs[59] = (cs[13].code xor 0).toChar()
            cs[33] = (cs[59].code xor 0x5a).toChar()
            cs[93] = (cs[59].code xor 0x36).toChar()
            cs[67] = (cs[13].code xor 0x1b).toChar()
            cs[14] = (cs[13].code xor 0x1d).toChar()
            cs[62] = (cs[67].code xor 0x1b).toChar()
            cs[9] = (cs[62].code xor 0x11).toChar()
            cs[10] = (cs[33].code xor 0x5c).toChar()
            cs[37] = (cs[93].code xor 0x36).toChar()
            cs[51] = (cs[59].code xor 1).toChar()
            cs[11] = (cs[59].code xor 0x1a).toChar()
            cs[60] = (cs[14].code xor 0xc).toChar()
            cs[101] = (cs[14].code xor 0x3a).toChar()
            cs[84] = (cs[101].code xor 0x26).toChar()
            cs[65] = (cs[59].code xor 0x15).toChar()
            cs[18] = (cs[65].code xor 0xd).toChar()
            cs[74] = (cs[101].code xor 0x6d).toChar()
            cs[34] = (cs[14].code xor 0xa).toChar()
            cs[69] = (cs[62].code xor 0xd).toChar()
            cs[4] = (cs[84].code xor 7).toChar()
            cs[92] = (cs[34].code xor 0x17).toChar()
            cs[85] = (cs[10].code xor 1).toChar()
            cs[0] = (cs[34].code xor 0).toChar()
            cs[23] = (cs[93].code xor 0x30).toChar()
            cs[83] = (cs[18].code xor 3).toChar()
            cs[36] = (cs[85].code xor 0x12).toChar()
            cs[27] = (cs[51].code xor 0x11).toChar()
            cs[97] = (cs[60].code xor 9).toChar()
            cs[52] = (cs[65].code xor 3).toChar()
            cs[82] = (cs[93].code xor 0x2f).toChar()
            cs[80] = (cs[9].code xor 0xb).toChar()
            cs[12] = (cs[62].code xor 0x15).toChar()
            cs[58] = (cs[74].code xor 0x50).toChar()
            cs[99] = (cs[69].code xor 0x2c).toChar()
            cs[105] = (cs[11].code xor 0x54).toChar()
            cs[24] = (cs[12].code xor 8).toChar()
            cs[3] = (cs[23].code xor 0x5c).toChar()
            cs[79] = (cs[85].code xor 0x1c).toChar()
            cs[106] = (cs[92].code xor 0x45).toChar()
            cs[66] = (cs[65].code xor 0xf).toChar()
            cs[29] = (cs[58].code xor 0x1d).toChar()
            cs[104] = (cs[23].code xor 6).toChar()
            cs[54] = (cs[105].code xor 0x56).toChar()
            cs[64] = (cs[10].code xor 0x4e).toChar()
            cs[89] = (cs[84].code xor 0x36).toChar()
            cs[100] = (cs[64].code xor 0x78).toChar()
            cs[103] = (cs[59].code xor 0x1f).toChar()
            cs[31] = (cs[24].code xor 0xe).toChar()
            cs[73] = (cs[67].code xor 0x1c).toChar()
            cs[8] = (cs[73].code xor 7).toChar()
            cs[87] = (cs[93].code xor 0x62).toChar()
            cs[15] = (cs[80].code xor 1).toChar()
            cs[71] = (cs[73].code xor 0x1c).toChar()
            cs[95] = (cs[52].code xor 0).toChar()
            cs[50] = (cs[58].code xor 0x2c).toChar()
            cs[47] = (cs[13].code xor 0x18).toChar()
            cs[108] = (cs[62].code xor 0x4c).toChar()
            cs[70] = (cs[106].code xor 0x5c).toChar()
            cs[38] = (cs[37].code xor 0x5a).toChar()
            cs[46] = (cs[100].code xor 0x26).toChar()
            cs[39] = (cs[11].code xor 0xd).toChar()
            cs[53] = (cs[34].code xor 1).toChar()
            cs[90] = (cs[15].code xor 7).toChar()
            cs[25] = (cs[14].code xor 0x11).toChar()
            cs[44] = (cs[4].code xor 7).toChar()
            cs[35] = (cs[60].code xor 0xd).toChar()
            cs[28] = (cs[74].code xor 0x5b).toChar()
            cs[49] = (cs[10].code xor 0x5c).toChar()
            cs[17] = (cs[36].code xor 0).toChar()
            cs[72] = (cs[37].code xor 1).toChar()
            cs[57] = (cs[35].code xor 7).toChar()
            cs[41] = (cs[18].code xor 0xd).toChar()
            cs[30] = (cs[83].code xor 6).toChar()
            cs[107] = (cs[0].code xor 0x5b).toChar()
            cs[45] = (cs[57].code xor 0xd).toChar()
            cs[77] = (cs[72].code xor 0x14).toChar()
            cs[32] = (cs[107].code xor 0x56).toChar()
            cs[1] = (cs[17].code xor 0xe).toChar()
            cs[102] = (cs[33].code xor 0).toChar()
            cs[94] = (cs[89].code xor 0x36).toChar()
            cs[2] = (cs[72].code xor 0x18).toChar()
            cs[55] = (cs[66].code xor 0xb).toChar()
            cs[16] = (cs[73].code xor 0x1d).toChar()
            cs[109] = (cs[58].code xor 0x47).toChar()
            cs[42] = (cs[58].code xor 0x1a).toChar()
            cs[20] = (cs[3].code xor 0x43).toChar()
            cs[86] = (cs[13].code xor 0x4a).toChar()
            cs[81] = (cs[74].code xor 0x47).toChar()
            cs[48] = (cs[20].code xor 8).toChar()
            cs[7] = (cs[37].code xor 0x1a).toChar()
            cs[26] = (cs[69].code xor 0x57).toChar()
            cs[78] = (cs[58].code xor 0).toChar()
            cs[88] = (cs[86].code xor 0x16).toChar()
            cs[19] = (cs[28].code xor 0x4b).toChar()
            cs[40] = (cs[4].code xor 0x1a).toChar()
            cs[6] = (cs[50].code xor 0x2b).toChar()
            cs[56] = (cs[107].code xor 0x7b).toChar()
            cs[22] = (cs[62].code xor 0x16).toChar()
            cs[76] = (cs[95].code xor 0x5e).toChar()
            cs[96] = (cs[99].code xor 0x37).toChar()
            cs[68] = (cs[51].code xor 0x1b).toChar()
            cs[63] = (cs[29].code xor 0x5d).toChar()
            cs[75] = (cs[56].code xor 0x6d).toChar()
            cs[5] = (cs[23].code xor 0x10).toChar()
            cs[98] = (cs[78].code xor 0xb).toChar()
            cs[91] = (cs[105].code xor 0x5b).toChar()
            cs[21] = (cs[59].code xor 0x1b).toChar()
            cs[43] = (cs[74].code xor 0x5c).toChar()
            cs[61] = (cs[62].code xor 0x1a).toChar()
            // Starts the trace event under the same key as the group, passing the caller's changed
            // bits and -1 in the dirty slot. The interned label lets repeated traces share one
            // String instance.
            traceEventStart(196007732, changed, -1, String(cs).intern())
        }
        // Inside a RowScope, weight(1f) gives this child a share of the row's leftover width
        // proportional to its weight. With fill left at its default true, two siblings each
        // weighted 1f split the leftover width evenly.
        val modifier = with(rowScope) { Modifier.weight(1.0f) }
        // Closes the event opened above when tracing is on, before the group is ended, so the
        // events nest inside the group.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group before the modifier is returned, keeping the start and end calls
        // paired.
        composer.endReplaceableGroup()
        return modifier
    }
}
