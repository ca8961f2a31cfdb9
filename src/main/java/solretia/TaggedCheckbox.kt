/*
 * Adapts an untyped five-argument call into a composable that passes a selected/enabled pair to
 * RadioButtonItem and tags it with tags.radio. The invoke entry point casts its arguments and
 * forwards them to Content. Content combines the caller's change flags with composer.changed
 * checks into a dirty mask. It skips the group when nothing relevant changed, and otherwise calls
 * RadioButtonItem with those flags moved into the callee's argument slots. While tracing is on,
 * the trace section name is a String built from the character array that decodeSecond fills from
 * an integer key.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object TaggedCheckbox : LambdaBase<Any?>(5), FiveArgFunction<Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Casts each argument to the type Content expects, so a caller passing any other type gets a
     * ClassCastException. p5 may be any Number and is narrowed with toInt. Returns Unit because
     * the composable yields no value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        Content(p1 as Boolean, p2 as Boolean, p3 as ComponentTokens2, p4 as Composer, (p5 as Number).toInt())
        return Unit
    }

    /**
     * Written directly against the Composer, so it must run inside an active composition using the
     * composer passed in. changed carries three flag bits per argument starting at bit 1: selected
     * in 0xe, enabled in 0x70 and tags in 0x380.
     */
    fun Content(
        selected: Boolean,
        enabled: Boolean,
        tags: ComponentTokens2,
        composer: Composer,
        changed: Int
    ) {
        // Work out which arguments changed so the group can be skipped when nothing did
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(selected)) 4 else 2) or changed
        } else {
            changed
        }
        // composer.changed is asked only when the caller left an argument's bits at zero. A true
        // result sets the higher bit of that slot (4, 32, 256) and false the lower one (2, 16,
        // 128), while bits the caller already supplied are kept as they are.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(tags)) 256 else 128)
        }
        // Skips only when the masked flags equal 1170 and the composer reports that it may skip.
        // Example: changed = 1024 with composer.changed false for all three arguments gives dirty
        // = 1024|2|16|128 = 1170, which passes. If selected changed instead, dirty = 1172, which
        // masks to 1168, so the body runs. Bit 1024 comes only from changed, so without it the
        // masked value never reaches 1170.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            // Keeps the group's previous output without calling RadioButtonItem and without
            // opening a trace section.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The section name is rebuilt on each traced call by turning decodeSecond's array
                // into a String and interning it, so that work is done only while a trace is
                // running.
                traceEventStart(-899369018, dirty, -1, String(decodeSecond(-15 - 1819569422 xor 0xc1e05fa4.toInt())).intern())
            }
            // Only tags.radio is read from tags, as the test tag on a modifier chain that starts
            // from RadioButtonRole.roleModifier. The remaining literal arguments are null and
            // false. The flags argument keeps selected's bits in slot 0 (dirty and 0xe) and sets
            // 0x30 for the null second argument. It also shifts enabled's bits from 0x70 up by 6
            // into 0x1c00, the fourth argument's slot, so enabled reported as changed (32) becomes
            // 2048. The modifier's slot stays zero.
            RadioButtonItem(
                selected,
                null,
                RadioButtonRole.roleModifier(Modifier)
                    .testTag(tags.radio),
                enabled,
                false,
                composer,
                (dirty and 0xe) or 0x30 or ((dirty shl 6) and 0x1c00),
                16
            )
            // Closes the section opened above, reading isTraceInProgress again rather than reusing
            // the earlier result.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Fills a 142-char array through XOR chains. One entry is seeded from key, and each later line
     * XORs an entry assigned earlier with a constant. Every assigned char is therefore the seed
     * XORed with a fixed value, and all of them change together when key changes.
     */
    private fun decodeSecond(key: Int): CharArray {
        val arr = CharArray(142)

        // The only step that reads key; every other entry is derived from this seed.
        arr[58] = (0xffffcd28.toInt()).xor(key).toChar()
        // XOR with 0 copies arr[58] unchanged, as each xor(0) line below does for its source
        // entry.
        arr[45] = (arr[58].code.xor(0)).toChar()
        arr[66] = (arr[58].code.xor(44)).toChar()
        arr[96] = (arr[66].code.xor(113)).toChar()
        arr[36] = (arr[96].code.xor(80)).toChar()
        arr[3] = (arr[96].code.xor(28)).toChar()
        arr[9] = (arr[36].code.xor(7)).toChar()
        arr[115] = (arr[66].code.xor(0)).toChar()
        arr[113] = (arr[3].code.xor(93)).toChar()
        arr[13] = (arr[58].code.xor(27)).toChar()
        arr[55] = (arr[66].code.xor(47)).toChar()
        arr[127] = (arr[36].code.xor(3)).toChar()
        arr[42] = (arr[96].code.xor(93)).toChar()
        arr[119] = (arr[3].code.xor(109)).toChar()
        arr[14] = (arr[9].code.xor(12)).toChar()
        arr[57] = (arr[36].code.xor(22)).toChar()
        arr[82] = (arr[36].code.xor(5)).toChar()
        arr[61] = (arr[115].code.xor(103)).toChar()
        arr[59] = (arr[66].code.xor(45)).toChar()
        arr[126] = (arr[59].code.xor(11)).toChar()
        arr[92] = (arr[55].code.xor(14)).toChar()
        arr[77] = (arr[13].code.xor(17)).toChar()
        arr[46] = (arr[126].code.xor(22)).toChar()
        arr[70] = (arr[66].code.xor(0)).toChar()
        arr[100] = (arr[46].code.xor(29)).toChar()
        arr[53] = (arr[58].code.xor(1)).toChar()
        arr[104] = (arr[55].code.xor(1)).toChar()
        arr[60] = (arr[126].code.xor(22)).toChar()
        arr[1] = (arr[57].code.xor(27)).toChar()
        arr[35] = (arr[126].code.xor(4)).toChar()
        arr[137] = (arr[119].code.xor(55)).toChar()
        arr[109] = (arr[58].code.xor(79)).toChar()
        arr[105] = (arr[70].code.xor(44)).toChar()
        arr[37] = (arr[70].code.xor(47)).toChar()
        arr[69] = (arr[9].code.xor(9)).toChar()
        arr[110] = (arr[137].code.xor(92)).toChar()
        arr[17] = (arr[92].code.xor(3)).toChar()
        arr[27] = (arr[113].code.xor(23)).toChar()
        arr[7] = (arr[104].code.xor(3)).toChar()
        arr[32] = (arr[37].code.xor(2)).toChar()
        arr[101] = (arr[7].code.xor(1)).toChar()
        arr[22] = (arr[7].code.xor(12)).toChar()
        arr[51] = (arr[9].code.xor(54)).toChar()
        arr[50] = (arr[105].code.xor(10)).toChar()
        arr[21] = (arr[104].code.xor(2)).toChar()
        arr[6] = (arr[55].code.xor(5)).toChar()
        arr[125] = (arr[127].code.xor(45)).toChar()
        arr[132] = (arr[50].code.xor(48)).toChar()
        arr[76] = (arr[77].code.xor(41)).toChar()
        arr[84] = (arr[60].code.xor(55)).toChar()
        arr[72] = (arr[61].code.xor(75)).toChar()
        arr[114] = (arr[51].code.xor(39)).toChar()
        arr[20] = (arr[36].code.xor(15)).toChar()
        arr[93] = (arr[45].code.xor(11)).toChar()
        arr[138] = (arr[127].code.xor(91)).toChar()
        arr[30] = (arr[115].code.xor(42)).toChar()
        arr[19] = (arr[53].code.xor(64)).toChar()
        arr[38] = (arr[57].code.xor(17)).toChar()
        arr[87] = (arr[100].code.xor(26)).toChar()
        arr[80] = (arr[37].code.xor(5)).toChar()
        arr[10] = (arr[76].code.xor(62)).toChar()
        arr[83] = (arr[45].code.xor(58)).toChar()
        arr[43] = (arr[60].code.xor(30)).toChar()
        arr[67] = (arr[3].code.xor(75)).toChar()
        arr[40] = (arr[20].code.xor(67)).toChar()
        arr[73] = (arr[132].code.xor(60)).toChar()
        arr[33] = (arr[104].code.xor(67)).toChar()
        arr[94] = (arr[100].code.xor(15)).toChar()
        arr[34] = (arr[137].code.xor(0)).toChar()
        arr[48] = (arr[126].code.xor(7)).toChar()
        arr[23] = (arr[21].code.xor(29)).toChar()
        arr[124] = (arr[73].code.xor(12)).toChar()
        arr[116] = (arr[27].code.xor(1)).toChar()
        arr[88] = (arr[7].code.xor(64)).toChar()
        arr[139] = (arr[93].code.xor(80)).toChar()
        arr[81] = (arr[53].code.xor(0)).toChar()
        arr[130] = (arr[37].code.xor(2)).toChar()
        arr[120] = (arr[69].code.xor(4)).toChar()
        arr[18] = (arr[22].code.xor(14)).toChar()
        arr[140] = (arr[130].code.xor(94)).toChar()
        arr[64] = (arr[70].code.xor(48)).toChar()
        arr[25] = (arr[110].code.xor(80)).toChar()
        arr[44] = (arr[67].code.xor(21)).toChar()
        arr[95] = (arr[38].code.xor(72)).toChar()
        arr[63] = (arr[20].code.xor(4)).toChar()
        arr[103] = (arr[126].code.xor(28)).toChar()
        arr[4] = (arr[35].code.xor(19)).toChar()
        arr[112] = (arr[22].code.xor(11)).toChar()
        arr[118] = (arr[94].code.xor(13)).toChar()
        arr[102] = (arr[20].code.xor(3)).toChar()
        arr[12] = (arr[104].code.xor(12)).toChar()
        arr[8] = (arr[42].code.xor(27)).toChar()
        arr[141] = (arr[84].code.xor(109)).toChar()
        arr[74] = (arr[116].code.xor(6)).toChar()
        arr[49] = (arr[93].code.xor(8)).toChar()
        arr[47] = (arr[46].code.xor(18)).toChar()
        arr[0] = (arr[101].code.xor(12)).toChar()
        arr[90] = (arr[94].code.xor(0)).toChar()
        arr[68] = (arr[74].code.xor(15)).toChar()
        arr[133] = (arr[43].code.xor(41)).toChar()
        arr[26] = (arr[125].code.xor(98)).toChar()
        arr[134] = (arr[110].code.xor(123)).toChar()
        arr[108] = (arr[109].code.xor(30)).toChar()
        arr[15] = (arr[12].code.xor(14)).toChar()
        arr[79] = (arr[14].code.xor(13)).toChar()
        arr[129] = (arr[27].code.xor(13)).toChar()
        arr[52] = (arr[102].code.xor(7)).toChar()
        arr[131] = (arr[69].code.xor(11)).toChar()
        arr[31] = (arr[58].code.xor(8)).toChar()
        arr[71] = (arr[141].code.xor(65)).toChar()
        arr[107] = (arr[130].code.xor(29)).toChar()
        arr[111] = (arr[83].code.xor(25)).toChar()
        arr[99] = (arr[52].code.xor(8)).toChar()
        arr[41] = (arr[38].code.xor(38)).toChar()
        arr[98] = (arr[45].code.xor(83)).toChar()
        arr[86] = (arr[71].code.xor(35)).toChar()
        arr[16] = (arr[103].code.xor(23)).toChar()
        arr[24] = (arr[41].code.xor(42)).toChar()
        arr[135] = (arr[15].code.xor(65)).toChar()
        arr[117] = (arr[64].code.xor(31)).toChar()
        arr[78] = (arr[40].code.xor(79)).toChar()
        arr[11] = (arr[74].code.xor(13)).toChar()
        arr[62] = (arr[93].code.xor(40)).toChar()
        arr[56] = (arr[138].code.xor(95)).toChar()
        arr[5] = (arr[43].code.xor(15)).toChar()
        arr[75] = (arr[27].code.xor(1)).toChar()
        arr[2] = (arr[72].code.xor(2)).toChar()
        arr[128] = (arr[76].code.xor(40)).toChar()
        arr[28] = (arr[26].code.xor(75)).toChar()
        arr[29] = (arr[55].code.xor(31)).toChar()
        arr[106] = (arr[50].code.xor(16)).toChar()
        arr[122] = (arr[115].code.xor(42)).toChar()
        arr[89] = (arr[124].code.xor(9)).toChar()
        arr[97] = (arr[0].code.xor(77)).toChar()
        arr[54] = (arr[106].code.xor(18)).toChar()
        arr[91] = (arr[134].code.xor(62)).toChar()
        arr[123] = (arr[132].code.xor(54)).toChar()
        arr[85] = (arr[104].code.xor(62)).toChar()
        arr[39] = (arr[64].code.xor(0)).toChar()
        arr[65] = (arr[47].code.xor(21)).toChar()
        arr[121] = (arr[14].code.xor(6)).toChar()
        arr[136] = (arr[99].code.xor(10)).toChar()
        // Returns the filled array itself; the caller wraps it in a String and interns it.
        return arr
    }
}
