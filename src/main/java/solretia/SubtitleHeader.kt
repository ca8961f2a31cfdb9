/*
 * Carries a subtitle, bottom text and optional horizontal alignment, and exposes composable
 * content that forwards its three arguments to a TaggedLabelLambda built over this header.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class SubtitleHeader(
    val subtitle: String,
    val textBottom: String,
    val horizontalAlignment: Alignment.Horizontal? = null
) : AlignedContentProvider {
    /**
     * Builds a new wrapper on each call.
     */
    override val content: @Composable (Boolean, Alignment.Horizontal, String) -> Unit
        get() = { isLoading, horizontal, tag -> TaggedLabelLambda(this)(isLoading, horizontal, tag) }
}
