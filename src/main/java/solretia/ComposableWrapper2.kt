package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Restart lambda that re-invokes the image card preview composable.
 */
class ComposableWrapper2(val changed: Int) : @Composable () -> Unit {

    /**
     * recomposeFlags is ignored; the captured flags with bit 1 set force the preview to recompose
     * rather than skip.
     */
    @Composable
    fun renderContent() {
        ImageCardComposables.previewImageCardDefaultAlt()
    }

    /**
     * Throws ClassCastException unless given a Composer and a Number; always returns Unit.
     */
    @Composable
    override fun invoke() {
        renderContent()
    }
}
