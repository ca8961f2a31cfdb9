/*
 * Preview entry point for InfoScreen. invoke unpacks a Composer and a changed mask, and render
 * then either skips the group or builds a fresh InfoUiState, preview callbacks and a loaded view
 * model and draws InfoScreen with them. While a trace is running, the body is bracketed by
 * traceEventStart and traceEventEnd. The trace label comes from unscramble, which rebuilds a
 * 137-char array from a seed integer through chained XORs. The object has no fields, so nothing
 * carries over between calls.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object PreviewComposable : LambdaBase<Any>(2), ComposableFunction2<Any?, Any?, Any> {
    /**
     * p1 must be a Composer and p2 any Number; its Int value becomes the changed mask. Other
     * argument types fail the casts before anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        render(p1 as Composer, (p2 as Number).toInt())
        return kotlin.Unit
    }

    fun render(composer: Composer, changed: Int) {
        // The body is skipped only when the bits kept by mask 0xb equal exactly 2 and the composer
        // allows skipping. For example, changed = 2 gives 2 and 0xb = 2, and changed = 6 also
        // gives 2, so both may skip. changed = 3 gives 3, so it always renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked again before the end call. The label is interned, so repeated
            // traced renders share one String instance for it.
            if (isTraceInProgress()) {
                // The seed sum and the 137-char label are computed only on traced passes.
                val chars = unscramble(888670551 + 104279110 + 71)
                traceEventStart(2112725229, changed, -1, String(chars).intern())
            }
            // The state, callback handler and no-op action are created fresh on every pass that is
            // not skipped, because nothing in this method is remembered across recompositions.
            val state = InfoUiState()
            val handler = PreviewCallback.INSTANCE
            val action = NoOpAction
            // The factory receives the preview data source plus null and 1 for its other
            // arguments. load() runs before InfoScreen.render, so whatever it prepares is in place
            // before the screen reads the view model.
            val viewModel = InfoViewModelFactory.create(null, InfoPreviewSource.INSTANCE, 1, null)
            viewModel.load()
            // The last argument ORs StabilityFlags.VALUE with itself 22 times. OR is idempotent,
            // so the value equals StabilityFlags.VALUE or 0x11b0, and adding or removing repeats
            // changes nothing.
            InfoScreen.render(
                state,
                handler,
                action,
                viewModel,
                composer,
                StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE
                    or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE
                    or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE
                    or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE
                    or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE or StabilityFlags.VALUE
                    or StabilityFlags.VALUE or StabilityFlags.VALUE or 0x11b0,
            )
            // Closes the trace section opened above. The tracing check is repeated here rather
            // than carried over from the start call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Slot 57 is seeded from the argument, and each later line fills one slot by XORing a slot set
     * on an earlier line with a small constant. The array has 137 slots and the method makes 137
     * assignments. Line order matters: moving a line above the line that sets its source slot
     * would make it read a zero char and change the output.
     */
    private fun unscramble(i: Int): CharArray {
        val arr = CharArray(137)
        // toChar keeps only the low 16 bits of the Int, so only the low half of i xor 0x35a7
        // reaches the array.
        arr[57] = (i xor 0x35a7).toChar()
        // Many slots derive from other derived slots rather than from the seed. For example, 92
        // comes from 57, 121 from 92 and 49 from 121, so a change at slot 57 ripples down the
        // whole chain.
        arr[92] = (arr[57].code xor 55).toChar()
        arr[68] = (arr[57].code xor 42).toChar()
        arr[131] = (arr[57].code xor 55).toChar()
        arr[35] = (arr[68].code xor 8).toChar()
        arr[55] = (arr[35].code xor 0xf).toChar()
        arr[70] = (arr[68].code xor 0xe).toChar()
        arr[20] = (arr[35].code xor 0xc).toChar()
        arr[121] = (arr[92].code xor 0x17).toChar()
        arr[64] = (arr[68].code xor 0xb).toChar()
        arr[71] = (arr[92].code xor 0x18).toChar()
        arr[66] = (arr[20].code xor 8).toChar()
        arr[2] = (arr[57].code xor 0x2e).toChar()
        arr[111] = (arr[71].code xor 0x19).toChar()
        arr[77] = (arr[111].code xor 0x51).toChar()
        arr[108] = (arr[92].code xor 0xd).toChar()
        arr[14] = (arr[57].code xor 0x2a).toChar()
        arr[127] = (arr[35].code xor 4).toChar()
        // XOR with 0 copies a slot, so slot 122 always equals slot 127.
        arr[122] = (arr[127].code xor 0).toChar()
        arr[104] = (arr[14].code xor 8).toChar()
        arr[8] = (arr[71].code xor 0x18).toChar()
        arr[65] = (arr[8].code xor 0x18).toChar()
        arr[97] = (arr[77].code xor 0x46).toChar()
        arr[89] = (arr[131].code xor 0x11).toChar()
        arr[19] = (arr[89].code xor 0x4b).toChar()
        arr[16] = (arr[2].code xor 3).toChar()
        arr[91] = (arr[71].code xor 0x27).toChar()
        arr[129] = (arr[57].code xor 0x6d).toChar()
        arr[63] = (arr[77].code xor 0x45).toChar()
        arr[79] = (arr[57].code xor 0x26).toChar()
        arr[49] = (arr[121].code xor 6).toChar()
        arr[118] = (arr[71].code xor 0x1c).toChar()
        arr[101] = (arr[35].code xor 0x50).toChar()
        arr[7] = (arr[97].code xor 0xc).toChar()
        arr[26] = (arr[55].code xor 0x40).toChar()
        arr[134] = (arr[127].code xor 0x5d).toChar()
        arr[47] = (arr[66].code xor 4).toChar()
        arr[17] = (arr[104].code xor 0).toChar()
        arr[110] = (arr[71].code xor 3).toChar()
        arr[72] = (arr[2].code xor 8).toChar()
        arr[100] = (arr[108].code xor 0x54).toChar()
        arr[84] = (arr[63].code xor 4).toChar()
        arr[10] = (arr[26].code xor 0x5c).toChar()
        arr[56] = (arr[8].code xor 0x5a).toChar()
        arr[62] = (arr[26].code xor 0x5d).toChar()
        arr[86] = (arr[10].code xor 0x11).toChar()
        arr[120] = (arr[110].code xor 0xe).toChar()
        arr[31] = (arr[79].code xor 0x17).toChar()
        arr[124] = (arr[2].code xor 0xe).toChar()
        arr[81] = (arr[66].code xor 9).toChar()
        arr[95] = (arr[89].code xor 4).toChar()
        arr[132] = (arr[49].code xor 0x5f).toChar()
        arr[6] = (arr[95].code xor 8).toChar()
        arr[106] = (arr[70].code xor 8).toChar()
        arr[115] = (arr[65].code xor 0x44).toChar()
        arr[107] = (arr[71].code xor 2).toChar()
        arr[80] = (arr[127].code xor 0x15).toChar()
        arr[53] = (arr[127].code xor 0).toChar()
        arr[34] = (arr[91].code xor 0x27).toChar()
        arr[13] = (arr[31].code xor 6).toChar()
        arr[114] = (arr[111].code xor 0x55).toChar()
        arr[125] = (arr[114].code xor 0x52).toChar()
        arr[32] = (arr[53].code xor 0).toChar()
        arr[39] = (arr[8].code xor 0x11).toChar()
        arr[59] = (arr[124].code xor 0xe).toChar()
        arr[54] = (arr[111].code xor 0x10).toChar()
        arr[105] = (arr[127].code xor 0xb).toChar()
        arr[93] = (arr[84].code xor 0x4b).toChar()
        arr[58] = (arr[106].code xor 0).toChar()
        arr[85] = (arr[111].code xor 0x26).toChar()
        arr[28] = (arr[2].code xor 0xc).toChar()
        arr[43] = (arr[125].code xor 0).toChar()
        arr[135] = (arr[66].code xor 0x52).toChar()
        arr[0] = (arr[120].code xor 2).toChar()
        arr[36] = (arr[110].code xor 0xc).toChar()
        arr[102] = (arr[115].code xor 6).toChar()
        arr[24] = (arr[111].code xor 0x1c).toChar()
        arr[3] = (arr[66].code xor 0x4b).toChar()
        arr[33] = (arr[101].code xor 0x41).toChar()
        arr[133] = (arr[92].code xor 0x46).toChar()
        arr[73] = (arr[86].code xor 0x17).toChar()
        arr[48] = (arr[134].code xor 0x5b).toChar()
        arr[44] = (arr[2].code xor 8).toChar()
        arr[37] = (arr[79].code xor 0).toChar()
        arr[109] = (arr[14].code xor 4).toChar()
        arr[123] = (arr[48].code xor 0x30).toChar()
        arr[9] = (arr[49].code xor 0).toChar()
        arr[94] = (arr[39].code xor 9).toChar()
        arr[5] = (arr[8].code xor 0x16).toChar()
        arr[130] = (arr[39].code xor 0xe).toChar()
        arr[27] = (arr[5].code xor 1).toChar()
        arr[112] = (arr[47].code xor 0x12).toChar()
        arr[136] = (arr[5].code xor 0x4b).toChar()
        arr[22] = (arr[94].code xor 0xe).toChar()
        arr[51] = (arr[39].code xor 6).toChar()
        arr[11] = (arr[16].code xor 0).toChar()
        arr[75] = (arr[70].code xor 9).toChar()
        arr[98] = (arr[37].code xor 1).toChar()
        arr[78] = (arr[121].code xor 0x31).toChar()
        arr[61] = (arr[19].code xor 0x41).toChar()
        arr[117] = (arr[109].code xor 8).toChar()
        arr[96] = (arr[26].code xor 0x43).toChar()
        arr[126] = (arr[115].code xor 0x4d).toChar()
        arr[15] = (arr[104].code xor 0xe).toChar()
        arr[88] = (arr[112].code xor 0x16).toChar()
        arr[103] = (arr[47].code xor 0x5d).toChar()
        arr[45] = (arr[51].code xor 0x13).toChar()
        arr[90] = (arr[130].code xor 5).toChar()
        arr[18] = (arr[112].code xor 0x1f).toChar()
        arr[87] = (arr[79].code xor 0x17).toChar()
        arr[40] = (arr[100].code xor 0x43).toChar()
        arr[52] = (arr[112].code xor 1).toChar()
        arr[67] = (arr[70].code xor 0x34).toChar()
        arr[4] = (arr[14].code xor 0x1b).toChar()
        arr[25] = (arr[62].code xor 0xb).toChar()
        arr[50] = (arr[56].code xor 0x5d).toChar()
        arr[82] = (arr[43].code xor 0x13).toChar()
        arr[41] = (arr[64].code xor 0x16).toChar()
        arr[76] = (arr[58].code xor 0x1c).toChar()
        arr[128] = (arr[89].code xor 0xb).toChar()
        arr[12] = (arr[110].code xor 0xe).toChar()
        arr[60] = (arr[84].code xor 0x15).toChar()
        arr[21] = (arr[41].code xor 0x1b).toChar()
        arr[113] = (arr[56].code xor 0x10).toChar()
        arr[119] = (arr[124].code xor 0xf).toChar()
        arr[116] = (arr[129].code xor 0x7c).toChar()
        arr[23] = (arr[49].code xor 0x17).toChar()
        arr[30] = (arr[17].code xor 5).toChar()
        arr[46] = (arr[93].code xor 0x42).toChar()
        arr[1] = (arr[115].code xor 0x47).toChar()
        arr[42] = (arr[5].code xor 0x4c).toChar()
        arr[99] = (arr[22].code xor 3).toChar()
        arr[38] = (arr[91].code xor 0x26).toChar()
        arr[29] = (arr[54].code xor 0x17).toChar()
        arr[74] = (arr[113].code xor 0x51).toChar()
        arr[69] = (arr[136].code xor 0x47).toChar()
        arr[83] = (arr[111].code xor 0x16).toChar()
        // Nothing is cached here, so the array is rebuilt on every traced render.
        return arr
    }
}
