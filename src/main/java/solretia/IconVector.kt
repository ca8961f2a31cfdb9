/*
 * Holds a fixed set of colors and text styles plus two optional icon resource ids, and hands them
 * to composition as State values through rememberUpdatedState. Each text style getter recolors a
 * stored style with one of the stored colors. The icon and action slots are built only when their
 * resource id is non-null, wrapping lambda objects that receive this instance so they can read its
 * colors.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

public class IconVector : ItemStyle {
  /**
   * A null value means no leading icon, and icon() then returns null.
   */
  private val leadingIconRes: Int?

  private val trailingIconRes: Int?

  private val containerColor: Color

  private val contentColor: Color

  // Read by the icon lambda classes.
  internal val disabledColor: Color

  // Read by the icon lambda classes.
  internal val focusedColor: Color

  private val pressedColor: Color

  private val errorColor: Color

  private val selectedColor: Color

  private val titleStyle: TextStyle

  private val bodyStyle: TextStyle

  private val labelStyle: TextStyle

  public constructor(
    leadingIconRes: Int?,
    trailingIconRes: Int?,
    containerColor: Color,
    contentColor: Color,
    disabledColor: Color,
    focusedColor: Color,
    pressedColor: Color,
    errorColor: Color,
    selectedColor: Color,
    titleStyle: TextStyle,
    bodyStyle: TextStyle,
    labelStyle: TextStyle
  ) {
    this.leadingIconRes = leadingIconRes
    this.trailingIconRes = trailingIconRes
    this.containerColor = containerColor
    this.contentColor = contentColor
    this.disabledColor = disabledColor
    this.focusedColor = focusedColor
    this.pressedColor = pressedColor
    this.errorColor = errorColor
    this.selectedColor = selectedColor
    this.titleStyle = titleStyle
    this.bodyStyle = bodyStyle
    this.labelStyle = labelStyle
  }

  /**
   * rememberUpdatedState keeps one State per call site and refreshes its value on recomposition,
   * so readers see the latest color while the State object stays the same.
   */
  @Composable
  public override fun contentColor(): State<Color> = rememberUpdatedState(contentColor)

  @Composable
  public override fun containerColor(): State<Color> = rememberUpdatedState(containerColor)

  @Composable
  public override fun borderColor(): State<Color> = rememberUpdatedState(disabledColor)

  @Composable
  public override fun disabledColor(): State<Color> = rememberUpdatedState(focusedColor)

  /**
   * copy returns a new TextStyle with its color replaced by pressedColor, leaving the stored
   * titleStyle unchanged.
   */
  @Composable
  public override fun titleStyle(): State<TextStyle> =
      rememberUpdatedState(titleStyle.copy(color=pressedColor))

  @Composable
  public override fun labelStyle(): State<TextStyle> =
      rememberUpdatedState(bodyStyle.copy(color=pressedColor))

  /**
   * Caption and body both start from the stored labelStyle and differ only in color: errorColor
   * here, selectedColor below.
   */
  @Composable
  public override fun captionStyle(): State<TextStyle> =
      rememberUpdatedState(labelStyle.copy(color=errorColor))

  @Composable
  public override fun bodyStyle(): State<TextStyle> =
      rememberUpdatedState(labelStyle.copy(color=selectedColor))

  public override fun icon(): Function2<Composer, Int, Unit>? {
    // The local copy gives a stable value that stays non-null after the check.
    val leadingIconRes = leadingIconRes
    if (leadingIconRes != null) {
      // Wraps the lambda object in a tracked composable lambda under a fixed key and passes this
      // instance in with the resource id.
      return composableLambdaInstance(-155638784, true, RenderIconLambda(leadingIconRes, this))
          as Function2<Composer, Int, Unit>
    }
    return null
  }

  /**
   * Mirrors icon() for the trailing resource, returning null when no trailing id was given.
   */
  public override fun actionContent(): Function2<Composer, Int, Unit>? {
    val trailingIconRes = trailingIconRes
    if (trailingIconRes != null) {
      return composableLambdaInstance(883035894, true, IconContent2(trailingIconRes, this))
          as Function2<Composer, Int, Unit>
    }
    return null
  }
}
