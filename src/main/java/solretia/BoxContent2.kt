package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// Shows the holder's content for the given enabled state inside a Box tagged for tests.
class BoxContent2 {
    private val tagSource: ChipStyle4
    private val contentHolder: ContentProvider6
    private val enabled: Boolean

    @Composable
    operator fun invoke() {
        // The tag is fetched on every composition, so tests locate the Box by it.
        Box(modifier = Modifier.testTag(tagSource.tag())) {
            // content() returns a function of the enabled flag; calling it here renders the
            // holder's content for this instance's state.
            contentHolder.content()(enabled)
        }
    }

    internal constructor(tagSource: ChipStyle4, contentHolder: ContentProvider6, enabled: Boolean) {
        this.tagSource = tagSource
        this.contentHolder = contentHolder
        this.enabled = enabled
    }
}
