package solretia

import androidx.compose.runtime.Composable

/**
 * Implementers expose one composable slot.
 */
interface ComposableProvider {
    val content: @Composable () -> Unit
}
