package solretia

import androidx.compose.runtime.Composable

// Restart lambda; changedFlags and extraFlags hold the changed and default bits of the original call.
class FlagComposableWrapper(private val enabled: Boolean, private val changedFlags: Int, private val extraFlags: Int) : LambdaBase<Unit>(
    2
), @Composable () -> Unit {

    /**
     * Both flag fields are ignored; only enabled reaches the toggle.
     */
    @Composable
    override fun invoke() = render()

    @Composable
    fun render() {
        PageComposables.ThemedToggle(enabled)
    }
}
