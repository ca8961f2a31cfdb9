package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ContentColorProvider : ComposableFunction2<Composer?, Int, Color> {
    @Composable
    override fun invoke(composer: Composer?, changed: Int): Color {
        return Color(contentColor())
    }

    @Composable
    fun contentColor(): ULong {
        // Light themes take lightContent, otherwise darkContent; both are packed ULong colour
        // values.
        return if (ThemeLocals.colors.isLight()) ThemeLocals.colors.lightContent() else ThemeLocals.colors.darkContent()
    }
}
