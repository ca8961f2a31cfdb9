package solretia

import androidx.compose.runtime.Composable

/**
 * Acts as a one-argument composable lambda; invoke and render behave the same.
 */
object ComposeEntry {
    /**
     * Draws Sections. The content parameter is not forwarded.
     */
    @Composable
    fun render(
        content: @Composable (Boolean, @Composable () -> Unit) -> Unit
    ) {
        Sections()
    }

    @Composable
    operator fun invoke(
        content: @Composable (Boolean, @Composable () -> Unit) -> Unit
    ) {
        // Only delegates; all the logic lives in render so it can be called directly without the
        // function interface.
        render(content)
    }
}
