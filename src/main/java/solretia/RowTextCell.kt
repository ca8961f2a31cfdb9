/*
 * Renders one text cell inside a Compose row by reading a style from styleProvider, replacing its
 * color with the theme's text color, and handing scope, text, style, padding, colors and a label
 * to TextCell.render. The captured flags word holds the enclosing call's change bits, and invoke
 * shifts them into the slots the callee expects. While tracing is active, the body is wrapped in a
 * traceEventStart/traceEventEnd pair whose name decodeRowTrace rebuilds on each traced call.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

/**
 * Runs as a three-argument function object taking scope, composer and change bits, so a row can
 * invoke it as its content; every captured value is fixed at construction and read again on each
 * recomposition.
 */
class RowTextCell internal constructor(
    private val text: String,
    private val styleProvider: StyleProvider,
    private val flags: Int,
    private val padding: PaddingValues,
    private val colors: CellColors,
    private val labelSource: LabelSource
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When scope's bits 1-3 are all zero its state is unknown, so the composer is asked: 4 if
        // scope differs from last time, 2 if it matches. Example: changed = 0 with an unchanged
        // scope gives dirty = 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skips only if the bits under mask 0x5b equal 18 (bits 1 and 4) and the composer allows
        // skipping. Example: dirty = 2 gives 2, so the body runs; dirty = 18 gives 18 and the
        // group is skipped; any value with bit 0 set can never match.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace name is built only while a trace is recording, so untraced compositions
            // never run the decoder; intern() makes repeated traces share one String instance.
            if (isTraceInProgress()) {
                traceEventStart(-1162134995, dirty, -1, String(decodeRowTrace(1598503157 + 273947919 - 18)).intern())
            }
            // Shifting flags right by 3 and masking with 0xe moves flags bits 4-6 into bits 1-3,
            // the first slot of the provider call; copy then replaces only the color, so the
            // theme's text color wins over any color in the provided style.
            val style: TextStyle = styleProvider.style(composer, flags shr 3 and 0xe).value
                .copy(color = AppTheme.colors(composer, 6).textColor())
            // The last argument assembles the callee's change bits: scope's bits 1-3 stay in
            // place, flags bits 1-3 move to 4-6, flags bits 19-21 to 10-12 and flags bits 7-9 to
            // 13-15, leaving bits 7-9 zero. Example: flags = 2 and dirty = 2 give 2 or 16 = 18.
            TextCell.render(
                scope, text, style, padding, colors, labelSource.label(), composer,
                (dirty and 0xe) or (flags shl 3 and 0x70) or (flags shr 9 and 0x1c00) or (flags shl 6 and 0xe000)
            )
            // Ends the section opened before rendering, under the same tracing check as the start.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the key passed to the composition tracer.
    private fun decodeRowTrace(tag: Int): CharArray = CharArray(104).also {
        it[15] = (0x559d xor tag).toChar()
        it[64] = (it[15].code xor 0x3a).toChar()
        it[9] = (it[15].code xor 0xa).toChar()
        // XOR with 0 copies slot 9 unchanged into slot 57.
        it[57] = (it[9].code xor 0).toChar()
        it[33] = (it[64].code xor 0x7b).toChar()
        it[101] = (it[64].code xor 0x66).toChar()
        it[29] = (it[9].code xor 0x16).toChar()
        it[93] = (it[33].code xor 0x67).toChar()
        it[96] = (it[57].code xor 9).toChar()
        it[5] = (it[9].code xor 7).toChar()
        it[4] = (it[9].code xor 0x17).toChar()
        it[76] = (it[101].code xor 0x5d).toChar()
        it[102] = (it[76].code xor 0x56).toChar()
        it[92] = (it[96].code xor 0x3f).toChar()
        it[10] = (it[15].code xor 0x1d).toChar()
        it[47] = (it[4].code xor 0x5c).toChar()
        it[11] = (it[64].code xor 0x3b).toChar()
        it[42] = (it[15].code xor 6).toChar()
        it[30] = (it[96].code xor 5).toChar()
        it[79] = (it[11].code xor 1).toChar()
        it[65] = (it[11].code xor 0x2a).toChar()
        it[14] = (it[65].code xor 0x2d).toChar()
        it[94] = (it[92].code xor 0x3e).toChar()
        it[19] = (it[5].code xor 0x4c).toChar()
        it[18] = (it[30].code xor 5).toChar()
        it[99] = (it[29].code xor 7).toChar()
        it[84] = (it[4].code xor 0x5a).toChar()
        it[91] = (it[10].code xor 0x36).toChar()
        it[37] = (it[4].code xor 0x1d).toChar()
        it[24] = (it[99].code xor 0x1d).toChar()
        it[52] = (it[99].code xor 0).toChar()
        it[46] = (it[30].code xor 5).toChar()
        it[0] = (it[19].code xor 0x4d).toChar()
        it[83] = (it[33].code xor 0xe).toChar()
        it[39] = (it[102].code xor 0x55).toChar()
        it[51] = (it[42].code xor 0x1b).toChar()
        it[81] = (it[0].code xor 0x10).toChar()
        it[8] = (it[101].code xor 0x47).toChar()
        it[60] = (it[92].code xor 0x3f).toChar()
        it[70] = (it[11].code xor 2).toChar()
        it[63] = (it[93].code xor 0x3d).toChar()
        it[28] = (it[96].code xor 9).toChar()
        it[44] = (it[57].code xor 0xb).toChar()
        it[71] = (it[60].code xor 0x42).toChar()
        it[78] = (it[28].code xor 8).toChar()
        it[88] = (it[29].code xor 1).toChar()
        it[62] = (it[63].code xor 6).toChar()
        it[73] = (it[0].code xor 2).toChar()
        it[89] = (it[46].code xor 0x18).toChar()
        it[34] = (it[96].code xor 5).toChar()
        it[7] = (it[102].code xor 0x56).toChar()
        it[86] = (it[9].code xor 9).toChar()
        it[69] = (it[84].code xor 0x58).toChar()
        it[6] = (it[5].code xor 0xb).toChar()
        it[45] = (it[9].code xor 4).toChar()
        it[43] = (it[71].code xor 0x41).toChar()
        it[98] = (it[65].code xor 0x2f).toChar()
        it[97] = (it[62].code xor 0x5c).toChar()
        it[50] = (it[88].code xor 0x17).toChar()
        it[72] = (it[101].code xor 0xf).toChar()
        it[100] = (it[79].code xor 0x55).toChar()
        it[82] = (it[76].code xor 0x50).toChar()
        it[85] = (it[39].code xor 0x2c).toChar()
        it[58] = (it[34].code xor 0x47).toChar()
        it[54] = (it[44].code xor 0xc).toChar()
        it[61] = (it[76].code xor 0xb).toChar()
        it[25] = (it[43].code xor 0x17).toChar()
        it[40] = (it[76].code xor 0xf).toChar()
        it[23] = (it[7].code xor 0x1c).toChar()
        it[17] = (it[23].code xor 0x13).toChar()
        it[27] = (it[88].code xor 0x16).toChar()
        it[48] = (it[100].code xor 0x5b).toChar()
        it[53] = (it[51].code xor 0x5c).toChar()
        it[68] = (it[15].code xor 2).toChar()
        it[56] = (it[45].code xor 0x12).toChar()
        it[13] = (it[44].code xor 0x1a).toChar()
        it[20] = (it[42].code xor 4).toChar()
        it[22] = (it[30].code xor 0xb).toChar()
        it[59] = (it[48].code xor 0x20).toChar()
        it[21] = (it[62].code xor 0x1d).toChar()
        it[77] = (it[13].code xor 0xd).toChar()
        it[41] = (it[51].code xor 6).toChar()
        it[2] = (it[64].code xor 0x38).toChar()
        it[80] = (it[21].code xor 0x1a).toChar()
        it[32] = (it[33].code xor 0x40).toChar()
        it[16] = (it[15].code xor 1).toChar()
        it[87] = (it[39].code xor 8).toChar()
        it[90] = (it[44].code xor 0x3b).toChar()
        it[95] = (it[72].code xor 0x4c).toChar()
        it[26] = (it[71].code xor 0).toChar()
        it[36] = (it[33].code xor 0x48).toChar()
        it[55] = (it[68].code xor 0xc).toChar()
        it[75] = (it[91].code xor 0x2b).toChar()
        it[12] = (it[70].code xor 0xd).toChar()
        it[103] = (it[97].code xor 7).toChar()
        it[66] = (it[80].code xor 0x26).toChar()
        it[1] = (it[97].code xor 0x41).toChar()
        it[31] = (it[85].code xor 0x26).toChar()
        it[74] = (it[40].code xor 0xf).toChar()
        it[67] = (it[73].code xor 0x28).toChar()
        it[38] = (it[85].code xor 0x33).toChar()
        it[3] = (it[66].code xor 0x7d).toChar()
        it[49] = (it[5].code xor 0xe).toChar()
        // The final step reads slot 87, itself derived from slot 39, so it has to stay after both.
        it[35] = (it[87].code xor 0xb).toChar()
    }
}
