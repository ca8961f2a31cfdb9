/*
 * Holds one composable lambda that renders ComposableContent7.Content, built once when the object
 * is first used.
 */
package solretia

import androidx.compose.runtime.Composable

internal object ComposableHolder4 {
    val lambda: @Composable () -> Unit = { ComposableContent7.Content() }
}
