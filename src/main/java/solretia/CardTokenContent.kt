/*
 * Renders one text row of a card token screen as a Compose function value, and brackets that work
 * with trace start and end events only while tracing is on. The trace label is rebuilt on each
 * traced call from a character table that is derived at run time from one integer seed. The
 * composer calls invoke with the options, itself and a change mask. invoke then either skips the
 * group or passes the callback's text, with the enabled, visible and danger colour settings from
 * the options, to AlignedText. The class keeps no state besides the callback, so calls differ only
 * in their arguments.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The arity 3 given to LambdaBase matches the three parameters of invoke, so the object can be
 * called as a three-argument function value.
 */
class CardTokenContent(
    private val callback: ComposableItem3
) : LambdaBase<Unit>(3),
    TriFunction<Options2, Composer, Int, Unit> {
    companion object {
        // Builds the trace info string passed to the Compose tracer.
        private fun decodeCharsA(x: Int): CharArray {
            // Each assignment below reads either x or a slot already set on an earlier line, so
            // the order of the lines matters: moving one above the slot it reads would pick up an
            // unset zero char.
            val buf = CharArray(115)
            // Only this line reads x, and toChar keeps just the low 16 bits of the xor. Every
            // later slot is derived from slot 41 through a chain of xors, so the whole table
            // follows from that one value.
            buf[41] = (x xor 0x0103).toChar()
            buf[30] = (buf[41].code xor 0x25).toChar()
            buf[5] = (buf[30].code xor 0xb).toChar()
            buf[100] = (buf[41].code xor 8).toChar()
            buf[12] = (buf[30].code xor 8).toChar()
            buf[54] = (buf[12].code xor 3).toChar()
            buf[83] = (buf[100].code xor 61).toChar()
            buf[4] = (buf[12].code xor 19).toChar()
            buf[15] = (buf[4].code xor 29).toChar()
            buf[68] = (buf[100].code xor 54).toChar()
            buf[53] = (buf[5].code xor 3).toChar()
            buf[50] = (buf[68].code xor 54).toChar()
            buf[8] = (buf[12].code xor 21).toChar()
            buf[22] = (buf[4].code xor 16).toChar()
            buf[20] = (buf[4].code xor 31).toChar()
            buf[36] = (buf[50].code xor 38).toChar()
            buf[7] = (buf[30].code xor 7).toChar()
            buf[86] = (buf[54].code xor 23).toChar()
            buf[76] = (buf[41].code xor 56).toChar()
            buf[101] = (buf[36].code xor 49).toChar()
            buf[26] = (buf[50].code xor 106).toChar()
            buf[56] = (buf[76].code xor 24).toChar()
            buf[88] = (buf[15].code xor 81).toChar()
            buf[1] = (buf[41].code xor 35).toChar()
            buf[110] = (buf[36].code xor 88).toChar()
            buf[79] = (buf[101].code xor 50).toChar()
            buf[11] = (buf[15].code xor 1).toChar()
            buf[85] = (buf[22].code xor 13).toChar()
            // An xor with 0 copies a slot unchanged, so slot 52 always equals slot 41; several
            // later lines make the same kind of copy.
            buf[52] = (buf[41].code xor 0).toChar()
            buf[107] = (buf[36].code xor 76).toChar()
            buf[60] = (buf[8].code xor 24).toChar()
            buf[19] = (buf[50].code xor 106).toChar()
            buf[2] = (buf[5].code xor 15).toChar()
            buf[28] = (buf[1].code xor 10).toChar()
            buf[10] = (buf[7].code xor 28).toChar()
            buf[21] = (buf[30].code xor 6).toChar()
            buf[112] = (buf[1].code xor 89).toChar()
            buf[78] = (buf[86].code xor 73).toChar()
            buf[74] = (buf[50].code xor 33).toChar()
            buf[75] = (buf[15].code xor 1).toChar()
            buf[51] = (buf[41].code xor 31).toChar()
            buf[102] = (buf[28].code xor 41).toChar()
            buf[55] = (buf[19].code xor 75).toChar()
            buf[87] = (buf[86].code xor 6).toChar()
            buf[81] = (buf[2].code xor 2).toChar()
            buf[42] = (buf[20].code xor 4).toChar()
            buf[69] = (buf[110].code xor 20).toChar()
            buf[59] = (buf[21].code xor 14).toChar()
            buf[29] = (buf[85].code xor 28).toChar()
            buf[9] = (buf[1].code xor 10).toChar()
            buf[71] = (buf[20].code xor 2).toChar()
            buf[106] = (buf[54].code xor 14).toChar()
            buf[35] = (buf[85].code xor 14).toChar()
            buf[84] = (buf[101].code xor 62).toChar()
            buf[38] = (buf[42].code xor 12).toChar()
            buf[63] = (buf[86].code xor 49).toChar()
            buf[39] = (buf[12].code xor 18).toChar()
            buf[114] = (buf[15].code xor 70).toChar()
            buf[95] = (buf[59].code xor 34).toChar()
            buf[34] = (buf[88].code xor 74).toChar()
            buf[64] = (buf[78].code xor 93).toChar()
            buf[6] = (buf[35].code xor 8).toChar()
            buf[96] = (buf[39].code xor 22).toChar()
            buf[111] = (buf[8].code xor 69).toChar()
            buf[109] = (buf[36].code xor 22).toChar()
            buf[105] = (buf[21].code xor 10).toChar()
            buf[94] = (buf[1].code xor 27).toChar()
            buf[65] = (buf[21].code xor 1).toChar()
            buf[91] = (buf[106].code xor 32).toChar()
            buf[3] = (buf[7].code xor 64).toChar()
            buf[0] = (buf[86].code xor 22).toChar()
            buf[23] = (buf[30].code xor 27).toChar()
            buf[99] = (buf[9].code xor 48).toChar()
            buf[89] = (buf[0].code xor 67).toChar()
            buf[16] = (buf[34].code xor 26).toChar()
            buf[97] = (buf[85].code xor 3).toChar()
            buf[32] = (buf[85].code xor 1).toChar()
            buf[73] = (buf[4].code xor 6).toChar()
            buf[13] = (buf[7].code xor 26).toChar()
            buf[77] = (buf[19].code xor 0).toChar()
            buf[31] = (buf[29].code xor 20).toChar()
            buf[48] = (buf[54].code xor 14).toChar()
            buf[24] = (buf[88].code xor 87).toChar()
            buf[90] = (buf[2].code xor 69).toChar()
            buf[80] = (buf[63].code xor 42).toChar()
            buf[67] = (buf[83].code xor 28).toChar()
            buf[14] = (buf[99].code xor 60).toChar()
            buf[46] = (buf[76].code xor 17).toChar()
            buf[40] = (buf[75].code xor 64).toChar()
            buf[70] = (buf[87].code xor 16).toChar()
            buf[45] = (buf[9].code xor 38).toChar()
            buf[25] = (buf[112].code xor 78).toChar()
            buf[57] = (buf[38].code xor 75).toChar()
            buf[108] = (buf[59].code xor 10).toChar()
            buf[104] = (buf[56].code xor 14).toChar()
            buf[103] = (buf[10].code xor 19).toChar()
            buf[17] = (buf[114].code xor 72).toChar()
            buf[47] = (buf[60].code xor 0).toChar()
            buf[66] = (buf[89].code xor 71).toChar()
            buf[61] = (buf[12].code xor 20).toChar()
            buf[44] = (buf[103].code xor 21).toChar()
            buf[33] = (buf[50].code xor 106).toChar()
            buf[82] = (buf[0].code xor 13).toChar()
            buf[93] = (buf[25].code xor 11).toChar()
            buf[113] = (buf[59].code xor 85).toChar()
            buf[58] = (buf[69].code xor 120).toChar()
            buf[27] = (buf[112].code xor 82).toChar()
            buf[49] = (buf[61].code xor 32).toChar()
            buf[72] = (buf[86].code xor 27).toChar()
            buf[92] = (buf[94].code xor 29).toChar()
            buf[62] = (buf[35].code xor 4).toChar()
            buf[43] = (buf[61].code xor 6).toChar()
            buf[37] = (buf[106].code xor 0).toChar()
            buf[18] = (buf[106].code xor 0).toChar()
            buf[98] = (buf[49].code xor 57).toChar()
            // The array itself is returned, not a String; the caller wraps it in a String.
            val result = buf
            return result
        }
    }
    override operator fun invoke(state: Options2, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant changed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping leaves the previously emitted content in place, and no trace event is
            // started or ended.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is 45579545 + 1923449851 + 59 = 1969029455, which is below
                // Int.MAX_VALUE, so the sum does not overflow. The label is interned, so every
                // traced call passes the same String instance for an equal label.
                traceEventStart(-552792534, changed, -1, String(decodeCharsA(45579545 + 1923449851 + 59)).intern())
            }
            // The callback is read once into a local, and only its value is rendered.
            val binding = callback
            // The text comes from the callback, while the enabled flag, visible flag and danger
            // colour for left content come from the options; the composer and the trailing flags
            // 384 and 8 are passed through as given.
            StringTable5.AlignedText(
                binding.value,
                state.enabled,
                Style.TEXT,
                null,
                state.visible,
                state.config.leftContentValueDanger,
                composer,
                384,
                8
            )
            // The end event has its own check, so a start and end pair up only when tracing is on
            // at both checks.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
