package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

internal object CardColorProvider : kotlin.jvm.functions.Function2<Composer?, Int, Color> {
  @Composable
  fun getColor(): Color = ThemeLocals.colors.card

  @Composable
  override fun invoke(p1: Composer?, p2: Int): Color {
    return getColor()
  }
}
