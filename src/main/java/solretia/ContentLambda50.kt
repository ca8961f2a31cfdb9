package solretia

import androidx.compose.runtime.Composable

// Re-runs ThemedPreview when its scope recomposes.
class ContentLambda50(private val flags: Int) : @Composable () -> Unit {
    /**
     * The changed argument is unused. Only the captured flags, with the lowest bit forced on,
     * reach ThemedPreview.
     */
    @Composable
    fun render() {
        ThemedPreview()
    }

    @Composable
    override fun invoke() {
        render()
    }
}
