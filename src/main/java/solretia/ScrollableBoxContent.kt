/*
 * Composable function object that takes the scaffold's padding and lays out a boxed column. The
 * column holds the stored inner content and alignments, with a vertically scrolling box as its
 * leading content. The scroll state is created in this composition and passed, with the padding,
 * the style value and the windowManager content, to VerticalScrollBox, so that content can react
 * to scrolling.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class ScrollableBoxContent(
    private val innerContent: @Composable BoxScope.() -> Unit,
    private val position: Alignment,
    private val config: Alignment,
    private val style: Int,
    private val windowManager: @Composable BoxScope.(PaddingValues, ScrollState) -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    fun renderContent(paddingValues: PaddingValues) {
        // rememberScrollState keeps the scroll position across recompositions; a new state on each
        // pass would reset the scroll to the top.
        val scrollState = rememberScrollState()
        boxedColumn(
            innerBlock = innerContent,
            position = position,
            config = config,
            enabled = true,
            leadingContent = VerticalScrollBox(paddingValues, scrollState, windowManager, style)
        )
    }
    @Composable
    override fun invoke(p1: PaddingValues) {
        return renderContent(p1)
    }
}
