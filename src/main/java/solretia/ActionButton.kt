/*
 * Holds an optional label and color for a button: the composable it returns draws the label as
 * text, and its semantics setup runs the inherited steps before marking the node as a button.
 */
package solretia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

data class ActionButton(val color: Color? = null, val label: String? = null): CardColors3 {
    override fun b(): List<CustomAccessibilityAction> = super.b()

    override fun b(onClick: () -> Unit): @Composable (Boolean, ButtonScope) -> Unit =
        { _, _ ->
            label?.let {
                // A null label draws nothing. A null color becomes Color.Unspecified, so Text
                // takes its color from its style and content defaults.
                Text(text = it, color = color ?: Color.Unspecified)
            }
        }

    override fun a(collapseClick: Boolean, semantics: SemanticsPropertyReceiver, onClick: () -> Unit) {
        super.a(collapseClick, semantics, onClick)
        // Assigned after the inherited call, so this role replaces any role set there.
        semantics.role = Role.Button
    }
}
