package solretia

import androidx.compose.runtime.Composable

/**
 * Composable lambda that calls toggle.content with the captured enabled flag.
 */
internal class ComposableContentWrapper4(
    private val toggle: ContentToggle,
    private val enabled: Boolean,
    private val dirty: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        toggle.content.invoke(
            enabled
        )
    }

}
