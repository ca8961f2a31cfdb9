/*
 * Singleton whose composable render only emits previewContent().
 */
package solretia

import androidx.compose.runtime.Composable

internal object PreviewLambda {
    @Composable
    fun render() = previewContent()
}
