/*
 * Renders one piece of Compose UI for its owner through a two-argument lambda object that the
 * runtime calls with a Composer and a changed mask. invoke builds a full-width Column with its
 * content at the top and centred across. Inside, a Spacer comes first, then a copy of owner.origin
 * whose modifier is padded on the outside. Five private helpers each build a fixed-length
 * CharArray from an Int seed by chained XOR: the first slot comes from the seed and every later
 * slot from a slot already written. The only state is the owner reference, which is set once at
 * construction and read on each composition.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The 2 passed to LambdaBase matches the two parameters of invoke, a Composer and an Int. owner is
 * the only input that invoke reads besides those two arguments.
 */
class ContentLambda37(owner: ComposableSlot5) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * Holds the constructor argument for the life of the lambda object. invoke reads owner.origin
     * on every composition, so a change to what origin returns shows on the next recomposition,
     * not through this field.
     */
    private val `owner` = owner

    /**
     * Fills a 115-char array. Slot 101 comes from seed XOR a negative constant, and each later
     * line XORs a slot already set with a small constant. So every written slot is seed XOR the
     * running XOR of the constants along its chain back to slot 101. Because toChar keeps only the
     * low 16 bits of the Int, a negative intermediate still gives a valid char; for example, an
     * Int of -1 becomes char code 65535.
     */
    private fun decodeChars1(seed: Int): CharArray {
        // CharArray starts every slot at char code 0, and no line checks for this. If a line ran
        // before the line that sets its source slot, it would read 0 and store its bare constant
        // in place of a seed-derived char.
        val `arr` = CharArray(115)
        // This is the only line that reads seed directly, so every other slot depends on seed
        // through it. Passing a different seed XORs the same difference into every slot reached
        // from here.
        `arr`[101] = (seed xor -1984).toChar()
        `arr`[105] = (`arr`[101].code xor 35).toChar()
        `arr`[42] = (`arr`[101].code xor 37).toChar()
        `arr`[51] = (`arr`[42].code xor 12).toChar()
        // An XOR with 0 copies the source char unchanged, so slot 28 always equals slot 105. The
        // same holds for the other XOR-with-0 lines below.
        `arr`[28] = (`arr`[105].code xor 0).toChar()
        `arr`[86] = (`arr`[51].code xor 2).toChar()
        `arr`[88] = (`arr`[86].code xor 24).toChar()
        `arr`[59] = (`arr`[86].code xor 29).toChar()
        `arr`[44] = (`arr`[42].code xor 5).toChar()
        `arr`[18] = (`arr`[59].code xor 28).toChar()
        `arr`[20] = (`arr`[86].code xor 0).toChar()
        `arr`[104] = (`arr`[59].code xor 4).toChar()
        `arr`[39] = (`arr`[101].code xor 50).toChar()
        `arr`[94] = (`arr`[28].code xor 6).toChar()
        `arr`[78] = (`arr`[42].code xor 23).toChar()
        `arr`[43] = (`arr`[39].code xor 21).toChar()
        `arr`[38] = (`arr`[59].code xor 5).toChar()
        `arr`[109] = (`arr`[104].code xor 0).toChar()
        `arr`[113] = (`arr`[94].code xor 83).toChar()
        `arr`[24] = (`arr`[109].code xor 29).toChar()
        `arr`[6] = (`arr`[43].code xor 8).toChar()
        `arr`[14] = (`arr`[105].code xor 12).toChar()
        `arr`[27] = (`arr`[51].code xor 11).toChar()
        `arr`[67] = (`arr`[42].code xor 17).toChar()
        `arr`[36] = (`arr`[44].code xor 31).toChar()
        `arr`[0] = (`arr`[44].code xor 5).toChar()
        `arr`[92] = (`arr`[6].code xor 65).toChar()
        `arr`[95] = (`arr`[92].code xor 73).toChar()
        `arr`[98] = (`arr`[104].code xor 27).toChar()
        `arr`[54] = (`arr`[43].code xor 19).toChar()
        `arr`[47] = (`arr`[105].code xor 9).toChar()
        `arr`[31] = (`arr`[43].code xor 6).toChar()
        `arr`[46] = (`arr`[101].code xor 41).toChar()
        `arr`[58] = (`arr`[14].code xor 0).toChar()
        `arr`[5] = (`arr`[58].code xor 11).toChar()
        `arr`[8] = (`arr`[5].code xor 22).toChar()
        `arr`[66] = (`arr`[6].code xor 12).toChar()
        `arr`[23] = (`arr`[47].code xor 30).toChar()
        `arr`[37] = (`arr`[58].code xor 6).toChar()
        `arr`[90] = (`arr`[14].code xor 87).toChar()
        `arr`[82] = (`arr`[47].code xor 2).toChar()
        `arr`[61] = (`arr`[82].code xor 28).toChar()
        `arr`[60] = (`arr`[82].code xor 11).toChar()
        `arr`[81] = (`arr`[92].code xor 73).toChar()
        `arr`[75] = (`arr`[18].code xor 24).toChar()
        `arr`[65] = (`arr`[60].code xor 17).toChar()
        `arr`[100] = (`arr`[37].code xor 11).toChar()
        `arr`[106] = (`arr`[37].code xor 29).toChar()
        `arr`[77] = (`arr`[88].code xor 27).toChar()
        `arr`[87] = (`arr`[78].code xor 27).toChar()
        `arr`[13] = (`arr`[67].code xor 6).toChar()
        `arr`[4] = (`arr`[14].code xor 27).toChar()
        `arr`[2] = (`arr`[24].code xor 4).toChar()
        `arr`[79] = (`arr`[13].code xor 90).toChar()
        `arr`[30] = (`arr`[0].code xor 10).toChar()
        `arr`[99] = (`arr`[0].code xor 15).toChar()
        `arr`[110] = (`arr`[109].code xor 78).toChar()
        `arr`[70] = (`arr`[5].code xor 49).toChar()
        `arr`[71] = (`arr`[61].code xor 92).toChar()
        `arr`[1] = (`arr`[98].code xor 0).toChar()
        `arr`[73] = (`arr`[65].code xor 27).toChar()
        `arr`[50] = (`arr`[100].code xor 11).toChar()
        `arr`[84] = (`arr`[86].code xor 3).toChar()
        `arr`[55] = (`arr`[1].code xor 65).toChar()
        `arr`[107] = (`arr`[109].code xor 90).toChar()
        `arr`[53] = (`arr`[70].code xor 54).toChar()
        `arr`[7] = (`arr`[23].code xor 28).toChar()
        `arr`[114] = (`arr`[95].code xor 72).toChar()
        `arr`[68] = (`arr`[81].code xor 52).toChar()
        `arr`[11] = (`arr`[75].code xor 26).toChar()
        `arr`[3] = (`arr`[82].code xor 64).toChar()
        `arr`[103] = (`arr`[104].code xor 27).toChar()
        `arr`[17] = (`arr`[99].code xor 13).toChar()
        `arr`[91] = (`arr`[65].code xor 84).toChar()
        `arr`[49] = (`arr`[39].code xor 50).toChar()
        `arr`[12] = (`arr`[60].code xor 4).toChar()
        `arr`[35] = (`arr`[55].code xor 79).toChar()
        `arr`[26] = (`arr`[46].code xor 65).toChar()
        `arr`[112] = (`arr`[77].code xor 93).toChar()
        `arr`[108] = (`arr`[53].code xor 14).toChar()
        `arr`[76] = (`arr`[35].code xor 4).toChar()
        `arr`[64] = (`arr`[4].code xor 29).toChar()
        `arr`[63] = (`arr`[91].code xor 79).toChar()
        `arr`[52] = (`arr`[108].code xor 31).toChar()
        `arr`[85] = (`arr`[1].code xor 22).toChar()
        `arr`[16] = (`arr`[7].code xor 0).toChar()
        `arr`[32] = (`arr`[8].code xor 26).toChar()
        `arr`[56] = (`arr`[95].code xor 50).toChar()
        `arr`[80] = (`arr`[106].code xor 78).toChar()
        `arr`[41] = (`arr`[108].code xor 56).toChar()
        `arr`[10] = (`arr`[106].code xor 0).toChar()
        `arr`[25] = (`arr`[26].code xor 86).toChar()
        `arr`[111] = (`arr`[58].code xor 88).toChar()
        `arr`[40] = (`arr`[50].code xor 65).toChar()
        `arr`[74] = (`arr`[30].code xor 7).toChar()
        `arr`[62] = (`arr`[87].code xor 41).toChar()
        `arr`[89] = (`arr`[4].code xor 1).toChar()
        `arr`[45] = (`arr`[80].code xor 90).toChar()
        `arr`[69] = (`arr`[35].code xor 37).toChar()
        `arr`[33] = (`arr`[4].code xor 92).toChar()
        `arr`[9] = (`arr`[41].code xor 54).toChar()
        `arr`[57] = (`arr`[65].code xor 3).toChar()
        `arr`[15] = (`arr`[76].code xor 10).toChar()
        `arr`[48] = (`arr`[46].code xor 11).toChar()
        `arr`[21] = (`arr`[18].code xor 3).toChar()
        `arr`[83] = (`arr`[53].code xor 10).toChar()
        `arr`[96] = (`arr`[110].code xor 92).toChar()
        `arr`[19] = (`arr`[84].code xor 64).toChar()
        `arr`[93] = (`arr`[101].code xor 21).toChar()
        `arr`[97] = (`arr`[25].code xor 30).toChar()
        `arr`[22] = (`arr`[6].code xor 11).toChar()
        `arr`[72] = (`arr`[93].code xor 48).toChar()
        `arr`[102] = (`arr`[5].code xor 13).toChar()
        `arr`[34] = (`arr`[38].code xor 25).toChar()
        `arr`[29] = (`arr`[104].code xor 7).toChar()
        // The caller receives the array itself, still mutable; nothing here turns it into a
        // String.
        return `arr`
    }

    /**
     * Builds a 27-char array the same way, starting from slot 14 as seed XOR a positive constant.
     * Since XOR is its own inverse, slot 6 equals slot 14 XOR 26 XOR 93, because it is set from
     * slot 26, which was set from slot 14. Each other slot reduces to slot 14 XOR the constants on
     * its chain in the same way.
     */
    private fun decodeChars2(seed: Int): CharArray {
        val `arr` = CharArray(27)
        // Seed enters only here. Any bits of seed above the low 16 are dropped by toChar, so seeds
        // that differ only in those bits give the same array.
        `arr`[14] = (seed xor 39533).toChar()
        `arr`[26] = (`arr`[14].code xor 26).toChar()
        `arr`[6] = (`arr`[26].code xor 93).toChar()
        `arr`[5] = (`arr`[6].code xor 2).toChar()
        `arr`[25] = (`arr`[26].code xor 9).toChar()
        `arr`[9] = (`arr`[25].code xor 95).toChar()
        `arr`[3] = (`arr`[14].code xor 53).toChar()
        `arr`[8] = (`arr`[25].code xor 42).toChar()
        `arr`[16] = (`arr`[8].code xor 34).toChar()
        `arr`[15] = (`arr`[8].code xor 33).toChar()
        `arr`[0] = (`arr`[5].code xor 115).toChar()
        `arr`[7] = (`arr`[25].code xor 81).toChar()
        `arr`[13] = (`arr`[0].code xor 47).toChar()
        `arr`[1] = (`arr`[6].code xor 5).toChar()
        `arr`[18] = (`arr`[0].code xor 40).toChar()
        `arr`[19] = (`arr`[18].code xor 31).toChar()
        `arr`[2] = (`arr`[13].code xor 85).toChar()
        `arr`[21] = (`arr`[3].code xor 114).toChar()
        `arr`[22] = (`arr`[16].code xor 25).toChar()
        `arr`[20] = (`arr`[13].code xor 79).toChar()
        `arr`[17] = (`arr`[25].code xor 72).toChar()
        `arr`[12] = (`arr`[3].code xor 47).toChar()
        `arr`[11] = (`arr`[6].code xor 113).toChar()
        `arr`[24] = (`arr`[11].code xor 49).toChar()
        `arr`[23] = (`arr`[2].code xor 10).toChar()
        `arr`[4] = (`arr`[26].code xor 91).toChar()
        `arr`[10] = (`arr`[24].code xor 72).toChar()
        // Returns the array as built, with its length fixed at 27 whatever the seed.
        return `arr`
    }

    /**
     * Builds a 74-char array from seed, with slot 37 as the root of every chain. Several lines
     * reuse one source with different constants, such as slots 4 and 60, which are both set from
     * slot 68 XOR 65 and so always hold the same char.
     */
    private fun decodeChars3(seed: Int): CharArray {
        val `arr` = CharArray(74)
        // The single place seed is used in this helper; all 73 other writes read only slots set
        // earlier in the method.
        `arr`[37] = (seed xor 47312).toChar()
        `arr`[53] = (`arr`[37].code xor 122).toChar()
        `arr`[55] = (`arr`[53].code xor 122).toChar()
        `arr`[18] = (`arr`[37].code xor 118).toChar()
        `arr`[20] = (`arr`[53].code xor 117).toChar()
        `arr`[68] = (`arr`[37].code xor 14).toChar()
        `arr`[52] = (`arr`[53].code xor 125).toChar()
        `arr`[4] = (`arr`[68].code xor 65).toChar()
        `arr`[60] = (`arr`[68].code xor 65).toChar()
        // Slot 23 is slot 55 XOR 122, and slot 55 is slot 53 XOR 122, so the two XORs cancel and
        // slot 23 equals slot 53.
        `arr`[23] = (`arr`[55].code xor 122).toChar()
        `arr`[26] = (`arr`[4].code xor 78).toChar()
        `arr`[5] = (`arr`[18].code xor 47).toChar()
        `arr`[28] = (`arr`[52].code xor 113).toChar()
        `arr`[16] = (`arr`[4].code xor 78).toChar()
        `arr`[58] = (`arr`[16].code xor 123).toChar()
        `arr`[7] = (`arr`[26].code xor 67).toChar()
        `arr`[10] = (`arr`[4].code xor 81).toChar()
        `arr`[73] = (`arr`[60].code xor 17).toChar()
        `arr`[61] = (`arr`[16].code xor 88).toChar()
        `arr`[1] = (`arr`[68].code xor 16).toChar()
        `arr`[13] = (`arr`[20].code xor 21).toChar()
        `arr`[27] = (`arr`[18].code xor 117).toChar()
        `arr`[6] = (`arr`[73].code xor 29).toChar()
        `arr`[36] = (`arr`[73].code xor 95).toChar()
        `arr`[54] = (`arr`[68].code xor 12).toChar()
        `arr`[38] = (`arr`[58].code xor 12).toChar()
        `arr`[45] = (`arr`[7].code xor 88).toChar()
        `arr`[71] = (`arr`[60].code xor 11).toChar()
        `arr`[29] = (`arr`[58].code xor 126).toChar()
        `arr`[11] = (`arr`[7].code xor 85).toChar()
        `arr`[64] = (`arr`[20].code xor 23).toChar()
        `arr`[12] = (`arr`[73].code xor 89).toChar()
        `arr`[0] = (`arr`[45].code xor 111).toChar()
        `arr`[62] = (`arr`[54].code xor 65).toChar()
        `arr`[44] = (`arr`[53].code xor 123).toChar()
        `arr`[17] = (`arr`[0].code xor 119).toChar()
        `arr`[69] = (`arr`[44].code xor 7).toChar()
        `arr`[25] = (`arr`[73].code xor 68).toChar()
        `arr`[67] = (`arr`[29].code xor 17).toChar()
        `arr`[57] = (`arr`[27].code xor 15).toChar()
        `arr`[46] = (`arr`[38].code xor 119).toChar()
        `arr`[2] = (`arr`[29].code xor 126).toChar()
        `arr`[56] = (`arr`[29].code xor 2).toChar()
        `arr`[51] = (`arr`[13].code xor 24).toChar()
        `arr`[9] = (`arr`[37].code xor 102).toChar()
        `arr`[30] = (`arr`[1].code xor 17).toChar()
        `arr`[8] = (`arr`[38].code xor 105).toChar()
        `arr`[3] = (`arr`[69].code xor 81).toChar()
        `arr`[48] = (`arr`[30].code xor 121).toChar()
        `arr`[34] = (`arr`[62].code xor 66).toChar()
        `arr`[21] = (`arr`[7].code xor 69).toChar()
        `arr`[49] = (`arr`[10].code xor 27).toChar()
        `arr`[35] = (`arr`[12].code xor 29).toChar()
        `arr`[65] = (`arr`[27].code xor 94).toChar()
        `arr`[33] = (`arr`[60].code xor 53).toChar()
        `arr`[39] = (`arr`[68].code xor 11).toChar()
        `arr`[42] = (`arr`[20].code xor 0).toChar()
        `arr`[50] = (`arr`[16].code xor 7).toChar()
        `arr`[43] = (`arr`[71].code xor 62).toChar()
        `arr`[59] = (`arr`[0].code xor 34).toChar()
        `arr`[47] = (`arr`[54].code xor 3).toChar()
        `arr`[22] = (`arr`[69].code xor 5).toChar()
        `arr`[31] = (`arr`[50].code xor 7).toChar()
        `arr`[14] = (`arr`[3].code xor 83).toChar()
        `arr`[24] = (`arr`[4].code xor 78).toChar()
        `arr`[70] = (`arr`[27].code xor 88).toChar()
        `arr`[63] = (`arr`[48].code xor 52).toChar()
        `arr`[19] = (`arr`[50].code xor 2).toChar()
        `arr`[66] = (`arr`[48].code xor 52).toChar()
        `arr`[72] = (`arr`[56].code xor 86).toChar()
        `arr`[32] = (`arr`[71].code xor 66).toChar()
        `arr`[41] = (`arr`[0].code xor 113).toChar()
        `arr`[40] = (`arr`[17].code xor 4).toChar()
        `arr`[15] = (`arr`[63].code xor 93).toChar()
        // The result has 74 slots. The lines above are a fixed sequence with no branches, so the
        // same seed always yields the same array.
        return `arr`
    }

    /**
     * Builds a 57-char array rooted at slot 2, which is seed XOR a constant, using the same
     * write-after-read ordering rule as the helpers above.
     */
    private fun decodeChars4(seed: Int): CharArray {
        val `arr` = CharArray(57)
        // Only this line reads seed. Moving any later line above the line that writes its source
        // slot would make it read char code 0.
        `arr`[2] = (seed xor 52039).toChar()
        `arr`[10] = (`arr`[2].code xor 120).toChar()
        `arr`[39] = (`arr`[2].code xor 27).toChar()
        `arr`[48] = (`arr`[39].code xor 88).toChar()
        `arr`[31] = (`arr`[39].code xor 115).toChar()
        `arr`[55] = (`arr`[39].code xor 85).toChar()
        `arr`[45] = (`arr`[39].code xor 94).toChar()
        `arr`[22] = (`arr`[48].code xor 82).toChar()
        `arr`[28] = (`arr`[55].code xor 74).toChar()
        `arr`[56] = (`arr`[22].code xor 86).toChar()
        `arr`[8] = (`arr`[56].code xor 1).toChar()
        // An XOR with 0 makes slot 13 a copy of slot 28. Slots 42 and 53 below are copies of slots
        // 56 and 14 in the same way.
        `arr`[13] = (`arr`[28].code xor 0).toChar()
        `arr`[12] = (`arr`[13].code xor 30).toChar()
        `arr`[3] = (`arr`[48].code xor 40).toChar()
        `arr`[23] = (`arr`[28].code xor 29).toChar()
        `arr`[36] = (`arr`[2].code xor 100).toChar()
        `arr`[42] = (`arr`[56].code xor 0).toChar()
        `arr`[49] = (`arr`[23].code xor 69).toChar()
        `arr`[43] = (`arr`[45].code xor 1).toChar()
        `arr`[29] = (`arr`[49].code xor 67).toChar()
        `arr`[14] = (`arr`[13].code xor 31).toChar()
        `arr`[38] = (`arr`[29].code xor 4).toChar()
        `arr`[41] = (`arr`[45].code xor 46).toChar()
        `arr`[15] = (`arr`[10].code xor 124).toChar()
        `arr`[25] = (`arr`[8].code xor 34).toChar()
        `arr`[7] = (`arr`[29].code xor 90).toChar()
        `arr`[9] = (`arr`[25].code xor 101).toChar()
        `arr`[24] = (`arr`[25].code xor 127).toChar()
        `arr`[0] = (`arr`[14].code xor 112).toChar()
        `arr`[30] = (`arr`[2].code xor 16).toChar()
        `arr`[16] = (`arr`[42].code xor 94).toChar()
        `arr`[47] = (`arr`[22].code xor 23).toChar()
        `arr`[27] = (`arr`[15].code xor 29).toChar()
        `arr`[4] = (`arr`[10].code xor 63).toChar()
        `arr`[6] = (`arr`[47].code xor 91).toChar()
        `arr`[21] = (`arr`[16].code xor 2).toChar()
        `arr`[1] = (`arr`[38].code xor 112).toChar()
        `arr`[34] = (`arr`[2].code xor 31).toChar()
        `arr`[54] = (`arr`[43].code xor 30).toChar()
        `arr`[37] = (`arr`[45].code xor 92).toChar()
        `arr`[26] = (`arr`[45].code xor 91).toChar()
        `arr`[44] = (`arr`[55].code xor 19).toChar()
        `arr`[52] = (`arr`[15].code xor 91).toChar()
        `arr`[50] = (`arr`[12].code xor 17).toChar()
        `arr`[32] = (`arr`[29].code xor 4).toChar()
        `arr`[35] = (`arr`[56].code xor 86).toChar()
        `arr`[40] = (`arr`[27].code xor 11).toChar()
        `arr`[33] = (`arr`[25].code xor 117).toChar()
        `arr`[18] = (`arr`[6].code xor 66).toChar()
        `arr`[5] = (`arr`[6].code xor 25).toChar()
        `arr`[19] = (`arr`[10].code xor 103).toChar()
        `arr`[53] = (`arr`[14].code xor 0).toChar()
        `arr`[20] = (`arr`[27].code xor 113).toChar()
        `arr`[46] = (`arr`[19].code xor 89).toChar()
        `arr`[17] = (`arr`[33].code xor 16).toChar()
        `arr`[51] = (`arr`[50].code xor 17).toChar()
        `arr`[11] = (`arr`[17].code xor 1).toChar()
        // Returns the 57-char array as built.
        return `arr`
    }

    /**
     * Builds a 28-char array rooted at slot 2, with the same chained XOR scheme as the other
     * helpers.
     */
    private fun decodeChars5(seed: Int): CharArray {
        val `arr` = CharArray(28)
        `arr`[2] = (seed xor 30974).toChar()
        `arr`[5] = (`arr`[2].code xor 51).toChar()
        `arr`[24] = (`arr`[5].code xor 23).toChar()
        `arr`[20] = (`arr`[24].code xor 19).toChar()
        `arr`[18] = (`arr`[2].code xor 109).toChar()
        `arr`[14] = (`arr`[5].code xor 31).toChar()
        `arr`[19] = (`arr`[24].code xor 12).toChar()
        // Slot 0 is an exact copy of slot 2, so lines that read slot 0 behave as if they read slot
        // 2.
        `arr`[0] = (`arr`[2].code xor 0).toChar()
        `arr`[9] = (`arr`[14].code xor 27).toChar()
        `arr`[21] = (`arr`[2].code xor 96).toChar()
        `arr`[10] = (`arr`[21].code xor 74).toChar()
        `arr`[25] = (`arr`[0].code xor 41).toChar()
        `arr`[16] = (`arr`[21].code xor 66).toChar()
        `arr`[12] = (`arr`[2].code xor 45).toChar()
        `arr`[23] = (`arr`[25].code xor 3).toChar()
        `arr`[3] = (`arr`[25].code xor 5).toChar()
        `arr`[26] = (`arr`[3].code xor 8).toChar()
        `arr`[15] = (`arr`[12].code xor 13).toChar()
        `arr`[11] = (`arr`[0].code xor 44).toChar()
        `arr`[6] = (`arr`[20].code xor 27).toChar()
        `arr`[27] = (`arr`[6].code xor 31).toChar()
        `arr`[1] = (`arr`[25].code xor 80).toChar()
        `arr`[8] = (`arr`[0].code xor 42).toChar()
        `arr`[4] = (`arr`[3].code xor 2).toChar()
        `arr`[7] = (`arr`[5].code xor 3).toChar()
        `arr`[17] = (`arr`[7].code xor 31).toChar()
        `arr`[22] = (`arr`[2].code xor 122).toChar()
        `arr`[13] = (`arr`[0].code xor 15).toChar()
        // Returns the 28-char array as built.
        return `arr`
    }

    /**
     * Composes the content into the caller's composition. The composer and changed arguments come
     * from the Compose runtime, which calls this object as a (Composer, Int) -> Unit.
     */
    public override operator fun invoke(composer: Composer, changed: Int) {
        // The content is declared as a @Composable lambda so the Compose compiler gives it the
        // composer and changed parameters that the cast below relies on.
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(),Arrangement.Top,Alignment.CenterHorizontally) {
            // Adds a gap of verticalSpacing above the origin content. It is read from
            // Dimensions.current inside the composable, so it takes whatever value is current at
            // composition.
            Spacer(Modifier.height(Dimensions.current.verticalSpacing))
            // The padding modifier is placed before origin's own modifier, so the spacing sits
            // outside anything that modifier draws, such as a background or size. For example,
            // with verticalSpacing 8 and horizontalSpacing 16, the origin's drawn area starts 8
            // below the Spacer and is inset 16 on each side. Only the modifier is replaced in the
            // copy, and then Content is called on that copy.
            owner.origin.copy(modifier=Modifier.padding(vertical=Dimensions.current.verticalSpacing,horizontal=Dimensions.current.horizontalSpacing).then(owner.origin.modifier)).Content()}
        }
        // A composable lambda compiles to (Composer, Int) -> Unit, so it can be run with the given composer.
        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        // Forwards the caller's composer and changed mask unchanged, so the Column is composed in
        // the caller's composition rather than in a new one.
        body(composer, changed)
    }
}
