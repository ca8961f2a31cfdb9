package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

/**
 * Stateless object, so one instance serves every caller that needs the theme's default colour.
 */
object DefaultColorProvider : Function2<Composer, Int, Color> {
    override fun invoke(composer: Composer, changed: Int): Color {
        // This key also goes to traceEventStart. The group it opens must be closed on every path
        // before returning.
        composer.startReplaceableGroup(-454854661)
        // The trace name is built only while tracing, so normal composition skips this work. Each
        // slot reads slots assigned earlier, so the order of these lines must stay as it is.
        if (isTraceInProgress()) {
            // Trace name is assembled at run time from XOR-ed character codes.
            val cs = IntArray(106)
            cs[99] = 0xb33c xor 0xb312
            cs[53] = cs[99] xor 0x4f
            cs[66] = cs[53] xor 8
            cs[35] = cs[66] xor 6
            cs[11] = cs[53] xor 0xf
            cs[49] = cs[35] xor 0x1f
            cs[4] = cs[53] xor 0x13
            cs[100] = cs[35] xor 4
            cs[62] = cs[66] xor 0xc
            cs[42] = cs[99] xor 0
            cs[18] = cs[42] xor 0x42
            cs[75] = cs[35] xor 0
            cs[15] = cs[42] xor 0x41
            cs[7] = cs[11] xor 0
            cs[19] = cs[7] xor 0x40
            cs[5] = cs[49] xor 0x12
            cs[1] = cs[66] xor 6
            cs[50] = cs[1] xor 0xa
            cs[94] = cs[35] xor 0x1d
            cs[13] = cs[66] xor 0x1d
            cs[82] = cs[94] xor 0x4c
            cs[83] = cs[82] xor 0x1e
            cs[63] = cs[18] xor 0x1e
            cs[91] = cs[63] xor 2
            cs[33] = cs[35] xor 0x41
            cs[14] = cs[91] xor 0x19
            cs[25] = cs[18] xor 0x14
            cs[47] = cs[83] xor 0x61
            cs[41] = cs[25] xor 0xb
            cs[54] = cs[47] xor 0x2f
            cs[80] = cs[15] xor 0x1a
            cs[26] = cs[33] xor 0
            cs[2] = cs[50] xor 8
            cs[34] = cs[1] xor 0xc
            cs[40] = cs[66] xor 5
            cs[64] = cs[91] xor 0x5e
            cs[68] = cs[42] xor 0x47
            cs[97] = cs[53] xor 2
            cs[74] = cs[2] xor 3
            cs[85] = cs[1] xor 0x2c
            cs[89] = cs[100] xor 0x2a
            cs[60] = cs[26] xor 0x40
            cs[20] = cs[26] xor 0x43
            cs[58] = cs[40] xor 0x28
            cs[96] = cs[14] xor 7
            cs[71] = cs[58] xor 0x6a
            cs[51] = cs[40] xor 0xd
            cs[28] = cs[74] xor 0xb
            cs[6] = cs[15] xor 6
            cs[0] = cs[83] xor 0x43
            cs[87] = cs[0] xor 0xa
            cs[103] = cs[40] xor 0x5a
            cs[22] = cs[62] xor 7
            cs[73] = cs[0] xor 2
            cs[65] = cs[80] xor 0x49
            cs[32] = cs[0] xor 0xd
            cs[90] = cs[64] xor 0x5e
            cs[93] = cs[33] xor 0x4f
            cs[27] = cs[7] xor 0xa
            cs[57] = cs[82] xor 0x10
            cs[77] = cs[2] xor 0x14
            cs[104] = cs[41] xor 0x43
            cs[12] = cs[42] xor 0x4f
            cs[101] = cs[15] xor 0x1b
            cs[10] = cs[104] xor 0x42
            cs[84] = cs[65] xor 0x14
            cs[36] = cs[2] xor 3
            cs[105] = cs[53] xor 0x48
            cs[45] = cs[33] xor 0x47
            cs[102] = cs[51] xor 0x5b
            cs[76] = cs[91] xor 0x1e
            cs[78] = cs[91] xor 0x1d
            cs[37] = cs[32] xor 0x1a
            cs[59] = cs[90] xor 0x11
            cs[52] = cs[19] xor 0x5c
            cs[8] = cs[60] xor 0x1a
            cs[31] = cs[0] xor 4
            cs[23] = cs[15] xor 0x1d
            cs[81] = cs[53] xor 0x12
            cs[44] = cs[10] xor 0x1a
            cs[67] = cs[49] xor 0x1e
            cs[3] = cs[10] xor 0x5c
            cs[98] = cs[102] xor 0x5f
            cs[9] = cs[82] xor 0x5b
            cs[69] = cs[28] xor 0x11
            cs[29] = cs[54] xor 0x1d
            cs[30] = cs[84] xor 0x41
            cs[88] = cs[82] xor 0x4e
            cs[16] = cs[101] xor 0x1a
            cs[95] = cs[40] xor 0xd
            cs[70] = cs[71] xor 0x10
            cs[39] = cs[62] xor 0xa
            cs[72] = cs[68] xor 0x55
            cs[38] = cs[12] xor 0x13
            cs[79] = cs[31] xor 8
            cs[48] = cs[79] xor 0x1f
            cs[86] = cs[93] xor 9
            cs[24] = cs[8] xor 0x1d
            cs[17] = cs[64] xor 0x4f
            cs[21] = cs[86] xor 7
            cs[46] = cs[25] xor 8
            cs[43] = cs[79] xor 0x2c
            cs[61] = cs[46] xor 0x17
            cs[56] = cs[0] xor 6
            cs[55] = cs[75] xor 0xc
            cs[92] = cs[46] xor 0x15
            // The same key as the group. -1 means there is no second set of changed flags.
            traceEventStart(-454854661, changed, -1, String(cs, 0, cs.size).intern())
        }
        // The colour lookup runs between the start and end events, so it counts inside the traced
        // section.
        val c = AppTheme.ThemeHolder.colors(composer, 6).defaultColor()
        // Checked again rather than remembered from above. The end event is emitted only if
        // tracing is on at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
            }
        // Must run before return to balance startReplaceableGroup; otherwise the composer's group
        // stack is left unbalanced.
        composer.endReplaceableGroup()
        return c
        }
    }
