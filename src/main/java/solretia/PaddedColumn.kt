/*
 * Wraps an optional composable that takes a Boolean as a four-argument function object, called
 * with the Boolean, a StringDecoder5, the Composer and an Int. invoke forwards these to a
 * composable lambda that draws the content inside a padded, top-start Column.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PaddedColumn internal constructor(
    private val content: (@androidx.compose.runtime.Composable (Boolean) -> Unit)?,
    val contentFlags: Int
) : FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> {

    // A composable lambda runs with the caller's composer and change flags as trailing arguments.
    private val body: @androidx.compose.runtime.Composable (Boolean, StringDecoder5) -> Unit =
        { enterPreview, labelLastRange -> RenderColumn(enterPreview, labelLastRange) }

    /**
     * The cast exposes the lambda's compiled shape, so p3 and p4 must be the calling composition's
     * own composer and flags.
     */
    override fun invoke(p1: Boolean, p2: StringDecoder5, p3: Composer, p4: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as (Boolean, StringDecoder5, Composer, Int) -> Unit).invoke(p1, p2, p3, p4)
    }

    @androidx.compose.runtime.Composable
    private fun RenderColumn(enterPreview: Boolean, labelLastRange: StringDecoder5) {
        // With no content, nothing is emitted, not even an empty padded Column.
        if (content == null) return
        // Horizontal padding is read from ThemeLocals.dimensions, so it follows the active theme.
        Column(
            modifier = Modifier.padding(horizontal = ThemeLocals.dimensions.horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content(enterPreview)
        }
    }
}
