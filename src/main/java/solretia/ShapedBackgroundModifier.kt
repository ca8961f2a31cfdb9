package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Arity 3 matches invoke's modifier, composer and change flags. The nullable color selects the
 * theme fallback below.
 */
class ShapedBackgroundModifier(
    private val color: Color?,
    private val clip: Boolean,
    private val shape: Shape,
    private val background: BrushAnimation,
) : LambdaBase<Any?>(3), ComposableFunction3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        return composeModifier(modifier as Modifier, composer as Composer, (changed as Number).toInt())
    }

    fun composeModifier(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // This group must be closed by endReplaceableGroup on every path. The modifier is
        // therefore built between the two calls, with no early return.
        composer.startReplaceableGroup(-2085403687)
        if (isTraceInProgress()) {
            // The label depends on this seed, so changing either constant changes every character
            // that traceName produces.
            val cs = traceName((121 - 1832291675) xor 0x8bbb5139.toInt())
            traceEventStart(-2085403687, changed, -1, String(cs).intern())
        }
        // A null color falls back to the theme's success color after adjustment. A non-null color
        // is used unchanged. The value 6 is passed as change flags to the theme lookup.
        val bgColor = color ?: ColorAdjust.adjust(ThemeLocals.colors(composer, 6).success)
        val result = modifier.shapedBackground(clip, bgColor, shape, background)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The trace section is closed before the group, so the two nest in opposite order to how
        // they were opened.
        composer.endReplaceableGroup()
        return result
    }

    private companion object {
        // Trace section label
        fun traceName(seed: Int): CharArray {
            // Only cs[40] reads the seed, and every other entry derives from it through earlier
            // entries. The assignment order is therefore required.
            val cs = CharArray(74)
            cs[40] = (0x224f xor seed).toChar()
            cs[37] = (cs[40].code xor 4).toChar()
            cs[42] = (cs[40].code xor 5).toChar()
            cs[31] = (cs[42].code xor 0xa).toChar()
            cs[45] = (cs[31].code xor 0x15).toChar()
            cs[5] = (cs[42].code xor 0xf).toChar()
            cs[33] = (cs[37].code xor 0x42).toChar()
            cs[6] = (cs[31].code xor 0xe).toChar()
            cs[60] = (cs[45].code xor 0x21).toChar()
            cs[51] = (cs[33].code xor 0x40).toChar()
            cs[61] = (cs[60].code xor 0x3b).toChar()
            cs[64] = (cs[61].code xor 5).toChar()
            cs[49] = (cs[40].code xor 6).toChar()
            cs[9] = (cs[6].code xor 0xc).toChar()
            cs[29] = (cs[51].code xor 0x1d).toChar()
            cs[44] = (cs[64].code xor 8).toChar()
            cs[32] = (cs[45].code xor 0x1c).toChar()
            cs[38] = (cs[40].code xor 0x46).toChar()
            cs[46] = (cs[37].code xor 0x42).toChar()
            cs[13] = (cs[51].code xor 0x1a).toChar()
            cs[56] = (cs[5].code xor 0x11).toChar()
            cs[23] = (cs[51].code xor 0x1c).toChar()
            cs[36] = (cs[9].code xor 0xc).toChar()
            cs[43] = (cs[6].code xor 4).toChar()
            cs[52] = (cs[42].code xor 0x14).toChar()
            cs[54] = (cs[40].code xor 7).toChar()
            cs[35] = (cs[38].code xor 0x5a).toChar()
            cs[28] = (cs[9].code xor 0).toChar()
            cs[21] = (cs[60].code xor 0x3c).toChar()
            cs[34] = (cs[28].code xor 0x10).toChar()
            cs[3] = (cs[28].code xor 0x4b).toChar()
            cs[41] = (cs[40].code xor 1).toChar()
            cs[27] = (cs[54].code xor 0xb).toChar()
            cs[58] = (cs[64].code xor 0x4d).toChar()
            cs[50] = (cs[5].code xor 0xd).toChar()
            cs[65] = (cs[54].code xor 0xa).toChar()
            cs[53] = (cs[3].code xor 0x43).toChar()
            cs[1] = (cs[60].code xor 0x3c).toChar()
            cs[2] = (cs[37].code xor 1).toChar()
            cs[62] = (cs[32].code xor 7).toChar()
            cs[55] = (cs[49].code xor 0x1b).toChar()
            cs[12] = (cs[36].code xor 8).toChar()
            cs[30] = (cs[6].code xor 0).toChar()
            cs[48] = (cs[28].code xor 4).toChar()
            cs[26] = (cs[5].code xor 0x4c).toChar()
            cs[69] = (cs[30].code xor 0x1d).toChar()
            cs[63] = (cs[51].code xor 3).toChar()
            cs[17] = (cs[69].code xor 0x15).toChar()
            cs[72] = (cs[56].code xor 0x4b).toChar()
            cs[16] = (cs[37].code xor 2).toChar()
            cs[8] = (cs[33].code xor 0x5a).toChar()
            cs[47] = (cs[3].code xor 0x12).toChar()
            cs[20] = (cs[55].code xor 0x18).toChar()
            cs[7] = (cs[53].code xor 3).toChar()
            cs[39] = (cs[47].code xor 0x4f).toChar()
            cs[25] = (cs[17].code xor 0x19).toChar()
            cs[19] = (cs[60].code xor 0x7d).toChar()
            cs[4] = (cs[58].code xor 0x52).toChar()
            cs[70] = (cs[33].code xor 0x14).toChar()
            cs[71] = (cs[16].code xor 0x5a).toChar()
            cs[0] = (cs[65].code xor 6).toChar()
            cs[57] = (cs[33].code xor 0x10).toChar()
            cs[18] = (cs[42].code xor 1).toChar()
            cs[14] = (cs[39].code xor 0x1a).toChar()
            cs[22] = (cs[54].code xor 0xd).toChar()
            cs[10] = (cs[0].code xor 0x11).toChar()
            cs[59] = (cs[40].code xor 0x40).toChar()
            cs[67] = (cs[46].code xor 0).toChar()
            cs[11] = (cs[40].code xor 6).toChar()
            cs[73] = (cs[40].code xor 0x41).toChar()
            cs[66] = (cs[16].code xor 0x1c).toChar()
            cs[15] = (cs[63].code xor 2).toChar()
            cs[24] = (cs[48].code xor 8).toChar()
            cs[68] = (cs[25].code xor 0x13).toChar()
            return cs
        }
    }
}
