package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * Two-argument function object over (Composer, Int), so it can be run wherever a composable lambda
 * is expected.
 */
class ProviderLambda internal constructor(
    private val content: @Composable () -> Unit,
    private val withOverlay: Boolean
) : Function2<Composer, Int, Unit>, LambdaBase(2) {
    // Centered box holding the content, with the indicator drawn on top when withOverlay is set
    private val boxContent: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            content()
            if (withOverlay) {
                // Box stacks children in order, so the indicator is drawn over the content.
                CircularProgressIndicator()
            }
        }
    }

    fun renderBox(composer: Composer, changed: Int) {
        // A composable lambda is compiled to Function2<Composer, Int, Unit>, so it can be run with the caller's composer
        @Suppress("UNCHECKED_CAST")
        (boxContent as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Passes the caller's composer and changed flags through unchanged.
        renderBox(p1, p2)
    }
}
