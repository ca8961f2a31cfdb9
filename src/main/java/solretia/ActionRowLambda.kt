/*
 * Holds a title, subtitle, modifier, two Long colors, a shape and a style for one icon, and passes
 * each unchanged to CircleIcons.CircleTextIcon when Content is composed.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActionRowLambda(
  val title: String,
  val subtitle: String,
  val modifier: Modifier,
  val colorPrimary: Long,
  val colorSecondary: Long,
  val shape: DrawableOption,
  val style: Density2,
) {
  @Composable
  fun Content() {
    CircleIcons.CircleTextIcon(
      title = title,
      subtitle = subtitle,
      modifier = modifier,
      colorPrimary = colorPrimary,
      colorSecondary = colorSecondary,
      shape = shape,
      style = style,
    )
  }
}
