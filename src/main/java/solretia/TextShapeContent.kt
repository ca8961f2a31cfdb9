/*
 * Composable function object that renders ShapeItem with the captured text and shape each time it
 * is invoked.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

internal class TextShapeContent(
    private val text: String,
    private val shape: Shape,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShapeItem(text, shape)
    }
}
