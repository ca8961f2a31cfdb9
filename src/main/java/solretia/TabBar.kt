/*
 * Lays out one tab-bar row of weighted cells through a constraint helper and can draw a one-dp
 * divider under it. The row is placed first, then the optional divider, each by its own reference.
 * The first cell is drawn by FlagDrawer with the left and middle labels. Later cells are boxed and
 * given the second or trailing label. The helper's key is read before the reset and again at the
 * end, so onSelect fires if the key moved during the pass. The private helpers each fill a
 * fixed-size char array from one int by chained XORs.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each instance is itself a composable lambda, so rendering it means calling invoke. All inputs
 * are fixed at construction, and a new state needs a new TabBar.
 */
class TabBar(
    private val holder: ConstraintScope,
    private val index: Int,
    private val onSelect: Function0,
    private val showDivider: Boolean,
    private val items: List<WeightedItem>,
    private val selected: Boolean,
    private val selection: ActionProvider2,
    private val labels: NavBar,
    private val changeKey: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The key is read before reset() on purpose. The check at the end then compares against
        // the value from before this pass, so any change made by reset or by the constrainAs calls
        // counts as a change.
        val key = holder.currentKey()
        holder.reset()
        val constrainScope = holder.constrainScope
        // Two references come from the same constrain scope. The row is bound to the first and the
        // divider to the second, so each gets its own constraint set.
        val rowRef = constrainScope.providerScope
        val dividerRef = constrainScope.providerValue
        // The padding is added after constrainAs, so the horizontal spacing sits inside the
        // constrained bounds rather than shifting the constraints themselves.
        val constrainAs = holder.constrainAs(Modifier, rowRef, ContentLambda2)
        Row(
            modifier =
                constrainAs
                    .padding(horizontal = ThemeHolder.dimensions.spacing),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each item becomes one weighted cell, and the weights share the row width in
            // proportion. For example, weights 1, 2 and 1 give a quarter, a half and a quarter. An
            // empty list leaves the row with no cells, but the divider below still follows
            // showDivider.
            items.forEachIndexed { position, item ->
                val modifier = Modifier.weight(item.weight).fillMaxWidth()
                // The default alignment depends on the position and on the last index. Cell 0
                // always keeps this result, because only later cells may replace it with their own
                // item.alignment.
                val alignment =
                    alignmentFor(position, items.lastIndex)
                var cellAlignment = alignment
                // Position 0 is the only cell handed the selection action and the left and middle
                // labels. It is drawn by FlagDrawer instead of through the item's own cell
                // content.
                if (position == 0) {
                    FlagDrawer.drawFlag(
                        modifier = modifier,
                        selected = selected,
                        action = selection,
                        item = item,
                        alignment = cellAlignment,
                        leftLabel = labels.getLeftLabelText(),
                        middleLabel = labels.middleLabel,
                    )
                } else {
                    val itemAlignment = item.alignment
                    // A null item.alignment keeps the position-based default. For example, in a
                    // three-item row where item 2 has no alignment, that cell uses alignmentFor(2,
                    // 2).
                    if (itemAlignment != null) cellAlignment = itemAlignment
                    val cellModifier = Modifier.weight(item.weight).fillMaxWidth()
                    Box(
                        modifier = cellModifier,
                        contentAlignment = cellAlignment,
                    ) {
                        // The label depends on the position. Position 1 gets the second label, and
                        // every position from 2 up gets the trailing label. With four items, cells
                        // 2 and 3 therefore show the same trailing text. The Box alignment and the
                        // horizontal alignment passed here both come from the same cellAlignment,
                        // so they cannot disagree.
                        item.cell.content(
                            selected,
                            horizontalAlignment(cellAlignment),
                            if (position == 1) labels.getSecondLabel() else labels.getTrailingLabel(),
                        )
                    }
                }
            }
        }
        if (showDivider) {
            // The modifier order sets how the divider looks. Height is fixed at 1 dp before the
            // padding, and background comes after the start padding, so the colored line begins at
            // the spacing inset while the box still spans the full width.
            Box(
                modifier =
                    holder.constrainAs(Modifier, dividerRef, DividerConstraints)
                        .fillMaxWidth()
                        .height(1.dp)
                        .padding(start = ThemeHolder.dimensions.spacing)
                        .background(ThemeHolder.colors.divider),
            ) {}
        }
        // Notify when the helper key changed during this pass
        if (holder.currentKey() != key) {
            // The key is compared once, after both the row and the divider are laid out. So
            // onSelect runs at most once per invoke, however many constraint calls changed the
            // key.
            onSelect.invoke()
        }
    }

    // Decodes an obfuscated string table
    private fun unscrambleA(scrambledInt: Int): CharArray {
        // The array is 51 chars long, and slots are filled in the order written, not by index.
        // Each slot after the first reads a slot assigned above it, so moving a line earlier would
        // read a slot still holding the default zero char.
        val clearChars = CharArray(51)
        // This is the only slot that depends on the argument. Every other slot here is this char
        // XORed with a fixed chain of masks, so flipping one bit of the argument's low 16 bits
        // flips that same bit in every slot. Int.toChar keeps only the low 16 bits of the XOR
        // result.
        clearChars[24] = ((14532 xor scrambledInt).toChar())
        // A mask of 0 copies the char, so slot 21 always equals slot 24.
        clearChars[21] = ((clearChars[24].code xor 0).toChar())
        clearChars[5] = ((clearChars[21].code xor 79).toChar())
        clearChars[50] = ((clearChars[21].code xor 88).toChar())
        clearChars[9] = ((clearChars[50].code xor 93).toChar())
        clearChars[19] = ((clearChars[5].code xor 74).toChar())
        clearChars[33] = ((clearChars[19].code xor 126).toChar())
        clearChars[25] = ((clearChars[24].code xor 27).toChar())
        clearChars[22] = ((clearChars[50].code xor 35).toChar())
        clearChars[16] = ((clearChars[5].code xor 72).toChar())
        clearChars[45] = ((clearChars[21].code xor 5).toChar())
        clearChars[2] = ((clearChars[45].code xor 26).toChar())
        clearChars[49] = ((clearChars[25].code xor 74).toChar())
        clearChars[44] = ((clearChars[9].code xor 17).toChar())
        clearChars[40] = ((clearChars[22].code xor 52).toChar())
        clearChars[38] = ((clearChars[50].code xor 45).toChar())
        clearChars[3] = ((clearChars[33].code xor 14).toChar())
        clearChars[18] = ((clearChars[50].code xor 92).toChar())
        clearChars[13] = ((clearChars[33].code xor 127).toChar())
        clearChars[1] = ((clearChars[18].code xor 112).toChar())
        clearChars[12] = ((clearChars[45].code xor 30).toChar())
        clearChars[8] = ((clearChars[21].code xor 31).toChar())
        clearChars[36] = ((clearChars[44].code xor 19).toChar())
        clearChars[35] = ((clearChars[9].code xor 1).toChar())
        clearChars[34] = ((clearChars[45].code xor 3).toChar())
        clearChars[14] = ((clearChars[2].code xor 1).toChar())
        // Slot 0 uses the same source and mask as slot 1 (slot 18 XOR 112), so slots 0 and 1 are
        // always equal.
        clearChars[0] = ((clearChars[18].code xor 112).toChar())
        clearChars[48] = ((clearChars[12].code xor 94).toChar())
        clearChars[43] = ((clearChars[0].code xor 55).toChar())
        clearChars[10] = ((clearChars[44].code xor 15).toChar())
        clearChars[6] = ((clearChars[3].code xor 107).toChar())
        clearChars[27] = ((clearChars[18].code xor 2).toChar())
        clearChars[31] = ((clearChars[50].code xor 92).toChar())
        clearChars[42] = ((clearChars[43].code xor 31).toChar())
        clearChars[30] = ((clearChars[21].code xor 4).toChar())
        clearChars[26] = ((clearChars[36].code xor 7).toChar())
        clearChars[37] = ((clearChars[34].code xor 11).toChar())
        clearChars[46] = ((clearChars[25].code xor 91).toChar())
        clearChars[11] = ((clearChars[36].code xor 1).toChar())
        clearChars[39] = ((clearChars[25].code xor 67).toChar())
        clearChars[32] = ((clearChars[25].code xor 21).toChar())
        clearChars[23] = ((clearChars[42].code xor 93).toChar())
        clearChars[28] = ((clearChars[35].code xor 115).toChar())
        clearChars[29] = ((clearChars[30].code xor 0).toChar())
        clearChars[15] = ((clearChars[46].code xor 64).toChar())
        clearChars[20] = ((clearChars[37].code xor 12).toChar())
        clearChars[47] = ((clearChars[9].code xor 1).toChar())
        clearChars[41] = ((clearChars[42].code xor 69).toChar())
        clearChars[17] = ((clearChars[49].code xor 38).toChar())
        clearChars[7] = ((clearChars[36].code xor 96).toChar())
        clearChars[4] = ((clearChars[17].code xor 47).toChar())
        // The caller gets the raw array. Any slot this method never assigned would keep the zero
        // char.
        return clearChars
    }

    /**
     * This works like unscrambleA but fills a 24-char array, seeded at slot 13 from a different
     * constant. Each later line reads a slot assigned earlier, so the order of lines must be kept.
     */
    private fun unscrambleB(scrambledInt: Int): CharArray {
        val clearChars = CharArray(24)
        // Only this slot uses the argument. After the 16-bit truncation from toChar, the rest are
        // this slot XORed with fixed masks.
        clearChars[13] = ((1567 xor scrambledInt).toChar())
        clearChars[11] = ((clearChars[13].code xor 37).toChar())
        // The XOR with 0 makes slot 19 an exact copy of slot 13. Slot 17 on the next line is then
        // slot 13 XOR 84 in effect.
        clearChars[19] = ((clearChars[13].code xor 0).toChar())
        clearChars[17] = ((clearChars[19].code xor 84).toChar())
        clearChars[0] = ((clearChars[17].code xor 96).toChar())
        clearChars[2] = ((clearChars[13].code xor 71).toChar())
        clearChars[23] = ((clearChars[17].code xor 76).toChar())
        clearChars[14] = ((clearChars[13].code xor 89).toChar())
        clearChars[21] = ((clearChars[23].code xor 29).toChar())
        clearChars[7] = ((clearChars[0].code xor 114).toChar())
        clearChars[16] = ((clearChars[14].code xor 90).toChar())
        clearChars[9] = ((clearChars[23].code xor 86).toChar())
        clearChars[1] = ((clearChars[17].code xor 27).toChar())
        clearChars[10] = ((clearChars[2].code xor 10).toChar())
        clearChars[12] = ((clearChars[17].code xor 76).toChar())
        clearChars[4] = ((clearChars[17].code xor 23).toChar())
        clearChars[15] = ((clearChars[7].code xor 90).toChar())
        clearChars[5] = ((clearChars[11].code xor 98).toChar())
        clearChars[8] = ((clearChars[4].code xor 120).toChar())
        clearChars[6] = ((clearChars[8].code xor 126).toChar())
        clearChars[22] = ((clearChars[10].code xor 92).toChar())
        clearChars[3] = ((clearChars[17].code xor 99).toChar())
        clearChars[18] = ((clearChars[11].code xor 96).toChar())
        clearChars[20] = ((clearChars[11].code xor 97).toChar())
        return clearChars
    }

    /**
     * This fills 51 slots like unscrambleA, seeded at slot 13 from its own constant. Dependencies
     * run only from lines above, so reordering the assignments changes the output.
     */
    private fun unscrambleC(scrambledInt: Int): CharArray {
        val clearChars = CharArray(51)
        // The argument enters only here, and every other slot depends on it through this char
        // alone.
        clearChars[13] = ((12858 xor scrambledInt).toChar())
        clearChars[15] = ((clearChars[13].code xor 4).toChar())
        clearChars[12] = ((clearChars[13].code xor 31).toChar())
        clearChars[21] = ((clearChars[12].code xor 31).toChar())
        clearChars[48] = ((clearChars[13].code xor 65).toChar())
        clearChars[2] = ((clearChars[15].code xor 31).toChar())
        clearChars[43] = ((clearChars[48].code xor 6).toChar())
        clearChars[11] = ((clearChars[2].code xor 25).toChar())
        clearChars[20] = ((clearChars[12].code xor 29).toChar())
        clearChars[36] = ((clearChars[13].code xor 3).toChar())
        clearChars[25] = ((clearChars[36].code xor 28).toChar())
        clearChars[49] = ((clearChars[11].code xor 87).toChar())
        // Slot 29 copies slot 21, which is slot 12 XOR 31 and so slot 13 XOR 31 XOR 31. That makes
        // slot 29, like slot 21, equal to slot 13 itself.
        clearChars[29] = ((clearChars[21].code xor 0).toChar())
        clearChars[0] = ((clearChars[11].code xor 114).toChar())
        clearChars[22] = ((clearChars[11].code xor 125).toChar())
        clearChars[5] = ((clearChars[15].code xor 64).toChar())
        clearChars[37] = ((clearChars[25].code xor 22).toChar())
        clearChars[28] = ((clearChars[21].code xor 115).toChar())
        clearChars[44] = ((clearChars[13].code xor 16).toChar())
        clearChars[7] = ((clearChars[37].code xor 106).toChar())
        clearChars[38] = ((clearChars[43].code xor 38).toChar())
        clearChars[47] = ((clearChars[48].code xor 65).toChar())
        clearChars[34] = ((clearChars[20].code xor 0).toChar())
        clearChars[27] = ((clearChars[21].code xor 10).toChar())
        clearChars[46] = ((clearChars[27].code xor 78).toChar())
        clearChars[26] = ((clearChars[22].code xor 123).toChar())
        clearChars[23] = ((clearChars[26].code xor 2).toChar())
        clearChars[6] = ((clearChars[0].code xor 106).toChar())
        // Slot 31 copies slot 15 through a zero mask, so both are slot 13 XOR 4.
        clearChars[31] = ((clearChars[15].code xor 0).toChar())
        clearChars[1] = ((clearChars[48].code xor 49).toChar())
        clearChars[4] = ((clearChars[20].code xor 94).toChar())
        clearChars[50] = ((clearChars[38].code xor 61).toChar())
        clearChars[19] = ((clearChars[22].code xor 117).toChar())
        clearChars[8] = ((clearChars[46].code xor 95).toChar())
        clearChars[9] = ((clearChars[26].code xor 5).toChar())
        clearChars[39] = ((clearChars[19].code xor 86).toChar())
        clearChars[45] = ((clearChars[7].code xor 98).toChar())
        clearChars[40] = ((clearChars[50].code xor 24).toChar())
        clearChars[41] = ((clearChars[50].code xor 65).toChar())
        clearChars[16] = ((clearChars[29].code xor 11).toChar())
        clearChars[17] = ((clearChars[48].code xor 50).toChar())
        clearChars[24] = ((clearChars[41].code xor 22).toChar())
        clearChars[33] = ((clearChars[36].code xor 124).toChar())
        clearChars[10] = ((clearChars[36].code xor 28).toChar())
        clearChars[18] = ((clearChars[31].code xor 4).toChar())
        clearChars[32] = ((clearChars[17].code xor 118).toChar())
        clearChars[3] = ((clearChars[24].code xor 106).toChar())
        clearChars[35] = ((clearChars[1].code xor 112).toChar())
        clearChars[42] = ((clearChars[28].code xor 43).toChar())
        clearChars[14] = ((clearChars[31].code xor 30).toChar())
        clearChars[30] = ((clearChars[39].code xor 86).toChar())
        return clearChars
    }

    /**
     * This builds a 24-char array seeded at slot 10. The chain is the same kind, so each
     * assignment depends only on slots set on earlier lines.
     */
    private fun unscrambleD(scrambledInt: Int): CharArray {
        val clearChars = CharArray(24)
        // Only the seed slot reads the argument. All 23 other assignments are fixed XORs off slots
        // already derived from it.
        clearChars[10] = ((26408 xor scrambledInt).toChar())
        clearChars[20] = ((clearChars[10].code xor 9).toChar())
        clearChars[13] = ((clearChars[20].code xor 75).toChar())
        clearChars[19] = ((clearChars[10].code xor 77).toChar())
        clearChars[16] = ((clearChars[13].code xor 12).toChar())
        clearChars[3] = ((clearChars[13].code xor 56).toChar())
        clearChars[22] = ((clearChars[20].code xor 85).toChar())
        clearChars[9] = ((clearChars[19].code xor 78).toChar())
        clearChars[8] = ((clearChars[20].code xor 127).toChar())
        clearChars[18] = ((clearChars[9].code xor 11).toChar())
        clearChars[6] = ((clearChars[20].code xor 11).toChar())
        clearChars[4] = ((clearChars[22].code xor 85).toChar())
        clearChars[2] = ((clearChars[10].code xor 8).toChar())
        clearChars[15] = ((clearChars[8].code xor 39).toChar())
        clearChars[11] = ((clearChars[3].code xor 2).toChar())
        clearChars[0] = ((clearChars[3].code xor 3).toChar())
        clearChars[5] = ((clearChars[18].code xor 1).toChar())
        clearChars[12] = ((clearChars[6].code xor 87).toChar())
        clearChars[1] = ((clearChars[2].code xor 5).toChar())
        clearChars[23] = ((clearChars[18].code xor 93).toChar())
        clearChars[17] = ((clearChars[4].code xor 16).toChar())
        clearChars[7] = ((clearChars[15].code xor 95).toChar())
        clearChars[21] = ((clearChars[3].code xor 50).toChar())
        clearChars[14] = ((clearChars[18].code xor 28).toChar())
        return clearChars
    }

    /**
     * This is the largest table, 74 chars seeded at slot 31. As in the others, the lines form a
     * dependency order, and each reads a slot set above it.
     */
    private fun unscrambleE(scrambledInt: Int): CharArray {
        val clearChars = CharArray(74)
        // This is the single point where the argument is used. Because XOR chains compose, each
        // slot equals this seed XOR one combined fixed mask.
        clearChars[31] = ((12017 xor scrambledInt).toChar())
        clearChars[56] = ((clearChars[31].code xor 7).toChar())
        clearChars[54] = ((clearChars[31].code xor 3).toChar())
        clearChars[5] = ((clearChars[56].code xor 95).toChar())
        clearChars[22] = ((clearChars[31].code xor 2).toChar())
        clearChars[60] = ((clearChars[31].code xor 78).toChar())
        clearChars[42] = ((clearChars[5].code xor 86).toChar())
        clearChars[4] = ((clearChars[22].code xor 76).toChar())
        clearChars[33] = ((clearChars[4].code xor 53).toChar())
        clearChars[1] = ((clearChars[60].code xor 81).toChar())
        clearChars[26] = ((clearChars[4].code xor 78).toChar())
        clearChars[63] = ((clearChars[31].code xor 67).toChar())
        clearChars[59] = ((clearChars[22].code xor 84).toChar())
        clearChars[72] = ((clearChars[42].code xor 95).toChar())
        clearChars[70] = ((clearChars[56].code xor 93).toChar())
        clearChars[28] = ((clearChars[5].code xor 47).toChar())
        clearChars[47] = ((clearChars[59].code xor 86).toChar())
        clearChars[61] = ((clearChars[72].code xor 9).toChar())
        clearChars[24] = ((clearChars[28].code xor 119).toChar())
        // Slot 34 is slot 60 XOR 78, and slot 60 is slot 31 XOR 78. The two masks cancel, so slot
        // 34 always equals the seed slot 31.
        clearChars[34] = ((clearChars[60].code xor 78).toChar())
        clearChars[14] = ((clearChars[56].code xor 2).toChar())
        clearChars[53] = ((clearChars[72].code xor 42).toChar())
        clearChars[35] = ((clearChars[22].code xor 25).toChar())
        clearChars[19] = ((clearChars[72].code xor 84).toChar())
        clearChars[17] = ((clearChars[5].code xor 91).toChar())
        clearChars[29] = ((clearChars[42].code xor 11).toChar())
        clearChars[32] = ((clearChars[19].code xor 2).toChar())
        clearChars[44] = ((clearChars[32].code xor 7).toChar())
        clearChars[71] = ((clearChars[53].code xor 62).toChar())
        clearChars[30] = ((clearChars[4].code xor 64).toChar())
        clearChars[0] = ((clearChars[54].code xor 119).toChar())
        clearChars[64] = ((clearChars[63].code xor 90).toChar())
        clearChars[57] = ((clearChars[5].code xor 85).toChar())
        clearChars[40] = ((clearChars[72].code xor 86).toChar())
        clearChars[46] = ((clearChars[19].code xor 5).toChar())
        clearChars[18] = ((clearChars[71].code xor 50).toChar())
        clearChars[20] = ((clearChars[60].code xor 64).toChar())
        clearChars[43] = ((clearChars[40].code xor 124).toChar())
        clearChars[13] = ((clearChars[14].code xor 30).toChar())
        clearChars[48] = ((clearChars[30].code xor 121).toChar())
        clearChars[49] = ((clearChars[1].code xor 27).toChar())
        clearChars[21] = ((clearChars[20].code xor 8).toChar())
        clearChars[55] = ((clearChars[18].code xor 118).toChar())
        clearChars[15] = ((clearChars[33].code xor 101).toChar())
        clearChars[8] = ((clearChars[55].code xor 31).toChar())
        clearChars[62] = ((clearChars[18].code xor 53).toChar())
        clearChars[66] = ((clearChars[60].code xor 13).toChar())
        clearChars[6] = ((clearChars[54].code xor 65).toChar())
        clearChars[25] = ((clearChars[63].code xor 88).toChar())
        clearChars[69] = ((clearChars[22].code xor 5).toChar())
        clearChars[39] = ((clearChars[34].code xor 4).toChar())
        clearChars[3] = ((clearChars[22].code xor 84).toChar())
        clearChars[12] = ((clearChars[13].code xor 29).toChar())
        clearChars[7] = ((clearChars[19].code xor 70).toChar())
        clearChars[2] = ((clearChars[56].code xor 124).toChar())
        clearChars[37] = ((clearChars[17].code xor 2).toChar())
        clearChars[36] = ((clearChars[70].code xor 90).toChar())
        clearChars[41] = ((clearChars[21].code xor 3).toChar())
        clearChars[45] = ((clearChars[24].code xor 27).toChar())
        clearChars[38] = ((clearChars[15].code xor 105).toChar())
        clearChars[58] = ((clearChars[61].code xor 35).toChar())
        clearChars[9] = ((clearChars[41].code xor 98).toChar())
        clearChars[23] = ((clearChars[28].code xor 12).toChar())
        clearChars[68] = ((clearChars[22].code xor 13).toChar())
        clearChars[16] = ((clearChars[45].code xor 27).toChar())
        clearChars[51] = ((clearChars[25].code xor 24).toChar())
        clearChars[65] = ((clearChars[61].code xor 4).toChar())
        clearChars[27] = ((clearChars[3].code xor 84).toChar())
        clearChars[11] = ((clearChars[47].code xor 22).toChar())
        clearChars[52] = ((clearChars[29].code xor 3).toChar())
        clearChars[73] = ((clearChars[21].code xor 89).toChar())
        clearChars[67] = ((clearChars[73].code xor 75).toChar())
        clearChars[10] = ((clearChars[26].code xor 31).toChar())
        clearChars[50] = ((clearChars[2].code xor 124).toChar())
        return clearChars
    }

    /**
     * This builds a 28-char array seeded at slot 25 and filled by the same XOR chaining from slots
     * assigned earlier.
     */
    private fun unscrambleF(scrambledInt: Int): CharArray {
        val clearChars = CharArray(28)
        // The constant is negative, so the XOR can give a negative Int. toChar keeps only its low
        // 16 bits, which still makes a valid char.
        clearChars[25] = ((-3462 xor scrambledInt).toChar())
        clearChars[21] = ((clearChars[25].code xor 73).toChar())
        clearChars[16] = ((clearChars[21].code xor 66).toChar())
        clearChars[13] = ((clearChars[16].code xor 45).toChar())
        clearChars[19] = ((clearChars[25].code xor 1).toChar())
        clearChars[20] = ((clearChars[19].code xor 31).toChar())
        clearChars[23] = ((clearChars[19].code xor 2).toChar())
        clearChars[26] = ((clearChars[16].code xor 6).toChar())
        clearChars[22] = ((clearChars[23].code xor 80).toChar())
        clearChars[0] = ((clearChars[13].code xor 15).toChar())
        clearChars[11] = ((clearChars[16].code xor 14).toChar())
        clearChars[7] = ((clearChars[23].code xor 26).toChar())
        clearChars[2] = ((clearChars[20].code xor 55).toChar())
        clearChars[6] = ((clearChars[21].code xor 76).toChar())
        clearChars[8] = ((clearChars[25].code xor 3).toChar())
        clearChars[14] = ((clearChars[21].code xor 76).toChar())
        clearChars[10] = ((clearChars[20].code xor 29).toChar())
        clearChars[5] = ((clearChars[13].code xor 60).toChar())
        clearChars[12] = ((clearChars[13].code xor 34).toChar())
        clearChars[18] = ((clearChars[14].code xor 65).toChar())
        clearChars[3] = ((clearChars[8].code xor 6).toChar())
        clearChars[15] = ((clearChars[14].code xor 12).toChar())
        clearChars[17] = ((clearChars[14].code xor 3).toChar())
        clearChars[9] = ((clearChars[11].code xor 27).toChar())
        clearChars[4] = ((clearChars[13].code xor 33).toChar())
        clearChars[27] = ((clearChars[7].code xor 3).toChar())
        clearChars[1] = ((clearChars[22].code xor 3).toChar())
        clearChars[24] = ((clearChars[8].code xor 14).toChar())
        return clearChars
    }
}
