/*
 * Composes one entry of a Row as a column that takes the row's leftover width, stacking an
 * optional title, a caption and an optional tappable action label. Text styles, colors and sizes
 * are read from ThemeLocals, and test tags are taken from ScreenLayout. The composable reads its
 * four constructor values each time it runs and emits children in a fixed top-to-bottom order:
 * title and gap, caption, then spacing and action. A remembered MutableInteractionSource is used
 * when none was supplied. Alongside it sit private functions that each fill a fixed-size CharArray
 * from one Int seed, sharing no state with the row or with each other.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

/**
 * Row content taking the RowScope. It lays out a column with an optional title, a caption that is
 * always shown and an optional clickable action text. The four captured fields are read on every
 * call, so a new instance is needed to show different data.
 */
class ItemRow3 internal constructor(
    internal val item: LabeledTitle,
    internal val tags: ScreenLayout,
    internal val action: LabeledAction?,
    internal val interactionSource: MutableInteractionSource?
) {

    /**
     * Declared as an operator, so an instance is called like a function, as row(scope), from
     * inside a Row's content. It needs the RowScope argument because weight below exists only in
     * that scope.
     */
    @Composable
    operator fun invoke(p1: RowScope) {
        // weight(1f) gives this column the space left after unweighted siblings. For example, in a
        // 300 dp row with one unweighted 48 dp sibling, the column gets the remaining 252 dp; with
        // two siblings at weight 1f, each gets half of what is left.
        val modifier: Modifier = with(p1) {
            Modifier.fillMaxWidth().weight(1.0f)
        }

        // These locals hold the same references as the four fields. The Column content and the
        // click handling read the locals.
        val currentItem: LabeledTitle = item
        val currentTags: ScreenLayout = tags
        val currentAction: LabeledAction? = action
        // Declared as a var because a remembered source replaces it below when the field is null
        // and an action title is shown.
        var source: MutableInteractionSource? = interactionSource
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a null title, neither the title text nor its gap Spacer is emitted, so the
            // caption becomes the first child at the top of the column.
            val title: String? = currentItem.title
            if (title != null) {

                // Title text uses the typography title style and titleColor, both read from
                // ThemeLocals each time this composes.
                val titleStyle: TextStyle = ThemeLocals.typography.title
                val titleColor: Color = ThemeLocals.colors.titleColor
                // Only text, modifier, color and style come from this call; the other parameters
                // of Text keep their defaults.
                Text(
                    text = title,
                    modifier = Modifier.testTag(currentTags.title),
                    color = titleColor,
                    style = titleStyle
                )
                // The gap Spacer sits inside the null check, so the dimensions.gap distance
                // appears only when a title exists.
                Spacer(Modifier.height(ThemeLocals.dimensions.gap))
            }
            // The caption is non-nullable and is always emitted, so even an empty caption still
            // produces a Text node tagged with currentTags.caption.
            val caption: String = currentItem.caption

            val captionStyle: TextStyle = ThemeLocals.typography.body
            // The caption pairs the body style with subtitleColor, which sets it apart from the
            // title's style and color.
            val captionColor: Color = ThemeLocals.colors.subtitleColor

            Text(
                text = caption,
                modifier = Modifier.testTag(currentTags.caption),
                color = captionColor,
                style = captionStyle
            )

            // The safe call gives null both when there is no action and when the action has no
            // title. In either case the spacing and action text are skipped, and no interaction
            // source is remembered.
            val actionTitle: String? = currentAction?.title
            if (actionTitle != null) {

                // spacing, not gap, separates caption from action, so the distance above the
                // action can differ from the distance under the title.
                Spacer(Modifier.height(ThemeLocals.dimensions.spacing))

                val actionStyle: TextStyle = ThemeLocals.typography.title
                // The action label reuses the title style but takes captionColor, so its color is
                // what sets it apart from the title.
                val actionColor: Color = ThemeLocals.colors.captionColor

                // Modifier order matters. testTag and the rounded clip wrap the whole label, and
                // padding adds bottom space inside the clip. clickable is chained after padding,
                // so the bottom padding is not part of the clickable area.
                val actionModifier: Modifier = Modifier.testTag(currentTags.action)
                    .clip(RoundedCornerShape(ThemeLocals.dimensions.cornerRadius))
                    .padding(bottom = ThemeLocals.dimensions.paddingSmall)

                // A caller-supplied source is used as is and never replaced, so code holding that
                // source sees the presses on this label. A remembered source is created only when
                // the field is null.
                if (source == null) {
                    // The source is created once and then returned on every later recomposition,
                    // so interaction state survives.
                    source = remember { MutableInteractionSource() }
                }
                // An action with a title but a null callback still renders as clickable text; the
                // empty fallback lambda makes a tap do nothing.
                val onClick: (() -> Unit)? = currentAction?.action

                // With indication = null, a press shows no visual feedback, but the clickable
                // still reports press interactions to source.
                Text(
                    text = actionTitle,
                    modifier = actionModifier.clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = (onClick ?: {})
                    ),
                    color = actionColor,
                    style = actionStyle
                )
            }
        }
    }
}

// Each decoder rebuilds a character array through a chain of XOR steps seeded by its argument.
private fun decodeLabelA(c: Int): CharArray {
    val out = CharArray(28)

    // toChar keeps only the low 16 bits of the Int, so seeds that differ only above bit 15 give
    // the same array; for example, c and c + 0x10000 produce identical output.
    out[24] = (c xor 0x473d).toChar()
    // Each later step XORs an already written slot with a constant, and XOR chains compose. So
    // every slot equals the seed's low 16 bits XORed with a fixed per-slot constant, and flipping
    // one seed bit flips that same bit in every char.
    out[13] = (((out[24].code) xor 0x2b)).toChar()
    out[9] = (((out[13].code) xor 0x38)).toChar()
    out[26] = (((out[13].code) xor 0x2b)).toChar()
    out[0] = (((out[13].code) xor 0x0f)).toChar()
    out[6] = (((out[26].code) xor 0x08)).toChar()
    out[23] = (((out[9].code) xor 0x1d)).toChar()
    // XOR with 0x00 copies a slot, so out[2] always equals out[0].
    out[2] = (((out[0].code) xor 0x00)).toChar()
    out[22] = (((out[9].code) xor 0x4d)).toChar()
    out[5] = (((out[23].code) xor 0x19)).toChar()
    out[4] = (((out[26].code) xor 0x0a)).toChar()
    out[14] = (((out[9].code) xor 0x1b)).toChar()
    // The constants here are all below 0x80, so only bits 0 to 6 differ between slots; bits 7 to
    // 15 of every char match those of out[24].
    out[27] = (((out[4].code) xor 0x1d)).toChar()
    out[10] = (((out[13].code) xor 0x25)).toChar()
    out[15] = (((out[2].code) xor 0x20)).toChar()
    out[21] = (((out[23].code) xor 0x4a)).toChar()
    out[7] = (((out[9].code) xor 0x07)).toChar()
    out[16] = (((out[7].code) xor 0x12)).toChar()
    out[11] = (((out[5].code) xor 0x1f)).toChar()
    out[8] = (((out[2].code) xor 0x2a)).toChar()
    out[18] = (((out[26].code) xor 0x49)).toChar()
    out[3] = (((out[27].code) xor 0x1f)).toChar()
    out[19] = (((out[13].code) xor 0x27)).toChar()
    out[25] = (((out[6].code) xor 0x05)).toChar()
    out[17] = (((out[2].code) xor 0x2f)).toChar()
    out[20] = (((out[27].code) xor 0x04)).toChar()
    out[1] = (((out[27].code) xor 0x4a)).toChar()
    out[12] = (((out[22].code) xor 0x57)).toChar()

    // A new array is returned on every call and nothing is cached, so the caller owns it and may
    // overwrite it without affecting later calls.
    return out
}

/**
 * Fills 34 slots, writing each index from 0 through 33 once, starting from out[17] and branching
 * out from it.
 */
private fun decodeLabelB(c: Int): CharArray {
    val out = CharArray(34)

    // 0xffffcaad.toInt() is a negative Int, but after toChar only its low 16 bits, 0xcaad, affect
    // the result; the higher bits of the XOR are dropped along with the seed's.
    out[17] = (c xor 0xffffcaad.toInt()).toChar()
    out[6] = (((out[17].code) xor 0x0a)).toChar()
    out[10] = (((out[6].code) xor 0x17)).toChar()
    out[25] = (((out[10].code) xor 0x19)).toChar()
    out[21] = (((out[17].code) xor 0x03)).toChar()
    out[4] = (((out[17].code) xor 0x0a)).toChar()
    out[1] = (((out[21].code) xor 0x2f)).toChar()
    out[11] = (((out[21].code) xor 0x45)).toChar()
    out[24] = (((out[10].code) xor 0x5c)).toChar()
    out[15] = (((out[4].code) xor 0x08)).toChar()
    out[23] = (((out[25].code) xor 0x18)).toChar()
    out[16] = (((out[10].code) xor 0x02)).toChar()
    out[30] = (((out[10].code) xor 0x15)).toChar()
    out[2] = (((out[25].code) xor 0x43)).toChar()
    out[8] = (((out[30].code) xor 0x05)).toChar()
    out[33] = (((out[1].code) xor 0x33)).toChar()
    out[12] = (((out[8].code) xor 0x58)).toChar()
    out[28] = (((out[15].code) xor 0x54)).toChar()
    out[7] = (((out[21].code) xor 0x01)).toChar()
    out[19] = (((out[11].code) xor 0x48)).toChar()
    out[20] = (((out[7].code) xor 0x0f)).toChar()
    out[9] = (((out[33].code) xor 0x15)).toChar()
    out[26] = (((out[28].code) xor 0x4d)).toChar()
    out[32] = (((out[8].code) xor 0x05)).toChar()
    out[29] = (((out[12].code) xor 0x53)).toChar()
    out[31] = (((out[25].code) xor 0x01)).toChar()
    out[3] = (((out[2].code) xor 0x5a)).toChar()
    out[0] = (((out[24].code) xor 0x6d)).toChar()
    out[22] = (((out[33].code) xor 0x15)).toChar()
    out[13] = (((out[25].code) xor 0x28)).toChar()
    out[14] = (((out[10].code) xor 0x1d)).toChar()
    out[18] = (((out[33].code) xor 0x03)).toChar()
    // The 0x00 constant makes out[5] a copy of out[15].
    out[5] = (((out[15].code) xor 0x00)).toChar()
    out[27] = (((out[25].code) xor 0x48)).toChar()

    // As in the other decoders, the result depends only on the low 16 bits of c, so equal seeds
    // always give equal arrays.
    return out
}

/**
 * Uses indices up to 73, matching the 74-element array. Every written slot descends from out[31].
 */
private fun decodeLabelC(c: Int): CharArray {
    val out = CharArray(74)

    // Only the low 16 bits of the constant, 0xa7c9, survive toChar. Later lines depend on this
    // slot either directly or through intermediate slots such as out[68] and out[2].
    out[31] = (c xor 0xffffa7c9.toInt()).toChar()
    out[68] = (((out[31].code) xor 0x0f)).toChar()
    out[50] = (((out[68].code) xor 0x08)).toChar()
    out[17] = (((out[50].code) xor 0x04)).toChar()
    out[20] = (((out[68].code) xor 0x01)).toChar()
    out[38] = (((out[20].code) xor 0x79)).toChar()
    out[72] = (((out[68].code) xor 0x5e)).toChar()
    out[33] = (((out[50].code) xor 0x7c)).toChar()
    out[27] = (((out[68].code) xor 0x0d)).toChar()
    out[28] = (((out[20].code) xor 0x79)).toChar()
    out[13] = (((out[33].code) xor 0x60)).toChar()
    out[2] = (((out[17].code) xor 0x78)).toChar()
    out[46] = (((out[2].code) xor 0x7b)).toChar()
    // out[36] copies the seed slot unchanged, and out[16] later copies out[36], so all three hold
    // the same char.
    out[36] = (((out[31].code) xor 0x00)).toChar()
    out[35] = (((out[31].code) xor 0x1b)).toChar()
    out[19] = (((out[28].code) xor 0x72)).toChar()
    out[61] = (((out[27].code) xor 0x5a)).toChar()
    out[30] = (((out[72].code) xor 0x5f)).toChar()
    out[22] = (((out[30].code) xor 0x0c)).toChar()
    out[67] = (((out[46].code) xor 0x14)).toChar()
    out[9] = (((out[46].code) xor 0x67)).toChar()
    out[66] = (((out[46].code) xor 0x43)).toChar()
    out[10] = (((out[61].code) xor 0x47)).toChar()
    out[8] = (((out[68].code) xor 0x11)).toChar()
    out[64] = (((out[61].code) xor 0x41)).toChar()
    out[12] = (((out[2].code) xor 0x7d)).toChar()
    out[26] = (((out[2].code) xor 0x7b)).toChar()
    out[62] = (((out[61].code) xor 0x1a)).toChar()
    out[42] = (((out[28].code) xor 0x79)).toChar()
    out[65] = (((out[2].code) xor 0x27)).toChar()
    out[6] = (((out[38].code) xor 0x35)).toChar()
    out[45] = (((out[30].code) xor 0x15)).toChar()
    out[71] = (((out[13].code) xor 0x5e)).toChar()
    out[16] = (((out[36].code) xor 0x00)).toChar()
    out[39] = (((out[61].code) xor 0x5c)).toChar()
    out[43] = (((out[65].code) xor 0x27)).toChar()
    out[49] = (((out[13].code) xor 0x1f)).toChar()
    out[69] = (((out[28].code) xor 0x70)).toChar()
    out[59] = (((out[45].code) xor 0x4d)).toChar()
    out[41] = (((out[39].code) xor 0x01)).toChar()
    out[48] = (((out[28].code) xor 0x00)).toChar()
    out[7] = (((out[72].code) xor 0x12)).toChar()
    out[40] = (((out[66].code) xor 0x44)).toChar()
    out[37] = (((out[71].code) xor 0x44)).toChar()
    out[21] = (((out[66].code) xor 0x45)).toChar()
    out[57] = (((out[62].code) xor 0x4f)).toChar()
    out[58] = (((out[7].code) xor 0x38)).toChar()
    out[53] = (((out[72].code) xor 0x2a)).toChar()
    out[0] = (((out[13].code) xor 0x6f)).toChar()
    out[63] = (((out[27].code) xor 0x41)).toChar()
    out[3] = (((out[71].code) xor 0x13)).toChar()
    out[18] = (((out[57].code) xor 0x7a)).toChar()
    out[24] = (((out[26].code) xor 0x00)).toChar()
    out[23] = (((out[62].code) xor 0x39)).toChar()
    out[15] = (((out[16].code) xor 0x1e)).toChar()
    out[51] = (((out[24].code) xor 0x03)).toChar()
    out[55] = (((out[72].code) xor 0x50)).toChar()
    out[11] = (((out[55].code) xor 0x17)).toChar()
    out[52] = (((out[17].code) xor 0x05)).toChar()
    out[56] = (((out[49].code) xor 0x03)).toChar()
    out[25] = (((out[50].code) xor 0x1c)).toChar()
    out[70] = (((out[7].code) xor 0x19)).toChar()
    out[73] = (((out[46].code) xor 0x5f)).toChar()
    out[5] = (((out[69].code) xor 0x5f)).toChar()
    out[4] = (((out[8].code) xor 0x50)).toChar()
    out[1] = (((out[62].code) xor 0x5d)).toChar()
    out[47] = (((out[67].code) xor 0x14)).toChar()
    out[29] = (((out[27].code) xor 0x07)).toChar()
    out[60] = (((out[2].code) xor 0x35)).toChar()
    out[14] = (((out[6].code) xor 0x47)).toChar()
    out[44] = (((out[56].code) xor 0x07)).toChar()
    // out[32] copies out[40]; a zero constant duplicates a slot rather than producing a new value.
    out[32] = (((out[40].code) xor 0x00)).toChar()
    out[34] = (((out[62].code) xor 0x42)).toChar()
    out[54] = (((out[21].code) xor 0x05)).toChar()

    // Changing any constant above alters the slot it writes and every slot derived from it further
    // down. For example, a change at out[68] reaches out[50], out[17] and their descendants.
    return out
}

/**
 * Fills a 57-element array from a single root slot, out[27], with each later slot read from one
 * already written.
 */
private fun decodeLabelD(c: Int): CharArray {
    val out = CharArray(57)

    // 0x127c already fits in 16 bits, so unlike the 0xffff-prefixed constants elsewhere, this one
    // has no high bits for toChar to drop.
    out[27] = (c xor 0x127c).toChar()
    out[40] = (((out[27].code) xor 0x0b)).toChar()
    out[4] = (((out[40].code) xor 0x55)).toChar()
    out[52] = (((out[27].code) xor 0x46)).toChar()
    out[46] = (((out[40].code) xor 0x54)).toChar()
    out[49] = (((out[46].code) xor 0x1a)).toChar()
    out[41] = (((out[27].code) xor 0x72)).toChar()
    out[14] = (((out[46].code) xor 0x5d)).toChar()
    out[38] = (((out[40].code) xor 0x09)).toChar()
    out[25] = (((out[41].code) xor 0x0f)).toChar()
    out[50] = (((out[38].code) xor 0x10)).toChar()
    out[45] = (((out[38].code) xor 0x5e)).toChar()
    out[15] = (((out[52].code) xor 0x5b)).toChar()
    out[33] = (((out[25].code) xor 0x75)).toChar()
    out[43] = (((out[4].code) xor 0x03)).toChar()
    out[10] = (((out[46].code) xor 0x3e)).toChar()
    out[22] = (((out[14].code) xor 0x0a)).toChar()
    out[19] = (((out[14].code) xor 0x04)).toChar()
    out[44] = (((out[33].code) xor 0x4c)).toChar()
    out[3] = (((out[15].code) xor 0x6f)).toChar()
    out[18] = (((out[4].code) xor 0x58)).toChar()
    out[26] = (((out[40].code) xor 0x0c)).toChar()
    out[30] = (((out[25].code) xor 0x74)).toChar()
    out[54] = (((out[33].code) xor 0x4b)).toChar()
    out[9] = (((out[40].code) xor 0x13)).toChar()
    // out[13] and out[28] both copy out[15], and out[21] copies out[38], so each of these pairs
    // always holds equal chars.
    out[13] = (((out[15].code) xor 0x00)).toChar()
    out[6] = (((out[33].code) xor 0x4c)).toChar()
    out[1] = (((out[46].code) xor 0x2d)).toChar()
    out[2] = (((out[43].code) xor 0x44)).toChar()
    out[51] = (((out[50].code) xor 0x11)).toChar()
    out[29] = (((out[22].code) xor 0x0e)).toChar()
    out[56] = (((out[22].code) xor 0x56)).toChar()
    out[20] = (((out[30].code) xor 0x78)).toChar()
    out[36] = (((out[43].code) xor 0x20)).toChar()
    out[48] = (((out[9].code) xor 0x42)).toChar()
    out[32] = (((out[6].code) xor 0x46)).toChar()
    out[5] = (((out[1].code) xor 0x2f)).toChar()
    out[24] = (((out[33].code) xor 0x0a)).toChar()
    out[37] = (((out[6].code) xor 0x44)).toChar()
    out[34] = (((out[33].code) xor 0x0e)).toChar()
    out[28] = (((out[15].code) xor 0x00)).toChar()
    out[23] = (((out[2].code) xor 0x19)).toChar()
    out[53] = (((out[1].code) xor 0x70)).toChar()
    out[16] = (((out[10].code) xor 0x61)).toChar()
    out[12] = (((out[9].code) xor 0x1b)).toChar()
    out[39] = (((out[36].code) xor 0x7f)).toChar()
    out[55] = (((out[32].code) xor 0x55)).toChar()
    out[47] = (((out[2].code) xor 0x06)).toChar()
    out[0] = (((out[54].code) xor 0x31)).toChar()
    out[7] = (((out[36].code) xor 0x21)).toChar()
    out[8] = (((out[45].code) xor 0x03)).toChar()
    out[21] = (((out[38].code) xor 0x00)).toChar()
    out[11] = (((out[36].code) xor 0x64)).toChar()
    out[17] = (((out[32].code) xor 0x1a)).toChar()
    out[35] = (((out[26].code) xor 0x0f)).toChar()
    out[31] = (((out[19].code) xor 0x77)).toChar()
    out[42] = (((out[44].code) xor 0x1a)).toChar()

    // The returned array is built fresh from c alone; repeated calls with the same seed yield
    // equal contents in separate arrays.
    return out
}

/**
 * Fills 27 slots, writing each index from 0 through 26 once, all descending from out[12].
 */
private fun decodeLabelE(c: Int): CharArray {
    val out = CharArray(27)

    // Only the low 16 bits of the constant, 0xdf3c, reach the char; the sign bits of the negative
    // Int are cut off by toChar.
    out[12] = (c xor 0xffffdf3c.toInt()).toChar()
    out[22] = (((out[12].code) xor 0x18)).toChar()
    out[5] = (((out[12].code) xor 0x5f)).toChar()
    out[19] = (((out[22].code) xor 0x03)).toChar()
    out[15] = (((out[22].code) xor 0x1a)).toChar()
    out[3] = (((out[15].code) xor 0x2d)).toChar()
    out[11] = (((out[19].code) xor 0x37)).toChar()
    out[17] = (((out[5].code) xor 0x1e)).toChar()
    out[7] = (((out[11].code) xor 0x74)).toChar()
    out[21] = (((out[5].code) xor 0x02)).toChar()
    out[20] = (((out[11].code) xor 0x60)).toChar()
    out[26] = (((out[21].code) xor 0x5d)).toChar()
    out[8] = (((out[3].code) xor 0x0c)).toChar()
    out[2] = (((out[5].code) xor 0x09)).toChar()
    out[25] = (((out[15].code) xor 0x0b)).toChar()
    out[23] = (((out[25].code) xor 0x55)).toChar()
    // The zero constant makes out[6] a copy of out[21].
    out[6] = (((out[21].code) xor 0x00)).toChar()
    out[1] = (((out[5].code) xor 0x07)).toChar()
    out[18] = (((out[17].code) xor 0x45)).toChar()
    out[13] = (((out[19].code) xor 0x18)).toChar()
    out[4] = (((out[20].code) xor 0x17)).toChar()
    out[16] = (((out[21].code) xor 0x5c)).toChar()
    out[14] = (((out[23].code) xor 0x46)).toChar()
    out[0] = (((out[16].code) xor 0x2d)).toChar()
    out[24] = (((out[2].code) xor 0x4b)).toChar()
    out[10] = (((out[4].code) xor 0x0e)).toChar()
    out[9] = (((out[11].code) xor 0x7a)).toChar()

    // Like the other decoders, this one reads and writes only its local array and returns it
    // without side effects.
    return out
}

/**
 * The largest decoder, with 98 slots rooted at out[74] and several zero-constant steps that
 * duplicate earlier slots.
 */
private fun decodeLabelF(c: Int): CharArray {
    val out = CharArray(98)

    // After toChar only 0xc7aa, the low half of the constant, combines with the seed's low 16
    // bits.
    out[74] = (c xor 0xffffc7aa.toInt()).toChar()
    out[92] = (((out[74].code) xor 0x1b)).toChar()
    out[48] = (((out[92].code) xor 0x5a)).toChar()
    out[27] = (((out[74].code) xor 0x0b)).toChar()
    out[9] = (((out[48].code) xor 0x4b)).toChar()
    out[55] = (((out[48].code) xor 0x5e)).toChar()
    out[14] = (((out[27].code) xor 0x0d)).toChar()
    out[96] = (((out[55].code) xor 0x42)).toChar()
    out[63] = (((out[14].code) xor 0x19)).toChar()
    out[2] = (((out[27].code) xor 0x09)).toChar()
    // out[82] copies the seed slot. Later, out[42] copies out[82] and out[13] copies out[92], and
    // these copies feed further slots: out[7] and out[88] both read out[42].
    out[82] = (((out[74].code) xor 0x00)).toChar()
    out[25] = (((out[63].code) xor 0x08)).toChar()
    out[46] = (((out[92].code) xor 0x1d)).toChar()
    out[52] = (((out[92].code) xor 0x18)).toChar()
    out[33] = (((out[9].code) xor 0x4b)).toChar()
    out[45] = (((out[63].code) xor 0x04)).toChar()
    out[50] = (((out[27].code) xor 0x0b)).toChar()
    out[8] = (((out[52].code) xor 0x18)).toChar()
    out[66] = (((out[63].code) xor 0x5e)).toChar()
    out[32] = (((out[92].code) xor 0x1a)).toChar()
    out[69] = (((out[48].code) xor 0x40)).toChar()
    out[41] = (((out[27].code) xor 0x10)).toChar()
    out[85] = (((out[55].code) xor 0x19)).toChar()
    out[3] = (((out[48].code) xor 0x00)).toChar()
    out[36] = (((out[14].code) xor 0x0b)).toChar()
    out[42] = (((out[82].code) xor 0x00)).toChar()
    out[13] = (((out[92].code) xor 0x00)).toChar()
    out[87] = (((out[55].code) xor 0x25)).toChar()
    out[6] = (((out[66].code) xor 0x47)).toChar()
    out[81] = (((out[41].code) xor 0x1b)).toChar()
    out[64] = (((out[45].code) xor 0x1c)).toChar()
    out[10] = (((out[9].code) xor 0x17)).toChar()
    out[93] = (((out[41].code) xor 0x4e)).toChar()
    out[91] = (((out[63].code) xor 0x1b)).toChar()
    out[40] = (((out[13].code) xor 0x5a)).toChar()
    out[97] = (((out[50].code) xor 0x46)).toChar()
    out[73] = (((out[27].code) xor 0x09)).toChar()
    out[67] = (((out[91].code) xor 0x57)).toChar()
    out[78] = (((out[55].code) xor 0x50)).toChar()
    out[83] = (((out[87].code) xor 0x39)).toChar()
    out[59] = (((out[9].code) xor 0x0a)).toChar()
    out[11] = (((out[81].code) xor 0x01)).toChar()
    out[39] = (((out[3].code) xor 0x5d)).toChar()
    out[44] = (((out[3].code) xor 0x42)).toChar()
    out[18] = (((out[52].code) xor 0x00)).toChar()
    out[61] = (((out[59].code) xor 0x1d)).toChar()
    out[37] = (((out[97].code) xor 0x45)).toChar()
    out[60] = (((out[10].code) xor 0x15)).toChar()
    out[24] = (((out[13].code) xor 0x1d)).toChar()
    out[54] = (((out[45].code) xor 0x1d)).toChar()
    out[49] = (((out[3].code) xor 0x5a)).toChar()
    out[17] = (((out[49].code) xor 0x15)).toChar()
    out[21] = (((out[52].code) xor 0x03)).toChar()
    out[56] = (((out[73].code) xor 0x39)).toChar()
    out[71] = (((out[24].code) xor 0x07)).toChar()
    out[20] = (((out[66].code) xor 0x43)).toChar()
    out[34] = (((out[52].code) xor 0x18)).toChar()
    out[31] = (((out[17].code) xor 0x06)).toChar()
    out[80] = (((out[31].code) xor 0x33)).toChar()
    out[7] = (((out[42].code) xor 0x01)).toChar()
    out[28] = (((out[45].code) xor 0x11)).toChar()
    out[30] = (((out[71].code) xor 0x07)).toChar()
    out[38] = (((out[21].code) xor 0x0a)).toChar()
    out[15] = (((out[67].code) xor 0x53)).toChar()
    out[84] = (((out[30].code) xor 0x1d)).toChar()
    out[76] = (((out[10].code) xor 0x01)).toChar()
    out[70] = (((out[61].code) xor 0x1d)).toChar()
    out[89] = (((out[55].code) xor 0x23)).toChar()
    out[68] = (((out[21].code) xor 0x0e)).toChar()
    out[72] = (((out[60].code) xor 0x1e)).toChar()
    out[12] = (((out[59].code) xor 0x0e)).toChar()
    out[22] = (((out[93].code) xor 0x58)).toChar()
    out[95] = (((out[85].code) xor 0x51)).toChar()
    out[75] = (((out[9].code) xor 0x10)).toChar()
    out[58] = (((out[70].code) xor 0x1f)).toChar()
    out[90] = (((out[17].code) xor 0x4f)).toChar()
    out[43] = (((out[52].code) xor 0x03)).toChar()
    out[62] = (((out[12].code) xor 0x00)).toChar()
    out[57] = (((out[27].code) xor 0x1d)).toChar()
    out[26] = (((out[41].code) xor 0x5a)).toChar()
    out[19] = (((out[26].code) xor 0x00)).toChar()
    out[79] = (((out[67].code) xor 0x14)).toChar()
    out[53] = (((out[27].code) xor 0x10)).toChar()
    out[88] = (((out[42].code) xor 0x2b)).toChar()
    out[4] = (((out[57].code) xor 0x0b)).toChar()
    out[77] = (((out[64].code) xor 0x56)).toChar()
    out[86] = (((out[64].code) xor 0x18)).toChar()
    out[47] = (((out[72].code) xor 0x09)).toChar()
    out[94] = (((out[41].code) xor 0x46)).toChar()
    out[35] = (((out[86].code) xor 0x11)).toChar()
    out[65] = (((out[96].code) xor 0x4b)).toChar()
    out[23] = (((out[94].code) xor 0x40)).toChar()
    out[29] = (((out[65].code) xor 0x0a)).toChar()
    out[16] = (((out[96].code) xor 0x5c)).toChar()
    out[51] = (((out[68].code) xor 0x0e)).toChar()
    out[5] = (((out[35].code) xor 0x03)).toChar()
    out[0] = (((out[5].code) xor 0x01)).toChar()
    out[1] = (((out[22].code) xor 0x0d)).toChar()

    // Returns a fresh array owned by the caller; nothing else keeps a reference to it.
    return out
}
