package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * A stateless singleton composable lambda that resolves the theme's accent color.
 */
object ThemeColorProvider14 : LambdaBase<Color>(2), cPZ<Composer, Int, Color> {

    fun resolveColor(composer: Composer, changed: Int): Color {
        // The group key is also used for the trace event. endReplaceableGroup must run on every
        // path, or the groups become unbalanced.
        composer.startReplaceableGroup(256004940)
        if (isTraceInProgress()) {
            // The label is built only while tracing. Each entry comes from codes[49] through
            // chained xors, so the assignments must keep their order. The array size, 84, is the
            // label length.
            val codes = LongArray(84)
            codes[49] = (0x69db xor 0x69a2).toLong()
            codes[13] = (codes[49] xor 0x0dL)
            codes[78] = (codes[13] xor 0x1fL)
            codes[52] = (codes[49] xor 0x57L)
            codes[51] = (codes[78] xor 0x0eL)
            codes[34] = (codes[49] xor 0x18L)
            codes[55] = (codes[34] xor 0x0fL)
            codes[10] = (codes[13] xor 0x06L)
            codes[29] = (codes[52] xor 0x5dL)
            codes[11] = (codes[49] xor 0x17L)
            codes[40] = (codes[34] xor 0x4fL)
            codes[23] = (codes[49] xor 0x0bL)
            codes[50] = (codes[10] xor 0x1eL)
            codes[53] = (codes[50] xor 0x50L)
            codes[30] = (codes[10] xor 0x1bL)
            codes[79] = (codes[50] xor 0x18L)
            codes[5] = (codes[30] xor 0x0bL)
            codes[7] = (codes[51] xor 0x0bL)
            codes[39] = (codes[50] xor 0x1eL)
            codes[24] = (codes[51] xor 0x0cL)
            codes[33] = (codes[51] xor 0x4bL)
            codes[3] = (codes[40] xor 0x00L)
            codes[2] = (codes[33] xor 0x43L)
            codes[28] = (codes[30] xor 0x0cL)
            codes[15] = (codes[53] xor 0x53L)
            codes[6] = (codes[28] xor 0x0cL)
            codes[82] = (codes[11] xor 0x58L)
            codes[81] = (codes[7] xor 0x5bL)
            codes[37] = (codes[33] xor 0x5aL)
            codes[4] = (codes[39] xor 0x00L)
            codes[71] = (codes[53] xor 0x4eL)
            codes[66] = (codes[37] xor 0x35L)
            codes[22] = (codes[71] xor 0x10L)
            codes[12] = (codes[29] xor 0x12L)
            codes[1] = (codes[24] xor 0x06L)
            codes[45] = (codes[37] xor 0x15L)
            codes[59] = (codes[15] xor 0x02L)
            codes[0] = (codes[51] xor 0x06L)
            codes[25] = (codes[28] xor 0x1dL)
            codes[46] = (codes[34] xor 0x13L)
            codes[61] = (codes[22] xor 0x17L)
            codes[58] = (codes[30] xor 0x10L)
            codes[67] = (codes[5] xor 0x14L)
            codes[73] = (codes[10] xor 0x06L)
            codes[14] = (codes[40] xor 0x47L)
            codes[60] = (codes[45] xor 0x0eL)
            codes[42] = (codes[2] xor 0x1bL)
            codes[9] = (codes[24] xor 0x0cL)
            codes[16] = (codes[11] xor 0x00L)
            codes[17] = (codes[81] xor 0x54L)
            codes[56] = (codes[61] xor 0x1aL)
            codes[77] = (codes[28] xor 0x4bL)
            codes[57] = (codes[56] xor 0x01L)
            codes[18] = (codes[24] xor 0x05L)
            codes[68] = (codes[1] xor 0x0eL)
            codes[75] = (codes[18] xor 0x00L)
            codes[62] = (codes[14] xor 0x1aL)
            codes[21] = (codes[78] xor 0x04L)
            codes[26] = (codes[9] xor 0x4bL)
            codes[44] = (codes[52] xor 0x5aL)
            codes[80] = (codes[12] xor 0x5bL)
            codes[32] = (codes[4] xor 0x1cL)
            codes[35] = (codes[73] xor 0x02L)
            codes[38] = (codes[60] xor 0x0eL)
            codes[72] = (codes[14] xor 0x3aL)
            codes[47] = (codes[7] xor 0x3dL)
            codes[54] = (codes[32] xor 0x0fL)
            codes[74] = (codes[24] xor 0x10L)
            codes[48] = (codes[28] xor 0x11L)
            codes[41] = (codes[13] xor 0x35L)
            codes[70] = (codes[79] xor 0x15L)
            codes[36] = (codes[55] xor 0x0fL)
            codes[20] = (codes[79] xor 0x19L)
            codes[31] = (codes[79] xor 0x13L)
            codes[69] = (codes[77] xor 0x5aL)
            codes[76] = (codes[72] xor 0x36L)
            codes[83] = (codes[62] xor 0x5aL)
            codes[64] = (codes[34] xor 0x41L)
            codes[43] = (codes[32] xor 0x0fL)
            codes[19] = (codes[66] xor 0x6fL)
            codes[8] = (codes[60] xor 0x1bL)
            codes[63] = (codes[16] xor 0x50L)
            codes[65] = (codes[18] xor 0x44L)
            codes[27] = (codes[50] xor 0x08L)

            val charz = CharArray(codes.size)
            // Only the low 16 bits are kept so each Long fits in a Char.
            for (i in codes.indices) charz[i] = (codes[i] and 0xffff).toChar()
            traceEventStart(256004940, changed, -1, String(charz).intern())
        }
        // 6 is passed as the change flags for the colors lookup.
        val color = ThemeHolder.colors(composer, 6).accentColor()
        // The trace must close before the group ends, to mirror the order in which they were
        // opened.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return color
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ): Color {
        return resolveColor(composer, changed)
    }
}
