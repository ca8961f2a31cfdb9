/*
 * Wraps a click callback in a clickable Modifier, with the enabled flag fixed when the factory is
 * created.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

// ---- Compose UI Factories -----------------------------------------------

class ClickableModifierFactory(val enabled: Boolean) : LambdaBase<Modifier>(1), (() -> Unit) -> Modifier {
    override fun invoke(lt: () -> Unit): Modifier {
        return Modifier.clickable(enabled = enabled, onClick = lt)
    }
}
