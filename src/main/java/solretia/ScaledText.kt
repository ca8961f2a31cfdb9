/*
 * Renders a Compose Text whose style font size is the caller's style size times a remembered
 * scale, with a drawing modifier and a layout callback built from the same remembered states. Both
 * states are created once per composition slot and handed to VisibleContentDrawer and
 * ScaleOnLayout, so anything those objects write back reaches the next recomposition. The private
 * helpers at the end only read or write a MutableState's value.
 */
package solretia

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * drawScaledText shows a [Text] whose font size is multiplied by a scale factor
 * that the text layout callback adjusts; drawing is gated by a toggle state.
 */
@Composable
fun drawScaledText(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  alpha: Float = 0.99F,
  fontSize: TextUnit = TextUnit.Unspecified,
  fontStyle: FontStyle? = null,
  fontWeight: FontWeight? = null,
  fontFamily: FontFamily? = null,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Visible,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  onTextLayout: (TextLayoutResult) -> Unit = { },
  textStyle: TextStyle = LocalTextStyle.current
) {

  // Starts at 1, so the first layout uses the unscaled style size.
  val scale = remember { mutableStateOf(1f) }
  val toggled = remember { mutableStateOf(false) }

  // Keyed on the state object itself, which stays the same across recompositions, so the drawer is
  // built once.
  val onDraw = remember(toggled) { VisibleContentDrawer(toggled) }
  // The drawing modifier comes first in the chain, so it wraps whatever the caller's modifier and
  // the Text draw.
  val drawModifier = Modifier.Companion.drawWithContent(onDraw) then modifier

  // Reading the state during composition subscribes this function, so a new scale value causes a
  // recomposition with a new style.
  val textScale = getScale(scale)
  // For example, a 20.sp style with a scale of 0.5 yields 10.sp.
  val scaledTextStyle = textStyle.copy(fontSize = textStyle.fontSize * textScale)
  // Rebuilt when alpha or the caller's callback changes, while the two state keys stay fixed.
  val onTextLayoutInner = remember(scale, alpha, toggled, onTextLayout) {
    ScaleOnLayout(
      alpha,
      onTextLayout,
      scale,
      toggled
    )
  }

  // An explicit fontSize other than Unspecified takes precedence over the scaled style size.
  Text(
    text = text,
    modifier = drawModifier,
    color = color,
    fontSize = fontSize,
    fontStyle = fontStyle,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    textDecoration = textDecoration,
    textAlign = textAlign,
    lineHeight = lineHeight,
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    onTextLayout = onTextLayoutInner,
    style = scaledTextStyle
  )
}

private fun setScale(state: MutableState<Float>, value: Float) {
  writeFloat(state, value)
}

private fun isToggled(state: MutableState<Boolean>): Boolean {
  return readBoolean(state)
}

private fun setToggled(state: MutableState<Boolean>, value: Boolean) {
  writeBoolean(state, value)
}

private fun getScale(state: MutableState<Float>): Float {
  return readFloat(state)
}

/**
 * Writing value notifies readers in composition such as getScale.
 */
private fun writeFloat(state: MutableState<Float>, value: Float) {
  state.value = value
}

private fun readFloat(state: MutableState<Float>): Float {
  return state.value
}

private fun writeBoolean(state: MutableState<Boolean>, value: Boolean) {
  state.value = value
}

private fun readBoolean(state: MutableState<Boolean>): Boolean {
  return state.value
}
