/*
 * Holds the banner's text fields and modifier, and gives Compose a tracked composable lambda whose
 * body is a TextContent8 built from this item.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

class BannerItem(
    private val headline: String,
    private val headlineText: String?,
    private val caption: String?,
    private val modifier: Modifier = Modifier,
    private val headlinePart2: String? = null,
    private val caption2: String? = null,
) : ComposableSource {

    /**
     * Each call makes a new lambda instance under one fixed key, and the block gets the whole
     * item, so all six fields reach the rendering code.
     */
    override fun content(): TriFunction<Options2, Composer, Int, Unit> {
        return composableLambdaInstance(
            key = 1549688474,
            tracked = true,
            block = TextContent8(this)
        )
    }
}
