/*
 * Wraps a composable lambda so that invoking the object simply emits that content.
 */
package solretia

import androidx.compose.runtime.Composable

class TraceableComposable3 internal constructor(
    internal val content: @Composable () -> Unit,
    internal val changedFlags: Int,
) {

    @Composable
    operator fun invoke() = RenderContent()

    @Composable
    fun RenderContent() {
        content()
    }
}
