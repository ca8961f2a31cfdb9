/*
 * Carries an amount, locale, optional caption, currency, modifier and scale for a price label, and
 * supplies its content as a composable lambda built from CardContent2.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class PriceLabel(
    private val amount: BigDecimal,
    private val locale: Locale,
    private val caption: String?,
    private val currency: Currency,
    private val modifier: Modifier = Modifier,
    private val scale: Int = DEFAULT_SCALE,
) :
    ComposableSource {
    /**
     * Each call builds a new lambda that captures this label; the cast to TriFunction is unchecked
     * for its type arguments.
     */
    override fun content(): TriFunction<Options2, Composer, Int, Unit> =
        composableLambdaInstance(1455846791, true, CardContent2(this)) as TriFunction<Options2, Composer, Int, Unit>

    companion object {
        // Used as the scale whenever the caller does not pass one.
        private const val DEFAULT_SCALE = 2
    }
}
