/*
 * Defines a reusable button-like container. ClickableSurface chains semantics, a clip to the shape
 * and a clickable modifier, hands that chain to a Material Surface, and lays out an optional
 * leading slot, the main row content and an optional trailing slot inside a padded Row. The caller
 * owns every visual choice (colours, border, shape, elevation) and the click callback. The other
 * private helpers each build a fixed-length CharArray from an integer key k, where one entry comes
 * from k and later entries are chained XORs of earlier ones. The preview passes empty content to
 * ThemedSurface.render.
 */
package solretia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Colours and border never depend on enabled, so a disabled surface looks the same and only stops
 * reacting to clicks. The default interactionSource is remembered at this call site and lives as
 * long as this composition slot. A caller that passes its own source can watch the same press and
 * hover state that drives the ripple. border is non-null, so every instance draws a stroke.
 */
@Composable
fun ClickableSurface(
    onClick:             () -> Unit,
    rowContent:          @Composable RowScope.() -> Unit,
    leadingSlot:         @Composable (() -> Unit)?,
    trailingSlot:        @Composable (() -> Unit)?,
    containerColor:      Color,
    contentColor:        Color,
    border:              BorderStroke,
    modifier:            Modifier               = Modifier,
    padding:             PaddingValues          = PaddingValues(StyleDefaults2.smallGap),
    shape:               Shape                  = AppTheme.shapes.button,
    elevation:           Dp                     = 0.dp,
    interactionSource:   MutableInteractionSource = remember { MutableInteractionSource() },
    enabled:             Boolean               = true,
    testTag:             String?                = null
) {
    // The order matters. clip comes before clickable so the ripple is drawn inside the shape and
    // not as a rectangle over the corners. The test tag is written only when non-null. The same
    // string doubles as the accessibility click label, so a null tag leaves the click action with
    // no label. Role.Button makes accessibility services announce the surface as a button.
    val updatedModifier = modifier.semantics { if (testTag != null) this.testTag = testTag }
        .clip(shape)
        .clickable(
            interactionSource = interactionSource,
            enabled           = enabled,
            role              = Role.Button,
            onClick           = onClick,
            onClickLabel      = testTag,
            indication        = ripple()
        )
    // The click handling lives on the modifier and not on the Surface. The Surface here only draws
    // the background, border and elevation, and gives contentColor to the content below it.
    // padding is applied inside the Surface, so the padded area still lies within the clipped,
    // clickable bounds.
    Surface(
        modifier        = updatedModifier,
        shape           = shape,
        elevation       = elevation,
        color           = containerColor,
        contentColor    = contentColor,
        border          = border,
        content         = {
            // Optional leading and trailing slots around the main row content
            Row(modifier = Modifier.padding(padding)) {
                // The slots are plain composables without a RowScope receiver. They become Row
                // children but cannot use RowScope modifiers such as weight, and a null slot adds
                // nothing to the layout.
                leadingSlot?.invoke()
                // Only the main content gets RowScope, so weight and vertical alignment are
                // available here. It always sits between the two slots.
                rowContent()
                trailingSlot?.invoke()
            }
        }
    )
}

/**
 * An expression-bodied preview that gives an empty content lambda to ThemedSurface.render.
 */
@Composable private fun Preview() = ThemedSurface.render {}

/**
 * Returns 102 chars whose values depend on k. A different k changes the first entry, and through
 * the XOR chain every entry derived from it.
 */
private fun decodeSurfaceTrace(k: Int): CharArray {
    // CharArray starts filled with zero chars. Any index that is not assigned below stays zero,
    // and reading an entry before it is set would give zero too.
    val chars = CharArray(102)
    // The Int result is cut to its low 16 bits by toChar, so a negative constant still gives a
    // char in 0..65535. Later XORs with small constants stay in that range.
    chars[86] = (-7353 xor k).toChar()
    // Each step reads an entry set earlier. With chars[86] = c this gives chars[28] = c xor 4,
    // then chars[34] = c xor 4 xor 17 = c xor 21. Moving a line above the line it reads from would
    // feed it zero instead.
    chars[28] = (chars[86].code xor 4).toChar()
    chars[18] = (chars[86].code xor 13).toChar()
    chars[34] = (chars[28].code xor 17).toChar()
    chars[9] = (chars[18].code xor 9).toChar()
    chars[68] = (chars[86].code xor 5).toChar()
    chars[100] = (chars[34].code xor 65).toChar()
    chars[6] = (chars[34].code xor 29).toChar()
    chars[4] = (chars[28].code xor 23).toChar()
    chars[61] = (chars[100].code xor 90).toChar()
    chars[22] = (chars[9].code xor 7).toChar()
    chars[62] = (chars[68].code xor 10).toChar()
    chars[37] = (chars[100].code xor 89).toChar()
    chars[3] = (chars[28].code xor 75).toChar()
    chars[0] = (chars[61].code xor 12).toChar()
    chars[13] = (chars[28].code xor 17).toChar()
    chars[64] = (chars[22].code xor 3).toChar()
    // XOR with 0 copies the value, so chars[97] always equals chars[13].
    chars[97] = (chars[13].code xor 0).toChar()
    chars[33] = (chars[97].code xor 90).toChar()
    chars[32] = (chars[6].code xor 7).toChar()
    chars[14] = (chars[18].code xor 5).toChar()
    chars[60] = (chars[6].code xor 42).toChar()
    chars[91] = (chars[0].code xor 32).toChar()
    chars[5] = (chars[68].code xor 6).toChar()
    chars[56] = (chars[34].code xor 54).toChar()
    chars[63] = (chars[18].code xor 24).toChar()
    chars[51] = (chars[18].code xor 14).toChar()
    chars[53] = (chars[34].code xor 7).toChar()
    chars[94] = (chars[100].code xor 89).toChar()
    // chars[93], chars[94] and chars[37] are all chars[100] xor 89, so these three always hold the
    // same char.
    chars[93] = (chars[100].code xor 89).toChar()
    chars[11] = (chars[9].code xor 11).toChar()
    chars[1] = (chars[51].code xor 13).toChar()
    chars[69] = (chars[100].code xor 118).toChar()
    chars[66] = (chars[53].code xor 29).toChar()
    chars[99] = (chars[3].code xor 29).toChar()
    chars[52] = (chars[28].code xor 4).toChar()
    chars[65] = (chars[68].code xor 13).toChar()
    chars[31] = (chars[4].code xor 21).toChar()
    chars[29] = (chars[93].code xor 31).toChar()
    chars[42] = (chars[11].code xor 1).toChar()
    chars[48] = (chars[100].code xor 80).toChar()
    chars[77] = (chars[18].code xor 68).toChar()
    chars[82] = (chars[60].code xor 0).toChar()
    chars[27] = (chars[64].code xor 5).toChar()
    chars[47] = (chars[0].code xor 13).toChar()
    chars[17] = (chars[11].code xor 15).toChar()
    chars[19] = (chars[0].code xor 77).toChar()
    chars[38] = (chars[22].code xor 7).toChar()
    chars[39] = (chars[28].code xor 22).toChar()
    chars[49] = (chars[69].code xor 39).toChar()
    chars[12] = (chars[6].code xor 8).toChar()
    chars[57] = (chars[66].code xor 15).toChar()
    chars[24] = (chars[13].code xor 29).toChar()
    chars[46] = (chars[68].code xor 13).toChar()
    chars[54] = (chars[29].code xor 22).toChar()
    chars[96] = (chars[52].code xor 10).toChar()
    chars[75] = (chars[47].code xor 61).toChar()
    chars[25] = (chars[0].code xor 27).toChar()
    chars[55] = (chars[42].code xor 65).toChar()
    chars[30] = (chars[19].code xor 71).toChar()
    chars[74] = (chars[66].code xor 42).toChar()
    chars[67] = (chars[32].code xor 11).toChar()
    chars[88] = (chars[47].code xor 0).toChar()
    chars[45] = (chars[82].code xor 34).toChar()
    chars[35] = (chars[38].code xor 4).toChar()
    chars[21] = (chars[4].code xor 29).toChar()
    chars[50] = (chars[69].code xor 109).toChar()
    chars[80] = (chars[64].code xor 18).toChar()
    chars[76] = (chars[99].code xor 19).toChar()
    chars[87] = (chars[32].code xor 7).toChar()
    chars[72] = (chars[4].code xor 30).toChar()
    chars[20] = (chars[48].code xor 8).toChar()
    chars[90] = (chars[31].code xor 3).toChar()
    chars[73] = (chars[5].code xor 55).toChar()
    chars[71] = (chars[54].code xor 9).toChar()
    chars[40] = (chars[5].code xor 76).toChar()
    chars[23] = (chars[56].code xor 48).toChar()
    chars[36] = (chars[62].code xor 12).toChar()
    chars[16] = (chars[64].code xor 15).toChar()
    chars[10] = (chars[36].code xor 16).toChar()
    chars[44] = (chars[76].code xor 84).toChar()
    chars[101] = (chars[74].code xor 109).toChar()
    chars[92] = (chars[38].code xor 0).toChar()
    chars[85] = (chars[10].code xor 6).toChar()
    chars[2] = (chars[45].code xor 12).toChar()
    chars[59] = (chars[74].code xor 33).toChar()
    chars[41] = (chars[11].code xor 13).toChar()
    chars[15] = (chars[87].code xor 6).toChar()
    chars[83] = (chars[46].code xor 6).toChar()
    chars[79] = (chars[27].code xor 5).toChar()
    chars[7] = (chars[87].code xor 7).toChar()
    chars[95] = (chars[99].code xor 29).toChar()
    chars[98] = (chars[11].code xor 84).toChar()
    chars[78] = (chars[91].code xor 1).toChar()
    chars[81] = (chars[82].code xor 38).toChar()
    chars[8] = (chars[74].code xor 48).toChar()
    chars[84] = (chars[97].code xor 26).toChar()
    chars[70] = (chars[76].code xor 69).toChar()
    chars[58] = (chars[2].code xor 30).toChar()
    chars[43] = (chars[36].code xor 12).toChar()
    chars[26] = (chars[15].code xor 65).toChar()
    chars[89] = (chars[79].code xor 4).toChar()
    // The raw array is returned. Callers get a CharArray and not a String, so any conversion is up
    // to them.
    return chars
}

/**
 * Builds 7 chars from k. With chars[2] = c, the chain works out to chars[5] = c xor 32, chars[0] =
 * c xor 44, chars[3] = c xor 47, chars[4] = c xor 42, chars[6] = c xor 40 and chars[1] = c xor 45.
 * Every entry is a fixed XOR offset from the seed char.
 */
private fun decodeOnClickCheck(k: Int): CharArray {
    val chars = CharArray(7)
    // The seed is the only place k enters. Swapping the constant or the key shifts all seven chars
    // together.
    chars[2] = (-906 xor k).toChar()
    chars[5] = (chars[2].code xor 32).toChar()
    chars[0] = (chars[5].code xor 12).toChar()
    chars[3] = (chars[2].code xor 47).toChar()
    chars[4] = (chars[5].code xor 10).toChar()
    chars[6] = (chars[0].code xor 4).toChar()
    chars[1] = (chars[6].code xor 5).toChar()
    return chars
}

/**
 * Builds 7 chars from k. With chars[2] = c: chars[1] = c xor 1, and chars[5] = c xor 1 xor 1 = c,
 * so chars[5] always equals the seed char. chars[3] and chars[6] are both c xor 26, chars[4] = c
 * xor 11 and chars[0] = c xor 13.
 */
private fun decodeRowContentCheck(k: Int): CharArray {
    val chars = CharArray(7)
    chars[2] = (20466 xor k).toChar()
    chars[3] = (chars[2].code xor 26).toChar()
    chars[1] = (chars[2].code xor 1).toChar()
    chars[5] = (chars[1].code xor 1).toChar()
    chars[6] = (chars[2].code xor 26).toChar()
    chars[4] = (chars[6].code xor 17).toChar()
    chars[0] = (chars[4].code xor 6).toChar()
    return chars
}

/**
 * Builds 34 chars from k, starting at index 28 and branching through indices 12, 6, 32, 21 and
 * others. Reordering the statements is unsafe because many entries, such as chars[23] from
 * chars[9] from chars[1], sit three or more links down the chain.
 */
private fun decodeInteractionSourceInfo(k: Int): CharArray {
    val chars = CharArray(34)
    chars[28] = (-29120 xor k).toChar()
    // With chars[28] = c, chars[12] = c xor 3 and chars[6] = c xor 3 xor 95 = c xor 92. Every
    // later entry is some fixed XOR of c in the same way.
    chars[12] = (chars[28].code xor 3).toChar()
    chars[6] = (chars[12].code xor 95).toChar()
    chars[32] = (chars[6].code xor 2).toChar()
    chars[17] = (chars[28].code xor 86).toChar()
    chars[21] = (chars[28].code xor 85).toChar()
    chars[29] = (chars[32].code xor 14).toChar()
    chars[31] = (chars[12].code xor 80).toChar()
    chars[10] = (chars[6].code xor 23).toChar()
    chars[30] = (chars[29].code xor 14).toChar()
    chars[0] = (chars[12].code xor 121).toChar()
    chars[13] = (chars[32].code xor 36).toChar()
    chars[5] = (chars[31].code xor 7).toChar()
    chars[1] = (chars[29].code xor 42).toChar()
    chars[4] = (chars[21].code xor 9).toChar()
    chars[9] = (chars[1].code xor 38).toChar()
    chars[23] = (chars[9].code xor 22).toChar()
    chars[11] = (chars[13].code xor 106).toChar()
    chars[20] = (chars[1].code xor 33).toChar()
    chars[24] = (chars[21].code xor 66).toChar()
    chars[26] = (chars[1].code xor 55).toChar()
    chars[19] = (chars[31].code xor 11).toChar()
    chars[2] = (chars[28].code xor 17).toChar()
    chars[22] = (chars[2].code xor 77).toChar()
    chars[18] = (chars[4].code xor 22).toChar()
    chars[16] = (chars[24].code xor 94).toChar()
    chars[27] = (chars[9].code xor 70).toChar()
    chars[8] = (chars[21].code xor 14).toChar()
    chars[25] = (chars[17].code xor 4).toChar()
    chars[7] = (chars[13].code xor 46).toChar()
    chars[14] = (chars[20].code xor 13).toChar()
    chars[15] = (chars[20].code xor 15).toChar()
    chars[3] = (chars[0].code xor 49).toChar()
    chars[33] = (chars[19].code xor 17).toChar()
    return chars
}

/**
 * Builds 106 chars from k, with index 96 as the seed. This is the longest chain here, so any edit
 * to one constant changes every entry derived from that index onward.
 */
private fun decodePreviewTrace(k: Int): CharArray {
    val chars = CharArray(106)
    chars[96] = (26744 xor k).toChar()
    // With chars[96] = c, chars[19] = c xor 75 and chars[9] = c xor 75 xor 75 = c, so chars[9]
    // always equals the seed char.
    chars[19] = (chars[96].code xor 75).toChar()
    chars[29] = (chars[19].code xor 93).toChar()
    chars[93] = (chars[29].code xor 22).toChar()
    chars[9] = (chars[19].code xor 75).toChar()
    chars[57] = (chars[96].code xor 4).toChar()
    chars[21] = (chars[93].code xor 10).toChar()
    chars[17] = (chars[93].code xor 4).toChar()
    chars[49] = (chars[17].code xor 5).toChar()
    chars[89] = (chars[17].code xor 21).toChar()
    chars[23] = (chars[49].code xor 22).toChar()
    chars[81] = (chars[17].code xor 73).toChar()
    chars[51] = (chars[57].code xor 3).toChar()
    chars[46] = (chars[93].code xor 12).toChar()
    chars[47] = (chars[81].code xor 70).toChar()
    chars[76] = (chars[96].code xor 19).toChar()
    chars[56] = (chars[49].code xor 38).toChar()
    chars[7] = (chars[81].code xor 70).toChar()
    chars[20] = (chars[76].code xor 27).toChar()
    chars[102] = (chars[9].code xor 95).toChar()
    chars[0] = (chars[21].code xor 12).toChar()
    chars[58] = (chars[96].code xor 22).toChar()
    chars[52] = (chars[0].code xor 2).toChar()
    chars[75] = (chars[29].code xor 22).toChar()
    chars[27] = (chars[81].code xor 76).toChar()
    chars[98] = (chars[21].code xor 3).toChar()
    chars[31] = (chars[56].code xor 37).toChar()
    chars[44] = (chars[98].code xor 24).toChar()
    chars[33] = (chars[31].code xor 73).toChar()
    chars[54] = (chars[23].code xor 23).toChar()
    chars[12] = (chars[54].code xor 4).toChar()
    chars[64] = (chars[56].code xor 35).toChar()
    chars[88] = (chars[93].code xor 11).toChar()
    chars[94] = (chars[54].code xor 1).toChar()
    chars[4] = (chars[33].code xor 92).toChar()
    chars[101] = (chars[52].code xor 21).toChar()
    chars[55] = (chars[96].code xor 75).toChar()
    chars[62] = (chars[55].code xor 64).toChar()
    chars[41] = (chars[94].code xor 7).toChar()
    chars[2] = (chars[102].code xor 87).toChar()
    chars[32] = (chars[23].code xor 28).toChar()
    chars[66] = (chars[12].code xor 15).toChar()
    chars[91] = (chars[56].code xor 43).toChar()
    chars[92] = (chars[98].code xor 2).toChar()
    chars[85] = (chars[76].code xor 19).toChar()
    chars[39] = (chars[46].code xor 26).toChar()
    chars[80] = (chars[31].code xor 71).toChar()
    chars[25] = (chars[81].code xor 80).toChar()
    // XOR with 0 copies, so chars[59] and chars[28] both repeat chars[54], and chars[53] repeats
    // chars[39].
    chars[59] = (chars[54].code xor 0).toChar()
    chars[18] = (chars[64].code xor 13).toChar()
    chars[71] = (chars[76].code xor 26).toChar()
    chars[99] = (chars[7].code xor 64).toChar()
    chars[103] = (chars[88].code xor 87).toChar()
    chars[34] = (chars[25].code xor 12).toChar()
    chars[68] = (chars[20].code xor 9).toChar()
    chars[35] = (chars[19].code xor 79).toChar()
    chars[40] = (chars[25].code xor 86).toChar()
    chars[22] = (chars[85].code xor 7).toChar()
    chars[36] = (chars[80].code xor 66).toChar()
    chars[63] = (chars[2].code xor 25).toChar()
    chars[65] = (chars[34].code xor 29).toChar()
    chars[16] = (chars[101].code xor 26).toChar()
    chars[86] = (chars[94].code xor 39).toChar()
    chars[3] = (chars[94].code xor 74).toChar()
    chars[15] = (chars[34].code xor 27).toChar()
    chars[61] = (chars[46].code xor 6).toChar()
    chars[43] = (chars[66].code xor 0).toChar()
    chars[28] = (chars[54].code xor 0).toChar()
    chars[48] = (chars[55].code xor 75).toChar()
    chars[45] = (chars[101].code xor 21).toChar()
    chars[100] = (chars[18].code xor 7).toChar()
    chars[11] = (chars[25].code xor 22).toChar()
    chars[37] = (chars[88].code xor 2).toChar()
    chars[1] = (chars[3].code xor 65).toChar()
    chars[83] = (chars[103].code xor 88).toChar()
    chars[97] = (chars[48].code xor 9).toChar()
    chars[69] = (chars[91].code xor 42).toChar()
    chars[77] = (chars[102].code xor 83).toChar()
    chars[14] = (chars[58].code xor 26).toChar()
    chars[82] = (chars[43].code xor 44).toChar()
    chars[79] = (chars[91].code xor 30).toChar()
    chars[87] = (chars[66].code xor 1).toChar()
    chars[70] = (chars[58].code xor 22).toChar()
    chars[24] = (chars[94].code xor 13).toChar()
    chars[26] = (chars[14].code xor 71).toChar()
    chars[5] = (chars[87].code xor 13).toChar()
    chars[74] = (chars[66].code xor 28).toChar()
    chars[50] = (chars[20].code xor 67).toChar()
    chars[72] = (chars[20].code xor 1).toChar()
    chars[95] = (chars[45].code xor 34).toChar()
    chars[53] = (chars[39].code xor 0).toChar()
    chars[60] = (chars[22].code xor 33).toChar()
    chars[6] = (chars[3].code xor 71).toChar()
    chars[30] = (chars[32].code xor 7).toChar()
    chars[78] = (chars[41].code xor 6).toChar()
    chars[13] = (chars[78].code xor 17).toChar()
    chars[8] = (chars[19].code xor 90).toChar()
    chars[105] = (chars[11].code xor 71).toChar()
    chars[67] = (chars[30].code xor 12).toChar()
    chars[84] = (chars[35].code xor 18).toChar()
    chars[42] = (chars[5].code xor 13).toChar()
    chars[104] = (chars[28].code xor 93).toChar()
    chars[90] = (chars[4].code xor 19).toChar()
    chars[10] = (chars[71].code xor 30).toChar()
    chars[73] = (chars[70].code xor 53).toChar()
    chars[38] = (chars[27].code xor 1).toChar()
    return chars
}

/**
 * Builds 6 chars from k. With chars[3] = c: chars[1] = c xor 11, chars[4] = c xor 1, chars[5] = c
 * xor 22, chars[2] = chars[5] (XOR 0) and chars[0] = c xor 22 xor 16 = c xor 6.
 */
private fun decodeBorderCheck(k: Int): CharArray {
    val chars = CharArray(6)
    chars[3] = (25483 xor k).toChar()
    chars[1] = (chars[3].code xor 11).toChar()
    chars[4] = (chars[3].code xor 1).toChar()
    chars[5] = (chars[3].code xor 22).toChar()
    chars[2] = (chars[5].code xor 0).toChar()
    chars[0] = (chars[5].code xor 16).toChar()
    return chars
}

/**
 * Builds 38 chars from k, seeded at index 37, the last slot. It then fills mostly from indices 35,
 * 4, 27 and 11 outward.
 */
private fun decodeSemanticsInfo(k: Int): CharArray {
    val chars = CharArray(38)
    chars[37] = (-13558 xor k).toChar()
    // With chars[37] = c, chars[35] = c xor 26, chars[4] = c xor 21 and chars[27] = c xor 21 xor
    // 22 = c xor 3.
    chars[35] = (chars[37].code xor 26).toChar()
    chars[4] = (chars[37].code xor 21).toChar()
    chars[27] = (chars[4].code xor 22).toChar()
    chars[11] = (chars[35].code xor 67).toChar()
    chars[1] = (chars[11].code xor 106).toChar()
    chars[17] = (chars[4].code xor 38).toChar()
    chars[13] = (chars[27].code xor 91).toChar()
    chars[24] = (chars[1].code xor 33).toChar()
    chars[19] = (chars[24].code xor 15).toChar()
    chars[32] = (chars[19].code xor 84).toChar()
    chars[12] = (chars[35].code xor 58).toChar()
    chars[23] = (chars[19].code xor 12).toChar()
    chars[18] = (chars[11].code xor 70).toChar()
    chars[34] = (chars[13].code xor 79).toChar()
    chars[8] = (chars[23].code xor 3).toChar()
    chars[3] = (chars[23].code xor 19).toChar()
    chars[0] = (chars[34].code xor 36).toChar()
    chars[22] = (chars[18].code xor 28).toChar()
    chars[28] = (chars[27].code xor 93).toChar()
    chars[15] = (chars[13].code xor 1).toChar()
    chars[20] = (chars[11].code xor 89).toChar()
    chars[6] = (chars[35].code xor 15).toChar()
    chars[31] = (chars[17].code xor 96).toChar()
    chars[36] = (chars[18].code xor 8).toChar()
    chars[9] = (chars[13].code xor 77).toChar()
    chars[21] = (chars[27].code xor 28).toChar()
    chars[30] = (chars[34].code xor 19).toChar()
    chars[25] = (chars[20].code xor 28).toChar()
    chars[10] = (chars[1].code xor 49).toChar()
    chars[7] = (chars[22].code xor 30).toChar()
    // XOR with 0 makes chars[26] a copy of chars[6], so both always hold c xor 26 xor 15 = c xor
    // 21, the same value as chars[4].
    chars[26] = (chars[6].code xor 0).toChar()
    chars[16] = (chars[7].code xor 87).toChar()
    chars[14] = (chars[3].code xor 67).toChar()
    chars[2] = (chars[3].code xor 90).toChar()
    chars[5] = (chars[17].code xor 46).toChar()
    chars[33] = (chars[25].code xor 5).toChar()
    chars[29] = (chars[21].code xor 4).toChar()
    return chars
}
