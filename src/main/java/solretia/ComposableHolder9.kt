/*
 * Holds a composable lambda that renders PlaceholderComposable2's placeholder when invoked.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableHolder9 {

    val content: @Composable () -> Unit = { PlaceholderComposable2.renderPlaceholder() }
}
