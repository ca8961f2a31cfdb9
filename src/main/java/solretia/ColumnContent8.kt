/*
 * Draws a column, padded on top by the theme's section spacing, holding the optional provider's
 * content, which gets the active flag and the state's subtitle; invoking the object just calls
 * renderContent.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ColumnContent8(
    private val provider: BaseComposableSlot?,
    private val state: ListCellContent
) {
    @Composable
    operator fun invoke(active: Boolean) {
        this.renderContent(active)
    }

    @Composable
    fun renderContent(active: Boolean) {
        Column(
            Modifier.padding(top = ThemeHolder.dimens().sectionSpacing), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // With a null provider, or when content() returns null, the safe calls skip drawing
            // and the column stays empty.
            provider?.content()?.invoke(active, state.subtitle)
        }
    }
}
