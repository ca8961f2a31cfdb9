/*
 * Lambda object that keeps a flags value and renders ContextContentSurfacePreview when composed.
 */
package solretia

import androidx.compose.runtime.Composable

class ForwardedContent(private val flags: Int) : LambdaBase<Unit>(2) {

    @Composable
    fun renderWithFlags() {
        ContextContentSurfacePreview()
    }
}
