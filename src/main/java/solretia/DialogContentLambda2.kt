/*
 * Wraps a fixed set of dialog values as a two-argument composable body that either skips or
 * renders when called with a Composer and a change mask. The constructor captures the values that
 * DialogContentScreen.render needs, plus a change mask for them, and invoke hands off to Content.
 * Content first checks whether the composer may skip the group. If it may not, Content opens a
 * trace event when tracing is on, calls render with the captured values and a reshaped mask, then
 * closes the trace event.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * The constructor is internal, so instances are made inside this module; changedBits holds the
 * change flags for the captured values and is reshaped before it reaches render.
 */
class DialogContentLambda2 internal constructor(
    internal val subtitle: String,
    internal val title: String,
    internal val selected: Boolean,
    internal val contentColor: Long,
    internal val backgroundColor: Long,
    internal val modifier: Modifier,
    internal val cardMode: CardMode,
    internal val selectors: DialogSelectors,
    internal val resultSupplier: () -> Unit,
    internal val changedBits: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    /**
     * Runs with the Composer that invoked it and, on any call, either skips its whole group or
     * renders the dialog, never both.
     */
    fun Content(composer: Composer, changed: Int) {
        // Skipping needs both the masked flags to equal 2 and the composer to allow it: changed =
        // 2 gives 2 and can skip, while changed = 3 gives 3 and always renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Building and interning the info text costs work, so it happens only while a trace is
            // running.
            if (isTraceInProgress()) {
                val info = traceInfoChars((-13 - 1561897607) xor 0x8a1fd928.toInt())
                traceEventStart(-1672019651, changed, -1, String(info).intern())
            }
            // Each term of the render mask copies one bit group of changedBits to a new place:
            // bits 1 to 9 stay where they are, bit 0 is dropped, and higher groups move down by 6
            // or up by 6 or 12. For example, bits = 0x10000 gives bits shr 6 = 0x400, which passes
            // the 0x1c00 mask while every other term is 0, so the result is 0x400.
            val bits = changedBits
            // The seventh and eighth arguments are null; after the composer come the reshaped
            // mask, a second mask taken from bits 25 to 27 of changedBits, and the constant 192.
            DialogContentScreen.render(
                subtitle, title, selected, contentColor, backgroundColor, modifier, null, null,
                cardMode, selectors, resultSupplier, composer,
                (bits and 0xe) or (bits and 0x70) or (bits and 0x380) or ((bits shr 6) and 0x1c00) or
                    ((bits shr 6) and 0xe000) or ((bits shl 6) and 0x70000) or
                    ((bits shl 12) and 0xe000000) or (0x70000000 and (bits shl 6)),
                (bits shr 24) and 0xe,
                192
            )
            // Closes the event opened above; the two checks read the tracing state separately.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Assembles the characters of the trace event's info text from the given key.
    private fun traceInfoChars(key: Int): CharArray {
        // Every index from 0 to 96 is assigned exactly once below.
        val cs = CharArray(97)
        // Only this entry reads the key, and each later entry XORs a constant into an entry
        // already set. A line moved above the entry it reads would pick up the default zero
        // character.
        cs[91] = (0xffff8c30.toInt() xor key).toChar()
        cs[66] = (cs[91].code xor 0x1b).toChar()
        cs[79] = (cs[91].code xor 7).toChar()
        cs[26] = (cs[79].code xor 0x5d).toChar()
        cs[34] = (cs[26].code xor 0x43).toChar()
        cs[3] = (cs[66].code xor 0x41).toChar()
        cs[25] = (cs[91].code xor 0xc).toChar()
        cs[31] = (cs[34].code xor 0xa).toChar()
        cs[76] = (cs[34].code xor 0x1f).toChar()
        cs[12] = (cs[26].code xor 0x4f).toChar()
        cs[46] = (cs[12].code xor 4).toChar()
        cs[77] = (cs[31].code xor 2).toChar()
        cs[0] = (cs[66].code xor 0xc).toChar()
        cs[92] = (cs[34].code xor 0x57).toChar()
        cs[30] = (cs[26].code xor 0x47).toChar()
        cs[93] = (cs[25].code xor 0x49).toChar()
        cs[71] = (cs[0].code xor 0x4b).toChar()
        cs[57] = (cs[34].code xor 0x3e).toChar()
        cs[89] = (cs[77].code xor 0x4b).toChar()
        cs[56] = (cs[26].code xor 0x6a).toChar()
        cs[9] = (cs[79].code xor 0x16).toChar()
        cs[85] = (cs[12].code xor 6).toChar()
        cs[38] = (cs[31].code xor 0xb).toChar()
        cs[20] = (cs[92].code xor 0x57).toChar()
        cs[15] = (cs[31].code xor 8).toChar()
        cs[37] = (cs[26].code xor 0x4f).toChar()
        cs[55] = (cs[26].code xor 0x7b).toChar()
        cs[95] = (cs[12].code xor 0x54).toChar()
        cs[24] = (cs[12].code xor 8).toChar()
        cs[39] = (cs[30].code xor 0x1a).toChar()
        cs[88] = (cs[57].code xor 0).toChar()
        cs[63] = (cs[46].code xor 0xb).toChar()
        cs[13] = (cs[63].code xor 0x1a).toChar()
        cs[90] = (cs[26].code xor 0x45).toChar()
        cs[75] = (cs[79].code xor 0x14).toChar()
        cs[62] = (cs[25].code xor 0x17).toChar()
        cs[51] = (cs[38].code xor 0xd).toChar()
        cs[70] = (cs[46].code xor 0x45).toChar()
        cs[84] = (cs[88].code xor 0x3c).toChar()
        cs[29] = (cs[39].code xor 0).toChar()
        cs[1] = (cs[37].code xor 0xe).toChar()
        cs[65] = (cs[92].code xor 0x57).toChar()
        cs[21] = (cs[65].code xor 2).toChar()
        cs[41] = (cs[13].code xor 0x24).toChar()
        cs[7] = (cs[34].code xor 3).toChar()
        cs[22] = (cs[12].code xor 3).toChar()
        cs[36] = (cs[37].code xor 5).toChar()
        cs[47] = (cs[75].code xor 0x14).toChar()
        cs[16] = (cs[62].code xor 1).toChar()
        cs[74] = (cs[70].code xor 0x4f).toChar()
        cs[5] = (cs[74].code xor 0xd).toChar()
        cs[32] = (cs[70].code xor 0x4e).toChar()
        cs[33] = (cs[26].code xor 0).toChar()
        cs[40] = (cs[21].code xor 0x41).toChar()
        cs[4] = (cs[92].code xor 0x48).toChar()
        cs[23] = (cs[85].code xor 0x15).toChar()
        cs[82] = (cs[40].code xor 0x4f).toChar()
        cs[50] = (cs[1].code xor 6).toChar()
        cs[94] = (cs[38].code xor 0x5e).toChar()
        cs[14] = (cs[23].code xor 0x1b).toChar()
        cs[86] = (cs[21].code xor 0x3a).toChar()
        cs[53] = (cs[86].code xor 0x3a).toChar()
        cs[61] = (cs[32].code xor 0).toChar()
        cs[83] = (cs[61].code xor 2).toChar()
        cs[42] = (cs[36].code xor 0x16).toChar()
        cs[45] = (cs[32].code xor 0x1c).toChar()
        cs[68] = (cs[53].code xor 0x1c).toChar()
        cs[64] = (cs[31].code xor 0x1e).toChar()
        cs[28] = (cs[92].code xor 0x5f).toChar()
        cs[17] = (cs[42].code xor 0x13).toChar()
        cs[87] = (cs[13].code xor 0x30).toChar()
        cs[10] = (cs[92].code xor 0x48).toChar()
        cs[80] = (cs[70].code xor 0x64).toChar()
        cs[54] = (cs[50].code xor 0xe).toChar()
        cs[35] = (cs[30].code xor 6).toChar()
        cs[49] = (cs[10].code xor 0x36).toChar()
        cs[2] = (cs[91].code xor 0x19).toChar()
        cs[58] = (cs[23].code xor 0x5c).toChar()
        cs[67] = (cs[3].code xor 0x5b).toChar()
        cs[44] = (cs[53].code xor 8).toChar()
        cs[19] = (cs[70].code xor 0xe).toChar()
        cs[96] = (cs[58].code xor 7).toChar()
        cs[48] = (cs[61].code xor 0x1d).toChar()
        cs[18] = (cs[5].code xor 0xe).toChar()
        cs[8] = (cs[7].code xor 0x1a).toChar()
        cs[27] = (cs[32].code xor 0xa).toChar()
        cs[60] = (cs[15].code xor 0xe).toChar()
        cs[73] = (cs[80].code xor 0x36).toChar()
        cs[11] = (cs[32].code xor 0).toChar()
        cs[6] = (cs[37].code xor 8).toChar()
        cs[72] = (cs[35].code xor 0x3f).toChar()
        cs[78] = (cs[11].code xor 0x1d).toChar()
        cs[69] = (cs[82].code xor 0x5f).toChar()
        cs[81] = (cs[65].code xor 4).toChar()
        cs[59] = (cs[86].code xor 0x69).toChar()
        cs[52] = (cs[1].code xor 3).toChar()
        cs[43] = (cs[20].code xor 2).toChar()
        // The raw array goes back to the caller, which turns it into an interned String.
        return cs
    }
}
