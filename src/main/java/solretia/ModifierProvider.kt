package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stateless singleton lambda that returns a Modifier instead of emitting UI. Every call yields the
 * same padding chain.
 */
object ModifierProvider {

    @Composable
    operator fun invoke(): Modifier {
        return provideModifier()
    }

    @Composable
    fun provideModifier(): Modifier {
        // It starts from the empty Modifier, so only the IME and navigation padding is applied.
        return Modifier.imeAndNavPadding()
    }
}
