/*
 * Holds a flags value and renders by calling PhotoGridScreen.Preview directly.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeScopeWrapper(val flags: Int) {
    @Composable
    fun render() {
        PhotoGridScreen.Preview()
    }
}
