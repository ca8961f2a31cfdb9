package solretia

import androidx.compose.runtime.Composable

/**
 * Composable lambda that calls ActionIcon again with the captured arguments.
 */
class CardLimitItemLambda(
    private val model: InputStateColors,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val checked: Boolean,
    private val loading: Boolean,
    private val hint: String,
    private val error: Boolean,
    private val showIcon: Boolean,
    private val changedFlags: Int,
) {

    /**
     * The captured arguments are passed in ActionIcon's parameter order.
     */
    @Composable
    operator fun invoke() {
        ActionIcon(
            model,
            text,
            enabled,
            onClick,
            checked,
            loading,
            hint,
            error,
            showIcon,
        )
    }
}
