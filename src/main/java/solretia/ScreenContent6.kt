/*
 * Renders one composable body for a screen section. The class is a two-argument function object
 * that Compose calls with a Composer and a change mask. invoke forwards to Content, which either
 * skips the group when nothing changed or draws ContentItemView from the held state and the
 * navigator's right action. When tracing is on, the drawing is bracketed by traceEventStart and
 * traceEventEnd. The section name for the start event is built at run time by traceChars from an
 * integer seed. The start and end calls must stay paired around the same work.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 so the arity matches Function2. Both constructor arguments are
 * captured once and read on every recomposition.
 */
class ScreenContent6 internal constructor(
    internal val state: SignalHolder,
    internal val navigator: ToolbarConfig
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * Entry point used when the object runs as a Function2; it only delegates to Content.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        Content(composer, changed)
    }

    fun Content(composer: Composer?, changed: Int) {
        // Skips only when the change bits masked with 0xb equal 2 and the composer reports
        // skipping. For example, changed = 2 gives 2 and 0xb = 2, which may skip, while changed =
        // 3 gives 3 and falls through to drawing. On the skip test composer is dereferenced with
        // !!, so a null composer there throws.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            // Moves the composer past this group so the content emitted earlier is kept.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed is an integer expression evaluated here and handed to traceChars. The
                // XOR chain there depends on this exact value, so changing either side changes the
                // section name.
                val chars = traceChars((93 - 327956799) xor 0x97f4a747.toInt())
                // The key passed to traceEventStart is a fixed constant. The name String spans the
                // whole char array and is interned, so repeated recompositions reuse one instance.
                traceEventStart(-1070146831, changed, -1, String(chars).intern())
            }
            // Draws the content with the held state, a null, 0L, the navigator's right action and
            // the composer, plus the two trailing ints 0 and 6.
            ContentItemView(this.state, null, 0L, this.navigator.getRightAction(), composer, 0, 6)
            // Checked again rather than reusing the first result, so traceEventEnd is called only
            // when tracing is active at this point.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        // Decodes the section name passed to traceEventStart.
        fun traceChars(key: Int): CharArray {
            // The array length fixes the length of the String built in Content at 112.
            val chars = CharArray(112)
            // Only this slot reads the key; every later slot is derived from a slot written above
            // it.
            chars[41] = (0x602d xor key).toChar()
            chars[56] = (chars[41].code xor 0x21).toChar()
            chars[99] = (chars[56].code xor 0x31).toChar()
            chars[12] = (chars[99].code xor 5).toChar()
            chars[82] = (chars[99].code xor 0x5a).toChar()
            chars[77] = (chars[99].code xor 0x1d).toChar()
            chars[79] = (chars[82].code xor 0x51).toChar()
            chars[26] = (chars[77].code xor 0x57).toChar()
            chars[74] = (chars[77].code xor 0x17).toChar()
            chars[70] = (chars[77].code xor 0x47).toChar()
            chars[39] = (chars[77].code xor 0x3b).toChar()
            chars[14] = (chars[79].code xor 6).toChar()
            chars[60] = (chars[39].code xor 0x7e).toChar()
            chars[22] = (chars[56].code xor 0x37).toChar()
            chars[7] = (chars[79].code xor 1).toChar()
            chars[89] = (chars[22].code xor 0xd).toChar()
            chars[25] = (chars[22].code xor 0x1a).toChar()
            chars[43] = (chars[74].code xor 1).toChar()
            chars[71] = (chars[70].code xor 0x10).toChar()
            chars[40] = (chars[71].code xor 0x41).toChar()
            chars[5] = (chars[79].code xor 0xd).toChar()
            chars[83] = (chars[25].code xor 0x58).toChar()
            chars[2] = (chars[5].code xor 0xf).toChar()
            chars[45] = (chars[22].code xor 0x31).toChar()
            chars[44] = (chars[70].code xor 0x53).toChar()
            chars[72] = (chars[44].code xor 0x51).toChar()
            chars[78] = (chars[74].code xor 3).toChar()
            chars[100] = (chars[60].code xor 0x59).toChar()
            chars[61] = (chars[77].code xor 0x18).toChar()
            chars[104] = (chars[56].code xor 6).toChar()
            chars[3] = (chars[25].code xor 0x56).toChar()
            chars[106] = (chars[26].code xor 0x45).toChar()
            chars[27] = (chars[74].code xor 0xa).toChar()
            chars[93] = (chars[82].code xor 0x5b).toChar()
            chars[54] = (chars[79].code xor 0xa).toChar()
            chars[81] = (chars[27].code xor 0x17).toChar()
            chars[23] = (chars[5].code xor 0x10).toChar()
            chars[65] = (chars[26].code xor 0x57).toChar()
            chars[46] = (chars[44].code xor 5).toChar()
            chars[30] = (chars[82].code xor 0x57).toChar()
            chars[97] = (chars[46].code xor 0xd).toChar()
            chars[35] = (chars[27].code xor 5).toChar()
            chars[64] = (chars[79].code xor 1).toChar()
            // XOR with 0 copies slot 81 unchanged into slot 69.
            chars[69] = (chars[81].code xor 0).toChar()
            chars[91] = (chars[72].code xor 0x6f).toChar()
            chars[75] = (chars[81].code xor 0x1c).toChar()
            chars[16] = (chars[93].code xor 0xb).toChar()
            chars[1] = (chars[60].code xor 0x53).toChar()
            chars[31] = (chars[75].code xor 8).toChar()
            chars[24] = (chars[79].code xor 6).toChar()
            chars[57] = (chars[74].code xor 0x2a).toChar()
            chars[101] = (chars[64].code xor 0x1c).toChar()
            chars[88] = (chars[35].code xor 0x15).toChar()
            chars[76] = (chars[45].code xor 0x3d).toChar()
            chars[37] = (chars[60].code xor 0x4f).toChar()
            chars[96] = (chars[12].code xor 0x29).toChar()
            chars[58] = (chars[97].code xor 0x36).toChar()
            chars[92] = (chars[58].code xor 0x3b).toChar()
            chars[107] = (chars[81].code xor 7).toChar()
            chars[18] = (chars[88].code xor 0x18).toChar()
            chars[59] = (chars[16].code xor 0x40).toChar()
            chars[51] = (chars[24].code xor 0xc).toChar()
            chars[95] = (chars[65].code xor 0xd).toChar()
            chars[63] = (chars[16].code xor 1).toChar()
            chars[11] = (chars[40].code xor 1).toChar()
            chars[62] = (chars[107].code xor 0x1a).toChar()
            chars[68] = (chars[99].code xor 0x11).toChar()
            chars[10] = (chars[78].code xor 0x1f).toChar()
            chars[105] = (chars[2].code xor 0x43).toChar()
            chars[13] = (chars[71].code xor 0x5a).toChar()
            chars[52] = (chars[16].code xor 0xf).toChar()
            chars[90] = (chars[46].code xor 5).toChar()
            chars[49] = (chars[82].code xor 0x4a).toChar()
            chars[29] = (chars[11].code xor 0x1d).toChar()
            chars[86] = (chars[2].code xor 2).toChar()
            chars[94] = (chars[81].code xor 0x16).toChar()
            chars[53] = (chars[88].code xor 0x10).toChar()
            chars[42] = (chars[107].code xor 0).toChar()
            chars[103] = (chars[78].code xor 0x29).toChar()
            chars[67] = (chars[71].code xor 0x41).toChar()
            chars[0] = (chars[51].code xor 6).toChar()
            chars[108] = (chars[40].code xor 0x55).toChar()
            chars[38] = (chars[16].code xor 0x40).toChar()
            chars[109] = (chars[25].code xor 0x4c).toChar()
            chars[110] = (chars[11].code xor 0x5b).toChar()
            chars[73] = (chars[52].code xor 0).toChar()
            chars[4] = (chars[44].code xor 0x1f).toChar()
            chars[34] = (chars[60].code xor 0x5e).toChar()
            chars[33] = (chars[1].code xor 0x41).toChar()
            chars[111] = (chars[100].code xor 0x4c).toChar()
            chars[84] = (chars[41].code xor 0x5c).toChar()
            chars[9] = (chars[83].code xor 0x45).toChar()
            chars[55] = (chars[40].code xor 0x1d).toChar()
            chars[98] = (chars[91].code xor 0x32).toChar()
            chars[6] = (chars[67].code xor 6).toChar()
            chars[32] = (chars[55].code xor 0x1c).toChar()
            chars[48] = (chars[51].code xor 0).toChar()
            chars[50] = (chars[16].code xor 0x26).toChar()
            chars[20] = (chars[99].code xor 9).toChar()
            chars[36] = (chars[6].code xor 0x1b).toChar()
            chars[47] = (chars[14].code xor 0xc).toChar()
            chars[80] = (chars[70].code xor 0x4b).toChar()
            chars[66] = (chars[40].code xor 2).toChar()
            chars[85] = (chars[34].code xor 0x20).toChar()
            chars[8] = (chars[68].code xor 1).toChar()
            chars[21] = (chars[44].code xor 2).toChar()
            chars[15] = (chars[18].code xor 3).toChar()
            chars[17] = (chars[97].code xor 4).toChar()
            chars[28] = (chars[21].code xor 0xa).toChar()
            chars[87] = (chars[78].code xor 0x19).toChar()
            chars[19] = (chars[108].code xor 0x14).toChar()
            chars[102] = (chars[49].code xor 0x21).toChar()
            // Returns the filled array; the caller wraps it in a String.
            return chars
        }
    }
}
