/*
 * Keeps one shared composable lambda that draws a Material Surface in the theme's surface color
 * around secondaryContent.
 */
package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object SurfaceLambda {
  val LambdaInstance: @Composable() () -> Unit =
    @Composable
    { Surface(color = ThemeLocals.colors.surfaceColor(), content = ComposableSingletons4.secondaryContent) }
}
