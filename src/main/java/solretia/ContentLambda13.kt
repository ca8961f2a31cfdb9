/*
 * Renders one composable body: unless Compose allows skipping, it builds a status probe and a
 * prepared motion profile and passes them with fixed options to InfoScreen. When a trace is
 * running, the body is bracketed by traceEventStart and traceEventEnd, and the label comes from
 * the character chain in decodeChars. invoke only delegates to render, so both entry points behave
 * alike.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ContentLambda13 : ContentLambda {
    /**
     * Takes the active Composer and the caller's changed bit mask, returns nothing, and emits
     * InfoScreen only on the path that is not skipped.
     */
    fun render(composer: Composer, changed: Int) {
        // Skips only when the bits of changed selected by 0xb equal 2 and the composer reports it
        // may skip; for example changed = 6 masks to 2 and may skip, while changed = 3 masks to 3
        // and always runs the body, as does any value with the lowest bit set.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumps past this group's content, so the InfoScreen output emitted earlier is kept as
            // it was.
            composer.skipToGroupEnd()
        } else {
            // The label is built only while tracing, so renders without a trace never call
            // decodeChars.
            if (isTraceInProgress()) {
                // The seed is computed here from two constants and passed in; every character
                // decodeChars produces depends on it, so changing either constant changes the
                // whole label.
                val chars = decodeChars((89 - 1638844085) xor 0xd147bdc0.toInt())
                // Passes -1 as the second dirty mask; intern() returns one shared String instance
                // for equal labels across repeated renders.
                traceEventStart(798463964, changed, -1, String(chars).intern())
            }
            // Nothing here is remembered, so a new StatusProbe is built on every render that is
            // not skipped.
            val permissions = StatusProbe()
            val motionProfile = ComponentFactory5.create(TitleOrigin(7))
            // prepare() runs before the profile is handed to InfoScreen, so InfoScreen receives an
            // already prepared object; like the probe, the profile is rebuilt on every render that
            // is not skipped.
            motionProfile.prepare()
            // OR is idempotent, so the 22 repeated StabilityBits.STABLE terms collapse to one and
            // the last argument equals StabilityBits.STABLE or 0x11b0.
            InfoScreen(
                resolver = permissions,
                requestStance = CacheGate.SKIP,
                onRequestStance = CallbackHandler7,
                viewModel = motionProfile,
                composer,
                StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE
                    or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE
                    or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE
                    or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE
                    or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE or StabilityBits.STABLE
                    or StabilityBits.STABLE or StabilityBits.STABLE or 0x11b0,
            )
            // Checked again rather than cached, so the end event is sent only while tracing is
            // active; it closes the event opened by traceEventStart above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Lets the object stand in wherever a ContentLambda is expected; all work happens in render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /** Builds the trace label from encoded characters. */
    private fun decodeChars(seed: Int): CharArray {
        val chars = CharArray(137)
        chars[92] = (0xffff8410.toInt() xor seed).toChar()
        chars[24] = (chars[92].code xor 0x1d).toChar()
        chars[98] = (chars[24].code xor 0xd).toChar()
        chars[74] = (chars[24].code xor 6).toChar()
        chars[46] = (chars[74].code xor 3).toChar()
        chars[3] = (chars[74].code xor 0x41).toChar()
        chars[59] = (chars[74].code xor 2).toChar()
        chars[86] = (chars[24].code xor 0xa).toChar()
        chars[77] = (chars[92].code xor 0x50).toChar()
        chars[30] = (chars[77].code xor 0x40).toChar()
        chars[135] = (chars[46].code xor 0x59).toChar()
        chars[66] = (chars[74].code xor 0xa).toChar()
        chars[18] = (chars[30].code xor 8).toChar()
        chars[136] = (chars[77].code xor 0xd).toChar()
        chars[81] = (chars[92].code xor 0x18).toChar()
        chars[10] = (chars[30].code xor 0x16).toChar()
        chars[128] = (chars[86].code xor 0xd).toChar()
        chars[16] = (chars[92].code xor 0x1a).toChar()
        chars[85] = (chars[18].code xor 0x3f).toChar()
        chars[80] = (chars[18].code xor 0x1c).toChar()
        chars[65] = (chars[136].code xor 0x45).toChar()
        chars[49] = (chars[81].code xor 9).toChar()
        chars[119] = (chars[136].code xor 0x45).toChar()
        chars[33] = (chars[24].code xor 0x19).toChar()
        chars[14] = (chars[30].code xor 0xd).toChar()
        chars[2] = (chars[16].code xor 3).toChar()
        chars[108] = (chars[59].code xor 0x14).toChar()
        chars[126] = (chars[65].code xor 9).toChar()
        chars[89] = (chars[10].code xor 0x17).toChar()
        chars[43] = (chars[92].code xor 6).toChar()
        chars[40] = (chars[49].code xor 0xb).toChar()
        chars[0] = (chars[135].code xor 0x56).toChar()
        chars[62] = (chars[80].code xor 3).toChar()
        chars[104] = (chars[16].code xor 0xf).toChar()
        chars[133] = (chars[10].code xor 0x41).toChar()
        chars[116] = (chars[135].code xor 0x67).toChar()
        chars[13] = (chars[135].code xor 0x41).toChar()
        chars[1] = (chars[0].code xor 0xc).toChar()
        chars[124] = (chars[1].code xor 0xc).toChar()
        chars[11] = (chars[49].code xor 0xb).toChar()
        chars[76] = (chars[133].code xor 0x40).toChar()
        chars[47] = (chars[49].code xor 4).toChar()
        chars[102] = (chars[30].code xor 0x4a).toChar()
        chars[95] = (chars[46].code xor 0xd).toChar()
        chars[44] = (chars[59].code xor 8).toChar()
        chars[100] = (chars[13].code xor 0x59).toChar()
        chars[70] = (chars[62].code xor 0x14).toChar()
        chars[12] = (chars[46].code xor 0xd).toChar()
        chars[99] = (chars[33].code xor 0x11).toChar()
        chars[111] = (chars[133].code xor 0x46).toChar()
        chars[88] = (chars[47].code xor 4).toChar()
        chars[97] = (chars[59].code xor 0xf).toChar()
        chars[115] = (chars[86].code xor 0x4b).toChar()
        chars[69] = (chars[70].code xor 9).toChar()
        chars[75] = (chars[10].code xor 0x1c).toChar()
        chars[68] = (chars[44].code xor 0xc).toChar()
        chars[5] = (chars[98].code xor 6).toChar()
        chars[22] = (chars[10].code xor 0x10).toChar()
        chars[6] = (chars[14].code xor 0).toChar()
        chars[91] = (chars[62].code xor 0x38).toChar()
        chars[28] = (chars[70].code xor 6).toChar()
        chars[82] = (chars[6].code xor 8).toChar()
        chars[54] = (chars[74].code xor 0xa).toChar()
        chars[31] = (chars[30].code xor 0x16).toChar()
        chars[8] = (chars[3].code xor 0x5a).toChar()
        chars[121] = (chars[66].code xor 6).toChar()
        chars[34] = (chars[100].code xor 0x41).toChar()
        chars[130] = (chars[104].code xor 0xa).toChar()
        chars[63] = (chars[49].code xor 4).toChar()
        chars[57] = (chars[24].code xor 0x2a).toChar()
        chars[27] = (chars[121].code xor 0).toChar()
        chars[72] = (chars[80].code xor 0x15).toChar()
        chars[71] = (chars[3].code xor 0x42).toChar()
        chars[39] = (chars[40].code xor 0xb).toChar()
        chars[87] = (chars[89].code xor 0x17).toChar()
        chars[122] = (chars[133].code xor 0x56).toChar()
        chars[61] = (chars[30].code xor 0xb).toChar()
        chars[73] = (chars[57].code xor 0x37).toChar()
        chars[110] = (chars[77].code xor 0x4b).toChar()
        chars[32] = (chars[133].code xor 0x56).toChar()
        chars[93] = (chars[92].code xor 0x5a).toChar()
        chars[50] = (chars[136].code xor 0x5a).toChar()
        chars[38] = (chars[98].code xor 9).toChar()
        chars[56] = (chars[32].code xor 0x4b).toChar()
        chars[105] = (chars[73].code xor 0x1a).toChar()
        chars[20] = (chars[34].code xor 1).toChar()
        chars[84] = (chars[119].code xor 9).toChar()
        chars[67] = (chars[18].code xor 0x3f).toChar()
        chars[134] = (chars[0].code xor 0x57).toChar()
        chars[120] = (chars[100].code xor 0x4c).toChar()
        chars[90] = (chars[136].code xor 0x47).toChar()
        chars[51] = (chars[46].code xor 0xf).toChar()
        chars[127] = (chars[65].code xor 9).toChar()
        chars[129] = (chars[47].code xor 0x4f).toChar()
        chars[41] = (chars[34].code xor 0x18).toChar()
        chars[55] = (chars[122].code xor 0xb).toChar()
        chars[103] = (chars[51].code xor 0x5f).toChar()
        chars[36] = (chars[84].code xor 6).toChar()
        chars[4] = (chars[72].code xor 0x17).toChar()
        chars[60] = (chars[5].code xor 0x12).toChar()
        chars[96] = (chars[126].code xor 8).toChar()
        chars[29] = (chars[72].code xor 0x17).toChar()
        chars[107] = (chars[108].code xor 0x17).toChar()
        chars[83] = (chars[129].code xor 0x4d).toChar()
        chars[45] = (chars[103].code xor 0x4c).toChar()
        chars[123] = (chars[3].code xor 0x7d).toChar()
        chars[78] = (chars[55].code xor 0x3c).toChar()
        chars[26] = (chars[126].code xor 0x4b).toChar()
        chars[25] = (chars[3].code xor 0x56).toChar()
        chars[64] = (chars[99].code xor 3).toChar()
        chars[125] = (chars[25].code xor 0xa).toChar()
        chars[52] = (chars[85].code xor 0x21).toChar()
        chars[114] = (chars[115].code xor 8).toChar()
        chars[117] = (chars[104].code xor 4).toChar()
        chars[79] = (chars[47].code xor 4).toChar()
        chars[131] = (chars[89].code xor 0x11).toChar()
        chars[109] = (chars[70].code xor 0xa).toChar()
        chars[35] = (chars[27].code xor 2).toChar()
        chars[21] = (chars[111].code xor 0x1a).toChar()
        chars[7] = (chars[46].code xor 2).toChar()
        chars[48] = (chars[63].code xor 2).toChar()
        chars[101] = (chars[130].code xor 0x5d).toChar()
        chars[9] = (chars[92].code xor 0x11).toChar()
        chars[113] = (chars[102].code xor 0x10).toChar()
        chars[118] = (chars[36].code xor 0x13).toChar()
        chars[42] = (chars[129].code xor 0).toChar()
        chars[112] = (chars[79].code xor 0x16).toChar()
        chars[15] = (chars[134].code xor 0x5b).toChar()
        chars[132] = (chars[97].code xor 0x58).toChar()
        chars[106] = (chars[102].code xor 0x41).toChar()
        chars[17] = (chars[116].code xor 0x33).toChar()
        chars[37] = (chars[112].code xor 0x16).toChar()
        chars[23] = (chars[97].code xor 0x10).toChar()
        chars[19] = (chars[71].code xor 0x42).toChar()
        chars[58] = (chars[88].code xor 0xa).toChar()
        chars[53] = (chars[108].code xor 0x1c).toChar()
        chars[94] = (chars[54].code xor 9).toChar()
        return chars
    }
}
