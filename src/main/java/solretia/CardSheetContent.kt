/*
 * Renders one chip as a circular badge inside Compose. invoke unpacks four untyped arguments into
 * RenderContent, which records whether the animated flag and the test tag changed and skips the
 * body when the composer allows it. Otherwise it builds a tagged modifier with an animated border
 * from params and passes it, with the params fields, to CircleBadge. When tracing is active, a
 * trace section wraps the badge call, named by a string rebuilt through decodeChars. params is
 * read on every render, so whatever it holds at that moment is what gets drawn.
 */
package solretia

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.testTag

/**
 * A four-argument function object: params is fixed at construction, and the varying inputs arrive
 * with each call.
 */
class CardSheetContent internal constructor(
    internal val params: ChipItem2
) : LambdaBase<Any>(4),
    FourArgFunction<Any?, Any?, Any?, Any?, Any> {

    /**
     * Must run with the composer that is currently composing, since both the change checks and the
     * skip read and update its slot state.
     */
    fun RenderContent(animated: Boolean, tag: String, composer: Composer, changed: Int) {
        // Bits 0xe of changed describe the animated argument. When the caller leaves them zero,
        // the composer is asked instead: it sets 4 if the value differs from the last composition
        // and 2 if it matches. For example, changed 0 with an unchanged flag gives dirty 2.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(animated)) 4 else 2) or changed
        } else {
            changed
        }
        // Same scheme for tag in bits 0x70: 32 when changed, 16 when equal. The skip below needs
        // exactly 2, 16 and 128 set under mask 0x2db, and bit 128 comes only from the caller. So
        // changed 128 with both arguments equal gives 146 and skips, while changed 0 gives 18 and
        // renders.
        val dirtyWithTag = if ((changed and 0x70) == 0) dirty or (if (composer.changed(tag)) 32 else 16) else dirty
        // Nothing to redraw when neither argument changed and the composer may skip.
        if ((dirtyWithTag and 0x2db) == 146 && composer.skipping) {
            // Leaves the composer's group untouched, so the badge from the previous composition
            // stays in place.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace name is built only while a trace is recording, so normal composition
                // does no decoding. intern returns the shared instance for equal strings.
                val info = decodeChars(1625138556 + 195211269 + 38)
                // Opens a trace section that the traceEventEnd after the badge call closes; both
                // sit behind the same isTraceInProgress check.
                traceEventStart(-1764510570, changed, -1, String(info).intern())
            }
            // The test tag is attached before the animated border, and both are added on top of
            // whatever modifier params already carries.
            val modifier = params.modifier.testTag(tag).animatedBorder(animated, CircleShape)
            val label = params.label
            val badgeText = params.count
            val icon = params.icon
            val subtitle = params.subtitle
            // Only the modifier and the params fields vary between calls. The size, the three
            // false flags, the null and the trailing integers are the same every time, and the
            // composer is passed through so the badge joins the current composition.
            CircleBadge(
                modifier,
                label,
                badgeText,
                params.kind,
                BadgeSize.DEFAULT,
                false,
                false,
                null,
                icon,
                subtitle,
                false,
                composer,
                134242304,
                0,
                1248
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Entry point used through the function type. Each argument is cast to its expected type, so a
     * wrong type throws ClassCastException. The change bits may be any Number and are narrowed
     * with toInt. Returns Unit as the Any result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val animated = p1 as Boolean
        val tag = p2 as String
        RenderContent(animated, tag, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    // Rebuilds an encoded string at runtime.
    private fun decodeChars(seed: Int): CharArray {
        // Slot 56 is seeded from the argument, and each later statement XORs an already written
        // slot with a constant, so the statements only work in this order. toChar keeps just the
        // low 16 bits of each result.
        val cs = CharArray(114)
        cs[56] = (0x55d3 xor seed).toChar()
        cs[69] = (cs[56].code xor 0x17).toChar()
        cs[13] = (cs[56].code xor 0).toChar()
        cs[51] = (cs[13].code xor 0x1d).toChar()
        cs[74] = (cs[13].code xor 0x1a).toChar()
        cs[12] = (cs[51].code xor 8).toChar()
        cs[66] = (cs[12].code xor 0).toChar()
        cs[83] = (cs[69].code xor 0xe).toChar()
        cs[15] = (cs[12].code xor 0xe).toChar()
        cs[110] = (cs[15].code xor 0x55).toChar()
        cs[17] = (cs[13].code xor 0x15).toChar()
        cs[20] = (cs[13].code xor 0x19).toChar()
        cs[68] = (cs[110].code xor 0x14).toChar()
        cs[49] = (cs[66].code xor 4).toChar()
        cs[32] = (cs[74].code xor 0).toChar()
        cs[52] = (cs[68].code xor 0x4f).toChar()
        cs[61] = (cs[49].code xor 0x4b).toChar()
        cs[111] = (cs[68].code xor 0x1b).toChar()
        cs[21] = (cs[17].code xor 0xe).toChar()
        cs[79] = (cs[61].code xor 0x40).toChar()
        cs[65] = (cs[21].code xor 0x1b).toChar()
        cs[30] = (cs[56].code xor 0x1d).toChar()
        cs[64] = (cs[30].code xor 8).toChar()
        cs[112] = (cs[12].code xor 0x59).toChar()
        cs[55] = (cs[65].code xor 0x12).toChar()
        cs[107] = (cs[17].code xor 0x4f).toChar()
        cs[44] = (cs[32].code xor 0x2d).toChar()
        cs[4] = (cs[107].code xor 0x5c).toChar()
        cs[104] = (cs[64].code xor 0xd).toChar()
        cs[81] = (cs[107].code xor 0x40).toChar()
        cs[101] = (cs[110].code xor 0x5c).toChar()
        cs[14] = (cs[20].code xor 4).toChar()
        cs[76] = (cs[56].code xor 0x5a).toChar()
        cs[90] = (cs[12].code xor 0x22).toChar()
        cs[33] = (cs[111].code xor 0x1b).toChar()
        cs[19] = (cs[90].code xor 0x6d).toChar()
        cs[78] = (cs[111].code xor 0x54).toChar()
        cs[25] = (cs[65].code xor 0xc).toChar()
        cs[48] = (cs[17].code xor 0x2c).toChar()
        cs[105] = (cs[110].code xor 0x55).toChar()
        cs[22] = (cs[61].code xor 0x4c).toChar()
        cs[29] = (cs[14].code xor 0x1a).toChar()
        cs[53] = (cs[33].code xor 0x62).toChar()
        cs[109] = (cs[33].code xor 0x5a).toChar()
        cs[98] = (cs[53].code xor 0x2d).toChar()
        cs[37] = (cs[107].code xor 0x4a).toChar()
        cs[11] = (cs[68].code xor 0x40).toChar()
        cs[102] = (cs[81].code xor 0x1a).toChar()
        cs[45] = (cs[109].code xor 0x15).toChar()
        cs[2] = (cs[14].code xor 4).toChar()
        cs[91] = (cs[17].code xor 0).toChar()
        cs[67] = (cs[30].code xor 0x1b).toChar()
        cs[34] = (cs[49].code xor 6).toChar()
        cs[59] = (cs[30].code xor 6).toChar()
        cs[46] = (cs[56].code xor 6).toChar()
        cs[43] = (cs[55].code xor 0x48).toChar()
        cs[0] = (cs[79].code xor 0xd).toChar()
        cs[5] = (cs[19].code xor 0x4c).toChar()
        cs[97] = (cs[102].code xor 0x1d).toChar()
        cs[93] = (cs[20].code xor 9).toChar()
        cs[87] = (cs[37].code xor 0x5a).toChar()
        cs[40] = (cs[74].code xor 0xa).toChar()
        cs[62] = (cs[90].code xor 2).toChar()
        cs[58] = (cs[74].code xor 2).toChar()
        cs[103] = (cs[83].code xor 0x3e).toChar()
        cs[31] = (cs[0].code xor 4).toChar()
        cs[9] = (cs[93].code xor 1).toChar()
        cs[88] = (cs[48].code xor 0x6d).toChar()
        cs[16] = (cs[33].code xor 0x40).toChar()
        cs[80] = (cs[110].code xor 0x55).toChar()
        cs[27] = (cs[67].code xor 0x16).toChar()
        cs[41] = (cs[83].code xor 4).toChar()
        cs[82] = (cs[68].code xor 0x57).toChar()
        cs[3] = (cs[5].code xor 0x4c).toChar()
        cs[18] = (cs[105].code xor 3).toChar()
        cs[10] = (cs[14].code xor 0x1b).toChar()
        cs[54] = (cs[21].code xor 0xa).toChar()
        cs[94] = (cs[19].code xor 0x63).toChar()
        cs[92] = (cs[78].code xor 0x13).toChar()
        cs[75] = (cs[103].code xor 0x27).toChar()
        cs[35] = (cs[111].code xor 0x54).toChar()
        cs[84] = (cs[82].code xor 0x16).toChar()
        cs[39] = (cs[31].code xor 2).toChar()
        cs[108] = (cs[25].code xor 0x13).toChar()
        cs[73] = (cs[11].code xor 0xb).toChar()
        cs[26] = (cs[110].code xor 0x14).toChar()
        cs[7] = (cs[11].code xor 0).toChar()
        cs[23] = (cs[80].code xor 0x1d).toChar()
        cs[24] = (cs[93].code xor 0xd).toChar()
        cs[63] = (cs[109].code xor 2).toChar()
        cs[96] = (cs[79].code xor 0xa).toChar()
        cs[1] = (cs[49].code xor 0xa).toChar()
        cs[113] = (cs[51].code xor 0x40).toChar()
        cs[42] = (cs[48].code xor 0x2c).toChar()
        cs[86] = (cs[22].code xor 0x11).toChar()
        cs[38] = (cs[65].code xor 0x19).toChar()
        cs[99] = (cs[1].code xor 0x23).toChar()
        cs[89] = (cs[25].code xor 0x50).toChar()
        cs[77] = (cs[1].code xor 0x53).toChar()
        cs[100] = (cs[91].code xor 4).toChar()
        cs[70] = (cs[76].code xor 0x41).toChar()
        cs[95] = (cs[37].code xor 1).toChar()
        cs[57] = (cs[102].code xor 0x27).toChar()
        cs[60] = (cs[57].code xor 0x27).toChar()
        cs[85] = (cs[24].code xor 0x1c).toChar()
        cs[71] = (cs[39].code xor 0xb).toChar()
        cs[106] = (cs[15].code xor 0x1b).toChar()
        cs[6] = (cs[98].code xor 8).toChar()
        cs[72] = (cs[95].code xor 0x11).toChar()
        cs[50] = (cs[96].code xor 0).toChar()
        cs[28] = (cs[34].code xor 6).toChar()
        cs[47] = (cs[97].code xor 0xd).toChar()
        cs[8] = (cs[27].code xor 0x10).toChar()
        cs[36] = (cs[82].code xor 0xb).toChar()
        // The array is returned as is; RenderContent turns it into a String for the trace name.
        return cs
    }

}
