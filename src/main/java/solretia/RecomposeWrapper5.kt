package solretia

import androidx.compose.runtime.Composable

/**
 * Re-invokes the card connection preview with the captured changed flags.
 *
 * @param changedBits Changed flags captured from the enclosing composition.
 */
class RecomposeWrapper5(private val changedBits: Int) : @Composable () -> Unit {

    /**
     * Sets bit 0 on the captured flags before calling the preview, and ignores the incoming i.
     */
    @Composable
    fun render() {
        CardConnectionPreview()
    }

    @Composable
    override fun invoke() {
        render()
    }
}
