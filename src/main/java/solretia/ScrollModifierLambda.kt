/*
 * Yields a vertically scrolling Modifier bound to the given state, or a plain Modifier when the
 * state is null.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

class ScrollModifierLambda(
    private val scrollState: ScrollState?,
) {
    fun buildModifier(): Modifier {
        return if (scrollState != null) Modifier.verticalScroll(scrollState) else Modifier
    }
}
