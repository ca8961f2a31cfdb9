/*
 * A composable function object that returns a vertical-scroll Modifier tied to its ScrollState;
 * its internal constructor means only this module can create one.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScrollableModifier internal constructor(internal val scrollState: ScrollState) : @Composable () -> Modifier {
     @Composable
     override fun invoke(): Modifier = scrollModifier()

     @Composable
     fun scrollModifier(): Modifier = Modifier.verticalScroll(scrollState)

}
