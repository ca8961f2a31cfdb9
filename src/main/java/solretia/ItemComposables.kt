/*
 * Builds and renders small clickable item controls in Jetpack Compose. Factory functions turn a
 * drawable id, an optional label and a click callback into ButtonSpec2 values. ContentItemView
 * then picks a view from the runtime type of a SignalHolder: a text label, an icon with a badge,
 * or a dual-labelled row. For counted badges, NavItemLayout keeps two remembered Dp states and
 * hands them to an OffsetListener through onGloballyPositioned. The badge offset reads those
 * states during composition, so any write to them, such as through setOffsetX or setOffsetY,
 * recomposes the badge at its new position.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shifts the count-less badge 4dp right and 5dp up from its TopEnd alignment.
 */
val NegativeOffset: Dp = (-5).dp
val SmallSpacing: Dp = 4.dp
/**
 * These two act as divisors: a Dp divided by a Dp gives a plain Float ratio, which is turned back
 * into dp. For example, stored offsets of 30.dp and 16.dp give x = 30/6 = 5.dp and y = -(16/8) =
 * -2.dp.
 */
val IconSpacingDivisor: Dp = 8.dp
val IconSpacing: Dp = 6.dp

@Composable
fun newStringItem(onClick: () -> Unit): ButtonSpec2 {
    return ButtonSpec2(
        DrawableIds.stringItemIcon,
        stringResource(StringIds.stringItemLabel),
        onClick = onClick
    )
}

@Composable
fun newResourceItem(itemResId: Int, resId: Int?, onClick: () -> Unit): ButtonSpec2 {
    // A null resId yields a null label, which IconOnlyItem then uses as the content description.
    return ButtonSpec2(itemResId, resId?.let { stringResource(it) }, onClick = onClick)
}

@Composable
fun newProviderItem(
    itemResId: Int,
    itemString: LocalizedText?,
    onClick: () -> Unit
): ButtonSpec2 {
    // composeText is called only when itemString is non-null; otherwise the label is null.
    return ButtonSpec2(itemResId, itemString?.composeText(), onClick = onClick)
}

@Composable
fun newImageItem(onClick: () -> Unit): ButtonSpec2 {
    return ButtonSpec2(
        DrawableIds.imageItemIcon,
        stringResource(StringIds.imageItemLabel),
        onClick = onClick
    )
}

@Composable
fun ContentItemView(
    item: SignalHolder,
    modifier: Modifier = Modifier,
    currentColor: Color = ThemeLocals.getColors().itemContentColor(),
    testTag: String = ""
) {
    // Any other SignalHolder renders nothing. The TextActionItem branch takes its colour from the
    // item or the theme, not from currentColor.
    when (item) {
        is TextActionItem -> {
            LabelText(
                text = item.labelText,
                color = item.color,
                style = item.textStyle,
                onClick = item.signal,
                testTag = testTag,
            )
        }

        is ButtonSpec2 -> {
            // Providing the colour here lets IconOnlyItem fall back to it when the item has no
            // tint.
            CompositionLocalProvider(LocalContentColor provides currentColor) {
                NavItemLayout(item, testTag, modifier)
            }
        }

        is DpPair -> {
            CompositionLocalProvider(LocalContentColor provides currentColor) {
                DualLabelledRow(modifier, item, testTag)
            }
        }

        else -> {}
    }
}

@Composable
private fun NavItemLayout(
    item: ButtonSpec2,
    testTag: String,
    modifier: Modifier = Modifier,
    needspace: Boolean = true
) {
    // Vertical padding comes from itemVerticalPadding and horizontal padding from
    // itemHorizontalPadding; with needspace false the horizontal padding drops to 0.dp.
    val iconSpacing = ThemeLocals.getDimensions().itemVerticalPadding()
    val iconSize = if (needspace) ThemeLocals.getDimensions().itemHorizontalPadding() else 0.dp

    // Only enabled items get a badge; a disabled item renders the bare padded icon.
    if (item.enabled) {
        when (val badgeCount = item.badge) {
            null -> {
                Box(
                    modifier = modifier.padding(
                        horizontal = iconSize,
                        vertical = iconSpacing
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    IconOnlyItem(
                        item,
                        testTag,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                    // With no count, the badge is placed at the top end and nudged by SmallSpacing
                    // and NegativeOffset.
                    BadgeWithTypography(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(
                                x = SmallSpacing,
                                y = NegativeOffset
                            ),
                        colorPair = ColorPair.TERTIARY
                    )
                }
            }

            else -> {
                // Both offsets start at 0.dp and survive recomposition; the badge stays unshifted
                // until something writes a measured value.
                val xOffset = remember { mutableStateOf(0.dp) }
                val yOffset = remember { mutableStateOf(0.dp) }

                Box(
                    modifier = modifier.padding(
                        horizontal = iconSize,
                        vertical = iconSpacing
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    IconOnlyItem(
                        item,
                        testTag,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )

                    // Keyed on the two remembered states, whose identity is stable, so the
                    // listener is built once per badge.
                    val offsetListener = remember(xOffset, yOffset) { OffsetListener(xOffset, yOffset) }

                    // The badge is shifted by a fraction of its own measured size
                    BadgeWithCount(
                        badgeCount,
                        modifier = Modifier
                            .onGloballyPositioned(offsetListener)
                            .offset(
                                x = (getOffsetX(xOffset) / IconSpacing).dp,
                                y = -(1.dp * (getOffsetY(yOffset) / IconSpacingDivisor))
                            ),
                        colorPair = ColorPair.TERTIARY,
                        isBoldText = true
                    )
                }
            }
        }
    } else {
        IconOnlyItem(
            item,
            testTag,
            modifier = modifier.padding(
                horizontal = iconSize,
                vertical = iconSpacing
            ),
        )
    }
}

/**
 * Setters store the Float unchanged as dp, so 24f becomes 24.dp with no density conversion.
 */
private fun getOffsetX(xOffset: MutableState<Dp>): Dp = xOffset.value

private fun setOffsetXValue(xOffset: MutableState<Dp>, offsetValue: Float) {
    xOffset.value = offsetValue.dp
}

/**
 * Public wrapper around the private setter, so callers outside this file can update the X state.
 */
fun setOffsetX(xOffset: MutableState<Dp>, offsetValue: Float) {
    setOffsetXValue(xOffset, offsetValue)
}

private fun setOffsetYValue(yOffset: MutableState<Dp>, offsetValue: Float) {
    yOffset.value = offsetValue.dp
}

/**
 * Public wrapper around the private setter for the Y state.
 */
fun setOffsetY(yOffset: MutableState<Dp>, offsetValue: Float) {
    setOffsetYValue(yOffset, offsetValue)
}

private fun getOffsetY(yOffset: MutableState<Dp>): Dp = yOffset.value

@Composable
private fun IconOnlyItem(
    item: ButtonSpec2,
    testTag: String,
    modifier: Modifier = Modifier
) {
    // Remembered so the ripple's interaction state persists across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier (padding or alignment) sits outside the clickable area, and size
    // applies inside it, so the hit target matches the icon size. The ripple is unbounded with the
    // theme's rippleRadius. Tint falls back to the provided content colour at the current content
    // alpha.
    Icon(
        painter = painterResource(id = item.index),
        contentDescription = item.label,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = ThemeLocals.getDimensions().rippleRadius()
                ),
                role = Role.Button,
                onClick = item.onClick
            )
            .size(ThemeLocals.getDimensions().iconSize())
            .testTag(testTag),
        tint = item.tint ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    )
}

@Composable
fun LabelText(
    text: String,
    color: Color? = null,
    style: TextStyle? = null,
    onClick: () -> Unit,
    testTag: String = ""
) {
    // The outer padding stays outside the clip and click area. Clipping before clickable keeps the
    // ripple inside the rounded shape, and the inner padding enlarges the touch target around the
    // text. A null color or style falls back to theme values, and the text is cut to one line with
    // an ellipsis.
    Text(
        text = text,
        modifier = Modifier
            .padding(vertical = 2.dp, horizontal = ThemeLocals.getDimensions().labelSpacing())
            .clip(RoundedCornerShape(ThemeLocals.getDimensions().labelSpacing()))
            .clickable(onClick = onClick)
            .padding(ThemeLocals.getDimensions().labelSpacing())
            .testTag(testTag),
        style = style ?: ThemeLocals.getTypography().labelTextStyle(),
        color = color ?: ThemeLocals.getColors().itemContentColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Both functions have empty bodies, so calling either has no effect.
 */
fun noOpB() {}
fun noOpC() {}
