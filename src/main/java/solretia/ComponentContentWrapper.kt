/*
 * Holds a fixed set of arguments for StringTable5.CurrencyItem and renders that item with them
 * later, from inside a composable scope.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComponentContentWrapper(
    val primaryText: String,
    val secondaryText: String,
    val tertiaryText: String,
    val enabled: Boolean,
    val modifier: Modifier,
    val contentDescription: String,
    val tag: String,
    val colors: StringDecoder5,
    val changedFlags: Int,
    val defaultFlags: Int
) {
    /**
     * Only the text, enabled state, modifier, description, tag and colors are forwarded, so
     * CurrencyItem uses its own handling for anything else.
     */
    @Composable
    fun renderContent() {
        StringTable5.CurrencyItem(
            primaryText = primaryText,
            secondaryText = secondaryText,
            tertiaryText = tertiaryText,
            enabled = enabled,
            modifier = modifier,
            contentDescription = contentDescription,
            tag = tag,
            colors = colors
        )
    }
}
