/*
 * ToggleBox returns a composable lambda rather than drawing anything itself. The lambda ignores
 * its ToggleScope argument and draws a top-start Box made toggleable with the checkbox role around
 * the given content, which gets the lambda's own Boolean argument.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics

// primitive to build checkbox-like toggle-able state
fun ToggleBox(
    checked: Boolean,
    label: String,
    description: String,
    onCheckedChange: (Boolean) -> Unit,
    content: @Composable (Boolean) -> Unit,
): @Composable (Boolean, ToggleScope) -> Unit = { state, _ ->
    Box(
        Modifier
            .semantics(
                mergeDescendants = false,
                properties = remember(checked, label, description) {
                    // The semantics object is built again only when checked, label or description
                    // changes.
                    SwitchStateSemantics(checked, label, description)
                }
            )
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = remember(onCheckedChange, checked) {
                    // Keying on both onCheckedChange and checked builds a new handler whenever
                    // either one changes.
                    InvertedBooleanCallback(onCheckedChange, checked)
                }
            ),
        Alignment.TopStart
    ) { content(state) }
}
