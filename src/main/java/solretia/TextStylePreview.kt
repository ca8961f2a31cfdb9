/*
 * Renders two text items into a Compose composition. For each item, it builds a provider object,
 * takes the three-argument content function that provider returns, and calls it with a
 * TextStyleInfo drawn from the current theme. The two items share the body typography, the
 * onSurface color, start alignment and the enabled flag given at construction. They differ in the
 * provider type and in the item text. Every string used is rebuilt at call time from an integer
 * seed by a private helper that fills a CharArray through xor chains, then converts the array to a
 * String and interns it.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda

/**
 * The Lambda base is given arity 2, matching the two parameters of invoke, the composer and the
 * change flags. The enabled flag is fixed for the life of the object and is copied into both
 * TextStyleInfo values on every composition.
 */
class TextStylePreview internal constructor(private val enabled: Boolean) :
    Lambda<Unit>(2), ComposableFunction2<Composer, Int, Unit> {

    /**
     * Called when this object is used as a function. It only forwards to Content and returns the
     * shared Unit, so callers never receive a new result object.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Both parameters go to Content unchanged, so calling the object and calling Content
        // directly behave the same.
        Content(composer, changed)
        return Unit
    }

    /**
     * Emits both items in a fixed order, the MaxLinesText item first and the LabelStyle item
     * second. Swapping the two blocks would change the order in which their content enters the
     * composition. Theme values are read through the composer on each pass, so a theme change is
     * picked up the next time this body runs.
     */
    fun Content(composer: Composer, changed: Int) {
        // The body is skipped only when both conditions hold: the change flags masked with 0xb
        // equal exactly 2, and the composer reports that skipping is allowed. For example, changed
        // = 2 gives 2 and 0xb = 2, so the body can be skipped, while changed = 4 gives 0 and
        // always runs the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Jumps past the rest of this group so the content emitted earlier stays in place
            // without re-running either item.
            composer.skipToGroupEnd()
        } else {
            // Trace events are only recorded while a trace is running, so the string built for the
            // trace is only assembled in that case.
            if (isTraceInProgress()) {
                // In Kotlin, infix xor binds more loosely than + and -, so each seed expression
                // adds or subtracts first and then applies the xor.
                traceEventStart(
                    -626614536,
                    changed,
                    -1,
                    traceInfoChars(-64 - 652841704 xor 0x82b4e11c.toInt()).concatToString().intern()
                )
            }
            // The provider receives a 52-character string. Its content() result is stored as a
            // plain function value and called on the next statement, so the provider's rules apply
            // to whatever it emits.
            val firstContent: (TextStyleInfo, Composer, Int) -> Unit = MaxLinesText(
                maxLinesTextChars(482240355 + 994680186 + 117).concatToString().intern()
            ).content()
            // The final 0 is passed as the change flags for this call, so the callee gets no
            // prior-change information from here.
            firstContent.invoke(
                TextStyleInfo(
                    ThemeLocals.typography(composer, 6).bodyText,
                    ThemeLocals.colors(composer, 6).onSurface,
                    enabled,
                    TextAlign.Start,
                    firstItemTextChars(49 - 359166450 xor 0xb1ce1dd2.toInt()).concatToString().intern()
                ),
                composer,
                0
            )
            // The label provider takes two strings (13 and 3 characters long) and the theme's
            // primary color. That color is read from the same composer just before the provider is
            // built.
            val secondContent: (TextStyleInfo, Composer, Int) -> Unit = LabelStyle(
                labelTextChars(1793765653 - 1043432329 + 69).concatToString().intern(),
                labelDetailChars(-6 - 241944000 xor 0x929231c7.toInt()).concatToString().intern(),
                ThemeLocals.colors(composer, 6).primary
            ).content()
            // This TextStyleInfo is built the same way as the first one, so the two items differ
            // only in their provider and their three-character text.
            secondContent.invoke(
                TextStyleInfo(
                    ThemeLocals.typography(composer, 6).bodyText,
                    ThemeLocals.colors(composer, 6).onSurface,
                    enabled,
                    TextAlign.Start,
                    secondItemTextChars(1313279220 + 409713240 - 30).concatToString().intern()
                ),
                composer,
                0
            )
            // This check mirrors the one before traceEventStart. It is meant to end the event that
            // start opened, and both calls sit inside the same else branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Rebuilds the obfuscated trace info from the seed.
    private fun traceInfoChars(seed: Int): CharArray {
        // The length fixes the length of the resulting string at 166 characters. Any slot the
        // chain does not assign keeps the zero char that CharArray starts with.
        return CharArray(166).apply {
            // Only this first entry depends on the seed. All other entries are derived from
            // entries already set, so one seed determines the whole string.
            this[154] = (-29270 xor seed).toChar()
            // The entries are chained: later lines read entries assigned above them. Moving a line
            // above the line that sets the entry it reads would make it read the zero default
            // instead. As a worked case, an entry with code 0x41 xored with 26 gives 0x5B.
            this[158] = (this[154].code xor 26).toChar()
            this[143] = (this[158].code xor 21).toChar()
            this[135] = (this[158].code xor 27).toChar()
            this[38] = (this[158].code xor 17).toChar()
            this[113] = (this[154].code xor 29).toChar()
            this[161] = (this[135].code xor 27).toChar()
            // Xor with 0 copies the char unchanged, so entries 77 and 38 always hold the same
            // char.
            this[77] = (this[38].code xor 0).toChar()
            this[114] = (this[135].code xor 81).toChar()
            this[64] = (this[38].code xor 4).toChar()
            this[14] = (this[143].code xor 8).toChar()
            this[52] = (this[158].code xor 29).toChar()
            this[118] = (this[158].code xor 26).toChar()
            this[82] = (this[64].code xor 79).toChar()
            this[116] = (this[38].code xor 89).toChar()
            this[127] = (this[135].code xor 65).toChar()
            this[92] = (this[158].code xor 72).toChar()
            this[71] = (this[161].code xor 17).toChar()
            this[100] = (this[52].code xor 28).toChar()
            this[42] = (this[14].code xor 6).toChar()
            this[111] = (this[64].code xor 14).toChar()
            this[78] = (this[14].code xor 7).toChar()
            this[157] = (this[116].code xor 82).toChar()
            this[62] = (this[154].code xor 62).toChar()
            this[148] = (this[100].code xor 25).toChar()
            this[102] = (this[38].code xor 91).toChar()
            this[43] = (this[135].code xor 2).toChar()
            this[87] = (this[154].code xor 10).toChar()
            this[3] = (this[92].code xor 18).toChar()
            this[115] = (this[87].code xor 74).toChar()
            this[151] = (this[52].code xor 27).toChar()
            this[50] = (this[52].code xor 12).toChar()
            this[105] = (this[87].code xor 5).toChar()
            this[37] = (this[118].code xor 2).toChar()
            this[39] = (this[115].code xor 93).toChar()
            this[150] = (this[100].code xor 16).toChar()
            this[110] = (this[127].code xor 67).toChar()
            this[89] = (this[3].code xor 3).toChar()
            this[6] = (this[143].code xor 8).toChar()
            this[164] = (this[111].code xor 90).toChar()
            this[134] = (this[39].code xor 30).toChar()
            this[25] = (this[150].code xor 29).toChar()
            this[51] = (this[50].code xor 54).toChar()
            this[133] = (this[71].code xor 28).toChar()
            this[152] = (this[37].code xor 47).toChar()
            this[73] = (this[127].code xor 109).toChar()
            this[121] = (this[64].code xor 24).toChar()
            this[46] = (this[50].code xor 22).toChar()
            this[99] = (this[116].code xor 83).toChar()
            this[139] = (this[121].code xor 89).toChar()
            this[20] = (this[6].code xor 4).toChar()
            this[0] = (this[154].code xor 13).toChar()
            this[81] = (this[3].code xor 90).toChar()
            this[66] = (this[134].code xor 8).toChar()
            this[1] = (this[115].code xor 65).toChar()
            this[57] = (this[52].code xor 29).toChar()
            this[138] = (this[14].code xor 87).toChar()
            this[11] = (this[43].code xor 3).toChar()
            this[85] = (this[0].code xor 14).toChar()
            this[18] = (this[118].code xor 2).toChar()
            this[41] = (this[1].code xor 44).toChar()
            this[61] = (this[100].code xor 81).toChar()
            this[72] = (this[77].code xor 23).toChar()
            this[15] = (this[143].code xor 14).toChar()
            this[49] = (this[61].code xor 72).toChar()
            this[23] = (this[143].code xor 19).toChar()
            this[48] = (this[158].code xor 22).toChar()
            this[32] = (this[99].code xor 1).toChar()
            this[120] = (this[164].code xor 91).toChar()
            this[27] = (this[150].code xor 1).toChar()
            this[106] = (this[87].code xor 10).toChar()
            this[141] = (this[135].code xor 63).toChar()
            this[24] = (this[82].code xor 71).toChar()
            this[12] = (this[15].code xor 14).toChar()
            this[35] = (this[148].code xor 13).toChar()
            this[74] = (this[134].code xor 2).toChar()
            this[163] = (this[46].code xor 74).toChar()
            this[96] = (this[18].code xor 2).toChar()
            this[75] = (this[151].code xor 28).toChar()
            this[19] = (this[61].code xor 10).toChar()
            this[112] = (this[1].code xor 26).toChar()
            this[8] = (this[82].code xor 90).toChar()
            this[104] = (this[154].code xor 82).toChar()
            this[67] = (this[20].code xor 5).toChar()
            this[126] = (this[6].code xor 87).toChar()
            this[107] = (this[61].code xor 75).toChar()
            this[91] = (this[66].code xor 75).toChar()
            this[147] = (this[116].code xor 83).toChar()
            this[93] = (this[151].code xor 19).toChar()
            this[76] = (this[52].code xor 29).toChar()
            this[45] = (this[92].code xor 83).toChar()
            this[36] = (this[91].code xor 76).toChar()
            this[109] = (this[37].code xor 21).toChar()
            this[159] = (this[66].code xor 75).toChar()
            this[4] = (this[48].code xor 16).toChar()
            this[58] = (this[126].code xor 81).toChar()
            this[83] = (this[42].code xor 3).toChar()
            this[123] = (this[120].code xor 1).toChar()
            this[136] = (this[138].code xor 75).toChar()
            this[79] = (this[147].code xor 27).toChar()
            this[88] = (this[100].code xor 20).toChar()
            this[98] = (this[41].code xor 46).toChar()
            this[13] = (this[62].code xor 36).toChar()
            this[44] = (this[113].code xor 3).toChar()
            this[21] = (this[111].code xor 0).toChar()
            this[65] = (this[50].code xor 6).toChar()
            this[55] = (this[100].code xor 25).toChar()
            this[29] = (this[42].code xor 28).toChar()
            this[130] = (this[13].code xor 26).toChar()
            this[149] = (this[87].code xor 0).toChar()
            this[144] = (this[71].code xor 6).toChar()
            this[97] = (this[55].code xor 21).toChar()
            this[31] = (this[110].code xor 10).toChar()
            this[146] = (this[107].code xor 7).toChar()
            this[103] = (this[73].code xor 109).toChar()
            this[119] = (this[115].code xor 65).toChar()
            this[59] = (this[116].code xor 82).toChar()
            this[53] = (this[89].code xor 67).toChar()
            this[69] = (this[158].code xor 24).toChar()
            this[101] = (this[42].code xor 28).toChar()
            this[128] = (this[14].code xor 85).toChar()
            this[33] = (this[114].code xor 16).toChar()
            this[156] = (this[33].code xor 75).toChar()
            this[140] = (this[64].code xor 73).toChar()
            this[47] = (this[45].code xor 14).toChar()
            this[5] = (this[101].code xor 17).toChar()
            this[7] = (this[148].code xor 2).toChar()
            this[17] = (this[107].code xor 14).toChar()
            this[160] = (this[102].code xor 85).toChar()
            this[9] = (this[17].code xor 4).toChar()
            this[60] = (this[13].code xor 7).toChar()
            this[70] = (this[32].code xor 10).toChar()
            this[165] = (this[45].code xor 70).toChar()
            this[80] = (this[134].code xor 38).toChar()
            this[94] = (this[146].code xor 6).toChar()
            this[122] = (this[135].code xor 2).toChar()
            this[86] = (this[55].code xor 14).toChar()
            this[26] = (this[157].code xor 64).toChar()
            this[117] = (this[71].code xor 4).toChar()
            this[68] = (this[136].code xor 26).toChar()
            this[63] = (this[76].code xor 24).toChar()
            this[153] = (this[69].code xor 3).toChar()
            this[131] = (this[68].code xor 0).toChar()
            this[84] = (this[73].code xor 34).toChar()
            this[124] = (this[47].code xor 20).toChar()
            this[34] = (this[127].code xor 90).toChar()
            this[129] = (this[159].code xor 79).toChar()
            this[145] = (this[29].code xor 22).toChar()
            this[90] = (this[4].code xor 67).toChar()
            this[137] = (this[97].code xor 10).toChar()
            this[10] = (this[55].code xor 30).toChar()
            this[40] = (this[144].code xor 77).toChar()
            this[125] = (this[73].code xor 48).toChar()
            this[155] = (this[111].code xor 27).toChar()
            this[28] = (this[21].code xor 10).toChar()
            this[56] = (this[71].code xor 0).toChar()
            this[22] = (this[53].code xor 12).toChar()
            this[54] = (this[134].code xor 10).toChar()
            this[30] = (this[125].code xor 26).toChar()
            this[108] = (this[124].code xor 27).toChar()
            this[162] = (this[36].code xor 88).toChar()
            this[132] = (this[103].code xor 64).toChar()
            this[16] = (this[158].code xor 26).toChar()
            this[95] = (this[135].code xor 0).toChar()
            this[142] = (this[139].code xor 76).toChar()
            // Both operands are non-negative and below 65536, so each xor result stays in the char
            // range and toChar keeps it exact.
            this[2] = (this[106].code xor 3).toChar()
        }
    }

    // Rebuilds the obfuscated detail text of the label from the seed.
    private fun labelDetailChars(seed: Int): CharArray {
        // Every one of the three slots is assigned below, so the string has no zero-default gaps.
        return CharArray(3).apply {
            // toChar keeps only the low 16 bits of the xored Int. Any seed bits above bit 15
            // therefore have no effect on the char.
            this[1] = (2975 xor seed).toChar()
            // Worked example: if entry 1 had code 0x60, this line gives 0x60 xor 3 = 0x63, and the
            // next line gives 0x60 xor 1 = 0x61.
            this[0] = (this[1].code xor 3).toChar()
            this[2] = (this[1].code xor 1).toChar()
        }
    }

    // Rebuilds the obfuscated text of the first item from the seed.
    private fun firstItemTextChars(seed: Int): CharArray {
        // Slot 2 is assigned first because slots 0 and 1 are derived from it. The write order
        // differs from the index order.
        return CharArray(3).apply {
            // The Int result of the xor is cut to its low 16 bits by toChar. This is why the
            // negative constant still yields a valid char.
            this[2] = (-27766 xor seed).toChar()
            this[0] = (this[2].code xor 19).toChar()
            this[1] = (this[2].code xor 6).toChar()
        }
    }

    // Rebuilds the obfuscated label text from the seed.
    private fun labelTextChars(seed: Int): CharArray {
        // All thirteen indices from 0 to 12 are assigned below, each once, starting from slot 1.
        return CharArray(13).apply {
            // Slot 1 is the root of the chain: slot 0 derives from it, and most remaining slots
            // hang off 9, 10 and 12, which derive from slot 0.
            this[1] = (11761 xor seed).toChar()
            this[0] = (this[1].code xor 97).toChar()
            this[9] = (this[0].code xor 51).toChar()
            this[12] = (this[9].code xor 21).toChar()
            this[7] = (this[12].code xor 20).toChar()
            this[10] = (this[12].code xor 14).toChar()
            this[8] = (this[10].code xor 29).toChar()
            this[3] = (this[10].code xor 12).toChar()
            this[6] = (this[12].code xor 71).toChar()
            this[11] = (this[9].code xor 28).toChar()
            this[4] = (this[10].code xor 26).toChar()
            this[5] = (this[10].code xor 29).toChar()
            // Slot 2 is set last because it reads slot 7, which is only assigned after slot 12
            // exists.
            this[2] = (this[7].code xor 7).toChar()
        }
    }

    // Rebuilds the obfuscated text of the second item from the seed.
    private fun secondItemTextChars(seed: Int): CharArray {
        // Same scheme as the first item's text: three chars rooted at slot 2, though with a
        // different constant and different xor steps.
        return CharArray(3).apply {
            this[2] = (-14519 xor seed).toChar()
            this[1] = (this[2].code xor 6).toChar()
            // Slot 0 reads slot 1 rather than the root, so this step must stay after the
            // assignment of slot 1.
            this[0] = (this[1].code xor 21).toChar()
        }
    }

    // Rebuilds the obfuscated text passed to MaxLinesText from the seed.
    private fun maxLinesTextChars(seed: Int): CharArray {
        // The length sets the string passed to MaxLinesText at 52 characters. Entries are chained
        // from slot 26, so each assignment must follow the one that sets the entry it reads.
        return CharArray(52).apply {
            // As elsewhere, toChar keeps the low 16 bits of the seed xor, and only this slot
            // depends on the seed directly.
            this[26] = (1331 xor seed).toChar()
            this[44] = (this[26].code xor 7).toChar()
            this[4] = (this[44].code xor 21).toChar()
            this[14] = (this[26].code xor 65).toChar()
            this[15] = (this[44].code xor 21).toChar()
            this[51] = (this[15].code xor 0).toChar()
            this[50] = (this[4].code xor 83).toChar()
            this[17] = (this[51].code xor 24).toChar()
            this[12] = (this[14].code xor 78).toChar()
            this[31] = (this[50].code xor 70).toChar()
            this[48] = (this[4].code xor 23).toChar()
            this[1] = (this[26].code xor 65).toChar()
            this[11] = (this[4].code xor 26).toChar()
            this[2] = (this[4].code xor 7).toChar()
            this[16] = (this[2].code xor 16).toChar()
            this[7] = (this[50].code xor 42).toChar()
            this[19] = (this[16].code xor 14).toChar()
            this[32] = (this[26].code xor 11).toChar()
            this[42] = (this[48].code xor 0).toChar()
            this[33] = (this[17].code xor 0).toChar()
            this[47] = (this[44].code xor 21).toChar()
            this[29] = (this[50].code xor 83).toChar()
            this[30] = (this[42].code xor 0).toChar()
            this[28] = (this[48].code xor 5).toChar()
            this[20] = (this[1].code xor 83).toChar()
            this[8] = (this[28].code xor 18).toChar()
            this[24] = (this[32].code xor 12).toChar()
            this[21] = (this[19].code xor 6).toChar()
            this[13] = (this[20].code xor 20).toChar()
            this[10] = (this[47].code xor 1).toChar()
            this[45] = (this[47].code xor 24).toChar()
            this[43] = (this[19].code xor 0).toChar()
            this[0] = (this[11].code xor 40).toChar()
            this[39] = (this[45].code xor 0).toChar()
            this[3] = (this[16].code xor 1).toChar()
            this[27] = (this[1].code xor 0).toChar()
            this[38] = (this[47].code xor 21).toChar()
            this[9] = (this[30].code xor 16).toChar()
            this[36] = (this[0].code xor 37).toChar()
            this[22] = (this[4].code xor 23).toChar()
            this[35] = (this[31].code xor 21).toChar()
            this[6] = (this[31].code xor 70).toChar()
            this[23] = (this[6].code xor 75).toChar()
            this[37] = (this[35].code xor 25).toChar()
            this[46] = (this[33].code xor 10).toChar()
            this[5] = (this[1].code xor 84).toChar()
            this[18] = (this[7].code xor 108).toChar()
            this[41] = (this[8].code xor 0).toChar()
            this[25] = (this[9].code xor 126).toChar()
            this[34] = (this[29].code xor 18).toChar()
            this[49] = (this[20].code xor 31).toChar()
            this[40] = (this[36].code xor 5).toChar()
        }
    }
}
