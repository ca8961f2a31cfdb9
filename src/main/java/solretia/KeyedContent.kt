/*
 * Pairs a composable content lambda with an integer key, which is 10000 when none is given.
 */
package solretia

import androidx.compose.runtime.Composable

internal data class KeyedContent(
    val key: Int = 10000,
    val content: @Composable () -> Unit,
)
