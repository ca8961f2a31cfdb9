/*
 * Implements SemanticsActionsHolder by rendering only the secondary holder's content; onAction,
 * the Boolean and the scope are all ignored.
 */
package solretia

import androidx.compose.runtime.Composable

class CustomActionsSemantics2(
    val primary: SlotHolder,
    private val secondary: SlotHolder
) : SemanticsActionsHolder {

    override fun actionContent(onAction: () -> Unit): @Composable (Boolean, ActionItemScope) -> Unit =
        { _, _ -> secondary.Content() }
}
