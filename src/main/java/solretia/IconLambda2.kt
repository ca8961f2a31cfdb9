package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures ColoredBox's arguments so that Content can render it later.
 */
class IconLambda2(
  val modifier: Modifier,
  val data: SpacingSize,
  val `value`: Long,
) {
  @Composable
  fun Content() {
    ColoredBox(
      modifier = modifier,
      data = data,
      value = value,
    )
  }
}
