/*
 * Builds a composable that draws a StyledButton from a MenuItem3, with the enabled flag and test
 * tag passed at each call. Label, icon resource, badge and click action come from the item.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag

internal fun TaggedToggle(state: MenuItem3): @Composable (Boolean, String) -> Unit = { enabled, tag ->
    StyledButton(
        label = state.label,
        modifier = androidx.compose.ui.Modifier.testTag(tag),
        isActive = enabled,
        iconRes = state.iconRes,
        badgeText = state.badgeValue,
        onClick = state.onClickAction,
        icon = state.icon ?: AppButtonDefaults.secondaryColors()
    )
}
