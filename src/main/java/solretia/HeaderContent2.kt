package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Holds the header texts read by TaggedAlignmentContent; horizontalAlignment is optional and null by
 * default.
 */
class HeaderContent2(
    val subtitle: String,
    val textTop: String,
    val horizontalAlignment: Alignment.Horizontal? = null
) : AlignedContentProvider {
    // A new composable lambda that renders this header on each access.
    override val content: @Composable (Boolean, Alignment.Horizontal, String) -> Unit
        get() = { enabled, horizontal, testTag -> TaggedAlignmentContent(this)(enabled, horizontal, testTag) }
}
