package solretia

import androidx.compose.runtime.Composable

class RecomposeLambda5 internal constructor(
    internal val content: @Composable () -> Unit,
    internal val action: () -> Unit,
    internal val changedFlags: Int,
    internal val defaultFlags: Int,
) {

    /**
     * Restarts the ContentDialog call with the captured content and action.
     */
    @Composable
    fun compose() = ContentDialog(
        content = content,
        toggle = action,
    )

    @Composable
    operator fun invoke() = compose()
}
