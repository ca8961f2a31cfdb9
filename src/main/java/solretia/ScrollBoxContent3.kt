package solretia

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope

object ScrollBoxContent3 : @Composable BoxScope.(ScrollState) -> Unit {
    @Composable
    override fun invoke(box: BoxScope, scrollState: ScrollState) {
        Content(box, scrollState)
    }

    @Composable
    fun Content(box: BoxScope, scrollState: ScrollState) {
        // The trailing integer arguments are the changed and default masks of the callee.
        requestFocus(content = ComposeLambdas.focusLambda)
    }
}
