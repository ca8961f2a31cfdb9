/*
 * Renders one row for a LabeledValue2 inside a composable-lambda slot. invoke passes the scope,
 * composer and change flags to renderScreen, which either skips the group or builds the row. The
 * title wraps the view model's label in a SizeSpec. The body is a tracked composableLambda around
 * a TextRenderer that gets the scope's visible flag and config. The left side is a LabelGroup
 * built from two config fields. ToggleRow2.iconContent combines these, and its result is invoked
 * with the scope's enabled flag. When tracing is active, the work is framed by traceEventStart and
 * traceEventEnd, and the event is named by text that decodeLabel builds from a fixed seed.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ScreenContentLambda8(private val viewModel: LabeledValue2) :
    LambdaBase<ah>(3),
    TriFunction<ComposableLambdaScope, Composer, Int, ah> {

    override fun invoke(
        pe: ComposableLambdaScope,
        composer: Composer,
        changed: Int
    ): ah {
        renderScreen(pe, composer, changed)
        return ah.a
    }

    fun renderScreen(pe: ComposableLambdaScope, composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3 of the flags. A result of exactly 2 means nothing
        // this lambda reads is flagged as changed, and only then, if the composer allows skipping,
        // is the whole group reused. For example, changed = 6 gives 6 and 0xb = 2, so it may skip;
        // changed = 4 gives 0, so it always renders.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked again before traceEventEnd, so the two calls stay paired only if
            // tracing does not switch state while the row is built. changed is passed as the
            // event's dirty flags, and the label string is interned.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1037197192,
                    changed,
                    -1,
                    String(decodeLabel(513037196 + 702695049 - 104)).intern()
                )
            }
            val enabled = pe.enabled
            val visible = pe.visible
            val config = pe.configValue
            val titleContent = SizeSpec(viewModel.label)
            // The body is keyed by the current composer and a fixed key, and it is tracked. It is
            // rebuilt on each pass that is not skipped, so it always holds the current visible and
            // config values.
            val contentSlot = ContentSlot2(
                composableLambda(composer, 2038603984, true, TextRenderer(viewModel, visible, config))
            )
            val labelGroup = LabelGroup(
                label = config.leftContentLabel,
                value = config.leftContentValueSuccess
            )
            // iconContent takes null first and the label group by name. The composable it returns
            // is then invoked with enabled, the composer and 0 as its change flags.
            ToggleRow2.iconContent(
                null,
                titleContent,
                contentSlot,
                labelGroup = labelGroup,
            ).invoke(enabled, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds the trace label. Slot 99 is the seed XORed with a fixed mask, and each other slot is
     * an earlier slot XORed with a small constant, so the text depends only on the seed. Every
     * slot that is read has been assigned by an earlier line. Reordering the lines would read
     * zeros and change the result.
     */
    private fun decodeLabel(seed: Int): CharArray {
        // The label length comes from the array size alone: 121 slots give 121 chars.
        val codes = LongArray(121)
        // toInt keeps the mask's low 32 bits, and toLong sign-extends the XOR result. Those extra
        // high bits are dropped again when the chars are built.
        codes[99] = (seed xor 0xffff99de.toInt()).toLong()
        codes[59] = (codes[99] xor 0x12L)
        codes[0] = (codes[99] xor 0x10L)
        codes[18] = (codes[0] xor 0x0fL)
        codes[27] = (codes[18] xor 0x08L)
        codes[64] = (codes[99] xor 0x12L)
        codes[92] = (codes[64] xor 0x14L)
        codes[96] = (codes[18] xor 0x44L)
        codes[36] = (codes[0] xor 0x01L)
        codes[72] = (codes[27] xor 0x01L)
        codes[104] = (codes[18] xor 0x00L)
        codes[24] = (codes[99] xor 0x1aL)
        codes[82] = (codes[96] xor 0x5cL)
        codes[112] = (codes[59] xor 0x0dL)
        codes[102] = (codes[99] xor 0x16L)
        codes[77] = (codes[99] xor 0x1cL)
        codes[40] = (codes[96] xor 0x06L)
        codes[39] = (codes[59] xor 0x12L)
        codes[113] = (codes[18] xor 0x42L)
        codes[57] = (codes[82] xor 0x5aL)
        codes[79] = (codes[36] xor 0x16L)
        codes[80] = (codes[72] xor 0x00L)
        codes[23] = (codes[80] xor 0x17L)
        codes[60] = (codes[92] xor 0x17L)
        codes[38] = (codes[104] xor 0x09L)
        codes[26] = (codes[80] xor 0x4bL)
        codes[111] = (codes[82] xor 0x11L)
        codes[120] = (codes[96] xor 0x01L)
        codes[68] = (codes[111] xor 0x36L)
        codes[9] = (codes[111] xor 0x00L)
        codes[22] = (codes[59] xor 0x03L)
        codes[50] = (codes[9] xor 0x21L)
        codes[83] = (codes[80] xor 0x4bL)
        codes[42] = (codes[40] xor 0x47L)
        codes[44] = (codes[77] xor 0x1bL)
        codes[20] = (codes[0] xor 0x0eL)
        codes[48] = (codes[9] xor 0x09L)
        codes[89] = (codes[40] xor 0x57L)
        codes[31] = (codes[120] xor 0x4eL)
        codes[8] = (codes[39] xor 0x07L)
        codes[63] = (codes[22] xor 0x34L)
        codes[94] = (codes[68] xor 0x6dL)
        codes[2] = (codes[20] xor 0x00L)
        codes[10] = (codes[50] xor 0x36L)
        codes[85] = (codes[36] xor 0x03L)
        codes[78] = (codes[26] xor 0x40L)
        codes[114] = (codes[85] xor 0x0aL)
        codes[108] = (codes[82] xor 0x38L)
        codes[88] = (codes[26] xor 0x40L)
        codes[34] = (codes[9] xor 0x11L)
        codes[41] = (codes[48] xor 0x20L)
        codes[109] = (codes[72] xor 0x04L)
        codes[69] = (codes[113] xor 0x5bL)
        codes[95] = (codes[72] xor 0x45L)
        codes[4] = (codes[94] xor 0x4cL)
        codes[28] = (codes[42] xor 0x0cL)
        codes[91] = (codes[10] xor 0x1dL)
        codes[5] = (codes[44] xor 0x16L)
        codes[43] = (codes[20] xor 0x1eL)
        codes[110] = (codes[95] xor 0x42L)
        codes[61] = (codes[79] xor 0x11L)
        codes[56] = (codes[22] xor 0x0eL)
        codes[106] = (codes[28] xor 0x21L)
        codes[55] = (codes[85] xor 0x04L)
        codes[13] = (codes[109] xor 0x15L)
        codes[70] = (codes[34] xor 0x17L)
        codes[97] = (codes[2] xor 0x21L)
        codes[15] = (codes[61] xor 0x0aL)
        codes[105] = (codes[41] xor 0x19L)
        codes[52] = (codes[82] xor 0x38L)
        codes[32] = (codes[99] xor 0x1dL)
        codes[12] = (codes[105] xor 0x34L)
        codes[119] = (codes[12] xor 0x53L)
        codes[21] = (codes[79] xor 0x1bL)
        codes[30] = (codes[68] xor 0x3aL)
        codes[93] = (codes[106] xor 0x37L)
        codes[86] = (codes[104] xor 0x02L)
        codes[67] = (codes[23] xor 0x17L)
        codes[14] = (codes[77] xor 0x06L)
        codes[16] = (codes[9] xor 0x0bL)
        codes[87] = (codes[39] xor 0x1cL)
        codes[45] = (codes[72] xor 0x26L)
        codes[76] = (codes[5] xor 0x01L)
        codes[66] = (codes[4] xor 0x07L)
        codes[37] = (codes[102] xor 0x09L)
        codes[101] = (codes[68] xor 0x10L)
        codes[35] = (codes[50] xor 0x25L)
        codes[47] = (codes[21] xor 0x03L)
        codes[117] = (codes[68] xor 0x60L)
        codes[7] = (codes[26] xor 0x40L)
        codes[49] = (codes[85] xor 0x34L)
        codes[3] = (codes[95] xor 0x0eL)
        codes[115] = (codes[67] xor 0x11L)
        codes[73] = (codes[85] xor 0x12L)
        codes[71] = (codes[92] xor 0x16L)
        codes[81] = (codes[64] xor 0x0fL)
        codes[53] = (codes[63] xor 0x37L)
        codes[62] = (codes[87] xor 0x03L)
        codes[17] = (codes[86] xor 0x0fL)
        codes[6] = (codes[92] xor 0x1cL)
        codes[19] = (codes[0] xor 0x4dL)
        codes[107] = (codes[96] xor 0x7bL)
        codes[98] = (codes[92] xor 0x1cL)
        codes[65] = (codes[87] xor 0x03L)
        codes[75] = (codes[76] xor 0x4dL)
        codes[118] = (codes[105] xor 0x64L)
        codes[11] = (codes[68] xor 0x3dL)
        codes[74] = (codes[18] xor 0x1fL)
        codes[116] = (codes[57] xor 0x14L)
        codes[33] = (codes[77] xor 0x41L)
        codes[90] = (codes[71] xor 0x0eL)
        codes[84] = (codes[73] xor 0x4fL)
        codes[58] = (codes[115] xor 0x38L)
        codes[54] = (codes[2] xor 0x0fL)
        codes[46] = (codes[64] xor 0x04L)
        codes[29] = (codes[93] xor 0x00L)
        codes[103] = (codes[79] xor 0x18L)
        codes[100] = (codes[9] xor 0x11L)
        codes[1] = (codes[12] xor 0x0eL)
        codes[25] = (codes[33] xor 0x56L)
        codes[51] = (codes[6] xor 0x3aL)

        val charz = CharArray(codes.size)
        // Each long is cut to its low 16 bits, which fit exactly in one UTF-16 char, so even a
        // sign-extended negative value maps to a valid char.
        for (i in codes.indices) charz[i] = (codes[i] and 0xffff).toChar()
        return charz
    }
}
