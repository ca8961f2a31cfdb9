/*
 * Supplies a ColorProvider10 whose color is always null and whose content lambda is
 * ComposableHolder5's shared composableContent.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ColorPlaceholder : ColorProvider10 {
    @Composable
    override fun colorFor(): Color? {
        return null
    }

    override val contentLambda: Function2<Composer, Int, Unit>
        get() = ComposableHolder5.composableContent

}
