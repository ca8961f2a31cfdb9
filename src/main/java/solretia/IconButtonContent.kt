/*
 * Returns a composable lambda that draws the IconData's painter using the theme's padding and
 * size, the decoder's rightIcon test tag, and a border driven by the theme holder's visible flag.
 * Tint falls back to the theme content colour, and ColorResolver then adjusts it for the enabled
 * flag.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * onClick is copied into a local so that the null check smart-casts it for the clickable call.
 */
fun iconButtonContent(state: IconData): @Composable (Boolean, StringDecoder5) -> Unit =
    { enabled, decoder ->
        val onClick = state.onClick
        if (onClick == null) {
            // With no onClick there is no click modifier, so the icon keeps its content
            // description in semantics.
            Icon(
                state.painter, state.contentDescription,
                modifier = Modifier
                    .padding(ThemeLocals.dimensions.iconPadding)
                    .size(ThemeLocals.dimensions.iconSize)
                    .testTag(decoder.rightIcon)
                    .animatedBorder(LocalThemeHolder.localState.current.visible),
                tint = ColorResolver.resolve(
                    tint = state.tint ?: ThemeLocals.colors.contentColor,
                    enabled = enabled
                ),
            )
        } else {
            // clickable comes before padding, so the touch target and the unbounded ripple cover
            // the padded area. Clicks stay off while the visible flag is set, even when enabled is
            // true.
            Icon(
                state.painter, state.contentDescription,
                modifier = Modifier
                    // The icon's own semantics are hidden; only its test tag is exposed.
                    .clearAndSetSemantics { }
                    .clickable(
                        indication = ripple(
                            bounded = false,
                            radius = ThemeLocals.dimensions.rippleRadius
                        ),
                        interactionSource = remember { MutableInteractionSource() },
                        enabled = enabled && !LocalThemeHolder.localState.current.visible,
                        onClick = onClick
                    )
                    .padding(ThemeLocals.dimensions.iconPadding)
                    .size(ThemeLocals.dimensions.iconSize)
                    .testTag(decoder.rightIcon)
                    .animatedBorder(LocalThemeHolder.localState.current.visible),
                tint = ColorResolver.resolve(
                    tint = state.tint ?: ThemeLocals.colors.contentColor,
                    enabled = enabled
                ),
            )
        }
    }
