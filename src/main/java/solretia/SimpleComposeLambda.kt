/*
 * Composable holder whose render simply calls ThemedPreview.
 */
package solretia

import androidx.compose.runtime.Composable

class SimpleComposeLambda {
    @Composable
    fun render() {
        ThemedPreview()
    }
}
