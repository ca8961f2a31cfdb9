/*
 * A composable entry point that only shows the default dialog.
 */
package solretia

import androidx.compose.runtime.Composable

object SkippableComposable {

  @Composable
  fun renderContent() {
    showDefaultDialog()
  }

}
