package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Composable lambda for the right-hand limit label. The four arguments are the enabled flag, the
 * tag holder, the composer and the changed-flags int.
 */
class LimitLabelContent(private val model: SemanticTextProperty) : LambdaBase<Any?>(4), FourArgFunction<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) : Any? {
        // The fourth argument is the Compose changed-flags word. It arrives boxed, so it is read
        // through Number.
        renderLimit(p1 as Boolean, p2 as StringDecoder5, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun renderLimit(enabled: Boolean, tags: StringDecoder5, composer: Composer, i: Int) {
        var dirty = i
        // Bits 1-3 (mask 14) describe enabled. When the caller left them unset, ask the composer:
        // 4 means changed, 2 means same as last time.
        if ((dirty and 14) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 4 else 2)
        }
        // Bits 4-6 (mask 112) describe tags in the same way: 32 means changed, 16 means same.
        if ((dirty and 112) == 0) {
            dirty = dirty or (if (composer.changed(tags)) 32 else 16)
        }
        // 731 covers bit 0 and each parameter slot; 146 is the "same" bit in every slot. The body
        // is skipped only when no slot reports a change, bit 0 (forced recompose) is clear and the
        // composer allows skipping.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is built only while a trace is running, so normal composition never pays
            // for it.
            if (isTraceInProgress()) {
                val labelChars = decodeLabel(
                    55 - 2060515662 xor 0xbcfdac8c.toInt()
                )
                // The changed flags are passed along so the trace records why this group ran.
                traceEventStart(-810939386, dirty, -1, (String(labelChars) as java.lang.String).intern())
            }
            val typography = ThemeLocals.getTypography(composer, 6)
            val textStyle: TextStyle = typography.labelStyle()
            val borderStyle: TextStyle = textStyle
            val text: String? = model.text
            val colors = ThemeLocals.getColors(composer, 6)
            // Shifting left by 3 and masking with 112 moves enabled's bits (mask 14) into the
            // second-argument slot of resolve. For example, dirty bit 4 (changed) becomes 32.
            val color: Long = ColorResolver.resolve(colors.labelColor(), enabled, composer, (dirty shl 3) and 112)
            val end: TextAlign = TextAlign.End
            // The test tag from tags lets UI tests find this label.
            val textBorder: Modifier? = textBorder(
                Modifier.testTag(
                    tags.getRightContentLabel()
                ), borderStyle, false, composer, 0, 2
            )
            // The zero and null arguments are unset parameters. The final mask 65016 marks which
            // of them take their defaults, while color, alignment End and the style are given
            // explicitly.
            Text(
                text,
                textBorder,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                end,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65016
            )
            // Guarded by the same check as the start so that every start has a matching end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Rebuilds the trace label characters from the given seed.
    private fun decodeLabel(
        i: Int
    ): CharArray {
        // Each entry is computed from an entry set earlier, so the assignment order matters.
        // Moving a line can read a slot that is still zero.
        val cs = CharArray(121)
        // Only this first character depends on the seed. Every later one chains from it, so
        // changing the seed changes the whole label.
        cs[7] = (0xffffaa0b.toInt() xor i).toChar()
        cs[52] = (cs[7].code xor 0x3a).toChar()
        cs[44] = (cs[7].code xor 0x1a).toChar()
        cs[112] = (cs[7].code xor 0x9).toChar()
        cs[30] = (cs[52].code xor 0x3d).toChar()
        cs[90] = (cs[44].code xor 0x7).toChar()
        cs[58] = (cs[112].code xor 0x9).toChar()
        cs[25] = (cs[7].code xor 0x16).toChar()
        cs[10] = (cs[44].code xor 0x6).toChar()
        cs[72] = (cs[90].code xor 0x5d).toChar()
        cs[32] = (cs[10].code xor 0x1c).toChar()
        cs[6] = (cs[90].code xor 0x1a).toChar()
        cs[97] = (cs[90].code xor 0x7).toChar()
        cs[117] = (cs[90].code xor 0x46).toChar()
        cs[68] = (cs[10].code xor 0x11).toChar()
        cs[11] = (cs[97].code xor 0x1a).toChar()
        cs[41] = (cs[52].code xor 0x18).toChar()
        cs[94] = (cs[25].code xor 0x34).toChar()
        cs[61] = (cs[10].code xor 0x26).toChar()
        cs[98] = (cs[68].code xor 0x20).toChar()
        cs[31] = (cs[44].code xor 0x13).toChar()
        cs[37] = (cs[44].code xor 0x18).toChar()
        cs[113] = (cs[11].code xor 0x40).toChar()
        cs[14] = (cs[58].code xor 0x7).toChar()
        cs[65] = (cs[7].code xor 0x3d).toChar()
        cs[74] = (cs[32].code xor 0x1).toChar()
        cs[99] = (cs[74].code xor 0xa).toChar()
        cs[42] = (cs[25].code xor 0x11).toChar()
        cs[26] = (cs[68].code xor 0x4d).toChar()
        cs[69] = (cs[113].code xor 0x4b).toChar()
        cs[4] = (cs[99].code xor 0x17).toChar()
        cs[22] = (cs[69].code xor 0x7).toChar()
        cs[20] = (cs[99].code xor 0x8).toChar()
        cs[8] = (cs[7].code xor 0x1a).toChar()
        cs[108] = (cs[14].code xor 0).toChar()
        cs[107] = (cs[37].code xor 0xd).toChar()
        cs[18] = (cs[37].code xor 0).toChar()
        cs[86] = (cs[30].code xor 0x10).toChar()
        cs[100] = (cs[20].code xor 0x1).toChar()
        cs[45] = (cs[72].code xor 0x6d).toChar()
        cs[46] = (cs[94].code xor 0x29).toChar()
        cs[104] = (cs[113].code xor 0x7d).toChar()
        cs[71] = (cs[68].code xor 0x10).toChar()
        cs[17] = (cs[46].code xor 0x4).toChar()
        cs[81] = (cs[26].code xor 0x12).toChar()
        cs[82] = (cs[45].code xor 0x22).toChar()
        cs[63] = (cs[18].code xor 0x14).toChar()
        cs[60] = (cs[113].code xor 0).toChar()
        cs[66] = (cs[11].code xor 0x1b).toChar()
        cs[106] = (cs[44].code xor 0x6).toChar()
        cs[101] = (cs[11].code xor 0x2).toChar()
        cs[40] = (cs[90].code xor 0x5d).toChar()
        cs[95] = (cs[10].code xor 0x1b).toChar()
        cs[115] = (cs[8].code xor 0).toChar()
        cs[16] = (cs[45].code xor 0x2d).toChar()
        cs[13] = (cs[40].code xor 0x5a).toChar()
        cs[3] = (cs[17].code xor 0x4f).toChar()
        cs[116] = (cs[58].code xor 0x54).toChar()
        cs[88] = (cs[90].code xor 0x1c).toChar()
        cs[47] = (cs[68].code xor 0xf).toChar()
        cs[33] = (cs[86].code xor 0x57).toChar()
        cs[109] = (cs[40].code xor 0x42).toChar()
        cs[27] = (cs[69].code xor 0x1).toChar()
        cs[103] = (cs[40].code xor 0x6a).toChar()
        cs[78] = (cs[11].code xor 0).toChar()
        cs[56] = (cs[18].code xor 0).toChar()
        cs[34] = (cs[44].code xor 0).toChar()
        cs[77] = (cs[52].code xor 0x31).toChar()
        cs[64] = (cs[97].code xor 0).toChar()
        cs[28] = (cs[101].code xor 0x9).toChar()
        cs[76] = (cs[97].code xor 0).toChar()
        cs[9] = (cs[45].code xor 0x26).toChar()
        cs[105] = (cs[104].code xor 0x7).toChar()
        cs[57] = (cs[31].code xor 0xe).toChar()
        cs[102] = (cs[113].code xor 0x7b).toChar()
        cs[83] = (cs[6].code xor 0x7).toChar()
        cs[23] = (cs[66].code xor 0x7).toChar()
        cs[54] = (cs[113].code xor 0x4f).toChar()
        cs[87] = (cs[86].code xor 0x14).toChar()
        cs[96] = (cs[112].code xor 0x14).toChar()
        cs[53] = (cs[52].code xor 0x26).toChar()
        cs[1] = (cs[96].code xor 0x1c).toChar()
        cs[12] = (cs[56].code xor 0xd).toChar()
        cs[62] = (cs[9].code xor 0).toChar()
        cs[43] = (cs[100].code xor 0x1f).toChar()
        cs[110] = (cs[1].code xor 0x6).toChar()
        cs[15] = (cs[32].code xor 0x1).toChar()
        cs[93] = (cs[46].code xor 0x4d).toChar()
        cs[120] = (cs[108].code xor 0x40).toChar()
        cs[5] = (cs[37].code xor 0xe).toChar()
        cs[59] = (cs[7].code xor 0x9).toChar()
        cs[51] = (cs[18].code xor 0x3f).toChar()
        cs[21] = (cs[27].code xor 0xb).toChar()
        cs[35] = (cs[109].code xor 0xd).toChar()
        cs[118] = (cs[76].code xor 0x40).toChar()
        cs[50] = (cs[63].code xor 0x3c).toChar()
        cs[92] = (cs[88].code xor 0x4f).toChar()
        cs[73] = (cs[120].code xor 0x4a).toChar()
        cs[84] = (cs[10].code xor 0x1d).toChar()
        cs[70] = (cs[105].code xor 0x27).toChar()
        cs[0] = (cs[73].code xor 0).toChar()
        cs[49] = (cs[58].code xor 0x3b).toChar()
        cs[39] = (cs[65].code xor 0x20).toChar()
        cs[114] = (cs[7].code xor 0x5).toChar()
        cs[89] = (cs[43].code xor 0x6).toChar()
        cs[80] = (cs[94].code xor 0x62).toChar()
        cs[55] = (cs[11].code xor 0x7).toChar()
        cs[79] = (cs[72].code xor 0x5a).toChar()
        cs[36] = (cs[20].code xor 0xf).toChar()
        cs[19] = (cs[51].code xor 0x7d).toChar()
        cs[119] = (cs[59].code xor 0x55).toChar()
        cs[2] = (cs[1].code xor 0x2).toChar()
        cs[75] = (cs[28].code xor 0xb).toChar()
        cs[67] = (cs[36].code xor 0x1).toChar()
        cs[91] = (cs[44].code xor 0x4a).toChar()
        cs[85] = (cs[37].code xor 0x2).toChar()
        cs[24] = (cs[71].code xor 0x1a).toChar()
        cs[48] = (cs[116].code xor 0x56).toChar()
        cs[111] = (cs[56].code xor 0x2).toChar()
        cs[29] = (cs[52].code xor 0x27).toChar()
        cs[38] = (cs[100].code xor 0x9).toChar()
        return cs
    }
}
