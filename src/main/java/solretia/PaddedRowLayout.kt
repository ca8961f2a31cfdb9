/*
 * Lays out one horizontal row of three composable slots (leading, middle and trailing) with a
 * themed spacer between each pair, and applies only the start inset from the given PaddingValues.
 * The class is itself a (Composer, Int) -> Unit function. The runtime calls invoke, which forwards
 * the composer and change flags to a stored composable lambda, and that lambda runs layoutContent.
 * All slot content is fixed by the constructor, so every call of an instance renders the same
 * slots. Six private helpers each build a fixed-length CharArray from an integer key through
 * chains of XORs, working only on local arrays and sharing no state with the layout code.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * Holds the padding and the three slot lambdas for one row. The Function2 supertype lets the
 * object be called with a Composer and change flags just like a compiled composable lambda. The
 * constructor is internal, so instances can only be created inside this module.
 */
class PaddedRowLayout internal constructor(
    internal val padding: PaddingValues,
    internal val leadingContent: @Composable () -> Unit,
    // Change flags of the enclosing composition.
    internal val bits: Int,
    internal val rowContent: @Composable RowScope.() -> Unit,
    internal val trailingContent: @Composable () -> Unit,
) : LambdaBase<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Wrapping layoutContent in a composable lambda gives invoke a value whose compiled form takes
     * (Composer, Int). The unchecked cast in invoke depends on that shape.
     */
    private val content: @Composable () -> Unit = { layoutContent() }

    /**
     * The changed flags are passed through untouched, so the wrapped lambda sees exactly the flags
     * its caller supplied.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) -> Unit, so it is driven with the given composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    public fun layoutContent() {
        // calculateStartPadding resolves the start side against the current layout direction. For
        // PaddingValues(start = 16.dp, end = 8.dp) the result is 16.dp in both directions. For
        // PaddingValues.Absolute(left = 16.dp, right = 8.dp) it is 16.dp left-to-right and 8.dp
        // right-to-left. The top, end and bottom values of padding are not applied anywhere in
        // this row.
        val startPadding =
            padding.calculateStartPadding(LocalLayoutDirection.current)

        // Children are placed from the start edge and pinned to the top. A child shorter than the
        // row's fixed height leaves empty space below it rather than being centred.
        Row(
            modifier = Modifier
                .height(Dimens3.intrinsicHeight)
                .padding(start = startPadding),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The leading slot is placed first. With Arrangement.Start, any leftover width falls
            // after the trailing slot unless rowContent claims it with a RowScope modifier such as
            // weight.
            leadingContent()

            // This spacer is placed even when leadingContent emits nothing, so an empty leading
            // slot still leaves one gap before the middle content.
            Spacer(modifier = Modifier.width(ThemeHolder.dimensions().horizontalSpacing()))

            // rowContent runs with RowScope as its receiver, so its children can use row-only
            // modifiers such as weight or align.
            rowContent()

            // The same spacing is read again, so both gaps follow the theme value at the time of
            // composition. Like the first spacer, this gap stays even when trailingContent is
            // empty.
            Spacer(modifier = Modifier.width(ThemeHolder.dimensions().horizontalSpacing()))

            // The trailing slot is placed last, after the second gap.
            trailingContent()
        }
    }

    /**
     * Builds a 28-char array from key i. Slot 12 is the only slot that reads i. Every other slot
     * is the XOR of a slot filled on an earlier line with a constant, so each char equals slot
     * 12's code XOR a fixed mask. For example, slot 10 is slot 14 XOR 6, and slot 14 is slot 12
     * XOR 1, so slot 10 is slot 12 XOR 7. Changing i therefore flips the same bits in all 28
     * chars.
     */
    private fun decodeCharsA(i: Int): CharArray {
        // The size matches the 28 assignments below, which together cover indices 0 to 27 exactly
        // once.
        val c = CharArray(28)

        // toChar keeps only the low 16 bits of the Int, so bits of i above bit 15 never affect the
        // result.
        c[12] = (0x3a6e xor i).toChar()
        c[3] = (c[12].code xor 1).toChar()
        c[17] = (c[12].code xor 2).toChar()
        c[22] = (c[12].code xor 0x57).toChar()
        c[14] = (c[12].code xor 1).toChar()
        c[10] = (c[14].code xor 6).toChar()
        c[2] = (c[12].code xor 0x2d).toChar()
        c[21] = (c[3].code xor 0x4c).toChar()
        c[8] = (c[17].code xor 5).toChar()
        c[11] = (c[12].code xor 1).toChar()
        c[1] = (c[14].code xor 0x55).toChar()
        c[7] = (c[17].code xor 0x1f).toChar()
        c[13] = (c[2].code xor 0xf).toChar()
        c[18] = (c[22].code xor 0x17).toChar()
        c[27] = (c[2].code xor 0x33).toChar()
        c[24] = (c[2].code xor 0x24).toChar()
        c[26] = (c[3].code xor 8).toChar()
        c[0] = (c[12].code xor 0x2d).toChar()
        c[9] = (c[22].code xor 0x4d).toChar()
        c[25] = (c[26].code xor 0xd).toChar()
        c[15] = (c[25].code xor 9).toChar()
        c[6] = (c[17].code xor 3).toChar()
        c[23] = (c[25].code xor 3).toChar()
        c[16] = (c[9].code xor 0x15).toChar()
        c[4] = (c[15].code xor 0xe).toChar()
        c[5] = (c[6].code xor 0x1f).toChar()
        c[20] = (c[26].code xor 0x13).toChar()
        c[19] = (c[9].code xor 0x1f).toChar()

        return c
    }

    /**
     * Uses the same scheme as decodeCharsA, over 101 slots and with a different seed constant.
     * Slot 37 takes the key, and the other slots follow from it through chains of XOR with
     * constants.
     */
    private fun decodeCharsB(i: Int): CharArray {
        val c = CharArray(101)

        // This is the only line in the function that reads i. As before, toChar drops any bits
        // above the low 16.
        c[37] = (0x385f xor i).toChar()
        c[35] = (c[37].code xor 1).toChar()
        c[32] = (c[37].code xor 1).toChar()
        // Masks compose along the chain. Slot 32 is slot 37 XOR 1, so slot 94 is slot 37 XOR 0x41,
        // because 1 XOR 0x40 = 0x41.
        c[94] = (c[32].code xor 0x40).toChar()
        c[69] = (c[32].code xor 0x2a).toChar()
        c[87] = (c[37].code xor 0x1c).toChar()
        c[72] = (c[69].code xor 0x78).toChar()
        c[82] = (c[94].code xor 0x10).toChar()
        c[44] = (c[69].code xor 0x2a).toChar()
        c[52] = (c[37].code xor 0x1b).toChar()
        c[34] = (c[94].code xor 0x47).toChar()
        c[25] = (c[35].code xor 0x16).toChar()
        c[64] = (c[72].code xor 0x50).toChar()
        c[67] = (c[64].code xor 0x18).toChar()
        c[2] = (c[34].code xor 4).toChar()
        c[24] = (c[69].code xor 0x2d).toChar()
        c[5] = (c[87].code xor 0x11).toChar()
        c[76] = (c[24].code xor 7).toChar()
        c[4] = (c[44].code xor 0x1c).toChar()
        c[33] = (c[35].code xor 0x40).toChar()
        c[73] = (c[52].code xor 0x15).toChar()
        c[47] = (c[67].code xor 0x5a).toChar()
        c[53] = (c[37].code xor 0x41).toChar()
        c[27] = (c[94].code xor 0x4a).toChar()
        c[79] = (c[47].code xor 0x41).toChar()
        c[42] = (c[52].code xor 0x1d).toChar()
        c[57] = (c[52].code xor 0x11).toChar()
        c[21] = (c[64].code xor 3).toChar()
        c[8] = (c[25].code xor 0xc).toChar()
        // XOR with 0 copies slot 94 unchanged, so slots 58 and 94 hold the same char.
        c[58] = (c[94].code xor 0).toChar()
        c[10] = (c[79].code xor 0x1d).toChar()
        c[70] = (c[2].code xor 0x3e).toChar()
        c[55] = (c[52].code xor 0x15).toChar()
        c[51] = (c[47].code xor 0x5c).toChar()
        c[68] = (c[51].code xor 0x27).toChar()
        c[45] = (c[51].code xor 0x13).toChar()
        c[92] = (c[27].code xor 0x16).toChar()
        c[93] = (c[47].code xor 0x5a).toChar()
        c[17] = (c[5].code xor 3).toChar()
        c[65] = (c[4].code xor 0x17).toChar()
        // Slot 40 is an exact copy of slot 55 for the same reason.
        c[40] = (c[55].code xor 0).toChar()
        c[14] = (c[55].code xor 8).toChar()
        c[29] = (c[70].code xor 0x20).toChar()
        c[43] = (c[73].code xor 0xe).toChar()
        c[23] = (c[73].code xor 0x13).toChar()
        c[0] = (c[93].code xor 0x17).toChar()
        c[36] = (c[43].code xor 9).toChar()
        c[15] = (c[47].code xor 0x41).toChar()
        c[61] = (c[94].code xor 0x5d).toChar()
        c[95] = (c[61].code xor 0x18).toChar()
        c[81] = (c[73].code xor 0x12).toChar()
        c[60] = (c[15].code xor 0xe).toChar()
        c[71] = (c[70].code xor 0x7d).toChar()
        c[30] = (c[23].code xor 0x1b).toChar()
        c[28] = (c[43].code xor 0xa).toChar()
        c[78] = (c[34].code xor 4).toChar()
        c[18] = (c[87].code xor 0x1f).toChar()
        c[59] = (c[60].code xor 0x23).toChar()
        c[66] = (c[8].code xor 6).toChar()
        c[3] = (c[93].code xor 0x5a).toChar()
        c[80] = (c[59].code xor 0x37).toChar()
        c[20] = (c[94].code xor 0x43).toChar()
        c[48] = (c[92].code xor 0x13).toChar()
        c[83] = (c[32].code xor 0x4e).toChar()
        c[1] = (c[92].code xor 0x1d).toChar()
        c[50] = (c[51].code xor 0x17).toChar()
        c[41] = (c[33].code xor 0x5a).toChar()
        c[86] = (c[0].code xor 2).toChar()
        c[39] = (c[94].code xor 0x43).toChar()
        c[75] = (c[5].code xor 0xd).toChar()
        c[31] = (c[79].code xor 8).toChar()
        c[12] = (c[70].code xor 0x32).toChar()
        c[91] = (c[41].code xor 0x11).toChar()
        c[13] = (c[3].code xor 0x5a).toChar()
        c[54] = (c[59].code xor 0x20).toChar()
        c[63] = (c[34].code xor 0x28).toChar()
        c[56] = (c[69].code xor 0x37).toChar()
        c[74] = (c[71].code xor 0x40).toChar()
        c[19] = (c[42].code xor 0x47).toChar()
        c[97] = (c[61].code xor 0x49).toChar()
        c[62] = (c[94].code xor 0x4b).toChar()
        c[84] = (c[74].code xor 0x46).toChar()
        c[38] = (c[94].code xor 0x5c).toChar()
        c[49] = (c[53].code xor 0x42).toChar()
        c[46] = (c[38].code xor 0x1e).toChar()
        c[11] = (c[87].code xor 0x1d).toChar()
        c[85] = (c[36].code xor 0x24).toChar()
        c[16] = (c[70].code xor 0x3d).toChar()
        c[9] = (c[57].code xor 0).toChar()
        c[88] = (c[4].code xor 0x17).toChar()
        c[100] = (c[5].code xor 0x4b).toChar()
        c[6] = (c[64].code xor 5).toChar()
        c[7] = (c[64].code xor 2).toChar()
        c[98] = (c[45].code xor 0x52).toChar()
        c[22] = (c[84].code xor 0x4a).toChar()
        c[99] = (c[34].code xor 0x50).toChar()
        c[26] = (c[80].code xor 0x5b).toChar()
        c[89] = (c[83].code xor 0x61).toChar()
        c[96] = (c[41].code xor 0).toChar()
        c[77] = (c[29].code xor 0xa).toChar()
        c[90] = (c[97].code xor 0x56).toChar()

        return c
    }

    /**
     * Builds a 74-char array the same way, seeded at slot 34 from its own constant XOR i. All
     * other slots follow from the seed through XOR chains.
     */
    private fun decodeCharsC(i: Int): CharArray {
        val c = CharArray(74)

        c[34] = (0x4aee xor i).toChar()
        c[17] = (c[34].code xor 3).toChar()
        c[40] = (c[34].code xor 7).toChar()
        c[29] = (c[34].code xor 5).toChar()
        // Slot 47 is slot 34 XOR 0, and the next line copies slot 47 into slot 16, so slots 16, 34
        // and 47 always hold one char.
        c[47] = (c[34].code xor 0).toChar()
        c[16] = (c[47].code xor 0).toChar()
        c[38] = (c[29].code xor 0x72).toChar()
        c[33] = (c[29].code xor 0x7e).toChar()
        c[31] = (c[17].code xor 3).toChar()
        c[50] = (c[33].code xor 0x7c).toChar()
        c[19] = (c[17].code xor 6).toChar()
        c[22] = (c[31].code xor 2).toChar()
        c[23] = (c[47].code xor 0x7b).toChar()
        c[2] = (c[38].code xor 0xc).toChar()
        c[65] = (c[34].code xor 0x5c).toChar()
        c[11] = (c[22].code xor 0x14).toChar()
        c[45] = (c[23].code xor 0x60).toChar()
        c[67] = (c[17].code xor 0x17).toChar()
        c[42] = (c[11].code xor 0x18).toChar()
        c[24] = (c[50].code xor 7).toChar()
        c[14] = (c[65].code xor 0x59).toChar()
        c[63] = (c[23].code xor 0x38).toChar()
        c[27] = (c[29].code xor 7).toChar()
        c[21] = (c[67].code xor 0x12).toChar()
        c[13] = (c[33].code xor 0x60).toChar()
        c[9] = (c[63].code xor 0x24).toChar()
        c[32] = (c[13].code xor 0x1c).toChar()
        c[30] = (c[16].code xor 0xe).toChar()
        c[68] = (c[13].code xor 0x14).toChar()
        c[66] = (c[65].code xor 0x1f).toChar()
        c[26] = (c[17].code xor 3).toChar()
        c[41] = (c[50].code xor 2).toChar()
        c[44] = (c[42].code xor 0xe).toChar()
        c[35] = (c[67].code xor 0xf).toChar()
        c[56] = (c[68].code xor 8).toChar()
        c[6] = (c[67].code xor 0x56).toChar()
        c[25] = (c[40].code xor 0x1c).toChar()
        c[0] = (c[11].code xor 0x62).toChar()
        c[60] = (c[24].code xor 0x4e).toChar()
        c[15] = (c[47].code xor 0x1e).toChar()
        c[64] = (c[45].code xor 2).toChar()
        c[48] = (c[44].code xor 0x77).toChar()
        c[72] = (c[27].code xor 0x53).toChar()
        c[49] = (c[2].code xor 0x7f).toChar()
        c[28] = (c[65].code xor 0x2b).toChar()
        c[39] = (c[60].code xor 0x4a).toChar()
        c[8] = (c[16].code xor 0x1e).toChar()
        c[51] = (c[38].code xor 0x74).toChar()
        c[59] = (c[65].code xor 0xa).toChar()
        c[62] = (c[8].code xor 0x5c).toChar()
        c[57] = (c[27].code xor 0xf).toChar()
        c[54] = (c[68].code xor 0xc).toChar()
        c[53] = (c[14].code xor 0x7e).toChar()
        c[18] = (c[26].code xor 0x77).toChar()
        c[5] = (c[27].code xor 0x5a).toChar()
        c[73] = (c[63].code xor 0x1c).toChar()
        c[46] = (c[35].code xor 0x1b).toChar()
        c[43] = (c[40].code xor 0x7c).toChar()
        c[12] = (c[13].code xor 0x1d).toChar()
        c[71] = (c[56].code xor 0x42).toChar()
        c[1] = (c[64].code xor 6).toChar()
        c[4] = (c[18].code xor 0x39).toChar()
        // Another XOR with 0: slot 58 repeats slot 2, and the next line makes slot 52 repeat slot
        // 21.
        c[58] = (c[2].code xor 0).toChar()
        c[52] = (c[21].code xor 0).toChar()
        c[70] = (c[29].code xor 0x5f).toChar()
        c[37] = (c[22].code xor 3).toChar()
        c[36] = (c[60].code xor 0x4e).toChar()
        c[10] = (c[67].code xor 0xb).toChar()
        c[69] = (c[47].code xor 7).toChar()
        c[7] = (c[56].code xor 0x44).toChar()
        c[3] = (c[69].code xor 0x51).toChar()
        c[61] = (c[26].code xor 0x58).toChar()
        c[55] = (c[60].code xor 0x4f).toChar()
        c[20] = (c[41].code xor 0xb).toChar()

        return c
    }

    /**
     * Builds a 51-char array seeded at slot 48 from key i, with every other slot derived by XOR
     * from slots set before it.
     */
    private fun decodeCharsD(i: Int): CharArray {
        val c = CharArray(51)

        c[48] = (0x2b05 xor i).toChar()
        c[16] = (c[48].code xor 0x4a).toChar()
        c[12] = (c[48].code xor 0x5e).toChar()
        c[3] = (c[48].code xor 0x20).toChar()
        c[8] = (c[12].code xor 4).toChar()
        c[0] = (c[12].code xor 0x6f).toChar()
        c[35] = (c[12].code xor 0x1f).toChar()
        // Slots 29, 13 and 18 are each slot 48 XOR 0x41, so these three slots always match.
        c[29] = (c[48].code xor 0x41).toChar()
        c[36] = (c[12].code xor 0x1c).toChar()
        c[11] = (c[48].code xor 0x43).toChar()
        c[33] = (c[8].code xor 0x64).toChar()
        c[44] = (c[35].code xor 0x10).toChar()
        c[20] = (c[33].code xor 0x7d).toChar()
        c[15] = (c[0].code xor 0x74).toChar()
        c[19] = (c[12].code xor 0x15).toChar()
        c[2] = (c[19].code xor 0x11).toChar()
        c[13] = (c[48].code xor 0x41).toChar()
        c[32] = (c[48].code xor 0x44).toChar()
        c[4] = (c[48].code xor 0x1d).toChar()
        c[30] = (c[11].code xor 8).toChar()
        c[24] = (c[8].code xor 0x10).toChar()
        c[46] = (c[2].code xor 0x5f).toChar()
        c[14] = (c[2].code xor 1).toChar()
        c[49] = (c[13].code xor 0x55).toChar()
        c[34] = (c[13].code xor 2).toChar()
        c[31] = (c[33].code xor 0x7b).toChar()
        c[37] = (c[4].code xor 0x55).toChar()
        c[42] = (c[46].code xor 0x1c).toChar()
        c[7] = (c[30].code xor 0x69).toChar()
        c[47] = (c[16].code xor 0xb).toChar()
        c[1] = (c[34].code xor 0x72).toChar()
        c[6] = (c[29].code xor 0x1a).toChar()
        c[9] = (c[34].code xor 3).toChar()
        c[17] = (c[47].code xor 0x73).toChar()
        c[27] = (c[1].code xor 0x7a).toChar()
        c[39] = (c[15].code xor 0x58).toChar()
        c[25] = (c[15].code xor 0x1b).toChar()
        c[38] = (c[4].code xor 0x3d).toChar()
        c[22] = (c[48].code xor 0x3e).toChar()
        c[18] = (c[48].code xor 0x41).toChar()
        c[45] = (c[8].code xor 0x1a).toChar()
        c[41] = (c[30].code xor 0x17).toChar()
        c[43] = (c[8].code xor 0x5c).toChar()
        c[50] = (c[19].code xor 0x56).toChar()
        c[40] = (c[36].code xor 0x47).toChar()
        c[23] = (c[38].code xor 0x67).toChar()
        c[21] = (c[11].code xor 2).toChar()
        c[5] = (c[21].code xor 0x44).toChar()
        // Slot 0 is slot 12 XOR 0x6f and slot 10 is slot 0 XOR 0x6f again. The two masks cancel,
        // so slot 10 always equals slot 12.
        c[10] = (c[0].code xor 0x6f).toChar()
        c[26] = (c[25].code xor 0x1b).toChar()
        c[28] = (c[40].code xor 0x37).toChar()

        return c
    }

    /**
     * Builds a 29-char array seeded at slot 18 from key i, with each other slot derived by XOR
     * from one set before it.
     */
    private fun decodeCharsE(i: Int): CharArray {
        val c = CharArray(29)

        c[18] = (0x2a87 xor i).toChar()
        c[4] = (c[18].code xor 3).toChar()
        c[16] = (c[18].code xor 0xf).toChar()
        c[25] = (c[4].code xor 8).toChar()
        c[1] = (c[16].code xor 0x20).toChar()
        // XOR with 0 makes slot 0 a copy of slot 1, which is slot 16 XOR 0x20.
        c[0] = (c[1].code xor 0).toChar()
        c[5] = (c[16].code xor 0xe).toChar()
        c[3] = (c[18].code xor 0x2f).toChar()
        c[2] = (c[25].code xor 0x5d).toChar()
        c[12] = (c[0].code xor 0x2c).toChar()
        c[21] = (c[3].code xor 0x37).toChar()
        c[24] = (c[12].code xor 6).toChar()
        c[19] = (c[4].code xor 0x41).toChar()
        c[7] = (c[21].code xor 0x1b).toChar()
        c[27] = (c[12].code xor 8).toChar()
        c[15] = (c[16].code xor 0xc).toChar()
        c[11] = (c[15].code xor 6).toChar()
        c[10] = (c[19].code xor 0x5a).toChar()
        c[26] = (c[4].code xor 5).toChar()
        c[28] = (c[4].code xor 0x1f).toChar()
        c[13] = (c[19].code xor 0x40).toChar()
        c[8] = (c[15].code xor 0x1c).toChar()
        c[17] = (c[18].code xor 0xd).toChar()
        c[14] = (c[3].code xor 0xf).toChar()
        c[22] = (c[3].code xor 0x60).toChar()
        c[6] = (c[14].code xor 0x3c).toChar()
        c[23] = (c[14].code xor 0x75).toChar()
        c[9] = (c[1].code xor 0x2a).toChar()
        c[20] = (c[6].code xor 0x1b).toChar()

        return c
    }

    /**
     * Builds a 24-char array seeded at slot 21 from key i, again chaining XORs outward from that
     * seed.
     */
    private fun decodeCharsF(i: Int): CharArray {
        val c = CharArray(24)

        c[21] = (0x34f0 xor i).toChar()
        c[10] = (c[21].code xor 0x48).toChar()
        c[15] = (c[10].code xor 0x51).toChar()
        c[17] = (c[15].code xor 0x48).toChar()
        c[5] = (c[15].code xor 0x5b).toChar()
        c[18] = (c[21].code xor 0x40).toChar()
        c[7] = (c[15].code xor 0x5a).toChar()
        c[0] = (c[18].code xor 0x71).toChar()
        c[22] = (c[10].code xor 0x5c).toChar()
        c[19] = (c[18].code xor 0x45).toChar()
        c[11] = (c[19].code xor 0x25).toChar()
        c[14] = (c[18].code xor 0x1c).toChar()
        c[12] = (c[21].code xor 0x1d).toChar()
        c[8] = (c[19].code xor 0x3b).toChar()
        c[13] = (c[7].code xor 0x46).toChar()
        c[4] = (c[12].code xor 0x5b).toChar()
        c[6] = (c[4].code xor 6).toChar()
        c[9] = (c[12].code xor 0x56).toChar()
        // Slot 2 duplicates slot 5, since the mask is 0.
        c[2] = (c[5].code xor 0).toChar()
        c[3] = (c[0].code xor 3).toChar()
        c[23] = (c[18].code xor 0x5d).toChar()
        c[20] = (c[14].code xor 0x1d).toChar()
        c[16] = (c[13].code xor 3).toChar()
        c[1] = (c[14].code xor 0x16).toChar()

        return c
    }
}
