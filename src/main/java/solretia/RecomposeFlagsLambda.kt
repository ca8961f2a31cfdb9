package solretia

import androidx.compose.runtime.Composable

/**
 * Re-invokes the icon showcase with the captured changed flags.
 *
 * @param changedBits Changed flags captured from the enclosing composition.
 */
class RecomposeFlagsLambda(private val changedBits: Int) : @Composable () -> Unit {

    /**
     * Bit 0 is always set on the captured flags before they are passed on, and the incoming i is
     * not used.
     */
    @Composable
    fun render() {
        IconPreviewsKt.IconShowcase()
    }

    /**
     * Delegates to render, so both entry points behave the same.
     */
    @Composable
    override fun invoke() {
        render()
    }
}
