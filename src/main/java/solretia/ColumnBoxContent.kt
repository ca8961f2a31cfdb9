/*
 * Holds two BoxScope content lambdas, two optional alignments and two flag words, and emits them
 * through boxedColumn when invoked as a ColumnScope content function. On each call it either skips
 * the group, when the changed bits allow it and the composer is skipping, or emits the content.
 * When tracing is running, the boxedColumn call is wrapped in a trace section whose name
 * decodeCharsA rebuilds on each traced call.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

class ColumnBoxContent internal constructor(
    private val boxContent: @Composable (BoxScope.() -> Unit),
    private val startAlignment: Alignment?,
    private val endAlignment: Alignment?,
    private val trailingContent: @Composable (BoxScope.() -> Unit),
    private val changedFlagsA: Int,
    private val changedFlagsB: Int
) : LambdaBase<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * With mask 0x51, the skip path needs bit 4 of changed set and bits 0 and 6 clear. For
     * example, changed = 0x10 skips when the composer is skipping, while 0x11 or 0x50 always
     * emits.
     */
    fun renderContent(scope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing read here has changed, so the group can be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Skipping leaves what this group emitted last time in place instead of calling
            // boxedColumn.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is a constant expression, so the same characters come back on every
                // traced call. Interning the String lets all those calls share one instance.
                val cs = decodeCharsA((124 - 2014718034) xor 0xfdf51483.toInt())
                // The key and -1 are fixed, and changed is reported as the dirty value of this
                // trace event.
                traceEventStart(-64073643, changed, -1, String(cs).intern())
            }
            // The packed flags word moves bits 1 to 3 of changedFlagsA to bits 7 to 9, bits 4 to 6
            // to bits 10 to 12, and bits 19 to 21 down to bits 4 to 6. It also moves bits 1 to 3
            // of changedFlagsB to bits 19 to 21 and always sets bits 16 and 17. For changedFlagsA
            // = 0x12 and changedFlagsB = 0 this gives 0x80 | 0x400 | 0x30000 = 0x30480.
            boxedColumn(
                null,
                boxContent,
                startAlignment,
                endAlignment,
                false,
                true,
                trailingContent,
                composer,
                (changedFlagsA shl 6 and 0x1c00) or (changedFlagsA shr 15 and 0x70) or 0x30000 or
                    (changedFlagsA shl 6 and 0x380) or (changedFlagsB shl 18 and 0x380000),
                17
            )
            // Closes the section opened before boxedColumn, keeping start and end events paired
            // when tracing stays on across the call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        renderContent(scope, composer, changed)
    }

    /**
     * Fills an 85-char array in a fixed order: index 83 is seeded with the low 16 bits of
     * 0xffffcc9a XOR i, and each later entry is an earlier entry XORed with a small constant. A
     * change to the seed or to any step therefore alters every character derived from it.
     */
    private fun decodeCharsA(i: Int): CharArray {
        val cs = CharArray(85)
        cs[83] = (0xffffcc9a.toInt() xor i).toChar()
        cs[36] = (cs[83].code xor 74).toChar()
        cs[82] = (cs[36].code xor 64).toChar()
        cs[31] = (cs[36].code xor 30).toChar()
        cs[44] = (cs[82].code xor 95).toChar()
        cs[62] = (cs[83].code xor 64).toChar()
        cs[64] = (cs[62].code xor 83).toChar()
        cs[4] = (cs[83].code xor 65).toChar()
        cs[72] = (cs[4].code xor 30).toChar()
        cs[63] = (cs[44].code xor 88).toChar()
        cs[54] = (cs[36].code xor 24).toChar()
        cs[84] = (cs[64].code xor 9).toChar()
        cs[39] = (cs[44].code xor 18).toChar()
        cs[80] = (cs[36].code xor 67).toChar()
        cs[47] = (cs[82].code xor 85).toChar()
        cs[29] = (cs[4].code xor 1).toChar()
        cs[19] = (cs[63].code xor 16).toChar()
        cs[1] = (cs[62].code xor 28).toChar()
        cs[66] = (cs[39].code xor 39).toChar()
        cs[69] = (cs[66].code xor 53).toChar()
        cs[10] = (cs[69].code xor 20).toChar()
        cs[13] = (cs[31].code xor 19).toChar()
        cs[74] = (cs[39].code xor 33).toChar()
        cs[41] = (cs[66].code xor 0).toChar()
        cs[30] = (cs[82].code xor 80).toChar()
        cs[46] = (cs[30].code xor 6).toChar()
        cs[8] = (cs[82].code xor 77).toChar()
        cs[45] = (cs[44].code xor 0).toChar()
        cs[6] = (cs[41].code xor 58).toChar()
        cs[28] = (cs[72].code xor 9).toChar()
        cs[81] = (cs[44].code xor 82).toChar()
        cs[12] = (cs[29].code xor 18).toChar()
        cs[59] = (cs[72].code xor 1).toChar()
        cs[17] = (cs[36].code xor 24).toChar()
        cs[48] = (cs[1].code xor 11).toChar()
        cs[70] = (cs[54].code xor 7).toChar()
        cs[78] = (cs[6].code xor 2).toChar()
        cs[65] = (cs[1].code xor 71).toChar()
        cs[60] = (cs[78].code xor 4).toChar()
        cs[34] = (cs[12].code xor 13).toChar()
        cs[3] = (cs[1].code xor 65).toChar()
        cs[11] = (cs[31].code xor 9).toChar()
        cs[26] = (cs[64].code xor 14).toChar()
        cs[61] = (cs[62].code xor 6).toChar()
        cs[33] = (cs[19].code xor 0).toChar()
        cs[32] = (cs[30].code xor 7).toChar()
        cs[50] = (cs[45].code xor 34).toChar()
        cs[0] = (cs[64].code xor 67).toChar()
        cs[15] = (cs[74].code xor 58).toChar()
        cs[71] = (cs[33].code xor 65).toChar()
        cs[51] = (cs[62].code xor 32).toChar()
        cs[16] = (cs[48].code xor 10).toChar()
        cs[18] = (cs[45].code xor 10).toChar()
        cs[27] = (cs[6].code xor 13).toChar()
        cs[42] = (cs[11].code xor 13).toChar()
        cs[76] = (cs[69].code xor 53).toChar()
        cs[24] = (cs[36].code xor 16).toChar()
        cs[20] = (cs[8].code xor 25).toChar()
        cs[56] = (cs[36].code xor 22).toChar()
        cs[75] = (cs[28].code xor 33).toChar()
        cs[79] = (cs[41].code xor 39).toChar()
        cs[53] = (cs[41].code xor 111).toChar()
        cs[67] = (cs[74].code xor 54).toChar()
        cs[57] = (cs[62].code xor 29).toChar()
        cs[14] = (cs[1].code xor 6).toChar()
        cs[23] = (cs[78].code xor 25).toChar()
        cs[55] = (cs[30].code xor 7).toChar()
        cs[35] = (cs[1].code xor 14).toChar()
        cs[22] = (cs[27].code xor 6).toChar()
        cs[43] = (cs[33].code xor 79).toChar()
        cs[37] = (cs[26].code xor 65).toChar()
        cs[58] = (cs[60].code xor 22).toChar()
        cs[9] = (cs[20].code xor 8).toChar()
        cs[49] = (cs[27].code xor 49).toChar()
        cs[73] = (cs[47].code xor 8).toChar()
        cs[38] = (cs[54].code xor 20).toChar()
        cs[52] = (cs[67].code xor 77).toChar()
        cs[5] = (cs[29].code xor 17).toChar()
        cs[68] = (cs[76].code xor 50).toChar()
        cs[77] = (cs[82].code xor 23).toChar()
        cs[25] = (cs[83].code xor 75).toChar()
        cs[2] = (cs[9].code xor 8).toChar()
        cs[40] = (cs[2].code xor 67).toChar()
        cs[7] = (cs[64].code xor 78).toChar()
        cs[21] = (cs[34].code xor 3).toChar()
        return cs
    }
}
