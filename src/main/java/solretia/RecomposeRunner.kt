/*
 * A two-argument composable function object that shows PreviewWithTheme each time it is invoked.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeRunner(
    private val changedFlags: Int,
) : LambdaBase<Unit>(2),
    ComposableFunction2<Any?, Any?, Unit> {
    @Composable
    fun Content() {
        PreviewWithTheme()
    }

    /**
     * The composer and changed arguments are both ignored.
     */
    override fun invoke(composer: Any?, changed: Any?) = Content()
}
