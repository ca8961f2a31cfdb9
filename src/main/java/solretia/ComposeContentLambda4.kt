package solretia

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// Re-runs ScreenContent with the captured arguments when its scope recomposes.
internal class ComposeContentLambda4(
    private val state: StyleSet,
    private val content: () -> Unit?,
    private val style: WalletViewModel,
    private val colors: NavController,
    private val changed: Int,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ComposeScreens5.ScreenContent(state, content, style, colors)
  }
}
