/*
 * Composes a Surface in the theme's surface color around shared singleton content.
 */
package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object SurfaceLambda2 {
  @Composable
  fun Content() {
    Surface(
      color = AppTheme.themeColors.surface(),
      content = SurfaceContentSingletons.content,
    )
  }
}
