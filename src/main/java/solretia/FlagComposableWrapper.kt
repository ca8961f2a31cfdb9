package solretia

import androidx.compose.runtime.Composable

// Restart lambda; changedFlags and extraFlags hold the changed and default bits of the original call.
class FlagComposableWrapper(private val enabled: Boolean, private val changedFlags: Int, private val extraFlags: Int) : LambdaBase(
    arity = 2
), ComposableFunction2<Any?, Any?, Any?> {

    /**
     * Both arguments and both flag fields are ignored; only enabled reaches the toggle.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = render()

    @Composable
    fun render() {
        PageComposables.ThemedToggle(enabled)
    }
}
