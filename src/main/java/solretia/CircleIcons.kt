/*
 * Renders a circular badge into a Bitmap and shows it as a Compose Image. The composable wrappers
 * pick a background and foreground color, either from ThemeLocals or from a ThemeColors3 value.
 * They also pick a CardPainter: CanvasRenderer, StyledText4 for text, or IconPainter for a
 * drawable resource. rememberCircleBitmap adds the context and the theme's tint and border colors,
 * then calls drawCircleBitmap. drawCircleBitmap draws the tinted backing drawable, the filled
 * circle, the painter's content and a stroked border, in that order. All sizes arrive in Dp and
 * become whole pixels through dpToPx.
 */
package solretia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws with the CanvasRenderer painter on the theme's circle background.
 */
@Deprecated("not intended to use, just for demo, if needed please inform us")
@Composable
fun CircleIcon(
  modifier: Modifier = Modifier,
  contentDescription: String?,
  background: Color = ThemeLocals.colors.circleBackground,
  option: DrawableOption = DrawableOption.PRIMARY,
  spec: Density2 = Density2.DEFAULT,
) {
  Image(
    modifier = modifier,
    bitmap =
      rememberCircleBitmap(
          spec = spec,
          painter = CanvasRenderer,
          option = option,
          background = background,
      )
        .asImageBitmap(),
    contentDescription = contentDescription,
  )
}

/**
 * The textColor default is evaluated from whatever background is passed, so a custom background
 * also changes the default text color.
 */
@Deprecated("not intended to use, just for demo, if needed please inform us")
@Composable
fun CircleTextIcon(
  text: String,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  background: Color = ThemeLocals.colors.circleBackground,
  textColor: Color = ColorResolver.resolve(background),
  option: DrawableOption = DrawableOption.PRIMARY,
  spec: Density2 = Density2.DEFAULT,
) {
  // The text style comes from the density spec, so the text scales with the same spec that sizes
  // the bitmap.
  val textStyle = spec.textStyle()
  Image(
    modifier = modifier,
    bitmap =
      rememberCircleBitmap(
          spec = spec,
          painter = StyledText4(text, textStyle, textColor),
          option = option,
          background = background,
      )
        .asImageBitmap(),
    contentDescription = contentDescription,
  )
}

/**
 * Fill and text colors come from themeColors, but the tint and border are still read from
 * ThemeLocals inside rememberCircleBitmap.
 */
@Deprecated("not intended to use, just for demo, if needed please inform us")
@Composable
fun CircleThemeTextIcon(
  text: String,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  themeColors: ThemeColors3 = ThemeColors3.LIGHT,
  option: DrawableOption = DrawableOption.PRIMARY,
  spec: Density2 = Density2.DEFAULT,
) {
  val background = themeColors.background()
  val textColor = themeColors.foreground()
  val textStyle = spec.textStyle()
  Image(
    modifier = modifier,
    bitmap =
      rememberCircleBitmap(
          spec = spec,
          painter = StyledText4(text, textStyle, textColor),
          option = option,
          background = background,
      )
        .asImageBitmap(),
    contentDescription = contentDescription,
  )
}

/**
 * The drawable resource is drawn by IconPainter in iconColor, which defaults to a color derived
 * from the background.
 */
@Deprecated("not intended to use, just for demo, if needed please inform us")
@Composable
fun CircleResIdIcon(
  @DrawableRes resId: Int,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  background: Color = ThemeLocals.colors.circleBackground,
  iconColor: Color = ColorResolver.resolve(background),
  option: DrawableOption = DrawableOption.PRIMARY,
  spec: Density2 = Density2.DEFAULT,
) {
  Image(
    modifier = modifier,
    bitmap =
      rememberCircleBitmap(
          spec = spec,
          painter = IconPainter(resId, iconColor),
          option = option,
          background = background,
      )
        .asImageBitmap(),
    contentDescription = contentDescription,
  )
}

/**
 * Same as CircleResIdIcon, but both colors come from a ThemeColors3 value instead of composition
 * locals.
 */
@Deprecated("not intended to use, just for demo, if needed please inform us")
@Composable
fun CircleThemeResIdIcon(
  @DrawableRes resId: Int,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  themeColors: ThemeColors3 = ThemeColors3.LIGHT,
  option: DrawableOption = DrawableOption.PRIMARY,
  spec: Density2 = Density2.DEFAULT,
) {
  val background = themeColors.background()
  Image(
    modifier = modifier,
    bitmap =
      rememberCircleBitmap(
          spec = spec,
          painter = IconPainter(resId, themeColors.foreground()),
          option = option,
          background = background,
      )
        .asImageBitmap(),
    contentDescription = contentDescription,
  )
}

/**
 * Each call builds a new bitmap through drawCircleBitmap, using the current context and the
 * theme's tint and border colors.
 */
@Composable
fun rememberCircleBitmap(
  spec: Density2 = Density2.DEFAULT,
  painter: CardPainter = CanvasRenderer,
  option: DrawableOption = DrawableOption.PRIMARY,
  background: Color = ThemeLocals.colors.circleBackground,
): Bitmap {
  val context = LocalContext.current
  return drawCircleBitmap(
    context,
    ThemeLocals.colors.tint,
    background,
    ThemeLocals.colors.border,
    spec,
    option,
    painter,
  )
}

// Draws the option's tinted drawable, then a filled circle with the painter's content and a border.
fun drawCircleBitmap(
  context: Context,
  tint: Color,
  fill: Color,
  border: Color,
  spec: Density2 = Density2.DEFAULT,
  option: DrawableOption = DrawableOption.PRIMARY,
  painter: CardPainter = CanvasRenderer,
): Bitmap {
  // Width comes from the spec alone, while height also depends on the option. Both are truncated
  // to whole pixels.
  val width = dpToPx(context, spec.width)
  val height = dpToPx(context, spec.height(option))

  val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
  val canvas = Canvas(bitmap)

  // The option's drawable fills the whole bitmap and is tinted before drawing. If it cannot be
  // loaded, an IllegalStateException is thrown with a message built by decodeText4.
  PermissionChecker2.getDrawable(context, option.drawableRes)?.apply {
    setBounds(0, 0, bitmap.width, bitmap.height)
    setTint(tint.toArgb())
    draw(canvas)
  } ?: throw IllegalStateException(String(decodeText4(174286579 + 1126834073 + 57)).intern())

  // painter.measure gives the circle's diameter. Integer division centers it horizontally, e.g. a
  // 48px width and 40px diameter give centerX 4, radius 20, cx 24.
  val textSize = dpToPx(context, painter.measure(spec))
  val centerX = (bitmap.width - textSize) / 2

  val radius = textSize / 2f
  // The circle sits at the same offset from the top as from the left
  val cx = centerX + radius

  val bgPaint =
    Paint().apply {
      color = fill.toArgb()
    }

  // cx is used for both coordinates, so any extra height below the circle stays uncovered. The
  // fill paint is not anti-aliased; the border drawn later covers that edge.
  canvas.drawCircle(cx, cx, radius, bgPaint)

  // The painter draws after the fill so its content sits on top. It receives only the spec, not
  // the circle's position.
  painter.draw(context, canvas, spec)

  // Outer circular border
  val strokeWidth = dpToPx(context, 2.dp).toFloat()
  // Pulling the radius in by half the stroke keeps the stroke inside the circle. For example, a
  // 4px stroke on radius 20 gives outerRadius 18 and covers 16 to 20.
  val outerRadius = radius - (strokeWidth / 2f)
  val borderPaint =
    Paint().apply {
      color = border.toArgb()
      this.strokeWidth = strokeWidth
      style = Paint.Style.STROKE
      isAntiAlias = true
      isDither = true
    }
  canvas.drawCircle(cx, cx, outerRadius, borderPaint)

  return bitmap
}

/**
 * Centers text in a square of the given size using integer math. Size 40 with 20x10 bounds gives x
 * 10 and baseline y 25; the bounds' left offset is not subtracted.
 */
fun Canvas.drawCenteredText(paint: Paint, text: String, size: Int) {
  // Center the text in a square of the given size using its bounds
  val textBounds = Rect()
  paint.getTextBounds(text, 0, text.length, textBounds)
  val textWidth = textBounds.width()
  val textHeight = textBounds.height()
  val x = (size / 2) - (textWidth / 2)
  val y = (size / 2) + (textHeight / 2)
  drawText(text, x.toFloat(), y.toFloat(), paint)
}

/**
 * applyDimension multiplies by the display density and toInt truncates, so 2dp at density 2.625
 * becomes 5.25 and then 5.
 */
fun dpToPx(context: Context, dp: Dp): Int {
  return TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      dp.value,
      context.resources.displayMetrics,
    )
    .toInt()
}

/**
 * Previews the content listed by SectionSource, laid out by SectionDividers.DividedSections.
 */
@Composable
fun CircleIconPreview() {
  SectionDividers.DividedSections(SectionSource.content())
}

/**
 * Fills a 24-char buffer from the seed. Each slot is derived by XOR from the seed or from a slot
 * set on an earlier line, so the order of assignments must be kept.
 */
private fun decodeText4(seed: Int): CharArray {
  val buffer = CharArray(24)
  buffer[18] = (seed xor -31003).toChar()
  buffer[1] = (buffer[18].code xor 69).toChar()
  buffer[5] = (buffer[18].code xor 82).toChar()
  buffer[19] = (buffer[1].code xor 11).toChar()
  buffer[4] = (buffer[1].code xor 12).toChar()
  buffer[15] = (buffer[4].code xor 30).toChar()
  buffer[11] = (buffer[1].code xor 9).toChar()
  buffer[20] = (buffer[4].code xor 28).toChar()
  buffer[14] = (buffer[19].code xor 78).toChar()
  buffer[22] = (buffer[4].code xor 5).toChar()
  buffer[10] = (buffer[22].code xor 13).toChar()
  buffer[7] = (buffer[15].code xor 19).toChar()
  buffer[2] = (buffer[10].code xor 16).toChar()
  buffer[8] = (buffer[11].code xor 76).toChar()
  buffer[17] = (buffer[20].code xor 6).toChar()
  buffer[9] = (buffer[18].code xor 86).toChar()
  buffer[12] = (buffer[20].code xor 0).toChar()
  buffer[6] = (buffer[19].code xor 11).toChar()
  buffer[0] = (buffer[15].code xor 37).toChar()
  buffer[16] = (buffer[17].code xor 18).toChar()
  buffer[21] = (buffer[19].code xor 2).toChar()
  buffer[3] = (buffer[18].code xor 85).toChar()
  buffer[23] = (buffer[19].code xor 64).toChar()
  buffer[13] = (buffer[14].code xor 69).toChar()
  return buffer
}
