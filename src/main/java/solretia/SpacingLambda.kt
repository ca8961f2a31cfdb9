/*
 * Supplies a fixed 16 dp spacing as a composable (Composer, Int) -> Dp function. spacing opens a
 * replaceable group and, while tracing, records a trace event with a label assembled from xor
 * steps. It then takes the constant and closes the group before returning it. The group key and
 * the trace key are the same number, so both identify this call site. The object holds no state,
 * so one shared instance serves every caller.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SpacingLambda: LambdaBase<Dp>(
    arityValue = 2
), (Composer, Int) -> Dp {
    /**
     * The result never depends on composer or changed; changed is only forwarded to the trace
     * event.
     */
    fun spacing(composer: Composer, changed: Int): Dp {
        // The group opened here must be closed by endReplaceableGroup on every path; there is no
        // early return between them, so the pair always matches.
        composer.startReplaceableGroup(-2068196480)
        // Label work runs only while tracing, so untraced calls only make the group calls and
        // return the constant.
        if (isTraceInProgress()) {
            // Trace info text is assembled at runtime
            val cs = CharArray(79)
            // Seed char from xoring two Int constants. Each line after it derives a slot from one
            // already assigned above, so reordering them would read an unset zero char and alter
            // the label.
            cs[77] = (0xffffa005.toInt() xor 0xffffa030.toInt()).toChar()
            cs[22] = (cs[77].code xor 0x57).toChar()
            cs[52] = (cs[77].code xor 0x5b).toChar()
            cs[9] = (cs[22].code xor 7).toChar()
            cs[10] = (cs[52].code xor 0x1c).toChar()
            cs[44] = (cs[52].code xor 0xb).toChar()
            cs[56] = (cs[77].code xor 0x58).toChar()
            cs[64] = (cs[44].code xor 4).toChar()
            cs[17] = (cs[56].code xor 0xc).toChar()
            cs[50] = (cs[22].code xor 0x5e).toChar()
            cs[58] = (cs[52].code xor 0x1b).toChar()
            cs[34] = (cs[17].code xor 3).toChar()
            cs[29] = (cs[34].code xor 0x11).toChar()
            cs[0] = (cs[9].code xor 6).toChar()
            cs[57] = (cs[58].code xor 0x1a).toChar()
            cs[49] = (cs[0].code xor 0x4d).toChar()
            cs[70] = (cs[34].code xor 0x18).toChar()
            cs[59] = (cs[70].code xor 9).toChar()
            cs[39] = (cs[64].code xor 0x4f).toChar()
            cs[69] = (cs[52].code xor 7).toChar()
            cs[74] = (cs[29].code xor 7).toChar()
            cs[41] = (cs[70].code xor 0x1b).toChar()
            cs[42] = (cs[50].code xor 0x58).toChar()
            cs[12] = (cs[56].code xor 0xc).toChar()
            cs[60] = (cs[42].code xor 0x5a).toChar()
            cs[5] = (cs[59].code xor 0x11).toChar()
            cs[19] = (cs[57].code xor 0x41).toChar()
            cs[32] = (cs[42].code xor 0xa).toChar()
            cs[37] = (cs[19].code xor 0x49).toChar()
            cs[21] = (cs[74].code xor 0x1b).toChar()
            cs[7] = (cs[70].code xor 0x14).toChar()
            cs[16] = (cs[70].code xor 0x14).toChar()
            cs[13] = (cs[69].code xor 0x1d).toChar()
            cs[66] = (cs[34].code xor 5).toChar()
            cs[54] = (cs[44].code xor 0xb).toChar()
            cs[78] = (cs[64].code xor 0x48).toChar()
            cs[28] = (cs[77].code xor 0x50).toChar()
            cs[24] = (cs[37].code xor 0xe).toChar()
            cs[26] = (cs[29].code xor 0x5d).toChar()
            cs[33] = (cs[29].code xor 0x5d).toChar()
            cs[75] = (cs[59].code xor 0x49).toChar()
            cs[48] = (cs[33].code xor 0x4b).toChar()
            cs[35] = (cs[57].code xor 0xe).toChar()
            cs[1] = (cs[66].code xor 8).toChar()
            cs[3] = (cs[35].code xor 0x4f).toChar()
            cs[25] = (cs[50].code xor 0x44).toChar()
            cs[2] = (cs[1].code xor 2).toChar()
            cs[62] = (cs[24].code xor 0x41).toChar()
            cs[72] = (cs[74].code xor 0x5a).toChar()
            cs[11] = (cs[49].code xor 0x40).toChar()
            cs[30] = (cs[19].code xor 0x47).toChar()
            cs[31] = (cs[34].code xor 5).toChar()
            cs[43] = (cs[75].code xor 0x5d).toChar()
            cs[27] = (cs[39].code xor 0x4a).toChar()
            cs[76] = (cs[25].code xor 0x4a).toChar()
            cs[55] = (cs[30].code xor 0x10).toChar()
            cs[6] = (cs[22].code xor 0xb).toChar()
            cs[40] = (cs[49].code xor 0x6c).toChar()
            cs[71] = (cs[74].code xor 0x11).toChar()
            cs[36] = (cs[33].code xor 0x4a).toChar()
            cs[18] = (cs[7].code xor 2).toChar()
            cs[15] = (cs[37].code xor 8).toChar()
            cs[14] = (cs[7].code xor 7).toChar()
            cs[20] = (cs[60].code xor 0x53).toChar()
            cs[73] = (cs[12].code xor 0xa).toChar()
            cs[46] = (cs[29].code xor 0x1a).toChar()
            cs[38] = (cs[25].code xor 0x1d).toChar()
            cs[65] = (cs[74].code xor 0x10).toChar()
            cs[68] = (cs[64].code xor 0x32).toChar()
            cs[45] = (cs[10].code xor 0x21).toChar()
            cs[67] = (cs[70].code xor 0x1f).toChar()
            cs[63] = (cs[73].code xor 0x29).toChar()
            cs[53] = (cs[37].code xor 8).toChar()
            cs[61] = (cs[44].code xor 0x45).toChar()
            cs[47] = (cs[64].code xor 0x1b).toChar()
            cs[51] = (cs[30].code xor 8).toChar()
            cs[8] = (cs[53].code xor 0x1b).toChar()
            cs[23] = (cs[30].code xor 0x1b).toChar()
            cs[4] = (cs[53].code xor 0x1d).toChar()
            // Uses the same key as the replaceable group. intern hands back the pooled String, so
            // repeated calls do not keep separate copies of the label.
            traceEventStart(-2068196480, changed, -1, String(cs).intern())
        }
        // The value is taken before the trace ends, so the event covers it even though it is a
        // constant.
        val spacing = 16.dp
        // Checked again, so traceEventEnd is only sent when a trace is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closed before returning, so the composer's group stack is balanced for the caller.
        composer.endReplaceableGroup()
        return spacing
    }

    /**
     * Delegates so the object fits any Function2 over Composer and Int.
     */
    override fun invoke(composer: Composer, changed: Int): Dp {
        return spacing(composer, changed)
    }
}
