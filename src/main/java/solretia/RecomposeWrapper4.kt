package solretia

import androidx.compose.runtime.Composable

// Restart lambda; flags holds the changed bits of the original call.
class RecomposeWrapper4(private val flags: Int) : LambdaBase<Unit>(
    2
), @Composable () -> Unit {

    /**
     * flags is ignored; each call just renders the default preview.
     */
    @Composable
    override fun invoke() = recompose()

    @Composable
    fun recompose() { LayoutHelper.defaultPreview() }
}
