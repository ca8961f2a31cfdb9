package solretia

import androidx.compose.runtime.Composable

/** Vẽ lại TypographyShowcase khi recompose */
class ComposeLambdaWrapper3 {
    /**
     * Runs TypographyShowcase as this wrapper's body, passing no arguments.
     */
    @Composable
    fun __composeRender() {
        TypographyShowcase()
    }
}
