/*
 * Supplies a Modifier factory that takes bottom and start padding plus a caller modifier, callable
 * either as backgroundPadded or as a five-argument invoke. invoke forwards straight to
 * backgroundPadded. backgroundPadded opens a replaceable group and emits a trace start when
 * tracing is active, using a label from traceLabelChars. It then builds the padded,
 * half-transparent themed background chain and closes the trace and the group in reverse order.
 * traceLabelChars fills a fixed-size char array by chained XOR and is only called while a trace is
 * in progress.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Singleton, so one instance serves every call site; the 5 given to LambdaBase matches the five
 * parameters of invoke.
 */
object BackgroundPaddingModifier : LambdaBase<Modifier>(5), PentaFunction<Dp, Dp, Modifier, Composer, Int, Modifier> {
    /**
     * Forwards positionally, so p1 becomes bottomPadding and p2 startPadding; swapping the two Dp
     * arguments at a call site swaps which edge gets which inset.
     */
    override fun invoke(p1: Dp, p2: Dp, p3: Modifier, p4: Composer, p5: Int): Modifier =
        backgroundPadded(p1, p2, p3, p4, p5)

    fun backgroundPadded(
        bottomPadding: Dp,
        startPadding: Dp,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Opens a replaceable group keyed by this constant; there is no early return before
        // endReplaceableGroup below, so the group is closed on every normal path through the
        // method.
        composer.startReplaceableGroup(-1977775005)
        if (isTraceInProgress()) {
            // The label array is built only when tracing is active, so untraced composition never
            // runs the XOR chain; the seed expression only feeds the first computed char.
            val traceInfo = traceLabelChars(1292519764 + 418666271 - 36)
            // Uses the same key as the group and passes changed as the first dirty word; intern()
            // returns the pooled String instance for equal label text.
            traceEventStart(-1977775005, changed, -1, String(traceInfo).intern())
        }
        // Modifier order decides layout. The start/bottom padding is outermost, then the caller's
        // modifier, then the theme background at 0.5 alpha drawn in the theme corner shape. Last
        // comes inner padding (theme horizontal, 5.dp vertical), so content sits inside the tinted
        // area. The incoming modifier is chained with then on a fresh Modifier rather than used as
        // the receiver, so whatever it adds lands inside the outer padding.
        val result =
            Modifier
                .padding(start = startPadding, bottom = bottomPadding)
                .then(modifier)
                .background(
                    ThemeHolder.getColors(composer, 6).backgroundColor().copy(alpha = 0.5f),
                    ThemeHolder.getShapes(composer, 6).cornerShape() as Shape,
                ).padding(horizontal = ThemeHolder.getDimensions(composer, 6).horizontalPadding(), vertical = 5.dp)
        // Ends the trace event only when tracing is active, mirroring the guarded start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group is closed before returning so the composer's group stack stays balanced for
        // the caller.
        composer.endReplaceableGroup()
        return result
    }

    // Builds the trace event label from the given seed
    private fun traceLabelChars(seed: Int): CharArray {
        val chars = CharArray(106)
        // Only this entry reads the seed; toChar keeps the low 16 bits of the Int XOR, so seed
        // bits above bit 15 do not affect the label.
        chars[62] = (0xffffa03b.toInt() xor seed).toChar()
        chars[28] = (chars[62].code xor 0x11).toChar()
        // XOR with 0 copies the source char unchanged, as on the other zero-constant lines.
        chars[13] = (chars[62].code xor 0).toChar()
        chars[19] = (chars[28].code xor 0x4b).toChar()
        chars[40] = (chars[62].code xor 0x37).toChar()
        chars[66] = (chars[62].code xor 0x5a).toChar()
        chars[21] = (chars[13].code xor 0x1b).toChar()
        chars[74] = (chars[62].code xor 0x1b).toChar()
        chars[61] = (chars[62].code xor 0x1a).toChar()
        chars[39] = (chars[66].code xor 0).toChar()
        chars[44] = (chars[28].code xor 0x21).toChar()
        chars[47] = (chars[61].code xor 0xf).toChar()
        chars[58] = (chars[28].code xor 0).toChar()
        chars[67] = (chars[74].code xor 0x53).toChar()
        chars[52] = (chars[13].code xor 0x5a).toChar()
        chars[98] = (chars[28].code xor 0x36).toChar()
        chars[96] = (chars[39].code xor 0x7b).toChar()
        chars[92] = (chars[47].code xor 0x22).toChar()
        chars[78] = (chars[92].code xor 0x6d).toChar()
        chars[43] = (chars[39].code xor 0x4a).toChar()
        chars[35] = (chars[19].code xor 0x4f).toChar()
        chars[45] = (chars[44].code xor 0x21).toChar()
        chars[83] = (chars[67].code xor 0x52).toChar()
        chars[48] = (chars[45].code xor 0x10).toChar()
        chars[104] = (chars[13].code xor 0x41).toChar()
        chars[94] = (chars[44].code xor 0x36).toChar()
        chars[79] = (chars[39].code xor 0x12).toChar()
        chars[76] = (chars[66].code xor 0x5d).toChar()
        chars[11] = (chars[62].code xor 0x1a).toChar()
        chars[75] = (chars[66].code xor 0x5b).toChar()
        chars[6] = (chars[58].code xor 0xc).toChar()
        chars[3] = (chars[58].code xor 0x4b).toChar()
        chars[97] = (chars[76].code xor 0x37).toChar()
        chars[34] = (chars[44].code xor 0x27).toChar()
        chars[51] = (chars[83].code xor 0x1d).toChar()
        chars[42] = (chars[61].code xor 0x1c).toChar()
        chars[68] = (chars[6].code xor 8).toChar()
        chars[81] = (chars[21].code xor 1).toChar()
        chars[54] = (chars[61].code xor 7).toChar()
        chars[90] = (chars[96].code xor 0x75).toChar()
        chars[20] = (chars[58].code xor 8).toChar()
        chars[37] = (chars[62].code xor 0x10).toChar()
        chars[9] = (chars[21].code xor 0xa).toChar()
        chars[25] = (chars[90].code xor 0x58).toChar()
        chars[100] = (chars[96].code xor 0x3e).toChar()
        chars[80] = (chars[75].code xor 0x14).toChar()
        chars[57] = (chars[9].code xor 9).toChar()
        chars[10] = (chars[43].code xor 0x16).toChar()
        chars[72] = (chars[58].code xor 0x1c).toChar()
        chars[7] = (chars[97].code xor 0x2a).toChar()
        chars[56] = (chars[52].code xor 0x5e).toChar()
        chars[5] = (chars[40].code xor 0x21).toChar()
        chars[91] = (chars[83].code xor 0x46).toChar()
        chars[24] = (chars[48].code xor 0x1c).toChar()
        chars[17] = (chars[37].code xor 5).toChar()
        chars[12] = (chars[9].code xor 4).toChar()
        chars[65] = (chars[94].code xor 6).toChar()
        chars[86] = (chars[10].code xor 0x1d).toChar()
        chars[22] = (chars[45].code xor 7).toChar()
        chars[55] = (chars[67].code xor 0x51).toChar()
        chars[38] = (chars[12].code xor 0x12).toChar()
        chars[70] = (chars[34].code xor 0xc).toChar()
        chars[29] = (chars[40].code xor 0x30).toChar()
        chars[18] = (chars[94].code xor 0x1e).toChar()
        chars[16] = (chars[37].code xor 0xa).toChar()
        chars[60] = (chars[7].code xor 1).toChar()
        chars[95] = (chars[56].code xor 0x14).toChar()
        chars[32] = (chars[48].code xor 0x1b).toChar()
        chars[64] = (chars[5].code xor 0xc).toChar()
        chars[49] = (chars[74].code xor 3).toChar()
        chars[30] = (chars[20].code xor 4).toChar()
        chars[102] = (chars[13].code xor 0x4e).toChar()
        chars[88] = (chars[9].code xor 0x16).toChar()
        chars[50] = (chars[80].code xor 0x15).toChar()
        chars[89] = (chars[75].code xor 0x4b).toChar()
        chars[46] = (chars[29].code xor 0x15).toChar()
        chars[71] = (chars[67].code xor 0x52).toChar()
        chars[93] = (chars[91].code xor 0x49).toChar()
        chars[87] = (chars[64].code xor 0x1b).toChar()
        chars[77] = (chars[16].code xor 0x50).toChar()
        chars[63] = (chars[64].code xor 0xb).toChar()
        chars[82] = (chars[96].code xor 0x3a).toChar()
        chars[85] = (chars[48].code xor 0x18).toChar()
        chars[103] = (chars[85].code xor 0x54).toChar()
        chars[36] = (chars[20].code xor 0x1f).toChar()
        chars[73] = (chars[16].code xor 3).toChar()
        chars[69] = (chars[25].code xor 0x16).toChar()
        chars[4] = (chars[20].code xor 0x1f).toChar()
        chars[8] = (chars[71].code xor 0x1a).toChar()
        chars[105] = (chars[82].code xor 0x46).toChar()
        chars[27] = (chars[70].code xor 0xb).toChar()
        chars[53] = (chars[21].code xor 0x1c).toChar()
        chars[0] = (chars[50].code xor 0x17).toChar()
        chars[23] = (chars[60].code xor 0x1d).toChar()
        chars[59] = (chars[46].code xor 0x25).toChar()
        chars[2] = (chars[63].code xor 8).toChar()
        chars[1] = (chars[63].code xor 0xa).toChar()
        chars[31] = (chars[51].code xor 0x14).toChar()
        chars[101] = (chars[0].code xor 0x17).toChar()
        chars[41] = (chars[100].code xor 0xa).toChar()
        chars[26] = (chars[66].code xor 0).toChar()
        chars[14] = (chars[97].code xor 0x2d).toChar()
        chars[99] = (chars[67].code xor 0x12).toChar()
        chars[33] = (chars[49].code xor 0x42).toChar()
        chars[84] = (chars[62].code xor 0xd).toChar()
        chars[15] = (chars[99].code xor 0x41).toChar()
        return chars
    }
}
