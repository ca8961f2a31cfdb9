package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

/**
 * Composable lambda that returns the theme's spacing. It is a Function2 of the composer and the
 * changed-bits mask.
 */
internal object SpacingLambda2 : Function2<Composer, Int, Dp> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Dp {
        // The group key must stay equal to the key given to traceEventStart. Start and end must
        // stay paired on every path, or the composer's group stack goes out of balance.
        composer.startReplaceableGroup(1876959402)
        // The label is only built while tracing is active, so the char array costs nothing
        // otherwise.
        if (isTraceInProgress()) {
            // Trace label is assembled from obfuscated character codes.
            val cs = CharArray(82)
            cs[31] = (0x232c xor 0x234b).toChar()
            cs[34] = (cs[31].code xor 6).toChar()
            cs[73] = (cs[31].code xor 0x1d).toChar()
            cs[74] = (cs[34].code xor 4).toChar()
            cs[36] = (cs[74].code xor 4).toChar()
            cs[13] = (cs[36].code xor 0x15).toChar()
            cs[11] = (cs[34].code xor 0xf).toChar()
            cs[2] = (cs[74].code xor 8).toChar()
            cs[5] = (cs[36].code xor 3).toChar()
            cs[51] = (cs[11].code xor 0x40).toChar()
            cs[64] = (cs[73].code xor 0x52).toChar()
            cs[32] = (cs[13].code xor 0x1a).toChar()
            cs[50] = (cs[34].code xor 4).toChar()
            cs[16] = (cs[11].code xor 0).toChar()
            cs[15] = (cs[50].code xor 0xa).toChar()
            cs[59] = (cs[36].code xor 0xe).toChar()
            cs[60] = (cs[74].code xor 0x10).toChar()
            cs[44] = (cs[13].code xor 0).toChar()
            cs[35] = (cs[16].code xor 0x18).toChar()
            cs[75] = (cs[74].code xor 0x4b).toChar()
            cs[70] = (cs[50].code xor 0x17).toChar()
            cs[58] = (cs[13].code xor 0x19).toChar()
            cs[20] = (cs[16].code xor 3).toChar()
            cs[4] = (cs[51].code xor 0x5c).toChar()
            cs[41] = (cs[64].code xor 0x69).toChar()
            cs[57] = (cs[36].code xor 0x18).toChar()
            cs[26] = (cs[16].code xor 0x40).toChar()
            cs[0] = (cs[11].code xor 0xd).toChar()
            cs[1] = (cs[26].code xor 0x41).toChar()
            cs[71] = (cs[5].code xor 0x31).toChar()
            cs[47] = (cs[5].code xor 0x31).toChar()
            cs[12] = (cs[26].code xor 0x4f).toChar()
            cs[49] = (cs[0].code xor 0x19).toChar()
            cs[52] = (cs[71].code xor 0x6f).toChar()
            cs[81] = (cs[35].code xor 0x5f).toChar()
            cs[66] = (cs[20].code xor 0x1b).toChar()
            cs[30] = (cs[74].code xor 0xc).toChar()
            cs[8] = (cs[73].code xor 0xe).toChar()
            cs[29] = (cs[4].code xor 1).toChar()
            cs[6] = (cs[58].code xor 4).toChar()
            cs[38] = (cs[15].code xor 0xe).toChar()
            cs[40] = (cs[13].code xor 0x5a).toChar()
            cs[43] = (cs[75].code xor 0x4f).toChar()
            cs[19] = (cs[50].code xor 0x4b).toChar()
            cs[17] = (cs[47].code xor 0x32).toChar()
            cs[67] = (cs[1].code xor 0xe).toChar()
            cs[28] = (cs[4].code xor 0x17).toChar()
            cs[10] = (cs[20].code xor 0x1f).toChar()
            cs[69] = (cs[16].code xor 0xf).toChar()
            cs[61] = (cs[1].code xor 0x1c).toChar()
            cs[62] = (cs[28].code xor 0x5b).toChar()
            cs[48] = (cs[44].code xor 0x1d).toChar()
            cs[33] = (cs[64].code xor 6).toChar()
            cs[27] = (cs[2].code xor 9).toChar()
            cs[79] = (cs[6].code xor 0x5b).toChar()
            cs[42] = (cs[17].code xor 0x17).toChar()
            cs[77] = (cs[31].code xor 0x13).toChar()
            cs[56] = (cs[2].code xor 3).toChar()
            cs[7] = (cs[59].code xor 1).toChar()
            cs[76] = (cs[51].code xor 0x45).toChar()
            cs[45] = (cs[15].code xor 0xe).toChar()
            cs[22] = (cs[30].code xor 0xb).toChar()
            cs[25] = (cs[33].code xor 0x56).toChar()
            cs[21] = (cs[71].code xor 0x3c).toChar()
            cs[54] = (cs[28].code xor 0xb).toChar()
            cs[65] = (cs[30].code xor 0x28).toChar()
            cs[80] = (cs[4].code xor 0x47).toChar()
            cs[39] = (cs[15].code xor 0x1d).toChar()
            cs[55] = (cs[11].code xor 1).toChar()
            cs[24] = (cs[49].code xor 0x13).toChar()
            cs[37] = (cs[12].code xor 0x15).toChar()
            cs[53] = (cs[71].code xor 0x32).toChar()
            cs[78] = (cs[27].code xor 0x5e).toChar()
            cs[9] = (cs[69].code xor 4).toChar()
            cs[18] = (cs[52].code xor 0x50).toChar()
            cs[72] = (cs[70].code xor 0x1b).toChar()
            cs[14] = (cs[64].code xor 0x41).toChar()
            cs[46] = (cs[51].code xor 0x5c).toChar()
            cs[3] = (cs[70].code xor 0x5c).toChar()
            cs[23] = (cs[19].code xor 0x5c).toChar()
            cs[63] = (cs[49].code xor 0x5a).toChar()
            cs[68] = (cs[13].code xor 0).toChar()
            // intern() returns the JVM's canonical instance, so repeated traces share one String
            // for this label.
            traceEventStart(1876959402, changed, -1, String(cs).intern())
        }
        // The dimensions are read between the trace start and end, so their cost is counted inside
        // this group.
        val dimensions = ThemeLocals.getDimensions(composer, 6)
        val spacing = dimensions.spacing
        // This repeats the check above, so traceEventEnd only runs when a matching start was
        // issued.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group must close before the return. Any early exit added above this line would leave
        // it open.
        composer.endReplaceableGroup()

        return spacing
    }
}
