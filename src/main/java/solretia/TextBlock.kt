/*
 * Builds a composable that shows a title as one line of Material text, ending in an ellipsis when
 * it is too long.
 */
package solretia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

fun TextBlock(

    source: ToggleIconState,

    tagSource: NavigationItem

): @Composable () -> Unit = {

    Text(
        text = source.title,
        maxLines = 1,
        modifier = Modifier.testTag(tagSource.title),
        overflow = TextOverflow.Ellipsis,
        style = ThemeLocals.typography.toTextStyle()
    )

}
