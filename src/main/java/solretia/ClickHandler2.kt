/*
 * Zero-argument callback that sends UiEvent.CLICKED to the value holder each time it runs.
 */
package solretia

internal class ClickHandler2(private val viewModel: ValueStateHolder) :
  kotlin.jvm.functions.Function0<kotlin.Unit> {
  override fun invoke() {
    dispatchAction()
  }

  fun dispatchAction() {
    viewModel.setValue(UiEvent.CLICKED)
  }
}
