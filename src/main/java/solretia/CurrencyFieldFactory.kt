/*
 * Builds an amount input transformation for a field owner by wiring one amount formatter into a
 * styled highlighter, a visual transformation and a builder config. Both public entry points only
 * differ in where the locale and text styles come from, and both delegate to buildField. Inside
 * buildField the formatter must exist first, since every later part is built from it.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import java.util.Locale

object CurrencyFieldFactory {

    /**
     * Defaults read the locale and the theme typography and colors, so this variant must be called
     * during composition; the bold style is the long text style recolored with the theme's bold
     * text color.
     */
    @Composable
    fun CurrencyField(
        owner: AmountFieldOwner,
        locale: Locale = LocaleResolver.currentLocale(),
        decimalDigits: Int = 2,
        integerDigits: Int = 9,
        shortStyle: TextStyle = ThemeLocals.getTypography().shortText(),
        longStyle: TextStyle = ThemeLocals.getTypography().longText(),
        accentStyle: TextStyle = ThemeLocals.getTypography().accentText(),
        boldStyle: TextStyle = ThemeLocals.getTypography().longText().copy(color = ThemeLocals.getColors().boldText()),
        amountFieldBuilder: AmountFieldBuilderConfig? = null,
    ): AmountInputFormatter =
        buildField(
            owner, locale, decimalDigits, integerDigits,
            shortStyle, longStyle, accentStyle, boldStyle,
            amountFieldBuilder,
        )

    /**
     * Usable outside composition, so the caller passes the locale and every style; the digit
     * limits still default to 2 decimal and 9 integer digits.
     */
    fun createField(
        owner: AmountFieldOwner,
        locale: Locale,
        decimalDigits: Int = 2,
        integerDigits: Int = 9,
        shortStyle: TextStyle,
        longStyle: TextStyle,
        accentStyle: TextStyle,
        boldStyle: TextStyle,
        amountFieldBuilder: AmountFieldBuilderConfig? = null,
    ): AmountInputFormatter =
        buildField(
            owner, locale, decimalDigits, integerDigits,
            shortStyle, longStyle, accentStyle, boldStyle,
            amountFieldBuilder,
        )

    fun buildField(
        owner: AmountFieldOwner,
        locale: Locale,
        decimalDigits: Int,
        integerDigits: Int,
        shortStyle: TextStyle,
        longStyle: TextStyle,
        accentStyle: TextStyle,
        boldStyle: TextStyle,
        amountFieldBuilder: AmountFieldBuilderConfig?,
    ): AmountInputFormatter {
        // Only currency-aware owners supply a currency; others format plain amounts.
        val currency = if (owner is CurrencyAnnotation) owner.getCurrency() else null
        // This single formatter is shared by the highlighter, the visual transformation and the
        // result, so all of them use the same locale, currency and digit limits.
        val decimalFormatter = CurrencyAmountFormatter(locale, currency, integerDigits, decimalDigits)
        val highlighter = AnnotatedTextFormatter(decimalFormatter, shortStyle, longStyle, accentStyle, boldStyle)
        val visualTransformation = NumberVisualTransformation(
            decimalFormatter, highlighter, integerDigits, decimalDigits,
        )
        // An explicitly passed config takes precedence; otherwise the owner builds one from the
        // same locale, decimal digits and highlighter.
        val builderConfig = amountFieldBuilder ?: owner.createBuilderConfig(locale, decimalDigits, highlighter)
        // This constructor takes decimalDigits before integerDigits, the opposite order to the
        // formatter and visual transformation above.
        return DecimalInputTransformation(
            decimalFormatter, highlighter, visualTransformation,
            decimalDigits, integerDigits, builderConfig,
        )
    }
}
