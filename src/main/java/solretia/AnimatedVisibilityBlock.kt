/*
 * Supplies a composable content lambda for an AnimatedVisibilityScope that renders a FormField
 * from values captured at construction. Compose calls invoke with the scope, the current Composer
 * and a changed bitmask, and invoke forwards to Content. Content opens a trace section when
 * tracing is active, passes the stored values and re-packed flag masks to FormField, and then
 * closes the section. The trace section name is produced by decodeLabelChars from a fixed seed and
 * interned. The object holds no mutable state, so repeated invocations with the same captures
 * behave alike.
 */
package solretia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Every constructor value is immutable and internal. changedFlags and defaultFlags are bit masks
 * read in three-bit groups, and Content rearranges them for FormField rather than passing them
 * through unchanged.
 */
class scopedFun3 internal constructor(internal val tag : String, internal val enterContent:Function2<Composer, Int, Unit>, internal val exitContent:Function2<Composer, Int, Unit>
, internal val label:String, internal val onClick:Function0<Unit>, internal val contentDescription: String, internal val padding: androidx.compose.foundation.layout.PaddingValues, internal val elevation:Float, internal val colors:CardColors2, internal val changedFlags:Int, internal val defaultFlags:Int)
    : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Matching Function3 lets this object stand where a scope-receiving content lambda is
     * expected. The scope is received, but Content passes nothing from it to FormField.
     */
    override operator fun invoke (scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Content(scope, composer, changed)
    }
    /**
     * The changed argument only feeds the trace event. The flags given to FormField come from the
     * stored changedFlags and defaultFlags, not from this call's mask.
     */
    fun Content(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Start and end share the same guard. The label is decoded only inside this branch, so no
        // decoding work runs when tracing is off.
        if (isTraceInProgress()) {
            traceEventStart(-702791377, changed, -1, String(decodeLabelChars((0x4750dabe.xor(0x46d2e362)) + 94)).intern())
        }
        // Each field is read once into a local of the same name before the call.
        val tag = tag
        val enterContent = enterContent
        val exitContent = exitContent
        val label = label
        val onClick = onClick
        val contentDescription = contentDescription
        val padding = padding
        val elevation = elevation
        val colors = colors
        val changedFlags = changedFlags
        val defaultFlags = defaultFlags
        // The first mask keeps changedFlags bits 1–3 in place, shifts bits 16–24 down by 9 to bits
        // 7–15, and shifts bits 25–30 down by 6 to bits 19–24; bits 4–6 stay zero. For example,
        // 0x10000 becomes 0x80 after shr 9 and survives mask 0x380. defaultFlags bits 1–6 move up
        // by 24 to bits 25–30. The next argument brings defaultFlags bits 13–15 down to bits 1–3,
        // and 2082 is passed as a constant.
        FormField(tag, null, enterContent, exitContent, label, null, onClick, contentDescription, padding, elevation, colors, null, composer, changedFlags and 0xe or (changedFlags shr 9 and 0x380) or (changedFlags shr 9 and 0x1c00) or (changedFlags shr 9 and 0xe000) or (changedFlags shr 6 and 0x380000) or (changedFlags shr 6 and 0x1c00000) or (defaultFlags shl 24 and 0xe000000) or (defaultFlags shl 24 and 0x70000000), defaultFlags shr 12 and 0xe, 2082)
        // Closes the section opened above, under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    /**
     * Builds a fixed 117-character array. One slot is set from the seed XOR a constant, and each
     * remaining assignment XORs a slot filled earlier, so the statement order must be kept.
     * Because XOR is reversible, a different seed changes every derived character.
     */
    private fun decodeLabelChars(seed: Int): CharArray {
        //msgLen = 117
        val chars = CharArray(117)
        // This is the only use of seed, so the whole result depends on the value Content passes
        // in.
        chars[51] = (14971.xor(seed)).toChar()
        chars[40] = (chars[51].code.xor(111)).toChar()
        chars[4] = (chars[40].code.xor(92)).toChar()
        chars[2] = (chars[4].code.xor(31)).toChar()
        chars[3] = (chars[51].code.xor(111)).toChar()
        chars[20] = (chars[3].code.xor(67)).toChar()
        chars[101] = (chars[3].code.xor(79)).toChar()
        chars[109] = (chars[20].code.xor(1)).toChar()
        chars[80] = (chars[4].code.xor(28)).toChar()
        chars[15] = (chars[51].code.xor(46)).toChar()
        chars[97] = (chars[101].code.xor(34)).toChar()
        chars[38] = (chars[80].code.xor(11)).toChar()
        chars[73] = (chars[40].code.xor(106)).toChar()
        chars[24] = (chars[15].code.xor(6)).toChar()
        chars[21] = (chars[51].code.xor(46)).toChar()
        chars[17] = (chars[3].code.xor(79)).toChar()
        chars[90] = (chars[21].code.xor(1)).toChar()
        chars[11] = (chars[3].code.xor(64)).toChar()
        chars[27] = (chars[4].code.xor(22)).toChar()
        chars[77] = (chars[11].code.xor(15)).toChar()
        chars[30] = (chars[15].code.xor(6)).toChar()
        chars[49] = (chars[77].code.xor(5)).toChar()
        chars[82] = (chars[51].code.xor(44)).toChar()
        chars[62] = (chars[2].code.xor(25)).toChar()
        chars[69] = (chars[3].code.xor(75)).toChar()
        chars[54] = (chars[109].code.xor(1)).toChar()
        chars[106] = (chars[38].code.xor(38)).toChar()
        chars[23] = (chars[97].code.xor(49)).toChar()
        chars[102] = (chars[21].code.xor(6)).toChar()
        chars[36] = (chars[3].code.xor(76)).toChar()
        chars[58] = (chars[77].code.xor(5)).toChar()
        chars[111] = (chars[82].code.xor(6)).toChar()
        chars[50] = (chars[38].code.xor(75)).toChar()
        chars[98] = (chars[23].code.xor(29)).toChar()
        chars[44] = (chars[36].code.xor(22)).toChar()
        chars[105] = (chars[38].code.xor(1)).toChar()
        chars[87] = (chars[20].code.xor(77)).toChar()
        chars[43] = (chars[87].code.xor(78)).toChar()
        chars[114] = (chars[40].code.xor(24)).toChar()
        chars[95] = (chars[97].code.xor(38)).toChar()
        chars[78] = (chars[98].code.xor(1)).toChar()
        chars[13] = (chars[49].code.xor(16)).toChar()
        chars[93] = (chars[36].code.xor(3)).toChar()
        chars[5] = (chars[54].code.xor(15)).toChar()
        chars[61] = (chars[40].code.xor(64)).toChar()
        chars[52] = (chars[109].code.xor(2)).toChar()
        chars[26] = (chars[24].code.xor(71)).toChar()
        chars[103] = (chars[101].code.xor(15)).toChar()
        chars[48] = (chars[15].code.xor(10)).toChar()
        chars[14] = (chars[93].code.xor(8)).toChar()
        chars[68] = (chars[80].code.xor(45)).toChar()
        chars[46] = (chars[105].code.xor(13)).toChar()
        chars[108] = (chars[4].code.xor(30)).toChar()
        chars[42] = (chars[82].code.xor(2)).toChar()
        chars[56] = (chars[50].code.xor(90)).toChar()
        chars[34] = (chars[43].code.xor(26)).toChar()
        chars[22] = (chars[43].code.xor(12)).toChar()
        chars[86] = (chars[111].code.xor(85)).toChar()
        chars[33] = (chars[109].code.xor(66)).toChar()
        chars[39] = (chars[77].code.xor(18)).toChar()
        chars[60] = (chars[61].code.xor(1)).toChar()
        chars[57] = (chars[109].code.xor(9)).toChar()
        chars[91] = (chars[69].code.xor(12)).toChar()
        chars[7] = (chars[30].code.xor(7)).toChar()
        chars[10] = (chars[87].code.xor(82)).toChar()
        chars[88] = (chars[69].code.xor(77)).toChar()
        chars[100] = (chars[73].code.xor(48)).toChar()
        chars[16] = (chars[46].code.xor(7)).toChar()
        chars[8] = (chars[49].code.xor(16)).toChar()
        chars[29] = (chars[23].code.xor(1)).toChar()
        chars[9] = (chars[16].code.xor(11)).toChar()
        chars[71] = (chars[22].code.xor(14)).toChar()
        chars[74] = (chars[33].code.xor(125)).toChar()
        chars[104] = (chars[26].code.xor(75)).toChar()
        chars[85] = (chars[90].code.xor(29)).toChar()
        chars[25] = (chars[34].code.xor(12)).toChar()
        chars[107] = (chars[88].code.xor(77)).toChar()
        chars[96] = (chars[61].code.xor(10)).toChar()
        chars[32] = (chars[95].code.xor(11)).toChar()
        chars[28] = (chars[29].code.xor(22)).toChar()
        chars[63] = (chars[98].code.xor(14)).toChar()
        chars[113] = (chars[48].code.xor(95)).toChar()
        chars[76] = (chars[114].code.xor(10)).toChar()
        chars[75] = (chars[20].code.xor(67)).toChar()
        chars[18] = (chars[114].code.xor(90)).toChar()
        chars[116] = (chars[13].code.xor(93)).toChar()
        chars[45] = (chars[68].code.xor(34)).toChar()
        chars[115] = (chars[87].code.xor(18)).toChar()
        chars[19] = (chars[86].code.xor(16)).toChar()
        chars[84] = (chars[32].code.xor(27)).toChar()
        chars[89] = (chars[76].code.xor(125)).toChar()
        chars[83] = (chars[87].code.xor(79)).toChar()
        chars[112] = (chars[63].code.xor(21)).toChar()
        chars[99] = (chars[93].code.xor(15)).toChar()
        chars[70] = (chars[18].code.xor(0)).toChar()
        chars[41] = (chars[54].code.xor(14)).toChar()
        chars[1] = (chars[33].code.xor(65)).toChar()
        chars[67] = (chars[105].code.xor(0)).toChar()
        chars[65] = (chars[11].code.xor(0)).toChar()
        chars[53] = (chars[11].code.xor(7)).toChar()
        chars[55] = (chars[26].code.xor(79)).toChar()
        chars[12] = (chars[102].code.xor(8)).toChar()
        chars[0] = (chars[42].code.xor(12)).toChar()
        chars[110] = (chars[75].code.xor(0)).toChar()
        chars[31] = (chars[114].code.xor(81)).toChar()
        chars[66] = (chars[23].code.xor(23)).toChar()
        chars[6] = (chars[96].code.xor(13)).toChar()
        chars[37] = (chars[22].code.xor(14)).toChar()
        chars[92] = (chars[54].code.xor(0)).toChar()
        chars[81] = (chars[97].code.xor(58)).toChar()
        chars[47] = (chars[60].code.xor(1)).toChar()
        chars[94] = (chars[61].code.xor(26)).toChar()
        chars[72] = (chars[101].code.xor(52)).toChar()
        chars[59] = (chars[87].code.xor(99)).toChar()
        chars[35] = (chars[70].code.xor(13)).toChar()
        chars[79] = (chars[88].code.xor(71)).toChar()
        chars[64] = (chars[43].code.xor(7)).toChar()
        return chars
    }
}
