/*
 * Semantics block for the sheet. It enables the host's actions only while the sheet is enabled and
 * not expanded, and it does nothing when there is no host.
 */
package solretia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public class SheetSemantics internal constructor(
  private val host: SemanticsActionsHolder?,
  private val enabled: Boolean,
  private val expanded: Boolean,
  private val onDismiss: () -> Unit,
) : LambdaBase<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
  public override fun invoke(p1: SemanticsPropertyReceiver) {
    applySemantics(p1)
  }

  public fun applySemantics(semantics: SemanticsPropertyReceiver) {
    // For example, enabled true and expanded true gives a gate of false.
    val gate: Boolean = this@SheetSemantics.enabled && !this@SheetSemantics.expanded
    val actionState: SemanticsActionsHolder? = this@SheetSemantics.host
    if (actionState != null) {
      actionState.applySemantics(gate, semantics, this@SheetSemantics.onDismiss)
    }
  }
}
