package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Stateless singleton lambda that returns a Modifier instead of emitting UI. Every call yields the
 * same padding chain.
 */
object ModifierProvider :
    LambdaBase<Any>(2),
    ComposableFunction2<Any?, Any?, Any> {

    /**
     * p1 must be a Composer, or the cast throws. p2 may be any Number and is narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return provideModifier(p1 as Composer, (p2 as Number).toInt())
    }

    fun provideModifier(composer: Composer, changed: Int): Modifier {
        // The group key matches the trace key. Every path must reach endReplaceableGroup; there is
        // no early return between here and there.
        composer.startReplaceableGroup(973106318)
        if (isTraceInProgress()) {
            // Trace label built in place from a fixed seed.
            val chars = CharArray(107)
            // Only chars[1] comes from constants. Both are sign-extended, so their upper bits
            // cancel and the result fits in a Char. Every later entry chains from one already set,
            // so reordering these lines changes the label.
            chars[1] = (0xffffa6fe.toInt() xor 0xffffa691.toInt()).toChar()
            chars[75] = (chars[1].code xor 2).toChar()
            chars[48] = (chars[1].code xor 0x1d).toChar()
            chars[58] = (chars[1].code xor 1).toChar()
            chars[22] = (chars[1].code xor 0xd).toChar()
            chars[80] = (chars[48].code xor 0x52).toChar()
            chars[39] = (chars[80].code xor 0x59).toChar()
            chars[28] = (chars[75].code xor 8).toChar()
            chars[76] = (chars[75].code xor 2).toChar()
            chars[23] = (chars[1].code xor 0x1d).toChar()
            chars[49] = (chars[75].code xor 0x43).toChar()
            chars[62] = (chars[76].code xor 1).toChar()
            chars[26] = (chars[22].code xor 0x4c).toChar()
            chars[41] = (chars[26].code xor 0x41).toChar()
            chars[11] = (chars[22].code xor 0xc).toChar()
            chars[95] = (chars[39].code xor 0x1c).toChar()
            chars[79] = (chars[39].code xor 0x47).toChar()
            chars[9] = (chars[23].code xor 0x17).toChar()
            chars[8] = (chars[48].code xor 6).toChar()
            chars[46] = (chars[22].code xor 0xc).toChar()
            chars[100] = (chars[26].code xor 0).toChar()
            chars[31] = (chars[11].code xor 9).toChar()
            chars[24] = (chars[8].code xor 0x1d).toChar()
            chars[38] = (chars[46].code xor 5).toChar()
            chars[21] = (chars[58].code xor 1).toChar()
            chars[87] = (chars[58].code xor 0x17).toChar()
            chars[45] = (chars[1].code xor 6).toChar()
            chars[20] = (chars[95].code xor 8).toChar()
            chars[57] = (chars[46].code xor 1).toChar()
            chars[52] = (chars[48].code xor 0x1b).toChar()
            chars[54] = (chars[62].code xor 5).toChar()
            chars[68] = (chars[1].code xor 0x41).toChar()
            chars[25] = (chars[38].code xor 0x13).toChar()
            chars[104] = (chars[87].code xor 0x4c).toChar()
            chars[34] = (chars[25].code xor 0xb).toChar()
            chars[106] = (chars[68].code xor 7).toChar()
            chars[6] = (chars[49].code xor 0x47).toChar()
            chars[15] = (chars[80].code xor 0x4f).toChar()
            chars[102] = (chars[76].code xor 0x1b).toChar()
            chars[19] = (chars[23].code xor 0x5c).toChar()
            chars[56] = (chars[24].code xor 0x2a).toChar()
            chars[103] = (chars[45].code xor 0x53).toChar()
            chars[91] = (chars[100].code xor 0x5a).toChar()
            chars[42] = (chars[39].code xor 0x17).toChar()
            chars[98] = (chars[38].code xor 0x2f).toChar()
            chars[77] = (chars[76].code xor 0x1a).toChar()
            chars[85] = (chars[42].code xor 0xd).toChar()
            chars[10] = (chars[20].code xor 0x1f).toChar()
            chars[40] = (chars[24].code xor 0xa).toChar()
            chars[65] = (chars[31].code xor 0x32).toChar()
            chars[59] = (chars[95].code xor 0x11).toChar()
            chars[18] = (chars[58].code xor 2).toChar()
            chars[51] = (chars[18].code xor 0x18).toChar()
            chars[43] = (chars[76].code xor 0x1b).toChar()
            chars[70] = (chars[34].code xor 0x12).toChar()
            chars[81] = (chars[41].code xor 0x47).toChar()
            chars[7] = (chars[39].code xor 0x17).toChar()
            chars[93] = (chars[25].code xor 0x11).toChar()
            chars[53] = (chars[8].code xor 0x17).toChar()
            chars[0] = (chars[23].code xor 0x11).toChar()
            chars[12] = (chars[76].code xor 0xe).toChar()
            chars[66] = (chars[38].code xor 0x2f).toChar()
            chars[99] = (chars[43].code xor 0x27).toChar()
            chars[97] = (chars[77].code xor 0x20).toChar()
            chars[67] = (chars[23].code xor 0x21).toChar()
            chars[60] = (chars[104].code xor 0x54).toChar()
            chars[83] = (chars[93].code xor 0x1d).toChar()
            chars[30] = (chars[91].code xor 0x1d).toChar()
            chars[64] = (chars[83].code xor 6).toChar()
            chars[32] = (chars[38].code xor 5).toChar()
            chars[71] = (chars[57].code xor 1).toChar()
            chars[74] = (chars[41].code xor 0x16).toChar()
            chars[61] = (chars[18].code xor 5).toChar()
            chars[73] = (chars[22].code xor 0xc).toChar()
            chars[35] = (chars[9].code xor 0x11).toChar()
            chars[13] = (chars[76].code xor 0x1b).toChar()
            chars[17] = (chars[98].code xor 0x25).toChar()
            chars[14] = (chars[64].code xor 0x1b).toChar()
            chars[47] = (chars[81].code xor 0x4d).toChar()
            chars[50] = (chars[14].code xor 0x3a).toChar()
            chars[3] = (chars[41].code xor 0x41).toChar()
            chars[16] = (chars[41].code xor 1).toChar()
            chars[101] = (chars[19].code xor 0x45).toChar()
            chars[2] = (chars[91].code xor 0x19).toChar()
            chars[94] = (chars[101].code xor 5).toChar()
            chars[44] = (chars[22].code xor 3).toChar()
            chars[89] = (chars[10].code xor 0x1d).toChar()
            chars[105] = (chars[53].code xor 0x52).toChar()
            chars[92] = (chars[65].code xor 0x34).toChar()
            chars[88] = (chars[91].code xor 0x37).toChar()
            chars[63] = (chars[38].code xor 0xe).toChar()
            chars[86] = (chars[6].code xor 2).toChar()
            chars[82] = (chars[81].code xor 0x7b).toChar()
            chars[4] = (chars[11].code xor 0x1c).toChar()
            chars[55] = (chars[17].code xor 0x18).toChar()
            chars[84] = (chars[77].code xor 0x1c).toChar()
            chars[37] = (chars[55].code xor 0x1a).toChar()
            chars[90] = (chars[8].code xor 0x1a).toChar()
            chars[72] = (chars[88].code xor 0x2c).toChar()
            chars[5] = (chars[25].code xor 0x1a).toChar()
            chars[36] = (chars[45].code xor 0).toChar()
            chars[96] = (chars[36].code xor 0x1b).toChar()
            chars[78] = (chars[77].code xor 6).toChar()
            chars[69] = (chars[17].code xor 0x5d).toChar()
            chars[27] = (chars[81].code xor 0x4c).toChar()
            chars[29] = (chars[24].code xor 0x1a).toChar()
            chars[33] = (chars[73].code xor 0x40).toChar()
            // The label is interned, so repeated traces share one instance. The changed mask is
            // forwarded unchanged.
            traceEventStart(973106318, changed, -1, String(chars).intern())
        }
        // This runs outside the trace branch, so the returned Modifier is the same whether tracing
        // is on or off. It starts from the empty Modifier, so only the IME and navigation padding
        // is applied.
        val modifier = imeAndNavPadding(Modifier)
        // Same condition as the start so that start and end stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The trace end comes first and the group is closed after it, keeping both properly nested
        // inside the group opened at the top.
        composer.endReplaceableGroup()
        return modifier
    }
}
