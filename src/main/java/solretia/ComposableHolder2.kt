/*
 * Keeps one composable lambda that delegates to TracedContentTwo.content() each time it is
 * composed.
 */
package solretia

import androidx.compose.runtime.Composable

internal object ComposableHolder2 {
    val content: @Composable () -> Unit = { TracedContentTwo.content() }
}
