/*
 * Wraps ThemedTextFieldPreview as a no-argument composable lambda, calling it on every invoke.
 */
package solretia

import androidx.compose.runtime.Composable

class RecomposeLambda2(
    private val changedFlags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Render()
    }

    @Composable
    fun Render() {
        ThemedTextFieldPreview()
    }
}
