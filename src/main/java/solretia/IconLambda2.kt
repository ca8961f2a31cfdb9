/*
 * Composes a ColoredBox from a stored modifier, spacing and packed color.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class IconLambda2(
  val modifier: Modifier,
  val data: SpacingSize,
  val `value`: Long,
) {
  @Composable
  fun Content() {
    ColoredBox(
      modifier = modifier,
      spacing = data,
      color = Color(value.toULong()),
    )
  }
}
