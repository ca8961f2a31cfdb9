/*
 * Draws the expand icon for a form item and hands clicks to an ExpandToggle built around the
 * shared expanded state, so whoever holds that MutableState sees the change; the item supplies the
 * test tag UI tests use to find the icon.
 */
package solretia

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class ActionIcon(
    private val item: FormTarget,
    private val expanded: MutableState<Boolean>,
    private val contentDescription: String,
) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        // The click handler is remembered keyed on the expanded state object, so recompositions
        // reuse one handler until a different MutableState is passed in.
        Icon(
            painter = painterResource(id = ResourceIds41.expandIcon),
            contentDescription = contentDescription,
            modifier = Modifier
                .testTag(item.expandActions)
                .clickable(onClick = remember(expanded) { ExpandToggle(expanded) })
                .padding(vertical = 10.dp),
            tint = ThemeLocals.colors.iconTint(),
        )
    }
}
