package solretia

import androidx.compose.runtime.Composable

/**
 * Wraps a message and optional icon description as content; the IconLabelData is built once, at
 * construction.
 */
data class StatusMessage2(
    val message: String,
    val iconContentDescription: String?,
) : ComposableProvider {

    private val iconLabel = IconLabelData(
        message,
        iconContentDescription,
    )

    /**
     * A new composable is requested from the same IconLabelData on each read.
     */
    override val content: @Composable () -> Unit
        get() = iconLabel.toComposable()
}
