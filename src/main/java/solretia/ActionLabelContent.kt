/*
 * Renders an action chip whose title comes from a localized label source and whose button state is
 * chosen from the runtime type of a kind object. Content builds the title, picks the state, wraps
 * the click callback in a remembered lambda and hands the resulting ChipItem to TitledPanel. The
 * two private helpers are separate from that path: each fills a fixed-size char array from an
 * integer seed through a chain of xor steps.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Label source, kind and click callback are fixed at construction; the internal constructor means
 * only code in this module can create instances, while Content itself is public.
 */
public class ActionLabelContent internal constructor(
    private val labelSource: ThemeColors2,
    private val kind: NonInstantiableBase,
    private val onClick: () -> Unit,
) {

    @Composable
    public fun Content() {
        // The title is the localized text's entry at DEFAULT_INDEX, looked up again each time
        // Content recomposes.
        val title = labelSource.getLocalized().composeText(LocalizedText.DEFAULT_INDEX)
        // Branches are tested top to bottom, so an object matching more than one listed type takes
        // the first match. Any kind outside the three listed types falls back to READY. The
        // mapping does not follow the names: Idle yields READY, DefaultMarker yields LOADING and
        // ConfigEntry yields IDLE.
        val buttonState = when {
            kind is Idle -> ButtonState.READY
            kind is DefaultMarker -> ButtonState.LOADING
            kind is ConfigEntry -> ButtonState.IDLE
            else -> ButtonState.READY
        }
        // remember keyed on onClick keeps the same lambda instance across recompositions until a
        // different onClick arrives, so ChipItem receives the identical callback object instead of
        // a new one on every pass.
        val onChipClick = remember(onClick) { { onClick() } }
        val chip = ChipItem(title = title, style = buttonState, onClick = onChipClick)
        TitledPanel(chip)
    }
    /**
     * Builds a 93-char array. The seed is xored with a fixed constant to fill one slot, and every
     * later slot is the xor of an already filled slot with a small constant. Because each step
     * reads a slot set above it, the order of the lines cannot change. Any slot never assigned
     * keeps the zero char.
     */
    private fun decodeFirst(i: Int): CharArray {
        val cs = CharArray(93)
        // Only this line reads i. Every other slot derives from this one through xor, which is
        // reversible, so a different seed changes every assigned char.
        cs[74] = 0xffffe4d1.toInt().xor(i).toChar()
        cs[59] = cs[74].code.xor(77).toChar()
        cs[0] = cs[59].code.xor(6).toChar()
        cs[47] = cs[59].code.xor(0).toChar()
        cs[76] = cs[74].code.xor(70).toChar()
        cs[70] = cs[59].code.xor(16).toChar()
        cs[73] = cs[76].code.xor(78).toChar()
        cs[42] = cs[73].code.xor(79).toChar()
        cs[50] = cs[47].code.xor(44).toChar()
        cs[48] = cs[74].code.xor(70).toChar()
        cs[31] = cs[50].code.xor(34).toChar()
        cs[84] = cs[70].code.xor(16).toChar()
        cs[18] = cs[73].code.xor(76).toChar()
        cs[91] = cs[74].code.xor(17).toChar()
        cs[27] = cs[59].code.xor(6).toChar()
        cs[1] = cs[59].code.xor(10).toChar()
        cs[13] = cs[42].code.xor(27).toChar()
        cs[29] = cs[48].code.xor(7).toChar()
        cs[5] = cs[84].code.xor(7).toChar()
        cs[65] = cs[0].code.xor(12).toChar()
        cs[33] = cs[84].code.xor(10).toChar()
        cs[62] = cs[73].code.xor(28).toChar()
        cs[3] = cs[74].code.xor(6).toChar()
        cs[52] = cs[33].code.xor(27).toChar()
        cs[19] = cs[42].code.xor(65).toChar()
        cs[41] = cs[52].code.xor(6).toChar()
        cs[24] = cs[84].code.xor(12).toChar()
        cs[37] = cs[0].code.xor(77).toChar()
        cs[60] = cs[47].code.xor(11).toChar()
        cs[86] = cs[19].code.xor(0).toChar()
        cs[26] = cs[70].code.xor(91).toChar()
        cs[36] = cs[18].code.xor(21).toChar()
        cs[2] = cs[50].code.xor(36).toChar()
        cs[17] = cs[19].code.xor(79).toChar()
        cs[32] = cs[0].code.xor(23).toChar()
        cs[8] = cs[13].code.xor(0).toChar()
        cs[51] = cs[27].code.xor(13).toChar()
        cs[54] = cs[27].code.xor(12).toChar()
        cs[78] = cs[70].code.xor(7).toChar()
        cs[75] = cs[50].code.xor(0).toChar()
        cs[44] = cs[13].code.xor(23).toChar()
        cs[56] = cs[24].code.xor(10).toChar()
        cs[85] = cs[44].code.xor(13).toChar()
        cs[4] = cs[60].code.xor(28).toChar()
        cs[22] = cs[75].code.xor(43).toChar()
        cs[71] = cs[75].code.xor(58).toChar()
        cs[12] = cs[85].code.xor(15).toChar()
        cs[88] = cs[32].code.xor(0).toChar()
        cs[64] = cs[26].code.xor(64).toChar()
        cs[53] = cs[13].code.xor(6).toChar()
        cs[11] = cs[2].code.xor(3).toChar()
        cs[16] = cs[44].code.xor(13).toChar()
        cs[46] = cs[37].code.xor(75).toChar()
        cs[69] = cs[44].code.xor(12).toChar()
        cs[83] = cs[19].code.xor(75).toChar()
        cs[21] = cs[19].code.xor(65).toChar()
        cs[67] = cs[8].code.xor(13).toChar()
        cs[25] = cs[32].code.xor(12).toChar()
        cs[9] = cs[69].code.xor(10).toChar()
        cs[61] = cs[48].code.xor(64).toChar()
        cs[7] = cs[70].code.xor(27).toChar()
        cs[10] = cs[46].code.xor(23).toChar()
        cs[43] = cs[0].code.xor(16).toChar()
        cs[81] = cs[19].code.xor(77).toChar()
        cs[23] = cs[44].code.xor(17).toChar()
        cs[92] = cs[65].code.xor(70).toChar()
        cs[14] = cs[85].code.xor(7).toChar()
        cs[15] = cs[69].code.xor(0).toChar()
        cs[40] = cs[22].code.xor(22).toChar()
        cs[28] = cs[36].code.xor(21).toChar()
        cs[30] = cs[73].code.xor(67).toChar()
        cs[87] = cs[47].code.xor(14).toChar()
        cs[38] = cs[17].code.xor(8).toChar()
        cs[39] = cs[78].code.xor(28).toChar()
        cs[82] = cs[53].code.xor(0).toChar()
        cs[66] = cs[36].code.xor(23).toChar()
        cs[89] = cs[54].code.xor(85).toChar()
        cs[80] = cs[56].code.xor(48).toChar()
        cs[57] = cs[66].code.xor(28).toChar()
        cs[90] = cs[76].code.xor(89).toChar()
        cs[72] = cs[38].code.xor(87).toChar()
        cs[35] = cs[52].code.xor(21).toChar()
        cs[6] = cs[4].code.xor(27).toChar()
        cs[49] = cs[90].code.xor(25).toChar()
        cs[20] = cs[71].code.xor(30).toChar()
        cs[63] = cs[17].code.xor(0).toChar()
        cs[79] = cs[52].code.xor(27).toChar()
        cs[77] = cs[42].code.xor(27).toChar()
        cs[45] = cs[53].code.xor(0).toChar()
        cs[55] = cs[9].code.xor(54).toChar()
        cs[58] = cs[66].code.xor(11).toChar()
        cs[68] = cs[82].code.xor(31).toChar()
        cs[34] = cs[17].code.xor(17).toChar()
        return cs
    }

    /**
     * Uses the same scheme as decodeFirst on a 38-char array seeded at slot 23. The suppression
     * only silences a static-analysis complexity rule triggered by the long chain.
     */
    @Suppress("ComplexMethod")
    private fun decodeSecond(i: Int): CharArray {
        val cs = CharArray(38)
        // Here the seed enters the chain. toChar keeps only the low 16 bits of the xor result.
        cs[23] = 0xffff9f33.toInt().xor(i).toChar()
        cs[5] = cs[23].code.xor(12).toChar()
        cs[30] = cs[5].code.xor(25).toChar()
        cs[7] = cs[30].code.xor(25).toChar()
        cs[14] = cs[5].code.xor(92).toChar()
        cs[4] = cs[14].code.xor(84).toChar()
        cs[9] = cs[5].code.xor(8).toChar()
        cs[6] = cs[7].code.xor(8).toChar()
        cs[16] = cs[4].code.xor(95).toChar()
        cs[35] = cs[5].code.xor(7).toChar()
        cs[3] = cs[4].code.xor(23).toChar()
        cs[19] = cs[35].code.xor(7).toChar()
        cs[28] = cs[14].code.xor(31).toChar()
        cs[22] = cs[30].code.xor(7).toChar()
        cs[13] = cs[16].code.xor(18).toChar()
        cs[25] = cs[4].code.xor(9).toChar()
        cs[17] = cs[23].code.xor(34).toChar()
        cs[12] = cs[16].code.xor(106).toChar()
        cs[32] = cs[7].code.xor(84).toChar()
        cs[1] = cs[32].code.xor(122).toChar()
        cs[8] = cs[35].code.xor(8).toChar()
        cs[24] = cs[22].code.xor(17).toChar()
        cs[11] = cs[23].code.xor(72).toChar()
        cs[36] = cs[1].code.xor(36).toChar()
        cs[33] = cs[4].code.xor(12).toChar()
        cs[15] = cs[12].code.xor(121).toChar()
        cs[0] = cs[1].code.xor(0).toChar()
        cs[31] = cs[6].code.xor(70).toChar()
        cs[27] = cs[3].code.xor(1).toChar()
        cs[21] = cs[8].code.xor(13).toChar()
        cs[20] = cs[32].code.xor(73).toChar()
        cs[18] = cs[12].code.xor(63).toChar()
        cs[2] = cs[36].code.xor(79).toChar()
        cs[37] = cs[18].code.xor(31).toChar()
        cs[10] = cs[32].code.xor(75).toChar()
        cs[26] = cs[31].code.xor(70).toChar()
        cs[34] = cs[22].code.xor(20).toChar()
        cs[29] = cs[11].code.xor(66).toChar()
        return cs
    }
}
