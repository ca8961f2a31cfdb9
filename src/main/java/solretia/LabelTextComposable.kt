package solretia

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object LabelTextComposable : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    fun content(composer: Composer, changed: Int) {
        // Skips only when the flags masked with 0xb equal 2 and the composer allows skipping. For
        // example, changed = 2 may skip, and changed = 3 never does.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The seed works out as 1951711172 + 54457466 - 30 = 2006168608, and
                // traceNameChars XORs it into its first slot.
                val cs = traceNameChars(1951711172 + 54457466 - 30)
                // The trace key is 1747990912, the incoming flags are the first dirty value, and
                // -1 is the second. intern() makes repeated calls share one String.
                traceEventStart(1747990912, changed, -1, String(cs).intern())
            }
            // Both reads go through the composer, so they must stay inside this composable body.
            val style = ThemeLocals.typography(composer, 6).bodyText
            val color = ThemeLocals.colors(composer, 6).textColor
            // The seed expression is evaluated on each composition before labelChars derives all
            // five characters from it.
            val key = String(labelChars((-97 - 1149041945) xor 0x968485f2.toInt())).intern()
            // The final 65530 is 0xFFFA. Bits 0 and 2 are clear, matching the two leading
            // arguments given here, text and color, while the set bits mark the rest of the first
            // sixteen as defaults.
            TextKt.Text__4IGK_g(key, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, style, composer, 6, 0, 65530)
            // End is called under the same check as start, so the start and end calls stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the trace label from the given seed
    private fun traceNameChars(seed: Int): CharArray {
        // Slot 31 is derived from the seed, and every other slot is XORed from a slot set on an
        // earlier line, so the order is fixed. toChar keeps only the low 16 bits of each Int.
        val cs = CharArray(102)
        cs[31] = (0xffffb447.toInt() xor seed).toChar()
        cs[82] = (cs[31].code xor 0x1e).toChar()
        cs[23] = (cs[82].code xor 0xb).toChar()
        cs[100] = (cs[31].code xor 0x54).toChar()
        cs[2] = (cs[31].code xor 0xa).toChar()
        cs[87] = (cs[31].code xor 0x59).toChar()
        cs[44] = (cs[82].code xor 0xa).toChar()
        cs[61] = (cs[100].code xor 0x47).toChar()
        cs[84] = (cs[100].code xor 0x5c).toChar()
        cs[22] = (cs[2].code xor 0xf).toChar()
        cs[20] = (cs[44].code xor 0x1e).toChar()
        cs[67] = (cs[44].code xor 0x5d).toChar()
        cs[10] = (cs[20].code xor 0x1f).toChar()
        cs[101] = (cs[82].code xor 0x50).toChar()
        cs[1] = (cs[22].code xor 0xd).toChar()
        cs[69] = (cs[44].code xor 0x12).toChar()
        cs[56] = (cs[2].code xor 2).toChar()
        cs[71] = (cs[67].code xor 0x4c).toChar()
        cs[77] = (cs[101].code xor 0x15).toChar()
        cs[34] = (cs[69].code xor 0x14).toChar()
        cs[46] = (cs[69].code xor 3).toChar()
        cs[97] = (cs[10].code xor 6).toChar()
        cs[85] = (cs[20].code xor 0x18).toChar()
        cs[11] = (cs[87].code xor 0x50).toChar()
        cs[58] = (cs[97].code xor 7).toChar()
        cs[32] = (cs[77].code xor 0x52).toChar()
        cs[93] = (cs[31].code xor 4).toChar()
        cs[62] = (cs[23].code xor 0x13).toChar()
        cs[21] = (cs[62].code xor 0xe).toChar()
        cs[74] = (cs[20].code xor 0x40).toChar()
        cs[57] = (cs[84].code xor 1).toChar()
        cs[55] = (cs[67].code xor 0x5a).toChar()
        cs[27] = (cs[55].code xor 0x10).toChar()
        cs[40] = (cs[31].code xor 8).toChar()
        cs[75] = (cs[40].code xor 0x5d).toChar()
        cs[80] = (cs[93].code xor 0xc).toChar()
        cs[6] = (cs[23].code xor 0x1b).toChar()
        cs[45] = (cs[46].code xor 3).toChar()
        cs[24] = (cs[82].code xor 0x10).toChar()
        cs[29] = (cs[93].code xor 0x10).toChar()
        cs[76] = (cs[71].code xor 0x4c).toChar()
        cs[86] = (cs[44].code xor 0).toChar()
        cs[8] = (cs[74].code xor 0x59).toChar()
        cs[95] = (cs[97].code xor 0x5a).toChar()
        cs[48] = (cs[22].code xor 7).toChar()
        cs[73] = (cs[84].code xor 0xe).toChar()
        cs[3] = (cs[71].code xor 0x4c).toChar()
        cs[7] = (cs[11].code xor 0).toChar()
        cs[36] = (cs[29].code xor 0x1a).toChar()
        cs[52] = (cs[46].code xor 5).toChar()
        cs[14] = (cs[95].code xor 0x47).toChar()
        cs[25] = (cs[57].code xor 0x16).toChar()
        cs[5] = (cs[11].code xor 0xc).toChar()
        cs[38] = (cs[1].code xor 0x41).toChar()
        cs[19] = (cs[95].code xor 0).toChar()
        cs[66] = (cs[57].code xor 0x1a).toChar()
        cs[43] = (cs[38].code xor 0x41).toChar()
        cs[96] = (cs[34].code xor 0x1e).toChar()
        cs[26] = (cs[62].code xor 0x4f).toChar()
        cs[79] = (cs[8].code xor 0x1a).toChar()
        cs[88] = (cs[11].code xor 0x4e).toChar()
        cs[91] = (cs[22].code xor 0x16).toChar()
        cs[59] = (cs[31].code xor 0x43).toChar()
        cs[78] = (cs[46].code xor 3).toChar()
        cs[63] = (cs[73].code xor 2).toChar()
        cs[33] = (cs[75].code xor 0x1c).toChar()
        cs[83] = (cs[21].code xor 2).toChar()
        cs[13] = (cs[45].code xor 0x15).toChar()
        cs[68] = (cs[96].code xor 7).toChar()
        cs[81] = (cs[43].code xor 1).toChar()
        cs[60] = (cs[3].code xor 0x7d).toChar()
        cs[41] = (cs[21].code xor 2).toChar()
        cs[16] = (cs[84].code xor 1).toChar()
        cs[39] = (cs[25].code xor 0x3b).toChar()
        cs[54] = (cs[45].code xor 4).toChar()
        cs[30] = (cs[81].code xor 7).toChar()
        cs[53] = (cs[6].code xor 5).toChar()
        cs[72] = (cs[34].code xor 0x11).toChar()
        cs[94] = (cs[74].code xor 0x46).toChar()
        cs[28] = (cs[41].code xor 8).toChar()
        cs[17] = (cs[58].code xor 0x12).toChar()
        cs[18] = (cs[26].code xor 0x42).toChar()
        cs[35] = (cs[57].code xor 0x1a).toChar()
        cs[37] = (cs[78].code xor 0xd).toChar()
        cs[4] = (cs[91].code xor 6).toChar()
        cs[49] = (cs[29].code xor 0x20).toChar()
        cs[9] = (cs[48].code xor 0).toChar()
        cs[92] = (cs[57].code xor 0xf).toChar()
        cs[65] = (cs[92].code xor 0x2a).toChar()
        cs[12] = (cs[35].code xor 0x15).toChar()
        cs[90] = (cs[6].code xor 0x3a).toChar()
        cs[0] = (cs[37].code xor 0xf).toChar()
        cs[15] = (cs[73].code xor 0xe).toChar()
        cs[47] = (cs[59].code xor 0x48).toChar()
        cs[50] = (cs[67].code xor 0x47).toChar()
        cs[89] = (cs[13].code xor 0x5c).toChar()
        cs[51] = (cs[58].code xor 0x1d).toChar()
        cs[98] = (cs[71].code xor 0x58).toChar()
        cs[70] = (cs[40].code xor 2).toChar()
        cs[64] = (cs[89].code xor 0x43).toChar()
        cs[99] = (cs[73].code xor 0x59).toChar()
        cs[42] = (cs[74].code xor 0x5d).toChar()
        return cs
    }

    // Builds the displayed label from the given seed
    private fun labelChars(seed: Int): CharArray {
        // Slot 4 comes from the seed and the other four chain from it. Because XOR is reversible,
        // any change to the low 16 bits of the seed changes all five characters.
        val cs = CharArray(5)
        cs[4] = (0xffff8745.toInt() xor seed).toChar()
        cs[3] = (cs[4].code xor 0x45).toChar()
        cs[1] = (cs[3].code xor 0x11).toChar()
        cs[2] = (cs[4].code xor 0x42).toChar()
        cs[0] = (cs[2].code xor 0x27).toChar()
        return cs
    }
}
