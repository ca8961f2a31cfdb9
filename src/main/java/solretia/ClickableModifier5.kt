/*
 * Turns a nullable click callback into a Compose clickable modifier; the callback must be non-null
 * when the modifier is built.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ClickableModifier5(private val onClick: (() -> Unit)?) {

    @Composable
    fun clickableModifier(): Modifier {
        return Modifier.clickable(onClick = onClick!!)
    }
}
