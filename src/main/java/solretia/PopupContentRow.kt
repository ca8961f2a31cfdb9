/*
 * Lays out one popup row in Compose: a column of texts takes the width left over by a fixed 104 dp
 * image at the end, and both fill the row's height. Content() reads the constructor values
 * directly. The optional top and bottom texts are emitted only when non-null. Each element gets
 * semantics properties that are remembered per model.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Row with an optional top text, a title and an optional bottom text,
 * followed by a cropped image on the end side.
 */
class PopupContentRow internal constructor(
    private val model: PopupInfo,
    // Change flags of the enclosing composable.
    private val changedBits: Int,
    val painter: Painter,
    val contentDescription: String?,
    val topText: String?,
    val title: String,
    val bottomText: String?,
    val onClick: (() -> Unit)?,
) {
    /**
     * Holds no state of its own, so each recomposition rebuilds the layout from the constructor
     * values.
     */
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) comes from the Row scope and gives this column all the width the image
            // leaves. For example, a 360 dp row leaves 256 dp for the texts, before the column's
            // own padding.
            Column(
                modifier = Modifier.weight((1F)).padding(
                    start = AppTheme.spacing().startPadding(),
                    end = AppTheme.spacing().itemSpacing(),
                    top = AppTheme.spacing().verticalPadding(),
                    bottom = AppTheme.spacing().verticalPadding()
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null topText drops the element entirely, so no textSpacing gap is reserved and
                // the title moves to the top of the column.
                if (topText != null) {
                    Text(
                        text = topText,
                        modifier = Modifier.semantics(properties = remember(model) {
                            // remember keyed on model keeps this semantics object across
                            // recompositions and recreates it only when model changes; every
                            // element below follows the same pattern.
                            TopTextSemantics(model)
                        }).padding(bottom = AppTheme.spacing().textSpacing()),
                        style = AppTheme.typography().topTextStyle(),
                        color = AppTheme.colors().topTextColor()
                    )
                }
                // The title is the only text emitted unconditionally and carries no padding, so
                // its spacing comes from the texts around it.
                Text(
                    text = title,
                    modifier = Modifier.semantics(properties = remember(model) {
                        TitleSemantics(model)
                    }),
                    color = AppTheme.colors().titleColor(),
                    style = AppTheme.typography().titleStyle()
                )
                // Its gap above uses itemSpacing, unlike the textSpacing gap below the top text.
                if (bottomText != null) {
                    Text(
                        text = bottomText,
                        modifier = Modifier.semantics(properties = remember(model) {
                            // The click handling is chained here through thenIf on onClick !=
                            // null, so it is attached to this bottom text only; when bottomText is
                            // null, onClick is attached nowhere in the row.
                            BottomTextSemantics(model)
                        }).padding(top = AppTheme.spacing().itemSpacing()).thenIf(onClick != null,
                            ClickableModifier(onClick)
                        ),
                        style = AppTheme.typography().bottomTextStyle(),
                        color = AppTheme.colors().bottomTextColor()
                    )
                }
            }
            // Crop scales the picture to cover the 104 dp by full-height box, and Center alignment
            // trims the overflow evenly from both sides.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.semantics(properties = remember(model) {
                    ImageSemantics(model)
                }).width(104.dp).fillMaxHeight(),
                contentScale = ContentScale.Crop,
                alignment = Alignment.Center
            )
        }
    }
}
