package solretia

import androidx.compose.runtime.Composable

internal object ScreenContent4 : @Composable (String, () -> Unit) -> Unit {
    @Composable
    override fun invoke(text: String, content: () -> Unit) {
        render(text, content)
    }

    /** Shows the floating overlay for [content]. */
    @Composable
    fun render(text: String, content: () -> Unit) {
        // The false argument is passed regardless of the input. The text parameter is not passed
        // on.
        PreviewHost.FloatingOverlay(false, content)
    }
}
