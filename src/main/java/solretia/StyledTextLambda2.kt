/*
 * A Composable function object that returns the TextStyle it was built with. It wraps the lookup
 * in a replaceable group and, while a trace is recording, in a trace section. invoke casts its
 * untyped arguments to a Composer and an Int changed mask, forwards them to getStyle, and returns
 * the result as Any. The group start and end must pair up on the same composer, and the trace name
 * string is built in a char array only when tracing is active.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle

/**
 * style is held unchanged and is the value returned on each call; nothing here merges or alters
 * it.
 */
class StyledTextLambda2 internal constructor(
    private val style: TextStyle,
) : LambdaBase<Any>(2),
    ComposableFunction2<Any?, Any?, Any> {
    /**
     * No composition state is read. changed serves only as the trace event's first dirty word, and
     * the group key matches the trace key below.
     */
    fun getStyle(composer: Composer, changed: Int): TextStyle {
        // The group opened here must be closed by endReplaceableGroup before returning. An early
        // return or a throw between the two would leave the group open on the composer.
        composer.startReplaceableGroup(-990649435)
        if (isTraceInProgress()) {
            // The name is 143 characters long. Slots are filled from a constant pair or from slots
            // set on earlier lines, so reordering the assignments changes the string.
            val cs = CharArray(143)
            // Only the low 16 bits of the XORed constants reach the Char.
            cs[108] = (0xffffbed5.toInt() xor 0xffffbeac.toInt()).toChar()
            cs[139] = (cs[108].code xor 0x43).toChar()
            // cs[62] and cs[17] both take cs[108] xor 0x18, so they hold the same character, and
            // cs[104] repeats it further down.
            cs[62] = (cs[108].code xor 0x18).toChar()
            cs[76] = (cs[108].code xor 0x16).toChar()
            cs[124] = (cs[108].code xor 0x3e).toChar()
            cs[70] = (cs[124].code xor 0x28).toChar()
            cs[17] = (cs[108].code xor 0x18).toChar()
            cs[43] = (cs[139].code xor 0x56).toChar()
            cs[140] = (cs[139].code xor 0xf).toChar()
            cs[68] = (cs[139].code xor 0x7d).toChar()
            cs[13] = (cs[124].code xor 0x33).toChar()
            // cs[134] is cs[108] xor 0x17, the same step that later produces cs[98], so the two
            // slots match.
            cs[134] = (cs[108].code xor 0x17).toChar()
            cs[24] = (cs[68].code xor 0x2e).toChar()
            // cs[63] and cs[132] both come from cs[13] xor 0x10 and hold the same value.
            cs[63] = (cs[13].code xor 0x10).toChar()
            cs[58] = (cs[17].code xor 6).toChar()
            cs[36] = (cs[139].code xor 0x42).toChar()
            cs[132] = (cs[13].code xor 0x10).toChar()
            cs[9] = (cs[76].code xor 0xa).toChar()
            cs[29] = (cs[70].code xor 0x1c).toChar()
            cs[30] = (cs[63].code xor 0xd).toChar()
            cs[116] = (cs[70].code xor 0x27).toChar()
            cs[103] = (cs[63].code xor 0x58).toChar()
            cs[92] = (cs[76].code xor 0x1b).toChar()
            cs[55] = (cs[43].code xor 8).toChar()
            cs[61] = (cs[55].code xor 1).toChar()
            cs[38] = (cs[108].code xor 0x57).toChar()
            // cs[100] = cs[132] xor 0x10 = cs[13] xor 0x10 xor 0x10, which is cs[13] again.
            cs[100] = (cs[132].code xor 0x10).toChar()
            cs[85] = (cs[116].code xor 0x32).toChar()
            cs[6] = (cs[124].code xor 0x2e).toChar()
            cs[75] = (cs[63].code xor 0x14).toChar()
            cs[79] = (cs[100].code xor 0x15).toChar()
            cs[91] = (cs[132].code xor 0x17).toChar()
            cs[15] = (cs[43].code xor 3).toChar()
            cs[81] = (cs[134].code xor 6).toChar()
            cs[77] = (cs[100].code xor 0x13).toChar()
            cs[18] = (cs[77].code xor 0xb).toChar()
            cs[115] = (cs[62].code xor 0x49).toChar()
            cs[53] = (cs[116].code xor 0x2d).toChar()
            cs[96] = (cs[92].code xor 0x48).toChar()
            // XOR with 0 copies the slot, so cs[84] equals cs[30]; cs[26], cs[125] and others
            // below are copied the same way.
            cs[84] = (cs[30].code xor 0).toChar()
            cs[99] = (cs[61].code xor 0xc).toChar()
            // cs[54] and cs[12] further down both take cs[76] xor 0xe and end up equal.
            cs[54] = (cs[76].code xor 0xe).toChar()
            cs[14] = (cs[96].code xor 0x55).toChar()
            cs[4] = (cs[53].code xor 0x17).toChar()
            cs[90] = (cs[68].code xor 0x32).toChar()
            cs[118] = (cs[29].code xor 0x12).toChar()
            cs[66] = (cs[15].code xor 1).toChar()
            cs[114] = (cs[17].code xor 0x41).toChar()
            cs[135] = (cs[132].code xor 3).toChar()
            cs[45] = (cs[96].code xor 0x52).toChar()
            cs[56] = (cs[61].code xor 0xc).toChar()
            cs[138] = (cs[45].code xor 0x1a).toChar()
            cs[87] = (cs[70].code xor 0x1c).toChar()
            cs[35] = (cs[103].code xor 0x59).toChar()
            cs[22] = (cs[76].code xor 0xd).toChar()
            cs[141] = (cs[87].code xor 0x45).toChar()
            cs[23] = (cs[56].code xor 0x1b).toChar()
            cs[52] = (cs[24].code xor 0x21).toChar()
            cs[130] = (cs[58].code xor 2).toChar()
            cs[5] = (cs[138].code xor 0x16).toChar()
            cs[12] = (cs[76].code xor 0xe).toChar()
            cs[137] = (cs[36].code xor 0x13).toChar()
            cs[57] = (cs[4].code xor 0x1c).toChar()
            cs[93] = (cs[17].code xor 0xe).toChar()
            cs[113] = (cs[66].code xor 0x50).toChar()
            cs[59] = (cs[55].code xor 0x4a).toChar()
            cs[20] = (cs[92].code xor 0x19).toChar()
            cs[101] = (cs[114].code xor 0x1e).toChar()
            cs[49] = (cs[87].code xor 0x1c).toChar()
            cs[19] = (cs[43].code xor 0x42).toChar()
            cs[37] = (cs[24].code xor 0x1d).toChar()
            cs[102] = (cs[130].code xor 0x4b).toChar()
            cs[39] = (cs[17].code xor 0x29).toChar()
            cs[98] = (cs[108].code xor 0x17).toChar()
            cs[78] = (cs[137].code xor 0x19).toChar()
            cs[104] = (cs[108].code xor 0x18).toChar()
            cs[27] = (cs[75].code xor 0x14).toChar()
            cs[131] = (cs[37].code xor 0x15).toChar()
            cs[83] = (cs[138].code xor 0x27).toChar()
            cs[97] = (cs[49].code xor 6).toChar()
            cs[50] = (cs[91].code xor 6).toChar()
            cs[28] = (cs[115].code xor 0x4d).toChar()
            cs[73] = (cs[93].code xor 0x3b).toChar()
            cs[11] = (cs[85].code xor 0x14).toChar()
            cs[120] = (cs[130].code xor 9).toChar()
            cs[82] = (cs[85].code xor 3).toChar()
            cs[65] = (cs[59].code xor 0x47).toChar()
            cs[105] = (cs[99].code xor 7).toChar()
            cs[21] = (cs[65].code xor 6).toChar()
            cs[1] = (cs[55].code xor 0xb).toChar()
            cs[26] = (cs[102].code xor 0).toChar()
            cs[119] = (cs[116].code xor 0x2c).toChar()
            cs[112] = (cs[1].code xor 0x1c).toChar()
            cs[41] = (cs[78].code xor 0x13).toChar()
            cs[40] = (cs[37].code xor 0x11).toChar()
            cs[95] = (cs[66].code xor 0x40).toChar()
            cs[72] = (cs[96].code xor 0x4c).toChar()
            cs[8] = (cs[119].code xor 0x10).toChar()
            cs[25] = (cs[24].code xor 0x11).toChar()
            cs[88] = (cs[76].code xor 0x41).toChar()
            cs[67] = (cs[38].code xor 0x4b).toChar()
            cs[111] = (cs[13].code xor 1).toChar()
            cs[80] = (cs[70].code xor 0x1f).toChar()
            cs[3] = (cs[139].code xor 0x14).toChar()
            cs[60] = (cs[21].code xor 0x27).toChar()
            cs[126] = (cs[8].code xor 0x1b).toChar()
            cs[2] = (cs[50].code xor 0x18).toChar()
            cs[127] = (cs[14].code xor 0x1c).toChar()
            cs[32] = (cs[111].code xor 0x1b).toChar()
            cs[110] = (cs[120].code xor 3).toChar()
            cs[31] = (cs[35].code xor 2).toChar()
            cs[33] = (cs[32].code xor 0x40).toChar()
            cs[51] = (cs[39].code xor 0x38).toChar()
            cs[128] = (cs[61].code xor 0x15).toChar()
            cs[121] = (cs[20].code xor 4).toChar()
            cs[94] = (cs[3].code xor 0x43).toChar()
            cs[129] = (cs[108].code xor 0x31).toChar()
            cs[123] = (cs[79].code xor 4).toChar()
            cs[47] = (cs[70].code xor 0x28).toChar()
            cs[0] = (cs[2].code xor 0xe).toChar()
            cs[34] = (cs[112].code xor 7).toChar()
            cs[42] = (cs[129].code xor 0x2c).toChar()
            cs[89] = (cs[58].code xor 0x24).toChar()
            cs[44] = (cs[88].code xor 0x47).toChar()
            cs[106] = (cs[118].code xor 0xe).toChar()
            cs[71] = (cs[38].code xor 0x5b).toChar()
            cs[69] = (cs[81].code xor 0x1a).toChar()
            cs[142] = (cs[52].code xor 0x61).toChar()
            cs[109] = (cs[60].code xor 0x25).toChar()
            cs[133] = (cs[47].code xor 0x2e).toChar()
            cs[48] = (cs[141].code xor 0x44).toChar()
            cs[136] = (cs[116].code xor 0x66).toChar()
            cs[125] = (cs[48].code xor 0).toChar()
            cs[86] = (cs[136].code xor 0x4b).toChar()
            cs[46] = (cs[98].code xor 0xb).toChar()
            cs[10] = (cs[46].code xor 0x17).toChar()
            cs[7] = (cs[95].code xor 0x40).toChar()
            cs[107] = (cs[6].code xor 7).toChar()
            cs[64] = (cs[133].code xor 5).toChar()
            cs[16] = (cs[63].code xor 0xa).toChar()
            cs[117] = (cs[4].code xor 0x17).toChar()
            cs[74] = (cs[44].code xor 0x10).toChar()
            cs[122] = (cs[116].code xor 0x26).toChar()
            // The interned name is the trace info under the group key. changed is the first dirty
            // word and -1 the second.
            traceEventStart(-990649435, changed, -1, String(cs).intern())
        }
        // The style is read inside the trace section, so the section covers the lookup.
        val result = style
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group closes after traceEventEnd, so the trace section stays nested inside the
        // group.
        composer.endReplaceableGroup()
        return result
    }

    /**
     * The casts throw ClassCastException if param1 is not a Composer or param2 is not a Number.
     * The TextStyle is returned as Any.
     */
    override fun invoke(param1: Any?, param2: Any?): Any = getStyle(param1 as Composer, (param2 as Number).toInt())
}
