/*
 * Builds a themed app bar whose section, item and title parts all come from a TextStyleSpec and
 * share one PaddingValues. renderPaddedScaffold passes that padding to every part and to the bar
 * itself, and takes the content color from the container color. rowLabel draws the title inside
 * the bar's row and gives it the leftover width. LabelSource supplies a separate test tag for the
 * bar and for each part.
 */
package solretia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun renderPaddedScaffold(
    text: String,
    styleSpec: TextStyleSpec,
    item: ContentItem,
    modifier: Modifier = Modifier,
    label: String = "",
    onClick: (() -> Unit)? = null,
    padding: PaddingValues = PaddingValues(
        HeaderDefaults.contentPadding()
    ),
    shape: Shape = ThemeLocals.shapes.barShape,
    elevation: Dp = 0.dp,
    labelSource: LabelSource
) {
    // The same padding value serves as the bar's contentPadding and as the padding for each part,
    // so a change to it moves them all together.
    AppBar(
        modifier = modifier.padding(
            ThemeLocals.dimensions.barPadding
        ).testTag(
            labelSource.barTag
        ),
        custom = styleSpec.createSection(
            padding,
            labelSource.sectionTag
        ),
        selection = styleSpec.createItem(
            item,
            label,
            padding,
            labelSource.itemTag,
            onClick
        ),
        color = styleSpec.getContainerColor().value,
        contentColor = resolveContentColor(
            styleSpec.getContainerColor().value
        ),
        left = {
            rowLabel(
                this,
                text,
                styleSpec.titleStyle(),
                padding,
                item,
                labelSource.titleTag
            )
        },
        contentPadding = padding,
        shape = shape,
        elevation = elevation
    )
}

/**
 * The RowScope is passed in explicitly because Modifier.weight is only available inside that
 * scope, and the caller's lambda receiver is the row.
 */
@Composable
private fun rowLabel(
    scope: RowScope,
    text: String,
    style: TextStyle,
    padding: PaddingValues,
    item: ContentItem,
    label: String
) {
    // Only the first item keeps the end padding
    val lastPadding = if (item == ContentItem.first) {
        // The end side follows the layout direction, so in right-to-left layouts it is the
        // physical left.
        padding.calculateEndPadding(LocalLayoutDirection.current)
    } else {
        0.dp
    }
    // Start padding is never applied here, and top and bottom come straight from padding;
    // weight(1f) stretches the text across the row space left by its siblings.
    Text(
        text = text,
        modifier = with(scope) { Modifier.weight(1f) }.padding(
            top = padding.calculateTopPadding(),
            end = lastPadding,
            bottom = padding.calculateBottomPadding()
        ).testTag(label),
        style = style
    )
}
