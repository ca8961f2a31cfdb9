/*
 * A composable function object that lays out a vertical column: an optional leading spacer, a
 * content item built from the stored title, subtitle, items and state, and then an optional slot
 * preceded by a themed gap. Calling the object runs `invoke`, which forwards its two positional
 * arguments to the private `Content` composable under names. The remaining private helpers each
 * build a fixed-length `CharArray` from an `Int` by chaining XORs. Within each helper, the first
 * slot comes from a constant XOR the argument, and later slots come from slots already filled.
 */
package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

public class SpacedColumn internal constructor(
    private val spacing: Dp?,
    private val title: String,
    private val subtitle: String,
    private val items: ThemeStyles,
    private val state: ListCellContent,
    private val slotFactory: ComposableLabelFactory?,
) : @Composable (Boolean, StringDecoder5) -> Unit {
    /**
     * The layout is emitted top to bottom inside a single `Column`. The `enabled` flag reaches
     * only the trailing slot. `title`, `subtitle`, `items` and `state` go to the main item
     * unchanged.
     */
    @Composable
    private fun Content(enabled: Boolean, scope: StringDecoder5) {
        Column {
            // A null `spacing` skips the leading spacer entirely. A zero value still emits a
            // spacer, but with no height.
            spacing?.let { gap ->
                Spacer(modifier = Modifier.height(gap))
            }
            // The main item is emitted on every composition, whatever the nullable fields hold.
            ModifiedContentItem(
                title = title,
                subtitle = subtitle,
                items = items,
                state = state,
            )
            // `createStateLabel` is called on every recomposition. If the factory is null or
            // returns null, both the gap spacer and the slot are skipped. So the themed gap only
            // ever appears between the main item and a slot that is actually present.
            slotFactory?.createStateLabel()?.let { slot ->
                Spacer(
                    modifier = Modifier.height(
                        ModifiableTextPagination.MaterialTheme.dimensions.gap,
                    ),
                )
                // The slot receives the same `enabled` value given to `invoke`, together with the
                // `container` of the `state` that the main item was built with.
                slot(
                    enabled,
                    state.container,
                )
            }
        }
    }

    /**
     * `p1` is bound to `enabled` and `p2` to `scope`. Swapping the argument order at a call site
     * would not compile, because the two types differ.
     */
    @Composable
    override fun invoke(p1: Boolean, p2: StringDecoder5) {
        Content(
            enabled = p1,
            scope = p2,
        )
    }

    /**
     * Builds a 74-char array. Slot 21 is seeded from the argument, and each following line XORs an
     * already-assigned slot with a small constant. The lines therefore depend on their order:
     * moving a line above the assignment of the slot it reads would make it read the default zero
     * char. Since `toChar` keeps only the low 16 bits and XOR commutes with that truncation,
     * changing `v` by XOR with some `d` changes every derived slot by XOR with the low 16 bits of
     * `d`.
     */
    private fun decodeSourceInfoA(v: Int): CharArray {
        val result = CharArray(74)

        // Only this line reads `v`; every later value in the array is a function of this one char.
        result[21] = (18201 xor v).toChar()
        // The first derived value. Like the others, it reads `.code` back from a char, so it works
        // on the already-truncated 16-bit value rather than the original `Int`.
        result[73] = (result[21].code xor 89).toChar()
        result[60] = (result[73].code xor 17).toChar()
        result[61] = (result[21].code xor 94).toChar()
        result[50] = (result[60].code xor 73).toChar()
        result[28] = (result[73].code xor 40).toChar()
        result[1] = (result[73].code xor 64).toChar()
        result[13] = (result[60].code xor 85).toChar()
        result[65] = (result[50].code xor 91).toChar()
        result[15] = (result[73].code xor 65).toChar()
        result[53] = (result[60].code xor 53).toChar()
        result[57] = (result[15].code xor 19).toChar()
        result[9] = (result[50].code xor 96).toChar()
        result[55] = (result[73].code xor 94).toChar()
        result[4] = (result[73].code xor 17).toChar()
        result[40] = (result[60].code xor 73).toChar()
        result[7] = (result[73].code xor 28).toChar()
        result[70] = (result[73].code xor 5).toChar()
        result[5] = (result[60].code xor 22).toChar()
        result[25] = (result[5].code xor 67).toChar()
        result[49] = (result[57].code xor 9).toChar()
        result[54] = (result[49].code xor 7).toChar()
        // XOR with 0 copies the code unchanged, so slot 35 always equals slot 25.
        result[35] = (result[25].code xor 0).toChar()
        result[29] = (result[13].code xor 30).toChar()
        result[18] = (result[4].code xor 57).toChar()
        result[66] = (result[65].code xor 31).toChar()
        result[51] = (result[21].code xor 5).toChar()
        result[20] = (result[25].code xor 21).toChar()
        result[33] = (result[5].code xor 35).toChar()
        result[71] = (result[65].code xor 25).toChar()
        result[14] = (result[7].code xor 70).toChar()
        result[72] = (result[4].code xor 31).toChar()
        result[27] = (result[5].code xor 90).toChar()
        result[31] = (result[71].code xor 69).toChar()
        result[17] = (result[4].code xor 77).toChar()
        result[58] = (result[71].code xor 62).toChar()
        result[63] = (result[25].code xor 88).toChar()
        result[43] = (result[7].code xor 56).toChar()
        result[46] = (result[71].code xor 69).toChar()
        result[36] = (result[61].code xor 88).toChar()
        result[37] = (result[58].code xor 122).toChar()
        result[69] = (result[51].code xor 4).toChar()
        result[42] = (result[57].code xor 3).toChar()
        result[16] = (result[55].code xor 1).toChar()
        result[34] = (result[70].code xor 90).toChar()
        result[41] = (result[5].code xor 93).toChar()
        result[45] = (result[16].code xor 27).toChar()
        // Another XOR with 0: slot 44 is always identical to slot 16.
        result[44] = (result[16].code xor 0).toChar()
        result[68] = (result[25].code xor 20).toChar()
        result[2] = (result[61].code xor 35).toChar()
        result[67] = (result[53].code xor 111).toChar()
        result[3] = (result[40].code xor 81).toChar()
        result[30] = (result[63].code xor 77).toChar()
        result[64] = (result[4].code xor 87).toChar()
        result[22] = (result[20].code xor 12).toChar()
        result[48] = (result[71].code xor 50).toChar()
        result[0] = (result[17].code xor 119).toChar()
        result[24] = (result[15].code xor 30).toChar()
        result[26] = (result[17].code xor 3).toChar()
        result[52] = (result[40].code xor 1).toChar()
        result[12] = (result[15].code xor 24).toChar()
        result[8] = (result[17].code xor 29).toChar()
        result[19] = (result[31].code xor 5).toChar()
        result[32] = (result[3].code xor 81).toChar()
        result[59] = (result[21].code xor 80).toChar()
        result[6] = (result[46].code xor 66).toChar()
        result[47] = (result[67].code xor 20).toChar()
        result[56] = (result[6].code xor 69).toChar()
        result[23] = (result[1].code xor 100).toChar()
        result[62] = (result[4].code xor 12).toChar()
        result[11] = (result[21].code xor 16).toChar()
        result[39] = (result[53].code xor 127).toChar()
        result[38] = (result[27].code xor 117).toChar()
        // The last assignment reads slot 11, which was filled a few lines earlier, so this line
        // must stay after it.
        result[10] = (result[11].code xor 9).toChar()

        return result
    }

    /**
     * Builds a 23-char array with the same chained-XOR scheme as the other helpers. Slot 21 is
     * seeded from the argument, and each later slot is derived from one filled before it, so the
     * line order must be kept.
     */
    private fun decodeParameterName(v: Int): CharArray {
        val result = CharArray(23)

        // The single use of `v`. Every other slot is this code XORed with a chain of constants.
        result[21] = (1529 xor v).toChar()
        result[13] = (result[21].code xor 67).toChar()
        result[16] = (result[21].code xor 84).toChar()
        result[5] = (result[16].code xor 28).toChar()
        result[11] = (result[13].code xor 2).toChar()
        result[18] = (result[5].code xor 28).toChar()
        result[12] = (result[21].code xor 80).toChar()
        result[2] = (result[18].code xor 11).toChar()
        result[10] = (result[5].code xor 93).toChar()
        result[0] = (result[2].code xor 74).toChar()
        result[6] = (result[18].code xor 8).toChar()
        result[7] = (result[12].code xor 14).toChar()
        result[22] = (result[13].code xor 86).toChar()
        result[19] = (result[7].code xor 29).toChar()
        result[8] = (result[7].code xor 26).toChar()
        result[3] = (result[10].code xor 75).toChar()
        result[4] = (result[10].code xor 74).toChar()
        result[1] = (result[18].code xor 4).toChar()
        result[15] = (result[8].code xor 24).toChar()
        result[17] = (result[13].code xor 6).toChar()
        // XOR with 0 makes slot 20 a copy of slot 22, which must be assigned first, as it is a few
        // lines earlier.
        result[20] = (result[22].code xor 0).toChar()
        result[9] = (result[16].code xor 22).toChar()
        result[14] = (result[18].code xor 4).toChar()

        return result
    }

    /**
     * Builds a 27-char array by the same scheme. Slot 16 is the seed, and each later slot XORs a
     * previously assigned slot with a constant.
     */
    private fun decodeMarkerName(v: Int): CharArray {
        val result = CharArray(27)

        // The only line that reads `v`. A different argument shifts the whole array by the same
        // XOR difference in each slot.
        result[16] = (1572 xor v).toChar()
        result[11] = (result[16].code xor 45).toChar()
        result[19] = (result[16].code xor 26).toChar()
        result[2] = (result[16].code xor 87).toChar()
        result[12] = (result[2].code xor 86).toChar()
        result[14] = (result[19].code xor 1).toChar()
        result[6] = (result[16].code xor 92).toChar()
        result[8] = (result[6].code xor 126).toChar()
        result[13] = (result[19].code xor 24).toChar()
        result[15] = (result[11].code xor 46).toChar()
        result[1] = (result[11].code xor 116).toChar()
        result[17] = (result[1].code xor 25).toChar()
        result[22] = (result[2].code xor 78).toChar()
        result[10] = (result[15].code xor 87).toChar()
        result[7] = (result[22].code xor 64).toChar()
        result[0] = (result[2].code xor 122).toChar()
        result[3] = (result[14].code xor 53).toChar()
        result[23] = (result[15].code xor 94).toChar()
        result[18] = (result[10].code xor 81).toChar()
        result[25] = (result[6].code xor 84).toChar()
        result[21] = (result[14].code xor 71).toChar()
        result[20] = (result[19].code xor 87).toChar()
        result[4] = (result[25].code xor 82).toChar()
        result[24] = (result[19].code xor 6).toChar()
        result[5] = (result[0].code xor 115).toChar()
        result[26] = (result[17].code xor 65).toChar()
        // Slot 9 depends on slot 5, which depends on slot 0 in turn. This three-step chain is why
        // these lines must stay in this relative order.
        result[9] = (result[5].code xor 9).toChar()

        return result
    }

    /**
     * Builds a 57-char array. Slot 28 is the seed, and the rest are chained from already-assigned
     * slots, as in the other helpers.
     */
    private fun decodeSourceInfoB(v: Int): CharArray {
        val result = CharArray(57)

        // The constant is negative, so the XOR can yield a negative `Int`. `toChar` keeps only its
        // low 16 bits, which wraps the result into the 0 to 65535 char range rather than failing.
        result[28] = (-12772 xor v).toChar()
        result[36] = (result[28].code xor 96).toChar()
        result[7] = (result[28].code xor 65).toChar()
        result[0] = (result[36].code xor 15).toChar()
        result[27] = (result[28].code xor 29).toChar()
        result[16] = (result[0].code xor 114).toChar()
        result[44] = (result[7].code xor 24).toChar()
        result[15] = (result[44].code xor 89).toChar()
        result[5] = (result[28].code xor 64).toChar()
        result[3] = (result[5].code xor 47).toChar()
        result[31] = (result[3].code xor 3).toChar()
        result[2] = (result[15].code xor 4).toChar()
        result[21] = (result[3].code xor 112).toChar()
        result[25] = (result[2].code xor 100).toChar()
        result[54] = (result[7].code xor 31).toChar()
        result[49] = (result[21].code xor 71).toChar()
        result[11] = (result[54].code xor 90).toChar()
        result[35] = (result[44].code xor 76).toChar()
        result[23] = (result[49].code xor 69).toChar()
        result[48] = (result[0].code xor 40).toChar()
        result[1] = (result[21].code xor 112).toChar()
        result[52] = (result[2].code xor 95).toChar()
        result[26] = (result[54].code xor 68).toChar()
        result[6] = (result[26].code xor 67).toChar()
        result[38] = (result[0].code xor 112).toChar()
        result[41] = (result[44].code xor 54).toChar()
        result[12] = (result[52].code xor 69).toChar()
        result[4] = (result[11].code xor 71).toChar()
        result[42] = (result[1].code xor 44).toChar()
        result[45] = (result[36].code xor 33).toChar()
        result[24] = (result[16].code xor 2).toChar()
        result[40] = (result[48].code xor 81).toChar()
        result[29] = (result[35].code xor 14).toChar()
        result[20] = (result[28].code xor 108).toChar()
        result[14] = (result[48].code xor 88).toChar()
        result[55] = (result[31].code xor 38).toChar()
        result[51] = (result[1].code xor 113).toChar()
        result[50] = (result[5].code xor 79).toChar()
        result[34] = (result[36].code xor 123).toChar()
        result[18] = (result[11].code xor 31).toChar()
        result[17] = (result[26].code xor 31).toChar()
        result[46] = (result[29].code xor 89).toChar()
        result[43] = (result[6].code xor 25).toChar()
        result[10] = (result[44].code xor 37).toChar()
        result[56] = (result[23].code xor 94).toChar()
        result[13] = (result[6].code xor 89).toChar()
        result[32] = (result[17].code xor 26).toChar()
        result[8] = (result[10].code xor 62).toChar()
        result[47] = (result[25].code xor 98).toChar()
        result[9] = (result[18].code xor 30).toChar()
        result[30] = (result[1].code xor 123).toChar()
        result[22] = (result[46].code xor 87).toChar()
        result[37] = (result[52].code xor 70).toChar()
        result[19] = (result[8].code xor 89).toChar()
        result[33] = (result[37].code xor 8).toChar()
        result[39] = (result[12].code xor 1).toChar()
        // XOR with 0: slot 53 always equals slot 24.
        result[53] = (result[24].code xor 0).toChar()

        return result
    }

    /**
     * Builds a 28-char array. Slot 8 is the seed, and the remaining slots are chained from slots
     * assigned earlier.
     */
    private fun decodeMarkerKey(v: Int): CharArray {
        val result = CharArray(28)

        // The only read of `v`. All later codes are this value XORed with constants, so they move
        // together when `v` changes.
        result[8] = (26150 xor v).toChar()
        result[7] = (result[8].code xor 26).toChar()
        result[2] = (result[8].code xor 42).toChar()
        // XOR with 0 makes slot 23 an exact copy of the seed slot 8.
        result[23] = (result[8].code xor 0).toChar()
        result[21] = (result[8].code xor 74).toChar()
        result[5] = (result[2].code xor 51).toChar()
        result[24] = (result[8].code xor 14).toChar()
        result[19] = (result[5].code xor 27).toChar()
        result[25] = (result[21].code xor 73).toChar()
        result[13] = (result[7].code xor 63).toChar()
        result[4] = (result[5].code xor 29).toChar()
        result[6] = (result[25].code xor 5).toChar()
        result[20] = (result[19].code xor 31).toChar()
        result[16] = (result[8].code xor 8).toChar()
        result[3] = (result[5].code xor 31).toChar()
        result[15] = (result[16].code xor 2).toChar()
        result[12] = (result[4].code xor 3).toChar()
        result[22] = (result[23].code xor 80).toChar()
        result[0] = (result[5].code xor 51).toChar()
        result[27] = (result[19].code xor 27).toChar()
        result[1] = (result[16].code xor 91).toChar()
        result[11] = (result[25].code xor 5).toChar()
        result[26] = (result[22].code xor 94).toChar()
        result[9] = (result[4].code xor 25).toChar()
        result[10] = (result[6].code xor 6).toChar()
        result[18] = (result[27].code xor 94).toChar()
        result[14] = (result[7].code xor 28).toChar()
        // Reads slot 13, which is derived from slot 7, so both must be assigned before this line.
        result[17] = (result[13].code xor 32).toChar()

        return result
    }

    /**
     * Builds the longest array here, 102 chars, with the same chained-XOR scheme: slot 10 is
     * seeded from the argument, and each later line reads a slot filled earlier. Because the chain
     * is long, moving any line risks reading a slot that still holds the zero char.
     */
    private fun decodeTraceName(v: Int): CharArray {
        val result = CharArray(102)

        // As in `decodeSourceInfoB`, the negative constant can give a negative `Int`, which
        // `toChar` wraps by keeping the low 16 bits.
        result[10] = (-1692 xor v).toChar()
        result[101] = (result[10].code xor 91).toChar()
        result[86] = (result[10].code xor 21).toChar()
        result[7] = (result[10].code xor 28).toChar()
        result[39] = (result[101].code xor 90).toChar()
        result[95] = (result[39].code xor 24).toChar()
        result[41] = (result[86].code xor 43).toChar()
        // XOR with 0: slots 16 and 11 (the latter set a few lines further down) are both plain
        // copies of slot 7.
        result[16] = (result[7].code xor 0).toChar()
        result[66] = (result[86].code xor 9).toChar()
        result[49] = (result[101].code xor 101).toChar()
        result[53] = (result[16].code xor 58).toChar()
        result[11] = (result[7].code xor 0).toChar()
        result[0] = (result[66].code xor 13).toChar()
        result[40] = (result[39].code xor 93).toChar()
        result[91] = (result[10].code xor 39).toChar()
        result[96] = (result[7].code xor 26).toChar()
        result[98] = (result[49].code xor 126).toChar()
        result[28] = (result[0].code xor 6).toChar()
        result[78] = (result[95].code xor 31).toChar()
        result[46] = (result[10].code xor 23).toChar()
        result[87] = (result[7].code xor 58).toChar()
        result[64] = (result[40].code xor 64).toChar()
        result[80] = (result[86].code xor 2).toChar()
        result[37] = (result[39].code xor 31).toChar()
        result[27] = (result[39].code xor 23).toChar()
        result[4] = (result[40].code xor 92).toChar()
        result[19] = (result[0].code xor 77).toChar()
        result[22] = (result[37].code xor 14).toChar()
        result[89] = (result[98].code xor 74).toChar()
        result[35] = (result[91].code xor 52).toChar()
        result[97] = (result[35].code xor 91).toChar()
        result[1] = (result[46].code xor 10).toChar()
        result[32] = (result[35].code xor 15).toChar()
        result[71] = (result[28].code xor 22).toChar()
        result[29] = (result[66].code xor 29).toChar()
        result[6] = (result[91].code xor 60).toChar()
        result[38] = (result[98].code xor 87).toChar()
        result[88] = (result[95].code xor 14).toChar()
        result[15] = (result[0].code xor 12).toChar()
        result[51] = (result[89].code xor 22).toChar()
        result[36] = (result[101].code xor 75).toChar()
        result[74] = (result[10].code xor 90).toChar()
        result[58] = (result[71].code xor 18).toChar()
        result[59] = (result[64].code xor 29).toChar()
        result[82] = (result[6].code xor 5).toChar()
        result[20] = (result[53].code xor 57).toChar()
        result[56] = (result[89].code xor 12).toChar()
        result[5] = (result[10].code xor 16).toChar()
        result[30] = (result[58].code xor 8).toChar()
        result[21] = (result[95].code xor 4).toChar()
        result[43] = (result[38].code xor 22).toChar()
        result[54] = (result[56].code xor 17).toChar()
        result[79] = (result[58].code xor 34).toChar()
        result[45] = (result[22].code xor 33).toChar()
        result[76] = (result[86].code xor 14).toChar()
        result[84] = (result[80].code xor 10).toChar()
        result[61] = (result[15].code xor 65).toChar()
        result[13] = (result[53].code xor 32).toChar()
        result[42] = (result[82].code xor 5).toChar()
        result[73] = (result[54].code xor 69).toChar()
        result[18] = (result[53].code xor 56).toChar()
        result[52] = (result[74].code xor 79).toChar()
        result[48] = (result[28].code xor 9).toChar()
        result[68] = (result[4].code xor 31).toChar()
        result[8] = (result[6].code xor 29).toChar()
        // XOR with 0 makes slot 33 a copy of slot 40. Slot 94, further down, copies slot 40 the
        // same way.
        result[33] = (result[40].code xor 0).toChar()
        result[85] = (result[95].code xor 5).toChar()
        result[31] = (result[54].code xor 2).toChar()
        result[26] = (result[36].code xor 76).toChar()
        result[55] = (result[0].code xor 27).toChar()
        result[72] = (result[73].code xor 30).toChar()
        result[90] = (result[64].code xor 26).toChar()
        result[24] = (result[35].code xor 8).toChar()
        result[17] = (result[21].code xor 14).toChar()
        result[25] = (result[66].code xor 22).toChar()
        result[81] = (result[58].code xor 13).toChar()
        result[65] = (result[1].code xor 0).toChar()
        result[14] = (result[7].code xor 7).toChar()
        result[57] = (result[58].code xor 35).toChar()
        result[70] = (result[74].code xor 93).toChar()
        result[77] = (result[18].code xor 31).toChar()
        result[75] = (result[89].code xor 52).toChar()
        result[99] = (result[85].code xor 94).toChar()
        result[67] = (result[42].code xor 16).toChar()
        result[3] = (result[1].code xor 65).toChar()
        result[92] = (result[52].code xor 35).toChar()
        result[94] = (result[40].code xor 0).toChar()
        result[60] = (result[3].code xor 75).toChar()
        result[69] = (result[32].code xor 1).toChar()
        result[34] = (result[28].code xor 17).toChar()
        result[63] = (result[1].code xor 14).toChar()
        result[62] = (result[80].code xor 89).toChar()
        result[83] = (result[28].code xor 41).toChar()
        result[47] = (result[41].code xor 32).toChar()
        result[44] = (result[87].code xor 32).toChar()
        result[23] = (result[40].code xor 92).toChar()
        result[9] = (result[63].code xor 4).toChar()
        result[12] = (result[46].code xor 4).toChar()
        result[2] = (result[78].code xor 25).toChar()
        result[50] = (result[83].code xor 35).toChar()
        result[100] = (result[4].code xor 64).toChar()
        // The final assignment reads slot 32, which is filled much earlier in the chain, before
        // the array is returned.
        result[93] = (result[32].code xor 61).toChar()

        return result
    }
}
