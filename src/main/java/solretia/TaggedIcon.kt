/*
 * Draws a PainterItem as a tagged Icon that UI tests can find. It is called as a composable of an
 * enabled flag and a test tag.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class TaggedIcon(
    private val model: PainterItem,
) : @Composable (Boolean, String) -> Unit {

    @Composable
    override fun invoke(enabled: Boolean, tag: String) {
        // The icon fills the available height, wrapContentHeight centres it vertically, and the
        // theme icon size sets its final bounds.
        val modifier = Modifier
            .testTag(tag)
            .fillMaxHeight()
            .wrapContentHeight()
            .size(ThemeLocals.dimensions.iconSize)
        Icon(
            model.painter,
            contentDescription = model.label,
            modifier = modifier,
            tint = ColorResolver.resolve(
                model.tint ?: ThemeLocals.colors.iconTint,
                enabled = enabled
            )
        )
    }
}
