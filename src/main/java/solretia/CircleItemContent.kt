/*
 * Adapts a four-argument lambda call into a composable that draws a CircleBadge for a host
 * LabeledIcon2. invoke unboxes the arguments and hands them to content. content folds whether
 * selected and tag changed into the change mask, skips the group when nothing changed, and
 * otherwise builds a tagged modifier with an animated border and passes the host's fields to
 * CircleBadge. When tracing is active, the body is bracketed by traceEventStart and traceEventEnd,
 * with the label text assembled by decodeLongText.
 */
package solretia

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.testTag

/**
 * Keeps a reference to host and reads its fields on every composition that is not skipped, so
 * changes to host appear the next time content runs; the 4 given to LambdaBase matches the four
 * parameters of invoke.
 */
class CircleItemContent internal constructor(private val host: LabeledIcon2) :
    LambdaBase<Any>(4),
    FourArgFunction<Any?, Any?, Any?, Any?, Any> {

    /**
     * Arguments must arrive in the order selected, tag, composer, change mask; a value of the
     * wrong type makes a cast throw ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // The mask is accepted as any Number and narrowed with toInt, so either an Int or a Long
        // is taken.
        content(p1 as Boolean, p2 as String, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun content(selected: Boolean, tag: String, composer: Composer, changed: Int) {
        // dirty starts as the caller's mask and gains bits only for parameters whose bits the
        // caller left at zero.
        var dirty = changed
        // Bits 1 to 3 (mask 0xe) describe selected; when they are zero, composer.changed decides,
        // with 4 meaning changed and 2 meaning unchanged. Example: changed = 0 and a selected
        // value that differs from last time gives dirty = 4.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(selected)) 4 else 2) or changed
        }
        // Bits 4 to 6 (mask 0x70) describe tag in the same way, with 32 for changed and 16 for
        // unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(tag)) 32 else 16)
        }
        // Nothing changed since the last composition: reuse the previous output.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // Skipping requires the masked bits to equal 146, that is 2 + 16 + 128, the unchanged
            // code in each of the first three slots with bit 0 clear. From the example above,
            // dirty = 4 gives 4 and 0x2db = 0, which fails the test, so the body runs.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is computed and the text decoded only while tracing, so the label is
                // built only when a trace will use it; intern returns the canonical String
                // instance for equal text.
                val chars = decodeLongText(1051270870 - 72439739 + 100)
                traceEventStart(21026240, changed, -1, String(chars).intern())
            }
            // testTag is applied before animatedBorder, so the tag sits outside the border in the
            // modifier chain; animatedBorder receives selected and CircleShape.
            val modifier = host.modifier
                .testTag(tag)
                .animatedBorder(selected, CircleShape)
            // Host fields are read into locals fresh on each run of the body rather than cached in
            // this object.
            val label = host.label
            val alignment = host.alignment
            val icon = host.icon
            val description = host.description
            // The same composer is passed through so CircleBadge composes inside this group; the
            // trailing three integers are fixed values passed through unchanged.
            CircleBadge(
                modifier,
                label,
                alignment,
                host.shape,
                DefaultContentAlignment,
                false,
                false,
                null,
                icon,
                description,
                false,
                composer,
                134242304,
                0,
                1248
            )
            // Tracing is checked again here so that traceEventEnd is called only while a trace is
            // in progress, pairing with the start call above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the trace label from the given seed.
    private fun decodeLongText(v: Int): CharArray {
        // Fills a 104-slot array in a fixed chain. chars[29] comes from the seed, and each later
        // assignment XORs a slot filled by an earlier line with a constant, so the statements
        // cannot be reordered without changing the result.
        val chars = CharArray(104)
        // toChar keeps only the low 16 bits of the XOR, so seed bits above that range do not
        // affect the text.
        chars[29] = (0xffffc70c.toInt() xor v).toChar()
        chars[66] = (chars[29].code xor 0x1d).toChar()
        chars[9] = (chars[66].code xor 0xb).toChar()
        chars[24] = (chars[9].code xor 0xc).toChar()
        chars[55] = (chars[24].code xor 0x1d).toChar()
        chars[80] = (chars[66].code xor 0x1b).toChar()
        chars[48] = (chars[55].code xor 0x38).toChar()
        chars[33] = (chars[80].code xor 0x5b).toChar()
        chars[75] = (chars[24].code xor 6).toChar()
        chars[5] = (chars[29].code xor 0x11).toChar()
        chars[95] = (chars[29].code xor 0x1c).toChar()
        chars[43] = (chars[95].code xor 0x41).toChar()
        chars[90] = (chars[66].code xor 0xb).toChar()
        chars[21] = (chars[75].code xor 0).toChar()
        chars[89] = (chars[66].code xor 0x22).toChar()
        chars[73] = (chars[9].code xor 4).toChar()
        chars[57] = (chars[5].code xor 0x23).toChar()
        chars[3] = (chars[66].code xor 0x40).toChar()
        chars[13] = (chars[73].code xor 0x15).toChar()
        chars[41] = (chars[13].code xor 0x1d).toChar()
        chars[78] = (chars[55].code xor 0x19).toChar()
        chars[86] = (chars[48].code xor 0x2d).toChar()
        chars[94] = (chars[73].code xor 0xd).toChar()
        chars[92] = (chars[86].code xor 0x15).toChar()
        chars[87] = (chars[94].code xor 0x1e).toChar()
        chars[61] = (chars[73].code xor 0).toChar()
        chars[56] = (chars[5].code xor 0x4c).toChar()
        chars[63] = (chars[75].code xor 0x41).toChar()
        chars[67] = (chars[90].code xor 0x11).toChar()
        chars[76] = (chars[75].code xor 1).toChar()
        chars[97] = (chars[73].code xor 0x4f).toChar()
        chars[82] = (chars[67].code xor 0x4a).toChar()
        chars[77] = (chars[92].code xor 0xd).toChar()
        chars[14] = (chars[63].code xor 0x47).toChar()
        chars[28] = (chars[3].code xor 0x4b).toChar()
        chars[64] = (chars[94].code xor 0xf).toChar()
        chars[71] = (chars[13].code xor 0x5a).toChar()
        chars[69] = (chars[55].code xor 0x1a).toChar()
        chars[91] = (chars[48].code xor 0x2a).toChar()
        chars[102] = (chars[69].code xor 0x56).toChar()
        chars[79] = (chars[48].code xor 0x23).toChar()
        chars[70] = (chars[43].code xor 0x5a).toChar()
        chars[10] = (chars[92].code xor 6).toChar()
        chars[51] = (chars[41].code xor 0x1d).toChar()
        chars[36] = (chars[55].code xor 6).toChar()
        chars[17] = (chars[64].code xor 2).toChar()
        chars[49] = (chars[64].code xor 6).toChar()
        chars[59] = (chars[13].code xor 0x15).toChar()
        chars[62] = (chars[14].code xor 0x1b).toChar()
        chars[93] = (chars[41].code xor 0x3a).toChar()
        chars[2] = (chars[41].code xor 4).toChar()
        chars[8] = (chars[76].code xor 0x1a).toChar()
        chars[20] = (chars[70].code xor 0x19).toChar()
        chars[26] = (chars[10].code xor 0x5c).toChar()
        chars[68] = (chars[56].code xor 0x4b).toChar()
        chars[53] = (chars[97].code xor 0x42).toChar()
        chars[31] = (chars[8].code xor 0x13).toChar()
        chars[32] = (chars[2].code xor 3).toChar()
        chars[12] = (chars[71].code xor 0x4f).toChar()
        chars[37] = (chars[10].code xor 0x16).toChar()
        chars[45] = (chars[87].code xor 0x13).toChar()
        chars[0] = (chars[8].code xor 0x17).toChar()
        chars[101] = (chars[26].code xor 0x1b).toChar()
        chars[11] = (chars[5].code xor 0xc).toChar()
        chars[74] = (chars[28].code xor 0xb).toChar()
        chars[6] = (chars[94].code xor 5).toChar()
        chars[22] = (chars[21].code xor 0xd).toChar()
        chars[85] = (chars[77].code xor 0x3a).toChar()
        chars[27] = (chars[95].code xor 0xb).toChar()
        chars[7] = (chars[24].code xor 7).toChar()
        chars[1] = (chars[85].code xor 0x2c).toChar()
        chars[99] = (chars[36].code xor 6).toChar()
        chars[54] = (chars[5].code xor 0xd).toChar()
        chars[18] = (chars[95].code xor 3).toChar()
        chars[65] = (chars[62].code xor 0x1d).toChar()
        chars[42] = (chars[59].code xor 0).toChar()
        chars[30] = (chars[33].code xor 0x47).toChar()
        chars[83] = (chars[53].code xor 0x4c).toChar()
        chars[44] = (chars[41].code xor 0x2a).toChar()
        chars[35] = (chars[43].code xor 0x4f).toChar()
        chars[15] = (chars[18].code xor 3).toChar()
        chars[72] = (chars[30].code xor 0x55).toChar()
        chars[100] = (chars[74].code xor 0x54).toChar()
        chars[16] = (chars[70].code xor 0x1a).toChar()
        chars[96] = (chars[65].code xor 0x1b).toChar()
        chars[58] = (chars[32].code xor 0x18).toChar()
        chars[25] = (chars[82].code xor 0x46).toChar()
        chars[50] = (chars[77].code xor 0x1f).toChar()
        chars[23] = (chars[74].code xor 0x1c).toChar()
        chars[81] = (chars[80].code xor 6).toChar()
        chars[60] = (chars[18].code xor 0x18).toChar()
        chars[19] = (chars[0].code xor 0x4d).toChar()
        chars[34] = (chars[75].code xor 0xc).toChar()
        chars[4] = (chars[28].code xor 0x17).toChar()
        chars[103] = (chars[37].code xor 0x4d).toChar()
        chars[52] = (chars[9].code xor 0x36).toChar()
        chars[88] = (chars[49].code xor 1).toChar()
        chars[98] = (chars[7].code xor 5).toChar()
        chars[84] = (chars[81].code xor 0x5b).toChar()
        chars[46] = (chars[16].code xor 0x1c).toChar()
        chars[47] = (chars[25].code xor 0x1c).toChar()
        chars[38] = (chars[100].code xor 0x57).toChar()
        chars[39] = (chars[2].code xor 8).toChar()
        chars[40] = (chars[83].code xor 0x44).toChar()
        // The whole array is returned untrimmed and the caller wraps it in a String.
        return chars
    }
}
