package solretia

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object ClickableModifier : LambdaBase<Modifier>(
    arityValue = 1
), (() -> Unit) -> Modifier {
    /**
     * Each call builds a new clickable Modifier that routes clicks to onClick.
     */
    override fun invoke(onClick: () -> Unit): Modifier {
        return Modifier.clickable(onClick = onClick)
    }
}
