/*
 * Wraps a call to DecimalTextField.showDecimalField as a two-argument composable function. invoke
 * casts its arguments to a Composer and an Int flag value and forwards them, and renderField
 * passes every captured value through unchanged.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import java.math.BigDecimal

/**
 * Two-arity lambda that renders a decimal field with the captured arguments.
 */
class NumberFieldLambda(
    private val value: BigDecimal,
    private val onValueChange: (BigDecimal) -> Unit,
    private val formatter: AmountInputFormatter,
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
    private val isError: Boolean,
    private val singleLine: Boolean,
    private val modifier: Modifier,
    private val colors: PriceTag,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : LambdaBase<Any?>(2), ComposableFunction2<Any?, Any?, Any?> {

    override fun invoke(
        outer: Any?,
        inner: Any?,
    ): Any? {
        renderField(outer as Composer, (inner as Number).toInt())
        return Unit
    }

    fun renderField(composer: Composer, changed: Int) {
        // The flags passed on are the captured changedFlags with 1 ORed in, run through
        // updateChangedFlags; the changed argument of renderField is not forwarded.
        DecimalTextField.showDecimalField(
            value,
            onValueChange,
            formatter,
            enabled,
            focusRequester,
            isError,
            singleLine,
            modifier,
            colors,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
