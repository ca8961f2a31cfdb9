/*
 * Singleton whose composable renders only the green image card preview.
 */
package solretia

import androidx.compose.runtime.Composable

object ComposableContent8 {
    @Composable
    fun Content() {
        ImageCardComposables.PreviewImageCardGreen()
    }
}
