/*
 * Exposes a shared composable lambda whose only content is a ShowPlaceholder call.
 */
package solretia

import androidx.compose.runtime.Composable

object ContentBlock{
    val Content: @Composable () -> Unit = {
        ShowPlaceholder()
    }
}
