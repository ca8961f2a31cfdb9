/*
 * Lays out one entry of a row: a weighted box holding an optional slot, a spacer, then, if
 * showLabel is set, a "page/total" text. Calling the instance runs RenderContent, which has to run
 * inside the row whose RowScope was passed in, because the weight modifier comes from that scope.
 * The content value is the key of both remembered semantics blocks, so they are rebuilt only when
 * it changes.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

class PageItem(
    private val rowScope: RowScope,
    private val content: PhoneFieldStyle,
    private val rowIndex: Int,
    private val showLabel: Boolean,
    private val page: Int,
    private val total: Int,
    private val slot: (@Composable () -> Unit)?
) {

    @Composable
    operator fun invoke() {
        RenderContent()
    }

    @Composable
    fun RenderContent() {
        // weight(1f) gives the box the width left after unweighted siblings such as the spacer and
        // label, shared equally with any other weighted children.
        val weightModifier = with(rowScope) {
            Modifier
                .semantics(
                    mergeDescendants = false,
                    properties = remember<SemanticsPropertyReceiver.() -> Unit>(content) {
                        { TestTagSemantics31(content).applyTestTag(this) }
                    }
                )
                .weight(weight = 1f)
        }

        Box(
            modifier = weightModifier,
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
            content = {
                slot?.invoke()
            }
        )

        // Keeps at least the theme's item spacing between the box and the label.
        Spacer(
            modifier = Modifier.defaultMinSize(
                minWidth = ThemeHolder.dimensions.itemSpacing()
            )
        )

        if (showLabel) {
            // For page 2 and total 5 the label reads "2/5"; nothing checks that page is within
            // total.
            val pageText = buildString {
                append(page)
                append('/')
                append(total)
            }
            val colorTonal = ThemeHolder.colors.labelColor()
            Text(
                text = pageText,
                modifier = Modifier.semantics(
                    mergeDescendants = false,
                    properties = remember<SemanticsPropertyReceiver.() -> Unit>(content) {
                        { TestTagSetter7(content)(this) }
                    }
                ),
                color = colorTonal
            )
        }
    }
}
