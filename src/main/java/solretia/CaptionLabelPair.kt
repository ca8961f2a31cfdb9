/*
 * Holds a caption and a label; content() passes this pair and its Options2 receiver to
 * StyledTextContent3.
 */
package solretia

import androidx.compose.runtime.Composable

class CaptionLabelPair(
  val caption: String,
  val label: String
) : ComposableSource {

  override fun content(): (@Composable (Options2.() -> Unit)) {
    return { StyledTextContent3(this@CaptionLabelPair)(this) }
  }

}
