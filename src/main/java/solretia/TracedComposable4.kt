package solretia

import androidx.compose.runtime.Composable

/**
 * Holding the lambda in an object val means every caller shares one instance.
 */
object TracedComposable4 {
  // Composable content lambda that renders the styled text column preview.
  val renderContent: @Composable () -> Unit = {
    StyledTextColumn.preview()
  }
}
