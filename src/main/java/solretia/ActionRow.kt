/*
 * Wraps a call to CircleIcon on a CircleIconButton so it can be invoked as a composable; invoke
 * simply delegates to Content.
 */
package solretia

import androidx.compose.runtime.Composable

class ActionRow internal constructor(
    private val state: CircleIconButton,
    private val enabled: Boolean,
    private val text: String,
    private val onAction: () -> Unit,
    private val label: String,
    private val style: Int,
    private val changedFlags: Int,
    private val modifierFlags: Int
) {

    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        // Only five of the stored values reach CircleIcon, passed in this order: enabled, text,
        // onAction, label and style.
        state.CircleIcon(enabled, text, onAction, label, style)
    }
}
