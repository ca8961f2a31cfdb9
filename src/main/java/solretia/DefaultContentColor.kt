package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object DefaultContentColor : Function2<Composer, Int, Color> {

    override fun invoke(p0: Composer, p1: Int): Color = getDefaultContentColor(p0, p1)

    /**
     * The colour is read from the current theme on every invocation and is never cached.
     */
    fun getDefaultContentColor(p0: Composer, p1: Int) = ThemeLocals.getColors(p0, 6).getContentPrimary()
}
