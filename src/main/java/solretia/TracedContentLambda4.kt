/*
 * Holds a composable entry point that draws ShapePreview when rendered.
 */
package solretia

import androidx.compose.runtime.Composable

internal object TracedContentLambda4 {

    @Composable
    fun renderContent(content: @Composable (Boolean, @Composable () -> Unit) -> Unit) {

        ShapePreview()
    }
}
