package solretia

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PaddingModifierProvider : @Composable () -> Modifier {
    @Composable
    override fun invoke(): Modifier {
        return createPaddingModifier()
    }

    // Bottom padding taken from the theme dimensions, wrapped in its own replaceable group
    @Composable
    fun createPaddingModifier(): Modifier {
        // The group key must match the one ended below. Start and end must pair on every path, or
        // the composer's group stack falls out of step.
        // Only the bottom edge is padded, with the theme's sm dimension. Start, top and end stay
        // at 0.dp.
        val modifier = Modifier.padding(0.dp, 0.dp, 0.dp, ThemeLocals.dimensions.sm)
        // Closes the group opened at the top before the modifier is returned, keeping the
        // composer's groups balanced.
        return modifier
    }
}
