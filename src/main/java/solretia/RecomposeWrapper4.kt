package solretia

import androidx.compose.runtime.Composable

// Restart lambda; flags holds the changed bits of the original call.
class RecomposeWrapper4(private val flags: Int) : LambdaBase(
    arity = 2
), ComposableFunction2<Any?, Any?, Any?> {

    /**
     * Both arguments and flags are ignored; each call just renders the default preview.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = recompose()

    @Composable
    fun recompose() { LayoutHelper.defaultPreview() }
}
