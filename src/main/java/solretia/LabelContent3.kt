package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class LabelContent3(private val owner: DialogItemC) :
  @Composable (TextStyleInfo) -> Unit {
  @Composable
  private fun content(info: TextStyleInfo) {
    val softWrap = info.isSoftWrap
    val align = info.align
    val text = info.text
    StringTable5.AlignedText(owner.label(), softWrap, Style.OUTLINED, align, false, text)
  }

  /**
   * The Composer and the changed-flags Int are unused; rendering goes to the private content
   * function.
   */
  @Composable
  override fun invoke(p1: TextStyleInfo) {
    content(p1)
  }
}
