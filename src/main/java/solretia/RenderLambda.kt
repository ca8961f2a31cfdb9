package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RenderLambda(private val changed: Int) : ComposableFunction2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags are ignored; the flags captured at construction are reused.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = render(composer)

    fun render(composer: Composer) {
        // Re-runs the preview with the captured changed flags, forcing it to recompose.
        PlaceholderPreview(composer, updateChangedFlags(changed or 1))
    }
}
