/*
 * Renders styled text through clickableStyledText and builds the strings it shows at runtime from
 * integer seeds. styledText turns an AnnotatedTextField and theme styles into one
 * clickableStyledText call and attaches the container tag as a Compose test tag. greenTextColumn
 * builds one such field, with a single green, extra-bold span, inside a top-start Column. Its two
 * strings come from decodeChars4 and decodeChars9, whose CharArray results are wrapped in a String
 * and interned. themeWrapper separately draws DividedSections with its default state. The decoders
 * share no state, and each call fills a fresh array.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Forwards everything to clickableStyledText, always passing the theme's helper typography as the
 * helper style. Here enabled only switches textAlign to Center; textStyle is otherwise passed
 * unchanged. The default textStyle copies the body typography with the theme text colour, and it
 * is read from AppTheme at each call. Every result is tagged with tag.tag, so a default
 * ContainerTag() gives every default-tagged instance the same test tag. The default readOnly is
 * true and the default enabled is false, so a bare call shows plain, left-aligned, non-editable
 * text.
 */
@Composable
fun styledText(
    value: AnnotatedTextField,
    modifier: Modifier = Modifier,
    readOnly: Boolean = true,
    textStyle: TextStyle = AppTheme.typography.body.copy(color = AppTheme.colors.text),
    singleLine: Boolean = false,
    enabled: Boolean = false,
    tag: ContainerTag = ContainerTag(),
    onValueChange: (String) -> Unit,
) = clickableStyledText(
    textStyle = if (enabled) textStyle.copy(textAlign = TextAlign.Center) else textStyle,
    helperTextStyle = AppTheme.typography.helper,
    readOnly = readOnly,
    valueStyle = value,
    modifier = modifier.testTag(tag.tag),
    singleLine = singleLine,
    onValueChange = onValueChange
)


/**
 * Draws DividedSections with the shared DividedSectionsDefaults.state rather than its own state,
 * so any caller using that default object sees the same section state.
 */
@Composable
fun themeWrapper() {
    DividedSections(DividedSectionsDefaults.state)
}

/**
 * Builds one AnnotatedTextField and shows it with styledText in a Column. None of the values are
 * wrapped in remember, so both decoders run again and a new list is allocated every time this
 * composable recomposes.
 */
@Composable
private fun greenTextColumn() {
    // A single-element list: the span text comes from decodeChars9 and is styled with Color.Green
    // and FontWeight.ExtraBold. The seed expression is plain Int arithmetic evaluated before the
    // call; intern() makes repeated recompositions return the same pooled String instance.
    var annotatedValue = listOf(
            StyledText3(
                text = String(decodeChars9(596108527 - 26625310 + 112)).intern(),
                spanStyle = SpanStyle(
                    color = Color.Green,
                    fontWeight = FontWeight.ExtraBold
                )
            )
        )

    // Arrangement.Top with Alignment.Start keeps the only child in the top-left corner of whatever
    // space the Column gets.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field's main text comes from decodeChars4. The annotated list above carries the
        // styling. textStyle overrides the default, so the body typography is used without the
        // explicit theme text colour. onValueChange is a no-op, which fits the default readOnly =
        // true.
        styledText(
            value = AnnotatedTextField(
                    text = String(decodeChars4(1111243999 - -933043248 - 106)).intern(),
                    annotatedList = annotatedValue
                ),
            textStyle = AppTheme.typography.body,
            onValueChange = {}
        )
    }
}

// Each decoder rebuilds an encoded string from a seed through a chain of XORs.
private fun decodeChars1(seed: Int): CharArray {
    // Four chars, all derived from slot 0 and each in a single step. XOR-ing both sides shows that
    // slot 1 xor slot 0 is always 17 and slot 2 xor slot 0 is always 12, whatever the seed. Slot 3
    // uses XOR with 0, so it always repeats slot 0.
    val chars1 = CharArray(4)
    // 0xffff9712 does not fit in an Int, so Kotlin types it as Long and needs toInt(); the result
    // is negative. toChar() keeps only the low 16 bits, so slot 0 is 0x9712 xor the low 16 bits of
    // seed, and the seed's upper 16 bits never reach the output.
    chars1[0] = (0xffff9712.toInt() xor seed).toChar()
    chars1[1] = (chars1[0].code xor 17).toChar()
    chars1[2] = (chars1[0].code xor 12).toChar()
    chars1[3] = (chars1[0].code xor 0).toChar()

    return chars1
}

private fun decodeChars2(seed: Int): CharArray {
    val chars2 = CharArray(57)
    // 0x5a9a fits in an Int, so no toInt() is needed. Every later slot is this value XOR-ed with a
    // fixed chain of constants, so each char equals the seed XOR some per-slot constant.
    chars2[4] = (0x5a9a xor seed).toChar()
    chars2[34] = (chars2[4].code xor 88).toChar()
    chars2[10] = (chars2[34].code xor 103).toChar()
    chars2[36] = (chars2[10].code xor 28).toChar()
    chars2[5] = (chars2[36].code xor 32).toChar()
    // XOR with 0 makes slot 29 a copy of slot 34. Slot 2 (from 11) and slot 35 (from 22) below
    // repeat their sources the same way.
    chars2[29] = (chars2[34].code xor 0).toChar()
    chars2[0] = (chars2[10].code xor 19).toChar()
    chars2[48] = (chars2[10].code xor 59).toChar()
    chars2[41] = (chars2[4].code xor 44).toChar()
    chars2[13] = (chars2[29].code xor 27).toChar()
    chars2[17] = (chars2[34].code xor 30).toChar()
    chars2[22] = (chars2[17].code xor 16).toChar()
    chars2[31] = (chars2[10].code xor 16).toChar()
    chars2[53] = (chars2[36].code xor 127).toChar()
    chars2[21] = (chars2[5].code xor 95).toChar()
    chars2[56] = (chars2[53].code xor 92).toChar()
    chars2[11] = (chars2[13].code xor 4).toChar()
    chars2[23] = (chars2[4].code xor 94).toChar()
    chars2[2] = (chars2[11].code xor 0).toChar()
    chars2[30] = (chars2[29].code xor 15).toChar()
    chars2[26] = (chars2[13].code xor 26).toChar()
    chars2[47] = (chars2[34].code xor 25).toChar()
    chars2[49] = (chars2[5].code xor 24).toChar()
    chars2[14] = (chars2[22].code xor 10).toChar()
    chars2[8] = (chars2[29].code xor 89).toChar()
    chars2[43] = (chars2[34].code xor 91).toChar()
    chars2[28] = (chars2[48].code xor 71).toChar()
    chars2[50] = (chars2[49].code xor 87).toChar()
    chars2[15] = (chars2[31].code xor 108).toChar()
    chars2[35] = (chars2[22].code xor 0).toChar()
    chars2[33] = (chars2[49].code xor 77).toChar()
    chars2[12] = (chars2[30].code xor 10).toChar()
    chars2[9] = (chars2[23].code xor 24).toChar()
    chars2[27] = (chars2[8].code xor 95).toChar()
    chars2[24] = (chars2[10].code xor 99).toChar()
    chars2[20] = (chars2[47].code xor 110).toChar()
    chars2[37] = (chars2[13].code xor 29).toChar()
    chars2[7] = (chars2[56].code xor 2).toChar()
    chars2[52] = (chars2[22].code xor 78).toChar()
    chars2[55] = (chars2[36].code xor 42).toChar()
    chars2[40] = (chars2[27].code xor 11).toChar()
    chars2[51] = (chars2[9].code xor 27).toChar()
    chars2[42] = (chars2[20].code xor 47).toChar()
    chars2[6] = (chars2[12].code xor 71).toChar()
    chars2[38] = (chars2[11].code xor 27).toChar()
    chars2[16] = (chars2[21].code xor 2).toChar()
    chars2[32] = (chars2[7].code xor 94).toChar()
    chars2[1] = (chars2[12].code xor 113).toChar()
    chars2[3] = (chars2[8].code xor 45).toChar()
    chars2[45] = (chars2[20].code xor 45).toChar()
    chars2[44] = (chars2[40].code xor 79).toChar()
    chars2[39] = (chars2[3].code xor 112).toChar()
    chars2[54] = (chars2[32].code xor 65).toChar()
    chars2[19] = (chars2[8].code xor 89).toChar()
    chars2[18] = (chars2[10].code xor 103).toChar()
    chars2[25] = (chars2[34].code xor 123).toChar()
    chars2[46] = (chars2[37].code xor 95).toChar()

    return chars2
}

private fun decodeChars3(seed: Int): CharArray {
    // 28 slots seeded at index 25 rather than 0. As in the other decoders, index order and
    // assignment order differ, and each line depends only on lines above it.
    val chars3 = CharArray(28)
    // Same sign-extended Long-to-Int constant pattern as decodeChars1. Only the low 16 bits,
    // 0x841b xor the seed's low half, survive toChar().
    chars3[25] = (0xffff841b.toInt() xor seed).toChar()
    chars3[27] = (chars3[25].code xor 26).toChar()
    chars3[19] = (chars3[25].code xor 1).toChar()
    chars3[13] = (chars3[27].code xor 60).toChar()
    chars3[10] = (chars3[13].code xor 37).toChar()
    chars3[18] = (chars3[19].code xor 69).toChar()
    chars3[1] = (chars3[27].code xor 74).toChar()
    chars3[2] = (chars3[1].code xor 121).toChar()
    chars3[9] = (chars3[1].code xor 78).toChar()
    chars3[20] = (chars3[13].code xor 56).toChar()
    chars3[16] = (chars3[13].code xor 45).toChar()
    chars3[11] = (chars3[19].code xor 4).toChar()
    chars3[8] = (chars3[27].code xor 25).toChar()
    chars3[22] = (chars3[11].code xor 86).toChar()
    chars3[6] = (chars3[27].code xor 31).toChar()
    chars3[21] = (chars3[10].code xor 74).toChar()
    chars3[23] = (chars3[21].code xor 74).toChar()
    // Slot 3 copies slot 11, and on the next line slot 14 copies slot 6, both through XOR with 0.
    chars3[3] = (chars3[11].code xor 0).toChar()
    chars3[14] = (chars3[6].code xor 0).toChar()
    chars3[12] = (chars3[23].code xor 7).toChar()
    chars3[0] = (chars3[12].code xor 45).toChar()
    chars3[4] = (chars3[13].code xor 33).toChar()
    chars3[17] = (chars3[6].code xor 3).toChar()
    chars3[24] = (chars3[25].code xor 13).toChar()
    chars3[26] = (chars3[19].code xor 12).toChar()
    chars3[5] = (chars3[17].code xor 28).toChar()
    chars3[7] = (chars3[1].code xor 73).toChar()
    chars3[15] = (chars3[2].code xor 32).toChar()

    return chars3
}

private fun decodeChars4(seed: Int): CharArray {
    // 11 slots rooted at slot 2. greenTextColumn uses this as the AnnotatedTextField text. Unlike
    // several other decoders, no step here XORs with 0, so no slot is defined as a copy of
    // another.
    val chars4 = CharArray(11)
    // Every other slot is reached from here through at most four XOR steps. For example, slot 0 is
    // slot 9 xor 57, slot 9 is slot 2 xor 93, so slot 0 always equals slot 2 xor (93 xor 57).
    chars4[2] = (0x5880 xor seed).toChar()
    chars4[4] = (chars4[2].code xor 1).toChar()
    chars4[10] = (chars4[4].code xor 80).toChar()
    chars4[9] = (chars4[2].code xor 93).toChar()
    chars4[5] = (chars4[2].code xor 86).toChar()
    chars4[7] = (chars4[9].code xor 12).toChar()
    chars4[0] = (chars4[9].code xor 57).toChar()
    chars4[6] = (chars4[9].code xor 88).toChar()
    chars4[1] = (chars4[5].code xor 83).toChar()
    chars4[3] = (chars4[5].code xor 66).toChar()
    chars4[8] = (chars4[10].code xor 17).toChar()

    return chars4
}

private fun decodeChars5(seed: Int): CharArray {
    // 74 slots rooted at slot 59, using the same sign-extended constant form as decodeChars1 and
    // decodeChars3. The call needs exactly the slots this function writes; the array size fixes
    // the returned length regardless of which slots are set.
    val chars5 = CharArray(74)
    // After toChar() only 0xb1f1 xor the seed's low 16 bits remains in slot 59.
    chars5[59] = (0xffffb1f1.toInt() xor seed).toChar()
    chars5[42] = (chars5[59].code xor 88).toChar()
    chars5[57] = (chars5[59].code xor 91).toChar()
    chars5[19] = (chars5[42].code xor 11).toChar()
    chars5[43] = (chars5[42].code xor 117).toChar()
    chars5[32] = (chars5[42].code xor 9).toChar()
    chars5[10] = (chars5[57].code xor 18).toChar()
    chars5[72] = (chars5[42].code xor 95).toChar()
    chars5[13] = (chars5[43].code xor 96).toChar()
    chars5[37] = (chars5[13].code xor 26).toChar()
    chars5[28] = (chars5[13].code xor 108).toChar()
    chars5[35] = (chars5[32].code xor 28).toChar()
    chars5[44] = (chars5[57].code xor 13).toChar()
    chars5[0] = (chars5[19].code xor 113).toChar()
    chars5[15] = (chars5[13].code xor 5).toChar()
    chars5[26] = (chars5[37].code xor 1).toChar()
    chars5[20] = (chars5[72].code xor 95).toChar()
    chars5[50] = (chars5[20].code xor 9).toChar()
    chars5[68] = (chars5[13].code xor 20).toChar()
    // XOR with 0: slot 58 repeats slot 43. Later, slot 46 repeats slot 31 and slot 51 repeats slot
    // 54, so slot 51 always equals slot 31 xor 3.
    chars5[58] = (chars5[43].code xor 0).toChar()
    chars5[16] = (chars5[72].code xor 81).toChar()
    chars5[39] = (chars5[72].code xor 85).toChar()
    chars5[62] = (chars5[15].code xor 92).toChar()
    chars5[24] = (chars5[10].code xor 31).toChar()
    chars5[30] = (chars5[37].code xor 15).toChar()
    chars5[70] = (chars5[32].code xor 93).toChar()
    chars5[36] = (chars5[70].code xor 90).toChar()
    chars5[52] = (chars5[59].code xor 80).toChar()
    chars5[64] = (chars5[52].code xor 31).toChar()
    chars5[61] = (chars5[44].code xor 88).toChar()
    chars5[40] = (chars5[19].code xor 2).toChar()
    chars5[48] = (chars5[40].code xor 112).toChar()
    chars5[29] = (chars5[24].code xor 5).toChar()
    chars5[38] = (chars5[72].code xor 38).toChar()
    chars5[33] = (chars5[62].code xor 57).toChar()
    chars5[21] = (chars5[43].code xor 125).toChar()
    chars5[27] = (chars5[29].code xor 7).toChar()
    chars5[69] = (chars5[61].code xor 95).toChar()
    chars5[25] = (chars5[38].code xor 108).toChar()
    chars5[3] = (chars5[52].code xor 80).toChar()
    chars5[1] = (chars5[27].code xor 29).toChar()
    chars5[73] = (chars5[26].code xor 95).toChar()
    chars5[22] = (chars5[38].code xor 117).toChar()
    chars5[12] = (chars5[0].code xor 114).toChar()
    chars5[45] = (chars5[20].code xor 21).toChar()
    chars5[31] = (chars5[50].code xor 7).toChar()
    chars5[11] = (chars5[33].code xor 109).toChar()
    chars5[46] = (chars5[31].code xor 0).toChar()
    chars5[67] = (chars5[29].code xor 17).toChar()
    chars5[65] = (chars5[73].code xor 3).toChar()
    chars5[60] = (chars5[11].code xor 88).toChar()
    chars5[4] = (chars5[15].code xor 80).toChar()
    chars5[66] = (chars5[68].code xor 76).toChar()
    chars5[47] = (chars5[72].code xor 81).toChar()
    chars5[54] = (chars5[46].code xor 3).toChar()
    chars5[34] = (chars5[62].code xor 66).toChar()
    chars5[17] = (chars5[34].code xor 3).toChar()
    chars5[6] = (chars5[29].code xor 71).toChar()
    chars5[63] = (chars5[52].code xor 69).toChar()
    chars5[71] = (chars5[44].code xor 69).toChar()
    chars5[2] = (chars5[22].code xor 121).toChar()
    chars5[14] = (chars5[67].code xor 17).toChar()
    chars5[9] = (chars5[71].code xor 34).toChar()
    chars5[56] = (chars5[30].code xor 9).toChar()
    chars5[18] = (chars5[40].code xor 112).toChar()
    chars5[7] = (chars5[38].code xor 52).toChar()
    chars5[8] = (chars5[24].code xor 30).toChar()
    chars5[49] = (chars5[12].code xor 2).toChar()
    chars5[51] = (chars5[54].code xor 0).toChar()
    chars5[55] = (chars5[32].code xor 6).toChar()
    chars5[23] = (chars5[73].code xor 36).toChar()
    chars5[5] = (chars5[35].code xor 67).toChar()
    chars5[53] = (chars5[52].code xor 125).toChar()
    chars5[41] = (chars5[26].code xor 5).toChar()

    return chars5
}

private fun decodeChars6(seed: Int): CharArray {
    // 27 slots rooted at slot 22 with an in-range Int constant. No step uses 0, and the chains can
    // run long, for example slot 25 comes from 16, from 3, from 18, from 24, from 5, from 26, from
    // 23, from 22. Editing one constant early in such a chain shifts every slot further along it.
    val chars6 = CharArray(27)
    chars6[22] = (0x7208 xor seed).toChar()
    chars6[23] = (chars6[22].code xor 68).toChar()
    chars6[7] = (chars6[23].code xor 4).toChar()
    chars6[9] = (chars6[7].code xor 14).toChar()
    chars6[11] = (chars6[7].code xor 116).toChar()
    chars6[26] = (chars6[23].code xor 92).toChar()
    chars6[5] = (chars6[26].code xor 95).toChar()
    chars6[24] = (chars6[5].code xor 66).toChar()
    chars6[18] = (chars6[24].code xor 25).toChar()
    chars6[3] = (chars6[18].code xor 43).toChar()
    chars6[16] = (chars6[3].code xor 46).toChar()
    chars6[21] = (chars6[18].code xor 89).toChar()
    chars6[1] = (chars6[24].code xor 69).toChar()
    chars6[15] = (chars6[18].code xor 6).toChar()
    chars6[25] = (chars6[16].code xor 8).toChar()
    chars6[12] = (chars6[22].code xor 24).toChar()
    chars6[14] = (chars6[11].code xor 54).toChar()
    chars6[10] = (chars6[3].code xor 122).toChar()
    chars6[17] = (chars6[12].code xor 65).toChar()
    chars6[19] = (chars6[7].code xor 67).toChar()
    chars6[4] = (chars6[15].code xor 89).toChar()
    chars6[13] = (chars6[19].code xor 24).toChar()
    chars6[0] = (chars6[3].code xor 3).toChar()
    chars6[8] = (chars6[9].code xor 117).toChar()
    chars6[20] = (chars6[21].code xor 17).toChar()
    chars6[2] = (chars6[5].code xor 9).toChar()
    chars6[6] = (chars6[8].code xor 126).toChar()

    return chars6
}

private fun decodeChars7(seed: Int): CharArray {
    // 13 slots rooted at slot 0. Most constants here are small, so most slots differ from slot 0
    // only in low bits. Slot 1 copies slot 4 through XOR with 0, and slot 12 is then slot 1 xor
    // 10.
    val chars7 = CharArray(13)
    // Sign-extended like decodeChars1: slot 0 is 0xbdfa xor the seed's low 16 bits.
    chars7[0] = (0xffffbdfa.toInt() xor seed).toChar()
    chars7[10] = (chars7[0].code xor 4).toChar()
    chars7[4] = (chars7[10].code xor 5).toChar()
    chars7[3] = (chars7[10].code xor 2).toChar()
    chars7[7] = (chars7[0].code xor 3).toChar()
    chars7[9] = (chars7[3].code xor 10).toChar()
    chars7[1] = (chars7[4].code xor 0).toChar()
    chars7[5] = (chars7[3].code xor 2).toChar()
    chars7[6] = (chars7[0].code xor 44).toChar()
    chars7[2] = (chars7[10].code xor 39).toChar()
    chars7[12] = (chars7[1].code xor 10).toChar()
    chars7[8] = (chars7[10].code xor 2).toChar()
    chars7[11] = (chars7[2].code xor 41).toChar()

    return chars7
}

private fun decodeChars8(seed: Int): CharArray {
    // 84 slots rooted at slot 12. Several slots are equal by construction: slots 6 and 64 are both
    // slot 25 xor 17, and slots 10, 30, 70 and 42 copy slots 23, 6, 48 and 13 through XOR with 0.
    val chars8 = CharArray(84)
    // In-range Int constant, so no toInt(). toChar() still truncates, so a seed differing only
    // above bit 15 yields identical output.
    chars8[12] = (0x3809 xor seed).toChar()
    chars8[23] = (chars8[12].code xor 19).toChar()
    chars8[66] = (chars8[23].code xor 21).toChar()
    chars8[27] = (chars8[66].code xor 3).toChar()
    chars8[39] = (chars8[12].code xor 53).toChar()
    chars8[56] = (chars8[27].code xor 8).toChar()
    chars8[48] = (chars8[39].code xor 32).toChar()
    chars8[10] = (chars8[23].code xor 0).toChar()
    chars8[59] = (chars8[66].code xor 79).toChar()
    chars8[40] = (chars8[59].code xor 77).toChar()
    chars8[2] = (chars8[27].code xor 9).toChar()
    chars8[34] = (chars8[12].code xor 21).toChar()
    chars8[38] = (chars8[23].code xor 92).toChar()
    chars8[4] = (chars8[27].code xor 22).toChar()
    chars8[75] = (chars8[38].code xor 106).toChar()
    chars8[61] = (chars8[56].code xor 25).toChar()
    chars8[25] = (chars8[75].code xor 60).toChar()
    chars8[74] = (chars8[56].code xor 57).toChar()
    chars8[54] = (chars8[48].code xor 25).toChar()
    chars8[6] = (chars8[25].code xor 17).toChar()
    // Same expression as slot 6, two lines up, so these two chars can never differ.
    chars8[64] = (chars8[25].code xor 17).toChar()
    chars8[20] = (chars8[59].code xor 69).toChar()
    chars8[77] = (chars8[25].code xor 86).toChar()
    chars8[11] = (chars8[74].code xor 59).toChar()
    chars8[80] = (chars8[11].code xor 84).toChar()
    chars8[68] = (chars8[11].code xor 15).toChar()
    chars8[13] = (chars8[11].code xor 26).toChar()
    chars8[44] = (chars8[80].code xor 83).toChar()
    chars8[28] = (chars8[27].code xor 1).toChar()
    chars8[81] = (chars8[11].code xor 88).toChar()
    chars8[52] = (chars8[20].code xor 62).toChar()
    chars8[1] = (chars8[4].code xor 29).toChar()
    chars8[55] = (chars8[28].code xor 21).toChar()
    chars8[63] = (chars8[55].code xor 30).toChar()
    chars8[21] = (chars8[25].code xor 23).toChar()
    chars8[0] = (chars8[68].code xor 2).toChar()
    chars8[16] = (chars8[59].code xor 70).toChar()
    chars8[3] = (chars8[61].code xor 91).toChar()
    chars8[79] = (chars8[81].code xor 66).toChar()
    chars8[49] = (chars8[80].code xor 67).toChar()
    chars8[30] = (chars8[6].code xor 0).toChar()
    chars8[9] = (chars8[77].code xor 75).toChar()
    chars8[29] = (chars8[61].code xor 6).toChar()
    chars8[18] = (chars8[44].code xor 5).toChar()
    chars8[50] = (chars8[40].code xor 9).toChar()
    chars8[45] = (chars8[77].code xor 90).toChar()
    chars8[22] = (chars8[80].code xor 88).toChar()
    chars8[51] = (chars8[3].code xor 75).toChar()
    chars8[47] = (chars8[80].code xor 105).toChar()
    chars8[7] = (chars8[13].code xor 26).toChar()
    chars8[33] = (chars8[7].code xor 64).toChar()
    chars8[60] = (chars8[30].code xor 59).toChar()
    chars8[70] = (chars8[48].code xor 0).toChar()
    chars8[82] = (chars8[11].code xor 94).toChar()
    chars8[36] = (chars8[11].code xor 22).toChar()
    chars8[19] = (chars8[11].code xor 64).toChar()
    chars8[46] = (chars8[20].code xor 5).toChar()
    chars8[24] = (chars8[63].code xor 7).toChar()
    chars8[72] = (chars8[10].code xor 29).toChar()
    chars8[58] = (chars8[21].code xor 79).toChar()
    chars8[31] = (chars8[64].code xor 14).toChar()
    chars8[78] = (chars8[80].code xor 81).toChar()
    chars8[71] = (chars8[7].code xor 7).toChar()
    chars8[26] = (chars8[75].code xor 106).toChar()
    chars8[43] = (chars8[31].code xor 48).toChar()
    chars8[67] = (chars8[36].code xor 59).toChar()
    chars8[76] = (chars8[75].code xor 23).toChar()
    chars8[35] = (chars8[71].code xor 12).toChar()
    chars8[41] = (chars8[81].code xor 78).toChar()
    chars8[32] = (chars8[35].code xor 11).toChar()
    chars8[69] = (chars8[21].code xor 31).toChar()
    chars8[8] = (chars8[78].code xor 31).toChar()
    chars8[5] = (chars8[39].code xor 54).toChar()
    chars8[73] = (chars8[45].code xor 26).toChar()
    chars8[57] = (chars8[23].code xor 23).toChar()
    chars8[15] = (chars8[23].code xor 29).toChar()
    chars8[65] = (chars8[2].code xor 3).toChar()
    chars8[17] = (chars8[41].code xor 25).toChar()
    chars8[14] = (chars8[5].code xor 11).toChar()
    chars8[42] = (chars8[13].code xor 0).toChar()
    chars8[37] = (chars8[0].code xor 23).toChar()
    chars8[53] = (chars8[19].code xor 79).toChar()
    chars8[62] = (chars8[46].code xor 6).toChar()
    chars8[83] = (chars8[21].code xor 70).toChar()

    return chars8
}

private fun decodeChars9(seed: Int): CharArray {
    // 11 slots rooted at slot 10. greenTextColumn uses this as the green span text.
    val chars9 = CharArray(11)
    // Sign-extended constant. Slot 10 is 0xa025 xor the seed's low 16 bits.
    chars9[10] = (0xffffa025.toInt() xor seed).toChar()
    // Slots 3 and 7 are both slot 10 xor 12, so they are always the same char. Slot 5 is slot 7
    // xor 1, and slot 0 is slot 5 xor 1 again, so slot 0 equals slot 7 and slot 3.
    chars9[3] = (chars9[10].code xor 12).toChar()
    chars9[7] = (chars9[10].code xor 12).toChar()
    chars9[5] = (chars9[7].code xor 1).toChar()
    chars9[8] = (chars9[10].code xor 16).toChar()
    chars9[4] = (chars9[10].code xor 8).toChar()
    chars9[6] = (chars9[3].code xor 15).toChar()
    chars9[9] = (chars9[5].code xor 12).toChar()
    chars9[2] = (chars9[9].code xor 2).toChar()
    chars9[0] = (chars9[5].code xor 1).toChar()
    chars9[1] = (chars9[4].code xor 5).toChar()

    return chars9
}

private fun decodeChars10(seed: Int): CharArray {
    // 82 slots rooted at slot 7. Copies by construction: slots 35 and 28 are both slot 77 xor 17;
    // slots 4 and 23 are both slot 63 xor 28; slots 26 and 75 both repeat slot 3; slot 17 repeats
    // 66; slot 41 repeats 7; slot 37 repeats 68.
    val chars10 = CharArray(82)
    // 0x4cff fits in an Int. Each later slot is this value XOR-ed with a fixed per-slot constant,
    // so changing the seed by some XOR mask changes every char by the same mask.
    chars10[7] = (0x4cff xor seed).toChar()
    chars10[18] = (chars10[7].code xor 2).toChar()
    chars10[15] = (chars10[18].code xor 3).toChar()
    chars10[25] = (chars10[7].code xor 22).toChar()
    chars10[27] = (chars10[15].code xor 11).toChar()
    chars10[77] = (chars10[15].code xor 27).toChar()
    chars10[35] = (chars10[77].code xor 17).toChar()
    chars10[44] = (chars10[25].code xor 22).toChar()
    chars10[3] = (chars10[15].code xor 65).toChar()
    chars10[28] = (chars10[77].code xor 17).toChar()
    chars10[69] = (chars10[44].code xor 7).toChar()
    chars10[63] = (chars10[15].code xor 1).toChar()
    chars10[4] = (chars10[63].code xor 28).toChar()
    chars10[10] = (chars10[35].code xor 23).toChar()
    chars10[26] = (chars10[3].code xor 0).toChar()
    chars10[23] = (chars10[63].code xor 28).toChar()
    chars10[61] = (chars10[18].code xor 2).toChar()
    chars10[14] = (chars10[26].code xor 71).toChar()
    chars10[47] = (chars10[14].code xor 8).toChar()
    chars10[66] = (chars10[26].code xor 79).toChar()
    chars10[76] = (chars10[77].code xor 31).toChar()
    chars10[8] = (chars10[27].code xor 16).toChar()
    chars10[75] = (chars10[3].code xor 0).toChar()
    chars10[45] = (chars10[76].code xor 12).toChar()
    chars10[48] = (chars10[44].code xor 30).toChar()
    chars10[51] = (chars10[28].code xor 10).toChar()
    chars10[64] = (chars10[25].code xor 31).toChar()
    chars10[78] = (chars10[18].code xor 86).toChar()
    chars10[81] = (chars10[47].code xor 72).toChar()
    chars10[50] = (chars10[18].code xor 5).toChar()
    chars10[2] = (chars10[63].code xor 3).toChar()
    chars10[9] = (chars10[4].code xor 23).toChar()
    chars10[79] = (chars10[48].code xor 66).toChar()
    chars10[17] = (chars10[66].code xor 0).toChar()
    chars10[55] = (chars10[48].code xor 35).toChar()
    chars10[56] = (chars10[10].code xor 82).toChar()
    chars10[54] = (chars10[79].code xor 118).toChar()
    chars10[16] = (chars10[2].code xor 3).toChar()
    chars10[42] = (chars10[81].code xor 71).toChar()
    chars10[30] = (chars10[23].code xor 27).toChar()
    chars10[32] = (chars10[10].code xor 28).toChar()
    chars10[22] = (chars10[79].code xor 80).toChar()
    chars10[70] = (chars10[8].code xor 27).toChar()
    chars10[34] = (chars10[48].code xor 4).toChar()
    chars10[49] = (chars10[76].code xor 31).toChar()
    chars10[0] = (chars10[27].code xor 7).toChar()
    chars10[20] = (chars10[8].code xor 25).toChar()
    chars10[53] = (chars10[49].code xor 33).toChar()
    chars10[40] = (chars10[69].code xor 28).toChar()
    chars10[6] = (chars10[54].code xor 45).toChar()
    chars10[71] = (chars10[40].code xor 27).toChar()
    chars10[5] = (chars10[75].code xor 76).toChar()
    chars10[59] = (chars10[70].code xor 26).toChar()
    chars10[33] = (chars10[66].code xor 79).toChar()
    chars10[73] = (chars10[47].code xor 37).toChar()
    chars10[13] = (chars10[14].code xor 29).toChar()
    chars10[31] = (chars10[18].code xor 11).toChar()
    chars10[39] = (chars10[25].code xor 42).toChar()
    chars10[46] = (chars10[6].code xor 42).toChar()
    chars10[36] = (chars10[28].code xor 29).toChar()
    chars10[19] = (chars10[6].code xor 71).toChar()
    chars10[21] = (chars10[36].code xor 23).toChar()
    chars10[74] = (chars10[39].code xor 1).toChar()
    // Slot 41 is a direct copy of the root slot 7, so it takes the seed's low 16 bits xor 0x4cff
    // unchanged.
    chars10[41] = (chars10[7].code xor 0).toChar()
    chars10[24] = (chars10[34].code xor 29).toChar()
    chars10[68] = (chars10[46].code xor 55).toChar()
    chars10[62] = (chars10[55].code xor 58).toChar()
    chars10[80] = (chars10[27].code xor 93).toChar()
    chars10[67] = (chars10[44].code xor 30).toChar()
    chars10[43] = (chars10[33].code xor 71).toChar()
    chars10[1] = (chars10[32].code xor 1).toChar()
    chars10[11] = (chars10[67].code xor 30).toChar()
    chars10[12] = (chars10[1].code xor 14).toChar()
    chars10[60] = (chars10[8].code xor 26).toChar()
    chars10[72] = (chars10[46].code xor 22).toChar()
    chars10[29] = (chars10[6].code xor 26).toChar()
    chars10[58] = (chars10[30].code xor 59).toChar()
    chars10[38] = (chars10[34].code xor 90).toChar()
    chars10[57] = (chars10[23].code xor 90).toChar()
    chars10[37] = (chars10[68].code xor 0).toChar()
    chars10[52] = (chars10[70].code xor 1).toChar()
    chars10[65] = (chars10[80].code xor 122).toChar()

    return chars10
}

private fun decodeChars11(seed: Int): CharArray {
    // 36 slots rooted at slot 2. No step XORs with 0, but many slots hang off slot 1 (for example
    // 5, 14, 32, 28, 18, 20, 33), and slot 1 itself comes from 22 and then from 2. An edit to slot
    // 1's constant therefore moves all of them.
    val chars11 = CharArray(36)
    // In-range Int constant. Slot 2 is 0x34b3 xor the seed, truncated to 16 bits by toChar().
    chars11[2] = (0x34b3 xor seed).toChar()
    chars11[4] = (chars11[2].code xor 60).toChar()
    chars11[12] = (chars11[4].code xor 26).toChar()
    chars11[6] = (chars11[12].code xor 29).toChar()
    chars11[23] = (chars11[4].code xor 66).toChar()
    chars11[22] = (chars11[2].code xor 100).toChar()
    chars11[1] = (chars11[22].code xor 30).toChar()
    chars11[5] = (chars11[1].code xor 70).toChar()
    chars11[14] = (chars11[1].code xor 71).toChar()
    chars11[32] = (chars11[1].code xor 25).toChar()
    chars11[25] = (chars11[6].code xor 72).toChar()
    chars11[24] = (chars11[2].code xor 96).toChar()
    chars11[16] = (chars11[24].code xor 103).toChar()
    chars11[28] = (chars11[1].code xor 28).toChar()
    chars11[8] = (chars11[14].code xor 8).toChar()
    chars11[11] = (chars11[28].code xor 68).toChar()
    chars11[9] = (chars11[22].code xor 117).toChar()
    chars11[27] = (chars11[8].code xor 75).toChar()
    chars11[17] = (chars11[8].code xor 35).toChar()
    chars11[13] = (chars11[16].code xor 60).toChar()
    chars11[35] = (chars11[22].code xor 31).toChar()
    chars11[19] = (chars11[28].code xor 29).toChar()
    chars11[21] = (chars11[12].code xor 92).toChar()
    chars11[18] = (chars11[1].code xor 123).toChar()
    chars11[20] = (chars11[1].code xor 120).toChar()
    chars11[10] = (chars11[6].code xor 8).toChar()
    chars11[26] = (chars11[28].code xor 5).toChar()
    chars11[3] = (chars11[4].code xor 27).toChar()
    chars11[31] = (chars11[3].code xor 84).toChar()
    chars11[33] = (chars11[1].code xor 4).toChar()
    chars11[15] = (chars11[9].code xor 45).toChar()
    chars11[7] = (chars11[28].code xor 90).toChar()
    chars11[34] = (chars11[16].code xor 96).toChar()
    chars11[30] = (chars11[11].code xor 71).toChar()
    // Slot 0 is filled near the end because it depends on slot 7, which is written only on the
    // line above.
    chars11[0] = (chars11[7].code xor 45).toChar()
    chars11[29] = (chars11[6].code xor 69).toChar()

    return chars11
}
