package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * This lambda holds no state, so one shared instance serves all callers.
 */
class DefaultContentColor2 internal constructor() : Lambda<Color>(2), ComposableFunction2<Composer, Int, Color> {
    override fun invoke(composer: Composer, changed: Int): Color {
        // This key must be the one passed to traceEventStart. Every path must close the group
        // before returning.
        composer.startReplaceableGroup(10406143)
        if (isTraceInProgress()) {
            // The name is built only while a trace is running, so untraced calls skip these 81
            // assignments. Each slot is computed from a slot set earlier, so reordering these
            // lines changes the result.
            val cs = CharArray(81)
            cs[50] = (0x3f23 xor 0x3f0d).toChar()
            cs[74] = (cs[50].code xor 0).toChar()
            cs[51] = (cs[50].code xor 0x12).toChar()
            cs[54] = (cs[51].code xor 0x53).toChar()
            cs[33] = (cs[51].code xor 0x12).toChar()
            cs[29] = (cs[54].code xor 0x1c).toChar()
            cs[31] = (cs[74].code xor 0x49).toChar()
            cs[48] = (cs[33].code xor 0x42).toChar()
            cs[18] = (cs[54].code xor 3).toChar()
            cs[37] = (cs[18].code xor 0xb).toChar()
            cs[61] = (cs[33].code xor 0x10).toChar()
            cs[6] = (cs[48].code xor 5).toChar()
            cs[71] = (cs[18].code xor 0x15).toChar()
            cs[34] = (cs[54].code xor 0xd).toChar()
            cs[39] = (cs[6].code xor 0x47).toChar()
            cs[32] = (cs[37].code xor 9).toChar()
            cs[17] = (cs[29].code xor 0x12).toChar()
            cs[9] = (cs[31].code xor 2).toChar()
            cs[72] = (cs[18].code xor 0).toChar()
            cs[67] = (cs[54].code xor 8).toChar()
            cs[7] = (cs[33].code xor 0x40).toChar()
            cs[0] = (cs[51].code xor 0x5f).toChar()
            cs[27] = (cs[31].code xor 3).toChar()
            cs[62] = (cs[32].code xor 0x4e).toChar()
            cs[2] = (cs[33].code xor 0x43).toChar()
            cs[3] = (cs[51].code xor 0x12).toChar()
            cs[14] = (cs[3].code xor 0x47).toChar()
            cs[41] = (cs[37].code xor 6).toChar()
            cs[77] = (cs[37].code xor 0x5d).toChar()
            cs[46] = (cs[2].code xor 0x19).toChar()
            cs[5] = (cs[37].code xor 5).toChar()
            cs[57] = (cs[18].code xor 1).toChar()
            cs[58] = (cs[74].code xor 0x41).toChar()
            cs[73] = (cs[17].code xor 4).toChar()
            cs[12] = (cs[17].code xor 0).toChar()
            cs[16] = (cs[72].code xor 2).toChar()
            cs[26] = (cs[32].code xor 0x40).toChar()
            cs[45] = (cs[54].code xor 0x3c).toChar()
            cs[36] = (cs[0].code xor 7).toChar()
            cs[28] = (cs[31].code xor 2).toChar()
            cs[24] = (cs[34].code xor 0xb).toChar()
            cs[40] = (cs[3].code xor 0x6c).toChar()
            cs[78] = (cs[14].code xor 0x58).toChar()
            cs[19] = (cs[17].code xor 0x4f).toChar()
            cs[65] = (cs[39].code xor 0x4f).toChar()
            cs[42] = (cs[51].code xor 0x58).toChar()
            cs[66] = (cs[73].code xor 1).toChar()
            cs[70] = (cs[7].code xor 0x1a).toChar()
            cs[68] = (cs[78].code xor 0x54).toChar()
            cs[59] = (cs[26].code xor 0x5b).toChar()
            cs[23] = (cs[32].code xor 0x1c).toChar()
            cs[69] = (cs[51].code xor 0x6f).toChar()
            cs[35] = (cs[9].code xor 4).toChar()
            cs[20] = (cs[59].code xor 0x18).toChar()
            cs[15] = (cs[28].code xor 0xa).toChar()
            cs[79] = (cs[16].code xor 0x57).toChar()
            cs[60] = (cs[61].code xor 0x4d).toChar()
            cs[30] = (cs[32].code xor 7).toChar()
            cs[38] = (cs[2].code xor 8).toChar()
            cs[8] = (cs[17].code xor 0x15).toChar()
            cs[64] = (cs[9].code xor 0x27).toChar()
            cs[21] = (cs[34].code xor 0xd).toChar()
            cs[47] = (cs[14].code xor 0x10).toChar()
            cs[10] = (cs[8].code xor 6).toChar()
            cs[75] = (cs[0].code xor 8).toChar()
            cs[55] = (cs[42].code xor 0xa).toChar()
            cs[1] = (cs[55].code xor 1).toChar()
            cs[49] = (cs[66].code xor 1).toChar()
            cs[76] = (cs[47].code xor 0xd).toChar()
            cs[44] = (cs[54].code xor 0xa).toChar()
            cs[63] = (cs[45].code xor 0x7b).toChar()
            cs[25] = (cs[64].code xor 0x3a).toChar()
            cs[53] = (cs[25].code xor 0x16).toChar()
            cs[43] = (cs[40].code xor 0x25).toChar()
            cs[13] = (cs[24].code xor 0x1d).toChar()
            cs[11] = (cs[7].code xor 0).toChar()
            cs[4] = (cs[69].code xor 0x21).toChar()
            cs[52] = (cs[60].code xor 0x12).toChar()
            cs[22] = (cs[9].code xor 7).toChar()
            cs[56] = (cs[31].code xor 0x1e).toChar()
            cs[80] = (cs[68].code xor 0x4c).toChar()
            // The key matches the group key. intern() makes repeated traces share one String
            // instance.
            traceEventStart(10406143, changed, -1, String(cs).intern())
        }
        // The lookup happens between start and end of the group, so it is recorded inside this
        // group.
        val color = ThemeLocals[composer, 0b110].contentColor()
        // Tracing is checked again here, not cached from the start of the call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This closes the group opened at the top. Starts and ends must pair up for the composer
        // to stay in step.
        composer.endReplaceableGroup()
        return color
    }

    companion object {
        /**
         * There are no constructor arguments and no fields, so one shared instance is enough.
         */
        val instance = DefaultContentColor2()
    }
}
