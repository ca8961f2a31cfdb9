/*
 * Holds the arguments for one item-list screen, and when render() is composed it forwards all
 * eight of them unchanged to StringDecoder2.SelectableCardPager.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ItemListContent(
  private val items: List<PainterConfig>,
  private val modifier: Modifier,
  private val handler: ItemHandler?,
  private val config: Mode7,
  private val title: String,
  private val subtitle: String,
  private val enabled: Boolean,
  private val style: ScreenLayout,
) {
  /**
   * Must be called from a composable scope. It keeps no state, so every recomposition passes the
   * same constructor values.
   */
  @Composable
  public fun render() {
    StringDecoder2.SelectableCardPager(
      items = items,
      modifier = modifier,
      handler = handler,
      config = config,
      title = title,
      subtitle = subtitle,
      enabled = enabled,
      style = style,
    )
  }
}
