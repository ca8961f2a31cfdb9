package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda that calls ActionIcon again with the captured arguments.
 */
class CardLimitItemLambda(
    private val model: InputStateColors,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: ResultSupplier<Unit>,
    private val checked: Boolean,
    private val loading: Boolean,
    private val hint: String,
    private val error: Boolean,
    private val showIcon: Boolean,
    private val changedFlags: Int,
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {

    /**
     * The caller's changed value is ignored. The captured flags are used instead, with bit 0 set,
     * which Compose reads as forcing this restarted ActionIcon call to run rather than skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ActionIcon(
            model = model,
            text = text,
            enabled = enabled,
            onClick = onClick,
            checked = checked,
            loading = loading,
            hint = hint,
            error = error,
            showIcon = showIcon,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
