/*
 * Holds a packed color and an enabled flag, and during composition resolves that color through
 * ColorResolver according to the flag.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ContentLambda33 internal constructor(
    private val enabled: Boolean,
    private val color: Long
) : LambdaBase<Color>(2) {

    @Composable
    fun renderContent(): Color {
        return ColorResolver.resolve(Color(color.toULong()), enabled)
    }
}
