/*
 * Immutable display settings for a currency amount field: optional captions before and after the
 * amount, a placeholder and a text style.
 */
package solretia

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

public data class CurrencyFieldSpec(
    public val prefixAmountCaption: String?,
    public val postfixAmountCaption: String?,
    public val placeHolder: AnnotatedString,
    public val styleCurrency: TextStyle = TextStyle.Default,
)
