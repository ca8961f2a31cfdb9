package solretia

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object SurfacePreview : ComposableFunction2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changedFlags: Int) = renderSurface()

    @Composable
    fun renderSurface() {
        // The content is empty, so only the themed surface color is drawn.
        Surface(color = ThemeLocals.colors.surface) {}
    }
}
