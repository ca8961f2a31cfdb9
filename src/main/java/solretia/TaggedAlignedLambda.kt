/*
 * Renders a labeled row through ToggleRow2.labeledContent, taking its label, text and optional
 * alignment from a LabeledItemSettings and marking it with the tag argument through testTag. Each
 * invoke goes to renderTaggedContent. It builds a dirty mask from the caller's flags and
 * composer.changed checks, and skips the whole group when the mask shows no change. Otherwise it
 * wraps the work in a trace section whose name comes from buildTraceChars. Only the animate
 * argument and its slot of the mask are forwarded to the row.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

class TaggedAlignedLambda internal constructor(
    private val settings: LabeledItemSettings,
) : Lambda<Unit>(5),
    FiveArgFunction<Boolean, Alignment.Horizontal, String, Composer?, Int, Unit> {
    /**
     * The composer is the fourth argument, and flags carries the caller's per-argument change bits
     * for the first three.
     */
    override fun invoke(
        animate: Boolean,
        align: Alignment.Horizontal,
        tag: String,
        composer: Composer?,
        flags: Int,
    ) {
        renderTaggedContent(animate, align, tag, composer, flags)
    }

    /**
     * The composer must be non-null whenever one of the checks below reaches it, because each use
     * applies !! and throws on null.
     */
    private fun renderTaggedContent(
        animate: Boolean,
        align: Alignment.Horizontal,
        tag: String,
        composer: Composer?,
        flags: Int,
    ) {
        val alignment = align
        // dirty starts as the caller's flags and gains a change result for each argument whose
        // slot the caller left at zero.
        var dirty = flags
        // Three-bit slots start at bit 1, and 0xe covers animate. When that slot is zero,
        // composer.changed decides: it stores 4 if animate differs from the remembered value and 2
        // if it matches, and the call also records the new value.
        if ((flags and 0xe) == 0) {
            dirty = (if (composer!!.changed(animate)) 4 else 2) or flags
        }
        // Same rule for align in the slot at bits 4 to 6: 32 means it differs, 16 that it matches.
        if ((flags and 0x70) == 0) {
            dirty = dirty or if (composer!!.changed(align)) 32 else 16
        }
        // Same rule for tag at bits 7 to 9: 256 means it differs, 128 that it matches.
        if ((flags and 0x380) == 0) {
            dirty = dirty or if (composer!!.changed(tag)) 256 else 128
        }
        // 0x16db keeps bit 0 and two bits from each of four slots, and 1170 is 2 + 16 + 128 +
        // 1024. Bits 10 to 12 are never set here, so skipping needs the caller to pass 1024.
        // Example: flags 1024 with all three arguments matching gives dirty 1170, which the mask
        // leaves at 1170, so the group is skipped while composer.skipping is true. Flags 0 gives
        // 146, which never equals 1170, so the content runs.
        if ((dirty and 0x16db) == 1170 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name string is only built while a trace is recording, so ordinary recomposition
            // does not pay for it.
            if (isTraceInProgress()) {
                // The constant expression folds into one Int seed, buildTraceChars turns it into
                // the name's characters, and the result is interned. Key 302280212 identifies the
                // section, and -1 fills the second dirty argument.
                val traceChars = buildTraceChars(1791029805 - -77785055 + 17)
                traceEventStart(302280212, dirty, -1, String(traceChars).intern())
            }
            // Label and text are read from settings on every run that is not skipped; settings
            // takes no part in the dirty check.
            val label = settings.getLabel()
            val modifier = Modifier.testTag(tag)
            val content = settings.getText()
            // An alignment stored in settings wins, and the align argument is used only when
            // settings returns null.
            val horizontal = settings.getAlignment() ?: alignment
            // labeledContent builds a function over animate that is invoked at once. Only
            // animate's bits (dirty and 0xe) are passed on, which lines up because animate is also
            // the first argument there.
            ToggleRow2.labeledContent(
                leading = null,
                label = label,
                content = content,
                modifier = modifier,
                horizontalArrangement = horizontal,
                enableAnimation = false,
            ).invoke(animate, composer, dirty and 0xe)
            // Closes the section opened by traceEventStart. Both ends test isTraceInProgress on
            // their own.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds a 137-char array from i. One slot is seeded by XOR of i with a constant, and each
     * later assignment XORs an already set slot with a small constant. The statements depend on
     * each other, so reordering them would read slots still holding the zero char and change the
     * result.
     */
    private fun buildTraceChars(i: Int): CharArray {
        val cs = CharArray(137)
        cs[91] = (0xffffda72.toInt() xor i).toChar()
        // Reads the seed slot, so it must follow the seed assignment; the same ordering rule holds
        // for each chain below.
        cs[53] = (cs[91].code xor 0xd).toChar()
        cs[51] = (cs[91].code xor 0x3b).toChar()
        cs[61] = (cs[91].code xor 0x2b).toChar()
        cs[3] = (cs[51].code xor 0x7a).toChar()
        cs[107] = (cs[53].code xor 0x11).toChar()
        cs[136] = (cs[53].code xor 0x4b).toChar()
        cs[81] = (cs[107].code xor 0x1c).toChar()
        cs[87] = (cs[3].code xor 0x41).toChar()
        cs[48] = (cs[51].code xor 0x38).toChar()
        cs[88] = (cs[61].code xor 0x29).toChar()
        cs[105] = (cs[51].code xor 0x3b).toChar()
        cs[112] = (cs[105].code xor 0xe).toChar()
        cs[49] = (cs[91].code xor 3).toChar()
        cs[78] = (cs[136].code xor 0x59).toChar()
        cs[127] = (cs[91].code xor 0xa).toChar()
        cs[44] = (cs[53].code xor 0xe).toChar()
        cs[63] = (cs[51].code xor 0x17).toChar()
        cs[10] = (cs[49].code xor 0x1e).toChar()
        cs[9] = (cs[63].code xor 0x26).toChar()
        cs[83] = (cs[81].code xor 0x2d).toChar()
        cs[15] = (cs[127].code xor 0xa).toChar()
        cs[24] = (cs[51].code xor 0x3d).toChar()
        cs[7] = (cs[136].code xor 0x47).toChar()
        cs[37] = (cs[83].code xor 0x2e).toChar()
        cs[74] = (cs[63].code xor 0x26).toChar()
        cs[73] = (cs[24].code xor 0xb).toChar()
        cs[43] = (cs[10].code xor 0x10).toChar()
        cs[25] = (cs[63].code xor 0x3b).toChar()
        cs[18] = (cs[88].code xor 1).toChar()
        cs[32] = (cs[74].code xor 0xb).toChar()
        cs[94] = (cs[18].code xor 9).toChar()
        // XOR with 0 copies the source slot's char unchanged.
        cs[19] = (cs[3].code xor 0).toChar()
        cs[123] = (cs[73].code xor 0x21).toChar()
        cs[30] = (cs[44].code xor 5).toChar()
        cs[113] = (cs[19].code xor 0x4c).toChar()
        cs[95] = (cs[74].code xor 0xb).toChar()
        cs[104] = (cs[3].code xor 0x43).toChar()
        cs[80] = (cs[19].code xor 0x47).toChar()
        cs[96] = (cs[112].code xor 0x15).toChar()
        cs[122] = (cs[107].code xor 0x20).toChar()
        cs[28] = (cs[104].code xor 8).toChar()
        cs[22] = (cs[25].code xor 0x1a).toChar()
        cs[67] = (cs[32].code xor 0xb).toChar()
        cs[14] = (cs[19].code xor 0x47).toChar()
        cs[132] = (cs[107].code xor 7).toChar()
        cs[100] = (cs[43].code xor 0xc).toChar()
        cs[27] = (cs[122].code xor 0x37).toChar()
        cs[62] = (cs[112].code xor 0x32).toChar()
        cs[75] = (cs[18].code xor 0).toChar()
        cs[129] = (cs[14].code xor 0x1d).toChar()
        cs[85] = (cs[78].code xor 4).toChar()
        cs[41] = (cs[85].code xor 0).toChar()
        cs[130] = (cs[113].code xor 0x4c).toChar()
        cs[110] = (cs[73].code xor 0x4a).toChar()
        cs[39] = (cs[105].code xor 0x1c).toChar()
        cs[29] = (cs[9].code xor 0x16).toChar()
        cs[135] = (cs[107].code xor 0x43).toChar()
        cs[102] = (cs[29].code xor 0x1d).toChar()
        cs[124] = (cs[85].code xor 0x1b).toChar()
        cs[56] = (cs[27].code xor 0x27).toChar()
        cs[58] = (cs[94].code xor 9).toChar()
        cs[59] = (cs[56].code xor 0x2f).toChar()
        cs[116] = (cs[58].code xor 0x2f).toChar()
        cs[118] = (cs[78].code xor 0x1c).toChar()
        cs[42] = (cs[87].code xor 0xe).toChar()
        cs[45] = (cs[94].code xor 0).toChar()
        cs[126] = (cs[75].code xor 0x18).toChar()
        cs[109] = (cs[62].code xor 0x73).toChar()
        cs[86] = (cs[87].code xor 0x1b).toChar()
        cs[76] = (cs[75].code xor 0x2f).toChar()
        cs[66] = (cs[62].code xor 0x27).toChar()
        cs[101] = (cs[37].code xor 3).toChar()
        cs[70] = (cs[19].code xor 0).toChar()
        cs[40] = (cs[109].code xor 0xe).toChar()
        cs[47] = (cs[30].code xor 0xc).toChar()
        cs[77] = (cs[87].code xor 0xe).toChar()
        cs[33] = (cs[83].code xor 0x6c).toChar()
        cs[84] = (cs[95].code xor 1).toChar()
        cs[8] = (cs[127].code xor 0x11).toChar()
        cs[26] = (cs[59].code xor 0x42).toChar()
        cs[60] = (cs[14].code xor 0x3c).toChar()
        cs[34] = (cs[129].code xor 0).toChar()
        cs[79] = (cs[51].code xor 0x20).toChar()
        cs[38] = (cs[132].code xor 0x11).toChar()
        cs[12] = (cs[100].code xor 0xf).toChar()
        cs[92] = (cs[19].code xor 0x40).toChar()
        cs[54] = (cs[107].code xor 0x1f).toChar()
        cs[4] = (cs[123].code xor 0x31).toChar()
        cs[57] = (cs[96].code xor 0x11).toChar()
        cs[50] = (cs[81].code xor 0x41).toChar()
        cs[16] = (cs[32].code xor 0).toChar()
        cs[98] = (cs[14].code xor 0x55).toChar()
        cs[121] = (cs[53].code xor 0x26).toChar()
        cs[90] = (cs[60].code xor 0x36).toChar()
        cs[23] = (cs[59].code xor 0x1e).toChar()
        cs[52] = (cs[30].code xor 8).toChar()
        cs[20] = (cs[130].code xor 0x43).toChar()
        cs[36] = (cs[91].code xor 0xd).toChar()
        cs[11] = (cs[132].code xor 0x1a).toChar()
        cs[82] = (cs[58].code xor 2).toChar()
        cs[131] = (cs[130].code xor 0x45).toChar()
        cs[69] = (cs[121].code xor 0x30).toChar()
        cs[133] = (cs[38].code xor 0x5f).toChar()
        cs[2] = (cs[30].code xor 4).toChar()
        cs[55] = (cs[66].code xor 0x11).toChar()
        cs[71] = (cs[26].code xor 0x62).toChar()
        cs[21] = (cs[101].code xor 0).toChar()
        cs[17] = (cs[43].code xor 3).toChar()
        cs[13] = (cs[132].code xor 0).toChar()
        cs[65] = (cs[37].code xor 2).toChar()
        cs[46] = (cs[63].code xor 0x20).toChar()
        cs[93] = (cs[96].code xor 0).toChar()
        cs[1] = (cs[58].code xor 3).toChar()
        cs[68] = (cs[36].code xor 0xc).toChar()
        cs[120] = (cs[96].code xor 0x21).toChar()
        cs[0] = (cs[74].code xor 6).toChar()
        cs[35] = (cs[28].code xor 4).toChar()
        cs[97] = (cs[40].code xor 0).toChar()
        cs[31] = (cs[4].code xor 0x15).toChar()
        cs[64] = (cs[91].code xor 0).toChar()
        cs[106] = (cs[38].code xor 0x10).toChar()
        cs[89] = (cs[131].code xor 0x45).toChar()
        cs[108] = (cs[63].code xor 0x7d).toChar()
        cs[115] = (cs[29].code xor 0x16).toChar()
        cs[99] = (cs[126].code xor 0x15).toChar()
        cs[117] = (cs[8].code xor 0x11).toChar()
        cs[6] = (cs[55].code xor 0xc).toChar()
        cs[111] = (cs[24].code xor 0x3d).toChar()
        cs[128] = (cs[61].code xor 0x2a).toChar()
        cs[5] = (cs[105].code xor 0xd).toChar()
        cs[119] = (cs[13].code xor 0x18).toChar()
        cs[125] = (cs[97].code xor 0x40).toChar()
        cs[114] = (cs[36].code xor 0xe).toChar()
        cs[134] = (cs[92].code xor 0x57).toChar()
        cs[72] = (cs[38].code xor 4).toChar()
        // The returned array is not trimmed, so all 137 slots go into the string the caller
        // builds.
        cs[103] = (cs[73].code xor 0x1b).toChar()
        return cs
    }
}
