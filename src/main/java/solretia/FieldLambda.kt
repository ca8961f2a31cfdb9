/*
 * Keeps six constructor values and passes each, unchanged, to the parameter of
 * CircleIcons.CircleThemeTextIcon with the same name when Content is composed.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FieldLambda(
  val title: String,
  val subtitle: String,
  val modifier: Modifier,
  val style: ThemeColors3,
  val shape: DrawableOption,
  val colors: Density2,
) {
  @Composable
  fun Content() {
    CircleIcons.CircleThemeTextIcon(
      title = title,
      subtitle = subtitle,
      modifier = modifier,
      style = style,
      shape = shape,
      colors = colors,
    )
  }
}
