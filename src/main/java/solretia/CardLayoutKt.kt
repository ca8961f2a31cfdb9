/*
 * Lays out a themed card, plus a demo entry point and a private sample that fills a card with
 * text. `card` picks its padding from the theme dimensions, based on whether any slot is present
 * and whether the card is elevated. It puts the theme background ahead of the caller's modifier
 * and passes each present slot, wrapped, to `ContentColumn`. `showSample` builds its three strings
 * from char arrays, using XOR chains seeded by integer expressions, and passes them to `card` as
 * title, content and action.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier

/**
 * Absent slots are passed on as null. The action and content wrappers receive the same `toolbar`
 * that is also given to `ContentColumn`.
 */
@androidx.compose.runtime.Composable
public fun card(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, title: solretia.BaseConfig? = null, content: solretia.SignalHolder? = null, action: solretia.SignalHolder? = null, elevated: Boolean = true, toolbar: solretia.ToolbarConfig = solretia.ToolbarConfig()) {
    // A card without any slot uses the smaller padding
    val sectionPadding =
      if ((title == null) && (content == null) && (action == null))
        solretia.ThemeLocals.getDimensions().smallPadding
      else
        solretia.ThemeLocals.getDimensions().largePadding
    // Elevation adds the inner padding on top of the section padding. For example, a card with no
    // slots that is elevated gets smallPadding + innerPadding.
    val totalPadding = if (elevated)
        sectionPadding + solretia.ThemeLocals.getDimensions().innerPadding
    else
        sectionPadding
    // The theme background comes first in the chain, so it is drawn under any padding or size that
    // the caller's modifier then adds.
    val box = Modifier.background(solretia.ThemeLocals.getColors().backgroundColor).then(modifier)
    solretia.ContentColumn(box, if (title != null)
          solretia.ContentLambda5(title)
        else
          null
      , if (action != null)
          solretia.ComposableContent11(action, toolbar)
        else
          null
      , if (content != null)
          solretia.ScreenContent6(content, toolbar)
        else
          null
      , elevated, false, totalPadding, toolbar)
}

@androidx.compose.runtime.Composable
public fun cardDemo() {
    // The demo only renders `DividedSections` over the theme provider's content and does not call
    // `card` itself.
    solretia.DividedSections(solretia.ThemeProvider.content())
}

@androidx.compose.runtime.Composable
private fun showSample() {
    // `intern()` returns the pooled instance for the rebuilt text, so every call yields the same
    // String object for equal contents.
    val styledText1 = solretia.StyledText2(kotlin.text.String(sampleTitleChars((50 - 650323901) xor 0xd6fa181d.toInt())).intern())
    val button1 = solretia.ButtonSpec2(solretia.ResourceIds41.en, kotlin.text.String(sampleButtonLabelChars(678013482 + 686475061 - 54)).intern(), onClick = solretia.Holder1)
    val textAction = solretia.TextActionItem(kotlin.text.String(sampleActionLabelChars((0x65e6b0b9 xor 0x394a662e) - 126)).intern(), onClick = solretia.NoOpAction46)
    solretia.card(title = styledText1, content = textAction, action = button1)
}

// Rebuilds the sample title text from its seed
private fun sampleTitleChars(seed: kotlin.Int): kotlin.CharArray {
    // All 47 indices are written exactly once, so no slot keeps its default zero char.
    val chars = CharArray(47)
    // `toChar()` keeps only the low 16 bits of the XOR result. Every later entry is derived from
    // this one.
    chars[8] = (seed xor 0xffffc000.toInt()).toChar()
    // Each step reads a slot that was filled above it. Moving a line earlier would make it read a
    // zero char and change the text.
    chars[14] = (chars[8].code xor 1).toChar()
    chars[46] = (chars[14].code xor 7).toChar()
    chars[39] = (chars[8].code xor 15).toChar()
    chars[18] = (chars[39].code xor 71).toChar()
    chars[19] = (chars[46].code xor 26).toChar()
    chars[42] = (chars[14].code xor 73).toChar()
    chars[40] = (chars[14].code xor 12).toChar()
    chars[10] = (chars[8].code xor 13).toChar()
    chars[24] = (chars[42].code xor 79).toChar()
    chars[27] = (chars[40].code xor 18).toChar()
    chars[2] = (chars[24].code xor 3).toChar()
    chars[17] = (chars[46].code xor 11).toChar()
    chars[16] = (chars[19].code xor 24).toChar()
    chars[34] = (chars[40].code xor 23).toChar()
    chars[32] = (chars[27].code xor 1).toChar()
    chars[4] = (chars[18].code xor 78).toChar()
    chars[28] = (chars[39].code xor 15).toChar()
    chars[25] = (chars[28].code xor 31).toChar()
    chars[36] = (chars[19].code xor 24).toChar()
    // XOR with 0 copies `chars[40]` unchanged.
    chars[31] = (chars[40].code xor 0).toChar()
    chars[9] = (chars[18].code xor 69).toChar()
    chars[26] = (chars[24].code xor 79).toChar()
    chars[41] = (chars[17].code xor 23).toChar()
    chars[12] = (chars[14].code xor 73).toChar()
    chars[37] = (chars[2].code xor 3).toChar()
    chars[21] = (chars[28].code xor 72).toChar()
    chars[11] = (chars[18].code xor 84).toChar()
    chars[22] = (chars[9].code xor 22).toChar()
    chars[15] = (chars[4].code xor 26).toChar()
    chars[43] = (chars[26].code xor 84).toChar()
    chars[1] = (chars[46].code xor 78).toChar()
    chars[6] = (chars[9].code xor 69).toChar()
    chars[30] = (chars[4].code xor 26).toChar()
    chars[35] = (chars[36].code xor 76).toChar()
    chars[29] = (chars[42].code xor 65).toChar()
    chars[23] = (chars[25].code xor 31).toChar()
    chars[13] = (chars[32].code xor 34).toChar()
    chars[5] = (chars[9].code xor 2).toChar()
    chars[20] = (chars[10].code xor 10).toChar()
    chars[0] = (chars[35].code xor 97).toChar()
    chars[3] = (chars[10].code xor 10).toChar()
    chars[7] = (chars[5].code xor 52).toChar()
    chars[44] = (chars[5].code xor 15).toChar()
    chars[38] = (chars[39].code xor 9).toChar()
    chars[45] = (chars[11].code xor 21).toChar()
    chars[33] = (chars[30].code xor 17).toChar()
    return chars
}

// Rebuilds the sample text action label from its seed
private fun sampleActionLabelChars(seed: kotlin.Int): kotlin.CharArray {
    // Every one of the four slots is set. Each derived slot reads only `chars[1]` or `chars[2]`,
    // which are assigned before it.
    val chars = CharArray(4)
    chars[1] = (seed xor 0xffffd676.toInt()).toChar()
    chars[2] = (chars[1].code xor 1).toChar()
    chars[3] = (chars[1].code xor 10).toChar()
    chars[0] = (chars[2].code xor 10).toChar()
    return chars
}

// Rebuilds the sample button label from its seed
private fun sampleButtonLabelChars(seed: kotlin.Int): kotlin.CharArray {
    // All eight slots are set. Each one is derived from `chars[7]`, `chars[0]`, `chars[2]` or
    // `chars[5]`, and each of those is assigned earlier in the sequence.
    val chars = CharArray(8)
    chars[7] = (seed xor 29019).toChar()
    chars[2] = (chars[7].code xor 30).toChar()
    chars[0] = (chars[7].code xor 17).toChar()
    chars[3] = (chars[0].code xor 6).toChar()
    chars[5] = (chars[2].code xor 8).toChar()
    chars[4] = (chars[5].code xor 10).toChar()
    chars[1] = (chars[7].code xor 19).toChar()
    chars[6] = (chars[0].code xor 2).toChar()
    return chars
}
