/*
 * Composable lambda object that, for any box scope and scroll state, just requests focus with the
 * shared focus lambda and ignores both of its arguments.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope

object ScrollBoxContent3 : @Composable (BoxScope, ScrollState) -> Unit {
    @Composable
    override fun invoke(box: BoxScope, scrollState: ScrollState) {
        Content(box, scrollState)
    }

    @Composable
    fun Content(box: BoxScope, scrollState: ScrollState) {
        requestFocus(content = ComposeLambdas.focusLambda)
    }
}
