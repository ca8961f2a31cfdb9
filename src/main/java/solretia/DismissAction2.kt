/*
 * A zero-argument callback that sets the shared visible state to false, then signs out through the
 * view model.
 */
package solretia

import androidx.compose.runtime.MutableState

internal class DismissAction2(
    private val visibleState: MutableState<Boolean>,
    private val host: SettingsViewModel,
) : JvmLambdaBase<Unit>(arity = 0), () -> Unit {
    override fun invoke() = dismiss()
    fun dismiss() {
        visibleState.value = false
        host.signOut()
    }
}
