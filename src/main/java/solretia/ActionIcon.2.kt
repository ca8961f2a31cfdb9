/*
 * Draws the trailing icon slot of an input field, choosing from the input state and the flags what
 * to show: a clickable action icon, a plain status icon, a permission prompt, or nothing. In Idle,
 * Error and Focused the action icon takes priority and the status icon is the fallback. Disabled
 * defers to PermissionPrompt, and any other state draws nothing.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Applied on both sides of each icon, so an icon occupies its icon size plus 24dp of width.
 */
val iconPadding: Dp = 12.dp

@Composable
fun ActionIcon(
    state: InputStateColors,
    text: String,
    paddingHorizontal: Boolean,
    onClick: () -> Unit,
    clickableEnabled: Boolean,
    iconSize: Boolean,
    styleId: String,
    bold: Boolean,
    decoration: Boolean,
) {
    // The minimum width keeps the slot at least one touch target wide, even when the branches
    // below draw nothing.
    Box(
        contentAlignment = Alignment.TopStart, modifier = Modifier
            .defaultMinSize(minWidth = ThemeLocals.dimensions.touchTargetSize())
    ) {
        when (state) {
            InputStateColors.Idle, InputStateColors.Error, InputStateColors.Focused -> {
                // Needs non-empty text, paddingHorizontal, and either bold or no decoration; for
                // example, text "a" with bold false and decoration true fails here and falls
                // through to the status check.
                if (text.isNotEmpty() && paddingHorizontal && (bold || !decoration)) {
                    // The unbounded ripple is sized to the touch target so feedback extends past
                    // the small icon, and styleId doubles as the semantics test tag.
                    Icon(
                        painterResource(R.drawable.ic_trailing_action),
                        contentDescription = stringResource(R.string.trailing_action_description),
                        tint = ThemeLocals.colors.actionIconTint(),
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberRipple(bounded = false, radius = ThemeLocals.dimensions.touchTargetSize()),
                                enabled = true,
                                role = Role.Button,
                                onClick = onClick
                            )
                            .semantics { testTag = styleId }
                            .padding(horizontal = iconPadding)
                            .size(ThemeLocals.dimensions.iconSize())
                    )
                }
                else if (state == InputStateColors.Focused && !bold && clickableEnabled) {
                    // Reached only when the action icon was rejected; Focused with bold false and
                    // clickableEnabled true shows this non-clickable icon.
                    Icon(
                        painterResource(R.drawable.ic_trailing_status),
                        contentDescription = stringResource(R.string.trailing_status_description),
                        tint = (ThemeLocals.colors.statusIconTint()),
                        modifier = Modifier
                            .padding(
                                horizontal = iconPadding, vertical = 0.dp
                            )
                            .size(ThemeLocals.dimensions.iconSize())
                            .testTag(styleId)
                    )
                }
            }

            // The iconSize flag is passed straight to the prompt, which is shown only when
            // clickableEnabled is set.
            InputStateColors.Disabled -> {
                if (clickableEnabled) {
                    PermissionPrompt.content(iconSize)
                }
            }

            else -> {}
        }
    }
}
