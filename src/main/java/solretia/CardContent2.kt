/*
 * Formats the held PriceLabel's amount with its locale, currency and scale on every call, then
 * feeds the results into StringTable5.CurrencyItem with enabled and configValue from the Options2
 * argument.
 */
package solretia

import androidx.compose.runtime.Composable

class CardContent2 internal constructor(
    private val state: PriceLabel
) : @Composable (Options2) -> Unit {

    @Composable
    fun renderContent(
        options: Options2
    ) {
        val enabled = options.enabled
        val colors = options.configValue
        val formatted = StringTable5.formatAmount(
            state.amount,
            state.locale,
            state.currency,
            state.scale
        )
        StringTable5.CurrencyItem(
            headlineText = formatted.headlineValue,
            currency = formatted.subtitleValue,
            caption = state.caption,
            enabled = enabled,
            modifier = state.modifier,
            inputTransformation = formatted.textValue,
            clock = colors
        )
    }

    @Composable
    override fun invoke(options: Options2) {
        // Forwarding lets the instance serve as a composable function of Options2.
        renderContent(options)
    }
}
