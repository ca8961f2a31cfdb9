/*
 * Shows the config's top text and subtitle through showTextColumn, with the modifier tagged by the
 * given test tag.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class TaggedAlignmentContent internal constructor(private val config: HeaderContent2) {

    @Composable
    operator fun invoke(enabled: Boolean, horizontal: Alignment.Horizontal, testTag: String) {
        val s1 = config.textTop
        val modifier = Modifier.testTag(testTag)
        val s2 = config.subtitle
        val horizontal2 = config.horizontalAlignment
        // A non-null config.horizontalAlignment wins over the caller's alignment, and the third
        // argument is always null.
        showTextColumn(s1, s2, null, enabled, modifier, horizontal2 ?: horizontal)
    }
}
