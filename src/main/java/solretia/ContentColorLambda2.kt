package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

// Lets the trace string be built by xoring a Char with an Int constant
private infix fun Char.xor(bits: Int): Int = code xor bits

/**
 * Captures nothing, so one shared object serves every call. It returns the theme's content color.
 */
internal object ContentColorLambda2 : LambdaBase<Any?>(2), BinaryFunction<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = resolveColor(p0 as Composer, p1 as Int)

    /**
     * The replaceable group must start and end on every path, whether tracing runs or not. The
     * trace calls therefore sit inside it.
     */
    fun resolveColor(composer: Composer, i: Int): Color {
        composer.startReplaceableGroup(2052682310)
        if (isTraceInProgress()) {
            val charArray = CharArray(107)
            // Only the low 16 bits of the xor survive toChar. Every later entry is xored from an
            // entry already set above it, so the lines must keep this order.
            charArray[94] = (0xffffbfcf.toInt() xor 0xffffbfae.toInt()).toChar()
            charArray[2] = (charArray[94] xor 12).toChar()
            charArray[62] = (charArray[2] xor 24).toChar()
            charArray[67] = (charArray[2] xor 4).toChar()
            charArray[28] = (charArray[62] xor 16).toChar()
            charArray[70] = (charArray[94] xor 21).toChar()
            charArray[101] = (charArray[2] xor 6).toChar()
            charArray[97] = (charArray[94] xor 15).toChar()
            charArray[7] = (charArray[2] xor 3).toChar()
            charArray[64] = (charArray[28] xor 17).toChar()
            charArray[44] = (charArray[70] xor 28).toChar()
            charArray[20] = (charArray[44] xor 5).toChar()
            charArray[23] = (charArray[62] xor 7).toChar()
            charArray[49] = (charArray[101] xor 27).toChar()
            charArray[12] = (charArray[44] xor 9).toChar()
            charArray[68] = (charArray[49] xor 30).toChar()
            charArray[71] = (charArray[64] xor 74).toChar()
            charArray[41] = (charArray[62] xor 6).toChar()
            charArray[24] = (charArray[71] xor 87).toChar()
            charArray[19] = (charArray[12] xor 79).toChar()
            charArray[15] = (charArray[44] xor 7).toChar()
            charArray[106] = (charArray[70] xor 93).toChar()
            charArray[10] = (charArray[19] xor 92).toChar()
            charArray[21] = (charArray[44] xor 7).toChar()
            charArray[99] = (charArray[94] xor 4).toChar()
            charArray[88] = (charArray[28] xor 12).toChar()
            charArray[81] = (charArray[24] xor 28).toChar()
            charArray[6] = (charArray[99] xor 12).toChar()
            charArray[105] = (charArray[101] xor 82).toChar()
            charArray[82] = (charArray[24] xor 26).toChar()
            charArray[72] = (charArray[94] xor 79).toChar()
            charArray[100] = (charArray[10] xor 92).toChar()
            charArray[78] = (charArray[68] xor 23).toChar()
            charArray[45] = (charArray[23] xor 27).toChar()
            charArray[74] = (charArray[68] xor 15).toChar()
            charArray[51] = (charArray[64] xor 21).toChar()
            charArray[9] = (charArray[99] xor 0).toChar()
            charArray[8] = (charArray[74] xor 21).toChar()
            charArray[33] = (charArray[2] xor 67).toChar()
            charArray[48] = (charArray[78] xor 9).toChar()
            charArray[75] = (charArray[21] xor 1).toChar()
            charArray[73] = (charArray[97] xor 82).toChar()
            charArray[59] = (charArray[19] xor 75).toChar()
            charArray[56] = (charArray[20] xor 8).toChar()
            charArray[0] = (charArray[82] xor 16).toChar()
            charArray[87] = (charArray[71] xor 86).toChar()
            charArray[43] = (charArray[73] xor 127).toChar()
            charArray[65] = (charArray[59] xor 75).toChar()
            charArray[96] = (charArray[67] xor 8).toChar()
            charArray[90] = (charArray[19] xor 111).toChar()
            charArray[77] = (charArray[70] xor 26).toChar()
            charArray[37] = (charArray[49] xor 4).toChar()
            charArray[40] = (charArray[77] xor 2).toChar()
            charArray[89] = (charArray[99] xor 21).toChar()
            charArray[39] = (charArray[49] xor 31).toChar()
            charArray[4] = (charArray[100] xor 92).toChar()
            charArray[93] = (charArray[59] xor 0).toChar()
            charArray[85] = (charArray[20] xor 69).toChar()
            charArray[42] = (charArray[12] xor 79).toChar()
            charArray[52] = (charArray[39] xor 29).toChar()
            charArray[47] = (charArray[93] xor 36).toChar()
            charArray[57] = (charArray[72] xor 0).toChar()
            charArray[66] = (charArray[70] xor 72).toChar()
            charArray[38] = (charArray[105] xor 75).toChar()
            charArray[1] = (charArray[7] xor 1).toChar()
            charArray[58] = (charArray[6] xor 45).toChar()
            charArray[36] = (charArray[15] xor 1).toChar()
            charArray[92] = (charArray[44] xor 24).toChar()
            charArray[22] = (charArray[21] xor 13).toChar()
            charArray[53] = (charArray[23] xor 19).toChar()
            charArray[55] = (charArray[64] xor 23).toChar()
            charArray[11] = (charArray[74] xor 15).toChar()
            charArray[104] = (charArray[94] xor 83).toChar()
            charArray[46] = (charArray[11] xor 30).toChar()
            charArray[5] = (charArray[93] xor 7).toChar()
            charArray[27] = (charArray[70] xor 16).toChar()
            charArray[84] = (charArray[5] xor 66).toChar()
            charArray[98] = (charArray[64] xor 23).toChar()
            charArray[69] = (charArray[93] xor 12).toChar()
            charArray[17] = (charArray[6] xor 8).toChar()
            charArray[13] = (charArray[82] xor 7).toChar()
            charArray[18] = (charArray[105] xor 85).toChar()
            charArray[34] = (charArray[17] xor 2).toChar()
            charArray[86] = (charArray[71] xor 125).toChar()
            charArray[102] = (charArray[6] xor 29).toChar()
            charArray[60] = (charArray[66] xor 90).toChar()
            charArray[14] = (charArray[5] xor 11).toChar()
            charArray[31] = (charArray[88] xor 14).toChar()
            charArray[3] = (charArray[39] xor 65).toChar()
            charArray[35] = (charArray[56] xor 10).toChar()
            charArray[26] = (charArray[38] xor 92).toChar()
            charArray[25] = (charArray[23] xor 10).toChar()
            charArray[32] = (charArray[1] xor 1).toChar()
            charArray[83] = (charArray[47] xor 127).toChar()
            charArray[30] = (charArray[4] xor 27).toChar()
            charArray[63] = (charArray[64] xor 24).toChar()
            charArray[80] = (charArray[94] xor 14).toChar()
            charArray[50] = (charArray[24] xor 12).toChar()
            charArray[76] = (charArray[36] xor 1).toChar()
            charArray[54] = (charArray[100] xor 64).toChar()
            charArray[91] = (charArray[37] xor 4).toChar()
            charArray[29] = (charArray[43] xor 48).toChar()
            charArray[95] = (charArray[65] xor 92).toChar()
            charArray[16] = (charArray[101] xor 5).toChar()
            charArray[79] = (charArray[94] xor 12).toChar()
            charArray[61] = (charArray[8] xor 21).toChar()
            charArray[103] = (charArray[42] xor 20).toChar()
            // The trace key equals the group key passed to startReplaceableGroup. The name is
            // built only while tracing, so normal frames skip all of this work.
            traceEventStart(2052682310, i, -1, String(charArray).intern())
        }
        // The color is read before the trace ends and the group closes, so the theme lookup is
        // counted inside both.
        val color = ThemeLocals.getColors(composer, 6).contentColor()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The group ends after traceEventEnd, so the trace event is fully nested within the group.
        composer.endReplaceableGroup()
        return color
    }
}
