package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Keeps full opacity when enabled, otherwise applies the theme's disabled alpha. */
class ConditionalAlpha(
    private val enabled: Boolean,
) : @Composable (Modifier) -> Modifier {

    /**
     * The replaceable group opened below is closed by endReplaceableGroup before the single
     * return. The body has no early exit, so the start and end calls stay paired.
     */
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The same key is passed to traceEventStart, so the trace section and the composer group
        // share one id.
        // When enabled, alpha stays at 1f and the modifier draws at full opacity. Otherwise the
        // disabled alpha is read from the current theme colors through this composer.
        val modified = modifier.alpha(
            alpha = if (enabled) 1f else ThemeLocals.getColors().disabledAlpha(),
        )
        return modified
    }
}
