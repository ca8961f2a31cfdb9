/*
 * Holds a flags value and renders by calling previewAlternate directly.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeHelper(val flags: Int) {
    @Composable
    fun render() {
        previewAlternate()
    }
}
