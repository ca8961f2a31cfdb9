/*
 * A four-argument composable function object that displays a progress indicator in the default
 * style inside a scrollable box.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ScrollBoxContent :
    LambdaBase<Unit>(4),
    FourArgFunction {
    @Composable
    fun Content(scope: BoxScope, state: ScrollState) {
        ProgressIndicator(style = DefaultStyle)
    }

    /**
     * The first two arguments are cast before use, so an argument of the wrong type throws
     * ClassCastException. The composer and changed arguments are dropped.
     */
    override fun invoke(scope: Any?, state: Any?, composer: Any?, changed: Any?) =
        Content(scope as BoxScope, state as ScrollState)
}
