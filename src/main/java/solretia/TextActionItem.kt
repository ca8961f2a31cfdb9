/*
 * Holds display text, optional color and style, and an action also passed to SignalHolder.
 */
package solretia

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class TextActionItem(
    val text: String,
    val color: Color? = null,
    val textStyle: TextStyle? = null,
    override val action: () -> Unit
) : SignalHolder(action)
