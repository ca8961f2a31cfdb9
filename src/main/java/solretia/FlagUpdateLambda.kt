/*
 * Composable function value whose invoke delegates to render, which always draws
 * LoginScreenDarkPreview.
 */
package solretia

import androidx.compose.runtime.Composable

class FlagUpdateLambda(private val flags: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        render()
    }

    @Composable
    fun render() {
        LoginScreenDarkPreview()
    }
}
