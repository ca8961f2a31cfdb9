/*
 * Draws a PainterContent3 by wrapping its painter and description in a PainterItem2 and calling
 * that item's content block with the expanded flag.
 */
package solretia

import androidx.compose.runtime.Composable

internal class BooleanContentLambda2(
    private val content: PainterContent3
) {

    @Composable
    fun render(expanded: Boolean) {
        val itemBlock = PainterItem2(
            painter = content.painter,
            contentDescription = content.contentDescription
        )
        val block = itemBlock.content

        block(
            expanded
        )
    }
}
