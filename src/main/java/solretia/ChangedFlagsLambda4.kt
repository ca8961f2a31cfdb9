package solretia

import androidx.compose.runtime.Composable

// Restart scope that recomposes PreviewTextFieldContent with the stored flags.
internal class ChangedFlagsLambda4(@JvmField val changed: Int) : @Composable () -> Unit {

    /**
     * The force argument is never read; only the stored flags are used.
     */
    @Composable
    override fun invoke() {
        StringDecoder4.PreviewTextFieldContent()
    }
}
