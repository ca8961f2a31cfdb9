/*
 * A composable that adds a horizontal gap whose width is the theme's medium dimension, read from
 * ThemeLocals on every composition.
 */
package solretia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object WidthSpacer : @Composable () -> Unit {
    @Composable
    fun Content() {
        Spacer(modifier = Modifier.width(ThemeLocals.getDimensions().medium))
    }

    /**
     * Calling the object directly composes the same spacer, so it can be passed as a content
     * lambda.
     */
    @Composable
    override fun invoke() = Content()
}
