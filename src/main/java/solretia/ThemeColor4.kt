package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Stateless singleton that reads the themed color inside its own replaceable group, so one
 * instance serves every call site.
 */
internal object ThemeColor4 : LambdaBase<Color>(2), ComposableFunction2<Composer, Int, Color> {
    override fun invoke(composer: Composer, changed: Int): Color {
        // Uses the same key as the trace event below. The group's start and end must stay paired,
        // which holds because no statement between them returns early.
        composer.startReplaceableGroup(-1466297274)
        // The 79-char label is built only while tracing is active, so untraced compositions never
        // pay for it.
        if (isTraceInProgress()) {
            // Arguments are the group key, the caller's changed bits as the first dirty word, -1
            // as the second, and the label.
            traceEventStart(
                -1466297274,
                changed,
                -1,
                CharArray(79).apply {
                    // Every later slot derives from one assigned earlier, beginning with this
                    // slot, so the statement order must not change.
                    this[77] = (33406 xor 33354).toChar()
                    this[20] = (this[77].code xor 89).toChar()
                    this[65] = (this[20].code xor 46).toChar()
                    this[63] = (this[20].code xor 77).toChar()
                    this[9] = (this[20].code xor 8).toChar()
                    this[13] = (this[9].code xor 17).toChar()
                    this[1] = (this[13].code xor 27).toChar()
                    this[11] = (this[20].code xor 3).toChar()
                    this[60] = (this[11].code xor 27).toChar()
                    this[37] = (this[13].code xor 25).toChar()
                    this[29] = (this[65].code xor 48).toChar()
                    this[45] = (this[65].code xor 0).toChar()
                    this[34] = (this[20].code xor 25).toChar()
                    this[25] = (this[11].code xor 22).toChar()
                    this[36] = (this[25].code xor 29).toChar()
                    this[52] = (this[36].code xor 89).toChar()
                    this[23] = (this[37].code xor 31).toChar()
                    this[71] = (this[20].code xor 6).toChar()
                    this[32] = (this[45].code xor 45).toChar()
                    this[14] = (this[45].code xor 42).toChar()
                    this[39] = (this[34].code xor 90).toChar()
                    this[73] = (this[39].code xor 20).toChar()
                    this[5] = (this[23].code xor 16).toChar()
                    this[28] = (this[45].code xor 38).toChar()
                    this[4] = (this[73].code xor 72).toChar()
                    this[54] = (this[52].code xor 82).toChar()
                    this[27] = (this[39].code xor 74).toChar()
                    this[42] = (this[25].code xor 25).toChar()
                    this[40] = (this[5].code xor 33).toChar()
                    this[16] = (this[27].code xor 10).toChar()
                    this[44] = (this[4].code xor 6).toChar()
                    this[76] = (this[20].code xor 91).toChar()
                    this[33] = (this[54].code xor 64).toChar()
                    this[49] = (this[36].code xor 23).toChar()
                    this[75] = (this[20].code xor 91).toChar()
                    this[7] = (this[27].code xor 10).toChar()
                    this[38] = (this[34].code xor 17).toChar()
                    this[56] = (this[23].code xor 28).toChar()
                    this[70] = (this[16].code xor 64).toChar()
                    this[74] = (this[75].code xor 7).toChar()
                    this[55] = (this[20].code xor 2).toChar()
                    this[59] = (this[20].code xor 2).toChar()
                    this[78] = (this[1].code xor 70).toChar()
                    this[21] = (this[16].code xor 1).toChar()
                    this[22] = (this[36].code xor 7).toChar()
                    this[48] = (this[9].code xor 10).toChar()
                    this[24] = (this[4].code xor 27).toChar()
                    this[69] = (this[49].code xor 0).toChar()
                    this[53] = (this[24].code xor 8).toChar()
                    this[17] = (this[52].code xor 93).toChar()
                    this[51] = (this[40].code xor 109).toChar()
                    this[15] = (this[73].code xor 85).toChar()
                    this[35] = (this[53].code xor 9).toChar()
                    this[18] = (this[48].code xor 3).toChar()
                    this[2] = (this[54].code xor 3).toChar()
                    this[67] = (this[69].code xor 30).toChar()
                    this[3] = (this[27].code xor 74).toChar()
                    this[30] = (this[40].code xor 42).toChar()
                    this[72] = (this[23].code xor 6).toChar()
                    this[47] = (this[75].code xor 90).toChar()
                    this[43] = (this[9].code xor 23).toChar()
                    this[10] = (this[5].code xor 16).toChar()
                    this[46] = (this[33].code xor 65).toChar()
                    this[64] = (this[43].code xor 90).toChar()
                    this[12] = (this[28].code xor 4).toChar()
                    this[31] = (this[37].code xor 10).toChar()
                    this[19] = (this[3].code xor 0).toChar()
                    this[8] = (this[14].code xor 29).toChar()
                    this[66] = (this[21].code xor 0).toChar()
                    this[61] = (this[12].code xor 18).toChar()
                    this[57] = (this[28].code xor 28).toChar()
                    this[41] = (this[33].code xor 70).toChar()
                    this[50] = (this[31].code xor 20).toChar()
                    this[58] = (this[70].code xor 67).toChar()
                    this[0] = (this[13].code xor 23).toChar()
                    this[68] = (this[28].code xor 10).toChar()
                    this[26] = (this[13].code xor 90).toChar()
                    this[62] = (this[31].code xor 89).toChar()
                    this[6] = (this[53].code xor 8).toChar()
                }.let { String(it).intern() })
        }
        // The color is read while the group is open and is returned only after the group closes.
        val c = ThemeLocals.getColors(composer, 6)
        val color = c.themeColor()
        // Tracing ends before the group closes, mirroring the opening order with the trace nested
        // inside the group.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return color
    }
}
