/*
 * Draws a pill-shaped, clickable caption whose label and click handler come from the holder, with
 * a test tag on it.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag

class TaggedButtonContent(private val source: ContentHolder) {
    @Composable
    fun drawTaggedButton(checkVisibility: Boolean, tag: String) {
        val label = source.label()
        // RoundedCornerShape(100) means a 100 percent corner radius, so the clip is a pill. Clicks
        // work only when checkVisibility is true and the theme's local state is not visible.
        val modifierWithClick = Modifier
            .padding(ThemeLocals.dimensions.padding())
            .clip(RoundedCornerShape(100))
            .clickable(
                enabled = checkVisibility && !LocalThemeHolder.LocalState.current.visible,
                onClick = source.onClick(),
                onClickLabel = null,
                role = null,
            )
        // This second padding sits inside the clipped click area, so the text is inset from the
        // rounded edge.
        val modifierWithTag = modifierWithClick
            .padding(ThemeLocals.dimensions.padding())
            .testTag(tag)
        caption(
            text = label,
            modifier = modifierWithTag,
            style = CaptionStyle.BUTTON,
        )
    }
}
