/*
 * Draws a themed card, with or without a title row, plus preview composables and the sample
 * content they show. Both public `AppCard` overloads hand their arguments to the private
 * `AppCardFrame`. The frame chooses the outer padding, shape and elevation from the `CardStyle`
 * and passes the rest to `CardBody`. The sample texts are rebuilt at runtime by private decoders,
 * which turn an integer into a `CharArray` through chained XORs, and each result is then interned.
 */
package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Untitled overload: it passes null for the title, action and title style, so `CardBody` gets no
 * title data.
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    style: CardStyle = CardStyle.Elevated,
    config: CardConfig = CardConfig(),
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Compact mode is read here from `LocalCardSettings` rather than taken as a parameter, so
    // callers of this overload cannot override it.
    val compact = LocalCardSettings.current.isCompact
    AppCardFrame(modifier, style, null, null, null, config, enabled, compact, content)
}

/**
 * Titled overload: the `compact` default reads `LocalCardSettings` at the call site, so a caller
 * can pass an explicit value that replaces the composition-local setting.
 */
@Composable
fun AppCard(
    title: String,
    action: CardAction? = null,
    modifier: Modifier = Modifier,
    style: CardStyle = CardStyle.Elevated,
    titleStyle: CardTitleStyle = CardTitleStyle.Standard,
    config: CardConfig = CardConfig(),
    enabled: Boolean = true,
    compact: Boolean = LocalCardSettings.current.isCompact,
    content: @Composable () -> Unit,
) {
    AppCardFrame(modifier, style, title, action, titleStyle, config, enabled, compact, content)
}

/**
 * `style` is checked three times: for outer padding, shape and elevation. The caller's `modifier`
 * goes to the inner `Card`, not to the padded outer `Column`.
 */
@Composable
private fun AppCardFrame(
    modifier: Modifier,
    style: CardStyle,
    title: String?,
    action: CardAction?,
    titleStyle: CardTitleStyle?,
    config: CardConfig,
    enabled: Boolean,
    compact: Boolean,
    content: @Composable () -> Unit,
) {
    // Outer spacing around the card depends on the card style.
    val outerModifier = when (style) {
        // Elevated cards are inset on all four sides: large horizontally and medium vertically.
        CardStyle.Elevated -> Modifier.padding(
            horizontal = AppTheme.spacing.large,
            vertical = AppTheme.spacing.medium,
        )
        // Flat cards get only bottom spacing, so they span the full width of their parent.
        CardStyle.Flat -> Modifier.padding(bottom = AppTheme.spacing.medium)
    }
    Column(modifier = outerModifier) {
        val backgroundColor = AppTheme.colors.surface
        // For example, `CardStyle.Flat` gives `RectangleShape` here and an elevation of 0.dp
        // below, while `Elevated` gives the theme's card shape and 1.dp.
        val shape = if (style == CardStyle.Elevated) AppTheme.shapes.card else RectangleShape
        Card(
            modifier = modifier,
            shape = shape,
            backgroundColor = backgroundColor,
            elevation = (if (style == CardStyle.Elevated) 1 else 0).dp,
        ) {
            // The same `modifier` object given to `Card` is also handed to `CardBody`.
            CardBody(title, titleStyle, config, modifier, action, compact, enabled, content)
        }
    }
}

/**
 * Shows the sample content alone inside `PreviewContainer`, with no card around it.
 */
@Composable
fun AppCardContentPreview() {
    PreviewContainer {
        AppCardSampleContent()
    }
}

/**
 * Preview of the titled overload with a labeled action. Its label and title come from the
 * decoders.
 */
@Composable
fun AppCardTitledPreview() {
    val title = String(decodeStringB(94660465 + 822509177 + 90)).intern()
    // The no-op click handler means tapping the action in the preview does nothing.
    val onActionClick: () -> Unit = {}
    val actionLabel = String(decodeStringLl(971978937 - 435964048 - 40)).intern()
    AppCard(
        title = title,
        action = LabeledCardAction(actionLabel, onActionClick),
        style = CardStyle.Elevated,
        titleStyle = CardTitleStyle.Standard,
    ) {
        AppCardSampleContent()
    }
}

/**
 * Uses the untitled overload, so compact mode here follows `LocalCardSettings`.
 */
@Composable
fun AppCardFlatPreview() {
    AppCard(style = CardStyle.Flat) {
        AppCardSampleContent()
    }
}

/**
 * Stacks a header row (title and caption), a body text row and a row of two buttons, separated by
 * spacers.
 */
@Composable
private fun AppCardSampleContent() {
    Column {
        Row {
            Text(
                text = String(decodeStringGg(693311658 + 1072979426 - 24)).intern(),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.title,
            )
            // `wrapContentHeight(Alignment.Bottom)` measures the caption at its own height and
            // places it at the bottom of any taller height it is given.
            Text(
                text = String(decodeStringAa((0x601406cc xor 0x10f389a7) - 72)).intern(),
                modifier = Modifier
                    .wrapContentHeight(Alignment.Bottom)
                    .padding(start = AppTheme.spacing.medium, end = AppTheme.spacing.medium),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.caption,
            )
        }
        // The spacer has no size of its own, so padding of medium on every side makes it twice
        // medium in each direction.
        Spacer(Modifier.padding(AppTheme.spacing.medium))
        Row {
            Text(
                text = String(decodeStringZz((0x29949e2a xor 0x25daaa66) - 42)).intern(),
                color = AppTheme.colors.onSurfaceVariant,
                style = AppTheme.typography.body,
            )
        }
        // Same spacing trick, giving twice `small` between the body text and the buttons.
        Spacer(Modifier.padding(AppTheme.spacing.small))
        Row {
            val primaryColors = AppButtonDefaults.primaryColors()
            // The hex literal is outside Int range, so Kotlin types it as Long; `toInt()` keeps
            // the XOR an Int operation to match the decoder's parameter.
            AppButton(
                text = String(decodeStringVv((114 - 1092586234) xor 0xb8bf8ede.toInt())).intern(),
                icon = AppIcons.primaryAction,
                colors = primaryColors,
                onClick = {},
            )
            // Horizontal gap of twice `medium` between the two buttons.
            Spacer(Modifier.padding(AppTheme.spacing.medium))
            val secondaryColors = AppButtonDefaults.secondaryColors()
            AppButton(
                text = String(decodeStringFf(1701230942 - 1036621118 + 22)).intern(),
                icon = AppIcons.secondaryAction,
                colors = secondaryColors,
                onClick = {},
            )
        }
    }
}

// Each decoder rebuilds one encoded string from the given seed.
private fun decodeStringGg(i10: Int): CharArray {
    // Fills all 10 slots: slot 7 comes from the argument, and each other slot is derived by XOR
    // from a slot already set above it, so reordering these lines would read unset zero chars.
    // `Int.toChar()` keeps only the low 16 bits, so higher bits of the argument have no effect,
    // and `xor 0` copies a char unchanged.
    val cArr = CharArray(10)
    cArr[7] = (30296 xor i10).toChar()
    cArr[4] = (cArr[7].code xor 28).toChar()
    cArr[5] = (cArr[7].code xor 31).toChar()
    cArr[3] = (cArr[4].code xor 30).toChar()
    cArr[8] = (cArr[3].code xor 28).toChar()
    cArr[9] = (cArr[7].code xor 28).toChar()
    cArr[2] = (cArr[4].code xor 0).toChar()
    cArr[1] = (cArr[7].code xor 30).toChar()
    cArr[0] = (cArr[7].code xor 29).toChar()
    cArr[6] = (cArr[9].code xor 4).toChar()
    return cArr
}

/**
 * Same scheme with 11 slots, seeded at slot 8. Each of the 11 slots is assigned once, and every
 * line reads only slots already filled.
 */
private fun decodeStringFf(i10: Int): CharArray {
    val cArr = CharArray(11)
    cArr[8] = (9311 xor i10).toChar()
    cArr[6] = (cArr[8].code xor 10).toChar()
    cArr[10] = (cArr[6].code xor 13).toChar()
    cArr[4] = (cArr[6].code xor 16).toChar()
    cArr[7] = (cArr[6].code xor 23).toChar()
    cArr[3] = (cArr[4].code xor 29).toChar()
    cArr[2] = (cArr[3].code xor 15).toChar()
    cArr[5] = (cArr[2].code xor 0).toChar()
    cArr[1] = (cArr[6].code xor 17).toChar()
    cArr[0] = (cArr[7].code xor 32).toChar()
    cArr[9] = (cArr[4].code xor 28).toChar()
    return cArr
}

/**
 * Three-slot chain: slot 2 is seeded from the argument, then slot 1 is derived from 2 and slot 0
 * from 1.
 */
private fun decodeStringAa(i10: Int): CharArray {
    val cArr = CharArray(3)
    cArr[2] = (36721 xor i10).toChar()
    cArr[1] = (cArr[2].code xor 7).toChar()
    cArr[0] = (cArr[1].code xor 16).toChar()
    return cArr
}

/**
 * Six slots seeded at slot 5. Slots 0, 3 and 4 depend on slot 1, so slot 1 must be set first.
 */
private fun decodeStringLl(i10: Int): CharArray {
    val cArr = CharArray(6)
    cArr[5] = (61551 xor i10).toChar()
    cArr[1] = (cArr[5].code xor 13).toChar()
    cArr[4] = (cArr[1].code xor 12).toChar()
    cArr[3] = (cArr[4].code xor 6).toChar()
    cArr[0] = (cArr[3].code xor 40).toChar()
    cArr[2] = (cArr[1].code xor 23).toChar()
    return cArr
}

/**
 * Fifteen slots seeded at slot 9 from a negative constant. Only the low 16 bits of the XOR survive
 * `toChar()`, so the sign does not carry into the char.
 */
private fun decodeStringB(i10: Int): CharArray {
    val cArr = CharArray(15)
    cArr[9] = ((-6617) xor i10).toChar()
    cArr[6] = (cArr[9].code xor 23).toChar()
    cArr[1] = (cArr[6].code xor 1).toChar()
    cArr[2] = (cArr[9].code xor 17).toChar()
    cArr[3] = (cArr[1].code xor 7).toChar()
    cArr[5] = (cArr[2].code xor 28).toChar()
    cArr[8] = (cArr[6].code xor 53).toChar()
    cArr[12] = (cArr[3].code xor 7).toChar()
    cArr[0] = (cArr[1].code xor 54).toChar()
    cArr[10] = (cArr[5].code xor 13).toChar()
    cArr[13] = (cArr[12].code xor 27).toChar()
    cArr[7] = (cArr[1].code xor 85).toChar()
    cArr[4] = (cArr[3].code xor 23).toChar()
    cArr[14] = (cArr[1].code xor 1).toChar()
    cArr[11] = (cArr[4].code xor 10).toChar()
    return cArr
}

/**
 * Seven slots seeded at slot 6. Slots 3, 4 and 5 chain through slot 0, and slot 1 through slot 2.
 */
private fun decodeStringVv(i10: Int): CharArray {
    val cArr = CharArray(7)
    cArr[6] = (64466 xor i10).toChar()
    cArr[0] = (cArr[6].code xor 36).toChar()
    cArr[3] = (cArr[0].code xor 61).toChar()
    cArr[2] = (cArr[6].code xor 13).toChar()
    cArr[4] = (cArr[0].code xor 53).toChar()
    cArr[5] = (cArr[4].code xor 11).toChar()
    cArr[1] = (cArr[2].code xor 24).toChar()
    return cArr
}

/**
 * Thirty-five slots seeded at slot 17, each assigned exactly once. Dependencies run several levels
 * deep (for example 17, then 28, 34 and 14, then 7 and 33), so the assignment order must be kept.
 */
private fun decodeStringZz(i10: Int): CharArray {
    val cArr = CharArray(35)
    cArr[17] = (13397 xor i10).toChar()
    cArr[28] = (cArr[17].code xor 71).toChar()
    cArr[6] = (cArr[17].code xor 19).toChar()
    cArr[20] = (cArr[17].code xor 31).toChar()
    cArr[12] = (cArr[6].code xor 16).toChar()
    cArr[34] = (cArr[28].code xor 98).toChar()
    cArr[14] = (cArr[34].code xor 38).toChar()
    cArr[16] = (cArr[34].code xor 114).toChar()
    cArr[21] = (cArr[28].code xor 84).toChar()
    cArr[11] = (cArr[21].code xor 13).toChar()
    cArr[29] = (cArr[11].code xor 89).toChar()
    cArr[7] = (cArr[14].code xor 84).toChar()
    cArr[13] = (cArr[12].code xor 84).toChar()
    cArr[2] = (cArr[13].code xor 76).toChar()
    cArr[9] = (cArr[13].code xor 69).toChar()
    cArr[1] = (cArr[11].code xor 5).toChar()
    cArr[33] = (cArr[7].code xor 117).toChar()
    cArr[19] = (cArr[7].code xor 84).toChar()
    cArr[5] = (cArr[19].code xor 17).toChar()
    cArr[32] = (cArr[17].code xor 50).toChar()
    cArr[25] = (cArr[20].code xor 72).toChar()
    cArr[3] = (cArr[13].code xor 79).toChar()
    cArr[31] = (cArr[13].code xor 0).toChar()
    cArr[30] = (cArr[34].code xor 98).toChar()
    cArr[10] = (cArr[7].code xor 66).toChar()
    cArr[8] = (cArr[13].code xor 68).toChar()
    cArr[27] = (cArr[14].code xor 88).toChar()
    cArr[26] = (cArr[16].code xor 17).toChar()
    cArr[15] = (cArr[3].code xor 0).toChar()
    cArr[4] = (cArr[3].code xor 24).toChar()
    cArr[0] = (cArr[13].code xor 97).toChar()
    cArr[18] = (cArr[34].code xor 59).toChar()
    cArr[22] = (cArr[0].code xor 51).toChar()
    cArr[23] = (cArr[8].code xor 5).toChar()
    cArr[24] = (cArr[11].code xor 30).toChar()
    return cArr
}
