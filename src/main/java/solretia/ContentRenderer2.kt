/*
 * Builds a scrolling dialog from a header and a form panel, and gives it a default setup and a
 * preview. showDialog puts a leading slot and a labelled trailing action into HeaderSlots, then
 * hands the header, the optional content, the title, the action label and the footer to
 * ScrollFadeBox. showDefaultDialog reads the current Android context to build the action, and
 * builds its four strings with private decoders. Each decoder turns one integer seed into a
 * fixed-length CharArray, and the result is interned. previewDialog only wraps secondary content
 * in ThemedSurface.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/**
 * Passing null for content or footer passes that null straight on to ScrollableFormPanel, so the
 * panel decides how an empty slot looks. config falls back to ColorPlaceholder.
 */
@Composable
public fun showDialog(content: ComposableFunction2<Composer, Int, Unit>?, title: String, actionLabel: String, label: String, footer: String? = null, config: CardConfig = ColorPlaceholder, action: Function0) {
    // label and action are captured together in the trailing lambda, so the header button shows
    // label and calls action.
    val header = HeaderSlots(leading = ComposableSingletons2.leadingContent, trailing = TitleLambda2(label, action))
    return ScrollEdgeFade.ScrollFadeBox(true, color = AppTheme.colors.surface, config = config, header = header, content = ScrollableFormPanel(content, title, actionLabel, footer))
}

@Composable
public fun showDefaultDialog(showContent: Boolean = true, showFooter: Boolean = true) {
    // LocalContext.current is read during composition, so the action is bound to the context of
    // the place where this dialog is composed.
    val action = ContextLambda(LocalContext.current)
    // With either flag false, the matching argument becomes null instead of being left out, so
    // showDialog still receives every parameter.
    val primaryContent = if (showContent) ComposableSingletons7.getPrimaryContent() else null
    val footer = if (showFooter) String(unscrambleTwelfth(1611951695 + 169949429 + 58)).intern() else null
    // Arguments are positional, in the order title, actionLabel, label. action is named because
    // config sits before it and keeps its default. Each seed expression is plain Int arithmetic,
    // worked out before its decoder runs.
    return showDialog(primaryContent, String(unscrambleThird(541148286 + 931444122 - 102)).intern(), String(unscrambleSixth((0xe3ad23b xor 0x7ea999f8) - 49)).intern(), String(unscrambleFifth(807052897 - 546251246 + 72)).intern(), footer, action = action)
}

@Composable
public fun previewDialog() {
    // No state or callbacks are passed here. Only the content lambda is supplied, and
    // ThemedSurface is left to its other defaults.
    return ThemedSurface.render(content = ComposableSingletons7.getSecondaryContent())
}

// Each decoder rebuilds an obfuscated string from a seed by chained XORs.
private fun unscrambleThird(decodedSum: Int): CharArray {
    var obf = CharArray(41)
    obf[0] = (0xfffff9fa.toInt() xor decodedSum).toChar()
    obf[34] = (obf[0].code xor 56).toChar()
    obf[37] = (obf[34].code xor 20).toChar()
    obf[8] = (obf[0].code xor 41).toChar()
    obf[33] = (obf[37].code xor 68).toChar()
    obf[18] = (obf[0].code xor 45).toChar()
    obf[27] = (obf[0].code xor 60).toChar()
    obf[22] = (obf[8].code xor 65).toChar()
    obf[29] = (obf[27].code xor 84).toChar()
    obf[1] = (obf[8].code xor 4).toChar()
    obf[16] = (obf[33].code xor 78).toChar()
    obf[36] = (obf[16].code xor 10).toChar()
    obf[31] = (obf[27].code xor 17).toChar()
    obf[32] = (obf[8].code xor 4).toChar()
    obf[28] = (obf[18].code xor 10).toChar()
    obf[5] = (obf[33].code xor 78).toChar()
    obf[23] = (obf[29].code xor 14).toChar()
    obf[38] = (obf[0].code xor 33).toChar()
    // XOR with 0 copies obf[33] unchanged into this slot.
    obf[9] = (obf[33].code xor 0).toChar()
    obf[11] = (obf[32].code xor 12).toChar()
    obf[19] = (obf[16].code xor 28).toChar()
    obf[35] = (obf[0].code xor 41).toChar()
    obf[17] = (obf[36].code xor 3).toChar()
    obf[40] = (obf[34].code xor 23).toChar()
    obf[39] = (obf[16].code xor 0).toChar()
    obf[30] = (obf[19].code xor 1).toChar()
    obf[21] = (obf[27].code xor 90).toChar()
    obf[24] = (obf[22].code xor 0).toChar()
    obf[6] = (obf[30].code xor 20).toChar()
    obf[2] = (obf[37].code xor 5).toChar()
    obf[14] = (obf[29].code xor 76).toChar()
    obf[20] = (obf[33].code xor 0).toChar()
    obf[15] = (obf[39].code xor 1).toChar()
    obf[25] = (obf[34].code xor 94).toChar()
    obf[10] = (obf[40].code xor 5).toChar()
    obf[12] = (obf[28].code xor 27).toChar()
    obf[13] = (obf[0].code xor 104).toChar()
    obf[3] = (obf[30].code xor 23).toChar()
    obf[4] = (obf[12].code xor 29).toChar()
    obf[26] = (obf[34].code xor 80).toChar()
    obf[7] = (obf[17].code xor 71).toChar()
    return obf
}

private fun unscrambleFifth(decodedSum: Int): CharArray {
    // This uses the same scheme with seven slots, starting from index 5. Each line reads only
    // slots that are set above it.
    var obf = CharArray(7)
    obf[5] = (0xffff84c9.toInt() xor decodedSum).toChar()
    obf[6] = (obf[5].code xor 11).toChar()
    obf[0] = (obf[5].code xor 34).toChar()
    obf[4] = (obf[5].code xor 19).toChar()
    obf[1] = (obf[4].code xor 19).toChar()
    obf[2] = (obf[5].code xor 27).toChar()
    obf[3] = (obf[0].code xor 61).toChar()
    return obf
}

private fun unscrambleSixth(decodedSum: Int): CharArray {
    // Fifty-seven slots are built from slot 53. Because each line reads a slot set earlier,
    // changing the seed changes every character.
    var obf = CharArray(57)
    obf[53] = (0x4bfe xor decodedSum).toChar()
    obf[3] = (obf[53].code xor 9).toChar()
    obf[33] = (obf[3].code xor 0).toChar()
    obf[29] = (obf[53].code xor 15).toChar()
    obf[12] = (obf[53].code xor 8).toChar()
    obf[5] = (obf[29].code xor 67).toChar()
    obf[34] = (obf[53].code xor 15).toChar()
    obf[49] = (obf[34].code xor 13).toChar()
    obf[16] = (obf[5].code xor 82).toChar()
    obf[46] = (obf[16].code xor 1).toChar()
    obf[15] = (obf[3].code xor 10).toChar()
    obf[14] = (obf[49].code xor 2).toChar()
    obf[54] = (obf[34].code xor 10).toChar()
    obf[39] = (obf[33].code xor 23).toChar()
    obf[11] = (obf[54].code xor 73).toChar()
    obf[47] = (obf[46].code xor 16).toChar()
    obf[8] = (obf[5].code xor 83).toChar()
    obf[18] = (obf[15].code xor 28).toChar()
    obf[27] = (obf[33].code xor 69).toChar()
    obf[7] = (obf[11].code xor 80).toChar()
    obf[56] = (obf[18].code xor 93).toChar()
    obf[36] = (obf[53].code xor 9).toChar()
    obf[17] = (obf[33].code xor 69).toChar()
    obf[20] = (obf[53].code xor 24).toChar()
    obf[9] = (obf[18].code xor 6).toChar()
    obf[51] = (obf[9].code xor 85).toChar()
    obf[55] = (obf[34].code xor 23).toChar()
    obf[26] = (obf[11].code xor 12).toChar()
    obf[42] = (obf[27].code xor 68).toChar()
    obf[35] = (obf[49].code xor 26).toChar()
    obf[44] = (obf[12].code xor 20).toChar()
    obf[38] = (obf[3].code xor 16).toChar()
    obf[21] = (obf[46].code xor 83).toChar()
    obf[30] = (obf[26].code xor 67).toChar()
    obf[41] = (obf[38].code xor 20).toChar()
    obf[6] = (obf[16].code xor 27).toChar()
    obf[37] = (obf[39].code xor 6).toChar()
    obf[10] = (obf[41].code xor 12).toChar()
    obf[43] = (obf[27].code xor 73).toChar()
    obf[1] = (obf[5].code xor 79).toChar()
    obf[13] = (obf[26].code xor 67).toChar()
    obf[0] = (obf[43].code xor 37).toChar()
    obf[52] = (obf[0].code xor 41).toChar()
    obf[24] = (obf[43].code xor 12).toChar()
    obf[25] = (obf[53].code xor 24).toChar()
    obf[48] = (obf[7].code xor 25).toChar()
    obf[40] = (obf[52].code xor 69).toChar()
    obf[23] = (obf[17].code xor 77).toChar()
    obf[45] = (obf[53].code xor 5).toChar()
    obf[32] = (obf[16].code xor 1).toChar()
    obf[50] = (obf[54].code xor 14).toChar()
    obf[4] = (obf[6].code xor 4).toChar()
    obf[2] = (obf[25].code xor 6).toChar()
    obf[19] = (obf[51].code xor 73).toChar()
    obf[22] = (obf[36].code xor 4).toChar()
    obf[31] = (obf[8].code xor 29).toChar()
    obf[28] = (obf[9].code xor 127).toChar()
    return obf
}

private fun unscrambleTwelfth(decodedSum: Int): CharArray {
    // This is the smallest decoder, with five slots that chain from index 2 in the order 3, 0, 4,
    // 1.
    var obf = CharArray(5)
    obf[2] = (0xffffa71c.toInt() xor decodedSum).toChar()
    obf[3] = (obf[2].code xor 7).toChar()
    obf[0] = (obf[3].code xor 41).toChar()
    obf[4] = (obf[0].code xor 32).toChar()
    obf[1] = (obf[4].code xor 13).toChar()
    return obf
}
