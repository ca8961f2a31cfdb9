/*
 * Renders a toggle for an Options2 value from a Compose lambda taking the option, a Composer and a
 * change mask. Invoke forwards to render, which skips the group when nothing changed and the
 * composer allows it. Otherwise render reads the option's checked state, enabled flag and style
 * and hands them, with the owner's label, to ToggleControls.toggle. The trace label comes from
 * traceInfoChars and is built only when tracing is on.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * LambdaBase gets 3 for the three parameters of invoke. The owner is fixed at construction and
 * read only on non-skipped calls, for its label.
 */
class SettingsPanelContent internal constructor(internal val owner: LabelHolder) :
    LambdaBase<Unit>(3),
    TriFunction<Options2, Composer, Int, Unit> {

    /**
     * Worked masks: changed = 2 gives 2 after and 0xb, so the group can be skipped. Changed = 4
     * gives 0 and always renders. The option pe is not read on the skip path, so the skip decision
     * rests on the mask alone.
     */
    fun render(pe: Options2, composer: Composer, changed: Int) {
        // No parameter changed and the composer allows skipping: keep the previous group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed passed to traceInfoChars is computed from constants, so every traced
                // call builds the same array.
                val info = traceInfoChars((-44 - 1117688022) xor 0xc00d6139.toInt())
                // The key -323193430 marks this group in the trace. It is closed by the
                // traceEventEnd below, which runs only if tracing is still in progress.
                traceEventStart(-323193430, changed, -1, String(info).intern())
            }
            // The three option values are read once into locals before the toggle is built, so the
            // toggle gets the values seen at this point of the composition.
            val checked = pe.isChecked()
            val enabled = pe.enabled
            val style = pe.style()
            // Toggle returns a function that is then called with the checked value, the composer
            // and a change mask of 0. From this object only the label, the enabled flag and a
            // ToggleStyle built from the style's accent are passed; every other argument is null
            // or a fixed number.
            ToggleControls.toggle(
                null,
                owner.label(),
                null,
                null,
                null,
                null,
                null,
                enabled,
                ToggleStyle(null, style.accent(), null, null, null, 29, null),
                120,
                null,
            ).invoke(checked, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Adapter for TriFunction. It forwards to render and returns Unit, so callers get
     * no value from it.
     */
    override fun invoke(
        p1: Options2,
        p2: Composer,
        p3: Int,
    ): Unit {
        render(p1, p2, p3)
        return Unit
    }

    /**
     * Builds a 108-slot label array from the seed i. Only the first assignment uses i, and each
     * later one xors an earlier slot with a small constant, so changing i changes every character.
     * The lines must stay in order, because each reads a slot written above it.
     */
    private fun traceInfoChars(i: Int): CharArray {
        // A fresh CharArray starts with every slot as the zero char, and an unwritten slot keeps
        // that value in the result.
        val cs = CharArray(108)
        cs[64] = (0xfa4 xor i).toChar()
        cs[41] = (cs[64].code xor 0x2f).toChar()
        cs[76] = (cs[64].code xor 0xd).toChar()
        cs[33] = (cs[41].code xor 0x62).toChar()
        cs[90] = (cs[41].code xor 0x29).toChar()
        cs[8] = (cs[41].code xor 0x38).toChar()
        cs[22] = (cs[76].code xor 0xc).toChar()
        cs[43] = (cs[33].code xor 0x5d).toChar()
        cs[23] = (cs[8].code xor 6).toChar()
        cs[54] = (cs[41].code xor 0x2e).toChar()
        cs[62] = (cs[41].code xor 0x20).toChar()
        cs[16] = (cs[33].code xor 0x40).toChar()
        cs[71] = (cs[22].code xor 0x4c).toChar()
        cs[74] = (cs[23].code xor 0x1c).toChar()
        cs[36] = (cs[76].code xor 0xc).toChar()
        cs[21] = (cs[43].code xor 0x1c).toChar()
        cs[92] = (cs[76].code xor 2).toChar()
        cs[60] = (cs[16].code xor 0xc).toChar()
        cs[96] = (cs[60].code xor 0x2e).toChar()
        cs[83] = (cs[92].code xor 0x4c).toChar()
        cs[57] = (cs[36].code xor 0x4c).toChar()
        cs[103] = (cs[41].code xor 0x38).toChar()
        cs[88] = (cs[54].code xor 0x16).toChar()
        cs[102] = (cs[43].code xor 0x18).toChar()
        cs[11] = (cs[22].code xor 0xc).toChar()
        cs[34] = (cs[96].code xor 0x38).toChar()
        cs[55] = (cs[88].code xor 0x11).toChar()
        cs[105] = (cs[54].code xor 0x54).toChar()
        cs[0] = (cs[16].code xor 0xd).toChar()
        cs[29] = (cs[92].code xor 0x1f).toChar()
        cs[77] = (cs[57].code xor 0x57).toChar()
        cs[69] = (cs[83].code xor 0x4e).toChar()
        cs[99] = (cs[16].code xor 0xb).toChar()
        cs[35] = (cs[92].code xor 0xd).toChar()
        cs[50] = (cs[22].code xor 0x26).toChar()
        cs[12] = (cs[57].code xor 0x4f).toChar()
        cs[68] = (cs[102].code xor 0xe).toChar()
        cs[38] = (cs[12].code xor 4).toChar()
        cs[18] = (cs[74].code xor 2).toChar()
        cs[84] = (cs[60].code xor 0x4a).toChar()
        cs[13] = (cs[99].code xor 0x11).toChar()
        cs[67] = (cs[43].code xor 7).toChar()
        cs[20] = (cs[77].code xor 0x14).toChar()
        cs[9] = (cs[74].code xor 0xb).toChar()
        cs[19] = (cs[9].code xor 0x4b).toChar()
        cs[85] = (cs[67].code xor 0x38).toChar()
        cs[48] = (cs[11].code xor 2).toChar()
        cs[51] = (cs[88].code xor 0x27).toChar()
        cs[46] = (cs[96].code xor 0x29).toChar()
        cs[87] = (cs[90].code xor 0x16).toChar()
        cs[97] = (cs[62].code xor 0xd).toChar()
        cs[75] = (cs[92].code xor 3).toChar()
        cs[94] = (cs[71].code xor 0x6a).toChar()
        cs[52] = (cs[88].code xor 0x38).toChar()
        cs[70] = (cs[13].code xor 0).toChar()
        cs[6] = (cs[105].code xor 0x5f).toChar()
        cs[79] = (cs[60].code xor 0xd).toChar()
        cs[14] = (cs[18].code xor 5).toChar()
        cs[7] = (cs[57].code xor 0x40).toChar()
        cs[56] = (cs[79].code xor 3).toChar()
        cs[49] = (cs[7].code xor 0x3b).toChar()
        cs[25] = (cs[8].code xor 0xc).toChar()
        cs[53] = (cs[87].code xor 0x12).toChar()
        cs[61] = (cs[60].code xor 7).toChar()
        cs[66] = (cs[103].code xor 0x1a).toChar()
        cs[80] = (cs[52].code xor 0x39).toChar()
        cs[39] = (cs[19].code xor 0x5d).toChar()
        cs[1] = (cs[48].code xor 3).toChar()
        cs[86] = (cs[51].code xor 0x3a).toChar()
        cs[31] = (cs[29].code xor 0x14).toChar()
        cs[4] = (cs[51].code xor 0x21).toChar()
        cs[63] = (cs[18].code xor 0x42).toChar()
        cs[91] = (cs[63].code xor 0x42).toChar()
        cs[32] = (cs[66].code xor 0).toChar()
        cs[93] = (cs[64].code xor 0x36).toChar()
        cs[10] = (cs[71].code xor 0x5c).toChar()
        cs[101] = (cs[22].code xor 0x4c).toChar()
        cs[104] = (cs[49].code xor 0x6f).toChar()
        cs[40] = (cs[71].code xor 0).toChar()
        cs[98] = (cs[20].code xor 0xf).toChar()
        cs[28] = (cs[56].code xor 9).toChar()
        cs[45] = (cs[52].code xor 0xf).toChar()
        cs[15] = (cs[4].code xor 0x1d).toChar()
        cs[5] = (cs[66].code xor 0xc).toChar()
        cs[72] = (cs[104].code xor 6).toChar()
        cs[17] = (cs[80].code xor 0x14).toChar()
        cs[95] = (cs[25].code xor 0x2b).toChar()
        cs[100] = (cs[36].code xor 0xe).toChar()
        cs[2] = (cs[10].code xor 0x1f).toChar()
        cs[27] = (cs[93].code xor 0x31).toChar()
        cs[37] = (cs[97].code xor 0xd).toChar()
        cs[59] = (cs[22].code xor 3).toChar()
        cs[42] = (cs[80].code xor 0x1c).toChar()
        cs[65] = (cs[59].code xor 0xe).toChar()
        cs[26] = (cs[74].code xor 0x40).toChar()
        cs[107] = (cs[34].code xor 0x5d).toChar()
        cs[81] = (cs[0].code xor 0x10).toChar()
        cs[24] = (cs[81].code xor 0x1a).toChar()
        cs[106] = (cs[25].code xor 0x4d).toChar()
        cs[82] = (cs[38].code xor 0x5b).toChar()
        cs[30] = (cs[33].code xor 0x47).toChar()
        cs[73] = (cs[107].code xor 0x48).toChar()
        cs[3] = (cs[67].code xor 0x5a).toChar()
        cs[44] = (cs[104].code xor 0x4e).toChar()
        cs[89] = (cs[27].code xor 0x27).toChar()
        cs[47] = (cs[43].code xor 0x1f).toChar()
        cs[78] = (cs[81].code xor 0x1e).toChar()
        cs[58] = (cs[35].code xor 0x2d).toChar()
        // The caller wraps the returned array in a String and interns it.
        return cs
    }
}
