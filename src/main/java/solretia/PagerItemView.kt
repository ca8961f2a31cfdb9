/*
 * Renders one clickable text label for a pager page, as a composable that receives the page index.
 * Each call reads the label at that index, styles it through ThemeLocals, and wires a click that
 * hands coroutineScope, pagerState and the index to ScrollToPageAction. The modifier chain then
 * goes through SizedLayerModifiers.applyLayer together with the pager's offset for that index. The
 * content must run inside the supplied ColumnScope, because the horizontal alignment is only
 * available there.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable function type, so an instance can be passed wherever an (Int) -> Unit
 * composable lambda is expected.
 */
class PagerItemView(private val columnScope: ColumnScope, private val itemSource: TabberConfig, private val index: Int, private val topPadding: Dp, private val pagerState: PagerState, private val itemWidth: Dp, private val labels: List<String>, private val coroutineScope: CoroutineScope) : @Composable (Int) -> Unit {

    @Composable
    override fun invoke(p1: Int) {
        renderItem(p1)
    }

    @Composable
    private fun renderItem(index: Int) {
        with(columnScope) {
            // Keyed on itemSource and index, so the semantics object is rebuilt only when either
            // of them changes, not on every recomposition.
            val semanticsProperties = remember(itemSource, index) {
                TestTagSemantics30(itemSource, index)
            }
            val elementModifier = Modifier
                .semantics(mergeDescendants = false, properties = semanticsProperties)
                .align(Alignment.CenterHorizontally)

            // Remembered so that press state survives recomposition; because indication is null
            // below, a click shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // labels must hold an entry at index, or the list lookup throws.
            Text(
                text = labels[index],
                color = ThemeLocals.getColors().labelColor(),
                style = ThemeLocals.getTypography().labelStyle(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                modifier = elementModifier
                    .let {
                        // clickable comes before both paddings, so the touch area includes them;
                        // the top edge gets the theme label padding plus topPadding.
                        SizedLayerModifiers.applyLayer(
                            it.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClickLabel = null,
                                role = null,
                                onClick = ScrollToPageAction(
                                    coroutineScope,
                                    pagerState,
                                    index
                                )
                            ).padding(
                                vertical = ThemeLocals.getDimensions().labelPadding()
                            ).padding(
                                top = topPadding
                            ),
                            LayerStyle.standard,
                            ComposeSamplesKt.pageOffset(
                                pagerState,
                                index
                            ),
                            null,
                            0.5f,
                            null
                        )
                    }.width(itemWidth)
            )
        }
    }
}
