/*
 * Draws a pill-shaped chip. Content builds one modifier from a circular clip, click handling with
 * a ripple, a background, an optional border and padding, then lays out a row of left icon,
 * centred label text and right slot. All inputs come from the constructor values and ThemeLocals,
 * and only the interaction source is kept across recompositions.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

/**
 * enabled controls both whether clicks are accepted and which theme color the label uses, while
 * item supplies the icon keys and the label's test tag.
 */
class ClickableChip internal constructor(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    // Change flags handed over by the calling composable
    private val contentFlags: Int,
    private val colors: StateColors,
    private val interactive: Boolean,
    private val pressTime: Long,
    private val icon: @Composable (StateColors, String) -> Unit,
    private val item: ChipStyle,
    private val label: @Composable (String) -> Unit,
    private val text: String,
) {
    @Composable
    fun Content() {
        val clipped = run {
            run {
                // The clip comes first so the ripple and background added by later modifiers are
                // drawn inside the circle.
                Modifier.clip(CircleShape)
            }
        }

        // Remembered so press and ripple state survive recomposition instead of restarting with a
        // fresh source on every pass.
        val interactionSource = remember { MutableInteractionSource() }

        val ripple = androidx.compose.material.ripple(bounded = true)
        val clickableModifier = clipped
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    enabled = enabled,
                    onClick = { onClick() }
                )
                .background(colors.contentColor(), CircleShape)

        // The extra modifier is only applied while the chip is not interactive
        val styledModifier = run {
            // The border color is built by reinterpreting pressTime's bits as an unsigned value
            // and passing it to Color.
            val border = CircleBorderLambda(Color(pressTime.toULong()))
            clickableModifier.thenIf(!interactive) { border.border() }
        }

        val verticalPadding = run {
            (ThemeLocals.dimensions.itemSpacing())
        }

        // Padding is applied after the click and background modifiers, so the padded area can be
        // tapped and is filled too.
        val rowModifier = styledModifier.padding(horizontal = (ThemeLocals.dimensions.horizontalPadding()), vertical = verticalPadding)

        run {
            val arrangement = Arrangement.Start
            run {
                run {
                    val alignment = Alignment.CenterVertically
                    Row(modifier = rowModifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
                        val rowColors = colors
                        val leftIcon = item.chipLeftIcon
                        // The left slot gets the same state colors as the background, plus the
                        // item's left icon key.
                        icon(rowColors, leftIcon)
                        Spacer(Modifier.width(ThemeLocals.dimensions.itemSpacing()))
                        run {
                            // The box grows to at least the theme's minimum height even when the
                            // text is shorter.
                            val boxModifier = Modifier.defaultMinSize(minHeight = ThemeLocals.dimensions.minHeight())
                            Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
                                val style = ThemeLocals.typography.labelStyle()
                                // A disabled chip keeps its layout and only switches its label to
                                // the theme's disabled content color.
                                val textColor = if (enabled) ThemeLocals.colors.enabledContent() else ThemeLocals.colors.disabledContent()
                                run {
                                    Text(text, modifier = Modifier.testTag(item.chipLabel), color = textColor, style = style)
                                }
                            }
                        }
                        Spacer(Modifier.width(ThemeLocals.dimensions.itemSpacing()))
                        // Unlike the left slot, the right slot receives only the icon key and no
                        // colors.
                        label(item.chipRightIcon)
                    }
                }
            }
        }
    }
}
