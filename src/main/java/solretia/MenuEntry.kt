/*
 * Describes one menu row: a label, optional count and detail, a kind defaulting to
 * PaymentProcessor.DEFAULT and an optional click action, with stateLabel wrapping the entry in
 * FieldContent as composable content.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda

internal data class MenuEntry(
    val label: String,
    val count: Int?,
    val detail: String?,
    val kind: PaymentProcessor = PaymentProcessor.DEFAULT,
    val onClick: ClickAction? = null,
) : ComposableLabelFactory {
  /**
   * Builds an entry with count and detail both left null.
   */
  constructor(
      label: String,
      kind: PaymentProcessor,
      onClick: ClickAction? = null,
  ) : this(label, null, null, kind, onClick)

  override val stateLabel: FourArgFunction<Boolean, String, Composer?, Int, Unit>
    @Composable
    get() = composableLambda(currentComposer, -179191513, true, FieldContent(this))
        as FourArgFunction<Boolean, String, Composer?, Int, Unit>
}
