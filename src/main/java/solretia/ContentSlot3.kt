/*
 * Renders one composable slot as a Function2 that takes the Composer and the changed bitmask, so
 * it can stand where Compose expects a composable lambda. invoke forwards to renderContent.
 * renderContent either skips the group, or emits a ContentItemView inside an optional trace
 * section, and only when the model's border is non-null. decodeChars rebuilds the trace section's
 * name from a seed on each traced call. The start and end trace calls are each gated on
 * isTraceInProgress.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * model supplies the padding and the optional border that are fed to tintLabel. colors supplies
 * the item's appearance through getLeftAction.
 */
class ContentSlot3(
    private val model: SurfaceParams,
    private val colors: ToolbarConfig
) : Function2<Composer, Int, Unit> {

    /**
     * Compose calls the lambda with the Composer and the changed flags, and forwarding them keeps
     * a single rendering path.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // changed is masked with 0xb (binary 1011), and only a result of exactly 2 allows
        // skipping. For example, changed 2 gives 2, and if composer.skipping is true the group is
        // jumped to its end with nothing emitted. Changed 3 gives 3, so the else branch renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is the XOR of two constants plus 56, and decodeChars turns it into a
                // 125-char array. Interning the String means repeated traced calls share one
                // pooled instance.
                val cs = decodeChars((0x276993e2 xor 0x4b134b75) + 56)
                traceEventStart(1057952778, changed, -1, String(cs).intern())
            }
            // Reading border once into a local lets the null check below carry over to the
            // tintLabel call.
            val border = model.border
            // A null border emits nothing, but control still reaches the trace end below.
            if (border != null) {
                // tintLabel gets the padding, the non-null border, the same composer and 0, and
                // its result becomes the item's model. No modifier is passed, trailingContent is
                // 0L, and the trailing ints are passed through as 0 and 6.
                ContentItemView(
                    model = tintLabel(model.padding, border, composer, 0),
                    modifier = null,
                    trailingContent = 0L,
                    appearance = colors.getLeftAction(),
                    composer,
                    0,
                    6
                )
            }
            // This runs on both the border and no-border paths, so a started trace section is
            // closed either way. Tracing is checked again here rather than remembered from the
            // start check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Slot 44 is the only slot that depends on the argument: it takes the low 16 bits of i XOR a
     * fixed mask. Each of the 124 following lines writes one new slot as an earlier slot XOR a
     * constant. Every index from 0 to 124 is written exactly once, and each line reads only slots
     * set above it, so the line order must be kept.
     */
    private fun decodeChars(i: Int): CharArray {
        val cs = CharArray(125)
        cs[44] = (i xor 0xffffd8ae.toInt()).toChar()
        cs[26] = (cs[44].code xor 0x4f).toChar()
        cs[99] = (cs[44].code xor 0x41).toChar()
        // Every slot descends from slot 44 and so equals slot 44 XOR a fixed value. Slot 17 is
        // slot 26 XOR 0x4f, which is slot 44 XOR 0x4f XOR 0x4f, so slot 17 equals slot 44.
        cs[17] = (cs[26].code xor 0x4f).toChar()
        cs[79] = (cs[99].code xor 0x4f).toChar()
        cs[62] = (cs[26].code xor 0x5a).toChar()
        cs[36] = (cs[26].code xor 0x5c).toChar()
        cs[15] = (cs[99].code xor 0x4f).toChar()
        cs[37] = (cs[99].code xor 0x53).toChar()
        cs[92] = (cs[79].code xor 0x01).toChar()
        cs[27] = (cs[92].code xor 0x0a).toChar()
        cs[90] = (cs[36].code xor 0x1c).toChar()
        cs[93] = (cs[17].code xor 0x18).toChar()
        // XOR with 0x00 copies a slot, so slot 91 holds the same char as slot 15.
        cs[91] = (cs[15].code xor 0x00).toChar()
        cs[58] = (cs[17].code xor 0x0f).toChar()
        cs[29] = (cs[37].code xor 0x00).toChar()
        cs[69] = (cs[90].code xor 0x17).toChar()
        cs[13] = (cs[62].code xor 0x00).toChar()
        cs[56] = (cs[36].code xor 0x11).toChar()
        cs[51] = (cs[93].code xor 0x0b).toChar()
        cs[64] = (cs[62].code xor 0x48).toChar()
        cs[80] = (cs[62].code xor 0x1a).toChar()
        cs[38] = (cs[62].code xor 0x5a).toChar()
        cs[43] = (cs[99].code xor 0x47).toChar()
        cs[49] = (cs[62].code xor 0x36).toChar()
        cs[111] = (cs[36].code xor 0x30).toChar()
        cs[72] = (cs[29].code xor 0x06).toChar()
        cs[71] = (cs[90].code xor 0x01).toChar()
        cs[104] = (cs[44].code xor 0x08).toChar()
        cs[48] = (cs[56].code xor 0x0d).toChar()
        cs[22] = (cs[44].code xor 0x03).toChar()
        cs[10] = (cs[29].code xor 0x01).toChar()
        cs[45] = (cs[111].code xor 0x36).toChar()
        cs[34] = (cs[29].code xor 0x11).toChar()
        cs[119] = (cs[44].code xor 0x15).toChar()
        cs[31] = (cs[10].code xor 0x15).toChar()
        cs[76] = (cs[56].code xor 0x5f).toChar()
        cs[50] = (cs[64].code xor 0x5d).toChar()
        cs[5] = (cs[48].code xor 0x0c).toChar()
        cs[53] = (cs[31].code xor 0x23).toChar()
        cs[78] = (cs[69].code xor 0x17).toChar()
        cs[1] = (cs[48].code xor 0x01).toChar()
        cs[47] = (cs[78].code xor 0x01).toChar()
        cs[103] = (cs[119].code xor 0x02).toChar()
        cs[108] = (cs[5].code xor 0x0b).toChar()
        cs[124] = (cs[29].code xor 0x5a).toChar()
        cs[25] = (cs[124].code xor 0x51).toChar()
        cs[73] = (cs[36].code xor 0x01).toChar()
        cs[115] = (cs[1].code xor 0x2b).toChar()
        cs[118] = (cs[15].code xor 0x04).toChar()
        cs[9] = (cs[36].code xor 0x17).toChar()
        cs[89] = (cs[29].code xor 0x12).toChar()
        cs[4] = (cs[38].code xor 0x5c).toChar()
        cs[28] = (cs[108].code xor 0x0c).toChar()
        cs[11] = (cs[48].code xor 0x00).toChar()
        cs[95] = (cs[34].code xor 0x0d).toChar()
        cs[16] = (cs[64].code xor 0x52).toChar()
        cs[12] = (cs[47].code xor 0x0e).toChar()
        cs[24] = (cs[115].code xor 0x2d).toChar()
        cs[8] = (cs[64].code xor 0x48).toChar()
        cs[3] = (cs[64].code xor 0x12).toChar()
        cs[60] = (cs[34].code xor 0x07).toChar()
        cs[74] = (cs[47].code xor 0x51).toChar()
        cs[54] = (cs[60].code xor 0x36).toChar()
        cs[32] = (cs[79].code xor 0x01).toChar()
        cs[94] = (cs[118].code xor 0x06).toChar()
        cs[2] = (cs[24].code xor 0x04).toChar()
        cs[14] = (cs[64].code xor 0x55).toChar()
        cs[84] = (cs[124].code xor 0x5c).toChar()
        cs[113] = (cs[49].code xor 0x30).toChar()
        cs[121] = (cs[62].code xor 0x45).toChar()
        cs[107] = (cs[34].code xor 0x16).toChar()
        cs[82] = (cs[71].code xor 0x02).toChar()
        cs[65] = (cs[118].code xor 0x0a).toChar()
        cs[105] = (cs[47].code xor 0x08).toChar()
        cs[63] = (cs[50].code xor 0x4f).toChar()
        cs[110] = (cs[32].code xor 0x00).toChar()
        cs[112] = (cs[73].code xor 0x12).toChar()
        cs[57] = (cs[54].code xor 0x3c).toChar()
        cs[75] = (cs[95].code xor 0x41).toChar()
        cs[52] = (cs[64].code xor 0x69).toChar()
        cs[77] = (cs[91].code xor 0x0e).toChar()
        cs[98] = (cs[65].code xor 0x5f).toChar()
        cs[7] = (cs[5].code xor 0x0c).toChar()
        cs[102] = (cs[115].code xor 0x25).toChar()
        cs[88] = (cs[27].code xor 0x58).toChar()
        cs[0] = (cs[25].code xor 0x1b).toChar()
        cs[40] = (cs[112].code xor 0x00).toChar()
        cs[19] = (cs[91].code xor 0x41).toChar()
        cs[66] = (cs[62].code xor 0x1a).toChar()
        cs[120] = (cs[69].code xor 0x43).toChar()
        cs[83] = (cs[25].code xor 0x17).toChar()
        cs[41] = (cs[89].code xor 0x17).toChar()
        cs[39] = (cs[120].code xor 0x74).toChar()
        cs[21] = (cs[16].code xor 0x01).toChar()
        cs[96] = (cs[124].code xor 0x5c).toChar()
        cs[106] = (cs[0].code xor 0x02).toChar()
        cs[6] = (cs[28].code xor 0x0c).toChar()
        cs[86] = (cs[65].code xor 0x5f).toChar()
        cs[61] = (cs[7].code xor 0x00).toChar()
        cs[68] = (cs[51].code xor 0x1c).toChar()
        cs[67] = (cs[69].code xor 0x16).toChar()
        cs[46] = (cs[93].code xor 0x10).toChar()
        cs[114] = (cs[64].code xor 0x69).toChar()
        cs[116] = (cs[83].code xor 0x3c).toChar()
        cs[101] = (cs[0].code xor 0x2d).toChar()
        cs[70] = (cs[98].code xor 0x53).toChar()
        cs[33] = (cs[78].code xor 0x40).toChar()
        cs[85] = (cs[6].code xor 0x1a).toChar()
        cs[122] = (cs[50].code xor 0x52).toChar()
        cs[18] = (cs[49].code xor 0x2e).toChar()
        cs[87] = (cs[57].code xor 0x41).toChar()
        cs[97] = (cs[119].code xor 0x07).toChar()
        cs[81] = (cs[79].code xor 0x16).toChar()
        cs[55] = (cs[115].code xor 0x6a).toChar()
        cs[59] = (cs[96].code xor 0x01).toChar()
        cs[42] = (cs[93].code xor 0x10).toChar()
        cs[123] = (cs[25].code xor 0x4c).toChar()
        cs[117] = (cs[16].code xor 0x40).toChar()
        cs[35] = (cs[49].code xor 0x23).toChar()
        cs[23] = (cs[1].code xor 0x1d).toChar()
        cs[20] = (cs[24].code xor 0x04).toChar()
        cs[100] = (cs[37].code xor 0x5b).toChar()
        cs[30] = (cs[82].code xor 0x04).toChar()
        // This last write fills slot 109 and completes the array, which the caller turns into a
        // String.
        cs[109] = (cs[65].code xor 0x0e).toChar()
        return cs
    }
}
