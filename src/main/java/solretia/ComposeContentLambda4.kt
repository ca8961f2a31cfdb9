package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs ScreenContent with the captured arguments when its scope recomposes.
internal class ComposeContentLambda4(
    private val state: StyleSet,
    private val content: ResultSupplier<Unit?>,
    private val style: WalletViewModel,
    private val colors: ActionHandler,
    private val changed: Int,
) : LambdaBase<Unit?>(2), ComposableFunction2<Composer, Int, Unit?> {
  override fun invoke(composer: Composer, flags: Int) {
    // Setting the low bit of the changed flags makes ScreenContent run rather than skip; the
    // incoming flags are unused.
    ComposeScreens5.ScreenContent(state, content, style, colors, composer, updateChangedFlags(changed or 1))
  }
}
