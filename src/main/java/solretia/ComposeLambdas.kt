/*
 * Stores four composable lambdas as fixed values so that callers share one instance of each; each
 * lambda only forwards its argument, if it has one, to a composable function.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester

object ComposeLambdas {
    val focusLambda: @Composable (FocusRequester) -> Unit = { requester ->
        FocusRequesterContent(
            requester = requester,
        )
    }

    /**
     * The BoxScope receiver means this lambda can only be invoked inside a Box's content.
     */
    val scrollBoxLambda: @Composable BoxScope.(ScrollState) -> Unit = { scrollState ->
        ScrollBoxContent(
            scroll = scrollState,
        )
    }

    val placeholderLambda: @Composable () -> Unit = {
        CenteredBoxPreview()
    }

    val contentLambda: @Composable () -> Unit = {
        LabelText5()
    }
}
