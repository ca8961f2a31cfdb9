/*
 * Holds text and a size and shows them through DimensionRow.
 */
package solretia

import androidx.compose.runtime.Composable

class TextLambda4(val text: String, val size: Float) {
  @Composable
  fun Content() {
    DimensionRow(
      text = text,
      size = size,
    )
  }
}
