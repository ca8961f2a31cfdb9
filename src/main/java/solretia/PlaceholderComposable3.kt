/*
 * Holds one composable lambda that renders PlaceholderContent, ready to pass wherever a content
 * slot is expected.
 */
package solretia

import androidx.compose.runtime.Composable

object PlaceholderComposable3 {
    val content: @Composable () -> Unit = {
        PlaceholderContent()
    }
}
