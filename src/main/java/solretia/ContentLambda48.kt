/*
 * Composable that fills a Surface, colored by AppTheme.thirdColors.surface, with
 * ComposableSingletons37.content.
 */
package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

val ContentLambda48: @Composable () -> Unit = {
    Surface(color = AppTheme.thirdColors.surface, content = ComposableSingletons37.content)
}
