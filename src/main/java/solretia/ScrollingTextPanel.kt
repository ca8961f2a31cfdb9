/*
 * Shows a sheet with a header and a vertically scrolling body message in which the title and
 * subtitle strings are given an emphasis style. The object is passed around as a four-argument
 * function: invoke wraps Content in a composable lambda and calls it with the composer and change
 * flags, so Content renders inside the caller's box scope.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public class ScrollingTextPanel(
   private val scrollState: ScrollState,
   private val item: OutputNavBarViewModel,
   private val title: String?,
   private val subtitle: String?,
): FourArgFunction<BoxScope, ScrollState, Composer, Int, Unit> {
   public override operator fun invoke(scope: BoxScope, state: ScrollState, composer: Composer, changed: Int) {
      // At runtime a composable lambda takes the composer and the change flags as trailing arguments
      val content: @Composable (BoxScope, ScrollState) -> Unit = { boxScope, panelState -> this.Content(boxScope, panelState) }
      // The suppression is needed because the compiler cannot check this widened lambda type.
      @Suppress("UNCHECKED_CAST")
      (content as (BoxScope, ScrollState, Composer, Int) -> Unit)(scope, state, composer, changed)
   }


   @Composable
   public fun Content(scope: BoxScope, scrollState: ScrollState) {
      // Scrolling is driven by the state given to the constructor, not by the state passed to
      // Content.
      Column(
         modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(this.scrollState)
            .background(AppTheme.colors.sheetBackground),
      ) {
         SheetHeader(title = item.headerLabel.asString(), variant = TitleVariant.Sheet)
         val modifier = Modifier.padding(AppTheme.dimens.contentPadding)
         val style = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary)
         // A null title or subtitle reaches its Highlight as the text "null", since toString on a
         // null reference yields that string; clicks on the text do nothing.
         HighlightedTextView(
            text = HighlightedText(
               item.messageLabel.asString(),
               listOf(
                  Highlight(
                     title.toString(),
                     AppTheme.typography.bodyEmphasis.toSpanStyle().copy(color = AppTheme.colors.textHighlight),
                  ),
                  Highlight(
                     subtitle.toString(),
                     AppTheme.typography.bodyEmphasis.toSpanStyle().copy(color = AppTheme.colors.textHighlight),
                  ),
               ),
            ),
            modifier = modifier,
            style = style,
            onClick = {},
         )
      }
   }
}
