/*
 * A single-method interface that supplies a composable taking one Boolean.
 */
package solretia

import androidx.compose.runtime.Composable

fun interface SlotProvider {
    fun slot(): @Composable (Boolean) -> Unit
}
