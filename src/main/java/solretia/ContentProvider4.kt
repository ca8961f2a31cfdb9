/*
 * Supplies a composable taking a Boolean, for callers to render on demand.
 */
package solretia

import androidx.compose.runtime.Composable

interface ContentProvider4 {
    fun getContent(): @Composable (Boolean) -> Unit
}
